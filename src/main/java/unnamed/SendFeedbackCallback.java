/*
 * Retrofit callback for sending on the Feedback screen, acting only while the screen is attached.
 * A success message shows a toast and clears the subject and message inputs. Any other answer
 * shows the server's text or a fallback, and a failed call shows the fallback text.
 */
package unnamed;

import android.widget.Toast;

import com.teltenix.user.sfs.Feedback;
import com.teltenix.user.sfs.Module.FeedbackModule;
import com.teltenix.user.sfs.URL;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answers sent feedback: on success the form is cleared, otherwise the server's message is shown.
 */
public class SendFeedbackCallback implements Callback<FeedbackModule> {

    public Feedback fragment;

    public SendFeedbackCallback(Feedback fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<FeedbackModule> call, Response<FeedbackModule> response) {
        // A detached screen has no context, so nothing is shown or cleared.
        if (fragment.getContext() == null) {
            return;
        }
        FeedbackModule body = response.body();
        if (body != null && URL.SUCCESS.equals(body.getMessage())) {
            Toast.makeText(fragment.getContext(), "Feedback sent", Toast.LENGTH_LONG).show();
            // The inputs are cleared only on success, so a failed send keeps the typed text.
            fragment.subjectInput.setText("");
            fragment.messageInput.setText("");
        } else {
            Toast.makeText(fragment.getContext(), body != null ? body.getMessage() : "Feedback not sent", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<FeedbackModule> call, Throwable t) {
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), "Feedback not sent", Toast.LENGTH_LONG).show();
        }
    }
}
