/*
 * Retrofit callback for the password reset with OTP. The progress dialog closes on every outcome.
 * A success message leads to ResetPasswordWithOTP's success dialog, and any other answer or a
 * failed call shows a toast.
 */
package unnamed;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.teltenix.user.sfs.Module.ForgetPasswordResponse;
import com.teltenix.user.sfs.ResetPasswordWithOTP;
import com.teltenix.user.sfs.URL;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the password reset: success shows the password-changed dialog, otherwise the
 * server's message (such as a wrong OTP) shows.
 */
public class OtpResetCallback implements Callback<ForgetPasswordResponse> {

    public ResetPasswordWithOTP resetPasswordWithOTP;
    public ProgressDialog progressDialog;

    public OtpResetCallback(ResetPasswordWithOTP resetPasswordWithOTP, ProgressDialog progressDialog) {
        this.resetPasswordWithOTP = resetPasswordWithOTP;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(Call<ForgetPasswordResponse> call, Response<ForgetPasswordResponse> response) {
        progressDialog.dismiss();
        ForgetPasswordResponse body = response.body();
        if (body != null && URL.SUCCESS.equals(body.getMessage())) {
            // Success is handled by the activity's static helper, which is given the activity
            // itself.
            ResetPasswordWithOTP.showSuccessDialog(resetPasswordWithOTP);
        } else {
            // A null body gives the fallback text; otherwise the server's own message is shown as
            // it is.
            Toast.makeText(resetPasswordWithOTP, body != null ? body.getMessage() : "Password not changed",
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<ForgetPasswordResponse> call, Throwable t) {
        progressDialog.dismiss();
        Toast.makeText(resetPasswordWithOTP, "Unable to reach the server", Toast.LENGTH_LONG).show();
    }
}
