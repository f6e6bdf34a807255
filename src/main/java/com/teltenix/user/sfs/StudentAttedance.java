/*
 * Shows one student's attendance on a Caldroid month calendar and tallies the present, absent and
 * leave days for one month. onCreateView reads the section, class and student ids from the private
 * preferences. It builds the calendar fragment, restoring saved state or opening on the current
 * month with swiping and six-week rows, and registers a CalendarDateListener built with this
 * fragment. It then requests the student's records through RetrofitConfiguration with an
 * AttendanceCallback that also holds this fragment. displayAttendance colours each record's date,
 * counts the records in the month held by the month field, and puts the calendar on screen.
 */
package com.teltenix.user.sfs;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltenix.user.sfs.Module.AttendanceModule.AttendanceDetail;
import com.teltenix.user.sfs.utility.RetrofitConfiguration;
import com.roomorama.caldroid.CaldroidFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.AttendanceCallback;
import unnamed.CalendarDateListener;

public class StudentAttedance extends Fragment {

    public View rootView;

    /**
     * Month from 1 to 12 that displayAttendance compares each record against. It starts at 0,
     * which no record's month can equal, so nothing is counted until it is assigned.
     */
    public int month;
    /**
     * Reused as scratch space in displayAttendance, where its time is overwritten for every
     * record.
     */
    public Calendar calendar;

    public TextView absentText;
    public TextView presentText;
    public TextView leaveText;

    public RelativeLayout attendanceSummary;

    public String sectionId;
    public String classId;

    public String    studentId;

    public CaldroidFragment caldroidFragment;
    public boolean loaded = false;

    public static final String ATTENDANCELIST = "http://portal.example/parent_view_attendance.php";

    //Key for the preference
    public static final String mypreference = "mypref";
    public SharedPreferences preferences;

    //AttendanceModule Key
    public static final String DATE="attendance_date";
    public static final String STATUS="attendance_status";


    //Server key
    public static final String RESULT="result";
    public static final String MESSAGE="Msg";
    public static final String SUCCESS="Success";

    public static final String MSG="message";




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.student_attedance, container, false);

        absentText=(TextView)rootView.findViewById(R.id.absentBackgroung);
        presentText=(TextView)rootView.findViewById(R.id.presentBackgroung);
        leaveText=(TextView)rootView.findViewById(R.id.leaveBackgroung);

        attendanceSummary=(RelativeLayout)rootView.findViewById(R.id.attendanceSummary);


        // The fields are assigned only inside the contains checks, so each id stays null when its
        // key is absent.
        preferences= getActivity().getSharedPreferences(mypreference,Context.MODE_PRIVATE);

        if(preferences.contains("sectionidKey")){
            sectionId=preferences.getString("sectionidKey","");
        }

        if(preferences.contains("classidKey")){
            classId=preferences.getString("classidKey","");
        }

        if(preferences.contains(" studentidKey ")){
            studentId=preferences.getString(" studentidKey ","");
        }



        caldroidFragment=new CaldroidFragment();

        // The saved bundle restores Caldroid's month and selection under the CALDROID_SAVED_STATE
        // key. No start month is passed on this path.
        if(savedInstanceState!=null){
            caldroidFragment.restoreStatesFromKey(savedInstanceState,"CALDROID_SAVED_STATE");
        }else{
            Bundle args=new Bundle();

            calendar=Calendar.getInstance();
            // Calendar.MONTH is zero-based while Caldroid takes months 1 to 12. For example, March
            // gives 2 here and is passed as 3.
            args.putInt("month",calendar.get(Calendar.MONTH)+1);
            args.putInt("year",calendar.get(Calendar.YEAR));
            args.putBoolean("enableSwipe", true);
            args.putBoolean("sixWeeksInCalendar",true);

            caldroidFragment.setArguments(args);
        }
        final CalendarDateListener listener=new CalendarDateListener(this);

        caldroidFragment.setCaldroidListener(listener);

        // The request runs asynchronously and returns at once. In this class the calendar is added
        // to the screen only by displayAttendance.
        loadAttendance();
        configureCalendar();


        return rootView;

    }

    /**
     * The title is set on every resume, not just once at creation. The host must be an
     * AppCompatActivity with a support action bar.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Attendance");
    }


    /**
     * Sends the stored student id to the attendance call. enqueue does not block, and the response
     * goes to an AttendanceCallback that holds this fragment.
     */
    public void loadAttendance(){

        Log.e("Student id",studentId);


        RetrofitConfiguration.getRetrofitObj().getAttendance(studentId).enqueue(new AttendanceCallback(this));

    }
    /**
     * Works out the dates seven days before and after now. Calendar.add rolls across month ends,
     * so the 28th of a 30-day month gives the 5th of the next month as the later date.
     */
    public final void configureCalendar(){


        Calendar calbefore=Calendar.getInstance();
        calbefore.add(Calendar.DAY_OF_MONTH,-7);
        Date beforDate=calbefore.getTime();

        Calendar calafter=Calendar.getInstance();
        calafter.add(Calendar.DAY_OF_MONTH,7);
        Date afterDate=calafter.getTime();


        if(caldroidFragment!=null) {

            ColorDrawable blue = new ColorDrawable(getResources().getColor(R.color.blue));
            ColorDrawable green=new ColorDrawable(Color.GREEN);
        }

    }

    /**
     * Static accessor for the given instance's calendar fragment. It is null before that
     * instance's onCreateView has run.
     */
    public static CaldroidFragment getCaldroidFragment(StudentAttedance studentAttedance) {
        return studentAttedance.caldroidFragment;
    }

    /**
     * Colours each date by status, matched case-insensitively: P uses the blue drawable, A the red
     * one, and any other status the leave drawable. Only records whose month equals the month
     * field are counted. For example, with month 4, an April P adds one to present, while a May A
     * is coloured but not counted.
     */
    public void displayAttendance(List<AttendanceDetail> attendanceModuleArrayList){
        int present=0;
        int absent=0;
        int leave=0;
        // the calendar is only created in onCreateView when no state was restored
        if(calendar==null){
            calendar=Calendar.getInstance();
        }
        // The summary texts and the fragment transaction run inside the loop, so the texts show
        // running totals after each record. An empty list leaves the summary hidden and the
        // calendar unattached.
        for (int i=0;i<attendanceModuleArrayList.size();i++){
            AttendanceDetail attendanceModule=attendanceModuleArrayList.get(i);


            try {
                // Dates must be in yyyy-MM-dd form. A date that fails to parse throws
                // ParseException, the stack trace is printed, and that record is neither coloured
                // nor counted.
                SimpleDateFormat dateformatter=new SimpleDateFormat("yyyy-MM-dd");
                Date date=dateformatter.parse(attendanceModule.getAttendance_date());

                calendar.setTime(date);
                // The +1 puts the zero-based month on the same 1 to 12 scale as the month field.
                int currentMonth=calendar.get(Calendar.MONTH)+1;

                if(attendanceModule.getAttendance_status().equalsIgnoreCase("P")){
                    caldroidFragment.setBackgroundDrawableForDate(getResources().getDrawable(R.drawable.blue),date);

                    if(month==currentMonth)
                        present=present+1;

                }
                else if(attendanceModule.getAttendance_status().equalsIgnoreCase("A")){
                    caldroidFragment.setBackgroundDrawableForDate(getResources().getDrawable(R.drawable.red),date);

                    if(month==currentMonth)
                        absent=absent+1;

                }
                else {
                    caldroidFragment.setBackgroundDrawableForDate(getResources().getDrawable(R.drawable.leave),date);

                    if(month==currentMonth)
                        leave=leave+1;

                }


            } catch (ParseException e) {
                e.printStackTrace();
            }
            presentText.setText(present+"");
            leaveText.setText(leave+"");
            absentText.setText(absent+"");

            attendanceSummary.setVisibility(View.VISIBLE);
            // replace swaps out whatever fragment is in the calendar1 container for the calendar.
            FragmentTransaction fragmentTransaction=getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.calendar1,caldroidFragment);
            fragmentTransaction.commit();

        }


    }


    /**
     * Uses the platform's full-screen, no-title black theme. Because the dialog is cancelable, the
     * back key dismisses it.
     */
    public void showNoRecordDialog() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setMessage("No any attendence record found");
        dialog.setCancelable(true);
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }
}
