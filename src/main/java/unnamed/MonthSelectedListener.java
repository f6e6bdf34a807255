/*
 * Stores in WeeklyResultFragment the month the user picks from a list, looked up by position.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.teltenix.user.sfs.Fragments.WeeklyResultFragment;

/**
 * Keeps the picked month's name.
 */
public class MonthSelectedListener implements AdapterView.OnItemClickListener {

    public WeeklyResultFragment fragment;

    public MonthSelectedListener(WeeklyResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes the fragment's months array, so the list must show those months in
        // the same order as the array.
        fragment.selectedMonth = fragment.months[position];
    }
}
