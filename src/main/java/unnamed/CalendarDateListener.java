package unnamed;

import android.view.View;
import android.widget.Toast;

import com.roomorama.caldroid.CaldroidListener;
import com.teltenix.user.sfs.Module.AttendanceModule.AttendanceDetail;
import com.teltenix.user.sfs.StudentAttedance;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers a tapped calendar date with that day's attendance status, and recounts the summary for
 * the month the calendar moves to.
 */
public class CalendarDateListener extends CaldroidListener {

    public StudentAttedance screen;
    public List<AttendanceDetail> attendance;
    public Map<String, String> statusByDate = new HashMap<>();

    public CalendarDateListener(StudentAttedance screen) {
        this.screen = screen;
    }

    public void setAttendance(List<AttendanceDetail> attendance) {
        this.attendance = attendance;
        statusByDate.clear();
        for (AttendanceDetail detail : attendance) {
            statusByDate.put(detail.getAttendance_date(), detail.getAttendance_status());
        }
    }

    /**
     * "P" is present and "A" absent; any other recorded status is a leave, as on the calendar.
     */
    public String statusOf(Date date) {
        String status = statusByDate.get(new SimpleDateFormat("yyyy-MM-dd").format(date));
        if (status == null) {
            return "No attendance record";
        } else if (status.equalsIgnoreCase("P")) {
            return "Present";
        } else if (status.equalsIgnoreCase("A")) {
            return "Absent";
        }
        return "Leave";
    }

    @Override
    public void onSelectDate(Date date, View view) {
        Toast.makeText(screen.getContext(), new SimpleDateFormat("dd MMM yyyy").format(date) + ": " + statusOf(date),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onChangeMonth(int month, int year) {
        screen.month = month;
        if (screen.loaded && attendance != null) {
            screen.displayAttendance(attendance);
        }
    }
}
