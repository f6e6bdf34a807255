/*
 * Robolectric tests cover the galleries of both homes, the two profile screens, the attendance
 * calendar, the date picker, and the fixed-layout Timetable, Exam and StudentDashboard screens.
 * setUp starts TestServer and empties CalendarCollection.date_collection_arr, the static list from
 * which calendar cells take their marks. Screens that no menu opens are placed into MainActivity's
 * container by host(), which also idles the main looper. Gallery checks wait for four tiles, tap
 * one, and inspect the ViewPager inside the latest dialog. Calendar checks read
 * CalendarAdapter.day_string, the static list of cell dates in yyyy-MM-dd, to find cells by date.
 */
package com.teltenix.user.sfs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.teltenix.user.sfs.Fragments.EmployeeGalleryFragment;
import com.teltenix.user.sfs.Fragments.GalaryFragment;
import com.teltenix.user.sfs.Fragments.StudentDashboard;
import com.teltenix.user.sfs.Helper.SideMenuHelper;
import com.teltenix.user.sfs.utility.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import static com.teltenix.user.sfs.Screens.shown;
import static com.teltenix.user.sfs.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Gallery, profile details and the screens no menu opens (the Attendance calendar, the date
 * picker, Timetable, Exam, StudentDashboard), against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryProfileAndCalendarTest {

    @Before
    public void setUp() {
        TestServer.start();
        // Clearing the list keeps marks added by one test out of the next test's calendar.
        CalendarCollection.date_collection_arr.clear();
    }

    // ---------- screens ----------

    @Test
    public void parentGalleryShowsServerPicturesAndOpensPagerAtTappedTile() {
        MainActivity home = TestLogin.parent();
        home.sideMenuHelper.onItemSelected(SideMenuHelper.POS_GALLERY);
        GalaryFragment gallery = (GalaryFragment) shown(home, "Galary Fragment");
        // gridLayout stays null until the view is built, and it holds one tile per picture
        // returned, four here.
        TestServer.await(() -> gallery.gridLayout != null && gallery.gridLayout.getChildCount() == 4);

        assertEquals("Annual Day", tileText(gallery.gridLayout, 0, R.id.name_of_photo));
        assertEquals("Science Fair", tileText(gallery.gridLayout, 3, R.id.name_of_photo));
        // Tapping tile 2 must open the pager at index 2 showing that tile's picture.
        assertPagerAt(gallery.gridLayout, 2, "sports_day_1.png");
    }

    @Test
    public void employeeGalleryShowsServerPicturesAndOpensPagerAtTappedTile() {
        EmployeeActivity home = TestLogin.employee();
        home.onItemSelected(EmployeeActivity.POS_GALLERY);
        // The employee gallery is registered under the tag "Events Fragment", not a gallery tag.
        EmployeeGalleryFragment gallery = (EmployeeGalleryFragment) shown(home, "Events Fragment");
        TestServer.await(() -> gallery.gridLayout != null && gallery.gridLayout.getChildCount() == 4);

        assertEquals("Sports Day", tileText(gallery.gridLayout, 2, R.id.name_of_photo));
        assertEquals("2", tileText(gallery.gridLayout, 2, R.id.number));
        assertPagerAt(gallery.gridLayout, 3, "science_fair_1.png");
    }

    @Test
    public void galleryLeftBeforeItsPicturesAndMadeAgainPagesEachPictureOnce() {
        MainActivity parent = TestLogin.parent();
        leaveReopenAndPage(parent, () -> parent.sideMenuHelper.onItemSelected(SideMenuHelper.POS_GALLERY),
                () -> parent.sideMenuHelper.onItemSelected(SideMenuHelper.POS_PROFILE), "Galary Fragment");
        EmployeeActivity teacher = TestLogin.employee();
        leaveReopenAndPage(teacher, () -> teacher.onItemSelected(EmployeeActivity.POS_GALLERY),
                () -> teacher.onItemSelected(EmployeeActivity.POS_PROFILE), "Events Fragment");
    }

    @Test
    public void parentProfileShowsStoredDetails() {
        MainActivity home = TestLogin.parent();
        home.sideMenuHelper.onItemSelected(SideMenuHelper.POS_PROFILE);
        View profile = shown(home, "Profile").getView();
        // The profile repeats the name in two views; assertDetails checks both.
        assertDetails(profile, "Aarav Kumar", "5th", "A", "9876500001");
    }

    @Test
    public void teacherProfileShowsStoredDetails() {
        EmployeeActivity home = TestLogin.employee();
        home.onItemSelected(EmployeeActivity.POS_PROFILE);
        View profile = shown(home, "Techer Profile").getView();
        assertDetails(profile, "Anita Desai", "5th", "A", "9876500101");
    }

    @Test
    public void attendanceCalendarChangesMonthAndSelectsTappedDay() {
        Attendance calendar = (Attendance) host(TestLogin.parent(), new Attendance());
        TextView month = calendar.rootView.findViewById(R.id.tv_month);
        GregorianCalendar now = new GregorianCalendar();
        // The calendar opens on the current month, labelled "MMMM yyyy" as in monthLabel.
        assertEquals(monthLabel(now, 0), month.getText().toString());

        calendar.rootView.findViewById(R.id.ib_prev).performClick();
        assertEquals(monthLabel(now, -1), month.getText().toString());
        calendar.rootView.findViewById(R.id.Ib_next).performClick();
        calendar.rootView.findViewById(R.id.Ib_next).performClick();
        // One step back and two forward lands one month ahead of now.
        assertEquals(monthLabel(now, 1), month.getText().toString());

        // tapping the 1st of the shown month selects it; tapping the 2nd darkens the 1st
        GridView grid = calendar.rootView.findViewById(R.id.gv_calendar);
        // firstDayOfWeek is 1-based with Sunday as 1 and the grid starts on Sunday, so the 1st
        // sits at firstDayOfWeek - 1. For example, a month starting on a Wednesday (4) places its
        // 1st at position 3.
        int first = calendar.calendarAdapter.firstDayOfWeek - 1;
        View day1 = tap(grid, first);
        assertEquals(0xFF00FFFF, background(day1));
        assertEquals(day1, calendar.calendarAdapter.selectedView);
        tap(grid, first + 1);
        // Selecting another day gives the previously selected cell its unselected color again.
        assertEquals(0xFF343434, background(day1));
    }

    @Test
    public void datePickerReportsTheSetDate() {
        MainActivity host = TestLogin.parent();
        MyDatePickerFragment picker = new MyDatePickerFragment();
        picker.show(host.getSupportFragmentManager(), "date");
        // Idling lets the dialog fragment create and show its dialog.
        ShadowLooper.idleMainLooper();
        DatePickerDialog dialog = (DatePickerDialog) picker.getDialog();
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.DAY_OF_MONTH), dialog.getDatePicker().getDayOfMonth());

        // Calendar months are 0-based (MAY is 4), while the toast shows 5, one higher.
        dialog.updateDate(2024, Calendar.MAY, 17);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("selected date is 2024 / 5 / 17", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void timetableExamAndDashboardOpenWithTheirLayouts() {
        MainActivity home = TestLogin.parent();
        Timetable timetable = (Timetable) host(home, new Timetable());
        // Hosting Timetable sets the action bar title; each screen's label is the first child of
        // its root layout.
        assertEquals("Timetable", home.getSupportActionBar().getTitle());
        assertEquals("Timetable", label(timetable.timetableView));
        assertEquals("Exam", label(((Exam) host(home, new Exam())).view));
        assertEquals("Dashboard", label(((StudentDashboard) host(home, new StudentDashboard())).dashboardView));
    }

    // ---------- rules and branches ----------

    @Test
    public void galleryForUnknownUserShowsEmptyDialogForParentAndToastForEmployee() {
        MainActivity home = TestLogin.parent();
        // Replacing the stored user with "999" makes the gallery request for an unknown user. The
        // parent gallery answers with a support AlertDialog, the employee gallery with a toast.
        new PreferenceUtil(home).setUser("999");
        home.sideMenuHelper.onItemSelected(SideMenuHelper.POS_GALLERY);
        shown(home, "Galary Fragment");
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog
                && "No any Photo Or Album Found".equals(dialogText(ShadowDialog.getLatestDialog(), android.R.id.message)));

        EmployeeActivity teacher = TestLogin.employee();
        new PreferenceUtil(teacher).setUser("999");
        teacher.onItemSelected(EmployeeActivity.POS_GALLERY);
        shown(teacher, "Events Fragment");
        TestServer.await(() -> "No any Photo Or Album Found".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void calendarMarksDaysWrapsYearAndIgnoresOtherMonthsDays() {
        // Formatting with Locale.US in yyyy-MM-dd matches the entries of day_string.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new java.util.Date());
        CalendarCollection.date_collection_arr.add(new CalendarCollection(today, "A"));
        Attendance calendar = (Attendance) host(TestLogin.parent(), new Attendance());
        GridView grid = calendar.rootView.findViewById(R.id.gv_calendar);
        // indexOf finds today's cell position; the cell is rebuilt through the adapter to read its
        // mark icon.
        int todayPos = CalendarAdapter.day_string.indexOf(today);
        View cell = grid.getAdapter().getView(todayPos, null, grid);
        assertEquals(View.VISIBLE, cell.findViewById(R.id.date_icon).getVisibility());
        assertEquals(0xFFFF4081, background(cell.findViewById(R.id.date_icon)));

        // December moves on to January of the next year, and back
        calendar.cal_month.set(2024, Calendar.DECEMBER, 1);
        calendar.rootView.findViewById(R.id.Ib_next).performClick();
        assertEquals("January 2025", text(calendar.rootView, R.id.tv_month));
        calendar.rootView.findViewById(R.id.ib_prev).performClick();
        assertEquals("December 2024", text(calendar.rootView, R.id.tv_month));
        // December 2024 starts on a Sunday and fills 5 weeks, the last 4 cells being January 1-4
        assertEquals("2024-12-01", CalendarAdapter.day_string.get(0));
        assertEquals("2025-01-04", CalendarAdapter.day_string.get(34));

        // a greyed cell of the next month is not selected; a day of December is
        tap(grid, 34);
        assertEquals(null, calendar.calendarAdapter.selectedView);
        View day31 = tap(grid, 30);
        assertEquals(day31, calendar.calendarAdapter.selectedView);
    }

    // ---------- helpers ----------

    /** Shows a screen no menu opens in the logged-in parent's home. */
    private static Fragment host(MainActivity host, Fragment fragment) {
        host.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_frame, fragment).commitNow();
        // Idling runs work the fragment posts while starting, before the test reads its views.
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    /**
     * Opens the gallery and leaves it by Back in the same main-looper turn, so the pictures,
     * posted to that looper, land on a closed screen; opens it again (by way of the profile), then
     * goes to the profile and Back, which makes its view again, and pages its pictures.
     */
    private static void leaveReopenAndPage(FragmentActivity home, Runnable gallery, Runnable profile, String tag) {
        gallery.run();
        // Executing without idling leaves the picture response queued, so Back closes the gallery
        // before it arrives.
        home.getSupportFragmentManager().executePendingTransactions();
        home.onBackPressed();
        profile.run();
        gallery.run();
        Fragment shown = shown(home, tag);
        // The reopened gallery must still end with exactly four tiles, not more because of the
        // late first response.
        TestServer.await(() -> tiles(shown).getChildCount() == 4);
        profile.run();
        // Back from the profile rebuilds the gallery's view, so the wait repeats against the new
        // grid.
        home.onBackPressed();
        TestServer.await(() -> tiles(shown).getChildCount() == 4);
        // A pager count of four shows each picture is paged once after the view is rebuilt.
        assertPagerAt(tiles(shown), 3, "science_fair_1.png");
    }

    private static GridLayout tiles(Fragment gallery) {
        // The grid is looked up again on each call because the fragment's view is replaced when it
        // is rebuilt.
        return gallery.getView().findViewById(R.id.galaryGrideView);
    }

    private static String tileText(GridLayout grid, int tile, int id) {
        return text(grid.getChildAt(tile), id);
    }

    private static void assertPagerAt(GridLayout grid, int tile, String picture) {
        grid.getChildAt(tile).performClick();
        ShadowLooper.idleMainLooper();
        // The pager dialog is expected to be the most recently shown dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewPager pager = dialog.findViewById(R.id.pager);
        assertEquals(tile, pager.getCurrentItem());
        assertEquals(4, pager.getAdapter().getCount());
        // imageNames is indexed like the tiles, so the tapped tile's picture name must be at the
        // same index.
        assertTrue(((com.teltenix.user.sfs.Adapter.GalleryAdapter) pager.getAdapter()).imageNames.get(tile)
                .equals(picture));
    }

    private static void assertDetails(View profile, String name, String className, String section, String phone) {
        assertEquals(name, text(profile, R.id.profile_name));
        assertEquals(name, text(profile, R.id.profile_name_from_list));
        assertEquals(className, text(profile, R.id.class_name));
        assertEquals(section, text(profile, R.id.section_name));
        assertEquals(phone, text(profile, R.id.student_phone));
    }

    /** The text of a layout's first child (the fixed label of Timetable, Exam, StudentDashboard). */
    private static String label(View root) {
        // root must be a ViewGroup whose first child is a TextView, or the casts throw.
        return ((TextView) ((android.view.ViewGroup) root).getChildAt(0)).getText().toString();
    }

    private static String dialogText(Dialog dialog, int id) {
        TextView view = dialog.findViewById(id);
        // Returns null when the dialog has no view with that id.
        return view == null ? null : view.getText().toString();
    }

    private static View tap(GridView grid, int position) {
        // getView builds a fresh cell, and performItemClick hands that same view to the click
        // listener, so the returned view can be compared with the adapter's selectedView by
        // identity.
        View cell = grid.getAdapter().getView(position, null, grid);
        grid.performItemClick(cell, position, 0);
        return cell;
    }

    private static int background(View view) {
        // The background must be a plain ColorDrawable, or the cast throws.
        return ((android.graphics.drawable.ColorDrawable) view.getBackground()).getColor();
    }

    private static String monthLabel(GregorianCalendar now, int shift) {
        // Starting from the 1st means adding months never clamps the day, so the result is exactly
        // the shifted month.
        GregorianCalendar month = new GregorianCalendar(now.get(Calendar.YEAR), now.get(Calendar.MONTH), 1);
        month.add(Calendar.MONTH, shift);
        // android.text.format.DateFormat uses the default locale, the same formatting the
        // calendar's label is expected to use.
        return android.text.format.DateFormat.format("MMMM yyyy", month).toString();
    }
}
