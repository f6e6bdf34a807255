package unnamed;

import android.content.DialogInterface;

import com.teltenix.user.sfs.EmplyoeeAttendace;

/**
 * OK of the attendance summary, the only way to close it.
 */
public class AttendanceAlertOkListener implements DialogInterface.OnClickListener {

    public EmplyoeeAttendace screen;

    public AttendanceAlertOkListener(EmplyoeeAttendace screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
