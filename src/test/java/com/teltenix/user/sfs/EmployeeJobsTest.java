/*
 * Robolectric tests of the employee's home, leave answering and old attendance screens, each
 * opened from the employee's side menu with TestLogin and checked against what the test server
 * stores. The parent side is then signed in to confirm it sees the same change. The menu position
 * lives in a static field that every test resets before and after it runs. Lists load
 * asynchronously, so tests wait with TestServer.await, usually for a new adapter instance.
 */
package com.teltenix.user.sfs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.View;

import com.roomorama.caldroid.CalendarHelper;
import com.roomorama.caldroid.CaldroidFragment;
import com.teltenix.user.sfs.Fragments.ShowStudentResult;
import com.teltenix.user.sfs.Fragments.Student_details;
import com.teltenix.user.sfs.Helper.SideMenuHelper;
import com.teltenix.user.sfs.utility.RetrofitConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import schoolserver.SchoolServer;

import static com.teltenix.user.sfs.Screens.day;
import static com.teltenix.user.sfs.Screens.find;
import static com.teltenix.user.sfs.Screens.idle;
import static com.teltenix.user.sfs.Screens.open;
import static com.teltenix.user.sfs.Screens.row;
import static com.teltenix.user.sfs.Screens.shown;
import static com.teltenix.user.sfs.Screens.summary;
import static com.teltenix.user.sfs.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The employee's home, accepting leave and the old attendance screen, each opened from the
 * employee's side menu against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class EmployeeJobsTest {

    /**
     * Today's date in yyyy-MM-dd, matched against the attendance_date that statusToday reads.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /**
     * The server started for the current test, whose stored tables the assertions read directly.
     */
    private SchoolServer server;

    /** The menu's selected position is static: each test starts, and leaves it, at Home. */
    @Before
    public void startServer() {
        // A fresh server for each test, so leaves and attendance added by one test do not reach
        // the next.
        server = TestServer.start();
        EmployeeActivity.SELECTED_POSITION = EmployeeActivity.POS_HOME;
    }

    @After
    public void backHome() {
        // Resetting after each test as well keeps a menu position left by a test from reaching any
        // later test class in the same run.
        EmployeeActivity.SELECTED_POSITION = EmployeeActivity.POS_HOME;
    }

    @Test
    public void homeListsTheClassAndAStudentOpensDetailsThenResults() {
        EmployeeActivity home = TestLogin.employee();
        idle();
        // The home fragment is found by the tag the activity gives it, "HOME_FRAGMENT".
        EmployeeHomeScreen screen = (EmployeeHomeScreen) home.getSupportFragmentManager().findFragmentByTag("HOME_FRAGMENT");
        assertEquals("Class : 5thstandard", screen.binding.classname.getText().toString());
        assertEquals("Section A", screen.binding.sectionname.getText().toString());
        assertNotNull(screen.binding.button2.getData());
        TestServer.await(() -> screen.recyclerView.getAdapter() != null);
        // The class has two students, Aarav and Kabir.
        assertEquals(2, screen.recyclerView.getAdapter().getItemCount());
        assertEquals("Aarav", text(row(screen.recyclerView, 0), R.id.student_name));

        // Row 1 is Kabir, so the details below are his.
        row(screen.recyclerView, 1).performClick();
        idle();
        Student_details details = (Student_details) home.getSupportFragmentManager().findFragmentByTag("FILTER_FRAGMENT");
        assertEquals("Kabir", details.firstName.getText().toString());
        assertEquals("ADM1003", details.admissionNo.getText().toString());
        assertEquals("STS503", details.stsNo.getText().toString());
        assertEquals("5th", details.className.getText().toString());
        assertEquals("A+", details.bloodGroup.getText().toString());

        details.showResultButton.performClick();
        ShowStudentResult result = (ShowStudentResult) shown(home, R.id.container_frame1);
        // "3" is Kabir's id, passed on as the "studentId" argument by ShowResultClickListener.
        assertEquals("3", result.studentId);
    }

    @Test
    public void acceptingARequestIsStoredListedAndSeenByTheParent() throws Exception {
        // The request is posted straight through the Retrofit API before the screen opens, so it
        // is already in the list.
        String from = day(5, "yyyy-MM-dd");
        assertEquals(URL.SUCCESS, RetrofitConfiguration.getRetrofitObj()
                .getleaveRequest(from, day(6, "yyyy-MM-dd"), "Wedding", TODAY, "1", "1", "1", "11").execute().body().getMessage());
        EmployeeActivity home = TestLogin.employee();
        AcceptLeave screen = (AcceptLeave) open(home, EmployeeActivity.POS_ACCEPTLEAVE, "LEAVE_FRAGMENT");
        TestServer.await(() -> screen.recyclerView.getAdapter() != null);
        // Two requests appear: one already on the server and the new one at position 1.
        assertEquals(2, screen.recyclerView.getAdapter().getItemCount());
        View aarav = row(screen.recyclerView, 1);
        assertEquals("Student Name  : Aarav Kumar", text(aarav, R.id.requested_stu_name));
        assertEquals(from, text(aarav, R.id.takenleave));
        assertEquals("Wedding", text(aarav, R.id.leavereason));

        // The screen sets a new adapter when it reloads after an answer, so a changed instance
        // shows the reload has finished.
        RecyclerView.Adapter before = screen.recyclerView.getAdapter();
        aarav.findViewById(R.id.accept).performClick();
        TestServer.await(() -> screen.recyclerView.getAdapter() != before);
        assertEquals("accepted", server.stored("leaves").get(1).get("status"));
        // Only the answered leave changed. The one at index 0 is still pending.
        assertEquals("pending", server.stored("leaves").get(0).get("status"));
        View shown = row(screen.recyclerView, 1);
        assertEquals("ACCEPTED", text(shown, R.id.accept));
        // An accepted row shows ACCEPTED on its accept button and hides the reject button.
        assertEquals(View.GONE, shown.findViewById(R.id.reject).getVisibility());

        MainActivity parent = TestLogin.parent();
        open(parent, SideMenuHelper.POS_REQUESTLEAVE, "TAG_FRAGMENT");
        LeaveRequestFrag requests = find(parent, LeaveRequestFrag.class);
        TestServer.await(() -> requests.recyclerView.getAdapter() != null);
        // On the parent's leave list the status text is shown in the leavereason view.
        assertEquals("accepted", text(row(requests.recyclerView, 0), R.id.leavereason));
    }

    @Test
    public void submittedAttendanceIsStoredAndShownOnTheParentsCalendar() {
        EmployeeActivity home = TestLogin.employee();
        EmployeeAttendanceOld screen = (EmployeeAttendanceOld) open(home, EmployeeActivity.POS_ATTENDANCE, "ATTENDANCE_FRAGMENT");
        TestServer.await(() -> screen.studentRecycler.getAdapter() != null);
        // Every student starts present, so the button counts 2 present and no absent.
        assertEquals("Submit (Present: 2)", screen.submitButton.getText().toString());
        assertEquals("Kabir", text(row(screen.studentRecycler, 1), R.id.sname));

        // Tapping Kabir's checkbox marks him absent. The count updates and his row dims to alpha
        // 0.4.
        row(screen.studentRecycler, 1).findViewById(R.id.checkb).performClick();
        assertEquals("Submit (Present: 1 Absent: 1)", screen.submitButton.getText().toString());
        assertEquals(0.4f, row(screen.studentRecycler, 1).getAlpha(), 0.01);
        screen.submitButton.performClick();
        AlertDialog summary = summary();
        assertEquals("Total no of Presents = 1\nTotal on of Absent = 1\nTotal on of OnLeave = 0",
                shadowOf(summary).getMessage().toString());
        summary.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(summary.isShowing());
        assertEquals("P", statusToday("1"));
        assertEquals("A", statusToday("3"));

        // Signs in with the second parent's account and opens its attendance calendar from the
        // side menu.
        MainActivity parent = (MainActivity) TestLogin.signIn("parent2", "parent456");
        StudentAttedance attendance = (StudentAttedance) open(parent, SideMenuHelper.POS_ATTENDANCE, "TAG_FRAGMENT");
        // The summary becomes visible once the attendance reply has been applied to the calendar.
        TestServer.await(() -> attendance.attendanceSummary.getVisibility() == View.VISIBLE);
        CaldroidFragment calendar = StudentAttedance.getCaldroidFragment(attendance);
        // Today's calendar cell must use the R.drawable.red background, keyed by today's date
        // converted to the calendar's date type.
        assertEquals(R.drawable.red, shadowOf(calendar.getBackgroundForDateTimeMap().get(CalendarHelper.convertDateToDateTime(new Date())))
                .getCreatedFromResId());
    }

    // ---- rules, branches and error paths ----

    @Test
    public void theVolleyPathRejectsWithTodaysDateAndRefreshes() {
        EmployeeActivity home = TestLogin.employee();
        AcceptLeave screen = (AcceptLeave) open(home, EmployeeActivity.POS_ACCEPTLEAVE, "LEAVE_FRAGMENT");
        TestServer.await(() -> screen.recyclerView.getAdapter() != null);
        RecyclerView.Adapter before = screen.recyclerView.getAdapter();

        // Calls LeavePermission directly with status "rejected" for leave id 1, skipping the row
        // buttons.
        screen.LeavePermission("rejected", "1");
        TestServer.await(() -> screen.recyclerView.getAdapter() != before);
        Map<String, Object> leave = server.stored("leaves").get(0);
        assertEquals("rejected", leave.get("status"));
        // updated_at is written with yyyy-MM-d, so single-digit days have no leading zero; the 5th
        // gives a date ending in -5.
        assertEquals(DateFormat.format("yyyy-MM-d", new Date()).toString(), leave.get("updated_at"));
        assertEquals("Leave rejected", ShadowToast.getTextOfLatestToast());
        View shown = row(screen.recyclerView, 0);
        assertEquals("REJECTED", text(shown, R.id.reject));
        // A rejected row shows REJECTED on its reject button and hides the accept button.
        assertEquals(View.GONE, shown.findViewById(R.id.accept).getVisibility());
    }

    @Test
    public void answeringARequestTheServerNoLongerHasShowsItsAnswer() throws Exception {
        // The Fever request becomes the second listed leave.
        RetrofitConfiguration.getRetrofitObj().getleaveRequest(day(5, "yyyy-MM-dd"), day(6, "yyyy-MM-dd"), "Fever", TODAY, "1", "1", "1", "11").execute();
        EmployeeActivity home = TestLogin.employee();
        AcceptLeave screen = (AcceptLeave) open(home, EmployeeActivity.POS_ACCEPTLEAVE, "LEAVE_FRAGMENT");
        TestServer.await(() -> screen.recyclerView.getAdapter() != null);
        RecyclerView.Adapter before = screen.recyclerView.getAdapter();
        assertEquals(2, before.getItemCount());
        // reset() returns the server to its starting data after the list has loaded, so the screen
        // still shows a request the server no longer has.
        server.reset();

        row(screen.recyclerView, 1).findViewById(R.id.reject).performClick();
        TestServer.await(() -> "Unknown leave request".equals(ShadowToast.getTextOfLatestToast()));
        // The adapter is the same instance, meaning the failed answer did not reload the list.
        assertEquals(before, screen.recyclerView.getAdapter());
        // Only the starting leave remains stored, and nothing was added by the answer.
        assertEquals(1, server.stored("leaves").size());
    }

    @Test
    public void aStudentMarkedAbsentThenPresentAgainIsSentPresent() {
        EmployeeActivity home = TestLogin.employee();
        EmployeeAttendanceOld screen = (EmployeeAttendanceOld) open(home, EmployeeActivity.POS_ATTENDANCE, "ATTENDANCE_FRAGMENT");
        TestServer.await(() -> screen.studentRecycler.getAdapter() != null);
        row(screen.studentRecycler, 0).findViewById(R.id.checkb).performClick();
        assertEquals("Submit (Present: 1 Absent: 1)", screen.submitButton.getText().toString());
        row(screen.studentRecycler, 0).findViewById(R.id.checkb).performClick();
        assertEquals("Submit (Present: 2)", screen.submitButton.getText().toString());
        // Going back to present also restores full opacity.
        assertEquals(1f, row(screen.studentRecycler, 0).getAlpha(), 0.01);

        screen.submitButton.performClick();
        assertEquals("Total no of Presents = 2\nTotal on of Absent = 0\nTotal on of OnLeave = 0",
                shadowOf(summary()).getMessage().toString());
        assertEquals("P", statusToday("1"));
        // Both students are stored present, as the summary's counts of 2 and 0 said.
        assertEquals("P", statusToday("3"));
    }

    @Test
    public void recycledLeaveRowsShowAndAnswerOnlyTheirOwnLeave() throws Exception {
        // Posts twelve requests, ids 2 to 13 after the starting leave 1. Ids 8 to 13 are answered
        // at once, so 8, 10 and 12 are accepted and 9, 11 and 13 rejected.
        for (int id = 2; id <= 13; id++) {
            RetrofitConfiguration.getRetrofitObj().getleaveRequest(day(5, "yyyy-MM-dd"), day(6, "yyyy-MM-dd"), "Trip", TODAY, "1", "1", "1", "11").execute();
            if (id > 7) {
                RetrofitConfiguration.getRetrofitObj().leaveRequestResponse(String.valueOf(id), id % 2 == 0 ? "accepted" : "rejected", TODAY).execute();
            }
        }
        EmployeeActivity home = TestLogin.employee();
        AcceptLeave screen = (AcceptLeave) open(home, EmployeeActivity.POS_ACCEPTLEAVE, "LEAVE_FRAGMENT");
        TestServer.await(() -> screen.recyclerView.getAdapter() != null);
        RecyclerView list = screen.recyclerView;
        // Reading row 0 first makes the list lay out before it scrolls.
        row(list, 0);
        // ids 2-7 are pending; from id 8 on, even ids are accepted and odd ones rejected
        list.scrollToPosition(12);
        // Positions 7, 9 and 11 hold ids 8, 10 and 12, all accepted. performClick returns false
        // only when no click listener is set, so the answered row must not act.
        for (int at = 7; at <= 11; at += 2) {
            assertEquals("ACCEPTED", text(row(list, at), R.id.accept));
            assertFalse("row " + at + " answers another leave", row(list, at).findViewById(R.id.accept).performClick());
        }
        list.scrollToPosition(0);
        // Back at the top, positions 0 to 6 hold ids 1 to 7, all pending, and both buttons must be
        // rebound to their plain labels.
        for (int at = 0; at < 7; at++) {
            assertEquals("ACCEPT", text(row(list, at), R.id.accept));
            assertEquals("REJECT", text(row(list, at), R.id.reject));
        }
    }

    // ---- helpers ----

    private String statusToday(String studentId) {
        // Returns the first stored status for that student dated today, or null when there is
        // none.
        for (Map<String, Object> day : server.stored("attendance")) {
            if (studentId.equals(day.get("student_id")) && TODAY.equals(day.get("attendance_date"))) {
                return String.valueOf(day.get("attendance_status"));
            }
        }
        return null;
    }
}
