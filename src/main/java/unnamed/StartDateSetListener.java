/*
 * Takes the date chosen in the dialog, stores it in the form's shared start calendar, and writes
 * it formatted into the start date field.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.teltenix.user.sfs.ApplyLeave;

import java.text.SimpleDateFormat;

/**
 * Puts the picked start date into the form's start date field, as yyyy-MM-dd.
 */
public class StartDateSetListener implements DatePickerDialog.OnDateSetListener {

    public ApplyLeave fragment;

    public StartDateSetListener(ApplyLeave fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // month is zero-based as DatePicker gives it, which is what Calendar.set expects. The same
        // calendar is read by ShowDateClickListener to open the next dialog at this date.
        fragment.startCalendar.set(year, month, dayOfMonth);
        fragment.showDateInput.setText(new SimpleDateFormat("yyyy-MM-dd").format(fragment.startCalendar.getTime()));
        // Clearing the error drops any earlier "date required" style message once a date is
        // present.
        fragment.showDateInput.setError(null);
    }
}
