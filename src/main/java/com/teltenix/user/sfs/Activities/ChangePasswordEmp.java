/*
 * Password change screen for an employee account, built the same way as the parent screen. After
 * the handler checks the fields, the trimmed passwords go to the teacher password endpoint with
 * the employee id from PreferenceUtil, and ChangePasswordEmpCallback handles the reply. It
 * inflates the same layout as the parent screen, so the oldPassword and newPassword ids must exist
 * there. onCreate binds those ids and builds userPrefs before any handler can run.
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

import unnamed.ChangePasswordEmpCallback;

public class ChangePasswordEmp extends AppCompatActivity {

    public EditText oldPasswordInput,newPasswordInput;
    public PreferenceUtil userPrefs;

    /**
     * Called with the clicked view; it finishes the activity without sending anything.
     */
    public void  CancelButtonClicked(View view){

        finish();

    }

    /**
     * Same rule as the parent screen: a field that is empty or only spaces is rejected, and the
     * trimmed text is what gets sent.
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
     * Differs from the parent version in three ways: the endpoint, the id source (getEmpID instead
     * of getUserid) and the callback class. enqueue returns immediately and the reply is handled
     * later by the callback.
     */
    public void sendPasswordChange(String oldPassword, String newPassword){

        RetrofitConfiguration.getRetrofitObj().teacherPasswordChange(oldPassword,newPassword,userPrefs.getEmpID())
                .enqueue(new ChangePasswordEmpCallback(this));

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
