package unnamed;

import com.teltenix.user.sfs.FeesDetails;
import com.teltenix.user.sfs.Module.FeesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of FeesDetails.getFeeDetail: shows the fee totals of the first record, then starts the
 * max-fee load, whose answer brings the next installment's due date.
 */
public class FeeDetailCallback implements Callback<FeesResponse> {

    public FeesDetails feesDetails;

    public FeeDetailCallback(FeesDetails feesDetails) {
        this.feesDetails = feesDetails;
    }

    @Override
    public void onResponse(Call<FeesResponse> call, Response<FeesResponse> response) {
        FeesResponse body = response.body();
        if (feesDetails.getActivity() == null) {
            return;
        }
        if (body != null && body.hasFeesDetails()) {
            feesDetails.showFeeSummary(body.getFeesDetails());
            FeesDetails.triggerLoadMaxFee(feesDetails);
        }
    }

    @Override
    public void onFailure(Call<FeesResponse> call, Throwable t) {
        t.printStackTrace();
    }
}
