/*
 * Exercises the parent's side-menu screens and the employee's notices and events against the
 * server that TestServer.start() brings up before each test. Each test signs in through TestLogin.
 * It opens a screen by tapping its side-menu row with Screens.open, then waits through
 * TestServer.await until the server's answer has reached the views. Tests that send something
 * compare the screen with the server's stored rows from server.stored. The helpers at the end pick
 * a date in the picker a field opens, rebind a list row the way recycling does, and read Glide's
 * request and model from an image view.
 */
package com.teltenix.user.sfs;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.roomorama.caldroid.CaldroidFragment;
import com.teltenix.user.sfs.Fragments.EventsFragment;
import com.teltenix.user.sfs.Fragments.LeaveTabFragment;
import com.teltenix.user.sfs.Fragments.NoticeFragment;
import com.teltenix.user.sfs.Fragments.TeacherNoticeFragment;
import com.teltenix.user.sfs.Fragments.leaverequestFragment;
import com.teltenix.user.sfs.Helper.SideMenuHelper;
import com.teltenix.user.sfs.utility.PreferenceUtil;
import com.teltenix.user.sfs.utility.ServerAddress;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import schoolserver.SchoolServer;
import unnamed.CalendarDateListener;

import static com.teltenix.user.sfs.Screens.date;
import static com.teltenix.user.sfs.Screens.day;
import static com.teltenix.user.sfs.Screens.find;
import static com.teltenix.user.sfs.Screens.idle;
import static com.teltenix.user.sfs.Screens.open;
import static com.teltenix.user.sfs.Screens.row;
import static com.teltenix.user.sfs.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The parent's screens from the home's side menu (and the employee's notices and events), each
 * against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ParentJobsTest {

    /**
     * Read by the tests that compare the screens with the server's stored tables "attendance",
     * "leaves" and "feedback".
     */
    private SchoolServer server;

    /**
     * Runs before each test, so every test starts on a newly started server; the leave counts of 1
     * and 2 below depend on the server starting with exactly one stored leave.
     */
    @Before
    public void startServer() {
        server = TestServer.start();
    }

    @Test
    public void homeFillsTheChildPickerAndSwitchesToThePickedChild() throws Exception {
        MainActivity home = TestLogin.parent();
        // The home screen sits under "TAG_FRAGMENT", the same tag the side-menu screens use, so
        // this cast holds only while home is the shown screen.
        HomeScreen screen = (HomeScreen) home.getSupportFragmentManager().findFragmentByTag("TAG_FRAGMENT");
        // The spinner gets its adapter only once the children list has been answered, which marks
        // that the home data has loaded.
        TestServer.await(() -> screen.childSpinner.getAdapter() != null);
        assertEquals("Aarav Kumar", screen.studentNameView.getText().toString());
        assertEquals("5th", screen.classView.getText().toString());
        // the home's picture is the stored profile picture, not the logo
        TestServer.await(() -> glideRequest(screen.profileImage).isComplete());
        // The request must be complete before its model is read; the model is the base address
        // from ServerAddress.of joined with the stored path "profile/student1.png".
        assertEquals(ServerAddress.of("https://school.example/storage/app/") + "profile/student1.png",
                glideModel(screen.profileImage));
        Spinner spinner = screen.childSpinner;
        assertEquals(3, spinner.getAdapter().getCount());
        assertEquals("Diya", spinner.getAdapter().getItem(2));
        assertNotNull(screen.barChart.getData());

        // Position 2 is "Diya". The switch is finished once the class view reads "6th", after
        // which her name, birth date and student id "2" are checked.
        spinner.setSelection(2);
        TestServer.await(() -> screen.classView.getText().toString().equals("6th"));
        assertEquals("Diya Kumar", screen.studentNameView.getText().toString());
        assertEquals("2013-01-25", screen.dobView.getText().toString());
        assertEquals("2", home.getSharedPreferences("mypref", Context.MODE_PRIVATE).getString(LoginActivity.STUDENT_ID, null));
    }

    @Test
    public void noticesListTheClassNotices() {
        MainActivity home = TestLogin.parent();
        // open taps the side-menu row at POS_NOTICE, runs the main looper, and returns the
        // fragment under the tag, failing if there is none.
        NoticeFragment notices = (NoticeFragment) open(home, SideMenuHelper.POS_NOTICE, "TAG_FRAGMENT");
        TestServer.await(() -> notices.recyclerView.getAdapter().getItemCount() == 2);
        assertEquals("Parent-teacher meeting", text(row(notices.recyclerView, 0), R.id.notice_title));
        assertEquals("Projects are due next Friday.", text(row(notices.recyclerView, 1), R.id.teacher_notice_message));
    }

    @Test
    public void eventsListTheSchoolEventsWithTheirDays() {
        MainActivity home = TestLogin.parent();
        // Events are registered under "Events Fragment" rather than "TAG_FRAGMENT".
        EventsFragment events = (EventsFragment) open(home, SideMenuHelper.POS_EVENT, "Events Fragment");
        TestServer.await(() -> events.recyclerView.getAdapter() != null);
        assertEquals(3, events.recyclerView.getAdapter().getItemCount());
        View first = row(events.recyclerView, 0);
        // day(10, pattern) formats the date ten days from today in English. For example, if today
        // is a Monday, day(10, "EEEE") is "Thursday". The first event both starts and ends that
        // day, so its range reads start + " - " + start.
        String start = day(10, "yyyy-MM-dd");
        assertEquals("Annual Day", text(first, R.id.title_event));
        assertEquals(day(10, "EEEE"), text(first, R.id.day_texts));
        assertEquals(start + " - " + start, text(first, R.id.startANDendTime));
    }

    @Test
    public void attendanceMarksTheDaysAndAnswersATappedDate() {
        MainActivity home = TestLogin.parent();
        StudentAttedance attendance = (StudentAttedance) open(home, SideMenuHelper.POS_ATTENDANCE, "TAG_FRAGMENT");
        // The summary becomes visible only after the attendance answer has been applied.
        TestServer.await(() -> attendance.attendanceSummary.getVisibility() == View.VISIBLE);
        // marked counts every stored row of student "1" in any month. present and absent count
        // only that student's rows in the current "yyyy-MM" month. For example, P this month, A
        // this month and P last month give marked 3, present 1, absent 1.
        int marked = 0, present = 0, absent = 0;
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        for (Map<String, Object> day : server.stored("attendance")) {
            if ("1".equals(day.get("student_id"))) {
                marked++;
                if (day.get("attendance_date").toString().startsWith(month)) {
                    if ("P".equals(day.get("attendance_status"))) present++;
                    else absent++;
                }
            }
        }
        assertEquals(String.valueOf(present), attendance.presentText.getText().toString());
        assertEquals(String.valueOf(absent), attendance.absentText.getText().toString());
        CaldroidFragment calendar = StudentAttedance.getCaldroidFragment(attendance);
        // The calendar gets one background per marked date across all months, so the map size
        // equals marked, not present + absent.
        assertEquals(marked, calendar.getBackgroundForDateTimeMap().size());

        ((CalendarDateListener) calendar.getCaldroidListener()).onSelectDate(date(-3), null);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(": Absent"));
        ((CalendarDateListener) calendar.getCaldroidListener()).onSelectDate(date(1), null);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(": No attendance record"));
    }

    @Test
    public void aSentLeaveRequestShowsInTheRequestsList() {
        MainActivity home = TestLogin.parent();
        LeaveTabFragment tabs = (LeaveTabFragment) open(home, SideMenuHelper.POS_REQUESTLEAVE, "TAG_FRAGMENT");
        // find also searches each fragment's child fragments, which is how it reaches the requests
        // page inside the tab pager.
        LeaveRequestFrag requests = find(home, LeaveRequestFrag.class);
        TestServer.await(() -> requests.recyclerView.getAdapter() != null);
        // Before anything is sent, this parent's request list is empty.
        assertEquals(0, requests.recyclerView.getAdapter().getItemCount());

        tabs.tabLayout.getTabAt(1).select();
        assertEquals(1, tabs.viewPager.getCurrentItem());
        ApplyLeave form = find(home, ApplyLeave.class);
        // pickDate taps the field and confirms the picker. The start is three days ahead and the
        // end four, so the row's range reads day(3) + " - " + day(4).
        pickDate(form.showDateInput, date(3));
        pickDate(form.endDateInput, date(4));
        form.reasonInput.setText("Fever");
        form.sendButton.performClick();
        TestServer.await(() -> requests.recyclerView.getAdapter().getItemCount() == 1);

        View row = row(requests.recyclerView, 0);
        assertEquals("Fever", text(row, R.id.textView2));
        assertEquals("pending", text(row, R.id.leavereason));
        assertEquals(day(3, "yyyy-MM-dd") + " - " + day(4, "yyyy-MM-dd"), text(row, R.id.leavedate));
        // A successful send clears the reason field; the error-path test below expects it kept
        // when nothing is sent.
        assertEquals("", form.reasonInput.getText().toString());
    }

    @Test
    public void feedbackIsStoredOnTheServer() {
        MainActivity home = TestLogin.parent();
        Feedback feedback = (Feedback) open(home, SideMenuHelper.POS_FEEDBACK, "TAG_FRAGMENT");
        feedback.subjectInput.setText("Bus timing");
        feedback.messageInput.setText("The bus comes late.");
        feedback.sendButton.performClick();
        // The toast is awaited separately at the end, so the stored row alone marks that the send
        // has reached the server.
        TestServer.await(() -> server.stored("feedback").size() == 1);

        Map<String, Object> stored = server.stored("feedback").get(0);
        assertEquals("Bus timing", stored.get("subject"));
        assertEquals("The bus comes late.", stored.get("message"));
        // Student "1" and user "11" are the ids the parent sign-in stores, and the form sends them
        // along with the name.
        assertEquals("1", stored.get("student_id"));
        assertEquals("11", stored.get("user_id"));
        assertEquals("Aarav Kumar", stored.get("student_name"));
        TestServer.await(() -> "Feedback sent".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", feedback.subjectInput.getText().toString());
    }

    @Test
    public void employeeNoticesAndEventsComeFromTheServer() {
        EmployeeActivity home = TestLogin.employee();
        // The employee's notice screen is registered under "NoticeFragment".
        TeacherNoticeFragment notices = (TeacherNoticeFragment) open(home, EmployeeActivity.POS_NOTICE, "NoticeFragment");
        TestServer.await(() -> notices.recyclerView.getAdapter() != null);
        assertEquals(2, notices.recyclerView.getAdapter().getItemCount());
        assertEquals("Science project", text(row(notices.recyclerView, 1), R.id.notice_title));

        EventsFragment events = (EventsFragment) open(home, EmployeeActivity.POS_EVENT, "Events Fragment");
        TestServer.await(() -> events.recyclerView.getAdapter() != null);
        assertEquals("Sports Week", text(row(events.recyclerView, 1), R.id.title_event));
    }

    @Test
    public void aReusedRowShowsNoEarlierNoticesMessageNorEventsTitleAndDescription() {
        MainActivity home = TestLogin.parent();
        // Diya's class (6th), whose second notice has no message
        new PreferenceUtil(home).setClassId("2");
        NoticeFragment notices = (NoticeFragment) open(home, SideMenuHelper.POS_NOTICE, "TAG_FRAGMENT");
        TestServer.await(() -> notices.recyclerView.getAdapter().getItemCount() == 2);
        // Row 0's holder is rebound to item 1, whose message is missing. The text must come out
        // empty rather than keep item 0's message, so binding has to clear the field.
        assertEquals("", text(reused(notices.recyclerView, 0, 1), R.id.teacher_notice_message));

        // the third event has neither name nor description
        EventsFragment events = (EventsFragment) open(home, SideMenuHelper.POS_EVENT, "Events Fragment");
        TestServer.await(() -> events.recyclerView.getAdapter() != null);
        // Row 0 is rebound to the third event, whose title and description are both missing.
        View row = reused(events.recyclerView, 0, 2);
        assertEquals("", text(row, R.id.title_event));
        assertEquals("", text(row, R.id.description_event));
    }

    // ---- rules, branches and error paths ----

    @Test
    public void anIncompleteLeaveFormIsMarkedAndNotSent() {
        MainActivity home = TestLogin.parent();
        LeaveTabFragment tabs = (LeaveTabFragment) open(home, SideMenuHelper.POS_REQUESTLEAVE, "TAG_FRAGMENT");
        tabs.tabLayout.getTabAt(1).select();
        ApplyLeave form = find(home, ApplyLeave.class);
        // Only the start date is picked, so the end date and the reason are still empty when send
        // is tapped.
        pickDate(form.showDateInput, date(3));
        form.sendButton.performClick();

        // Each empty field gets its own error, and a filled field gets none.
        assertNull(form.showDateInput.getError());
        assertEquals("Choose the end date", form.endDateInput.getError().toString());
        assertEquals("Enter the reason", form.reasonInput.getError().toString());
        // No wait dialog means the send stopped at the check, before any request.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        // One row is the leave the server starts with, so nothing was added.
        assertEquals(1, server.stored("leaves").size());
    }

    @Test
    public void theVolleyLeavePathSendsTheSameFields() {
        MainActivity home = TestLogin.parent();
        open(home, SideMenuHelper.POS_REQUESTLEAVE, "TAG_FRAGMENT");
        ApplyLeave form = find(home, ApplyLeave.class);
        // The dates are set as text directly, with no picker, and Apply() is called without the
        // send button.
        form.showDateInput.setText(day(5, "yyyy-MM-dd"));
        form.endDateInput.setText(day(6, "yyyy-MM-dd"));
        form.reasonInput.setText("Wedding");
        form.Apply();
        // the answer lands on this test's main looper, where it clears the form
        TestServer.await(() -> form.reasonInput.getText().length() == 0);
        // Index 1 is the new leave, after the row the server starts with.
        assertEquals(2, server.stored("leaves").size());

        Map<String, Object> leave = server.stored("leaves").get(1);
        assertEquals("1", leave.get("student_id"));
        assertEquals("Wedding", leave.get("reason"));
        // leave_from is the start date, five days ahead.
        assertEquals(day(5, "yyyy-MM-dd"), leave.get("leave_from"));
        assertEquals("11", leave.get("user_id"));
    }

    @Test
    public void feedbackWithoutASubjectShowsTheServersAnswer() {
        MainActivity home = TestLogin.parent();
        Feedback feedback = (Feedback) open(home, SideMenuHelper.POS_FEEDBACK, "TAG_FRAGMENT");
        feedback.messageInput.setText("No subject here");
        feedback.sendButton.performClick();
        // With no subject the server refuses the feedback, and its message is what the toast
        // shows.
        TestServer.await(() -> "Missing field: subject".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.stored("feedback").size());
        // The message field keeps its text because only a successful send clears the form.
        assertEquals("No subject here", feedback.messageInput.getText().toString());
    }

    @Test
    public void theLeaveRequestActivityPagesByItsTabs() {
        // The parent sign-in stores the login that LeaveRequest reads; the returned activity is
        // not needed.
        TestLogin.parent();
        LeaveRequest activity = Robolectric.buildActivity(LeaveRequest.class).setup().get();
        assertEquals(2, activity.tabLayout.getTabCount());
        LeaveRequestFrag requests = find(activity, LeaveRequestFrag.class);
        TestServer.await(() -> requests.recyclerView.getAdapter() != null);

        activity.tabLayout.getTabAt(1).select();
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertNotNull(find(activity, ApplyLeave.class).sendButton);

        leaverequestFragment form = new leaverequestFragment();
        // commitNow attaches the fragment at once, so its view exists for the check on the next
        // line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, form).commitNow();
        assertNotNull(form.view.findViewById(R.id.sendleave));
    }

    @Test
    public void aLeaveRequestIsStampedWithTheTimeItIsSent() throws Exception {
        MainActivity home = TestLogin.parent();
        LeaveTabFragment tabs = (LeaveTabFragment) open(home, SideMenuHelper.POS_REQUESTLEAVE, "TAG_FRAGMENT");
        tabs.tabLayout.getTabAt(1).select();
        ApplyLeave form = find(home, ApplyLeave.class);
        pickDate(form.showDateInput, date(3));
        pickDate(form.endDateInput, date(4));
        form.reasonInput.setText("Fever");
        // The one-second pause makes the send happen in a later second than the form setup, so a
        // stamp taken earlier would fall below sent.
        Thread.sleep(1000);
        // created_at holds whole seconds, so the send time is cut to the second. For example,
        // 12:00:05.730 becomes 12:00:05.000, and a stamp of 12:00:05 still passes.
        long sent = System.currentTimeMillis() / 1000 * 1000;
        form.sendButton.performClick();
        TestServer.await(() -> server.stored("leaves").size() == 2);

        String stamp = (String) server.stored("leaves").get(1).get("created_at");
        long stamped = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(stamp).getTime();
        assertTrue(stamp + " is not the time of sending", stamped >= sent && stamped <= System.currentTimeMillis());
    }

    @Test
    public void theLeaveTabsShowTheirPagesAgainAfterAnotherScreen() {
        MainActivity home = TestLogin.parent();
        open(home, SideMenuHelper.POS_REQUESTLEAVE, "TAG_FRAGMENT");
        open(home, SideMenuHelper.POS_FEEDBACK, "TAG_FRAGMENT");
        LeaveTabFragment tabs = (LeaveTabFragment) open(home, SideMenuHelper.POS_REQUESTLEAVE, "TAG_FRAGMENT");
        // After the screen has been replaced and opened again, the pager must hold its pages
        // again, so both the request list and the form are looked up inside it.
        RecyclerView requests = tabs.viewPager.findViewById(R.id.leavelist);
        assertNotNull("no requests page in the pager", requests);
        TestServer.await(() -> requests.getAdapter() != null);
        tabs.tabLayout.getTabAt(1).select();
        assertNotNull("no leave form in the pager", tabs.viewPager.findViewById(R.id.sendleave));
    }

    // ---- helpers ----

    /** The row shown at from, bound to the item at to, as the list does with a row scrolled out of sight. */
    @SuppressWarnings("unchecked")
    private static View reused(RecyclerView list, int from, int to) {
        // getChildViewHolder returns the holder behind the row laid out at from, and
        // bindViewHolder binds it to the item at to without creating a new view.
        RecyclerView.ViewHolder holder = list.getChildViewHolder(row(list, from));
        list.getAdapter().bindViewHolder(holder, to);
        return holder.itemView;
    }

    /** Taps the date field and picks the date in the picker it opens. */
    private static void pickDate(TextView field, Date date) {
        // Tapping the field is what opens the picker, which the next line takes as the latest
        // dialog.
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.MONTH is zero-based, like the month updateDate expects, so no adjustment is
        // needed.
        picker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The main looper runs so the picker's callback has written the date into the field before
        // the caller goes on.
        idle();
    }

    /** Glide's request for the image view (what Glide keeps in the view's tag). */
    private static Request glideRequest(ImageView view) {
        // The target is only a reader of the view. getRequest returns the request Glide stored on
        // the view and starts no loading.
        return new DrawableImageViewTarget(view).getRequest();
    }

    /** What Glide's request for the image view loads: a URL, or a resource id. */
    private static Object glideModel(ImageView view) throws ReflectiveOperationException {
        Request request = glideRequest(view);
        // getDeclaredField searches only the concrete request class, not its superclasses, so it
        // throws NoSuchFieldException if that class does not itself declare "model".
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }
}
