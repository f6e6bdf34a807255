/*
 * Loads and lists the student's marks. onCreateView wires the two semester cards to their click
 * listeners, builds a progress dialog and reads the student id from shared preferences. It then
 * attaches a one-column grid with a ResultAdapter, binds the fragment to the layout and calls
 * getMarks. getMarks shows the dialog and queues the marks request, with MarksCallback given this
 * fragment.
 */
package com.teltenix.user.sfs.Fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.teltenix.user.sfs.Adapter.ResultAdapter;
import com.teltenix.user.sfs.Module.leave;
import com.teltenix.user.sfs.R;
import com.teltenix.user.sfs.databinding.StudentResultBinding;
import com.teltenix.user.sfs.utility.RetrofitConfiguration;

import java.util.ArrayList;
import java.util.List;

import unnamed.MarksCallback;
import unnamed.SemesterOneClickListener;
import unnamed.SemesterTwoClickListener;

public class ResultFragment extends Fragment {

    public static final String mypreference = "mypref";
    public StudentResultBinding binding;
    public ResultAdapter resultAdapter;
    public List<leave> leaveList;
    public SharedPreferences prefs;
    public CardView sem1Card, sem2Card;
    public ImageView resultImage;
    public boolean sem1Selected = false, sem2Selected = false;
    public ProgressDialog progressDialog;
    public String studentid;


    public ResultFragment() {
        // Replaced in onCreateView by the new list that ResultAdapter is given.
        leaveList = new ArrayList<>();
    }

    public void getMarks(){
        // The dialog must exist before this runs; onCreateView creates it before it calls
        // getMarks.
        progressDialog.show();
        RetrofitConfiguration.getRetrofitObj().getMarks(studentid).enqueue(new MarksCallback(this));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


    binding = DataBindingUtil.inflate(inflater, R.layout.student_result, container, false);
    View view = binding.getRoot();
    sem1Card = view.findViewById(R.id.cardViewSem1);
        sem2Card = view.findViewById(R.id.cardViewSem2);

        sem1Card.setOnClickListener(new SemesterOneClickListener(this));
        sem2Card.setOnClickListener(new SemesterTwoClickListener(this));

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please wait ...");
        progressDialog.setTitle("Downloading");

        prefs = getActivity().getSharedPreferences("mypref", Context.MODE_PRIVATE);

        // Same spaced key as in ProfileFragment. When it is absent, studentid stays null and is
        // passed as is to getMarks.
        if (prefs.contains(" studentidKey ")) {
            studentid = prefs.getString(" studentidKey ", "");

        }
    // A span count of 1 gives a single column.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),1);
        binding.mainRecycler.setLayoutManager(gridLayoutManager);
        leaveList = new ArrayList<>();
    resultAdapter = new ResultAdapter(getActivity(),this,leaveList);
        binding.mainRecycler.setAdapter(resultAdapter);
        binding.mainRecycler.setItemAnimator(new DefaultItemAnimator());

        binding.setResult(this);
        // Called last, so the dialog, the student id and the adapter are all ready before the
        // request is queued.
        getMarks();


    return view;
}


    //***********
    //ACTIVITY
    //***********

    @Override
    public void onResume(){
        super.onResume();
        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle("Result");
    }
}
