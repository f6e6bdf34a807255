package unnamed;

import android.view.View;

import com.teltenix.user.sfs.Fragments.FinalResultFragment;
import com.teltenix.user.sfs.Fragments.ResultMainFragment;

/**
 * Opens the final (semester) results in place of the result menu; Back returns to it.
 */
public class FinalResultClickListener implements View.OnClickListener {

    public ResultMainFragment fragment;

    public FinalResultClickListener(ResultMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getActivity().getSupportFragmentManager().beginTransaction()
                .replace(fragment.getId(), new FinalResultFragment())
                .addToBackStack(null)
                .commit();
    }
}
