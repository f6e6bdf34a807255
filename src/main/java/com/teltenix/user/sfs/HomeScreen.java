/*
 * Builds the home screen: profile image and details, a child picker, and an attendance-and-marks
 * bar chart. onCreateView clears the fragment back stack, loads the profile image, fills text
 * views from the "mypref" preferences and PreferenceUtil, and requests the children linked to the
 * parent's mobile number. ChildCallback, which is given this fragment, can then call setChildren,
 * which rebuilds the spinner list and attaches its adapter and selection listener. selectChild and
 * loadChildDetails request the child list again and pass the chosen name to ChildDetailCallback.
 * The chart is drawn from fixed values in setupAttendanceChart.
 */
package com.teltenix.user.sfs;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.teltenix.user.sfs.Module.LoginResponse;
import com.teltenix.user.sfs.utility.PreferenceUtil;
import com.teltenix.user.sfs.utility.RetrofitConfiguration;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChildCallback;
import unnamed.ChildDetailCallback;
import unnamed.ChildSelectListener;
import com.teltenix.user.sfs.utility.ServerAddress;

public class HomeScreen extends Fragment {


    public ImageView profileImage;
    public FragmentManager fragmentManager;
    public static final String mypreference = "mypref";
    public SharedPreferences prefs;

    public PreferenceUtil preferenceUtil;

    public TextView nameView, studentNameView, classView, sectionView, genderView, dobView;

    public View rootView;

    public BarChart barChart;
    public Spinner childSpinner;

    /**
     * Spinner contents: index 0 is always the "Select child" placeholder, and position p ≥ 1 holds
     * the first name of children.get(p - 1).
     */
    public List<String> students;


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.home_screen, container, false);
        students = new ArrayList<>();

        fragmentManager= getActivity().getSupportFragmentManager();
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, so this screen becomes the
        // bottom of the back stack.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        barChart = (BarChart) rootView.findViewById(R.id.barchat1);

        profileImage = (ImageView) rootView.findViewById(R.id.profile_image);
        nameView = (TextView) rootView.findViewById(R.id.name);
        studentNameView = (TextView) rootView.findViewById(R.id.name_of_student);
        classView = (TextView) rootView.findViewById(R.id.textView12);
        sectionView = (TextView) rootView.findViewById(R.id.section);
        genderView = (TextView) rootView.findViewById(R.id.gender);
        dobView = (TextView) rootView.findViewById(R.id.dob);


        Drawable actionBarBackground = getResources().getDrawable(R.drawable.actionbar_background_drawable);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        ActionBar actionBar = activity.getSupportActionBar();
        actionBar.setBackgroundDrawable(actionBarBackground);

        preferenceUtil = new PreferenceUtil(getContext());

        // The image URL is the base address followed by the profile path stored in preferences;
        // Glide shows the logo while loading and a not-found image on error.
        String url = ServerAddress.of("https://school.example/storage/app/") + preferenceUtil.getProfileUrl();
        Glide.with(this).load(url)
                .placeholder(ContextCompat.getDrawable(getContext(), R.drawable.logo))
                .error(ContextCompat.getDrawable(getContext(), R.drawable.imagenotfound))
                .centerCrop()
                .into(profileImage);
        prefs = getActivity().getSharedPreferences(mypreference, Context.MODE_PRIVATE);

        // Presence of "nameKey" gates both name views, but the text comes from PreferenceUtil, so
        // the parent and student name views show the same name.
        if (prefs.contains("nameKey")) {
            nameView.setText(preferenceUtil.getUserName());
            studentNameView.setText(preferenceUtil.getUserName());
        }
        if (prefs.contains("genderKey")) {
            genderView.setText(prefs.getString("genderKey", ""));
        }
        if (prefs.contains("classKey")) {
            // The section view shows the value stored under "classKey", while classView below
            // always shows PreferenceUtil's class name, even when it is empty.
            sectionView.setText(prefs.getString("classKey", ""));
        }
        if (prefs.contains("dateofbirthKey")) {
            dobView.setText(prefs.getString("dateofbirthKey", ""));
        }
        classView.setText(preferenceUtil.getClassName());


        //get child by parent mobile

        Getchild();


        // The spinner is assigned after Getchild() is enqueued; setupChildSpinner needs it
        // non-null by the time the reply is handled.
        childSpinner = (Spinner) rootView.findViewById(R.id.spinner11);

                // MPAndroidChart draws value labels only while fewer than this many entries are
                // visible; the chart's 12 bars stay below it.
                barChart.setMaxVisibleValueCount(40);
        setupAttendanceChart(5);

    return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(preferenceUtil.getSchoolName());
    }


    /**
     * With two data sets per group, group width = 2 × (0.3 + 0) + 0.4 = 1.0, so each month takes
     * one x unit.
     */
    public float barWidth = 0.3f;
    /**
     * No gap between the two bars of a group; all gaps come from groupSpace.
     */
    public float barSpace = 0f;
    public float groupSpace = 0.4f;
    public int groupCount = 10;

    public final void setupAttendanceChart(int monthCount) {
        barChart.setDescription(null);
        barChart.setPinchZoom(false);
        barChart.setScaleEnabled(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawGridBackground(false);

        ArrayList<String> xAxisLabel = new ArrayList<>();
        // Six labels, one per group index 0–5, read by IndexAxisValueFormatter.
        xAxisLabel.add("June");
        xAxisLabel.add("July");
        xAxisLabel.add("Aug");
        xAxisLabel.add("Sep");
        xAxisLabel.add("Oct");
        xAxisLabel.add("Nov");

        ArrayList<BarEntry> attendanceEntries = new ArrayList<>();
        ArrayList<BarEntry> marksEntries = new ArrayList<>();
        // Each month adds one attendance entry and one marks entry at the same x, so the two sets
        // stay paired.
        attendanceEntries.add(new BarEntry(1, 0));
        marksEntries.add(new BarEntry(1, 0));
        attendanceEntries.add(new BarEntry(2, 10));
        marksEntries.add(new BarEntry(2, 40));
        attendanceEntries.add(new BarEntry(3, 50));
        marksEntries.add(new BarEntry(3, 84));
        attendanceEntries.add(new BarEntry(4, 0));
        marksEntries.add(new BarEntry(4, 0));
        attendanceEntries.add(new BarEntry(5, 0));
        marksEntries.add(new BarEntry(5, 0));
        attendanceEntries.add(new BarEntry(6, 0));
        marksEntries.add(new BarEntry(6, 0));

        BarDataSet attendanceSet = new BarDataSet(attendanceEntries, "Attendance");
        attendanceSet.setColor(Color.GREEN);
        BarDataSet marksSet = new BarDataSet(marksEntries, "Marks");
        marksSet.setColor(Color.GRAY);


        BarData barData = new BarData(attendanceSet, marksSet);
        barData.setValueFormatter(new LargeValueFormatter());

        barChart.setData(barData);

        // The bar width must be set before groupBars, because group width is computed from it.
        barChart.getBarData().setBarWidth(barWidth);

        barChart.getXAxis().setAxisMinimum(0);

        barChart.getXAxis().setAxisMaximum(0 + barChart.getBarData()
                .getGroupWidth(groupSpace, barSpace) * groupCount);

        // groupBars places groups side by side starting at x = 0, each 1.0 wide, so the six groups
        // fill 0 to 6.
        barChart.groupBars(0f, groupSpace, barSpace);

        BarData data = barChart.getData();
        data.setHighlightEnabled(false);

        barChart.invalidate();

//legend
        Legend l = barChart.getLegend();

        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(true);
        l.setYOffset(20f);
        l.setXOffset(0f);
        l.setYEntrySpace(0f);
        l.setTextSize(8f);
//legend
        XAxis xAxis = barChart.getXAxis();
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        // Centered labels sit mid-group; granularity 1 keeps one label per group.
        xAxis.setCenterAxisLabels(true);
        xAxis.setDrawGridLines(false);
        // Replaces the earlier maximum of 10 so the axis ends right after the sixth group.
        xAxis.setAxisMaximum(6);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xAxisLabel));
        barChart.getAxisRight().setEnabled(false);

        YAxis yAxis = barChart.getAxisLeft();
        yAxis.setValueFormatter(new LargeValueFormatter());
        yAxis.setDrawGridLines(true);
        yAxis.setSpaceTop(35f);
        // Starting the y axis at 0 makes bar heights proportional to their values; setSpaceTop
        // leaves 35% headroom above the tallest bar.
        yAxis.setAxisMinimum(0f); //set Y Axis value starts from this - calculate get data bar bottom.

        barChart.animateY(3000);

    }

    public void Getchild() {
        String parentmobile = preferenceUtil.getParentMobile();
        // The reply goes to ChildCallback, which is given this fragment.
        RetrofitConfiguration.getRetrofitObj().getChild(parentmobile).enqueue(new ChildCallback(this));
    }

    public final void setupChildSpinner() {
        // The adapter wraps the students list itself rather than a copy.
        ArrayAdapter<String> childSpinnerAdapter = new ArrayAdapter<String>(getContext(),android.R.layout.simple_spinner_item, students);
        childSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        childSpinner.setAdapter(childSpinnerAdapter);
        childSpinner.setOnItemSelectedListener( new ChildSelectListener(this));

    }

    public void setChildren(List<LoginResponse.LoginData> children) {
        // Clearing first means repeated replies replace the list instead of appending to it.
        students.clear();
        students.add(0, "Select child");
        for (int i = 0; i < children.size(); i++) {
            LoginResponse.LoginData student = children.get(i);
            students.add(student.getFirstname());
        }
        setupChildSpinner();
    }

    public int selectedIndex = 0;

    public static void selectChild(HomeScreen screen, String name) {
        // Static entry point that forwards to the instance method.
        screen.loadChildDetails(name);
    }

    public final void loadChildDetails(String name) {
        String parentmobile = preferenceUtil.getParentMobile();
        // Requests the same child list as Getchild; the chosen name travels with
        // ChildDetailCallback.
        RetrofitConfiguration.getRetrofitObj().getChild(parentmobile).enqueue(new ChildDetailCallback(this, name));
    }

}
