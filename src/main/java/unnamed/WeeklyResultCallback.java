/*
 * Handles the weekly result reply for WeekResult. Every outcome first dismisses the fragment's
 * progress dialog. After that it either inflates one table_body_data row per subject and appends
 * it to the fragment's tableLayout, or sends a message through showError. The checks run in order:
 * missing body, then a non-success msg, then missing or empty data.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.teltenix.user.sfs.Fragments.WeekResult;
import com.teltenix.user.sfs.Module.WeeklyResultModule;
import com.teltenix.user.sfs.R;
import com.teltenix.user.sfs.URL;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Closes the wait dialog and adds one table row per subject under the headers WeekResult drew,
 * or shows why there is nothing in the error text.
 */
public class WeeklyResultCallback implements Callback<WeeklyResultModule> {

    public WeekResult weekResult;

    public WeeklyResultCallback(WeekResult weekResult) {
        this.weekResult = weekResult;
    }

    @Override
    public void onResponse(Call<WeeklyResultModule> call, Response<WeeklyResultModule> response) {
        // This is dismissed before any branch, so the wait dialog closes on errors as well as on
        // results.
        weekResult.progressDialog.dismiss();
        WeeklyResultModule res = response.body();
        if (res == null) {
            showError("Getting Null from server");
        } else if (!URL.SUCCESS.equals(res.getMsg())) {
            // When msg is not URL.SUCCESS, the server's own msg becomes the error text.
            showError(res.getMsg());
        } else if (res.getWeeklyData() == null || res.getWeeklyData().isEmpty()) {
            showError("No result found");
        } else {
            // Rows are added in the order the reply lists the subjects. In the June first-week
            // case these are English, Mathematics and Science.
            for (WeeklyResultModule.WeeklyData data : res.getWeeklyData()) {
                // The row is inflated without a parent. It joins the table only through addView at
                // the end of the loop.
                View tableData = weekResult.getActivity().getLayoutInflater().inflate(R.layout.table_body_data, null);
                TextView subject = (TextView) tableData.findViewById(R.id.textViewSubject_dyanamic);
                TextView obtain = (TextView) tableData.findViewById(R.id.textViewObtain_dyanamic);
                TextView min = (TextView) tableData.findViewById(R.id.textViewMin_dyanamic);
                TextView max = (TextView) tableData.findViewById(R.id.textViewMax_dyanamic);
                TextView grade = (TextView) tableData.findViewById(R.id.textViewGrade);
                subject.setText(data.getSubject_name());
                obtain.setText(data.getObtained_marks());
                min.setText(data.getMin_marks());
                max.setText(data.getMax_marks());
                grade.setText(data.getGrade());
                // The grade is made visible for each row, so it shows whatever visibility the
                // layout gives that view.
                grade.setVisibility(View.VISIBLE);
                // Rows are appended after the heading and column headers WeekResult already
                // placed. With three subjects the table ends with 5 children, and subjects sit at
                // children 2 to 4.
                weekResult.tableLayout.addView(tableData);
            }
        }
    }

    @Override
    public void onFailure(Call<WeeklyResultModule> call, Throwable t) {
        // A failed call also closes the dialog first, then shows the throwable's message as the
        // error.
        weekResult.progressDialog.dismiss();
        t.printStackTrace();
        showError("Failure : " + t.getMessage());
    }

    /**
     * Puts the message into the fragment's error text view and makes it visible. Rows already in
     * the table are left as they are.
     */
    public void showError(String message) {
        weekResult.errorTextView.setText(message);
        weekResult.errorTextView.setVisibility(View.VISIBLE);
    }
}
