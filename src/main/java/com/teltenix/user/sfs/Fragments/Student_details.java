/*
 * Shows one student's profile fields and photo, taken entirely from the fragment's arguments, and
 * wires the show-result button. onCreateView binds each view, copies one argument string into each
 * text field and stores studentId, then loads the "profile_picture" value into the image with
 * Glide. The button's listener is built with this fragment and the parent container.
 */
package com.teltenix.user.sfs.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teltenix.user.sfs.R;

import unnamed.ShowResultClickListener;

public class Student_details extends Fragment {

    public TextView className, admissionNo, firstName, gender, bloodGroup, fatherName, stsNo, sectionName;
    public ImageView profileImage;
    public Button showResultButton;
    public String studentId;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.student_details, container, false);
        className = (TextView) view.findViewById(R.id.class_name);
        sectionName = (TextView) view.findViewById(R.id.section_name);
        admissionNo = (TextView) view.findViewById(R.id.admission_no);
        stsNo = (TextView) view.findViewById(R.id.sts_no);
        firstName = (TextView) view.findViewById(R.id.first_name);
        gender = (TextView) view.findViewById(R.id.gender);
        bloodGroup = (TextView) view.findViewById(R.id.bloodgroup);
        fatherName = (TextView) view.findViewById(R.id.fathername);
        profileImage = (ImageView) view.findViewById(R.id.imageView2);
        showResultButton = (Button) view.findViewById(R.id.showResult);
        // Arguments are optional here: with none, the views keep their layout defaults, studentId
        // stays null and no image is loaded.
        if (getArguments() != null) {
            className.setText(getArguments().getString("classname"));
            sectionName.setText(getArguments().getString("sectionname"));
            admissionNo.setText(getArguments().getString("admission_no"));
            stsNo.setText(getArguments().getString("sts_no"));
            firstName.setText(getArguments().getString("firstname"));
            gender.setText(getArguments().getString("gender"));
            bloodGroup.setText(getArguments().getString("blood_group"));
            fatherName.setText(getArguments().getString("fathername"));
            studentId = getArguments().getString("studentId");
            // Glide loads the image asynchronously, center-crops it to the ImageView and sets it
            // once ready. A missing key passes null to load.
            Glide.with(getContext()).load(getArguments().getString("profile_picture")).centerCrop().into(profileImage);
        }

        // Set whether or not arguments exist, so the listener can run with studentId still null.
        // The container passed to onCreateView can itself be null.
        showResultButton.setOnClickListener(new ShowResultClickListener(this, container));


        return view;
    }

}
