/*
 * Builds a ShowStudentResult fragment that carries the details screen's student id, and swaps it
 * into the given container through the activity's support fragment manager.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.teltenix.user.sfs.Fragments.ShowStudentResult;
import com.teltenix.user.sfs.Fragments.Student_details;

/**
 * Opens the shown student's results in the container holding the details screen; Back returns
 * to the details.
 */
public class ShowResultClickListener implements View.OnClickListener {

    public Student_details studentDetails;
    public ViewGroup container;

    public ShowResultClickListener(Student_details studentDetails, ViewGroup container) {
        this.studentDetails = studentDetails;
        this.container = container;
    }

    @Override
    public void onClick(View view) {
        Fragment resultFragment = new ShowStudentResult();
        Bundle args = new Bundle();
        // The result screen gets its student from the "studentId" argument. The id is read at
        // click time, so it is whatever the details fragment holds when tapped.
        args.putString("studentId", studentDetails.studentId);
        resultFragment.setArguments(args);
        // container.getId() must be the frame that hosts the details fragment.
        // addToBackStack(null) is what lets Back pop the result and bring the details back.
        studentDetails.getActivity().getSupportFragmentManager().beginTransaction()
                .replace(container.getId(), resultFragment)
                .addToBackStack(null)
                .commit();
    }
}
