/*
 * Lists leave requests in a one-column RecyclerView and posts a status for a chosen request.
 * onCreateView inflates the data-bound layout, creates PreferenceUtil and starts
 * fetchLeaveDetails, which gives the Retrofit result to LeaveDetailCallback along with this
 * fragment. setRecyclerView builds a LeaveAdapter with this fragment as its listener, and
 * dataUpdate, from that listener interface, fetches again. LeavePermission posts through Volley on
 * a new queue for each call.
 */
package com.teltenix.user.sfs;

import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.teltenix.user.sfs.Module.LeaveViewResponse;
import com.teltenix.user.sfs.Module.leave;
import com.teltenix.user.sfs.databinding.AcceptLeaveBinding;
import com.teltenix.user.sfs.utility.PreferenceUtil;
import com.teltenix.user.sfs.utility.RetrofitConfiguration;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.LeaveDetailCallback;
import unnamed.LeaveStatusListener;
import unnamed.LeaveStatusErrorListener;
import unnamed.LeaveStatusRequest;
import unnamed.QueueStopListener;
import com.teltenix.user.sfs.utility.ServerAddress;

public class AcceptLeave extends Fragment implements LeaveAdapter.LeaveRequestListner{
    public RecyclerView recyclerView;
    public List<leave> leaves = new ArrayList<>();
    public LeaveAdapter leaveAdapter;
    public AcceptLeaveBinding binding;
    public SharedPreferences preferences;
    public static final String mypreference = "mypref";
    public String sectionId;
    public String classId;
    public CharSequence currentDate;
    public PreferenceUtil preferenceUtil;

    public final void fetchLeaveDetails() {
        // preferenceUtil is assigned in onCreateView, so this must run only after that. The ids
        // come from PreferenceUtil, not from the sectionId and classId fields, and the callback
        // handles the response later.
        RetrofitConfiguration.getRetrofitObj().getLeaveDetailRequest(preferenceUtil.getUserid(), preferenceUtil.getClassId(), preferenceUtil.getSectionId())
                .enqueue(new LeaveDetailCallback(this));
    }

    /**
     * Posts the status for one leave request (leaveId). getActivity() must not be null, so call this
     * only while the fragment is attached.
     */
    public void LeavePermission(String status, final String leaveId) {
        // The day is not zero-padded under "d", so the fifth day of month 3 formats as "03" and
        // "5". The value is kept in the field, not passed to the request.
        currentDate = DateFormat.format("yyyy-MM-d", new Date().getTime());
        // The request object receives the fragment, the leave id and the status; success and
        // failure go to separate listener objects that also hold this fragment.
        LeaveStatusRequest stringRequest = new LeaveStatusRequest(this, Request.Method.POST, ServerAddress.of("https://schoolapp.vendor.example/leavestatus.php"),
                new LeaveStatusListener(this),
                new LeaveStatusErrorListener(this), leaveId, status);
        // QueueStopListener stops the queue once the request is done.
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        // Registered before the request is added, so it is in place however soon the request
        // finishes.
        requestQueue.addRequestFinishedListener(new QueueStopListener(requestQueue));
        requestQueue.add(stringRequest);
    }

    @Override
    public void dataUpdate() {
        // Re-fetches so the list is rebuilt from server data whenever the adapter calls through
        // its listener interface.
        fetchLeaveDetails();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.accept_leave, container, false);
        View v = binding.getRoot();
        recyclerView = (RecyclerView) v.findViewById(R.id.eleavelist);
        preferenceUtil = new PreferenceUtil(getActivity());

        binding.eleavelist.setItemAnimator(new DefaultItemAnimator());
        binding.setLeave(this);
        // retrieving values
        preferences = getActivity().getSharedPreferences(mypreference,
                Context.MODE_PRIVATE);
        // Each id is assigned only if its key exists, otherwise the field stays null; here the
        // values are only logged.
        if (preferences.contains("sectionidKey")) {
            sectionId = preferences.getString("sectionidKey", "");
            Log.e("Section id", sectionId);
        }
        if (preferences.contains("classidKey")) {
            classId = preferences.getString("classidKey", "");
            Log.e("class id", classId);

        }
        fetchLeaveDetails();

        return v;

    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast needs an AppCompatActivity host; setting the title in onResume restores it each
        // time the fragment returns to the foreground.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Accept Leave");
        }
    }

    /**
     * Sets recycler view
     */
    public void setRecyclerView(List<LeaveViewResponse.LeaveDetail> leaveDetails) {
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(mLayoutManager);

        // Each call creates a new adapter over the given list and replaces the previous one; the
        // fragment is passed as both its fragment reference and its listener.
        leaveAdapter = new LeaveAdapter(getActivity(),AcceptLeave.this,leaveDetails,AcceptLeave.this);
        recyclerView.setAdapter(leaveAdapter);
    }
}
