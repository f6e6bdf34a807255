/*
 * Robolectric tests cover the parent's fees and final-result screens, opened from the side menu of
 * MainActivity, and ResultFragment hosted directly in that home. They also walk the employee home
 * from its student list to one student's result screen. Each test starts TestServer, logs in
 * through TestLogin, and waits with TestServer.await until an asynchronous response has filled the
 * views. Only then does it assert. Helpers flatten TableLayouts into strings: rows joins each
 * TableRow's visible text cells with "|" and takes any other child's text, while heads and totals
 * filter those lines, so tables are compared as plain string lists.
 */
package com.teltenix.user.sfs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.teltenix.user.sfs.Fragments.EventsFragment;
import com.teltenix.user.sfs.Fragments.FinalResultFragment;
import com.teltenix.user.sfs.Fragments.ResultFragment;
import com.teltenix.user.sfs.Fragments.ShowStudentResult;
import com.teltenix.user.sfs.Fragments.Student_details;
import com.teltenix.user.sfs.Helper.SideMenuHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.teltenix.user.sfs.Screens.day;
import static com.teltenix.user.sfs.Screens.find;
import static com.teltenix.user.sfs.Screens.open;
import static com.teltenix.user.sfs.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Fees (with the due-date reminders) and results: the parent's screens from the home's side menu,
 * ResultFragment in the home as its host, and the teacher's view of a student's results.
 */
@RunWith(RobolectricTestRunner.class)
public class FeesAndResultsTest {

    /**
     * reminders() counts a dialog only if it is a showing AlertDialog whose message equals this
     * text exactly.
     */
    private static final String REMINDER = "Tomorrow is the last date to fill the fees";

    @Before
    public void startServer() {
        // This runs before every test, so each test's own login and screen loads have a server to
        // answer them.
        TestServer.start();
    }

    @Test
    public void feesScreenShowsTotalsAndInstallments() {
        MainActivity home = TestLogin.parent();
        FeesDetails fees = (FeesDetails) open(home, SideMenuHelper.POS_FEES, "TAG_FRAGMENT");
        // The list's adapter is set only after the fees response is handled, so waiting for it
        // ensures the totals below are already filled.
        TestServer.await(() -> fees.binding.feesList.getAdapter() != null);
        // Aarav: three installments of 8000, the first paid 62 days ago, the next due tomorrow
        assertEquals("24000", fees.binding.totalfees.getText().toString());
        assertEquals("8000", fees.binding.paidfees.getText().toString());
        assertEquals("16000", fees.binding.balance.getText().toString());
        // remarks holds the next due date in yyyy/MM/dd; day(1, ...) is tomorrow in that format,
        // the second installment's date.
        assertEquals(day(1, "yyyy/MM/dd"), fees.binding.remarks.getText().toString());
        RecyclerView list = fees.binding.feesList;
        assertEquals(3, list.getAdapter().getItemCount());
        // A paid installment shows its paid date in dd-MM-yyyy and an unpaid one shows "--". cells
        // keeps only visible TextViews, so hidden cells in the row drop out.
        assertEquals(Arrays.asList("1st", "8000", day(-62, "dd-MM-yyyy")), cells(row(list, 0)));
        assertEquals(Arrays.asList("2nd", "8000", "--"), cells(row(list, 1)));
        assertEquals(Arrays.asList("3rd", "8000", "--"), cells(row(list, 2)));
    }

    @Test
    public void homeStartRemindsTheDayBeforeTheDueDate() {
        MainActivity home = TestLogin.parent();
        // The home checks fees when it starts and shows this reminder because an installment is
        // due tomorrow; awaitReminder blocks until it appears.
        AlertDialog reminder = awaitReminder();
        assertEquals("Fees Installment", shadowOf(reminder).getTitle().toString());
        reminder.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the click, so isShowing reflects the dismissal.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(reminder.isShowing());
        // Confirming the reminder does not navigate: the home still shows HomeScreen under
        // TAG_FRAGMENT.
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("TAG_FRAGMENT") instanceof HomeScreen);
    }

    @Test
    public void feeNotificationOpensParentActivityWithBothReminders() {
        MainActivity home = TestLogin.parent();
        // The home's own reminder is closed and ShadowDialog's record is cleared, so the count of
        // two below covers only dialogs raised through ParentActivity.
        awaitReminder().dismiss();
        ShadowDialog.reset();
        // as MyFirebaseMessagingService opens it for a fees message (type 1013)
        Intent intent = new Intent(home, ParentActivity.class).putExtra("fragment", "FEES_FRAGMENT");
        // setup() runs the activity through create, start and resume, so the fragment named by the
        // extra is added and its loads begin.
        ParentActivity parent = Robolectric.buildActivity(ParentActivity.class, intent).setup().get();
        FeesDetails fees = (FeesDetails) parent.getSupportFragmentManager().findFragmentByTag("FEES_FRAGMENT");
        // ParentActivity's own check and the fees screen's check after its max-fee load
        TestServer.await(() -> reminders().size() == 2);
        assertEquals("24000", fees.binding.totalfees.getText().toString());
        // Each reminder is closed on its own: one positive click plus an idle dismisses that
        // dialog and leaves the other to its own turn.
        for (AlertDialog dialog : reminders()) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void resultsScreenShowsBothSemestersFromMarks() {
        MainActivity home = TestLogin.parent();
        FinalResultFragment result = (FinalResultFragment) open(home, SideMenuHelper.POS_RESULT, "FinalResultFragment");
        // Rows appearing in the semester 2 table mark that the marks response has been rendered;
        // the progress dialog is expected to be closed by then.
        TestServer.await(() -> result.semester2Table.getChildCount() > 0);
        assertFalse(result.progressDialog.isShowing());
        // The semester 1 table starts collapsed and each card click flips it; its rows exist even
        // while hidden, so rows() can still read them.
        assertEquals(View.GONE, result.semester1Table.getVisibility());
        result.cardViewSem1.performClick();
        assertEquals(View.VISIBLE, result.semester1Table.getVisibility());
        result.cardViewSem1.performClick();
        assertEquals(View.GONE, result.semester1Table.getVisibility());

        List<String> sem1 = rows(result.semester1Table);
        // heads are the lines without "|", that is, the section heading TextViews. Each section is
        // laid out as heading, column header, subject rows and a Total row, which puts the header
        // at index 1.
        assertEquals(Arrays.asList("Internal 1", "Internal 2", "Internal 3", "Semester 1 final"), heads(sem1));
        // A Total row sums Obtain, Min and Max; 28 and 80 match four subjects with min 7 and max
        // 20 each, as in the Mathematics row.
        assertEquals(Arrays.asList("Total|65|28|80", "Total|66|28|80", "Total|325|140|400", "Total|325|140|400"), totals(sem1));
        assertEquals("Subject|Obtain|Min|Max", sem1.get(1));
        assertTrue(sem1.contains("Mathematics|19|7|20"));
        // semester 2 has no second internal
        List<String> sem2 = rows(result.semester2Table);
        // This screen leaves out a section with no marks, whereas the teacher's screen keeps it
        // with a zero total.
        assertEquals(Arrays.asList("Internal 1", "Internal 3", "Semester 2 final"), heads(sem2));
        assertEquals(Arrays.asList("Total|66|28|80", "Total|323|140|400", "Total|323|140|400"), totals(sem2));
    }

    @Test
    public void resultFragmentInTheHomeTogglesItsSemesterCards() {
        MainActivity home = TestLogin.parent();
        ResultFragment result = new ResultFragment();
        // commitNow attaches the fragment synchronously, so its progress dialog already exists and
        // is showing on the next line.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.container_frame, result).commitNow();
        assertTrue(result.progressDialog.isShowing());
        TestServer.await(() -> !result.progressDialog.isShowing());
        // The student id comes from the logged-in parent's stored student, here "1".
        assertEquals("1", result.studentid);
        assertEquals("Result", home.getSupportActionBar().getTitle().toString());

        // The two semester cards are exclusive toggles. Selecting one clears the other, and
        // clicking the selected card again deselects it; the boolean flag and the view's selected
        // state always change together.
        result.sem1Card.performClick();
        assertTrue(result.sem1Selected && result.sem1Card.isSelected());
        result.sem2Card.performClick();
        assertTrue(result.sem2Selected && result.sem2Card.isSelected());
        assertFalse(result.sem1Selected || result.sem1Card.isSelected());
        result.sem2Card.performClick();
        assertFalse(result.sem2Selected || result.sem2Card.isSelected());
    }

    @Test
    public void teacherSeesAStudentsWeeklySummerAndWinterResults() {
        EmployeeActivity home = TestLogin.employee();
        EmployeeHomeScreen screen = find(home, EmployeeHomeScreen.class);
        // The adapter is set once the student list arrives; row 0 is the student with id 1.
        TestServer.await(() -> screen.adapter != null);
        row(screen.recyclerView, 0).performClick();
        Student_details details = find(home, Student_details.class);
        assertEquals("1", details.studentId);
        // The button replaces the details screen with ShowStudentResult for that id, which is the
        // same "studentId" argument the show helper passes.
        details.showResultButton.performClick();
        ShowStudentResult result = find(home, ShowStudentResult.class);
        TestServer.await(() -> result.weeklyTable.getChildCount() > 0);
        assertFalse(result.progressDialog.isShowing());

        List<String> weekly = rows(result.weeklyTable);
        assertEquals("Weekly", weekly.get(0));
        // Header cells contain a newline, and cells() keeps the text unchanged.
        assertEquals("Subject|Obtain|Min|Max|Grade|Month/\nWeek", weekly.get(1));
        assertEquals("English|16|8|20|A|June\n/1st_Week", weekly.get(2));
        assertEquals("Mathematics|19|8|20|A+|June\n/1st_Week", weekly.get(3));
        // Pinning the line count makes any extra or missing weekly row fail.
        assertEquals(8, weekly.size());
        // semester1Table is winter (semester 1), semester2Table summer (semester 2), whose empty
        // second internal still shows its heading and a zero total
        List<String> winter = rows(result.semester1Table);
        assertEquals(Arrays.asList("Internal 1", "Internal 2", "Final"), heads(winter));
        assertEquals(Arrays.asList("Total|65|28|80", "Total|66|28|80", "Total|325|140|400"), totals(winter));
        List<String> summer = rows(result.semester2Table);
        assertEquals(Arrays.asList("Internal 1", "Internal 2", "Final"), heads(summer));
        // The empty second internal of semester 2 still produces a heading and a Total row of
        // zeros, as the sum over no subjects.
        assertEquals(Arrays.asList("Total|66|28|80", "Total|0|0|0", "Total|323|140|400"), totals(summer));

        // All three sections start hidden; each button shows its own section and hides the other
        // two.
        assertSections(result, View.GONE, View.GONE, View.GONE);
        result.btnWeekly.performClick();
        assertSections(result, View.VISIBLE, View.GONE, View.GONE);
        result.btnSem1.performClick();
        assertSections(result, View.GONE, View.VISIBLE, View.GONE);
        result.btnSem2.performClick();
        assertSections(result, View.GONE, View.GONE, View.VISIBLE);
    }

    // ---- rules and error paths ----

    @Test
    public void fullyPaidChildGetsNoReminderAndAZeroBalance() {
        // Kabir (parent2's only child) has paid both installments: no next date, no reminder
        MainActivity home = (MainActivity) TestLogin.signIn("parent2", "parent456");
        // The second parent's child has paid two installments of 12000, so paid equals the 24000
        // total and the balance is zero.
        FeesDetails fees = (FeesDetails) open(home, SideMenuHelper.POS_FEES, "TAG_FRAGMENT");
        TestServer.await(() -> fees.binding.feesList.getAdapter() != null);
        assertEquals("24000", fees.binding.paidfees.getText().toString());
        assertEquals("0", fees.binding.balance.getText().toString());
        // With no next due date, remarks stays empty.
        assertEquals("", fees.binding.remarks.getText().toString());
        assertEquals(Arrays.asList("2nd", "12000", day(-3, "dd-MM-yyyy")), cells(row(fees.binding.feesList, 1)));
        // Half a second of looper time gives any delayed reminder the chance to appear before
        // asserting that none did.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(reminders().isEmpty());
    }

    @Test
    public void unknownStudentShowsTheServersFailureAndNoFees() {
        MainActivity home = TestLogin.parent();
        // commit() writes synchronously, so the fees screen opened next sends "99", which the
        // server rejects with a failure message shown as a toast.
        home.getSharedPreferences(LoginActivity.mypreference, Context.MODE_PRIVATE).edit()
                .putString(LoginActivity.STUDENT_ID, "99").commit();
        FeesDetails fees = (FeesDetails) open(home, SideMenuHelper.POS_FEES, "TAG_FRAGMENT");
        TestServer.await(() -> "Unknown student".equals(ShadowToast.getTextOfLatestToast()));
        // On failure the screen sets no adapter and leaves the totals empty.
        assertNull(fees.binding.feesList.getAdapter());
        assertEquals("", fees.binding.totalfees.getText().toString());
    }

    @Test
    public void volleyFeesRequestSendsTheStudentId() {
        MainActivity home = TestLogin.parent();
        FeesDetails fees = (FeesDetails) open(home, SideMenuHelper.POS_FEES, "TAG_FRAGMENT");
        TestServer.await(() -> fees.binding.feesList.getAdapter() != null);
        // The first adapter is kept so the wait below can detect, by identity, the new adapter set
        // by the second load.
        RecyclerView.Adapter first = fees.binding.feesList.getAdapter();
        fees.GetFeesDetails();
        TestServer.await(() -> fees.binding.feesList.getAdapter() != first);
        assertEquals(3, fees.binding.feesList.getAdapter().getItemCount());
        assertEquals("16000", fees.binding.balance.getText().toString());
    }

    @Test
    public void studentResultWithoutOrWithAnUnknownIdShowsAMessage() {
        EmployeeActivity home = TestLogin.employee();
        // With a null id the screen shows "Something wrong " (the trailing space is part of the
        // text), closes its dialog and fills no table.
        ShowStudentResult none = show(home, null);
        assertEquals("Something wrong ", ShadowToast.getTextOfLatestToast());
        assertFalse(none.progressDialog.isShowing());
        assertEquals(0, none.weeklyTable.getChildCount());
        // An id the server does not know reaches the server, which answers with its failure text.
        ShowStudentResult unknown = show(home, "99");
        TestServer.await(() -> "Unknown student".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(unknown.progressDialog.isShowing());
        // A zero sum means all three tables stayed empty.
        assertEquals(0, unknown.weeklyTable.getChildCount() + unknown.semester2Table.getChildCount() + unknown.semester1Table.getChildCount());
    }

    @Test
    public void resultsLeftBeforeTheMarksArriveTakeTheirDialogAlong() {
        MainActivity home = TestLogin.parent();
        home.sideMenuHelper.onItemSelected(SideMenuHelper.POS_RESULT);
        // The transaction is executed without idling the main looper, so the dialog is showing
        // while the marks response is still queued.
        home.getSupportFragmentManager().executePendingTransactions();
        FinalResultFragment result = (FinalResultFragment) home.getSupportFragmentManager().findFragmentByTag("FinalResultFragment");
        assertTrue(result.progressDialog.isShowing());
        // Back in the same main-looper turn: the marks, posted to that looper, land on a closed screen
        home.onBackPressed();
        // Leaving the screen closes its dialog along with it.
        assertFalse(result.progressDialog.isShowing());
        // Opening Events afterwards and waiting for its list shows that the home keeps working
        // once the late marks land.
        EventsFragment events = (EventsFragment) open(home, SideMenuHelper.POS_EVENT, "Events Fragment");
        TestServer.await(() -> events.recyclerView.getAdapter() != null);
    }

    @Test
    public void anAbsentMarkShowsAsSentAndCountsNothingOnBothResultScreens() {
        // Kabir (parent2's child) has "AB" for Mathematics in the second internal of semester 1
        MainActivity home = (MainActivity) TestLogin.signIn("parent2", "parent456");
        FinalResultFragment result = (FinalResultFragment) open(home, SideMenuHelper.POS_RESULT, "FinalResultFragment");
        TestServer.await(() -> result.semester1Table.getChildCount() > 0);
        List<String> sem1 = rows(result.semester1Table);
        assertEquals(Arrays.asList("Internal 1", "Internal 2", "Internal 3", "Semester 1 final"), heads(sem1));
        // The absent mark is shown as "AB" and adds nothing to Obtain. Its Min and Max still
        // count, which gives 40 obtained against 28 and 80.
        assertTrue(sem1.contains("Mathematics|AB|7|20"));
        assertEquals("Total|40|28|80", totals(sem1).get(1));

        // Student 3 is the same child, seen through the teacher's result screen.
        ShowStudentResult teacher = show(TestLogin.employee(), "3");
        TestServer.await(() -> teacher.semester1Table.getChildCount() > 0);
        List<String> winter = rows(teacher.semester1Table);
        assertEquals(Arrays.asList("Internal 1", "Internal 2", "Final"), heads(winter));
        assertTrue(winter.contains("Mathematics|AB|7|20"));
        assertEquals("Total|40|28|80", totals(winter).get(1));
    }

    // ---- helpers ----

    /** ShowStudentResult in the employee home's container, with the arguments Student_details gives it. */
    private static ShowStudentResult show(FragmentActivity host, String studentId) {
        ShowStudentResult result = new ShowStudentResult();
        Bundle args = new Bundle();
        // Even a null id is stored under the key, so the fragment receives an argument bundle
        // whose "studentId" is null.
        args.putString("studentId", studentId);
        result.setArguments(args);
        // ShowStudentResult goes into container_frame1, the employee home's container, and
        // commitNow makes its views available on return.
        host.getSupportFragmentManager().beginTransaction().replace(R.id.container_frame1, result).commitNow();
        return result;
    }

    private static AlertDialog awaitReminder() {
        TestServer.await(() -> !reminders().isEmpty());
        // If more than one reminder is showing, the first match is returned.
        return reminders().get(0);
    }

    private static List<AlertDialog> reminders() {
        List<AlertDialog> shown = new ArrayList<>();
        // getShownDialogs keeps dismissed dialogs until reset, so isShowing filters them out;
        // String.valueOf turns a null message into "null", which never matches.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()
                    && REMINDER.equals(String.valueOf(shadowOf((AlertDialog) dialog).getMessage()))) {
                shown.add((AlertDialog) dialog);
            }
        }
        return shown;
    }

    private static void assertSections(ShowStudentResult result, int weekly, int sem1, int sem2) {
        assertEquals(weekly, result.llWeekly.getVisibility());
        assertEquals(sem1, result.llSem1.getVisibility());
        assertEquals(sem2, result.llSem2.getVisibility());
    }

    /** The texts of a row's visible text cells. */
    private static List<String> cells(View row) {
        List<String> texts = new ArrayList<>();
        // The row must be a ViewGroup; cells are read in child order.
        ViewGroup group = (ViewGroup) row;
        for (int i = 0; i < group.getChildCount(); i++) {
            View cell = group.getChildAt(i);
            if (cell instanceof TextView && cell.getVisibility() == View.VISIBLE) {
                texts.add(((TextView) cell).getText().toString());
            }
        }
        return texts;
    }

    /** A table's lines: a heading's text, or a row's cells joined by "|". */
    private static List<String> rows(TableLayout table) {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < table.getChildCount(); i++) {
            View child = table.getChildAt(i);
            // Any child that is not a TableRow is cast to TextView, so another view type in the
            // table would throw ClassCastException.
            lines.add(child instanceof TableRow ? String.join("|", cells(child)) : ((TextView) child).getText().toString());
        }
        return lines;
    }

    private static List<String> heads(List<String> lines) {
        List<String> heads = new ArrayList<>();
        for (String line : lines) {
            // A row with a single visible cell would also lack "|" and be counted as a heading.
            if (!line.contains("|")) {
                heads.add(line);
            }
        }
        return heads;
    }

    private static List<String> totals(List<String> lines) {
        List<String> totals = new ArrayList<>();
        for (String line : lines) {
            // Only rows whose first cell is exactly "Total" and that have further cells match.
            if (line.startsWith("Total|")) {
                totals.add(line);
            }
        }
        return totals;
    }
}
