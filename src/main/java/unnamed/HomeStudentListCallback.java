package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.Toast;

import com.teltenix.user.sfs.Adapter.HomeScreenAdapter;
import com.teltenix.user.sfs.EmployeeHomeScreen;
import com.teltenix.user.sfs.Module.StudentListResponse;
import com.teltenix.user.sfs.URL;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the employee home's horizontal student list with the class's students.
 */
public class HomeStudentListCallback implements Callback<StudentListResponse> {

    public EmployeeHomeScreen homeScreen;

    public HomeStudentListCallback(EmployeeHomeScreen homeScreen) {
        this.homeScreen = homeScreen;
    }

    @Override
    public void onResponse(Call<StudentListResponse> call, Response<StudentListResponse> response) {
        StudentListResponse studentListResponse = response.body();
        if (studentListResponse != null && URL.SUCCESS.equals(studentListResponse.getMessage())
                && studentListResponse.getData() != null) {
            homeScreen.students = studentListResponse.getData();
            homeScreen.recyclerView.setLayoutManager(new LinearLayoutManager(homeScreen.recyclerView.getContext(),
                    LinearLayoutManager.HORIZONTAL, false));
            homeScreen.adapter = new HomeScreenAdapter(homeScreen.getActivity(), homeScreen, homeScreen.students);
            homeScreen.recyclerView.setAdapter(homeScreen.adapter);
        } else if (homeScreen.getActivity() != null) {
            Toast.makeText(homeScreen.getActivity(), "No students found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<StudentListResponse> call, Throwable t) {
        t.printStackTrace();
        if (homeScreen.getActivity() != null) {
            Toast.makeText(homeScreen.getActivity(), "Failure : " + t.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
