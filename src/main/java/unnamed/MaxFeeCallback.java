package unnamed;

import com.teltenix.user.sfs.FeesDetails;
import com.teltenix.user.sfs.Module.FeesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of FeesDetails.loadMaxFee: the latest fee record; when it names a next installment date,
 * the fragment checks whether the due-date reminder is due.
 */
public class MaxFeeCallback implements Callback<FeesResponse> {

    public FeesDetails feesDetails;

    public MaxFeeCallback(FeesDetails feesDetails) {
        this.feesDetails = feesDetails;
    }

    @Override
    public void onResponse(Call<FeesResponse> call, Response<FeesResponse> response) {
        FeesResponse body = response.body();
        if (feesDetails.getActivity() == null) {
            return;
        }
        if (body != null && body.hasFeesDetails() && body.getFeesDetails().get(0).getNext_installment_date() != null) {
            FeesDetails.remindFeeDueDate(feesDetails, body.getFeesDetails().get(0).getNext_installment_date());
        }
    }

    @Override
    public void onFailure(Call<FeesResponse> call, Throwable t) {
        t.printStackTrace();
    }
}
