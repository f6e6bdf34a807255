/*
 * Builds a home-screen fragment that shows the stored class and section names, starts a request
 * for that class's student list, and draws a grouped bar chart of fixed attendance and marks
 * figures for six months. The list result goes to HomeStudentListCallback, which is given this
 * fragment and so can reach its public students, adapter and recyclerView fields. individualinfo
 * opens a Student_details fragment for one student, and onResume sets the title to the school
 * name. preferenceUtil is created in onCreateView, so loadStudents and onResume depend on
 * onCreateView having run first.
 */
package com.teltenix.user.sfs;

import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.teltenix.user.sfs.Adapter.HomeScreenAdapter;
import com.teltenix.user.sfs.Fragments.Student_details;
import com.teltenix.user.sfs.Module.Student;
import com.teltenix.user.sfs.databinding.EmployeeHomeScreenBinding;
import com.teltenix.user.sfs.utility.ApiCall;
import com.teltenix.user.sfs.utility.PreferenceUtil;
import com.teltenix.user.sfs.utility.RetrofitConfiguration;

import java.util.ArrayList;
import java.util.List;

import unnamed.HomeStudentListCallback;

public class EmployeeHomeScreen extends Fragment implements View.OnClickListener{


    public EmployeeHomeScreenBinding binding;
    public ViewFlipper viewFlipper;

    public RecyclerView recyclerView;
    public HomeScreenAdapter adapter;
    /**
     * Starts empty, and nothing in this class adds to it.
     */
    public List<Student> students =new ArrayList<>();
    public PreferenceUtil preferenceUtil;
    public FragmentManager fragmentManager;
    /**
     * Both stay null when "mypref" lacks the matching key, since they are only assigned under a
     * contains check.
     */
    public String sectionId,classId;
    public SharedPreferences preferences;
    public static final String mypreference = "mypref";
    /**
     * Chart layout values: with two data sets each group is 2 × (0.3 + 0) + 0.4 = 1.0 x-units
     * wide, so six groups fill an axis from 0 to 6.
     */
    public int monthCount = 6;
    public float barWidth = (float) 0.3;
    public float barSpace = (float) 0;
    public float groupSpace = (float) 0.4;

    /**
     * Uses the class and section ids from PreferenceUtil, not the sectionId/classId fields read
     * from "mypref". The result arrives later in HomeStudentListCallback, which is given this
     * fragment.
     */
    public final void loadStudents() {
        ApiCall apiCall = RetrofitConfiguration.getRetrofitObj();
        apiCall.getStudentList(preferenceUtil.getClassId(),preferenceUtil.getSectionId()).enqueue(new HomeStudentListCallback(this));
    }


    @Override
    public void onClick(View view) {
        // Each tap starts automatic flipping and sets a 3000 ms gap between views.
        viewFlipper.startFlipping();
        viewFlipper.setFlipInterval(3000);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding= DataBindingUtil.inflate(inflater, R.layout.employee_home_screen, container, false);

        View view=binding.getRoot();
        recyclerView =(RecyclerView)view.findViewById(R.id.idRecyclerViewHorizontalList);
        preferenceUtil=new PreferenceUtil(getActivity());
        fragmentManager = getActivity().getSupportFragmentManager();
        // Pops every back-stack entry, the bottom one included, so Back from here does not return
        // to screens opened before this one.
        fragmentManager.popBackStack(null,FragmentManager.POP_BACK_STACK_INCLUSIVE);
        binding.sectionname.setText("Section "+preferenceUtil.getSectionName());
        // Produces text such as "Class : 5standard", with no space before the suffix.
        binding.classname.setText("Class : "+preferenceUtil.getClassName()+"standard");

        preferences = this.getActivity().getSharedPreferences(
                mypreference, Context.MODE_PRIVATE);
        if (preferences.contains("sectionidKey")) {
            sectionId = preferences.getString("sectionidKey", "");
        }

        if (preferences.contains("classidKey")) {
            classId = preferences.getString("classidKey", "");
        }
        binding.viewFlipper.setOnClickListener( this);
        loadStudents();

        // The chart bound as button2 is given a static look: no description, no pinch or scale
        // zoom, no bar shadows and no grid background.
        binding.button2.setDescription(null);

        binding.button2.setPinchZoom(false);

        binding.button2.setScaleEnabled(false);

        binding.button2.setDrawBarShadow(false);
        binding.button2.setDrawGridBackground(false);

        // The six labels are looked up by x index through the IndexAxisValueFormatter set further
        // down.
        ArrayList<String> months = new ArrayList<>();
        months.add("June");
        months.add("July");
        months.add("Aug");
        months.add("Sep");
        months.add("Oct");
        months.add("Nov");


        final ArrayList<BarEntry> attendanceEntries = new ArrayList<BarEntry>();
        final ArrayList<BarEntry> marksEntries = new ArrayList<BarEntry>();

        // groupBars later rewrites these x values from 1 to 6, so only entry order and the y
        // values matter. Only the second and third months carry non-zero figures.
        attendanceEntries.add(new BarEntry(1, 0f));
        marksEntries.add(new BarEntry(1, 0f));

        attendanceEntries.add(new BarEntry(2, 10f));
        marksEntries.add(new BarEntry(2, 40f));

        attendanceEntries.add(new BarEntry(3, 50f));
        marksEntries.add(new BarEntry(3, 84f));

        attendanceEntries.add(new BarEntry(4, 0f));
        marksEntries.add(new BarEntry(4, 0f));

        attendanceEntries.add(new BarEntry(5, 0f));
        marksEntries.add(new BarEntry(5, 0f));

        attendanceEntries.add(new BarEntry(6, 0f));
        marksEntries.add(new BarEntry(6, 0f));

        BarDataSet attendanceSet, marksSet;

        attendanceSet = new BarDataSet(attendanceEntries, "Attendance");
        attendanceSet.setColor(Color.GREEN);

        marksSet = new BarDataSet(marksEntries, "Marks");
        marksSet.setColor(Color.GRAY);

        // Attendance is the first data set, so in each group its green bar sits to the left of the
        // gray marks bar.
        BarData data = new BarData(attendanceSet, marksSet);
        data.setValueFormatter(new LargeValueFormatter());

        binding.button2.setData(data);

        BarData barData = binding.button2.getBarData();
        // Bar width must be set before getGroupWidth and groupBars, because both use it to place
        // the bars.
        barData.setBarWidth(barWidth);

        binding.button2.getXAxis().setAxisMinimum(0);
        // Group width is 2 × (0.3 + 0) + 0.4 = 1.0, so this gives 6, the same maximum the x axis
        // is set to again below.
        binding.button2.getXAxis().setAxisMaximum(0 + binding.button2.getBarData().getGroupWidth(groupSpace, barSpace) * monthCount);

        binding.button2.groupBars(0, groupSpace, barSpace); // perform the "explicit" grouping

        BarData datas = binding.button2.getData();
        // With highlighting off, tapping a bar does not mark it.
        datas.setHighlightEnabled(false);
        // let the chart know it's data has changed
        binding.button2.invalidate();

        Legend l = binding.button2.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        // Places the legend inside the chart area at the top right, offset 20 down from the top
        // edge.
        l.setDrawInside(true);
        l.setYOffset(20f);
        l.setXOffset(0f);
        l.setYEntrySpace(0f);
        l.setTextSize(8f);

        //X-axis
        XAxis xAxis = binding.button2.getXAxis();
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        // Centered labels put each month name under its group rather than on the group boundaries.
        xAxis.setCenterAxisLabels(true);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisMaximum(6f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(months));

        binding.button2.getAxisRight().setEnabled(false); //Right Y-axis disabled

        YAxis leftAxis = binding.button2.getAxisLeft();
        leftAxis.setValueFormatter(new LargeValueFormatter());
        leftAxis.setDrawGridLines(true);
        leftAxis.setSpaceTop(35f); // Set the top space between 0 and max
        leftAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)

        // The animation to be displayed along the Y-axis
        binding.button2.animateY(3000);

        return view;
    }


    /**
     * Packs one student's details under fixed keys as the arguments of a new Student_details
     * fragment and swaps it into container_frame1. addToBackStack lets Back return here.
     * getActivity must be non-null, so this only works while the fragment is attached.
     */
    public void individualinfo(String class_name, String sectionName, String adn, String sts, String studentname, String sex, String bloodgroup, String fathername, String ppic,String studentId){

        Fragment addFragment=new Student_details();
        Bundle args=new Bundle();
        args.putString("classname", class_name);
        args.putString("sectionname", sectionName);
        args.putString("admission_no", adn);
        args.putString("sts_no", sts);
        args.putString("firstname", studentname);
        args.putString("gender", sex);
        args.putString("blood_group", bloodgroup);
        args.putString("fathername", fathername);
        args.putString("profile_picture", ppic);
        args.putString("studentId",studentId);

        addFragment.setArguments(args);

        FragmentManager fm=getActivity().getSupportFragmentManager();

        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.container_frame1,addFragment,"FILTER_FRAGMENT");
        transaction.addToBackStack(null);
        transaction.commit();

    }

    @Override
    public void onResume() {
        super.onResume();

        // The cast requires an AppCompatActivity host. preferenceUtil comes from onCreateView,
        // which the fragment lifecycle runs before onResume.
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        ActionBar actionBar = appCompatActivity.getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle(preferenceUtil.getSchoolName());
        }
    }
}
