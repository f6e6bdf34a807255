package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.teltenix.user.sfs.Adapter.EmployeeAttedanceAdapter;
import com.teltenix.user.sfs.EmplyoeeAttendace;
import com.teltenix.user.sfs.Module.StudentListResponse;
import com.teltenix.user.sfs.URL;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the class's students in the attendance list, every one present at first, and puts the
 * subjects of the reply into the subject spinner.
 */
public class AttendanceStudentListCallback implements Callback<StudentListResponse> {

    public EmplyoeeAttendace screen;

    public AttendanceStudentListCallback(EmplyoeeAttendace screen) {
        this.screen = screen;
    }

    @Override
    public void onResponse(Call<StudentListResponse> call, Response<StudentListResponse> response) {
        StudentListResponse res = response.body();
        if (res == null) {
            Toast.makeText(screen.getContext(), "Getting Null from server", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!URL.SUCCESS.equals(res.getMessage())) {
            Toast.makeText(screen.getContext(), res.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        if (res.getData() != null) {
            screen.students = res.getData();
        }
        screen.recyclerView.setLayoutManager(new LinearLayoutManager(screen.getActivity()));
        screen.adapter = new EmployeeAttedanceAdapter(screen.getActivity(), screen, screen.students);
        screen.recyclerView.setAdapter(screen.adapter);

        screen.subjects = res.getSubjects();
        if (screen.subjects != null) {
            for (StudentListResponse.Subjects subject : screen.subjects) {
                screen.subjectNames.add(subject.getSubject_name());
            }
        }
        screen.subjectSpinner.setAdapter(new ArrayAdapter<String>(screen.getContext(), android.R.layout.simple_list_item_1, screen.subjectNames));
    }

    @Override
    public void onFailure(Call<StudentListResponse> call, Throwable t) {
        t.printStackTrace();
        Toast.makeText(screen.getContext(), "Failure : " + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
