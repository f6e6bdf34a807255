/*
 * Retrofit callback for ResultFragment's marks request. It closes the fragment's progress dialog,
 * then on a success message asks the result adapter to redraw, or shows the server's message or a
 * fallback toast.
 */
package unnamed;

import android.widget.Toast;

import com.teltenix.user.sfs.Fragments.ResultFragment;
import com.teltenix.user.sfs.Module.MarksModule;
import com.teltenix.user.sfs.URL;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of ResultFragment.getMarks: takes the download dialog down and refreshes the list; a
 * failure answer is shown to the user.
 */
public class MarksCallback implements Callback<MarksModule> {

    public ResultFragment resultFragment;

    public MarksCallback(ResultFragment resultFragment) {
        this.resultFragment = resultFragment;
    }

    @Override
    public void onResponse(Call<MarksModule> call, Response<MarksModule> response) {
        // The dialog is dismissed before the attach check, so it closes even when the fragment has
        // left its activity.
        resultFragment.progressDialog.dismiss();
        MarksModule body = response.body();
        // A null activity means the fragment is detached, so the adapter and toast steps are
        // skipped.
        if (resultFragment.getActivity() == null) {
            return;
        }
        if (body != null && URL.SUCCESS.equals(body.getMessage())) {
            // The body's records are not read here; the adapter redraws from the data it already
            // holds.
            resultFragment.resultAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(resultFragment.getContext(), body != null ? body.getMessage() : "No result found",
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<MarksModule> call, Throwable t) {
        resultFragment.progressDialog.dismiss();
        if (resultFragment.getActivity() != null) {
            Toast.makeText(resultFragment.getContext(), "Could not load result", Toast.LENGTH_LONG).show();
        }
    }
}
