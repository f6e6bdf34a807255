package unnamed;

import android.widget.Toast;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.teltenix.user.sfs.AcceptLeave;
import com.teltenix.user.sfs.Module.LeaveAcceptRejectResponse;
import com.teltenix.user.sfs.URL;

/**
 * Reads leavestatus.php's answer; on success shows the new status and fetches the list again.
 */
public class LeaveStatusListener implements Response.Listener<String> {

    public AcceptLeave acceptLeave;

    public LeaveStatusListener(AcceptLeave acceptLeave) {
        this.acceptLeave = acceptLeave;
    }

    @Override
    public void onResponse(String response) {
        LeaveAcceptRejectResponse answer;
        try {
            answer = new Gson().fromJson(response, LeaveAcceptRejectResponse.class);
        } catch (JsonSyntaxException e) {
            answer = null;
        }
        if (answer != null && URL.SUCCESS.equals(answer.getMessage())) {
            if (answer.getData() != null && !answer.getData().isEmpty()) {
                Toast.makeText(acceptLeave.getActivity(), "Leave " + answer.getData().get(0).getStatus(), Toast.LENGTH_SHORT).show();
            }
            acceptLeave.fetchLeaveDetails();
        } else {
            Toast.makeText(acceptLeave.getActivity(), answer != null ? answer.getMessage() : "Something went wrong",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
