/*
 * Handles the reply to a student list request for the old attendance screen. A successful reply
 * that carries data is stored on the screen through the static setStudents, read back with
 * getStudents, and handed to applyStudentList to fill the list. Any other reply, or a network
 * failure, only shows a toast.
 */
package unnamed;

import android.widget.Toast;

import com.teltenix.user.sfs.EmployeeAttendanceOld;
import com.teltenix.user.sfs.Module.StudentListResponse;
import com.teltenix.user.sfs.URL;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the class's students on the attendance screen and lists them, all marked present.
 */
public class StudentListCallback implements Callback<StudentListResponse> {

    public EmployeeAttendanceOld attendance;

    public StudentListCallback(EmployeeAttendanceOld attendance) {
        this.attendance = attendance;
    }

    @Override
    public void onResponse(Call<StudentListResponse> call, Response<StudentListResponse> response) {
        StudentListResponse studentListResponse = response.body();
        // All three checks are needed. body() is null on an HTTP error, the message must equal
        // URL.SUCCESS, and data can still be missing on a success message.
        if (studentListResponse != null && URL.SUCCESS.equals(studentListResponse.getMessage())
                && studentListResponse.getData() != null) {
            EmployeeAttendanceOld.setStudents(attendance, studentListResponse.getData());
            EmployeeAttendanceOld.applyStudentList(attendance, EmployeeAttendanceOld.getStudents(attendance));
        } else if (attendance.getActivity() != null) {
            Toast.makeText(attendance.getActivity(), "No students found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<StudentListResponse> call, Throwable t) {
        // The stack trace goes to the log. The user sees only the throwable's message in the toast
        // below, under the same activity check.
        t.printStackTrace();
        if (attendance.getActivity() != null) {
            Toast.makeText(attendance.getActivity(), "Failure : " + t.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
