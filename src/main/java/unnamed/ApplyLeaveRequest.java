package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.teltenix.user.sfs.ApplyLeave;

import java.util.HashMap;
import java.util.Map;

/**
 * The leave form as a Volley post to leaverequest.php, with the same fields the Retrofit call
 * sends, taken from what ApplyLeave holds.
 */
public class ApplyLeaveRequest extends StringRequest {

    public ApplyLeave fragment;

    public ApplyLeaveRequest(ApplyLeave fragment, int method, String url, Response.Listener<String> listener,
                             Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("leave_from", fragment.showDateInput.getText().toString());
        params.put("leave_to", fragment.endDateInput.getText().toString());
        params.put("reason", fragment.reasonInput.getText().toString());
        params.put("created_at", String.valueOf(fragment.currentDate));
        params.put("student_id", fragment.studentId);
        params.put("class_id", fragment.classId);
        params.put("section_id", fragment.sectionId);
        params.put("user_id", fragment.userId);
        return params;
    }
}
