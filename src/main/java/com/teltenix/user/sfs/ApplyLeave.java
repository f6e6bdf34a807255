/*
 * Collects a leave request made of start date, end date and reason, and submits it. onCreateView
 * binds the three inputs and the send button, gives each click-listener object this fragment, and
 * reads student, section, class and user ids from the "mypref" preferences. There are two submit
 * paths: Apply posts through Volley with ApplyLeaveRequest, and applyLeave calls Retrofit while a
 * progress dialog shows and hands that dialog to ApplyLeaveCallback. The two date-set listeners
 * are built when the fragment is constructed and hold it.
 */
package com.teltenix.user.sfs;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.teltenix.user.sfs.utility.PreferenceUtil;
import com.teltenix.user.sfs.utility.RetrofitConfiguration;

import java.util.Calendar;
import java.util.Date;

import unnamed.ApplyButtonClickListener;
import unnamed.ShowDateClickListener;
import unnamed.EndDateClickListener;
import unnamed.StartDateSetListener;
import unnamed.EndDateSetListener;
import unnamed.ApplyLeaveCallback;
import unnamed.ApplyLeaveResponseListener;
import unnamed.ApplyLeaveErrorListener;
import unnamed.ApplyLeaveRequest;
import unnamed.QueueStopListener;
import com.teltenix.user.sfs.utility.ServerAddress;

public class ApplyLeave extends Fragment {

    public EditText showDateInput, endDateInput, reasonInput;
    public Button sendButton;
    public String userId;
    public String studentId;
    public String classId;
    public String sectionId;
    public View rootView;
    public static final String mypreference = "mypref";
    public SharedPreferences preferences;
    public CharSequence currentDate;

    /**
     * Both calendars start at the moment the fragment is constructed, not when a date is picked.
     */
    public Calendar startCalendar = Calendar.getInstance();
    public Calendar endCalendar = Calendar.getInstance();


    public void Apply() {

        currentDate = DateFormat.format("yyyy-MM-dd HH:mm:ss", new Date().getTime());
        // The request gets the fragment itself rather than the typed values; its response and
        // error listeners also hold the fragment.
        ApplyLeaveRequest stringRequest = new ApplyLeaveRequest(this, Request.Method.POST, ServerAddress.of("https://educare.admin.example/schooladmin/leaverequest.php"),
                new ApplyLeaveResponseListener(this), new ApplyLeaveErrorListener(this));

        // QueueStopListener stops the queue once the request is done.
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        // A new queue is made for each submit, and its stop listener is registered before the
        // request is added.
        requestQueue.addRequestFinishedListener(new QueueStopListener(requestQueue));
        requestQueue.add(stringRequest);
    }

    public void applyLeave() {

        // getContext() must be non-null, so call this only while attached. The callback gets the
        // only reference to the dialog kept past this method, so closing it is left to the
        // callback.
        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please wait....");
        // Class, section and user ids come from PreferenceUtil, while studentId comes from the
        // field read in onCreateView, so onCreateView must have run first.
        PreferenceUtil preferenceUtil = new PreferenceUtil(getContext());
        progressDialog.show();
        // Field text is sent exactly as typed, with no check for empty or ordered dates.
        // currentDate is the time of the submit, on the 24-hour clock.
        currentDate = DateFormat.format("yyyy-MM-dd HH:mm:ss", new Date().getTime());
        // The arguments go in this order: start text, end text, reason, submit time, student,
        // class, section, user.
        RetrofitConfiguration.getRetrofitObj().getleaveRequest(showDateInput.getText().toString(),
                endDateInput.getText().toString(), reasonInput.getText().toString(), String.valueOf(currentDate),
                studentId, preferenceUtil.getClassId(), preferenceUtil.getSectionId(), preferenceUtil.getUserid())
                .enqueue(new ApplyLeaveCallback(this,progressDialog));


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment


        rootView = inflater.inflate(R.layout.apply_leave, container, false);


        sendButton = (Button) rootView.findViewById(R.id.sendleave);
        showDateInput = (EditText) rootView.findViewById(R.id.showDate);
        endDateInput = (EditText) rootView.findViewById(R.id.endDate);
        reasonInput = (EditText) rootView.findViewById(R.id.reason);

        // Each click listener object is given this fragment rather than individual views.
        sendButton.setOnClickListener(new ApplyButtonClickListener(ApplyLeave.this));
        showDateInput.setOnClickListener(new ShowDateClickListener(ApplyLeave.this));
        endDateInput.setOnClickListener(new EndDateClickListener(ApplyLeave.this));

        preferences = getActivity().getSharedPreferences(mypreference,
                Context.MODE_PRIVATE);
        // This key has a space at each end and lookup is exact, so only an entry saved under the
        // same spaced key is found; otherwise studentId stays null and null is what applyLeave
        // sends.
        if (preferences.contains(" studentidKey ")) {
            studentId = preferences.getString(" studentidKey ", "");
        }

        if (preferences.contains("sectionidKey")) {
            sectionId = preferences.getString("sectionidKey", "");
        }
        if (preferences.contains("classidKey")) {
            classId = preferences.getString("classidKey", "");

        }
        // userId is read here, though applyLeave takes the user id from PreferenceUtil instead.
        if (preferences.contains("user_Id")) {
            userId = preferences.getString("user_Id", "");

        }



        return rootView;
    }


    /**
     * Built during field initialisation, before onCreateView runs, and handed this fragment.
     */
    public final DatePickerDialog.OnDateSetListener startDateListener = new StartDateSetListener(this);


    public final DatePickerDialog.OnDateSetListener endDateListener = new EndDateSetListener(this);


}
