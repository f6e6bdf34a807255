/*
 * Shows the fixed timetable layout and, once its view exists, sets the action bar title to
 * Timetable.
 */
package com.teltenix.user.sfs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Timetable extends Fragment {

    public View timetableView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        timetableView = inflater.inflate(R.layout.timetable, container, false);

        return timetableView;

    }
    /**
     * The title is set only after the view is inflated. The cast means the host must be an
     * AppCompatActivity with a support action bar.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Timetable");
    }
}
