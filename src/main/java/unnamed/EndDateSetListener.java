package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.teltenix.user.sfs.ApplyLeave;

import java.text.SimpleDateFormat;

/**
 * Puts the picked end date into the form's end date field, as yyyy-MM-dd.
 */
public class EndDateSetListener implements DatePickerDialog.OnDateSetListener {

    public ApplyLeave fragment;

    public EndDateSetListener(ApplyLeave fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        fragment.endCalendar.set(year, month, dayOfMonth);
        fragment.endDateInput.setText(new SimpleDateFormat("yyyy-MM-dd").format(fragment.endCalendar.getTime()));
        fragment.endDateInput.setError(null);
    }
}
