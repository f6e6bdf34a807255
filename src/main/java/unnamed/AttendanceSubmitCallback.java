package unnamed;

import android.widget.Toast;

import com.teltenix.user.sfs.EmployeeAttendanceOld;
import com.teltenix.user.sfs.Module.AttendanceAddResponse;
import com.teltenix.user.sfs.URL;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the stored counts of present, absent and on-leave students after a submit.
 */
public class AttendanceSubmitCallback implements Callback<AttendanceAddResponse> {

    public EmployeeAttendanceOld attendance;

    public AttendanceSubmitCallback(EmployeeAttendanceOld attendance) {
        this.attendance = attendance;
    }

    @Override
    public void onResponse(Call<AttendanceAddResponse> call, Response<AttendanceAddResponse> response) {
        AttendanceAddResponse attendanceAddResponse = response.body();
        if (attendanceAddResponse != null && URL.SUCCESS.equals(attendanceAddResponse.getMsg())
                && attendanceAddResponse.getResult() != null && !attendanceAddResponse.getResult().isEmpty()) {
            AttendanceAddResponse.AttedanceDetails details = attendanceAddResponse.getResult().get(0);
            attendance.alertOneButton(details.getNo_of_present(), details.getNo_of_absent(), details.getNo_of_onleave());
        } else {
            Toast.makeText(attendance.getActivity(), attendanceAddResponse != null ? attendanceAddResponse.getMsg()
                    : "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<AttendanceAddResponse> call, Throwable t) {
        t.printStackTrace();
        Toast.makeText(attendance.getActivity(), "Failure : " + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
