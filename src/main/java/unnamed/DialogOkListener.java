package unnamed;

import android.content.DialogInterface;

import com.teltenix.user.sfs.EmployeeAttendanceOld;

/**
 * Closes the attendance summary dialog.
 */
public class DialogOkListener implements DialogInterface.OnClickListener {

    public EmployeeAttendanceOld attendance;

    public DialogOkListener(EmployeeAttendanceOld attendance) {
        this.attendance = attendance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
