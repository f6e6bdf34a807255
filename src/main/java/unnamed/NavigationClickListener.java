/*
 * Toggles the sliding menu of whichever helper was passed in, the parent's or the employee's.
 */
package unnamed;

import android.view.View;

import com.teltenix.user.sfs.Helper.EmployeeSideMenuHelper;
import com.teltenix.user.sfs.Helper.SideMenuHelper;

/**
 * Toolbar navigation icon of a side-menu helper: opens or closes its sliding menu.
 */
public class NavigationClickListener implements View.OnClickListener {

    /**
     * Each constructor sets only one of these two helpers, and the one left null shows which kind
     * this listener serves.
     */
    public SideMenuHelper sideMenuHelper;
    public EmployeeSideMenuHelper employeeSideMenuHelper;

    public NavigationClickListener(SideMenuHelper sideMenuHelper) {
        this.sideMenuHelper = sideMenuHelper;
    }

    public NavigationClickListener(EmployeeSideMenuHelper employeeSideMenuHelper) {
        this.employeeSideMenuHelper = employeeSideMenuHelper;
    }

    @Override
    public void onClick(View v) {
        // A non-null parent helper is toggled; otherwise the employee helper from the second
        // constructor is used.
        if (sideMenuHelper != null) {
            sideMenuHelper.toggleMenu();
        } else {
            employeeSideMenuHelper.toggleMenu();
        }
    }
}
