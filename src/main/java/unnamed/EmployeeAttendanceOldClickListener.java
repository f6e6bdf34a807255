package unnamed;

import android.view.View;

import com.teltenix.user.sfs.Adapter.EmployeeAttendanceAdapterOld;
import com.teltenix.user.sfs.Module.Student;

/**
 * Toggles one student between present and absent: an absent student is handed to the screen's
 * absent list (and taken off it when marked present again), the row is redrawn dimmed or not,
 * and the listener gets the new states.
 */
public class EmployeeAttendanceOldClickListener implements View.OnClickListener {

    public EmployeeAttendanceAdapterOld adapter;
    public int position;
    public Student student;
    public String imageUrl;

    public EmployeeAttendanceOldClickListener(EmployeeAttendanceAdapterOld adapter, int position, Student student, String imageUrl) {
        this.adapter = adapter;
        this.position = position;
        this.student = student;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(View view) {
        boolean present = !adapter.checkedStates.get(position);
        adapter.checkedStates.set(position, present);
        if (present) {
            adapter.attendanceScreen.absentIds.remove(student.getId());
        } else {
            adapter.attendanceScreen.individualinfo(student.getId(), student.getFirstname(), student.getFathername(),
                    student.getMothername(), student.getSts_no(), student.getParent_mobile(), student.getAdmission_number(),
                    student.getBirthdate(), student.getParent_email(), imageUrl);
        }
        // With a payload the row's own holder is bound again; a plain change would swap in another
        // holder and fade it in to full opacity, losing the dimming.
        adapter.notifyItemChanged(position, student);
        adapter.listener.onItemChecked(adapter.checkedStates);
    }
}
