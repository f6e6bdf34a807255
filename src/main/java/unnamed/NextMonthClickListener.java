package unnamed;

import android.view.View;

import com.teltenix.user.sfs.Attendance;

/**
 * Moves the attendance calendar forward one month and redraws it.
 */
public class NextMonthClickListener implements View.OnClickListener {

    public Attendance attendance;

    public NextMonthClickListener(Attendance attendance) {
        this.attendance = attendance;
    }

    @Override
    public void onClick(View v) {
        attendance.setNextMonth();
        attendance.refreshCalendar();
    }
}
