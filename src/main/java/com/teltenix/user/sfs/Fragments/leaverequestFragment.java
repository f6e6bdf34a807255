/*
 * Shows the apply-leave layout and adds no behaviour of its own; the inflated root is kept in the
 * public view field.
 */
package com.teltenix.user.sfs.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltenix.user.sfs.R;

public class leaverequestFragment extends Fragment {

    public View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.apply_leave, container, false);
        return view;
    }


}
