package unnamed;

import com.teltenix.user.sfs.ParentActivity;
import com.teltenix.user.sfs.Module.FeesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the fee request the home sends on start: when the student has a next installment
 * date, the home checks whether to show the due-date reminder.
 */
public class FeeReminderCallback implements Callback<FeesResponse> {

    public ParentActivity parentActivity;

    public FeeReminderCallback(ParentActivity parentActivity) {
        this.parentActivity = parentActivity;
    }

    @Override
    public void onResponse(Call<FeesResponse> call, Response<FeesResponse> response) {
        FeesResponse body = response.body();
        if (parentActivity.isFinishing() || body == null || !body.hasFeesDetails()) {
            return;
        }
        String nextInstallmentDate = body.getFeesDetails().get(0).getNext_installment_date();
        if (nextInstallmentDate != null) {
            ParentActivity.showFeeReminder(parentActivity, nextInstallmentDate);
        }
    }

    @Override
    public void onFailure(Call<FeesResponse> call, Throwable t) {
        t.printStackTrace();
    }
}
