/*
 * Switches the result screen to its weekly section. GONE, rather than INVISIBLE, takes the two
 * semester sections out of the layout, so the weekly section uses their space instead of sitting
 * beside blank gaps.
 */
package unnamed;

import android.view.View;

import com.teltenix.user.sfs.Fragments.ShowStudentResult;

/**
 * Button of ShowStudentResult: shows the weekly section and hides the other two.
 */
public class WeeklyClickListener implements View.OnClickListener {

    public ShowStudentResult showStudentResult;

    public WeeklyClickListener(ShowStudentResult showStudentResult) {
        this.showStudentResult = showStudentResult;
    }

    @Override
    public void onClick(View v) {
        showStudentResult.llWeekly.setVisibility(View.VISIBLE);
        showStudentResult.llSem1.setVisibility(View.GONE);
        showStudentResult.llSem2.setVisibility(View.GONE);
    }
}
