package unnamed;

import android.view.View;

import com.teltenix.user.sfs.LeaveAdapter;
import com.teltenix.user.sfs.Module.LeaveViewResponse;

/**
 * Accepts one pending leave request.
 */
public class AcceptClickListener implements View.OnClickListener {

    public LeaveAdapter adapter;
    public LeaveViewResponse.LeaveDetail leave;

    public AcceptClickListener(LeaveAdapter adapter, LeaveViewResponse.LeaveDetail leave) {
        this.adapter = adapter;
        this.leave = leave;
    }

    @Override
    public void onClick(View view) {
        adapter.sendLeaveResponse("accepted", leave);
    }
}
