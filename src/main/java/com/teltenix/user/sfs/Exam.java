/*
 * Inflates the exam layout and returns it as this fragment's view. It sets no listeners, loads no
 * data and keeps no state beyond the view reference.
 */
package com.teltenix.user.sfs;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Exam extends Fragment{
    public View view;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(
                R.layout.exam, container,
                false);


        return view;
    }

}
