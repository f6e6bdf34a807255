/*
 * Lets an employee mark attendance for one class and section. It fetches the student list through
 * Retrofit, shows it in a single-column RecyclerView, and posts each student's present or absent
 * mark for today's date. Replies and clicks go to the StudentListCallback, SubmitClickListener,
 * AttendanceSubmitCallback and DialogOkListener classes, which receive this fragment. The static
 * helpers expose its students, list display and send to other classes. The marks sent come from
 * absentIds, while checkbox changes only relabel the submit button.
 */
package com.teltenix.user.sfs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.android.volley.VolleyLog;
import com.teltenix.user.sfs.Adapter.EmployeeAttendanceAdapterOld;
import com.teltenix.user.sfs.Module.Student;
import com.teltenix.user.sfs.utility.PreferenceUtil;
import com.teltenix.user.sfs.utility.RetrofitConfiguration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AttendanceSubmitCallback;
import unnamed.DialogOkListener;
import unnamed.StudentListCallback;
import unnamed.SubmitClickListener;

public class EmployeeAttendanceOld extends Fragment implements EmployeeAttendanceAdapterOld.OnItemCheckedListener {

    public View rootView;
    /**
     * Static, so every instance shares them. onCreateView replaces both with empty lists.
     */
    public static List<String> studentsattendance;
    public static List<String> studentsid;
    public static final String mypreference = "mypref";
    public PreferenceUtil prefUtil;
    public SharedPreferences preferences;
    public Button submitButton;
    public RecyclerView studentRecycler;
    public EmployeeAttendanceAdapterOld attendanceAdapter;
    /**
     * The list buildAttendanceJson marks. It is replaced only through setStudents, not by
     * setupStudentList.
     */
    public List<Student> students = new ArrayList<Student>();
    public String classId;
    public String sectionId;
    public ArrayList<String> absentIds;
    public ArrayList<String> studentIds = new ArrayList<>();
    /**
     * Kept across sends. put replaces the mark of an id that is already present.
     */
    public JSONObject attendanceJson = new JSONObject();

    public EmployeeAttendanceOld() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.employee_attendance_old, container, false);
        studentsattendance = new ArrayList<>();
        studentsid = new ArrayList<>();
        submitButton = (Button)rootView.findViewById(R.id.button41);
        submitButton.setOnClickListener(new SubmitClickListener(this));
        studentRecycler = (RecyclerView)rootView.findViewById(R.id.student_list_for_attendance);
        prefUtil = new PreferenceUtil(getActivity());
        preferences = getActivity().getSharedPreferences(mypreference, Context.MODE_PRIVATE);

        // Load SharedPreferences
        if(preferences.contains("sectionidKey")){
            sectionId = preferences.getString("sectionidKey", "");
        }
        if(preferences.contains("classidKey")){
            classId = preferences.getString("classidKey", "");
        }
        absentIds = new ArrayList<>();
        loadStudents();

        return rootView;
    }

    /**
     * Loads the students of the saved class and section
     */

    public final void loadStudents() {
        // enqueue runs the request asynchronously, so the list appears only once
        // StudentListCallback receives the reply.
        RetrofitConfiguration.getRetrofitObj()
                .getStudentList(prefUtil.getClassId(),prefUtil.getSectionId())
                .enqueue(new StudentListCallback(this));
    }

    /**
     * Marks each student by id: "A" if the id is in absentIds, otherwise "P". Example: ids 5 and 7
     * with absentIds [7] give {"5":"P","7":"A"}. Only membership is tested, so duplicate ids in
     * absentIds make no difference.
     */
    public void buildAttendanceJson() throws JSONException {
        for(int i=0;i<students.size();i++){
            if(absentIds.contains(students.get(i).getId())){
                attendanceJson.put(students.get(i).getId(), "A");
            }else{
                attendanceJson.put(students.get(i).getId(), "P");
            }
        }
        Log.e("Data is ", attendanceJson.toString());
    }

    /**
     * To send the attendance info
     */
    public final void sendAttendance() {

        // A JSONException is only printed, and the send goes ahead with whatever marks were added.
        try {
            buildAttendanceJson();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Date date = new Date();
        // Locale.US keeps the date digits ASCII whatever the device locale.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        final String formattedDate = df.format(date);
        String postData = attendanceJson.toString();
        RetrofitConfiguration.getRetrofitObj()
                .sendAttendanceOld(prefUtil.getUserid(),formattedDate,prefUtil.getClassId(),prefUtil.getSectionId(),postData)
                .enqueue(new AttendanceSubmitCallback(this));
    }

    public void alertOneButton(int present, int absent, int leave){
        new AlertDialog.Builder(getActivity())
                .setTitle("Attendance Details")
                .setMessage("Total no of Presents = " + present + "\nTotal on of Absent = " + absent + "\nTotal on of OnLeave = " + leave)
                .setPositiveButton("OK", new DialogOkListener(this)).show();
    }

    /**
     * Uses only the first argument, adding that id to absentIds without checking for duplicates.
     */
    public void individualinfo(String StudentIdV,String StudentNameV,String fathernameV,String GuardianName, String RollV,String contactNoV,String cnicV,String DobV,String EmailV,String addressV)
    {
        absentIds.add(StudentIdV);
    }


    @Override
    public void onItemChecked(List<Boolean> checkedList) {
        Log.e(VolleyLog.TAG, "onItemChecked: "+checkedList);
        int present = 1;
        int absent = 1;
        String presentStr = "";
        String  absentStr = "";
        for(int i=0; i< checkedList.size();i++){
            if(checkedList.get(i).equals(true)){
                presentStr = "Present: "+ present;
                present++;
            }
            if(checkedList.get(i).equals(false)){
                absentStr = " Absent: "+ absent;
                absent++;
            }
        }
        submitButton.setText("Submit ("+presentStr+absentStr+")");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host must be an AppCompatActivity for this cast to succeed.
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        ActionBar actionBar = appCompatActivity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Attendance");
        }
    }

    /**
     * Static helpers that act on the fragment passed in.
     */
    public static List getStudents(EmployeeAttendanceOld employeeAttendanceOld){
        return employeeAttendanceOld.students;
    }

    public static void submitAttendance(EmployeeAttendanceOld employeeAttendanceOld){
        employeeAttendanceOld.sendAttendance();
    }

    public static List setStudents(EmployeeAttendanceOld employeeAttendanceOld, List students){
        employeeAttendanceOld.students = students;
        return students;
    }

    public static void applyStudentList(EmployeeAttendanceOld attendance, List studentsList){
        attendance.setupStudentList(studentsList);
    }

    /**
     * Shows the students in a one-column grid through a new adapter that reports checkbox changes
     * to onItemChecked, and labels the button as if every student were present. It needs the views
     * from onCreateView and does not store the list in students.
     */
    public final void setupStudentList(List<Student> studentsList) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        studentRecycler.setLayoutManager(gridLayoutManager);
        attendanceAdapter = new EmployeeAttendanceAdapterOld(getActivity(), this, studentsList);
        attendanceAdapter.setListener(this);
        studentRecycler.setAdapter(attendanceAdapter);
        studentRecycler.setItemAnimator(new DefaultItemAnimator());
        submitButton.setText("Submit (Present: "+studentsList.size()+")");
    }
}
