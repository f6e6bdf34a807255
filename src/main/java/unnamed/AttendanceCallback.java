package unnamed;

import android.widget.Toast;

import com.teltenix.user.sfs.Module.AttendanceModule;
import com.teltenix.user.sfs.StudentAttedance;
import com.teltenix.user.sfs.URL;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Marks the student's present, absent and leave days from the server on the attendance calendar,
 * and hands the days to the calendar's CalendarDateListener so a tapped date can be answered.
 * With no days recorded it shows the screen's no-record dialog.
 */
public class AttendanceCallback implements Callback<AttendanceModule> {

    public StudentAttedance screen;

    public AttendanceCallback(StudentAttedance screen) {
        this.screen = screen;
    }

    @Override
    public void onResponse(Call<AttendanceModule> call, Response<AttendanceModule> response) {
        if (screen.getActivity() == null) {
            return;
        }
        AttendanceModule body = response.body();
        if (body != null && URL.SUCCESS.equals(body.getMessage()) && body.getAttendanceDetails() != null
                && body.getAttendanceDetails().size() > 0) {
            CalendarDateListener listener = (CalendarDateListener) StudentAttedance.getCaldroidFragment(screen).getCaldroidListener();
            listener.setAttendance(body.getAttendanceDetails());
            // the calendar opens on the current month, whose days the summary counts
            if (screen.month == 0) {
                screen.month = Calendar.getInstance().get(Calendar.MONTH) + 1;
            }
            screen.loaded = true;
            screen.displayAttendance(body.getAttendanceDetails());
        } else {
            screen.showNoRecordDialog();
        }
    }

    @Override
    public void onFailure(Call<AttendanceModule> call, Throwable t) {
        if (screen.getContext() != null) {
            Toast.makeText(screen.getContext(), "Could not load attendance", Toast.LENGTH_LONG).show();
        }
    }
}
