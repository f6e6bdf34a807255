/*
 * Shows two tabs, Requests and Apply Leave, above a ViewPager whose pages come from TabAdapter.
 * Tab taps move the pager and pager swipes move the tab indicator, so the two stay in step.
 */
package com.teltenix.user.sfs.Fragments;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltenix.user.sfs.R;
import com.teltenix.user.sfs.TabAdapter;

public class LeaveTabFragment extends Fragment {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public View rootView;
    /**
     * A static count of 2, matching the two tabs added in onCreateView.
     */
    public static int int_items = 2;

    public LeaveTabFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.activity_leave_request, container, false);


        viewPager = (ViewPager) rootView.findViewById(R.id.viewpagercooks);
        tabLayout = (TabLayout) rootView.findViewById(R.id.viewpager);

        // The tabs are added before the adapter is built, so getTabCount passes 2 to TabAdapter.
        tabLayout.addTab(tabLayout.newTab().setText("Requests"));
        tabLayout.addTab(tabLayout.newTab().setText("Apply Leave"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // getChildFragmentManager is used because the page fragments live inside this fragment,
        // not directly in the activity.
        TabAdapter tabAdapter = new TabAdapter(getChildFragmentManager(),tabLayout.getTabCount());

        viewPager.setAdapter(tabAdapter);
        // Swipes update the selected tab; the listener below handles the other direction.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Tab positions 0 and 1 map to pages 0 and 1.
                viewPager.setCurrentItem(tab.getPosition());

            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast needs an AppCompatActivity host. The title is set only when an action bar
        // exists.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null)
            actionBar.setTitle("Leave Request");

    }

}
