package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.teltenix.user.sfs.Attendance;
import com.teltenix.user.sfs.CalendarAdapter;

/**
 * Marks a tapped day of the shown month as selected and looks it up in the calendar's marks.
 * Cells of the previous or next month, which the adapter greys out, do nothing.
 */
public class CalendarDayClickListener implements AdapterView.OnItemClickListener {

    public Attendance attendance;

    public CalendarDayClickListener(Attendance attendance) {
        this.attendance = attendance;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CalendarAdapter adapter = (CalendarAdapter) parent.getAdapter();
        String selectedDate = CalendarAdapter.day_string.get(position);
        int day = Integer.parseInt(selectedDate.split("-")[2]);
        // the same rule the adapter uses to grey out the other months' days
        if ((day > 1 && position < adapter.firstDayOfWeek) || (day < 7 && position > 28)) {
            return;
        }
        adapter.setSelected(view, position);
        adapter.getPositionList(selectedDate, attendance.getActivity());
    }
}
