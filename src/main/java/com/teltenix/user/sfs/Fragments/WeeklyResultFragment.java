/*
 * Lets the user pick a month and a week from two spinners and submit the choice. The spinners are
 * backed by fixed arrays of twelve month names and four week labels. Listeners for month
 * selection, week selection and submit are each built with this fragment. selectedMonth and
 * selectedWeek start empty, so a choice that was never made reads as "".
 */
package com.teltenix.user.sfs.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import com.teltenix.user.sfs.R;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import unnamed.MonthSelectedListener;
import unnamed.WeekSelectedListener;
import unnamed.WeeklyResultSubmitClickListener;

public class WeeklyResultFragment extends Fragment {

    public MaterialBetterSpinner weekspinner, monthSpinner;
    public String[] months = {"January","February","March","April","May","June","July", "August", "September", "October", "November", "December"};
    /**
     * These labels are shown to the user as they are written, underscores included.
     */
    public String[] weeks = {"1st_Week","2nd_Week","3rd_Week","4th_Week"};
    public Button submit;
    /**
     * Both fields stay "" until a selection listener records a value.
     */
    public String selectedMonth = "";
    public String selectedWeek = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_weekly_result,container,false);

        weekspinner = (MaterialBetterSpinner)v.findViewById(R.id.spinnerWeek);
        monthSpinner = (MaterialBetterSpinner)v.findViewById(R.id.spinnerMonth);
        submit = (Button)v.findViewById(R.id.btnSubmit);

        ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, months);
        ArrayAdapter<String> weekAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, weeks);

        weekspinner.setAdapter(weekAdapter);
        monthSpinner.setAdapter(monthAdapter);

        // Each listener receives this fragment, which gives it access to the public spinner, array
        // and selection fields.
        monthSpinner.setOnItemClickListener(new MonthSelectedListener(this));

        weekspinner.setOnItemClickListener(new WeekSelectedListener(this));

        submit.setOnClickListener(new WeeklyResultSubmitClickListener(this));
        return v;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // Sets the toolbar title again every time the fragment resumes.
        activity.getSupportActionBar().setTitle("Weekly Result");
    }
}
