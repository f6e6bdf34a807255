/*
 * Shows a student's marks in two collapsible tables, one for semester 1 and one for semester 2,
 * each opened and closed by tapping its card. onCreateView wires up the cards, builds the progress
 * dialog and reads the student id from shared preferences. It then calls getMarks, which sends one
 * asynchronous Retrofit request and passes a non-null body to populateMarksTables. That method
 * turns each non-empty list of the response into a section: a heading, column titles, one row per
 * subject and a total row. The summer lists and the "Semester 2" entries of the mixed list go to
 * the semester 2 table, and the winter lists and the "Semester 1" entries go to the semester 1
 * table. The progress dialog is shared state: getMarks shows it, and each callback and
 * onDestroyView dismisses it.
 */
package com.teltenix.user.sfs.Fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import com.teltenix.user.sfs.Module.MarksModule;
import com.teltenix.user.sfs.R;
import com.teltenix.user.sfs.utility.RetrofitConfiguration;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FinalResultFragment extends Fragment {

    /**
     * Name of the shared preferences file that onCreateView reads the student id from. Only a
     * value stored in this file under the exact key used below is picked up.
     */
    public static final String mypreference = "mypref";

    /**
     * The two tables that populateMarksTables appends rows to. They are taken from the layout in
     * onCreateView, so they hold views only for the current view hierarchy.
     */
    public TableLayout semester1Table, semester2Table;
    public SharedPreferences preferences;
    /**
     * Sent as the only argument of the marks request. It stays null when the preference key has
     * never been found, because nothing else assigns it.
     */
    public String studentId;
    /**
     * Created once per onCreateView and reused by getMarks, both Retrofit callbacks and
     * onDestroyView, so it must exist before getMarks runs.
     */
    public ProgressDialog progressDialog;
    /**
     * Each flag mirrors whether its table was made visible by a tap. Both start false, so the
     * first tap on a card always shows its table and the next tap hides it again.
     */
    public boolean sem1Expanded = false;
    public boolean sem2Expanded = false;
    public CardView cardViewSem1,cardViewSem2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would give the view two parents.
        View view = inflater.inflate(R.layout.fragment_student_result, container, false);

        // findViewById returns null for an id the layout lacks, and the setOnClickListener calls
        // below would then throw NullPointerException, so these ids must exist in
        // fragment_student_result.
        cardViewSem1 = (CardView) view.findViewById(R.id.cardViewSem1);
        semester1Table = (TableLayout) view.findViewById(R.id.sem1);
        semester2Table = (TableLayout) view.findViewById(R.id.sem2);
        cardViewSem2 = (CardView) view.findViewById(R.id.cardViewSem2);

        // Tapping the first card flips the semester 1 table between VISIBLE and GONE. GONE also
        // frees the table's space, so the cards below move up.
        cardViewSem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag, not the table's current visibility, decides the branch. The two stay
                // in step only because this listener is the only code here that changes that
                // table's visibility.
                if(!sem1Expanded){
                    semester1Table.setVisibility(View.VISIBLE);
                    sem1Expanded = true;
                }
                else{
                    semester1Table.setVisibility(View.GONE);
                    sem1Expanded = false;
                }
            }
        });

        // Same toggle as the first card, applied to the semester 2 table and its own flag, so the
        // two tables open and close independently.
        cardViewSem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!sem2Expanded){
                    semester2Table.setVisibility(View.VISIBLE);
                    sem2Expanded = true;
                }
                else{
                    semester2Table.setVisibility(View.GONE);
                    sem2Expanded = false;
                }
            }
        });

        // The dialog is built before getMarks is called, because getMarks shows it at once.
        // Reversing the two steps would throw NullPointerException on the first load.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please wait ...");
        progressDialog.setTitle("Downloading");

        // MODE_PRIVATE opens the app's own preferences file. getActivity() must be non-null here,
        // which holds inside onCreateView because the fragment is attached.
        preferences = getActivity().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        // The key is matched exactly, spaces included. When it is absent, studentId keeps its
        // previous value, which is null the first time the view is created.
        if (preferences.contains(" studentidKey ")) {
            studentId = preferences.getString(" studentidKey ", "");
        }

        // The request runs on every onCreateView, after the dialog and studentId are set up. Each
        // run fills the freshly inflated tables, so rows from an earlier view are not carried
        // over.
        getMarks();
        return view;
    }


    /**
     * Starts loading marks without blocking: it shows the dialog, builds a call for the current
     * studentId and enqueues it. The view appears empty first and is filled when onResponse runs.
     */
    public void getMarks() {
        // The dialog is shown before the call is queued, so it covers the whole wait. Every
        // outcome (success, error response, failure, or leaving the screen) closes it again.
        progressDialog.show();
        Call<MarksModule> marksModuleCall = RetrofitConfiguration.getRetrofitObj().getMarks(studentId);
        // enqueue returns immediately and runs the request off the main thread. onCreateView
        // therefore returns the view before any marks exist.
        marksModuleCall.enqueue(new Callback<MarksModule>() {
            @Override
            public void onResponse(Call<MarksModule> call, Response<MarksModule> response) {
                progressDialog.dismiss();
                // Retrofit gives a null body for non-2xx responses. In that case the dialog closes
                // and both tables stay as the layout left them, as they do when the screen was
                // left before the answer came. On Android, Retrofit delivers this callback on the
                // main thread, which is what lets populateMarksTables call addView directly.
                if (response.body() != null && getActivity() != null) {
                    populateMarksTables(response.body());
                }
            }

            @Override
            public void onFailure(Call<MarksModule> call, Throwable t) {
                // A network or parsing failure only closes the dialog. The tables stay empty, and
                // there is no message or retry, so a new load needs the view to be created again.
                progressDialog.dismiss();

            }
        });
    }


    /**
     * Fills both tables from one response in a fixed order. The semester 2 table gets Internal 1,
     * Internal 2, "Internal 3" and "Semester 2 final"; the semester 1 table then gets the same
     * four sections from the winter lists and the mixed list. It needs an attached activity for
     * the inflater and must run on the main thread.
     */
    public void populateMarksTables(MarksModule module) {
        // A null module adds nothing. Each section below is also skipped when its list is null or
        // empty, so a missing list leaves no heading behind.
        if (module != null) {

            // The Internal 1 summer list goes into the semester 2 table; the winter lists further
            // down go into the semester 1 table.
            if (module.getInternal1_SUMMER() != null && module.getInternal1_SUMMER().size() > 0) {

                //Table header
                View tableHead = getActivity().getLayoutInflater().inflate(R.layout.table_head, null);
                // The head view was inflated with no parent, so layout attributes on its root are
                // dropped. TableLayout.addView then gives it full width and wrapped height.
                TextView textView = (TextView) tableHead.findViewById(R.id.textViewTableHead);
                textView.setText("Internal 1");
                // addView appends to the end, so sections and rows appear in the exact order this
                // method adds them.
                semester2Table.addView(tableHead);

                //Table body
                View tableBodyTitle = getActivity().getLayoutInflater().inflate(R.layout.table_body, null);
                // A second inflation of the column-title layout gives this section its own title
                // row. A view can belong to only one parent, so it cannot be shared between
                // sections.
                TextView subject = (TextView) tableBodyTitle.findViewById(R.id.textViewSubject);
                TextView obtain = (TextView) tableBodyTitle.findViewById(R.id.textViewObtain);
                TextView min = (TextView) tableBodyTitle.findViewById(R.id.textViewMin);
                TextView max = (TextView) tableBodyTitle.findViewById(R.id.textViewMax);

                subject.setText("Subject");
                obtain.setText("Obtain");
                min.setText("Min");
                max.setText("Max");

                // Passing the current typeface with BOLD keeps the layout's font family and only
                // changes its style.
                subject.setTypeface(subject.getTypeface(), Typeface.BOLD);
                obtain.setTypeface(obtain.getTypeface(), Typeface.BOLD);
                min.setTypeface(min.getTypeface(), Typeface.BOLD);
                max.setTypeface(max.getTypeface(), Typeface.BOLD);

                semester2Table.addView(tableBodyTitle);

                // The totals are local to this section, so each section's total row sums only its
                // own subjects.
                int obtainTotal = 0;
                int minTotal = 0;
                int maxTotal = 0;

                // One data row is added per list entry, in list order, and the same entry also
                // adds to the three running totals.
                for (MarksModule.MarksDetaile detaile : module.getInternal1_SUMMER()) {
                    // Marks arrive as strings and are summed as ints. For example, three subjects
                    // with obtained marks "18", "22" and "15" give a total row of 55. An obtained
                    // mark that is no number, such as "AB" for an absent student, counts 0 and is
                    // shown as it came. A null, empty or non-numeric min or max mark makes
                    // Integer.parseInt throw NumberFormatException. That ends the build partway,
                    // and rows already added stay in the table.
                    obtainTotal = obtainTotal + markValue(detaile.getObtained_marks());
                    minTotal = minTotal + Integer.parseInt(detaile.getMin_marks());
                    maxTotal = maxTotal + Integer.parseInt(detaile.getMax_marks());

                    // A new row view is inflated for every entry, for the same single-parent
                    // reason as the title row.
                    View tableData = getActivity().getLayoutInflater().inflate(R.layout.table_body_data, null);

                    TextView textViewSubjectData = (TextView) tableData.findViewById(R.id.textViewSubject_dyanamic);
                    TextView obtainData = (TextView) tableData.findViewById(R.id.textViewObtain_dyanamic);
                    TextView minData = (TextView) tableData.findViewById(R.id.textViewMin_dyanamic);
                    TextView maxData = (TextView) tableData.findViewById(R.id.textViewMax_dyanamic);

                    textViewSubjectData.setText(detaile.getSubject_name());
                    // The obtained mark is shown exactly as received, while the total uses
                    // markValue. For example, "AB" appears in its row but adds 0 to the Obtain
                    // total.
                    obtainData.setText(detaile.getObtained_marks());
                    minData.setText(detaile.getMin_marks());
                    maxData.setText(detaile.getMax_marks());

                    semester2Table.addView(tableData);
                }

                // The total row is added after all data rows, so it always sits at the bottom of
                // its section.
                View tableBodyTotal = getActivity().getLayoutInflater().inflate(R.layout.table_body_total, null);
                TextView subject_total = (TextView) tableBodyTotal.findViewById(R.id.textViewSubject_total);
                TextView obtainTotalText = (TextView) tableBodyTotal.findViewById(R.id.textViewObtain_total);
                TextView minDataTotal = (TextView) tableBodyTotal.findViewById(R.id.textViewMin_total);
                TextView maxDataTotal = (TextView) tableBodyTotal.findViewById(R.id.textViewMax_total);

                subject_total.setText("Total");
                subject_total.setTypeface(subject_total.getTypeface(), Typeface.BOLD);

                // Concatenating with "" turns the int into its decimal text. For example, 55
                // becomes "55", and a negative sum keeps its minus sign.
                obtainTotalText.setText(obtainTotal + "");
                minDataTotal.setText(minTotal + "");
                maxDataTotal.setText(maxTotal + "");

                semester2Table.addView(tableBodyTotal);
            }

            // Second summer section. It is built the same way as the first, with its own heading
            // and totals, and is still appended to the semester 2 table.
            if (module.getInternal2_SUMMER() != null && module.getInternal2_SUMMER().size() > 0) {

                //Table header
                View tableHead = getActivity().getLayoutInflater().inflate(R.layout.table_head, null);
                TextView textView = (TextView) tableHead.findViewById(R.id.textViewTableHead);
                textView.setText("Internal 2");
                semester2Table.addView(tableHead);

                //Table body
                View tableBodyTitle = getActivity().getLayoutInflater().inflate(R.layout.table_body, null);
                TextView subject = (TextView) tableBodyTitle.findViewById(R.id.textViewSubject);
                TextView obtain = (TextView) tableBodyTitle.findViewById(R.id.textViewObtain);
                TextView min = (TextView) tableBodyTitle.findViewById(R.id.textViewMin);
                TextView max = (TextView) tableBodyTitle.findViewById(R.id.textViewMax);

                subject.setText("Subject");
                obtain.setText("Obtain");
                min.setText("Min");
                max.setText("Max");

                subject.setTypeface(subject.getTypeface(), Typeface.BOLD);
                obtain.setTypeface(obtain.getTypeface(), Typeface.BOLD);
                min.setTypeface(min.getTypeface(), Typeface.BOLD);
                max.setTypeface(max.getTypeface(), Typeface.BOLD);

                semester2Table.addView(tableBodyTitle);

                int obtainTotal = 0;
                int minTotal = 0;
                int maxTotal = 0;

                // The parsing rules described for the first loop apply here too: a bad obtained
                // mark counts 0, and a bad min or max mark throws and stops the build.
                for (MarksModule.MarksDetaile detaile : module.getInternal2_SUMMER()) {
                    obtainTotal = obtainTotal + markValue(detaile.getObtained_marks());
                    minTotal = minTotal + Integer.parseInt(detaile.getMin_marks());
                    maxTotal = maxTotal + Integer.parseInt(detaile.getMax_marks());

                    View tableData = getActivity().getLayoutInflater().inflate(R.layout.table_body_data, null);

                    TextView textViewSubjectData = (TextView) tableData.findViewById(R.id.textViewSubject_dyanamic);
                    TextView obtainData = (TextView) tableData.findViewById(R.id.textViewObtain_dyanamic);
                    TextView minData = (TextView) tableData.findViewById(R.id.textViewMin_dyanamic);
                    TextView maxData = (TextView) tableData.findViewById(R.id.textViewMax_dyanamic);

                    textViewSubjectData.setText(detaile.getSubject_name());
                    obtainData.setText(detaile.getObtained_marks());
                    minData.setText(detaile.getMin_marks());
                    maxData.setText(detaile.getMax_marks());

                    semester2Table.addView(tableData);
                }

                View tableBodyTotal = getActivity().getLayoutInflater().inflate(R.layout.table_body_total, null);
                TextView subject_total = (TextView) tableBodyTotal.findViewById(R.id.textViewSubject_total);
                TextView obtainTotalText = (TextView) tableBodyTotal.findViewById(R.id.textViewObtain_total);
                TextView minDataTotal = (TextView) tableBodyTotal.findViewById(R.id.textViewMin_total);
                TextView maxDataTotal = (TextView) tableBodyTotal.findViewById(R.id.textViewMax_total);

                subject_total.setText("Total");
                subject_total.setTypeface(subject_total.getTypeface(), Typeface.BOLD);

                obtainTotalText.setText(obtainTotal + "");
                minDataTotal.setText(minTotal + "");
                maxDataTotal.setText(maxTotal + "");

                semester2Table.addView(tableBodyTotal);


            }

            // The list from getFinal_SUMMER is shown under the heading "Internal 3" set below, as
            // the third section of the semester 2 table.
            if (module.getFinal_SUMMER() != null && module.getFinal_SUMMER().size() > 0) {

                //Table header
                View tableHead = getActivity().getLayoutInflater().inflate(R.layout.table_head, null);
                TextView textView = (TextView) tableHead.findViewById(R.id.textViewTableHead);
                textView.setText("Internal 3");
                semester2Table.addView(tableHead);

                //Table body
                View tableBodyTitle = getActivity().getLayoutInflater().inflate(R.layout.table_body, null);
                TextView subject = (TextView) tableBodyTitle.findViewById(R.id.textViewSubject);
                TextView obtain = (TextView) tableBodyTitle.findViewById(R.id.textViewObtain);
                TextView min = (TextView) tableBodyTitle.findViewById(R.id.textViewMin);
                TextView max = (TextView) tableBodyTitle.findViewById(R.id.textViewMax);

                subject.setText("Subject");
                obtain.setText("Obtain");
                min.setText("Min");
                max.setText("Max");

                subject.setTypeface(subject.getTypeface(), Typeface.BOLD);
                obtain.setTypeface(obtain.getTypeface(), Typeface.BOLD);
                min.setTypeface(min.getTypeface(), Typeface.BOLD);
                max.setTypeface(max.getTypeface(), Typeface.BOLD);

                semester2Table.addView(tableBodyTitle);

                int obtainTotal = 0;
                int minTotal = 0;
                int maxTotal = 0;

                // Totals are built here in the same way as in the sections above; an empty list
                // never reaches this loop, because the check above skips the whole section.
                for (MarksModule.MarksDetaile detaile : module.getFinal_SUMMER()) {
                    obtainTotal = obtainTotal + markValue(detaile.getObtained_marks());
                    minTotal = minTotal + Integer.parseInt(detaile.getMin_marks());
                    maxTotal = maxTotal + Integer.parseInt(detaile.getMax_marks());


                    View tableData = getActivity().getLayoutInflater().inflate(R.layout.table_body_data, null);

                    TextView textViewSubjectData = (TextView) tableData.findViewById(R.id.textViewSubject_dyanamic);
                    TextView obtainData = (TextView) tableData.findViewById(R.id.textViewObtain_dyanamic);
                    TextView minData = (TextView) tableData.findViewById(R.id.textViewMin_dyanamic);
                    TextView maxData = (TextView) tableData.findViewById(R.id.textViewMax_dyanamic);

                    textViewSubjectData.setText(detaile.getSubject_name());
                    obtainData.setText(detaile.getObtained_marks());
                    minData.setText(detaile.getMin_marks());
                    maxData.setText(detaile.getMax_marks());

                    semester2Table.addView(tableData);
                }

                View tableBodyTotal = getActivity().getLayoutInflater().inflate(R.layout.table_body_total, null);
                TextView subject_total = (TextView) tableBodyTotal.findViewById(R.id.textViewSubject_total);
                TextView obtainTotalText = (TextView) tableBodyTotal.findViewById(R.id.textViewObtain_total);
                TextView minDataTotal = (TextView) tableBodyTotal.findViewById(R.id.textViewMin_total);
                TextView maxDataTotal = (TextView) tableBodyTotal.findViewById(R.id.textViewMax_total);

                subject_total.setText("Total");
                subject_total.setTypeface(subject_total.getTypeface(), Typeface.BOLD);

                obtainTotalText.setText(obtainTotal + "");
                minDataTotal.setText(minTotal + "");
                maxDataTotal.setText(maxTotal + "");

                semester2Table.addView(tableBodyTotal);
            }

            // The mixed list feeds two sections: this one keeps entries whose exam type is
            // "Semester 2", and the last section of the method keeps "Semester 1" entries from the
            // same list.
            if (module.getMarksDetailes() != null && module.getMarksDetailes().size() > 0) {

                //Table header
                View tableHead = getActivity().getLayoutInflater().inflate(R.layout.table_head, null);
                TextView textView = (TextView) tableHead.findViewById(R.id.textViewTableHead);
                // Because this heading is added before filtering, it appears whenever the mixed
                // list is non-empty, even if none of its entries belong to semester 2.
                textView.setText("Semester 2 final");
                semester2Table.addView(tableHead);

                //Table body
                View tableBodyTitle = getActivity().getLayoutInflater().inflate(R.layout.table_body, null);
                TextView subject = (TextView) tableBodyTitle.findViewById(R.id.textViewSubject);
                TextView obtain = (TextView) tableBodyTitle.findViewById(R.id.textViewObtain);
                TextView min = (TextView) tableBodyTitle.findViewById(R.id.textViewMin);
                TextView max = (TextView) tableBodyTitle.findViewById(R.id.textViewMax);

                subject.setText("Subject");
                obtain.setText("Obtain");
                min.setText("Min");
                max.setText("Max");

                subject.setTypeface(subject.getTypeface(), Typeface.BOLD);
                obtain.setTypeface(obtain.getTypeface(), Typeface.BOLD);
                min.setTypeface(min.getTypeface(), Typeface.BOLD);
                max.setTypeface(max.getTypeface(), Typeface.BOLD);

                semester2Table.addView(tableBodyTitle);

                int obtainTotal = 0;
                int minTotal = 0;
                int maxTotal = 0;

                for (MarksModule.MarksDetaile detaile : module.getMarksDetailes()) {

                    // The match ignores case, so "semester 2" counts, but "Semester 2 " with a
                    // trailing space does not. A null exam type throws NullPointerException here.
                    // For example, two "Semester 2" entries with max "50" and "50" plus one
                    // "Semester 1" entry give a max total of 100 in this section, and the third
                    // entry goes to the semester 1 table.
                    if (detaile.getExam_type().equalsIgnoreCase("Semester 2")) {
                        obtainTotal = obtainTotal + markValue(detaile.getObtained_marks());
                        minTotal = minTotal + Integer.parseInt(detaile.getMin_marks());
                        maxTotal = maxTotal + Integer.parseInt(detaile.getMax_marks());

                        View tableData = getActivity().getLayoutInflater().inflate(R.layout.table_body_data, null);

                        TextView textViewSubjectData = (TextView) tableData.findViewById(R.id.textViewSubject_dyanamic);
                        TextView obtainData = (TextView) tableData.findViewById(R.id.textViewObtain_dyanamic);
                        TextView minData = (TextView) tableData.findViewById(R.id.textViewMin_dyanamic);
                        TextView maxData = (TextView) tableData.findViewById(R.id.textViewMax_dyanamic);

                        textViewSubjectData.setText(detaile.getSubject_name());
                        obtainData.setText(detaile.getObtained_marks());
                        minData.setText(detaile.getMin_marks());
                        maxData.setText(detaile.getMax_marks());

                        semester2Table.addView(tableData);
                    }
                }

                // The total row is added even when no entry matched, and it then shows 0 in all
                // three columns under the column titles.
                View tableBodyTotal = getActivity().getLayoutInflater().inflate(R.layout.table_body_total, null);
                TextView subject_total = (TextView) tableBodyTotal.findViewById(R.id.textViewSubject_total);
                TextView obtainTotalText = (TextView) tableBodyTotal.findViewById(R.id.textViewObtain_total);
                TextView minDataTotal = (TextView) tableBodyTotal.findViewById(R.id.textViewMin_total);
                TextView maxDataTotal = (TextView) tableBodyTotal.findViewById(R.id.textViewMax_total);

                subject_total.setText("Total");
                subject_total.setTypeface(subject_total.getTypeface(), Typeface.BOLD);

                obtainTotalText.setText(obtainTotal + "");
                minDataTotal.setText(minTotal + "");
                maxDataTotal.setText(maxTotal + "");

                semester2Table.addView(tableBodyTotal);
            }

            // From here on, the sections use the winter lists and go into the semester 1 table, in
            // the same order as the summer sections.
            if (module.getInternal1_WINTER() != null && module.getInternal1_WINTER().size() > 0) {

                //Table header
                View tableHead = getActivity().getLayoutInflater().inflate(R.layout.table_head, null);
                TextView textView = (TextView) tableHead.findViewById(R.id.textViewTableHead);
                // Same heading text as the summer Internal 1 section; the two are told apart only
                // by the table they sit in.
                textView.setText("Internal 1");
                semester1Table.addView(tableHead);

                //Table body
                View tableBodyTitle = getActivity().getLayoutInflater().inflate(R.layout.table_body, null);
                TextView subject = (TextView) tableBodyTitle.findViewById(R.id.textViewSubject);
                TextView obtain = (TextView) tableBodyTitle.findViewById(R.id.textViewObtain);
                TextView min = (TextView) tableBodyTitle.findViewById(R.id.textViewMin);
                TextView max = (TextView) tableBodyTitle.findViewById(R.id.textViewMax);

                subject.setText("Subject");
                obtain.setText("Obtain");
                min.setText("Min");
                max.setText("Max");

                subject.setTypeface(subject.getTypeface(), Typeface.BOLD);
                obtain.setTypeface(obtain.getTypeface(), Typeface.BOLD);
                min.setTypeface(min.getTypeface(), Typeface.BOLD);
                max.setTypeface(max.getTypeface(), Typeface.BOLD);

                semester1Table.addView(tableBodyTitle);

                int obtainTotal = 0;
                int minTotal = 0;
                int maxTotal = 0;

                // Each winter entry adds one row to the semester 1 table and adds its marks to
                // this section's totals.
                for (MarksModule.MarksDetaile detaile : module.getInternal1_WINTER()) {
                    obtainTotal = obtainTotal + markValue(detaile.getObtained_marks());
                    minTotal = minTotal + Integer.parseInt(detaile.getMin_marks());
                    maxTotal = maxTotal + Integer.parseInt(detaile.getMax_marks());

                    View tableData = getActivity().getLayoutInflater().inflate(R.layout.table_body_data, null);

                    TextView textViewSubjectData = (TextView) tableData.findViewById(R.id.textViewSubject_dyanamic);
                    TextView obtainData = (TextView) tableData.findViewById(R.id.textViewObtain_dyanamic);
                    TextView minData = (TextView) tableData.findViewById(R.id.textViewMin_dyanamic);
                    TextView maxData = (TextView) tableData.findViewById(R.id.textViewMax_dyanamic);

                    textViewSubjectData.setText(detaile.getSubject_name());
                    obtainData.setText(detaile.getObtained_marks());
                    minData.setText(detaile.getMin_marks());
                    maxData.setText(detaile.getMax_marks());

                    semester1Table.addView(tableData);
                }

                View tableBodyTotal = getActivity().getLayoutInflater().inflate(R.layout.table_body_total, null);
                TextView subject_total = (TextView) tableBodyTotal.findViewById(R.id.textViewSubject_total);
                TextView obtainTotalText = (TextView) tableBodyTotal.findViewById(R.id.textViewObtain_total);
                TextView minDataTotal = (TextView) tableBodyTotal.findViewById(R.id.textViewMin_total);
                TextView maxDataTotal = (TextView) tableBodyTotal.findViewById(R.id.textViewMax_total);

                subject_total.setText("Total");
                subject_total.setTypeface(subject_total.getTypeface(), Typeface.BOLD);

                obtainTotalText.setText(obtainTotal + "");
                minDataTotal.setText(minTotal + "");
                maxDataTotal.setText(maxTotal + "");

                semester1Table.addView(tableBodyTotal);
            }

            // Internal 2 winter section. Its heading, title row, data rows and total row go to the
            // semester 1 table.
            if (module.getInternal2_WINTER() != null && module.getInternal2_WINTER().size() > 0) {

                //Table header
                View tableHead = getActivity().getLayoutInflater().inflate(R.layout.table_head, null);
                TextView textView = (TextView) tableHead.findViewById(R.id.textViewTableHead);
                textView.setText("Internal 2");
                semester1Table.addView(tableHead);

                //Table body
                View tableBodyTitle = getActivity().getLayoutInflater().inflate(R.layout.table_body, null);
                TextView subject = (TextView) tableBodyTitle.findViewById(R.id.textViewSubject);
                TextView obtain = (TextView) tableBodyTitle.findViewById(R.id.textViewObtain);
                TextView min = (TextView) tableBodyTitle.findViewById(R.id.textViewMin);
                TextView max = (TextView) tableBodyTitle.findViewById(R.id.textViewMax);

                subject.setText("Subject");
                obtain.setText("Obtain");
                min.setText("Min");
                max.setText("Max");

                subject.setTypeface(subject.getTypeface(), Typeface.BOLD);
                obtain.setTypeface(obtain.getTypeface(), Typeface.BOLD);
                min.setTypeface(min.getTypeface(), Typeface.BOLD);
                max.setTypeface(max.getTypeface(), Typeface.BOLD);

                semester1Table.addView(tableBodyTitle);

                int obtainTotal = 0;
                int minTotal = 0;
                int maxTotal = 0;

                // A bad min or max mark in this list throws after earlier sections were already
                // added, so the semester 2 table stays complete while this table is cut off
                // partway.
                for (MarksModule.MarksDetaile detaile : module.getInternal2_WINTER()) {
                    obtainTotal = obtainTotal + markValue(detaile.getObtained_marks());
                    minTotal = minTotal + Integer.parseInt(detaile.getMin_marks());
                    maxTotal = maxTotal + Integer.parseInt(detaile.getMax_marks());

                    View tableData = getActivity().getLayoutInflater().inflate(R.layout.table_body_data, null);

                    TextView textViewSubjectData = (TextView) tableData.findViewById(R.id.textViewSubject_dyanamic);
                    TextView obtainData = (TextView) tableData.findViewById(R.id.textViewObtain_dyanamic);
                    TextView minData = (TextView) tableData.findViewById(R.id.textViewMin_dyanamic);
                    TextView maxData = (TextView) tableData.findViewById(R.id.textViewMax_dyanamic);

                    textViewSubjectData.setText(detaile.getSubject_name());
                    obtainData.setText(detaile.getObtained_marks());
                    minData.setText(detaile.getMin_marks());
                    maxData.setText(detaile.getMax_marks());

                    semester1Table.addView(tableData);
                }

                View tableBodyTotal = getActivity().getLayoutInflater().inflate(R.layout.table_body_total, null);
                TextView subject_total = (TextView) tableBodyTotal.findViewById(R.id.textViewSubject_total);
                TextView obtainTotalText = (TextView) tableBodyTotal.findViewById(R.id.textViewObtain_total);
                TextView minDataTotal = (TextView) tableBodyTotal.findViewById(R.id.textViewMin_total);
                TextView maxDataTotal = (TextView) tableBodyTotal.findViewById(R.id.textViewMax_total);

                subject_total.setText("Total");
                subject_total.setTypeface(subject_total.getTypeface(), Typeface.BOLD);

                obtainTotalText.setText(obtainTotal + "");
                minDataTotal.setText(minTotal + "");
                maxDataTotal.setText(maxTotal + "");

                semester1Table.addView(tableBodyTotal);
            }

            // The list from getFinal_WINTER is shown under the heading "Internal 3", matching the
            // third section of the semester 2 table.
            if (module.getFinal_WINTER() != null && module.getFinal_WINTER().size() > 0) {

                //Table header
                View tableHead = getActivity().getLayoutInflater().inflate(R.layout.table_head, null);
                TextView textView = (TextView) tableHead.findViewById(R.id.textViewTableHead);
                textView.setText("Internal 3");
                semester1Table.addView(tableHead);

                //Table body
                View tableBodyTitle = getActivity().getLayoutInflater().inflate(R.layout.table_body, null);
                TextView subject = (TextView) tableBodyTitle.findViewById(R.id.textViewSubject);
                TextView obtain = (TextView) tableBodyTitle.findViewById(R.id.textViewObtain);
                TextView min = (TextView) tableBodyTitle.findViewById(R.id.textViewMin);
                TextView max = (TextView) tableBodyTitle.findViewById(R.id.textViewMax);

                subject.setText("Subject");
                obtain.setText("Obtain");
                min.setText("Min");
                max.setText("Max");

                subject.setTypeface(subject.getTypeface(), Typeface.BOLD);
                obtain.setTypeface(obtain.getTypeface(), Typeface.BOLD);
                min.setTypeface(min.getTypeface(), Typeface.BOLD);
                max.setTypeface(max.getTypeface(), Typeface.BOLD);

                semester1Table.addView(tableBodyTitle);

                int obtainTotal = 0;
                int minTotal = 0;
                int maxTotal = 0;

                // Totals and rows here follow the same rules as every other section; an obtained
                // mark that is not a number still adds 0.
                for (MarksModule.MarksDetaile detaile : module.getFinal_WINTER()) {
                    obtainTotal = obtainTotal + markValue(detaile.getObtained_marks());
                    minTotal = minTotal + Integer.parseInt(detaile.getMin_marks());
                    maxTotal = maxTotal + Integer.parseInt(detaile.getMax_marks());


                    View tableData = getActivity().getLayoutInflater().inflate(R.layout.table_body_data, null);

                    TextView textViewSubjectData = (TextView) tableData.findViewById(R.id.textViewSubject_dyanamic);
                    TextView obtainData = (TextView) tableData.findViewById(R.id.textViewObtain_dyanamic);
                    TextView minData = (TextView) tableData.findViewById(R.id.textViewMin_dyanamic);
                    TextView maxData = (TextView) tableData.findViewById(R.id.textViewMax_dyanamic);

                    textViewSubjectData.setText(detaile.getSubject_name());
                    obtainData.setText(detaile.getObtained_marks());
                    minData.setText(detaile.getMin_marks());
                    maxData.setText(detaile.getMax_marks());

                    semester1Table.addView(tableData);
                }

                View tableBodyTotal = getActivity().getLayoutInflater().inflate(R.layout.table_body_total, null);
                TextView subject_total = (TextView) tableBodyTotal.findViewById(R.id.textViewSubject_total);
                TextView obtainTotalText = (TextView) tableBodyTotal.findViewById(R.id.textViewObtain_total);
                TextView minDataTotal = (TextView) tableBodyTotal.findViewById(R.id.textViewMin_total);
                TextView maxDataTotal = (TextView) tableBodyTotal.findViewById(R.id.textViewMax_total);

                subject_total.setText("Total");
                subject_total.setTypeface(subject_total.getTypeface(), Typeface.BOLD);

                obtainTotalText.setText(obtainTotal + "");
                minDataTotal.setText(minTotal + "");
                maxDataTotal.setText(maxTotal + "");

                semester1Table.addView(tableBodyTotal);
            }


            // Second pass over the same mixed list, this time for semester 1. The list itself is
            // not changed, so both passes see every entry.
            if (module.getMarksDetailes() != null && module.getMarksDetailes().size() > 0) {

                //Table header
                View tableHead = getActivity().getLayoutInflater().inflate(R.layout.table_head, null);
                TextView textView = (TextView) tableHead.findViewById(R.id.textViewTableHead);
                // As with "Semester 2 final", this heading appears whenever the mixed list is
                // non-empty, whether or not any entry matches.
                textView.setText("Semester 1 final");
                semester1Table.addView(tableHead);

                //Table body
                View tableBodyTitle = getActivity().getLayoutInflater().inflate(R.layout.table_body, null);
                TextView subject = (TextView) tableBodyTitle.findViewById(R.id.textViewSubject);
                TextView obtain = (TextView) tableBodyTitle.findViewById(R.id.textViewObtain);
                TextView min = (TextView) tableBodyTitle.findViewById(R.id.textViewMin);
                TextView max = (TextView) tableBodyTitle.findViewById(R.id.textViewMax);

                subject.setText("Subject");
                obtain.setText("Obtain");
                min.setText("Min");
                max.setText("Max");

                subject.setTypeface(subject.getTypeface(), Typeface.BOLD);
                obtain.setTypeface(obtain.getTypeface(), Typeface.BOLD);
                min.setTypeface(min.getTypeface(), Typeface.BOLD);
                max.setTypeface(max.getTypeface(), Typeface.BOLD);

                semester1Table.addView(tableBodyTitle);

                int obtainTotal = 0;
                int minTotal = 0;
                int maxTotal = 0;

                for (MarksModule.MarksDetaile detaile : module.getMarksDetailes()) {
                    // Same case-insensitive exact match as the semester 2 pass. An entry whose
                    // exam type is neither value shows in neither table.
                    if (detaile.getExam_type().equalsIgnoreCase("Semester 1")) {
                        obtainTotal = obtainTotal + markValue(detaile.getObtained_marks());
                        minTotal = minTotal + Integer.parseInt(detaile.getMin_marks());
                        maxTotal = maxTotal + Integer.parseInt(detaile.getMax_marks());

                        View tableData = getActivity().getLayoutInflater().inflate(R.layout.table_body_data, null);

                        TextView textViewSubjectData = (TextView) tableData.findViewById(R.id.textViewSubject_dyanamic);
                        TextView obtainData = (TextView) tableData.findViewById(R.id.textViewObtain_dyanamic);
                        TextView minData = (TextView) tableData.findViewById(R.id.textViewMin_dyanamic);
                        TextView maxData = (TextView) tableData.findViewById(R.id.textViewMax_dyanamic);

                        textViewSubjectData.setText(detaile.getSubject_name());
                        obtainData.setText(detaile.getObtained_marks());
                        minData.setText(detaile.getMin_marks());
                        maxData.setText(detaile.getMax_marks());

                        semester1Table.addView(tableData);
                    }
                }

                // Closes the semester 1 table. The 0 totals rule for an empty match applies here
                // as well.
                View tableBodyTotal = getActivity().getLayoutInflater().inflate(R.layout.table_body_total, null);
                TextView subject_total = (TextView) tableBodyTotal.findViewById(R.id.textViewSubject_total);
                TextView obtainTotalText = (TextView) tableBodyTotal.findViewById(R.id.textViewObtain_total);
                TextView minDataTotal = (TextView) tableBodyTotal.findViewById(R.id.textViewMin_total);
                TextView maxDataTotal = (TextView) tableBodyTotal.findViewById(R.id.textViewMax_total);

                subject_total.setText("Total");
                subject_total.setTypeface(subject_total.getTypeface(), Typeface.BOLD);

                obtainTotalText.setText(obtainTotal + "");
                minDataTotal.setText(minTotal + "");
                maxDataTotal.setText(maxTotal + "");

                semester1Table.addView(tableBodyTotal);
            }
        }

    }

    /**
     * An obtained mark as a number for the totals: null, empty or non-numeric (e.g. "AB" for
     * absent) counts 0.
     */
    public static int markValue(String mark) {
        // parseInt accepts an optional sign, so "-5" gives -5. It does not trim spaces, so " 18"
        // throws and gives 0. A value beyond the int range also falls to 0.
        try {
            return Integer.parseInt(mark);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onDestroyView() {
        // The parent's teardown runs first; the dialog is then dismissed whether or not the
        // request has answered.
        super.onDestroyView();
        // The dialog is shown in the activity's window; it goes with the screen, answered or not.
        progressDialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast assumes the host activity is an AppCompatActivity and throws ClassCastException
        // otherwise. Setting the title on every resume puts it back after another screen has
        // changed it.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            // Applied only when the activity has a support action bar; without one, the title step
            // is skipped.
            actionBar.setTitle("Main Result");
        }
    }
}
