package unnamed;

import android.view.View;

import com.teltenix.user.sfs.Fragments.ResultFragment;

/**
 * Tap on the semester 1 card of ResultFragment: toggles its selection; selecting it clears the other
 * card's.
 */
public class SemesterOneClickListener implements View.OnClickListener {

    public ResultFragment resultFragment;

    public SemesterOneClickListener(ResultFragment resultFragment) {
        this.resultFragment = resultFragment;
    }

    @Override
    public void onClick(View v) {
        resultFragment.sem1Selected = !resultFragment.sem1Selected;
        if (resultFragment.sem1Selected) {
            resultFragment.sem2Selected = false;
        }
        resultFragment.sem1Card.setSelected(resultFragment.sem1Selected);
        resultFragment.sem2Card.setSelected(resultFragment.sem2Selected);
    }
}
