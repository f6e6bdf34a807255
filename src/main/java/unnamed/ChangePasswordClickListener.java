package unnamed;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.teltenix.user.sfs.Activities.ChangePassword;
import com.teltenix.user.sfs.Activities.ChangePasswordEmp;
import com.teltenix.user.sfs.Fragments.TeacherProfileFragment;

/**
 * Change-password button of a profile: opens the employee's change-password screen from
 * TeacherProfileFragment and the parent's from ProfileFragment.
 */
public class ChangePasswordClickListener implements View.OnClickListener {

    public Fragment fragment;

    public ChangePasswordClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Class<?> screen = fragment instanceof TeacherProfileFragment ? ChangePasswordEmp.class : ChangePassword.class;
        fragment.startActivity(new Intent(fragment.getActivity(), screen));
    }
}
