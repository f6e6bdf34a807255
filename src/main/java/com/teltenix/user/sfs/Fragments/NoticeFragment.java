/*
 * Shows the notices for the user's class and section in a single scrolling list. onCreateView
 * inflates the data-bound layout and attaches a one-column grid with a NoticeAdapter over a fresh
 * empty list. It then binds the fragment to the layout and starts the request in getNotice, whose
 * NoticeCallback is given this fragment. setRecyclerView later puts a LinearLayoutManager and a
 * TeacherNoticeAdapter on the same RecyclerView, so onCreateView must have run first.
 */
package com.teltenix.user.sfs.Fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltenix.user.sfs.Adapter.NoticeAdapter;
import com.teltenix.user.sfs.Adapter.TeacherNoticeAdapter;
import com.teltenix.user.sfs.Module.NoticeDetail;
import com.teltenix.user.sfs.Module.notice;
import com.teltenix.user.sfs.R;
import com.teltenix.user.sfs.databinding.NoticeFragmentBinding;
import com.teltenix.user.sfs.utility.PreferenceUtil;
import com.teltenix.user.sfs.utility.RetrofitConfiguration;

import java.util.ArrayList;
import java.util.List;

import unnamed.NoticeCallback;

public class NoticeFragment extends Fragment {

    public NoticeFragmentBinding binding;
    public RecyclerView.LayoutManager layoutManager;
    public RecyclerView recyclerView;
    public List<notice> notices;
    public NoticeAdapter adapter;

    public NoticeFragment() {

        // Holds an empty list only until onCreateView replaces it with the new list that
        // NoticeAdapter is given.
        notices = new ArrayList<>();

    }
    public void getNotice(){

        PreferenceUtil util = new PreferenceUtil(getContext());
        // The call is asynchronous: enqueue returns at once and the reply goes to NoticeCallback.
        // The class and section ids are read from PreferenceUtil on every call.
        RetrofitConfiguration.getRetrofitObj().getNotice(util.getClassId(),util.getSectionId()).enqueue(new NoticeCallback(this));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        binding = DataBindingUtil.inflate(inflater, R.layout.notice_fragment, container, false);
        View view = binding.getRoot();
        // This is the same view as binding.list because the layout gives it the id list.
        // setRecyclerView relies on this field being set.
        recyclerView = view.findViewById(R.id.list);
        // A span count of 1 lays the notices out as one column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        binding.list.setLayoutManager(gridLayoutManager);
        notices = new ArrayList<>();
        adapter = new NoticeAdapter(getActivity(),this,notices);
        binding.list.setAdapter(adapter);
        binding.list.setItemAnimator(new DefaultItemAnimator());

        binding.setHome(this);
        // Runs after the adapter and the binding are in place, so the list is ready before any
        // reply can arrive.
        getNotice();


        return view;
    }
    @Override
    public void onResume(){
        super.onResume();
        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle("Noticeboard");
    }

    public void setRecyclerView(List<NoticeDetail> noticeDetails) {
        layoutManager=new LinearLayoutManager(getContext());
        // This local adapter shadows the adapter field, which still refers to the NoticeAdapter.
        TeacherNoticeAdapter adapter=new TeacherNoticeAdapter(getContext(),noticeDetails);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }
}
