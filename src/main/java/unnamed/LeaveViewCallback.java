/*
 * Retrofit callback that gives LeaveRequestFrag the leave list it fetched, or shows a toast when
 * the answer is not a success or the call fails.
 */
package unnamed;

import android.widget.Toast;

import com.teltenix.user.sfs.LeaveRequestFrag;
import com.teltenix.user.sfs.Module.LeaveViewResponse;
import com.teltenix.user.sfs.URL;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the student's leave requests, with their status, from parent_leave_view.php.
 */
public class LeaveViewCallback implements Callback<LeaveViewResponse> {

    public LeaveRequestFrag fragment;

    public LeaveViewCallback(LeaveRequestFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<LeaveViewResponse> call, Response<LeaveViewResponse> response) {
        // A null context means the fragment is no longer attached, so the answer is dropped before
        // any list or toast work.
        if (fragment.getContext() == null) {
            return;
        }
        LeaveViewResponse body = response.body();
        // A success message with a null detail list still goes to the toast branch.
        if (body != null && URL.SUCCESS.equals(body.getMessage()) && body.getLeaveDetails() != null) {
            fragment.setRecyclerView(body.getLeaveDetails());
        } else {
            Toast.makeText(fragment.getContext(), body != null ? body.getMessage() : "No leave requests found", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<LeaveViewResponse> call, Throwable t) {
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), "Could not load leave requests", Toast.LENGTH_LONG).show();
        }
    }
}
