/*
 * Screen where a parent account changes its password. onCreate binds the two input fields and
 * creates the preference helper, so it must run before either button handler. The update handler
 * checks the fields, then passes the trimmed old and new passwords to sendPasswordChange. That
 * method sends them with the stored user id through a Retrofit call, and ChangePasswordCallback
 * handles the reply.
 */
package com.teltenix.user.sfs.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.teltenix.user.sfs.R;
import com.teltenix.user.sfs.utility.PreferenceUtil;
import com.teltenix.user.sfs.utility.RetrofitConfiguration;

import unnamed.ChangePasswordCallback;

public class ChangePassword extends AppCompatActivity {


    public EditText oldPasswordInput,newPasswordInput;
    public PreferenceUtil userPrefs;

    /**
     * Called with the clicked view; it closes the screen and sends nothing.
     */
    public void  CancelButtonClicked(View view){

        finish();

    }

    /**
     * Blocks the request when either field is empty or only spaces. The values sent are trimmed.
     */
    public  void UpdatePasswordButtonClicked(View view){
        String newPass = newPasswordInput.getText().toString();
        String oldPass = oldPasswordInput.getText().toString();
        if(newPass.trim().isEmpty() || oldPass.trim().isEmpty()){
            Toast.makeText(this, "Enter Password", Toast.LENGTH_SHORT).show();
            return;
        }

        String oldPassword = oldPasswordInput.getText().toString().trim();
        String newPassword = newPasswordInput.getText().toString().trim();

        sendPasswordChange(oldPassword,newPassword);


    }
    /**
     * enqueue queues the call and returns at once, so the result arrives later in a
     * ChangePasswordCallback built with this activity. userPrefs must already be set by onCreate,
     * or the user id lookup fails.
     */
    public void sendPasswordChange(String oldPassword, String newPassword){

        RetrofitConfiguration.getRetrofitObj().parentPasswordChange(oldPassword,newPassword,userPrefs.getUserid())
                .enqueue(new ChangePasswordCallback(this));

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);

        oldPasswordInput = findViewById(R.id.oldPassword);
        newPasswordInput = findViewById(R.id.newPassword);

        userPrefs = new PreferenceUtil(this);


    }
}
