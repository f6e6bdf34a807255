package unnamed;

import android.widget.Toast;

import com.android.volley.Response;
import com.teltenix.user.sfs.ApplyLeave;
import com.teltenix.user.sfs.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers the Volley leave request like ApplyLeaveCallback answers the Retrofit one.
 */
public class ApplyLeaveResponseListener implements Response.Listener<String> {

    public ApplyLeave fragment;

    public ApplyLeaveResponseListener(ApplyLeave fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        if (fragment.getContext() == null) {
            return;
        }
        try {
            String message = new JSONObject(response).optString(URL.MESSAGE);
            if (URL.SUCCESS.equals(message)) {
                ApplyLeaveCallback.leaveSent(fragment);
            } else {
                Toast.makeText(fragment.getContext(), message, Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            Toast.makeText(fragment.getContext(), "Leave request failed", Toast.LENGTH_LONG).show();
        }
    }
}
