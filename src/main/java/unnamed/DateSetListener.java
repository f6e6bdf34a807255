package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.Toast;

import com.teltenix.user.sfs.MyDatePickerFragment;

/**
 * Shows the date picked in MyDatePickerFragment's dialog.
 */
public class DateSetListener implements DatePickerDialog.OnDateSetListener {

    public MyDatePickerFragment fragment;

    public DateSetListener(MyDatePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // month is zero-based
        Toast.makeText(fragment.getActivity(), "selected date is " + year + " / " + (month + 1)
                + " / " + dayOfMonth, Toast.LENGTH_SHORT).show();
    }
}
