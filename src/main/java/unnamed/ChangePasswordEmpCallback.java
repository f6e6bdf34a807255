package unnamed;

import com.teltenix.user.sfs.Activities.ChangePasswordEmp;

/**
 * Answer of the employee's password change, handled as the parent's is.
 */
public class ChangePasswordEmpCallback extends ChangePasswordCallback {

    public ChangePasswordEmpCallback(ChangePasswordEmp changePasswordEmp) {
        super(changePasswordEmp);
    }
}
