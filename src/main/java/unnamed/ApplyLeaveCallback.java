package unnamed;

import android.app.ProgressDialog;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.teltenix.user.sfs.ApplyLeave;
import com.teltenix.user.sfs.LeaveRequestFrag;
import com.teltenix.user.sfs.Module.LeaveRequestModule;
import com.teltenix.user.sfs.URL;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answers a sent leave request: on success the form is cleared and the requests list beside it
 * reloaded, so the new request shows there; otherwise the server's message is shown.
 */
public class ApplyLeaveCallback implements Callback<LeaveRequestModule> {

    public ApplyLeave fragment;
    public ProgressDialog progressDialog;

    public ApplyLeaveCallback(ApplyLeave fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(Call<LeaveRequestModule> call, Response<LeaveRequestModule> response) {
        progressDialog.dismiss();
        LeaveRequestModule body = response.body();
        if (fragment.getContext() == null) {
            return;
        }
        if (body != null && URL.SUCCESS.equals(body.getMessage())) {
            leaveSent(fragment);
        } else {
            Toast.makeText(fragment.getContext(), body != null ? body.getMessage() : "Leave request failed", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<LeaveRequestModule> call, Throwable t) {
        progressDialog.dismiss();
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), "Leave request failed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Clears the form and reloads the requests list shown beside it.
     */
    public static void leaveSent(ApplyLeave fragment) {
        Toast.makeText(fragment.getContext(), "Leave request sent", Toast.LENGTH_LONG).show();
        fragment.showDateInput.setText("");
        fragment.endDateInput.setText("");
        fragment.reasonInput.setText("");
        for (Fragment other : fragment.getFragmentManager().getFragments()) {
            if (other instanceof LeaveRequestFrag && other.getView() != null) {
                ((LeaveRequestFrag) other).loadLeaves();
            }
        }
    }
}
