package unnamed;

import android.view.View;

import com.teltenix.user.sfs.Attendance;

/**
 * Moves the attendance calendar back one month and redraws it.
 */
public class PreviousMonthClickListener implements View.OnClickListener {

    public Attendance attendance;

    public PreviousMonthClickListener(Attendance attendance) {
        this.attendance = attendance;
    }

    @Override
    public void onClick(View v) {
        attendance.setPreviousMonth();
        attendance.refreshCalendar();
    }
}
