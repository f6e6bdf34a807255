/*
 * Robolectric tests that drive the employee's class-and-division attendance flow and the parent's
 * weekly result flow through real taps. Each test starts the test server through TestServer, signs
 * in through TestLogin, and opens screens via the drawer or a fragment transaction. The pick
 * helper selects drop-down entries the way a user does, and marks reads today's stored attendance
 * straight from the server. Network replies arrive asynchronously, so TestServer.await is used
 * before reading any list.
 */
package com.teltenix.user.sfs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.teltenix.user.sfs.Fragments.FinalResultFragment;
import com.teltenix.user.sfs.Fragments.GetAttendanceStudentDetail;
import com.teltenix.user.sfs.Fragments.ResultMainFragment;
import com.teltenix.user.sfs.Fragments.WeekResult;
import com.teltenix.user.sfs.Fragments.WeeklyResultFragment;
import com.teltenix.user.sfs.Module.AttendanceModule;
import com.teltenix.user.sfs.utility.RetrofitConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import schoolserver.SchoolServer;

import static com.teltenix.user.sfs.Screens.row;
import static com.teltenix.user.sfs.Screens.shown;
import static com.teltenix.user.sfs.Screens.summary;
import static com.teltenix.user.sfs.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Attendance by class and division from the employee's drawer, and the weekly results screens
 * hosted in the parent's home.
 */
@RunWith(RobolectricTestRunner.class)
public class EmployeeAttendanceAndWeeklyTest {

    /**
     * Today's date in the yyyy-MM-dd form that the stored attendance_date uses. marks() and the
     * parent's reply are both compared against it.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /**
     * Full path: pick class 5th and division A, pick Mathematics, mark Kabir absent, submit and
     * confirm, then check the stored marks and what the parent's endpoint returns.
     */
    @Test
    public void employeeMarksAttendanceOfPickedClassAndParentSeesIt() throws Exception {
        SchoolServer server = TestServer.start();
        EmployeeActivity home = TestLogin.employee();
        GetAttendanceStudentDetail picker = openPicker(home);
        // These lists come from the server's reply. openPicker has already waited for the class
        // adapter, so they are filled in by now.
        assertEquals(Arrays.asList("5th", "6th"), picker.classNames);
        assertEquals(Arrays.asList("A", "B"), picker.divisionNames);

        // Positions 0 and 0 select class 5th and division A.
        EmplyoeeAttendace screen = openStudents(home, picker, 0, 0);
        assertEquals(Arrays.asList("English", "Mathematics", "Science", "Social Studies"), screen.subjectNames);
        // Subject position 1 is Mathematics, the second name in the list checked above.
        pick(screen.subjectSpinner, 1);
        assertEquals("Mathematics", screen.subjectSpinner.getText().toString());
        assertEquals("ADM1001 Aarav", text(row(screen.recyclerView, 0), R.id.student_name_emp));
        assertEquals("ADM1003 Kabir", text(row(screen.recyclerView, 1), R.id.student_name_emp));
        View kabir = card(screen, 1);
        // One tap turns the card to absent, shown by a red background.
        kabir.performClick();
        assertEquals(Color.parseColor("#FF0000"), ((ColorDrawable) kabir.getBackground()).getColor());

        screen.submitButton.performClick();
        // The counts follow from the cards: Aarav untouched is present, and Kabir tapped once is
        // absent.
        AlertDialog summary = summary();
        assertEquals("Total no of Presents = 1\nTotal on of Absent = 1\nTotal on of OnLeave = 0",
                ((TextView) summary.findViewById(android.R.id.message)).getText().toString());
        summary.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the positive button, so the dialog's closed state can be
        // checked.
        ShadowLooper.idleMainLooper();
        assertFalse(summary.isShowing());

        // stored with the picked subject, Mathematics (id 2)
        assertEquals("A/2", marks(server).get("3"));
        // Aarav is student "1" and keeps P, with the same subject id 2 as Kabir.
        assertEquals("P/2", marks(server).get("1"));
        // the parent of Kabir (user 12) reads the day from parent_view_attendance.php
        List<AttendanceModule.AttendanceDetail> days = RetrofitConfiguration.getRetrofitObj().getAttendance("12")
                .execute().body().getAttendanceDetails();
        // The last entry in the reply is taken as the newest day, which must be today's mark.
        AttendanceModule.AttendanceDetail last = days.get(days.size() - 1);
        assertEquals(TODAY, last.getAttendance_date());
        assertEquals("A", last.getAttendance_status());
    }

    /**
     * Opens June's first week from the parent's result menu and checks the table that
     * WeeklyResultCallback builds.
     */
    @Test
    public void weeklyResultOfPickedMonthAndWeek() {
        TestServer.start();
        MainActivity home = TestLogin.parent();
        WeekResult result = openWeek(home, 0);
        // WeeklyResultCallback dismisses the progress dialog on every reply, so its closing marks
        // the moment the table is complete.
        TestServer.await(() -> !result.progressDialog.isShowing());

        TableLayout table = result.tableLayout;
        // heading, column headers, then English, Mathematics and Science of June's first week
        assertEquals(5, table.getChildCount());
        // Child 0 is the heading and child 1 the column headers. Subject rows start at child 2.
        assertEquals("Weekly Exam", text(table.getChildAt(0), R.id.textViewTableHead));
        assertEquals("English", text(table.getChildAt(2), R.id.textViewSubject_dyanamic));
        assertEquals("16", text(table.getChildAt(2), R.id.textViewObtain_dyanamic));
        assertEquals("8", text(table.getChildAt(2), R.id.textViewMin_dyanamic));
        assertEquals("20", text(table.getChildAt(2), R.id.textViewMax_dyanamic));
        assertEquals("A", text(table.getChildAt(2), R.id.textViewGrade));
        assertEquals("Science", text(table.getChildAt(4), R.id.textViewSubject_dyanamic));
        // A successful reply never calls showError, so the error text stays hidden.
        assertEquals(View.GONE, result.errorTextView.getVisibility());
    }

    /**
     * Tapping a card twice toggles it back to present. With no subject picked, the subject id is
     * sent empty.
     */
    @Test
    public void studentTappedTwiceIsPresentAgain() throws Exception {
        SchoolServer server = TestServer.start();
        EmployeeActivity home = TestLogin.employee();
        EmplyoeeAttendace screen = openStudents(home, openPicker(home), 0, 0);
        View aarav = card(screen, 0);
        aarav.performClick();
        aarav.performClick();
        // White is the present colour, the same as an untouched card.
        assertEquals(Color.parseColor("#FFFFFF"), ((ColorDrawable) aarav.getBackground()).getColor());
        screen.submitButton.performClick();
        summary();
        // no subject picked: sent empty
        assertEquals("P/", marks(server).get("1"));
        // Both students are stored present, with nothing after the slash because no subject was
        // picked.
        assertEquals("P/", marks(server).get("3"));
    }

    /**
     * Submitting shows a ProgressDialog that is dismissed once the server answers and the summary
     * appears.
     */
    @Test
    public void aWaitDialogShowsUntilTheSubmittedAttendanceIsAnswered() {
        TestServer.start();
        EmployeeActivity home = TestLogin.employee();
        EmplyoeeAttendace screen = openStudents(home, openPicker(home), 0, 0);
        screen.submitButton.performClick();
        // The latest dialog is read right after the click, before the summary takes its place as
        // latest.
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue("no wait dialog shown", wait instanceof ProgressDialog && wait.isShowing());
        summary();
        assertFalse(wait.isShowing());
    }

    /**
     * Validation on both pickers: a missing division or a missing month shows a toast, and the
     * picker stays in place.
     */
    @Test
    public void nothingOpensBeforeClassAndDivisionOrMonthAndWeekArePicked() {
        TestServer.start();
        EmployeeActivity employee = TestLogin.employee();
        GetAttendanceStudentDetail picker = openPicker(employee);
        // Only a class is picked, so the division is still empty.
        pick(picker.classSpinner, 1);
        picker.submitButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Please Select Class and Division", ShadowToast.getTextOfLatestToast());
        // No transaction ran, so the picker is still the fragment in the employee's frame.
        assertTrue(shown(employee, R.id.container_frame1) instanceof GetAttendanceStudentDetail);

        MainActivity parent = TestLogin.parent();
        WeeklyResultFragment weekly = openWeeklyPicker(parent);
        // Only a week is picked. The month stays empty, which triggers
        // WeeklyResultSubmitClickListener's toast.
        pick(weekly.weekspinner, 0);
        weekly.submit.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Please Select Month and Week", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(parent, R.id.container_frame) instanceof WeeklyResultFragment);
    }

    /**
     * An empty week shows the error text and leaves only the headers. It then goes back to the
     * menu and checks the final results button.
     */
    @Test
    public void weekWithoutExamsShowsNoResultAndFinalButtonOpensFinalResults() {
        TestServer.start();
        MainActivity home = TestLogin.parent();
        // Week position 3 of June has no exams on the server, so the reply has no data.
        WeekResult result = openWeek(home, 3);
        TestServer.await(() -> result.errorTextView.getVisibility() == View.VISIBLE);
        assertEquals("No result found", result.errorTextView.getText().toString());
        // Only the heading and column headers are present, because no subject rows were added.
        assertEquals(2, result.tableLayout.getChildCount());

        // The first pop returns from WeekResult to the picker, and the second from the picker to
        // the result menu.
        home.getSupportFragmentManager().popBackStackImmediate();
        home.getSupportFragmentManager().popBackStackImmediate();
        ResultMainFragment menu = (ResultMainFragment) shown(home, R.id.container_frame);
        menu.finalBtn.performClick();
        assertTrue(shown(home, R.id.container_frame) instanceof FinalResultFragment);
    }

    /**
     * Opens the attendance picker through the drawer's nav_camera item and waits until its class
     * list has arrived.
     */
    private static GetAttendanceStudentDetail openPicker(EmployeeActivity home) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_camera, 0);
        GetAttendanceStudentDetail picker = (GetAttendanceStudentDetail) shown(home, R.id.container_frame1);
        TestServer.await(() -> picker.classSpinner.getAdapter() != null);
        return picker;
    }

    /**
     * Picks a class and division by position, submits, and returns the student screen once its
     * list adapter exists.
     */
    private static EmplyoeeAttendace openStudents(EmployeeActivity home, GetAttendanceStudentDetail picker, int classAt, int divisionAt) {
        pick(picker.classSpinner, classAt);
        pick(picker.divisionSpinner, divisionAt);
        picker.submitButton.performClick();
        EmplyoeeAttendace screen = (EmplyoeeAttendace) shown(home, R.id.container_frame1);
        // The adapter is set once students load. Idling then lets the list lay out its rows so
        // row() can read them.
        TestServer.await(() -> screen.adapter != null);
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /** Picks June and the week at the position in the weekly picker, and returns the result it opens. */
    private static WeekResult openWeek(MainActivity home, int week) {
        // Position 5 is June, the sixth month entry. week is the position in the week drop-down.
        WeeklyResultFragment picker = openWeeklyPicker(home);
        pick(picker.monthSpinner, 5);
        pick(picker.weekspinner, week);
        picker.submit.performClick();
        return (WeekResult) shown(home, R.id.container_frame);
    }

    private static WeeklyResultFragment openWeeklyPicker(MainActivity home) {
        // commitNow installs the menu synchronously, so shown() finds it on the next line.
        home.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_frame, new ResultMainFragment()).commitNow();
        ((ResultMainFragment) shown(home, R.id.container_frame)).weeklyBtn.performClick();
        return (WeeklyResultFragment) shown(home, R.id.container_frame);
    }

    /** Taps the entry at this position in the spinner's drop-down, as a user does. */
    private static void pick(AutoCompleteTextView spinner, int position) {
        spinner.showDropDown();
        // mPopup is AutoCompleteTextView's private ListPopupWindow. It is read by reflection to
        // reach the drop-down's list.
        ListPopupWindow popup = ReflectionHelpers.getField(spinner, "mPopup");
        ListView list = popup.getListView();
        // performItemClick with a view from the adapter fires the same item-click listener a tap
        // does, such as SubjectSelectListener or WeekSelectedListener.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Idling runs any work the listener posted, such as filling the field's text.
        ShadowLooper.idleMainLooper();
    }

    private static View card(EmplyoeeAttendace screen, int position) {
        // The tappable card is the student_list_emp view inside the row, not the row itself.
        return row(screen.recyclerView, position).findViewById(R.id.student_list_emp);
    }

    /** Today's stored mark and subject by student id. */
    private static Map<String, String> marks(SchoolServer server) {
        Map<String, String> marks = new HashMap<>();
        // Rows for other days are skipped. If a student has two rows for today, the later one in
        // the stored order replaces the earlier in the map.
        for (Map<String, Object> day : server.stored("attendance")) {
            if (TODAY.equals(day.get("attendance_date"))) {
                marks.put((String) day.get("student_id"), day.get("attendance_status") + "/" + day.get("subject_id"));
            }
        }
        return marks;
    }
}
