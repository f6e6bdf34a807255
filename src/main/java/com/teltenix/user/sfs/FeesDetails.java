/*
 * Shows a student's fee summary and list of installments, and reminds the user of the next due
 * date. onCreateView reads the student id from the "mypref" preferences and then starts two fee
 * requests that both send that id but hand the reply to different callbacks. setRecyclerView and
 * showFeeSummary fill the bound views from the first entry of such a reply. showDueDateReminder
 * checks a yyyy/MM/dd date against tomorrow and opens a dialog. loadMaxFee and GetFeesDetails
 * start further requests whose listeners are given this fragment, and the static helpers forward
 * to the instance methods.
 */
package com.teltenix.user.sfs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.teltenix.user.sfs.Adapter.FeesAdapter;
import com.teltenix.user.sfs.Module.FeesResponse;
import com.teltenix.user.sfs.databinding.FeesDetailsBinding;
import com.teltenix.user.sfs.utility.PreferenceUtil;
import com.teltenix.user.sfs.utility.RetrofitConfiguration;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.DueDateDialogListener;
import unnamed.FeeDetailCallback;
import unnamed.FeesCallback;
import unnamed.FeesErrorListener;
import unnamed.FeesRequest;
import unnamed.FeesResponseListener;
import unnamed.MaxFeeCallback;
import unnamed.QueueStopListener;
import com.teltenix.user.sfs.utility.ServerAddress;

public class FeesDetails extends Fragment {


    /**
     * Assigned in onCreateView, and every view update goes through it, so the methods that write
     * views must not run before onCreateView.
     */
    public FeesDetailsBinding binding;



    public RecyclerView.LayoutManager layoutManager;

    public SharedPreferences prefs;

    public static final String mypreference = "mypref";
    /**
     * Of these ids, this class assigns only studentId; the others stay null.
     */
    public String studentName, schoolCode, studentId, classId, userId, sectionId;

    public TextView remarksView, balanceView, paidFeesView, totalFeesView;

    /**
     * Created in getFees just before that request is enqueued, so it is non-null while that
     * request is in flight.
     */
    public PreferenceUtil preferenceUtil;

    public final void loadMaxFee() {
        // Sends the current studentId; the reply goes to MaxFeeCallback, which is given this
        // fragment.
        RetrofitConfiguration.getRetrofitObj().getMaxFee(studentId).enqueue(new MaxFeeCallback(this));
    }


    public void GetFeesDetails() {

        // POST request whose address passes through ServerAddress.of; the success and error
        // listeners both receive this fragment.
        FeesRequest feesRequest = new FeesRequest(this, Request.Method.POST, ServerAddress.of("http://fees.example/schoolapp/feesdetails"), new FeesResponseListener(this), new FeesErrorListener(this));
        // A new Volley request queue is created on every call, and stopped once the request is
        // done, so its threads do not outlive it.
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.addRequestFinishedListener(new QueueStopListener(requestQueue));
        requestQueue.add(feesRequest);

    }

    /**
     * Shows the reminder only when tomorrow's month matches the due month and tomorrow's day
     * number equals the due day, that is on the day before the due date. The year is never
     * compared.
     */
    public final void showDueDateReminder(String dateTocompare) {

        Date currentDate = Calendar.getInstance().getTime();
        System.out.println("Current time => " + currentDate);
        Calendar tomorrow = Calendar.getInstance();
        // Adding one day rolls over months and years, so on the last day of a month tomorrow reads
        // as the next month with day "01".
        tomorrow.add(Calendar.DATE, 1);

        // "MM" and "dd" give zero-padded two-digit strings, so they compare as strings with the
        // due date fields formatted the same way.
        SimpleDateFormat MonthFormat = new SimpleDateFormat("MM");
        String tomorrowMonth = MonthFormat.format(tomorrow.getTime());

        SimpleDateFormat DayFormat = new SimpleDateFormat("dd");
        String tomorrowDay = DayFormat.format(tomorrow.getTime());

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d = null;
        try {
            d = sdf.parse("2012-12-24");
            Log.e("jhj0", d + "");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Log.e("indate", dateTocompare);
        Date dueDate = null;

        // The due date must be in yyyy/MM/dd form. If parsing fails, dueDate stays null and the
        // format call below throws.
        DateFormat inputFormat = new SimpleDateFormat("yyyy/MM/dd");
        try {
            dueDate = inputFormat.parse(dateTocompare);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        DateFormat formatter;

        formatter = new SimpleDateFormat("MM-dd-yyyy");
        // dateFormatted is only logged; the decision below uses dueMonth and final_date.
        String dateFormatted = formatter.format(dueDate);
        Log.e("hi", dateFormatted + "");

        DateFormat dueMonthFormat = new SimpleDateFormat("MM");
        Log.e("month", dueMonthFormat.format(dueDate) + "");
        String dueMonth = dueMonthFormat.format(dueDate);

        DateFormat dueDayFormat = new SimpleDateFormat("dd");
        Log.e("day", dueDayFormat.format(dueDate) + "");

        // Worked example: a due day of 14 gives date_int 14 and final_date "14", which tomorrow's
        // day reads on the 13th.
        int date_int = Integer.parseInt(dueDayFormat.format(dueDate)); // convert string to integer
        String final_date = String.format("%02d", date_int); // two digits, like "dd"
        Log.e("due day", date_int + "");
        Log.e("bvv", final_date);

        // Example: if tomorrow formats as month "03" and day "14", a due date of yyyy/03/14
        // matches both checks and the dialog opens; on the last day of March, tomorrow is
        // "04"/"01", so a due date of yyyy/04/01 matches.
        if (tomorrowMonth.equals(dueMonth)) {

            if (tomorrowDay.equals(final_date)) {


                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("Fees Installment")
                        .setMessage("Tomorrow is the last date to fill the fees")
                        .setPositiveButton("OK", new DueDateDialogListener(this))
                        .show();
            }


        }
    }

    public void getFeeDetail() {
        // Same endpoint and id as getFees, but the reply goes to FeeDetailCallback instead of
        // FeesCallback.
        RetrofitConfiguration.getRetrofitObj().getFee(studentId).enqueue(new FeeDetailCallback(this));
    }



    public void getFees() {
        preferenceUtil = new PreferenceUtil(getContext());
        RetrofitConfiguration.getRetrofitObj().getFee(studentId).enqueue(new FeesCallback(this));
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fees_details, container, false);
        View view = binding.getRoot();
        prefs = getActivity().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        // The key is matched exactly as written, spaces included; when it is missing, studentId
        // keeps its current value (null on first creation) and that value is still sent.
        if (prefs.contains(" studentidKey ")) {
            studentId = prefs.getString(" studentidKey ", "");
        }
        // The id must be read before these two calls because both send it.
        getFeeDetail();
        getFees();
        // Exposes this fragment to the layout as its fees variable.
        binding.setFees(this);
        return view;

    }

    @Override
    public void onResume() {
        super.onResume();

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        ActionBar actionBar = activity.getSupportActionBar();

        // With no support action bar, the title is left unchanged.
        if (actionBar != null) {
            actionBar.setTitle("Fees");

        }
    }

    public void setRecyclerView(List<FeesResponse.FeesDetail> feesDetails) {
        // The list must have at least one entry, because get(0) throws on an empty list; entry 0
        // fills the summary, and the whole list, entry 0 included, goes to the adapter.
        binding.totalfees.setText(feesDetails.get(0).getTotal_fees());
        binding.paidfees.setText(feesDetails.get(0).getPaid_fees());
        binding.balance.setText(feesDetails.get(0).getBalence_fees());
        binding.remarks.setText(feesDetails.get(0).getNext_installment_date());
        // Each call builds a new layout manager and adapter that replace the previous ones.
        layoutManager = new LinearLayoutManager(getContext());
        FeesAdapter feesAdapter = new FeesAdapter(getContext(), feesDetails);
        binding.feesList.setLayoutManager(layoutManager);
        binding.feesList.setAdapter(feesAdapter);

    }

    /**
     * Static entry point that forwards to the instance method.
     */
    public static void triggerLoadMaxFee(FeesDetails feesDetails) {
        feesDetails.loadMaxFee();
    }
    public static void remindFeeDueDate(FeesDetails feesDetails,String nextInstallmentDate) {
        feesDetails.showDueDateReminder(nextInstallmentDate);
    }

    // shows the fee totals of the first entry without touching the list
    public void showFeeSummary(List<FeesResponse.FeesDetail> feesDetails) {
        binding.totalfees.setText(feesDetails.get(0).getTotal_fees());
        binding.paidfees.setText(feesDetails.get(0).getPaid_fees());
        binding.balance.setText(feesDetails.get(0).getBalence_fees());
        binding.remarks.setText(feesDetails.get(0).getNext_installment_date());
    }

}
