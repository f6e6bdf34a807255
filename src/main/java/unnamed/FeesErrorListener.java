package unnamed;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.teltenix.user.sfs.FeesDetails;

/**
 * A failed Volley fees request: tells the user the details could not be loaded.
 */
public class FeesErrorListener implements Response.ErrorListener {

    public FeesDetails feesDetails;

    public FeesErrorListener(FeesDetails feesDetails) {
        this.feesDetails = feesDetails;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (feesDetails.getActivity() != null) {
            Toast.makeText(feesDetails.getContext(), "Could not load fees details", Toast.LENGTH_LONG).show();
        }
    }
}
