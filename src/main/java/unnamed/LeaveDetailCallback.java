package unnamed;

import android.widget.Toast;

import com.teltenix.user.sfs.AcceptLeave;
import com.teltenix.user.sfs.Module.LeaveViewResponse;
import com.teltenix.user.sfs.URL;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the class's leave requests on the accept leave screen; a failure answer empties the list.
 */
public class LeaveDetailCallback implements Callback<LeaveViewResponse> {

    public AcceptLeave acceptLeave;

    public LeaveDetailCallback(AcceptLeave acceptLeave) {
        this.acceptLeave = acceptLeave;
    }

    @Override
    public void onResponse(Call<LeaveViewResponse> call, Response<LeaveViewResponse> response) {
        LeaveViewResponse leaveViewResponse = response.body();
        if (leaveViewResponse != null && URL.SUCCESS.equals(leaveViewResponse.getMessage())
                && leaveViewResponse.getLeaveDetails() != null) {
            acceptLeave.setRecyclerView(leaveViewResponse.getLeaveDetails());
        } else {
            acceptLeave.setRecyclerView(new ArrayList<LeaveViewResponse.LeaveDetail>());
            if (acceptLeave.getActivity() != null) {
                Toast.makeText(acceptLeave.getActivity(), "No leave requests", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<LeaveViewResponse> call, Throwable t) {
        t.printStackTrace();
        if (acceptLeave.getActivity() != null) {
            Toast.makeText(acceptLeave.getActivity(), "Failure : " + t.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
