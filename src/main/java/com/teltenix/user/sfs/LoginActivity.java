/*
 * Shows the login screen and sends the entered credentials to the server. onCreate inflates the
 * layout, finds the username and password fields and the button, opens the private "mypref"
 * preferences and gives the button a LoginClickListener built with this activity. newLogin shows a
 * progress dialog, reads the device token through PreferenceUtil, and queues a Retrofit login call
 * with the trimmed username, the trimmed password and that token. The response goes to a
 * LoginCallback that holds this activity and the dialog. The string constants are preference key
 * names, and the static fields hold one process-wide copy of each profile value.
 */
package com.teltenix.user.sfs;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.teltenix.user.sfs.utility.PreferenceUtil;
import com.teltenix.user.sfs.utility.RetrofitConfiguration;

import unnamed.LoginCallback;
import unnamed.LoginClickListener;

public class LoginActivity extends AppCompatActivity {

    public Button loginButton;
    public AppCompatEditText usernameField;
    public AppCompatEditText passwordField;

    /**
     * Does nothing; onCreate calls it last, after the views, preferences and click listener are
     * set up.
     */
    public final void init() {

    }

    public static final String MOBILE = "mobileKey";
    public static final String CLASS = "classKey";
    public static final String DATEOFBIRTH = "dateofbirthKey";
    public static final String Email = "emailKey";
    public static final String Name = "nameKey";
    public static final String CLASS_ID = "classidKey";
    public static final String SECTION_ID = "sectionidKey";
    public static final String GENDER = "genderKey";
    /**
     * The spaces before and after the key text belong to the key, and ADDRESS and STUDENT_ID are
     * padded the same way. MainActivity reads " studentidKey " with the same spaces, so trimming
     * any of these keys would stop the stored and read names from matching.
     */
    public static final String EMP_ID = " empidKey ";
    public static final String ADDRESS = " addressKey ";
    public static final String STUDENT_ID = " studentidKey ";
    public static final String SCHOOL_LOGO = "school_logo";
    public static final String SCHOOL_NAME = "school_name";
    /**
     * Both Boolean and Parent_Boolean hold the text "false", not a boolean value.
     */
    public static final String Boolean = "false";
    public static final String Parent_Boolean = "false";
    /**
     * These fields are static, so every instance of this activity, and any other class in the
     * process, shares one copy that outlives the activity.
     */
    public static String emp_firstname;
    public static String emp_middlename;
    public static String emp_lastname;
    public static String emp_age;
    public static String emp_birthdate;
    public static String emp_address;
    public static String emp_emailid;
    public static String emp_phone;
    public static String emp_password;
    public static String emp_id;
    public static String date_of_joining;
    public static String state_name;
    public static String state_id;
    public static String city_name;
    public static String city_id;
    public static String pincode;
    public static String picture;
    public static String parent_email;
    public  static String parent_mobile;
    public static String division;
    public static String firstname;
    public static String lastname;
    public static String studentid;
    public static String class_id;
    public static String section_id;
    public static String section_name;
    public static String class_name;
    public static String student_gender;
    public static String admission_number;
    public static String dateofbirth;
    public static String mothername;
    public static String fathername;
    public  static  String profile;
    public SharedPreferences prefs;
    /**
     * MainActivity declares the same file name, so both activities open the same preferences file.
     */
    public static final String mypreference = "mypref";

    /**
     * Returns as soon as the request is queued; the result arrives later in LoginCallback, which
     * receives this activity and the progress dialog.
     */
    public void newLogin(){

        final ProgressDialog progressDialog = new ProgressDialog(LoginActivity.this);
        progressDialog.setMessage("Please wait ...");
        progressDialog.show();
        PreferenceUtil preferenceUtil = new PreferenceUtil(LoginActivity.this);
        Log.e("Device tocken",preferenceUtil.getDeviceTocken());

            // trim() removes outer spaces from both fields, so " ann " is sent as "ann" and a
            // password's leading or trailing spaces are sent without them.
            RetrofitConfiguration.getRetrofitObj().login(
                    usernameField.getText().toString().trim(),//username
                    passwordField.getText().toString().trim(),
                    preferenceUtil.getDeviceTocken()
            ).enqueue(new LoginCallback(LoginActivity.this,progressDialog));


    }
    /**
     * The login layout's "Forgot password?" link opens the OTP reset.
     */
    public void ClickedOnForgotPassword(View v) {
        startActivity(new Intent(this, ForgetPassword.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // The casts expect the layout's btn_login, username and password views to be a Button and
        // two AppCompatEditText views.
        loginButton = (Button) findViewById(R.id.btn_login);
        usernameField = (AppCompatEditText) findViewById(R.id.username);
        passwordField = (AppCompatEditText) findViewById(R.id.password);
        // MODE_PRIVATE limits the file to this app; the same "mypref" file holds the keys declared
        // above.
        prefs =getSharedPreferences(mypreference,
                Context.MODE_PRIVATE);
        // The listener holds this activity; the fields it may read are assigned above, so this
        // line must stay after them.
        loginButton.setOnClickListener(new LoginClickListener(LoginActivity.this));

        init();
    }

}
