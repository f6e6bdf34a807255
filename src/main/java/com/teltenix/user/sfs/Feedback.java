/*
 * Collects a feedback subject and message and posts them with the user's name and id, a student id
 * from the "mypref" preferences, and a timestamp taken at send time. The send button's
 * SendFeedbackClickListener is given this fragment and can call sendFeedback, whose reply goes to
 * SendFeedbackCallback. onCreateView must run first, since it creates the inputs and both
 * preference objects that sendFeedback reads.
 */
package com.teltenix.user.sfs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.teltenix.user.sfs.utility.ApiCall;
import com.teltenix.user.sfs.utility.PreferenceUtil;
import com.teltenix.user.sfs.utility.RetrofitConfiguration;

import java.util.Date;

import unnamed.SendFeedbackClickListener;
import unnamed.SendFeedbackCallback;

public class Feedback extends Fragment {

    public View view;
    public EditText subjectInput;
    public EditText messageInput;
    public Button sendButton;
    public static final String mypreference = "mypref";
    public SharedPreferences preferences;
    public CharSequence timestamp;
    public PreferenceUtil preferenceUtil;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        view = inflater.inflate(R.layout.feedback, container, false);
        subjectInput = (EditText) view.findViewById(R.id.subject);
        messageInput = (EditText) view.findViewById(R.id.message);
        sendButton = (Button) view.findViewById(R.id.send);
        preferenceUtil=new PreferenceUtil(getContext());
        preferences = this.getActivity().getSharedPreferences(
                mypreference, Context.MODE_PRIVATE);
        sendButton.setOnClickListener(new SendFeedbackClickListener(this));

        return view;
    }

    public void sendFeedback() {

        ApiCall apiCall = RetrofitConfiguration.getRetrofitObj();
        // The value is looked up under the key exactly as written. When that key is absent, an
        // empty string is sent as the student id.
        String studendId =preferences.getString(" studentidKey ","");
        // Taken at each send, on the 24-hour clock.
        timestamp = DateFormat.format("yyyy-MM-dd HH:mm:ss",
                new Date().getTime());
        // Both inputs are read at send time, so empty fields go out as empty strings.
        apiCall.sendparentFeedback(preferenceUtil.getUserName(),subjectInput.getText().toString(),messageInput.getText().toString(),
        preferenceUtil.getUserid(),studendId,String.valueOf(timestamp)).enqueue(new SendFeedbackCallback(this));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sets the title once the view exists. This requires an AppCompatActivity host that has a
        // support action bar.
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        ActionBar actionBar = appCompatActivity.getSupportActionBar();

        actionBar.setTitle("Feedback");


    }
}
