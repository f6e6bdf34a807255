package unnamed;

import android.view.View;

import com.teltenix.user.sfs.Fragments.ResultFragment;

/**
 * Tap on the semester 2 card of ResultFragment: toggles its selection; selecting it clears the other
 * card's.
 */
public class SemesterTwoClickListener implements View.OnClickListener {

    public ResultFragment resultFragment;

    public SemesterTwoClickListener(ResultFragment resultFragment) {
        this.resultFragment = resultFragment;
    }

    @Override
    public void onClick(View v) {
        resultFragment.sem2Selected = !resultFragment.sem2Selected;
        if (resultFragment.sem2Selected) {
            resultFragment.sem1Selected = false;
        }
        resultFragment.sem1Card.setSelected(resultFragment.sem1Selected);
        resultFragment.sem2Card.setSelected(resultFragment.sem2Selected);
    }
}
