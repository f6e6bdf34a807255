package unnamed;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.teltenix.user.sfs.FeesDetails;
import com.teltenix.user.sfs.Module.FeesResponse;

/**
 * Reads the Volley fees answer into a FeesResponse and shows it as FeesCallback shows the Retrofit one.
 */
public class FeesResponseListener extends FeesCallback implements Response.Listener<String> {

    public FeesResponseListener(FeesDetails feesDetails) {
        super(feesDetails);
    }

    @Override
    public void onResponse(String response) {
        if (feesDetails.getActivity() != null) {
            show(new Gson().fromJson(response, FeesResponse.class));
        }
    }
}
