package unnamed;

import android.view.View;
import android.widget.EditText;

import com.teltenix.user.sfs.ApplyLeave;

/**
 * Sends the leave form once the start date, end date and reason are all filled; an empty field
 * is marked with an error instead.
 */
public class ApplyButtonClickListener implements View.OnClickListener {

    public ApplyLeave fragment;

    public ApplyButtonClickListener(ApplyLeave fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        boolean filled = isFilled(fragment.showDateInput, "Choose the start date");
        filled = isFilled(fragment.endDateInput, "Choose the end date") && filled;
        filled = isFilled(fragment.reasonInput, "Enter the reason") && filled;
        if (filled) {
            fragment.applyLeave();
        }
    }

    public boolean isFilled(EditText input, String error) {
        if (input.getText().toString().trim().isEmpty()) {
            input.setError(error);
            return false;
        }
        return true;
    }
}
