/*
 * Runs an attendance screen for one class and division passed in the fragment arguments.
 * onCreateView attaches SubmitAttendanceClickListener to the submit button and
 * SubjectSelectListener to the subject spinner, then starts the student list request, whose result
 * AttendanceStudentListCallback handles with this fragment. Absentees are recorded through
 * individualinfo. On submit, buildAttendanceJson turns the loaded students and absentIds into a
 * present/absent map, and submitAttendance posts it with today's date, the class, the division and
 * subjectId, with the reply going to SendAttendanceCallback. alertOneButton shows totals passed to
 * it in a dialog that only its OK button closes.
 */
package com.teltenix.user.sfs;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.teltenix.user.sfs.Adapter.EmployeeAttedanceAdapter;
import com.teltenix.user.sfs.Module.Student;
import com.teltenix.user.sfs.Module.StudentListResponse;
import com.teltenix.user.sfs.utility.ApiCall;
import com.teltenix.user.sfs.utility.PreferenceUtil;
import com.teltenix.user.sfs.utility.RetrofitConfiguration;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AttendanceAlertOkListener;
import unnamed.SubmitAttendanceClickListener;
import unnamed.SubjectSelectListener;
import unnamed.AttendanceStudentListCallback;
import unnamed.SendAttendanceCallback;

public class EmplyoeeAttendace extends Fragment {

    public View view;
    public String division;
    public SharedPreferences preferences;
    public PreferenceUtil preferenceUtil;
    public Button submitButton;
    public List<Student> students =new ArrayList<>();
    public String className;
    public static final String mypreference = "mypref";
    /**
     * These lists are static, so every instance of this fragment shares them. onCreateView
     * replaces both with new empty lists each time a view is made.
     */
    public static List<String> studentsattendance;
    public static List<String> studentsid;
    // ids of students marked absent
    public ArrayList<String> absentIds;
    public EmployeeAttedanceAdapter adapter;

    public MaterialBetterSpinner subjectSpinner;
    public RecyclerView recyclerView;
    public List<StudentListResponse.Subjects> subjects;
    /**
     * Starts empty. submitAttendance sends whatever it holds at that moment, the empty string
     * included.
     */
    public String subjectId = "";
    public List<String> subjectNames;
    public ArrayList<String> selectedIds = new ArrayList<>();
    /**
     * Created once per fragment instance and never cleared. Each build replaces a student's value,
     * so resubmitting updates marks, but ids of students no longer loaded stay in the object.
     */
    public JSONObject attendanceJson = new JSONObject();

    public final void loadStudents() {
        ApiCall apiCall = RetrofitConfiguration.getRetrofitObj();
        // className and division are set from the arguments in onCreateView, which must run first.
        apiCall.getStudentList(className,division).enqueue(new AttendanceStudentListCallback(this));
    }

    /**
     * Only the first argument is recorded. buildAttendanceJson matches absentIds against student
     * ids, so callers must pass the student id there. Repeated calls add duplicates, which still
     * count as absent, and nothing here removes an entry.
     */
    public void individualinfo(String studentId,String studentsid,String section,String adn,String sts,String studentname,String sex,String bloodgroup,String fathername,String ppic){

        absentIds.add(studentId);
    }

    public void buildAttendanceJson() throws JSONException {
        // Every loaded student gets exactly one entry. For example, ids 5 and 7 with absentIds [7]
        // give {"5":"P","7":"A"}. With no students loaded the result is {}.
        for (int k = 0; k < students.size(); k++) {
            if(absentIds.contains(students.get(k).getId())){
                attendanceJson.put(students.get(k).getId(), "A");
            }else {
                attendanceJson.put(students.get(k).getId(), "P");
            }
        }
        Log.e("Data is ",attendanceJson.toString());
    }

    public final void submitAttendance() {
        // A JSONException is only printed, and submission still goes ahead with whatever
        // attendanceJson already holds.
        try {
            buildAttendanceJson();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Date c = new Date();
        // Locale.US keeps the year-month-day digits in ASCII whatever the device language. The
        // date follows the device's default time zone.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String formattedDate = df.format(c);
        Log.e("Date is ",formattedDate+"  :  "+className+" "+division+attendanceJson.toString()+"  "+subjectId);
        // The dialog is shown before the request starts and is handed to SendAttendanceCallback.
        // Nothing in this method dismisses it.
        ProgressDialog progressDialog=new ProgressDialog(getContext());
        progressDialog.setMessage("Please wait");
        progressDialog.show();
        ApiCall apiCall = RetrofitConfiguration.getRetrofitObj();
        apiCall.sendattendance(formattedDate,className,division,attendanceJson.toString(),subjectId).enqueue(new SendAttendanceCallback(this,progressDialog));
    }

    public void alertOneButton( int present, int absent, int leave) {
        // Because setCancelable is false, Back or an outside tap does not close the dialog. Only
        // OK closes it, and AttendanceAlertOkListener handles that.
        new AlertDialog.Builder(getActivity())
                .setTitle("Attendance Details")
                .setMessage("Total no of Presents = "+present+"\nTotal on of Absent = "+absent+"\nTotal on of OnLeave = "+leave)
                .setCancelable(false)
                .setPositiveButton("OK", new AttendanceAlertOkListener(this))
                .show();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(
                R.layout.employee_attendance, container,
                false);
        studentsattendance=new ArrayList<>();
        studentsid=new ArrayList<>();

        subjectSpinner = (MaterialBetterSpinner) view.findViewById(R.id.subject);

        submitButton=(Button)view.findViewById(R.id.button41);
        subjectNames=new ArrayList<>();
        submitButton.setOnClickListener(new SubmitAttendanceClickListener(this));
        recyclerView =(RecyclerView)view.findViewById(R.id.student_list_for_attendance);
        preferenceUtil=new PreferenceUtil(getActivity());
        // getArguments() returns null if no arguments were set, and this line would then fail, so
        // the caller must supply "class" and "div".
        className=getArguments().getString("class");
        division=getArguments().getString("div");
        // Shows the class and division joined with no separator.
        Toast.makeText(getContext(), className+division, Toast.LENGTH_SHORT).show();
        preferences = this.getActivity().getSharedPreferences(
                mypreference, Context.MODE_PRIVATE);
        // Recreated with each view, so absentees marked earlier are cleared. It must exist before
        // a row's click listener calls individualinfo.
        absentIds = new ArrayList<>();
        subjectSpinner.setOnItemClickListener(new SubjectSelectListener(this));
        loadStudents();
        return view;
    }



    @Override
    public void onResume() {
        super.onResume();

        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        ActionBar actionBar = appCompatActivity.getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle("Attendance");
        }
    }
}
