/*
 * Fetches the signed-in user's events and shows them in a vertical RecyclerView through
 * TecherEventAdapter. onCreateView sets up the list and its LinearLayoutManager, then calls
 * loadEvents. The reply to that call sets the adapter through setRecyclerView. onResume sets the
 * action bar's background and title each time the screen comes back.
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
import android.widget.Toast;

import com.teltenix.user.sfs.Adapter.TecherEventAdapter;
import com.teltenix.user.sfs.Module.EventsResponse;
import com.teltenix.user.sfs.R;
import com.teltenix.user.sfs.utility.PreferenceUtil;
import com.teltenix.user.sfs.utility.RetrofitConfiguration;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventsFragment extends Fragment {

    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;

    public final void loadEvents(){
        // The user id sent with the request comes from PreferenceUtil.
        PreferenceUtil util = new PreferenceUtil(getContext());
        RetrofitConfiguration
                        .getRetrofitObj()
                        .getEvents(util.getUserid())
                        .enqueue(new Callback<EventsResponse>() {
                            @Override
                            public void onResponse(Call<EventsResponse> call, final Response<EventsResponse> response) {
                                try{
                                    EventsResponse res = response.body();
                                    // A null body shows a toast. A reply with an empty list does
                                    // nothing, so the list stays blank with no adapter.
                                    if (res != null ){
                                        // A reply whose event list is null throws here and is
                                        // handled by the catch below.
                                        if(res.getEventDetails().size()>0){
                                            setRecyclerView(res.getEventDetails());
                                        }
                                    }else{
                                        Toast.makeText(getContext(),"else ",Toast.LENGTH_LONG).show();
                                    }
                                }catch (Exception e){
                                    // Shows the exception's message when it has one; otherwise a
                                    // fixed text is shown.
                                    if(e != null && e.getMessage() != null)
                                        Toast.makeText(getContext(),""+e.getMessage(),Toast.LENGTH_LONG).show();
                                    else
                                        Toast.makeText(getContext(),"ELSE 2",Toast.LENGTH_LONG).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<EventsResponse> call, Throwable t) {
                                // Every network or conversion failure shows the same fixed text.
                                Toast.makeText(getContext(),"failed",Toast.LENGTH_LONG).show();
                            }
                        });
    }

    public EventsFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_events, container, false);
        recyclerView = (RecyclerView)view.findViewById(R.id.eventRecyclerview);
        // Set before loadEvents, so the list can lay out rows as soon as the reply sets an
        // adapter.
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        loadEvents();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast needs an AppCompatActivity host. actionBar is used without a null check, so
        // that host must have an action bar.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.actionbar_background_drawable));

        actionBar.setTitle("Events");
    }

    public void setRecyclerView(List<EventsResponse.EventDetail> details){
        // Each call makes a new adapter over the given list, replacing any adapter set before.
        TecherEventAdapter adapter = new TecherEventAdapter(details,getContext());
        recyclerView.setAdapter(adapter);
    }

}
