/*
 * Lets a user request a password reset code by mobile number and then move on to the reset screen.
 * ClickedOnRequestOTPButton checks the field before it sends the number, and OtpCallback is given
 * this activity together with the progress dialog. gotoTheResetPasswordScreen passes the typed
 * number on under the "mobile" extra.
 */
package com.teltenix.user.sfs;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.teltenix.user.sfs.utility.RetrofitConfiguration;

import unnamed.OtpCallback;

public class ForgetPassword extends AppCompatActivity {

    public EditText mobileField;

    public void ClickedOnRequestOTPButton(View v) {
        // The text is not trimmed, so a field holding only spaces counts as non-empty and is sent.
        if (mobileField.getText() != null && !mobileField.getText().toString().isEmpty()) {
            requestOTPFromServer();
        } else {
            Toast.makeText(ForgetPassword.this, "mobile number can't be empty", Toast.LENGTH_LONG).show();
        }
    }


    public void gotoTheResetPasswordScreen() {
        Intent moveToReset = new Intent(ForgetPassword.this, ResetPasswordWithOTP.class);
        // The number is read from the field again when navigating, so an edit made after the
        // request is what gets passed.
        String mobile = mobileField.getText().toString();
        moveToReset.putExtra("mobile", mobile);
        startActivity(moveToReset);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        mobileField = (EditText) findViewById(R.id.username);
    }


    public void requestOTPFromServer() {

        // The dialog is shown before the request and handed to OtpCallback; nothing in this class
        // dismisses it.
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("Please wait ...");
        pd.show();
        String mobile = this.mobileField.getText().toString();
        RetrofitConfiguration.getRetrofitObj().requestOTP(mobile).enqueue(new OtpCallback(this, pd));

    }

}
