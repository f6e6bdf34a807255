/*
 * Forwards a click on its view to the held Feedback fragment's sendFeedback, which holds the whole
 * sending step.
 */
package unnamed;

import android.view.View;

import com.teltenix.user.sfs.Feedback;

/**
 * Sends the feedback form.
 */
public class SendFeedbackClickListener implements View.OnClickListener {

    public Feedback fragment;

    public SendFeedbackClickListener(Feedback fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.sendFeedback();
    }
}
