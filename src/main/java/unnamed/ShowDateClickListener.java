package unnamed;

import android.app.DatePickerDialog;
import android.view.View;

import com.teltenix.user.sfs.ApplyLeave;

import java.util.Calendar;

/**
 * Opens a date picker for the leave's start date, at the date picked last.
 */
public class ShowDateClickListener implements View.OnClickListener {

    public ApplyLeave fragment;

    public ShowDateClickListener(ApplyLeave fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        new DatePickerDialog(fragment.getActivity(), fragment.startDateListener, fragment.startCalendar.get(Calendar.YEAR),
                fragment.startCalendar.get(Calendar.MONTH), fragment.startCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
