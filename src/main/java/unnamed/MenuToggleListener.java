package unnamed;

import android.view.View;

import com.teltenix.user.sfs.EmployeeActivity;

/**
 * Toolbar navigation icon of EmployeeActivity: opens or closes the sliding menu.
 */
public class MenuToggleListener implements View.OnClickListener {

    public EmployeeActivity employeeActivity;

    public MenuToggleListener(EmployeeActivity employeeActivity) {
        this.employeeActivity = employeeActivity;
    }

    @Override
    public void onClick(View v) {
        employeeActivity.toggleMenu();
    }
}
