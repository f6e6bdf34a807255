/*
 * Click handler bound to one leave row that asks the adapter to send a rejected status for that
 * leave.
 */
package unnamed;

import android.view.View;

import com.teltenix.user.sfs.LeaveAdapter;
import com.teltenix.user.sfs.Module.LeaveViewResponse;

/**
 * Rejects one pending leave request.
 */
public class RejectClickListener implements View.OnClickListener {

    public LeaveAdapter adapter;
    public LeaveViewResponse.LeaveDetail leave;

    public RejectClickListener(LeaveAdapter adapter, LeaveViewResponse.LeaveDetail leave) {
        this.adapter = adapter;
        this.leave = leave;
    }

    @Override
    public void onClick(View view) {
        // The literal "rejected" is the status value passed on, and the bound leave object says
        // which request it applies to.
        adapter.sendLeaveResponse("rejected", leave);
    }
}
