package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.teltenix.user.sfs.Module.LeaveRequestModule;
import com.teltenix.user.sfs.URL;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the parent's password change (and, as ChangePasswordEmpCallback, the employee's):
 * success closes the screen, otherwise the server's message (such as a wrong current password)
 * shows and the screen stays.
 */
public class ChangePasswordCallback implements Callback<LeaveRequestModule> {

    public Activity changePassword;

    public ChangePasswordCallback(Activity changePassword) {
        this.changePassword = changePassword;
    }

    @Override
    public void onResponse(Call<LeaveRequestModule> call, Response<LeaveRequestModule> response) {
        LeaveRequestModule body = response.body();
        if (body != null && URL.SUCCESS.equals(body.getMessage())) {
            Toast.makeText(changePassword, "Password changed successfully", Toast.LENGTH_LONG).show();
            changePassword.finish();
        } else {
            Toast.makeText(changePassword, body != null ? body.getMessage() : "Password not changed",
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<LeaveRequestModule> call, Throwable t) {
        Toast.makeText(changePassword, "Unable to reach the server", Toast.LENGTH_LONG).show();
    }
}
