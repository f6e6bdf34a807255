package unnamed;

import android.view.View;

import com.teltenix.user.sfs.Fragments.ShowStudentResult;

/**
 * Button of ShowStudentResult: shows the semester 1 (winter) section and hides the other two.
 */
public class Sem1ClickListener implements View.OnClickListener {

    public ShowStudentResult showStudentResult;

    public Sem1ClickListener(ShowStudentResult showStudentResult) {
        this.showStudentResult = showStudentResult;
    }

    @Override
    public void onClick(View v) {
        showStudentResult.llWeekly.setVisibility(View.GONE);
        showStudentResult.llSem1.setVisibility(View.VISIBLE);
        showStudentResult.llSem2.setVisibility(View.GONE);
    }
}
