/*
 * Fragment that lists a student's leave requests. onCreateView reads the student, class and
 * section ids from the "mypref" preferences, then requests the student's leaves. LeaveViewCallback
 * receives this fragment and can call setRecyclerView with the returned list, which is shown
 * through LeaveRequestAdapter.
 */
package com.teltenix.user.sfs;

import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltenix.user.sfs.Adapter.LeaveRequestAdapter;
import com.teltenix.user.sfs.Module.LeaveViewResponse;
import com.teltenix.user.sfs.Module.leave;
import com.teltenix.user.sfs.databinding.RequestLeaveBinding;
import com.teltenix.user.sfs.utility.RetrofitConfiguration;

import java.util.ArrayList;
import java.util.List;

import unnamed.LeaveViewCallback;

public class LeaveRequestFrag extends Fragment {


    public RecyclerView recyclerView;

    public SharedPreferences preferences;

    public static final String mypreference = "mypref";

    public String studentId, classId, sectionId;


    public LeaveRequestAdapter adapter;
    public RequestLeaveBinding binding;

    public List<leave> leaves = new ArrayList<>();


    public final void loadLeaves() {
        RetrofitConfiguration.getRetrofitObj().parentLeaveView(studentId).enqueue(new LeaveViewCallback(this));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.request_leave, container, false);
        View view = binding.getRoot();
        // This view is found by the same id as binding.leavelist, so both fields refer to one
        // RecyclerView.
        recyclerView = (RecyclerView) view.findViewById(R.id.leavelist);
        preferences = getActivity().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        // The ids are read only when "user_Id" is present; otherwise they keep their current
        // values, null on first creation, and studentId is still sent.
        if (preferences.contains("user_Id")) {

            studentId = preferences.getString(" studentidKey ", "");
            classId = preferences.getString("class_id", "");
            sectionId = preferences.getString("section_id", "");

        }
        // Must run after the ids are read, since it sends studentId.
        loadLeaves();
        binding.leavelist.setItemAnimator(new DefaultItemAnimator());
        binding.setLeave(this);

        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        // Assumes the activity has a support action bar; getSupportActionBar() returning null
        // would throw here.
        actionBar.setTitle("REQUESTS");
    }

    public void setRecyclerView(List<LeaveViewResponse.LeaveDetail> leaveDetails) {
        GridLayoutManager gridLayoutManager =
                new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Each call builds a new adapter for the given list, replacing the previous one.
        adapter = new LeaveRequestAdapter(getContext(), this, leaveDetails);
        recyclerView.setAdapter(adapter);
    }


}
