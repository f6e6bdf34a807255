package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.teltenix.user.sfs.AcceptLeave;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts one accept or reject answer to leavestatus.php with the fields the Retrofit call sends:
 * leave_id, status and created_at (the screen's currentDate).
 */
public class LeaveStatusRequest extends StringRequest {

    public AcceptLeave acceptLeave;
    public String leaveId;
    public String status;

    public LeaveStatusRequest(AcceptLeave acceptLeave, int method, String url, Response.Listener<String> listener,
                              Response.ErrorListener errorListener, String leaveId, String status) {
        super(method, url, listener, errorListener);
        this.acceptLeave = acceptLeave;
        this.leaveId = leaveId;
        this.status = status;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("leave_id", leaveId);
        params.put("status", status);
        params.put("created_at", String.valueOf(acceptLeave.currentDate));
        return params;
    }
}
