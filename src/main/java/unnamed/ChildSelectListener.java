package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.teltenix.user.sfs.HomeScreen;

/**
 * A child picked in the home screen's spinner loads that child's details. Position 0 is the
 * "Select child" placeholder and loads nothing.
 */
public class ChildSelectListener implements AdapterView.OnItemSelectedListener {

    public HomeScreen screen;

    public ChildSelectListener(HomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        screen.selectedIndex = position;
        if (position > 0) {
            HomeScreen.selectChild(screen, screen.students.get(position));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
