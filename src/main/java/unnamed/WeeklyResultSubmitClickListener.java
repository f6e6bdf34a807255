/*
 * Checks the picker's month and week, then builds a WeekResult fragment with both as "month" and
 * "week" arguments and swaps it into the picker's own container, adding the step to the back
 * stack.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.teltenix.user.sfs.Fragments.WeekResult;
import com.teltenix.user.sfs.Fragments.WeeklyResultFragment;

/**
 * Opens the result of the picked month and week in place of the picker, once both are picked.
 */
public class WeeklyResultSubmitClickListener implements View.OnClickListener {

    public WeeklyResultFragment fragment;

    public WeeklyResultSubmitClickListener(WeeklyResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // An empty string means "not picked yet", and both fields must be non-null for isEmpty.
        // For example, with a week but no month the toast shows and nothing opens.
        if (fragment.selectedMonth.isEmpty() || fragment.selectedWeek.isEmpty()) {
            Toast.makeText(fragment.getContext(), "Please Select Month and Week", Toast.LENGTH_SHORT).show();
            return;
        }
        WeekResult weekResult = new WeekResult();
        Bundle bundle = new Bundle();
        bundle.putString("month", fragment.selectedMonth);
        bundle.putString("week", fragment.selectedWeek);
        weekResult.setArguments(bundle);
        // fragment.getId() is the picker's container, so the result takes its place there, and
        // Back returns to the picker with its choices.
        fragment.getActivity().getSupportFragmentManager().beginTransaction()
                .replace(fragment.getId(), weekResult)
                .addToBackStack(null)
                .commit();
    }
}
