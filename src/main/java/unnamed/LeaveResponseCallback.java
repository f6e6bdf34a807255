package unnamed;

import android.widget.Toast;

import com.teltenix.user.sfs.LeaveAdapter;
import com.teltenix.user.sfs.Module.LeaveRequestModule;
import com.teltenix.user.sfs.URL;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to an accept or reject: on success the adapter's listener fetches the list again.
 */
public class LeaveResponseCallback implements Callback<LeaveRequestModule> {

    public LeaveAdapter adapter;

    public LeaveResponseCallback(LeaveAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResponse(Call<LeaveRequestModule> call, Response<LeaveRequestModule> response) {
        LeaveRequestModule leaveRequestModule = response.body();
        if (leaveRequestModule != null && URL.SUCCESS.equals(leaveRequestModule.getMessage())) {
            Toast.makeText(LeaveAdapter.contextOf(adapter), "Leave status updated", Toast.LENGTH_SHORT).show();
            adapter.listener.dataUpdate();
        } else {
            Toast.makeText(LeaveAdapter.contextOf(adapter), leaveRequestModule != null ? leaveRequestModule.getMessage()
                    : "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<LeaveRequestModule> call, Throwable t) {
        t.printStackTrace();
        Toast.makeText(LeaveAdapter.contextOf(adapter), "Failure : " + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
