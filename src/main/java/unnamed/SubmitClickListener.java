/*
 * Forwards a click to the static EmployeeAttendanceOld.submitAttendance and hands it the screen
 * instance held since construction, so the static method works on that screen's data.
 */
package unnamed;

import android.view.View;

import com.teltenix.user.sfs.EmployeeAttendanceOld;

/**
 * Sends the marked attendance of the listed students.
 */
public class SubmitClickListener implements View.OnClickListener {

    public EmployeeAttendanceOld attendance;

    public SubmitClickListener(EmployeeAttendanceOld attendance) {
        this.attendance = attendance;
    }

    @Override
    public void onClick(View view) {
        EmployeeAttendanceOld.submitAttendance(attendance);
    }
}
