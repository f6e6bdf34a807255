package unnamed;

import android.view.View;

import com.teltenix.user.sfs.Fragments.ShowStudentResult;

/**
 * Button of ShowStudentResult: shows the semester 2 (summer) section and hides the other two.
 */
public class Sem2ClickListener implements View.OnClickListener {

    public ShowStudentResult showStudentResult;

    public Sem2ClickListener(ShowStudentResult showStudentResult) {
        this.showStudentResult = showStudentResult;
    }

    @Override
    public void onClick(View v) {
        showStudentResult.llWeekly.setVisibility(View.GONE);
        showStudentResult.llSem1.setVisibility(View.GONE);
        showStudentResult.llSem2.setVisibility(View.VISIBLE);
    }
}
