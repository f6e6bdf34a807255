package unnamed;

import android.view.View;

import com.teltenix.user.sfs.Fragments.ResultMainFragment;
import com.teltenix.user.sfs.Fragments.WeeklyResultFragment;

/**
 * Opens the month and week picker in place of the result menu; Back returns to it.
 */
public class WeeklyResultClickListener implements View.OnClickListener {

    public ResultMainFragment fragment;

    public WeeklyResultClickListener(ResultMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getActivity().getSupportFragmentManager().beginTransaction()
                .replace(fragment.getId(), new WeeklyResultFragment())
                .addToBackStack(null)
                .commit();
    }
}
