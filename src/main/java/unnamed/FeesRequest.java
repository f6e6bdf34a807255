package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.teltenix.user.sfs.FeesDetails;

import java.util.HashMap;
import java.util.Map;

/**
 * Volley form request for a student's fee records; sends the fragment's student id as
 * "student_id".
 */
public class FeesRequest extends StringRequest {

    public FeesDetails feesDetails;

    public FeesRequest(FeesDetails feesDetails, int method, String url, Response.Listener<String> listener,
                       Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.feesDetails = feesDetails;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("student_id", feesDetails.studentId);
        return params;
    }
}
