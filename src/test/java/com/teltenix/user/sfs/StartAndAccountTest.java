/*
 * Tests start-up routing, sign-in, password reset and change, profile-picture upload, logout and
 * push notifications against a server started before each test. Each test drives the app's own
 * screens and then checks the stored login preferences, the next started activity or service, and
 * the server's stored rows found with user(). push runs the messaging service with event, title
 * and message extras and returns the notification posted under the event number. assertLoggedOut
 * checks that the screen is finishing, the login flag is cleared, the token service was started
 * and the login screen was launched. navigate and navigationButton reach the drawer items and the
 * toolbar's menu button.
 */
package com.teltenix.user.sfs;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.teltenix.user.sfs.Activities.ChangePassword;
import com.teltenix.user.sfs.Activities.ChangePasswordEmp;
import com.teltenix.user.sfs.Fragments.EventsFragment;
import com.teltenix.user.sfs.Fragments.NoticeFragment;
import com.teltenix.user.sfs.Fragments.ProfileFragment;
import com.teltenix.user.sfs.Fragments.TeacherProfileFragment;
import com.teltenix.user.sfs.Helper.SideMenuHelper;
import com.teltenix.user.sfs.firebase.MyFirebaseMessagingService;
import com.teltenix.user.sfs.service.DeleteTokenService;
import com.teltenix.user.sfs.utility.PreferenceUtil;
import com.teltenix.user.sfs.utility.ServerAddress;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import schoolserver.SchoolServer;

import static com.teltenix.user.sfs.Screens.idle;
import static com.teltenix.user.sfs.Screens.open;
import static com.teltenix.user.sfs.Screens.row;
import static com.teltenix.user.sfs.Screens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Start, sign-in and account, each from the app's own screens against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAndAccountTest {

    /**
     * Read by tests that check stored users, passwords, pictures, tokens and the last OTP sent to
     * a mobile number.
     */
    private SchoolServer server;

    /**
     * Runs before each test, so password and picture changes made in one test do not carry over to
     * the next.
     */
    @Before
    public void startServer() {
        server = TestServer.start();
    }

    @Test
    public void startShowsLoginWithoutStoredLoginAndTheHomeWithOne() {
        // The start screen follows the stored login: none gives the login screen, a parent login
        // gives MainActivity, and an employee login, stored afterwards, gives EmployeeActivity.
        assertTrue(TestLogin.start() instanceof LoginActivity);
        TestLogin.parent();
        assertTrue(TestLogin.start() instanceof MainActivity);
        TestLogin.employee();
        assertTrue(TestLogin.start() instanceof EmployeeActivity);
    }

    @Test
    public void parentSignsInToTheHomeWithItsMenus() {
        MainActivity home = TestLogin.parent();
        SharedPreferences prefs = home.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        PreferenceUtil stored = new PreferenceUtil(home);
        assertTrue(stored.getLoginStatus());
        assertEquals("Parent", stored.getLoginType());
        // Sign-in stores the student, class and user ids in "mypref"; the other tests rely on
        // these ids, for example student "1" and user "11".
        assertEquals("1", prefs.getString(LoginActivity.STUDENT_ID, null));
        assertEquals("1", prefs.getString(LoginActivity.CLASS_ID, null));
        assertEquals("11", prefs.getString(PreferenceUtil.User_id, null));
        assertEquals("9876500001", stored.getParentMobile());
        assertEquals("profile/student1.png", stored.getProfileUrl());

        // The home fragment is added by a pending transaction, so the main looper has to run
        // before the lookup.
        idle();
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("TAG_FRAGMENT") instanceof HomeScreen);
        RecyclerView menu = home.findViewById(R.id.list);
        // The parent's sliding menu has 12 rows; the employee's has 8.
        assertEquals(12, menu.getAdapter().getItemCount());
        assertEquals("Aarav Kumar", ((TextView) home.findViewById(R.id.user_name)).getText().toString());
        navigationButton(home.toolbar).performClick();
        assertTrue(home.sideMenuHelper.slidingRootNav.isMenuOpened());
        // Child 1 of a menu row is its label TextView.
        assertEquals("Logout", ((TextView) ((ViewGroup) row(menu, SideMenuHelper.POS_LOGOUT)).getChildAt(1)).getText().toString());

        navigate(home, R.id.feedback);
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("TAG_FRAGMENT") instanceof Feedback);
        // a screen picked again after Back has left it opens again
        open(home, SideMenuHelper.POS_NOTICE, "TAG_FRAGMENT");
        // Back brings Feedback back, so Notice had been put on the back stack above it.
        home.onBackPressed();
        assertTrue(shown(home, "TAG_FRAGMENT") instanceof Feedback);
        // Picking Notice again after Back must still put it up, not skip a screen that was shown
        // before.
        assertTrue(open(home, SideMenuHelper.POS_NOTICE, "TAG_FRAGMENT") instanceof NoticeFragment);
    }

    @Test
    public void employeeSignsInToTheHomeWithItsMenus() {
        EmployeeActivity home = TestLogin.employee();
        PreferenceUtil stored = new PreferenceUtil(home);
        assertEquals("Employee", stored.getLoginType());
        assertEquals("101", stored.getEmpID());
        // Mode 0 is Context.MODE_PRIVATE, the same preferences file the parent test reads.
        assertEquals("1", home.getSharedPreferences("mypref", 0).getString(LoginActivity.SECTION_ID, null));
        assertEquals("Green Valley Public School", stored.getSchoolName());

        idle();
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("HOME_FRAGMENT") instanceof EmployeeHomeScreen);
        assertEquals(8, ((RecyclerView) home.findViewById(R.id.list)).getAdapter().getItemCount());
        assertEquals("Anita Desai", ((TextView) home.findViewById(R.id.user_name)).getText().toString());
        navigationButton(home.toolbar).performClick();
        assertTrue(home.slidingRootNav.isMenuOpened());

        navigate(home, R.id.teacherProfile);
        // The teacher profile is registered under the tag spelled "Techer Profile".
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("Techer Profile") instanceof TeacherProfileFragment);
        open(home, EmployeeActivity.POS_NOTICE, "NoticeFragment");
        home.onBackPressed();
        // After Back the container holds the teacher profile again; the tag is not used here.
        assertTrue(shown(home, R.id.container_frame1) instanceof TeacherProfileFragment);
        open(home, EmployeeActivity.POS_NOTICE, "NoticeFragment");
    }

    @Test
    public void wrongPasswordOrAnEmptyFieldKeepsTheLoginScreen() {
        LoginActivity login = (LoginActivity) TestLogin.start();
        // An empty password is refused on the screen, so the toast can be checked at once, with no
        // wait for the server.
        TestLogin.typeAndClick(login, "parent1", "");
        assertEquals("Please enter username and password", ShadowToast.getTextOfLatestToast());

        TestLogin.typeAndClick(login, "parent1", "wrong");
        // The wrong password reaches the server, so its answer is awaited; afterwards no screen
        // was started and no login was stored.
        TestServer.await(() -> "Invalid username or password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(new PreferenceUtil(login).getLoginStatus());
    }

    @Test
    public void forgottenPasswordIsResetWithTheOtpAndThenSignsIn() {
        LoginActivity login = (LoginActivity) TestLogin.start();
        login.findViewById(R.id.forgot_password).performClick();
        ForgetPassword forget = (ForgetPassword) TestLogin.next(login);
        forget.mobileField.setText("9876500001");
        forget.findViewById(R.id.request_otp_button).performClick();
        // The next screen starts only once the server has answered the OTP request.
        TestServer.await(() -> shadowOf(forget).peekNextStartedActivity() != null);
        ResetPasswordWithOTP reset = (ResetPasswordWithOTP) TestLogin.next(forget);
        assertEquals("9876500001", reset.usernameField.getText().toString());

        // Types an OTP certain to differ from the one the server last sent: "111111" if that was
        // "000000", otherwise "000000". For example, a last OTP of "483920" gets "000000".
        reset.otpField.setText("000000".equals(server.lastOtp("9876500001")) ? "111111" : "000000");
        reset.passwordField.setText("fresh789");
        reset.updatePasswordButton.performClick();
        TestServer.await(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));

        reset.otpField.setText(server.lastOtp("9876500001"));
        reset.updatePasswordButton.performClick();
        // Success puts up a support AlertDialog; its positive button leads to the login screen,
        // where the new password then signs in.
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(TestLogin.next(reset) instanceof LoginActivity);
        assertTrue(TestLogin.signIn("parent1", "fresh789") instanceof MainActivity);
    }

    @Test
    public void parentChangesPasswordFromTheProfile() {
        MainActivity home = TestLogin.parent();
        ProfileFragment profile = (ProfileFragment) open(home, SideMenuHelper.POS_PROFILE, "Profile");
        profile.changeBtn.performClick();
        ChangePassword change = (ChangePassword) TestLogin.next(home);
        // a new password of only spaces is refused on the screen
        change.oldPasswordInput.setText("parent123");
        // A new password of only spaces is refused on the screen with "Enter Password" and never
        // sent.
        change.newPasswordInput.setText("  ");
        change.findViewById(R.id.update_password_button).performClick();
        assertEquals("Enter Password", ShadowToast.getTextOfLatestToast());

        change.oldPasswordInput.setText("not-it");
        change.newPasswordInput.setText("parent999");
        change.findViewById(R.id.update_password_button).performClick();
        // A wrong current password is answered by the server; the screen stays open for another
        // try.
        TestServer.await(() -> "Current password is wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());

        change.oldPasswordInput.setText("parent123");
        change.findViewById(R.id.update_password_button).performClick();
        // The screen finishes only after a successful change, which the stored password then
        // confirms.
        TestServer.await(change::isFinishing);
        assertEquals("parent999", user(server.stored("parents"), "parent1").get("password"));
    }

    @Test
    public void employeeChangesPasswordOnItsScreenAndInTheProfile() {
        EmployeeActivity home = TestLogin.employee();
        TeacherProfileFragment profile = (TeacherProfileFragment) open(home, EmployeeActivity.POS_PROFILE, "Techer Profile");
        profile.changePasswordButton.performClick();
        ChangePasswordEmp change = (ChangePasswordEmp) TestLogin.next(home);
        // an empty old password is refused on the screen
        change.newPasswordInput.setText("teach-2");
        change.findViewById(R.id.update_password_button).performClick();
        assertEquals("Enter Password", ShadowToast.getTextOfLatestToast());
        change.oldPasswordInput.setText("teacher123");
        change.newPasswordInput.setText("teach-2");
        change.findViewById(R.id.update_password_button).performClick();
        TestServer.await(change::isFinishing);

        // "teach-2" is now the current password, so the profile's own change form starts from it.
        profile.oldPasswordField.setText("teach-2");
        profile.newPasswordField.setText("teach-3");
        profile.savePasswordButton.performClick();
        // Success is shown once both the toast has appeared and the old-password field has been
        // cleared.
        TestServer.await(() -> "Password changed successfully".equals(ShadowToast.getTextOfLatestToast())
                && profile.oldPasswordField.getText().length() == 0);
        assertEquals("teach-3", user(server.stored("employees"), "teacher1").get("password"));
    }

    @Test
    public void pickedProfilePictureIsUploadedServedAndStored() throws Exception {
        MainActivity home = TestLogin.parent();
        ProfileFragment profile = (ProfileFragment) open(home, SideMenuHelper.POS_PROFILE, "Profile");
        profile.profile_img.performClick();
        // Tapping the picture starts a pick-image request for a result.
        assertEquals(Intent.ACTION_PICK, shadowOf(home).getNextStartedActivityForResult().intent.getAction());

        Uri picked = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 x 4 PNG is registered as the picked content URI's data, and onActivityResult is
        // called directly with request code 100.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(home.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        profile.onActivityResult(100, Activity.RESULT_OK, new Intent().setData(picked));

        PreferenceUtil stored = new PreferenceUtil(home);
        // The stored path changes only after the upload has been answered.
        TestServer.await(() -> !stored.getProfileUrl().equals("profile/student1.png"));
        assertEquals(stored.getProfileUrl(), user(server.stored("students"), "Aarav").get("picture"));
        // A real HTTP request for the new path must answer 200, so the uploaded file is being
        // served.
        HttpURLConnection served = (HttpURLConnection) new URL(ServerAddress.of("https://school.example/storage/app/")
                + stored.getProfileUrl()).openConnection();
        assertEquals(200, served.getResponseCode());
        served.disconnect();
    }

    @Test
    public void logOutClearsTheLoginDeletesTheTokenAndShowsLogin() {
        Context app = RuntimeEnvironment.getApplication();
        // The token is read before logout so its replacement can be detected.
        String token = FirebaseMessaging.getInstance(app).getToken();
        MainActivity parent = TestLogin.parent();
        row(parent.findViewById(R.id.list), SideMenuHelper.POS_LOGOUT).performClick();
        assertLoggedOut(parent);
        // The started service is only recorded, so the test builds and starts DeleteTokenService
        // itself. assertLoggedOut only peeked at the intent, which is why it is still here to
        // take.
        Intent service = shadowOf(parent).getNextStartedService();
        Robolectric.buildService(DeleteTokenService.class, service).create().startCommand(0, 1);
        TestServer.await(() -> !token.equals(FirebaseMessaging.getInstance(app).getToken()));
        assertTrue(TestLogin.start() instanceof LoginActivity);

        EmployeeActivity employee = TestLogin.employee();
        // The employee logs out through the drawer item, then twice more through the sliding-menu
        // row.
        navigate(employee, R.id.logout1);
        assertLoggedOut(employee);
        // the sliding menu's Logout works in each sign-in of the same process
        for (int signIn = 0; signIn < 2; signIn++) {
            employee = TestLogin.employee();
            row(employee.findViewById(R.id.list), EmployeeActivity.POS_LOGOUT).performClick();
            assertLoggedOut(employee);
        }
    }

    @Test
    public void pushTokenIsStoredAndSentAtLogin() {
        // Creating the messaging service stores the current token in the preferences.
        Robolectric.buildService(MyFirebaseMessagingService.class).create();
        String token = FirebaseMessaging.getInstance(RuntimeEnvironment.getApplication()).getToken();
        assertEquals(token, new PreferenceUtil(RuntimeEnvironment.getApplication()).getDeviceTocken());
        LoginActivity login = (LoginActivity) TestLogin.start();
        TestLogin.typeAndClick(login, "teacher1", "teacher123");
        TestServer.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        // Signing in sends the stored token, and the server saves it on the employee's row.
        assertEquals(token, user(server.stored("employees"), "teacher1").get("device_token"));
    }

    @Test
    public void pushMessageOpensTheScreenItsEventNames() {
        // Gives media info for any data source, so a player that showing the notification sets up
        // does not fail on unknown media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        TestLogin.parent();
        // Event "1011" is posted under notification id 1011 (see push).
        Notification shown = push("1011", "Sports day", "Sports day on Friday");
        assertEquals("Sports day", shown.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(ParentActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("EVENTS_FRAGMENT", tap.getStringExtra("fragment"));
        // Launching ParentActivity with the tap intent shows the screen named by its "fragment"
        // extra.
        ParentActivity opened = Robolectric.buildActivity(ParentActivity.class, tap).setup().get();
        idle();
        assertTrue(opened.getSupportFragmentManager().findFragmentByTag("EVENTS_FRAGMENT") instanceof EventsFragment);
        // Home opens from the screen that the launch picked; a screen picked again after Back opens
        open(opened, ParentActivity.POS_HOME, "HOME_FRAGMENT");
        open(opened, ParentActivity.POS_NOTICE, "NOTICE_FRAGMENT");
        // Back after Notice returns to the home screen in the container, so Home was on the back
        // stack.
        opened.onBackPressed();
        assertTrue(shown(opened, R.id.container_frame) instanceof HomeScreen);
        open(opened, ParentActivity.POS_NOTICE, "NOTICE_FRAGMENT");

        TestLogin.employee();
        // After an employee sign-in, event "1007" routes the tap to EmployeeActivity with the
        // leave screen.
        tap = shadowOf(push("1007", "Leave", "A new leave request").contentIntent).getSavedIntent();
        assertEquals(EmployeeActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("LEAVE_FRAGMENT", tap.getStringExtra("fragment"));
        EmployeeActivity leave = Robolectric.buildActivity(EmployeeActivity.class, tap).setup().get();
        open(leave, EmployeeActivity.POS_HOME, "HOME_FRAGMENT");
    }

    @Test
    public void pushMessageWithoutAnEventIsShownAndOpensTheHome() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        TestLogin.parent();
        Intent data = new Intent().putExtra("title", "School closed").putExtra("message", "No school tomorrow");
        // A message without an "event" extra is still shown, under notification id 0.
        Robolectric.buildService(MyFirebaseMessagingService.class, data).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification(0);
        assertEquals("School closed", shown.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(ParentActivity.class.getName(), tap.getComponent().getClassName());
        // With no event, the tap carries no "fragment" extra.
        assertNull(tap.getStringExtra("fragment"));
    }

    // ---- helpers ----

    private static Notification push(String event, String title, String message) {
        Intent data = new Intent().putExtra("event", event).putExtra("title", title).putExtra("message", message);
        Robolectric.buildService(MyFirebaseMessagingService.class, data).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification id is the event string parsed as an int, for example "1011" gives 1011;
        // an event that is not a number throws NumberFormatException.
        return shadowOf(manager).getNotification(Integer.parseInt(event));
    }

    private static void assertLoggedOut(Activity home) {
        assertTrue(home.isFinishing());
        assertFalse(new PreferenceUtil(home).getLoginStatus());
        // peek leaves the service intent recorded, so a caller can still take it afterwards with
        // getNextStartedService.
        assertEquals(DeleteTokenService.class.getName(), shadowOf(home).peekNextStartedService().getComponent().getClassName());
        // getNextStartedActivity consumes the intent, so each logout in a loop checks its own
        // launch of the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Picks an item of the activity's navigation drawer. */
    private static void navigate(Activity home, int itemId) {
        NavigationView drawer = home.findViewById(R.id.nav_view);
        // performIdentifierAction fires the drawer's item handler as a tap would, and idle lets
        // the resulting transaction run.
        drawer.getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    private static View navigationButton(Toolbar toolbar) {
        // The menu button is the toolbar's first ImageButton child.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }

    private static Map<String, Object> user(List<Map<String, Object>> rows, String name) {
        for (Map<String, Object> row : rows) {
            // Rows are matched by "username" or "firstname", and the first match wins; for example
            // "Aarav" finds the student row by first name.
            if (name.equals(row.get("username")) || name.equals(row.get("firstname"))) {
                return row;
            }
        }
        // Fails the test when no row matches.
        throw new AssertionError("no " + name);
    }
}
