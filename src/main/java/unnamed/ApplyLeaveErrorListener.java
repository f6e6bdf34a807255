package unnamed;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.teltenix.user.sfs.ApplyLeave;

/**
 * Tells the user the Volley leave request could not be sent.
 */
public class ApplyLeaveErrorListener implements Response.ErrorListener {

    public ApplyLeave fragment;

    public ApplyLeaveErrorListener(ApplyLeave fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), "Leave request failed", Toast.LENGTH_LONG).show();
        }
    }
}
