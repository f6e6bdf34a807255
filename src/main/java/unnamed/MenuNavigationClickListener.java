package unnamed;

import android.view.View;

import com.teltenix.user.sfs.ParentActivity;

/**
 * Toolbar navigation icon of ParentActivity: opens or closes the sliding menu.
 */
public class MenuNavigationClickListener implements View.OnClickListener {

    public ParentActivity parentActivity;

    public MenuNavigationClickListener(ParentActivity parentActivity) {
        this.parentActivity = parentActivity;
    }

    @Override
    public void onClick(View v) {
        parentActivity.toggleMenu();
    }
}
