package unnamed;

import android.widget.Toast;

import com.teltenix.user.sfs.Fragments.ShowStudentResult;
import com.teltenix.user.sfs.Module.CompleteResultModule;
import com.teltenix.user.sfs.URL;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of ShowStudentResult.loadCompleteResult: takes the dialog down and fills the weekly,
 * summer and winter tables; a failure answer is shown to the user.
 */
public class CompleteResultCallback implements Callback<CompleteResultModule> {

    public ShowStudentResult showStudentResult;

    public CompleteResultCallback(ShowStudentResult showStudentResult) {
        this.showStudentResult = showStudentResult;
    }

    @Override
    public void onResponse(Call<CompleteResultModule> call, Response<CompleteResultModule> response) {
        showStudentResult.progressDialog.dismiss();
        CompleteResultModule body = response.body();
        if (showStudentResult.getActivity() == null) {
            return;
        }
        if (body != null && URL.SUCCESS.equals(body.getMessage())) {
            showStudentResult.showCompleteResult(body);
        } else {
            Toast.makeText(showStudentResult.getContext(), body != null ? body.getMessage() : "No result found",
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<CompleteResultModule> call, Throwable t) {
        showStudentResult.progressDialog.dismiss();
        if (showStudentResult.getActivity() != null) {
            Toast.makeText(showStudentResult.getContext(), "Could not load result", Toast.LENGTH_LONG).show();
        }
    }
}
