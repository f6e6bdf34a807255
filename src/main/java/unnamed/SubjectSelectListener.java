package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.teltenix.user.sfs.EmplyoeeAttendace;

/**
 * Keeps the id of the picked subject; the spinner lists the subjects in the order of the reply.
 */
public class SubjectSelectListener implements AdapterView.OnItemClickListener {

    public EmplyoeeAttendace screen;

    public SubjectSelectListener(EmplyoeeAttendace screen) {
        this.screen = screen;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        screen.subjectId = screen.subjects.get(position).getSubjectId();
    }
}
