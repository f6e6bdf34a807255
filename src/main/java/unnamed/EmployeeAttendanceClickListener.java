package unnamed;

import android.graphics.Color;
import android.view.View;

import java.util.Collections;

import com.teltenix.user.sfs.Adapter.EmployeeAttedanceAdapter;
import com.teltenix.user.sfs.Module.Student;

/**
 * A tap on a student's card flips the student between present (white) and absent (red), and
 * keeps the screen's absentee list in step.
 */
public class EmployeeAttendanceClickListener implements View.OnClickListener {

    public EmployeeAttedanceAdapter adapter;
    public int position;
    public Student student;
    public EmployeeAttedanceAdapter.EmployeeViewHolder holder;
    public String imageUrl;

    public EmployeeAttendanceClickListener(EmployeeAttedanceAdapter adapter, int position, Student student,
                                           EmployeeAttedanceAdapter.EmployeeViewHolder holder, String imageUrl) {
        this.adapter = adapter;
        this.position = position;
        this.student = student;
        this.holder = holder;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(View view) {
        boolean present = !adapter.selectionStates.get(position);
        adapter.selectionStates.set(position, present);
        if (present) {
            holder.studentCard.setBackgroundColor(Color.parseColor("#FFFFFF"));
            // individualinfo only adds, so a student marked present again is taken out here
            EmployeeAttedanceAdapter.employeeAttendanceScreen.absentIds.removeAll(Collections.singleton(student.getId()));
        } else {
            holder.studentCard.setBackgroundColor(Color.parseColor("#FF0000"));
            EmployeeAttedanceAdapter.employeeAttendanceScreen.individualinfo(student.getId(), student.getId(),
                    student.getDivision_id(), student.getAdmission_number(), student.getSts_no(),
                    student.getFirstname(), student.getGender(), "", student.getFathername(), imageUrl);
        }
    }
}
