package unnamed;

import android.widget.Toast;

import com.teltenix.user.sfs.FeesDetails;
import com.teltenix.user.sfs.Module.FeesResponse;
import com.teltenix.user.sfs.URL;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of FeesDetails.getFees: fills the totals and the installment list, or tells the user why
 * there is nothing to show.
 */
public class FeesCallback implements Callback<FeesResponse> {

    public FeesDetails feesDetails;

    public FeesCallback(FeesDetails feesDetails) {
        this.feesDetails = feesDetails;
    }

    @Override
    public void onResponse(Call<FeesResponse> call, Response<FeesResponse> response) {
        if (feesDetails.getActivity() != null) {
            show(response.body());
        }
    }

    /** Fills the totals and the installment list, or tells the user why there is nothing to show. */
    public void show(FeesResponse body) {
        if (body != null && body.hasFeesDetails()) {
            feesDetails.setRecyclerView(body.getFeesDetails());
        } else {
            Toast.makeText(feesDetails.getContext(), body != null && !URL.SUCCESS.equals(body.getMessage())
                    ? body.getMessage() : "No fees details", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<FeesResponse> call, Throwable t) {
        if (feesDetails.getActivity() != null) {
            Toast.makeText(feesDetails.getContext(), "Could not load fees details", Toast.LENGTH_LONG).show();
        }
    }
}
