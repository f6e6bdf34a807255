/*
 * Passes a click straight to the attendance screen's submitAttendance, which holds the sending
 * logic. The listener keeps no state besides that screen.
 */
package unnamed;

import android.view.View;

import com.teltenix.user.sfs.EmplyoeeAttendace;

/**
 * Sends the day's attendance of the listed students.
 */
public class SubmitAttendanceClickListener implements View.OnClickListener {

    public EmplyoeeAttendace screen;

    public SubmitAttendanceClickListener(EmplyoeeAttendace screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.submitAttendance();
    }
}
