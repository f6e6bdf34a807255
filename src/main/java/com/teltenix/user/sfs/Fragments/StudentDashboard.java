/*
 * Inflates the student dashboard layout and keeps its root view in dashboardView. Nothing else
 * happens here: no data is loaded and no listeners are set.
 */
package com.teltenix.user.sfs.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltenix.user.sfs.R;

public class StudentDashboard extends Fragment {


    public View dashboardView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        dashboardView = inflater.inflate(R.layout.student_dashboard_xml, container, false);
        return dashboardView;
    }

}
