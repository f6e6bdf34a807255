package unnamed;

import android.view.View;

import com.teltenix.user.sfs.Adapter.HomeScreenAdapter;
import com.teltenix.user.sfs.Module.Student;

/**
 * A tapped student in the class list opens that student's details on the employee home screen.
 */
public class HomeScreenClickListener implements View.OnClickListener {

    public HomeScreenAdapter adapter;
    public Student student;
    public String imageUrl;

    public HomeScreenClickListener(HomeScreenAdapter adapter, Student student, String imageUrl) {
        this.adapter = adapter;
        this.student = student;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(View view) {
        HomeScreenAdapter.homeScreen.individualinfo(HomeScreenAdapter.homeScreen.preferenceUtil.getClassName(),
                HomeScreenAdapter.homeScreen.preferenceUtil.getSectionName(), student.getAdmission_number(),
                student.getSts_no(), student.getFirstname(), student.getGender(), student.getBlood_group(), student.getFathername(),
                imageUrl, student.getId());
    }
}
