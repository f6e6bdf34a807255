/*
 * Shows one student's exam result for a chosen month and week. onCreateView reads "month" and
 * "week" from the fragment arguments and the student id from preferences. loadWeeklyResult then
 * appends a heading row and a bold column-header row to the table, shows the progress dialog and
 * enqueues the request. WeeklyResultCallback is built with this fragment, which gives it access to
 * the public table, error text and dialog fields.
 */
package com.teltenix.user.sfs.Fragments;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import com.teltenix.user.sfs.R;
import com.teltenix.user.sfs.utility.PreferenceUtil;
import com.teltenix.user.sfs.utility.RetrofitConfiguration;

import unnamed.WeeklyResultCallback;

public class WeekResult extends Fragment {

    public TableLayout tableLayout;
    public TextView errorTextView;

    public ProgressDialog progressDialog;

    /**
     * Requires tableLayout and progressDialog to be set already, because it adds rows and shows
     * the dialog before sending the request. Each call appends another heading row and header row,
     * since nothing here clears the table first.
     */
    public void loadWeeklyResult(String std_id, String month, String week){
        Log.e("data", month +"  "+ week+"   "+ std_id);

        //Table Head Creation
        View tableHead = getActivity().getLayoutInflater().inflate(R.layout.table_head, null);
        TextView tableHeadtxt = (TextView) tableHead.findViewById(R.id.textViewTableHead);
        tableHeadtxt.setText("Weekly Exam");
        tableLayout.addView(tableHead);

        //Table Body / Row data
        View tableBody = getActivity().getLayoutInflater().inflate(R.layout.table_body, null);

        TextView subject = (TextView) tableBody.findViewById(R.id.textViewSubject);
        TextView obtain = (TextView) tableBody.findViewById(R.id.textViewObtain);
        TextView min = (TextView) tableBody.findViewById(R.id.textViewMin);
        TextView max = (TextView) tableBody.findViewById(R.id.textViewMax);
        TextView grade = (TextView) tableBody.findViewById(R.id.textViewGrade);


        // Grade is made visible for this table, but only the first four headers are set to bold,
        // so Grade keeps its normal typeface.
        grade.setVisibility(View.VISIBLE);
        subject.setText("Subject");
        obtain.setText("Obtain");
        min.setText("Min");
        max.setText("Max");
        grade.setText("Grade");

        subject.setTypeface(subject.getTypeface(), Typeface.BOLD);
        obtain.setTypeface(obtain.getTypeface(), Typeface.BOLD);
        min.setTypeface(min.getTypeface(), Typeface.BOLD);
        max.setTypeface(max.getTypeface(), Typeface.BOLD);


        tableLayout.addView(tableBody);

        // The dialog is shown before the request is enqueued, so it is already visible while the
        // call is in flight.
        progressDialog.show();
        //Retrofit call

        RetrofitConfiguration.getRetrofitObj().getWeeklyResult(std_id,month,week).enqueue(new WeeklyResultCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_week_result, container, false);

        // The dialog is created before loadWeeklyResult runs, because that method calls show on
        // it.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait ");

        // getArguments must not be null here; a missing key yields a null string, which is passed
        // on to the request unchanged.
        String month = getArguments().getString("month");
        String week = getArguments().getString("week");

        tableLayout = (TableLayout)v.findViewById(R.id.weeklyTable);
        errorTextView = (TextView)v.findViewById(R.id.errorTextView);

        PreferenceUtil preferenceUtil = new PreferenceUtil(getContext());
        String stud_id = preferenceUtil.getUserid();

        loadWeeklyResult(stud_id, month, week);

        return v;
    }
}
