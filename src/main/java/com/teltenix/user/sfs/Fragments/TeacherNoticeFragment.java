/*
 * Shows the notice list for the class and section saved in preferences. onCreateView inflates the
 * layout, keeps the RecyclerView in a field and starts the notice request right away. The request
 * is asynchronous, and its response goes to a NoticeCallback that is built with a reference to
 * this fragment. setRecyclerView installs a given list in the view, creating a new layout manager
 * and adapter on every call.
 */
package com.teltenix.user.sfs.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltenix.user.sfs.Adapter.TeacherNoticeAdapter;
import com.teltenix.user.sfs.Module.NoticeDetail;
import com.teltenix.user.sfs.R;
import com.teltenix.user.sfs.utility.PreferenceUtil;
import com.teltenix.user.sfs.utility.RetrofitConfiguration;

import java.util.List;

import unnamed.NoticeCallback;

public class TeacherNoticeFragment extends Fragment {

    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;



    /**
     * Reads both ids from preferences at call time, so the request always uses whatever class and
     * section are currently stored.
     */
    public void getNotice(){


        PreferenceUtil preferenceUtil = new PreferenceUtil(getContext());
        String class_id = preferenceUtil.getClassId();
        String section_id = preferenceUtil.getSectionId();
        RetrofitConfiguration.getRetrofitObj().getNotice(class_id, section_id).enqueue(new NoticeCallback(this));

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v =  inflater.inflate(R.layout.fragment_teacher_notice, container, false);


        // Assigned before getNotice runs, because setRecyclerView dereferences this field whenever
        // a list is handed to it.
        recyclerView = (RecyclerView)v.findViewById(R.id.rvTeacherNotice);
        getNotice();

        return v;
    }



    /**
     * Each call replaces both the layout manager and the adapter, so a second list replaces the
     * one on screen instead of being appended to it.
     */
    public void setRecyclerView(List<NoticeDetail> notice_data_list){
        layoutManager = new LinearLayoutManager(getContext());

        TeacherNoticeAdapter adapter  = new TeacherNoticeAdapter(getContext(), notice_data_list);


        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast requires an AppCompatActivity host, and the title is set only when that
        // activity actually has a support action bar.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        ActionBar ab = activity.getSupportActionBar();

        if(ab != null){
            ab.setTitle("Noticeboard");
        }
    }

}
