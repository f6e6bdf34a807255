/*
 * Lets a user set a new password with a one-time code. The screen reads a username, the code and
 * the new password, and the button handler sends them with verifyOTPAndResetPassword while a
 * progress dialog is shown. The response goes to an OtpResetCallback given this activity and the
 * dialog. The static showSuccessDialog and returnToLogin forward to displaySuccessDialog and
 * openLoginScreen for code that holds the activity.
 */
package com.teltenix.user.sfs;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.teltenix.user.sfs.utility.RetrofitConfiguration;

import unnamed.OtpResetCallback;
import unnamed.PasswordChangedDialogListener;

public class ResetPasswordWithOTP extends AppCompatActivity{

    public Button updatePasswordButton;
    public EditText usernameField, otpField, passwordField;


    public static void showSuccessDialog(ResetPasswordWithOTP resetPasswordWithOTP) {
        resetPasswordWithOTP.displaySuccessDialog();
    }

    /**
     * Sends the request only when all three fields are non-empty; otherwise the click does nothing
     * and shows no message.
     */
    public void UpdatePasswordButtonClicked(View view) {
        if (!usernameField.getText().toString().isEmpty() && !otpField.getText().toString().isEmpty()
                && !passwordField.getText().toString().isEmpty()) {
            resetPassword(usernameField.getText().toString(), otpField.getText().toString(),
                    passwordField.getText().toString());
        }
    }

    public static void returnToLogin(ResetPasswordWithOTP resetPasswordWithOTP) {
        resetPasswordWithOTP.openLoginScreen();
    }

    /**
     * Starts LoginActivity without finishing this screen.
     */
    public final void openLoginScreen() {
        Intent intent = new Intent(getApplicationContext(),LoginActivity.class);
        startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password_with_otp);
        updatePasswordButton = findViewById(R.id.update_password_button);
        usernameField = findViewById(R.id.username);
        otpField = findViewById(R.id.OTP);
        passwordField = findViewById(R.id.password);

        // A "mobile" extra fills in the username and locks the field, so the request uses that
        // number.
        String mobileNumber = getIntent().getStringExtra("mobile");
        if(mobileNumber != null && !mobileNumber.isEmpty()) {
            usernameField.setText(mobileNumber);
            usernameField.setEnabled(false);
        }
    }

    public final void resetPassword(String userName, String otp, String password) {

        // The dialog is handed to the callback together with this activity; nothing in this class
        // dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait ...");
        progressDialog.show();

        RetrofitConfiguration.getRetrofitObj().verifyOTPAndResetPassword(userName, otp, password)
                .enqueue(new OtpResetCallback(this, progressDialog));
    }

    /**
     * The dialog has an empty title, and its OK button goes to a PasswordChangedDialogListener
     * built from this activity.
     */
    public final void displaySuccessDialog() {
        new AlertDialog.Builder(this)
                .setTitle("")
                .setMessage("Password changed successfully, please login with new username and password")
                .setPositiveButton(android.R.string.ok, new PasswordChangedDialogListener(this))
                .setIcon(android.R.drawable.ic_dialog_info)
                .show();
    }


}
