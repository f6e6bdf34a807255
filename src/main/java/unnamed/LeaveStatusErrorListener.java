package unnamed;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.teltenix.user.sfs.AcceptLeave;

/**
 * Tells the user that leavestatus.php could not be reached.
 */
public class LeaveStatusErrorListener implements Response.ErrorListener {

    public AcceptLeave acceptLeave;

    public LeaveStatusErrorListener(AcceptLeave acceptLeave) {
        this.acceptLeave = acceptLeave;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        Toast.makeText(acceptLeave.getActivity(), "Failure : " + error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
