/*
 * Fetches one student's complete results and lays them out as rows in three tables: weekly exams,
 * then Internal 1, Internal 2 and Final for each term. onCreateView binds the views, creates the
 * progress dialog, hides the three section containers, gives each button a listener built with
 * this fragment, reads studentId from the arguments and then calls loadCompleteResult.
 * loadCompleteResult queues the request with a CompleteResultCallback that holds this fragment.
 * showCompleteResult takes a CompleteResultModule and appends header, data and total rows to the
 * bound tables, so those tables must be bound before it runs.
 */
package com.teltenix.user.sfs.Fragments;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teltenix.user.sfs.Module.CompleteResultModule;
import com.teltenix.user.sfs.R;
import com.teltenix.user.sfs.utility.PreferenceUtil;
import com.teltenix.user.sfs.utility.RetrofitConfiguration;

import unnamed.CompleteResultCallback;
import unnamed.Sem1ClickListener;
import unnamed.Sem2ClickListener;
import unnamed.WeeklyClickListener;

/**
 * Shows a student's results in three TableLayouts: weekly exams go into weeklyTable, the SUMMER
 * sections into semester2Table and the WINTER sections into semester1Table. All three section
 * containers start hidden, and each button's listener receives this fragment.
 */
public class ShowStudentResult extends Fragment {


    /**
     * Bound in onCreateView: weeklyTable to R.id.weekly, semester2Table to R.id.sem2 and
     * semester1Table to R.id.sem1. They are null until that has run.
     */
    public TableLayout weeklyTable, semester2Table, semester1Table;
    /**
     * Created in onCreateView as a non-cancelable dialog, so it is null before that runs and
     * loadCompleteResult would throw NullPointerException if called earlier.
     */
    public ProgressDialog progressDialog;
    /**
     * Read from the "studentId" argument in onCreateView; Bundle.getString returns null when the
     * key is absent, and loadCompleteResult handles that case.
     */
    public String studentId;
    /**
     * Set to GONE at the end of binding in onCreateView, so these three sections start hidden.
     * Rows may still be added to the tables inside them while they are hidden.
     */
    public LinearLayout llWeekly, llSem1, llSem2;
    /**
     * Each button gets its own listener object constructed with this fragment.
     */
    public Button btnWeekly, btnSem1, btnSem2;


    /**
     * Shows the dialog before any branch, so each path out of this method must either send a
     * request or dismiss the dialog itself. The request is asynchronous: enqueue returns at once
     * and the response goes to the callback object.
     */
    public void loadCompleteResult() {
        progressDialog.show();
        // Supplies the logged-in user's id, which is sent alongside the student id.
        PreferenceUtil preferenceUtil = new PreferenceUtil(getContext());

        // The student's results are asked for with the stored user id as emp_id. A null or empty
        // studentId takes the dialog down again and gives a toast and no request.
        if (studentId != null && !studentId.isEmpty()) {
            // The callback is given this fragment so the response can reach its methods and views.
            // This method returns before any response arrives.
            RetrofitConfiguration.getRetrofitObj().getCompleteResult(studentId, preferenceUtil.getUserid())
                    .enqueue(new CompleteResultCallback(this));

        } else {
            // The dialog was made non-cancelable, so without this dismiss it would stay on screen
            // with no request running.
            progressDialog.dismiss();
            Toast.makeText(getContext(), "Something wrong ", Toast.LENGTH_SHORT).show();
        }


    }


    /**
     * Checks each of the seven lists for null separately: a null list skips its whole section,
     * while an empty list still gets its title and column header, plus a Total row of 0, 0, 0 for
     * term sections. Rows are only ever appended and never removed, so calling this twice shows
     * every section twice. It needs an attached activity for getActivity() and tables already
     * bound by onCreateView; otherwise it throws NullPointerException.
     */
    public void showCompleteResult(CompleteResultModule completeResultModule) {
        // Shared by all six term loops and reassigned for each row; no value carries from one
        // section to the next.
        CompleteResultModule.TermExamMark mark;
        CompleteResultModule.WeeklyExamMark weeklyMark;
        if (completeResultModule.getWeekyexam() != null) {
            // Inflated with a null parent so the view is not attached yet; addView attaches it to
            // the table in the order the calls run.
            View tableHead = getActivity().getLayoutInflater().inflate(R.layout.table_head, null);
            TextView head = (TextView) tableHead.findViewById(R.id.textViewTableHead);
            head.setText("Weekly");
            weeklyTable.addView(tableHead);

            View tableBody = getActivity().getLayoutInflater().inflate(R.layout.table_body, null);
            TextView subject = (TextView) tableBody.findViewById(R.id.textViewSubject);
            TextView obtain = (TextView) tableBody.findViewById(R.id.textViewObtain);
            TextView min = (TextView) tableBody.findViewById(R.id.textViewMin);
            TextView max = (TextView) tableBody.findViewById(R.id.textViewMax);
            TextView grade = (TextView) tableBody.findViewById(R.id.textViewGrade);
            TextView time = (TextView) tableBody.findViewById(R.id.textViewTime);
            // Only the weekly header turns on the Grade and Time columns. Term headers never touch
            // them, so those columns keep whatever visibility the layout gives them.
            grade.setVisibility(View.VISIBLE);
            time.setVisibility(View.VISIBLE);
            subject.setText("Subject");
            obtain.setText("Obtain");
            min.setText("Min");
            max.setText("Max");
            grade.setText("Grade");
            // The newline puts the heading on two lines to fit the narrow column.
            time.setText("Month/\nWeek");
            // Only the first four headings are bolded; Grade and Month/Week keep the layout's
            // typeface.
            subject.setTypeface(subject.getTypeface(), Typeface.BOLD);
            obtain.setTypeface(obtain.getTypeface(), Typeface.BOLD);
            min.setTypeface(min.getTypeface(), Typeface.BOLD);
            max.setTypeface(max.getTypeface(), Typeface.BOLD);
            weeklyTable.addView(tableBody);

            // Weekly rows are shown as they came, with no parsing and no total row, so non-numeric
            // weekly marks cannot throw here the way term marks can.
            for (int i = 0; i < completeResultModule.getWeekyexam().size(); i++) {

                weeklyMark = completeResultModule.getWeekyexam().get(i);

                View tableData = getActivity().getLayoutInflater().inflate(R.layout.table_body_data, null);
                TextView subjectData = (TextView) tableData.findViewById(R.id.textViewSubject_dyanamic);
                TextView obtainData = (TextView) tableData.findViewById(R.id.textViewObtain_dyanamic);
                TextView minData = (TextView) tableData.findViewById(R.id.textViewMin_dyanamic);
                TextView maxData = (TextView) tableData.findViewById(R.id.textViewMax_dyanamic);
                TextView gradeData = (TextView) tableData.findViewById(R.id.textViewGrade);
                TextView timeData = (TextView) tableData.findViewById(R.id.textViewTime);
                subjectData.setText(weeklyMark.getSubject_name());
                obtainData.setText(weeklyMark.getObtained_marks());

                // Logs each weekly row at error level, with the subject name as the tag.
                Log.e(" " + weeklyMark.getSubject_name(), " " + weeklyMark.getObtained_marks());
                minData.setText(weeklyMark.getMin_marks());
                maxData.setText(weeklyMark.getMax_marks());
                gradeData.setText(weeklyMark.getGrade());
                Log.e("Data ", weeklyMark.getExam_month() + "/" + weeklyMark.getExam_week());
                // Month and week go on two lines with the slash starting the second; month "3" and
                // week "2" show as "3" then "/2". The log line above uses "3/2" instead.
                timeData.setText(weeklyMark.getExam_month() + "\n/" + weeklyMark.getExam_week());
                timeData.setVisibility(View.VISIBLE);
                gradeData.setVisibility(View.VISIBLE);
                weeklyTable.addView(tableData);
            }


        }


        // The SUMMER lists fill semester2Table in a fixed order: Internal 1, then Internal 2, then
        // Final. Each section is title, header row, data rows, then a total row.
        if (completeResultModule.getInternal1_SUMMER() != null) {
            View tableHead = getActivity().getLayoutInflater().inflate(R.layout.table_head, null);
            TextView head = (TextView) tableHead.findViewById(R.id.textViewTableHead);
            head.setText("Internal 1");
            semester2Table.addView(tableHead);

            View tableBody = getActivity().getLayoutInflater().inflate(R.layout.table_body, null);
            TextView subject = (TextView) tableBody.findViewById(R.id.textViewSubject);
            TextView obtain = (TextView) tableBody.findViewById(R.id.textViewObtain);
            TextView min = (TextView) tableBody.findViewById(R.id.textViewMin);
            TextView max = (TextView) tableBody.findViewById(R.id.textViewMax);

            subject.setText("Subject");
            obtain.setText("Obtain");
            min.setText("Min");
            max.setText("Max");
            subject.setTypeface(subject.getTypeface(), Typeface.BOLD);
            obtain.setTypeface(obtain.getTypeface(), Typeface.BOLD);
            min.setTypeface(min.getTypeface(), Typeface.BOLD);
            max.setTypeface(max.getTypeface(), Typeface.BOLD);
            semester2Table.addView(tableBody);
            // Totals restart at zero for every section. They are int sums, so for min marks "35"
            // and "35" and max marks "100" and "100" the row reads Min 70 and Max 200.
            int totalObtain = 0, totalMin = 0, totalMax = 0;
            for (int i = 0; i < completeResultModule.getInternal1_SUMMER().size(); i++) {
                mark = completeResultModule.getInternal1_SUMMER().get(i);
                // Min and max marks must be integer strings here. A null or non-numeric value
                // makes parseInt throw NumberFormatException. That stops the method, so later
                // sections and tables are not drawn. An obtained mark that is no number, such as
                // "AB" for an absent student, counts 0 and is shown as it came.
                totalObtain += FinalResultFragment.markValue(mark.getObtained_marks());
                totalMin += Integer.parseInt(mark.getMin_marks());
                totalMax += Integer.parseInt(mark.getMax_marks());
                View tableData = getActivity().getLayoutInflater().inflate(R.layout.table_body_data, null);
                TextView subjectData = (TextView) tableData.findViewById(R.id.textViewSubject_dyanamic);
                TextView obtainData = (TextView) tableData.findViewById(R.id.textViewObtain_dyanamic);
                TextView minData = (TextView) tableData.findViewById(R.id.textViewMin_dyanamic);
                TextView maxData = (TextView) tableData.findViewById(R.id.textViewMax_dyanamic);
                subjectData.setText(mark.getSubject_name());
                obtainData.setText(mark.getObtained_marks());
                minData.setText(mark.getMin_marks());
                maxData.setText(mark.getMax_marks());


                semester2Table.addView(tableData);
            }
            // Appended after the data rows even when the list is empty, in which case all three
            // totals read 0.
            View total = getActivity().getLayoutInflater().inflate(R.layout.table_body_total, null);
            TextView subjectTotalText = (TextView) total.findViewById(R.id.textViewSubject_total);
            TextView obtainTotalText = (TextView) total.findViewById(R.id.textViewObtain_total);
            TextView minTotalText = (TextView) total.findViewById(R.id.textViewMin_total);
            TextView maxTotalText = (TextView) total.findViewById(R.id.textViewMax_total);
            subjectTotalText.setText("Total");
            subjectTotalText.setTypeface(subjectTotalText.getTypeface(), Typeface.BOLD);
            // Concatenating with "" makes a String. Passing the int directly would pick
            // TextView.setText(int), which treats the number as a string resource id and throws
            // Resources.NotFoundException for ids that do not exist.
            obtainTotalText.setText(totalObtain + "");
            minTotalText.setText(totalMin + "");
            maxTotalText.setText(totalMax + "");
            semester2Table.addView(total);
        }

        // Same steps as the Internal 1 section, with only the title and the source list changed. A
        // format change has to be made in all six term blocks to keep them alike.
        if (completeResultModule.getInternal2_SUMMER() != null) {
            View tableHead = getActivity().getLayoutInflater().inflate(R.layout.table_head, null);
            TextView head = (TextView) tableHead.findViewById(R.id.textViewTableHead);
            head.setText("Internal 2");
            semester2Table.addView(tableHead);

            View tableBody = getActivity().getLayoutInflater().inflate(R.layout.table_body, null);
            TextView subject = (TextView) tableBody.findViewById(R.id.textViewSubject);
            TextView obtain = (TextView) tableBody.findViewById(R.id.textViewObtain);
            TextView min = (TextView) tableBody.findViewById(R.id.textViewMin);
            TextView max = (TextView) tableBody.findViewById(R.id.textViewMax);

            subject.setText("Subject");
            obtain.setText("Obtain");
            min.setText("Min");
            max.setText("Max");
            subject.setTypeface(subject.getTypeface(), Typeface.BOLD);
            obtain.setTypeface(obtain.getTypeface(), Typeface.BOLD);
            min.setTypeface(min.getTypeface(), Typeface.BOLD);
            max.setTypeface(max.getTypeface(), Typeface.BOLD);
            semester2Table.addView(tableBody);
            int totalObtain = 0, totalMin = 0, totalMax = 0;
            for (int i = 0; i < completeResultModule.getInternal2_SUMMER().size(); i++) {
                mark = completeResultModule.getInternal2_SUMMER().get(i);
                totalObtain += FinalResultFragment.markValue(mark.getObtained_marks());
                totalMin += Integer.parseInt(mark.getMin_marks());
                totalMax += Integer.parseInt(mark.getMax_marks());
                View tableData = getActivity().getLayoutInflater().inflate(R.layout.table_body_data, null);
                TextView subjectData = (TextView) tableData.findViewById(R.id.textViewSubject_dyanamic);
                TextView obtainData = (TextView) tableData.findViewById(R.id.textViewObtain_dyanamic);
                TextView minData = (TextView) tableData.findViewById(R.id.textViewMin_dyanamic);
                TextView maxData = (TextView) tableData.findViewById(R.id.textViewMax_dyanamic);
                subjectData.setText(mark.getSubject_name());
                obtainData.setText(mark.getObtained_marks());
                minData.setText(mark.getMin_marks());
                maxData.setText(mark.getMax_marks());

                semester2Table.addView(tableData);
            }
            View total = getActivity().getLayoutInflater().inflate(R.layout.table_body_total, null);
            TextView subjectTotalText = (TextView) total.findViewById(R.id.textViewSubject_total);
            TextView obtainTotalText = (TextView) total.findViewById(R.id.textViewObtain_total);
            TextView minTotalText = (TextView) total.findViewById(R.id.textViewMin_total);
            TextView maxTotalText = (TextView) total.findViewById(R.id.textViewMax_total);
            subjectTotalText.setText("Total");
            subjectTotalText.setTypeface(subjectTotalText.getTypeface(), Typeface.BOLD);
            obtainTotalText.setText(totalObtain + "");
            minTotalText.setText(totalMin + "");
            maxTotalText.setText(totalMax + "");
            semester2Table.addView(total);
        }

        // Final always goes last in semester2Table because the code runs in this order. Reordering
        // these blocks reorders the sections on screen.
        if (completeResultModule.getFinal_SUMMER() != null) {
            View tableHead = getActivity().getLayoutInflater().inflate(R.layout.table_head, null);
            TextView head = (TextView) tableHead.findViewById(R.id.textViewTableHead);
            head.setText("Final");
            semester2Table.addView(tableHead);

            View tableBody = getActivity().getLayoutInflater().inflate(R.layout.table_body, null);
            TextView subject = (TextView) tableBody.findViewById(R.id.textViewSubject);
            TextView obtain = (TextView) tableBody.findViewById(R.id.textViewObtain);
            TextView min = (TextView) tableBody.findViewById(R.id.textViewMin);
            TextView max = (TextView) tableBody.findViewById(R.id.textViewMax);

            subject.setText("Subject");
            obtain.setText("Obtain");
            min.setText("Min");
            max.setText("Max");
            subject.setTypeface(subject.getTypeface(), Typeface.BOLD);
            obtain.setTypeface(obtain.getTypeface(), Typeface.BOLD);
            min.setTypeface(min.getTypeface(), Typeface.BOLD);
            max.setTypeface(max.getTypeface(), Typeface.BOLD);
            semester2Table.addView(tableBody);
            int totalObtain = 0, totalMin = 0, totalMax = 0;
            for (int i = 0; i < completeResultModule.getFinal_SUMMER().size(); i++) {
                mark = completeResultModule.getFinal_SUMMER().get(i);

                totalObtain += FinalResultFragment.markValue(mark.getObtained_marks());
                totalMin += Integer.parseInt(mark.getMin_marks());
                totalMax += Integer.parseInt(mark.getMax_marks());

                View tableData = getActivity().getLayoutInflater().inflate(R.layout.table_body_data, null);
                TextView subjectData = (TextView) tableData.findViewById(R.id.textViewSubject_dyanamic);
                TextView obtainData = (TextView) tableData.findViewById(R.id.textViewObtain_dyanamic);
                TextView minData = (TextView) tableData.findViewById(R.id.textViewMin_dyanamic);
                TextView maxData = (TextView) tableData.findViewById(R.id.textViewMax_dyanamic);
                subjectData.setText(mark.getSubject_name());
                obtainData.setText(mark.getObtained_marks());
                minData.setText(mark.getMin_marks());
                maxData.setText(mark.getMax_marks());

                semester2Table.addView(tableData);
            }
            View total = getActivity().getLayoutInflater().inflate(R.layout.table_body_total, null);
            TextView subjectTotalText = (TextView) total.findViewById(R.id.textViewSubject_total);
            TextView obtainTotalText = (TextView) total.findViewById(R.id.textViewObtain_total);
            TextView minTotalText = (TextView) total.findViewById(R.id.textViewMin_total);
            TextView maxTotalText = (TextView) total.findViewById(R.id.textViewMax_total);
            subjectTotalText.setText("Total");
            subjectTotalText.setTypeface(subjectTotalText.getTypeface(), Typeface.BOLD);
            obtainTotalText.setText(totalObtain + "");
            minTotalText.setText(totalMin + "");
            maxTotalText.setText(totalMax + "");
            semester2Table.addView(total);
        }


        // The WINTER lists fill semester1Table in the same order and format as the SUMMER lists in
        // semester2Table, including the rules for marks and the per-section totals.
        if (completeResultModule.getInternal1_WINTER() != null) {
            View tableHead = getActivity().getLayoutInflater().inflate(R.layout.table_head, null);
            TextView head = (TextView) tableHead.findViewById(R.id.textViewTableHead);
            head.setText("Internal 1");
            semester1Table.addView(tableHead);

            View tableBody = getActivity().getLayoutInflater().inflate(R.layout.table_body, null);
            TextView subject = (TextView) tableBody.findViewById(R.id.textViewSubject);
            TextView obtain = (TextView) tableBody.findViewById(R.id.textViewObtain);
            TextView min = (TextView) tableBody.findViewById(R.id.textViewMin);
            TextView max = (TextView) tableBody.findViewById(R.id.textViewMax);

            subject.setText("Subject");
            obtain.setText("Obtain");
            min.setText("Min");
            max.setText("Max");
            subject.setTypeface(subject.getTypeface(), Typeface.BOLD);
            obtain.setTypeface(obtain.getTypeface(), Typeface.BOLD);
            min.setTypeface(min.getTypeface(), Typeface.BOLD);
            max.setTypeface(max.getTypeface(), Typeface.BOLD);
            semester1Table.addView(tableBody);
            int totalObtain = 0, totalMin = 0, totalMax = 0;
            for (int i = 0; i < completeResultModule.getInternal1_WINTER().size(); i++) {
                mark = completeResultModule.getInternal1_WINTER().get(i);
                totalObtain += FinalResultFragment.markValue(mark.getObtained_marks());
                totalMin += Integer.parseInt(mark.getMin_marks());
                totalMax += Integer.parseInt(mark.getMax_marks());
                View tableData = getActivity().getLayoutInflater().inflate(R.layout.table_body_data, null);
                TextView subjectData = (TextView) tableData.findViewById(R.id.textViewSubject_dyanamic);
                TextView obtainData = (TextView) tableData.findViewById(R.id.textViewObtain_dyanamic);
                TextView minData = (TextView) tableData.findViewById(R.id.textViewMin_dyanamic);
                TextView maxData = (TextView) tableData.findViewById(R.id.textViewMax_dyanamic);
                // Unlike the other term sections, this one logs each row at error level, with the
                // subject name as the tag.
                Log.e(" " + mark.getSubject_name(), " " + mark.getObtained_marks());
                subjectData.setText(mark.getSubject_name());
                obtainData.setText(mark.getObtained_marks());
                minData.setText(mark.getMin_marks());
                maxData.setText(mark.getMax_marks());


                semester1Table.addView(tableData);
            }
            View total = getActivity().getLayoutInflater().inflate(R.layout.table_body_total, null);
            TextView subjectTotalText = (TextView) total.findViewById(R.id.textViewSubject_total);
            TextView obtainTotalText = (TextView) total.findViewById(R.id.textViewObtain_total);
            TextView minTotalText = (TextView) total.findViewById(R.id.textViewMin_total);
            TextView maxTotalText = (TextView) total.findViewById(R.id.textViewMax_total);
            subjectTotalText.setText("Total");
            subjectTotalText.setTypeface(subjectTotalText.getTypeface(), Typeface.BOLD);
            obtainTotalText.setText(totalObtain + "");
            minTotalText.setText(totalMin + "");
            maxTotalText.setText(totalMax + "");
            semester1Table.addView(total);
        }

        // Mirrors Internal 2 of the SUMMER lists, but writes into semester1Table.
        if (completeResultModule.getInternal2_WINTER() != null) {
            View tableHead = getActivity().getLayoutInflater().inflate(R.layout.table_head, null);
            TextView head = (TextView) tableHead.findViewById(R.id.textViewTableHead);
            head.setText("Internal 2");
            semester1Table.addView(tableHead);

            View tableBody = getActivity().getLayoutInflater().inflate(R.layout.table_body, null);
            TextView subject = (TextView) tableBody.findViewById(R.id.textViewSubject);
            TextView obtain = (TextView) tableBody.findViewById(R.id.textViewObtain);
            TextView min = (TextView) tableBody.findViewById(R.id.textViewMin);
            TextView max = (TextView) tableBody.findViewById(R.id.textViewMax);

            subject.setText("Subject");
            obtain.setText("Obtain");
            min.setText("Min");
            max.setText("Max");
            subject.setTypeface(subject.getTypeface(), Typeface.BOLD);
            obtain.setTypeface(obtain.getTypeface(), Typeface.BOLD);
            min.setTypeface(min.getTypeface(), Typeface.BOLD);
            max.setTypeface(max.getTypeface(), Typeface.BOLD);
            semester1Table.addView(tableBody);
            int totalObtain = 0, totalMin = 0, totalMax = 0;
            for (int i = 0; i < completeResultModule.getInternal2_WINTER().size(); i++) {
                mark = completeResultModule.getInternal2_WINTER().get(i);
                totalObtain += FinalResultFragment.markValue(mark.getObtained_marks());
                totalMin += Integer.parseInt(mark.getMin_marks());
                totalMax += Integer.parseInt(mark.getMax_marks());
                View tableData = getActivity().getLayoutInflater().inflate(R.layout.table_body_data, null);
                TextView subjectData = (TextView) tableData.findViewById(R.id.textViewSubject_dyanamic);
                TextView obtainData = (TextView) tableData.findViewById(R.id.textViewObtain_dyanamic);
                TextView minData = (TextView) tableData.findViewById(R.id.textViewMin_dyanamic);
                TextView maxData = (TextView) tableData.findViewById(R.id.textViewMax_dyanamic);
                subjectData.setText(mark.getSubject_name());
                obtainData.setText(mark.getObtained_marks());
                minData.setText(mark.getMin_marks());
                maxData.setText(mark.getMax_marks());

                semester1Table.addView(tableData);
            }
            View total = getActivity().getLayoutInflater().inflate(R.layout.table_body_total, null);
            TextView subjectTotalText = (TextView) total.findViewById(R.id.textViewSubject_total);
            TextView obtainTotalText = (TextView) total.findViewById(R.id.textViewObtain_total);
            TextView minTotalText = (TextView) total.findViewById(R.id.textViewMin_total);
            TextView maxTotalText = (TextView) total.findViewById(R.id.textViewMax_total);
            subjectTotalText.setText("Total");
            subjectTotalText.setTypeface(subjectTotalText.getTypeface(), Typeface.BOLD);
            obtainTotalText.setText(totalObtain + "");
            minTotalText.setText(totalMin + "");
            maxTotalText.setText(totalMax + "");
            semester1Table.addView(total);
        }

        // Closes semester1Table with the WINTER Final section, in the same way as the SUMMER Final
        // section.
        if (completeResultModule.getFinal_WINTER() != null) {
            View tableHead = getActivity().getLayoutInflater().inflate(R.layout.table_head, null);
            TextView head = (TextView) tableHead.findViewById(R.id.textViewTableHead);
            head.setText("Final");
            semester1Table.addView(tableHead);

            View tableBody = getActivity().getLayoutInflater().inflate(R.layout.table_body, null);
            TextView subject = (TextView) tableBody.findViewById(R.id.textViewSubject);
            TextView obtain = (TextView) tableBody.findViewById(R.id.textViewObtain);
            TextView min = (TextView) tableBody.findViewById(R.id.textViewMin);
            TextView max = (TextView) tableBody.findViewById(R.id.textViewMax);

            subject.setText("Subject");
            obtain.setText("Obtain");
            min.setText("Min");
            max.setText("Max");
            subject.setTypeface(subject.getTypeface(), Typeface.BOLD);
            obtain.setTypeface(obtain.getTypeface(), Typeface.BOLD);
            min.setTypeface(min.getTypeface(), Typeface.BOLD);
            max.setTypeface(max.getTypeface(), Typeface.BOLD);
            semester1Table.addView(tableBody);
            int totalObtain = 0, totalMin = 0, totalMax = 0;
            for (int i = 0; i < completeResultModule.getFinal_WINTER().size(); i++) {
                mark = completeResultModule.getFinal_WINTER().get(i);

                totalObtain += FinalResultFragment.markValue(mark.getObtained_marks());
                totalMin += Integer.parseInt(mark.getMin_marks());
                totalMax += Integer.parseInt(mark.getMax_marks());

                View tableData = getActivity().getLayoutInflater().inflate(R.layout.table_body_data, null);
                TextView subjectData = (TextView) tableData.findViewById(R.id.textViewSubject_dyanamic);
                TextView obtainData = (TextView) tableData.findViewById(R.id.textViewObtain_dyanamic);
                TextView minData = (TextView) tableData.findViewById(R.id.textViewMin_dyanamic);
                TextView maxData = (TextView) tableData.findViewById(R.id.textViewMax_dyanamic);
                subjectData.setText(mark.getSubject_name());
                obtainData.setText(mark.getObtained_marks());
                minData.setText(mark.getMin_marks());
                maxData.setText(mark.getMax_marks());

                semester1Table.addView(tableData);
            }
            View total = getActivity().getLayoutInflater().inflate(R.layout.table_body_total, null);
            TextView subjectTotalText = (TextView) total.findViewById(R.id.textViewSubject_total);
            TextView obtainTotalText = (TextView) total.findViewById(R.id.textViewObtain_total);
            TextView minTotalText = (TextView) total.findViewById(R.id.textViewMin_total);
            TextView maxTotalText = (TextView) total.findViewById(R.id.textViewMax_total);
            subjectTotalText.setText("Total");
            subjectTotalText.setTypeface(subjectTotalText.getTypeface(), Typeface.BOLD);
            obtainTotalText.setText(totalObtain + "");
            minTotalText.setText(totalMin + "");
            maxTotalText.setText(totalMax + "");
            semester1Table.addView(total);
        }
    }


    /**
     * Binds every view and creates the dialog before loadCompleteResult runs at the end. The
     * dialog and the tables therefore exist before any request is queued.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_show_student_result, container, false);
        // Non-cancelable, so Back and outside taps cannot close it; only a dismiss() call can.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please wait ...");
        progressDialog.setCancelable(false);


        weeklyTable = (TableLayout) view.findViewById(R.id.weekly);


        semester2Table = (TableLayout) view.findViewById(R.id.sem2);

        semester1Table = (TableLayout) view.findViewById(R.id.sem1);
        llWeekly = (LinearLayout) view.findViewById(R.id.llWeekly);
        llSem1 = (LinearLayout) view.findViewById(R.id.llSem1);
        llSem2 = (LinearLayout) view.findViewById(R.id.llSem2);
        // All three section containers are hidden whatever data arrives; this method never makes
        // them visible.
        llSem2.setVisibility(View.GONE);
        llSem1.setVisibility(View.GONE);
        llWeekly.setVisibility(View.GONE);

        btnWeekly = (Button) view.findViewById(R.id.btnWeekly);
        btnSem1 = (Button) view.findViewById(R.id.btnSem1);
        btnSem2 = (Button) view.findViewById(R.id.btnSem2);

        // The listeners are built here, after every field they could reach on this fragment has
        // been bound.
        btnWeekly.setOnClickListener(new WeeklyClickListener(this));
        btnSem1.setOnClickListener(new Sem1ClickListener(this));
        btnSem2.setOnClickListener(new Sem2ClickListener(this));


        // getArguments() must return a Bundle or this line throws NullPointerException; a Bundle
        // without the key leaves studentId null.
        studentId = getArguments().getString("studentId");

        // Runs last so the dialog, tables and studentId are all set before the request starts.
        loadCompleteResult();
        return view;
    }

}
