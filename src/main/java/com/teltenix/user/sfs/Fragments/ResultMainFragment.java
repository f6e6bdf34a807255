/*
 * Shows a choice between weekly and final results as two buttons, each given a click listener that
 * receives this fragment. onResume sets the action bar title to Result, and the cast requires an
 * AppCompatActivity host.
 */
package com.teltenix.user.sfs.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.teltenix.user.sfs.R;

import unnamed.FinalResultClickListener;
import unnamed.WeeklyResultClickListener;

public class ResultMainFragment extends Fragment {
    public Button weeklyBtn,finalBtn;

    public ResultMainFragment() {
    }

    @Override
    public void onResume(){
        super.onResume();
        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle("Result");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {



        View view  =inflater.inflate(R.layout.fragment_result_main, container, false);
        weeklyBtn = view.findViewById(R.id.btnWeekly);
        finalBtn = view.findViewById(R.id.btnFinal);

        // The listeners are attached in onCreateView, so each recreated view gets new listener
        // objects.
        finalBtn.setOnClickListener(new FinalResultClickListener(this));

        weeklyBtn.setOnClickListener(new WeeklyResultClickListener(this));

        return view;
    }


}
