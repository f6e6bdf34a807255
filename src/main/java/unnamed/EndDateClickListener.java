package unnamed;

import android.app.DatePickerDialog;
import android.view.View;

import com.teltenix.user.sfs.ApplyLeave;

import java.util.Calendar;

/**
 * Opens a date picker for the leave's end date, at the date picked last.
 */
public class EndDateClickListener implements View.OnClickListener {

    public ApplyLeave fragment;

    public EndDateClickListener(ApplyLeave fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        new DatePickerDialog(fragment.getActivity(), fragment.endDateListener, fragment.endCalendar.get(Calendar.YEAR),
                fragment.endCalendar.get(Calendar.MONTH), fragment.endCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
