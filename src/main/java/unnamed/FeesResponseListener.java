package unnamed;

import android.widget.Toast;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.teltenix.user.sfs.FeesDetails;
import com.teltenix.user.sfs.Module.FeesResponse;
import com.teltenix.user.sfs.URL;

/**
 * Reads the Volley fees answer into a FeesResponse and fills the fragment's totals and list.
 */
public class FeesResponseListener implements Response.Listener<String> {

    public FeesDetails feesDetails;

    public FeesResponseListener(FeesDetails feesDetails) {
        this.feesDetails = feesDetails;
    }

    @Override
    public void onResponse(String response) {
        if (feesDetails.getActivity() == null) {
            return;
        }
        FeesResponse feesResponse = new Gson().fromJson(response, FeesResponse.class);
        if (feesResponse != null && URL.SUCCESS.equals(feesResponse.getMessage()) && feesResponse.getFeesDetails() != null
                && feesResponse.getFeesDetails().size() > 0) {
            feesDetails.setRecyclerView(feesResponse.getFeesDetails());
        } else {
            Toast.makeText(feesDetails.getContext(), feesResponse != null && !URL.SUCCESS.equals(feesResponse.getMessage())
                    ? feesResponse.getMessage() : "No fees details", Toast.LENGTH_LONG).show();
        }
    }
}
