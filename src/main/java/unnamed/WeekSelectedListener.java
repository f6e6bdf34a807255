/*
 * Stores the tapped drop-down entry in the fragment's selectedWeek, looked up by position in its
 * weeks array, so that WeeklyResultSubmitClickListener can read it later.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.teltenix.user.sfs.Fragments.WeeklyResultFragment;

/**
 * Keeps the picked week's name.
 */
public class WeekSelectedListener implements AdapterView.OnItemClickListener {

    public WeeklyResultFragment fragment;

    public WeekSelectedListener(WeeklyResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position indexes weeks directly, so the drop-down must list the weeks in array order.
        fragment.selectedWeek = fragment.weeks[position];
    }
}
