/*
 * Retrofit callback for ForgetPassword's OTP request. It closes the progress dialog first. On a
 * success message it tells the user the code was sent and moves to the reset screen. Any other
 * answer shows the server's message or a fallback text, and a failed call shows a network toast.
 */
package unnamed;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.teltenix.user.sfs.ForgetPassword;
import com.teltenix.user.sfs.Module.ForgetPasswordResponse;
import com.teltenix.user.sfs.URL;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the OTP request: once the code is sent, the reset screen opens for the number;
 * otherwise the server's message shows.
 */
public class OtpCallback implements Callback<ForgetPasswordResponse> {

    public ForgetPassword forgetPassword;
    public ProgressDialog progressDialog;

    public OtpCallback(ForgetPassword forgetPassword, ProgressDialog progressDialog) {
        this.forgetPassword = forgetPassword;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(Call<ForgetPasswordResponse> call, Response<ForgetPasswordResponse> response) {
        // The dialog is dismissed before the body is read, so it closes on every answer.
        progressDialog.dismiss();
        ForgetPasswordResponse body = response.body();
        if (body != null && URL.SUCCESS.equals(body.getMessage())) {
            Toast.makeText(forgetPassword, "OTP sent to your mobile number", Toast.LENGTH_LONG).show();
            // The screen changes only on a success message, after the toast is queued.
            forgetPassword.gotoTheResetPasswordScreen();
        } else {
            Toast.makeText(forgetPassword, body != null ? body.getMessage() : "OTP not sent", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<ForgetPasswordResponse> call, Throwable t) {
        progressDialog.dismiss();
        Toast.makeText(forgetPassword, "Unable to reach the server", Toast.LENGTH_LONG).show();
    }
}
