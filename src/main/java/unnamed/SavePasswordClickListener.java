/*
 * Serves as both the button handler and the Retrofit callback for the employee password change.
 * onClick reads and trims both fields and stops with a toast if either is empty. Otherwise it
 * enqueues teacherPasswordChange with the employee id from the fragment's PreferenceUtil and
 * passes itself as the callback. onResponse and onFailure then report the outcome while the
 * fragment is still attached.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.teltenix.user.sfs.Fragments.TeacherProfileFragment;
import com.teltenix.user.sfs.Module.LeaveRequestModule;
import com.teltenix.user.sfs.URL;
import com.teltenix.user.sfs.utility.RetrofitConfiguration;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Save button of the employee profile's password fields: sends the current and new password for
 * the stored employee id, and shows the answer; on success the fields are cleared.
 */
public class SavePasswordClickListener implements View.OnClickListener, Callback<LeaveRequestModule> {

    public TeacherProfileFragment fragment;

    public SavePasswordClickListener(TeacherProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String oldPassword = fragment.oldPasswordField.getText().toString().trim();
        String newPassword = fragment.newPasswordField.getText().toString().trim();
        // Example: an old password "abc" with a new one of " " trims to empty, so no request is
        // sent.
        if (oldPassword.isEmpty() || newPassword.isEmpty()) {
            Toast.makeText(fragment.getContext(), "Enter Password", Toast.LENGTH_SHORT).show();
            return;
        }
        // This same object receives the answer, so each tap that passes the check enqueues a call
        // that reports through this instance.
        RetrofitConfiguration.getRetrofitObj()
                .teacherPasswordChange(oldPassword, newPassword, fragment.preferenceUtil.getEmpID())
                .enqueue(this);
    }

    @Override
    public void onResponse(Call<LeaveRequestModule> call, Response<LeaveRequestModule> response) {
        // A null context means the fragment was detached while the call ran.
        if (fragment.getContext() == null) {
            return;
        }
        LeaveRequestModule body = response.body();
        if (body != null && URL.SUCCESS.equals(body.getMessage())) {
            Toast.makeText(fragment.getContext(), "Password changed successfully", Toast.LENGTH_LONG).show();
            // The fields are cleared only on success, so after a failed change the typed values
            // stay for another try.
            fragment.oldPasswordField.setText("");
            fragment.newPasswordField.setText("");
        } else {
            Toast.makeText(fragment.getContext(), body != null ? body.getMessage() : "Password not changed",
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<LeaveRequestModule> call, Throwable t) {
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), "Unable to reach the server", Toast.LENGTH_LONG).show();
        }
    }
}
