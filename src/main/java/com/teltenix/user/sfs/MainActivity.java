/*
 * Hosts the signed-in screen: a toolbar, a navigation drawer and a frame that holds one fragment
 * at a time. onCreate queues a fee request for the stored student id, shows HomeScreen as the
 * first screen and sets up SideMenuHelper. Screens are chosen by two routes: itemSelected, keyed
 * by SideMenuHelper position, and onNavigationItemSelected, keyed by menu item id. Each route
 * replaces the frame with a new fragment that gets the shared fragmentArgs bundle, and adds the
 * change to the back stack. Logout on either route clears "mypref", finishes, starts
 * DeleteTokenService and opens LoginActivity. checkFeeDueDate, reached through runFeeDueCheck,
 * shows a fee alert on the day before a due date.
 */
package com.teltenix.user.sfs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.teltenix.user.sfs.Fragments.EventsFragment;
import com.teltenix.user.sfs.Fragments.FinalResultFragment;
import com.teltenix.user.sfs.Fragments.GalaryFragment;
import com.teltenix.user.sfs.Fragments.LeaveTabFragment;
import com.teltenix.user.sfs.Fragments.NoticeFragment;
import com.teltenix.user.sfs.Fragments.ProfileFragment;
import com.teltenix.user.sfs.Helper.MenuItemSelectedInterface;
import com.teltenix.user.sfs.Helper.SideMenuHelper;
import com.teltenix.user.sfs.service.DeleteTokenService;
import com.teltenix.user.sfs.utility.PreferenceUtil;
import com.teltenix.user.sfs.utility.RetrofitConfiguration;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import unnamed.FeeCallback;
import unnamed.FeeDialogClickListener;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, MenuItemSelectedInterface {
    public Toolbar toolbar;
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    public SideMenuHelper sideMenuHelper;
    /**
     * One Bundle, created in onCreate, is given as arguments to every fragment this activity
     * creates, so all of them receive the same object.
     */
    public Bundle fragmentArgs;

    public TextView parent_name, parent_email;
    public PreferenceUtil preferenceUtil ;
    public SharedPreferences prefs;
    /**
     * Stays null until GetFeeDetail finds the student id key in preferences.
     */
    public String student_id;
    public static final String mypreference = "mypref";

    /**
     * Sends the fee request for the stored student and returns at once; FeeCallback gets the
     * response later with this activity.
     */
    public void GetFeeDetail(){
        prefs = getSharedPreferences(mypreference,
                Context.MODE_PRIVATE);
        // The key has a space on each side, matching LoginActivity.STUDENT_ID. If the key is
        // absent, student_id keeps its earlier value, null on the first call, and the request
        // below is still sent with it.
        if (prefs.contains(" studentidKey ")) {
            student_id= prefs.getString(" studentidKey ", "");
        }
        RetrofitConfiguration.getRetrofitObj().getFee(student_id).enqueue(new FeeCallback(MainActivity.this));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);
         parent_name = (TextView) findViewById(R.id.parent_name);
        parent_email = (TextView) findViewById(R.id.parentemail);
         preferenceUtil = new PreferenceUtil(MainActivity.this);
        // Called before the fragment and menu setup, so the fee request is already queued while
        // the first screen is being built.
        GetFeeDetail();//set Fees Details
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentArgs = new Bundle();
        Fragment fragment;
        String fragmentTag;
        fragment = new HomeScreen();
        fragment.setArguments(fragmentArgs);
        fragmentTag = "TAG_FRAGMENT";
            // The first screen is committed without addToBackStack, so Back from it leaves the
            // activity instead of showing an empty frame.
            fragmentManager.beginTransaction().replace(R.id.container_frame, fragment, fragmentTag).commit();


        // Marks Home as the selected entry, matching the HomeScreen committed above, then sets up
        // the drawer's open and close action.
        sideMenuHelper = SideMenuHelper.getInstance(this, this.toolbar);
        sideMenuHelper.setupTheSideMenu(SideMenuHelper.POS_HOME);

        sideMenuHelper.setupMenuOpenCloseAction();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The screen that Back uncovers is not the one last picked, so the next pick of any entry
        // opens its screen.
        SideMenuHelper.SELECTED_POSITION = -1;
    }

    /**
     * Each branch runs only when position differs from SideMenuHelper.SELECTED_POSITION. Picking
     * the entry that is already selected, or a position that matches no constant, therefore does
     * nothing, and the drawer is not toggled either. A taken branch replaces the frame, toggles
     * the menu, then passes the same position to setupTheSideMenu.
     */
    @Override
    public void itemSelected(int position, String title) {



        if (position == SideMenuHelper.POS_NOTICE && position!= SideMenuHelper.SELECTED_POSITION) {


            Fragment fragment;
            String fragmentTag;

                fragment = new NoticeFragment();


            fragment.setArguments(fragmentArgs);

                fragmentTag = "TAG_FRAGMENT";


                // Every transaction in this class uses the back stack name "SomeText", and each
                // adds its own entry, so Back pops one screen at a time. Most fragments share the
                // tag "TAG_FRAGMENT"; only Events, results, profile and gallery get their own.
                fragmentManager.beginTransaction()
                        .replace(R.id.container_frame, fragment, fragmentTag)
                        .addToBackStack("SomeText")
                        .commit();

            // commit() only schedules the swap, so the menu toggle starts before the new fragment
            // is attached.
            sideMenuHelper.toggleMenu();
            sideMenuHelper.setupTheSideMenu(SideMenuHelper.POS_NOTICE);
        } else if (position == SideMenuHelper.POS_HOME && position!= SideMenuHelper.SELECTED_POSITION) {


            Fragment fragment;
            String fragmentTag;

                fragment = new HomeScreen();


            fragment.setArguments(fragmentArgs);

                fragmentTag = "TAG_FRAGMENT";


                fragmentManager.beginTransaction()
                        .replace(R.id.container_frame, fragment, fragmentTag)
                        .addToBackStack("SomeText")
                        .commit();

            sideMenuHelper.toggleMenu();
            sideMenuHelper.setupTheSideMenu(SideMenuHelper.POS_HOME);
        } else if (position == SideMenuHelper.POS_EVENT && position!= SideMenuHelper.SELECTED_POSITION) {


            Fragment fragment;

            fragment = new EventsFragment();


            fragment.setArguments(fragmentArgs);
            // Events is the only entry that sets the toolbar title in this class.
            getSupportActionBar().setTitle("Events");


                fragmentManager.beginTransaction()
                        .replace(R.id.container_frame, fragment, "Events Fragment")
                        .addToBackStack("SomeText")
                        .commit();

            sideMenuHelper.toggleMenu();
            sideMenuHelper.setupTheSideMenu(SideMenuHelper.POS_EVENT);
        } else if (position == SideMenuHelper.POS_ATTENDANCE && position!= SideMenuHelper.SELECTED_POSITION) {

               Fragment fragment;
               String fragmentTag;

               fragment = new StudentAttedance();

               fragment.setArguments(fragmentArgs);

               fragmentTag = "TAG_FRAGMENT";


                   fragmentManager.beginTransaction()
                           .replace(R.id.container_frame, fragment, fragmentTag)
                           .addToBackStack("SomeText")
                            .commit();

               sideMenuHelper.toggleMenu();
               sideMenuHelper.setupTheSideMenu(SideMenuHelper.POS_ATTENDANCE);
        } else if (position == SideMenuHelper.POS_REQUESTLEAVE && position!= SideMenuHelper.SELECTED_POSITION) {


            Fragment fragment;
            String fragmentTag;

            fragment = new LeaveTabFragment();


            fragment.setArguments(fragmentArgs);

            fragmentTag = "TAG_FRAGMENT";


                fragmentManager.beginTransaction()
                        .replace(R.id.container_frame, fragment, fragmentTag)
                        .addToBackStack("SomeText")
                        .commit();

            sideMenuHelper.toggleMenu();
            sideMenuHelper.setupTheSideMenu(SideMenuHelper.POS_REQUESTLEAVE);
        } else if (position == SideMenuHelper.POS_FEES && position!= SideMenuHelper.SELECTED_POSITION) {


            Fragment fragment;
            String fragmentTag;

            fragment = new FeesDetails();


            fragment.setArguments(fragmentArgs);

            fragmentTag = "TAG_FRAGMENT";


                fragmentManager.beginTransaction()
                        .replace(R.id.container_frame, fragment, fragmentTag)
                        .addToBackStack("SomeText")
                        .commit();

            sideMenuHelper.toggleMenu();
            sideMenuHelper.setupTheSideMenu(SideMenuHelper.POS_FEES);
        } else if (position == SideMenuHelper.POS_RESULT && position!= SideMenuHelper.SELECTED_POSITION) {


            Fragment fragment;

            fragment = new FinalResultFragment();


            fragment.setArguments(fragmentArgs);


            fragmentManager.beginTransaction()
                    .replace(R.id.container_frame, fragment,"FinalResultFragment")
                    .addToBackStack("SomeText")
                    .commit();

            sideMenuHelper.toggleMenu();
            sideMenuHelper.setupTheSideMenu(SideMenuHelper.POS_RESULT);
        } else if (position == SideMenuHelper.POS_PROFILE && position!= SideMenuHelper.SELECTED_POSITION) {


            Fragment fragment;
            String fragmentTag;

            fragment = new ProfileFragment();


            fragment.setArguments(fragmentArgs);

            fragmentTag = "Profile";


            fragmentManager.beginTransaction()
                    .replace(R.id.container_frame, fragment, fragmentTag)
                    .addToBackStack("SomeText")
                    .commit();

            sideMenuHelper.toggleMenu();
            sideMenuHelper.setupTheSideMenu(SideMenuHelper.POS_PROFILE);
        }
        else if (position == SideMenuHelper.POS_FEEDBACK && position!= SideMenuHelper.SELECTED_POSITION) {


            Fragment fragment;
            String fragmentTag;

            fragment = new Feedback();


            fragment.setArguments(fragmentArgs);

            fragmentTag = "TAG_FRAGMENT";


                fragmentManager.beginTransaction()
                        .replace(R.id.container_frame, fragment, fragmentTag)
                        .addToBackStack("SomeText")
                        .commit();

            sideMenuHelper.toggleMenu();
            sideMenuHelper.setupTheSideMenu(SideMenuHelper.POS_FEEDBACK);
        }

        else if (position == SideMenuHelper.POS_LOGOUT && position!= SideMenuHelper.SELECTED_POSITION) {

            // Logout runs only when POS_LOGOUT is not the selected position, and unlike the other
            // branches it neither toggles nor resets the menu.
            prefs = getSharedPreferences(mypreference,
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = prefs.edit();
            edit.clear();
            // clear() removes every key in "mypref", including those stored at login. apply()
            // updates memory at once and writes the file in the background.
            edit.apply();
            // finish() only marks the activity to close, so the two calls below still run.
            finish();
            // DeleteTokenService runs as a separate service, so it is not tied to this finishing
            // activity.
            startService(new Intent(MainActivity.this, DeleteTokenService.class));
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));


        }else if (position == SideMenuHelper.POS_GALLERY && position != SideMenuHelper.SELECTED_POSITION) {


                Fragment fragment;

                fragment = new GalaryFragment();


                fragment.setArguments(fragmentArgs);



                    fragmentManager.beginTransaction()
                            .replace(R.id.container_frame, fragment, "Galary Fragment")
                            .addToBackStack("SomeText")
                            .commit();

                sideMenuHelper.toggleMenu();
                sideMenuHelper.setupTheSideMenu(SideMenuHelper.POS_GALLERY);
            }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false keeps the options menu from being shown.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // action_settings is reported as handled but does nothing.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * This route has no check against the current screen, so picking the same item again stacks
     * another copy of its fragment. The id home opens NoticeFragment, while home1 opens
     * HomeScreen.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.home) {

            Fragment fragment;
            String fragmentTag;

                fragment = new NoticeFragment();


            fragment.setArguments(fragmentArgs);

                fragmentTag = "TAG_FRAGMENT";


                fragmentManager.beginTransaction()
                        .replace(R.id.container_frame, fragment, fragmentTag)
                        .addToBackStack("SomeText")
                        .commit();

    } else  if (id ==R.id.home1){

            Fragment fragment;
            String fragmentTag;

            fragment = new HomeScreen();


            fragment.setArguments(fragmentArgs);

            fragmentTag = "TAG_FRAGMENT";


                fragmentManager.beginTransaction()
                        .replace(R.id.container_frame, fragment, fragmentTag)
                        .addToBackStack("SomeText")
                        .commit();

        }
    else if (id ==R.id.parentEvent){
        Fragment fragment;

        fragment = new EventsFragment();



        fragment.setArguments(fragmentArgs);
        getSupportActionBar().setTitle("Events");


            fragmentManager.beginTransaction()
                    .replace(R.id.container_frame, fragment, "Events Fragment")
                    .addToBackStack("SomeText")
                    .commit();

        } else if (id ==R.id.attendance) {


        Fragment fragment;
        String fragmentTag;

        fragment = new StudentAttedance();


        fragment.setArguments(fragmentArgs);

        fragmentTag = "TAG_FRAGMENT";


            fragmentManager.beginTransaction()
                    .replace(R.id.container_frame, fragment, fragmentTag)
                    .addToBackStack("SomeText")
                    .commit();

    } else if (id ==R.id.leave){

        Fragment fragment;
        String fragmentTag;

        fragment = new LeaveTabFragment();


        fragment.setArguments(fragmentArgs);

        fragmentTag = "TAG_FRAGMENT";


            fragmentManager.beginTransaction()
                    .replace(R.id.container_frame, fragment, fragmentTag)
                    .addToBackStack("SomeText")
                    .commit();

    } else if (id ==R.id.fees){
            Fragment fragment;
            String fragmentTag;

            fragment = new FeesDetails();


            fragment.setArguments(fragmentArgs);

            fragmentTag = "TAG_FRAGMENT";


                fragmentManager.beginTransaction()
                        .replace(R.id.container_frame, fragment, fragmentTag)
                        .addToBackStack("SomeText")
                        .commit();

    } else if (id ==R.id.result){
            Fragment fragment;
            String fragmentTag;

            fragment = new FinalResultFragment();

            fragment.setArguments(fragmentArgs);

            fragmentTag = "FinalResultFragment";


            fragmentManager.beginTransaction()
                    .replace(R.id.container_frame, fragment, fragmentTag)
                    .addToBackStack("SomeText")
                    .commit();

        } else if (id ==R.id.profile){
        Fragment fragment;
        String fragmentTag;

        fragment = new ProfileFragment();


        fragment.setArguments(fragmentArgs);

        fragmentTag = "Profile";


            fragmentManager.beginTransaction()
                    .replace(R.id.container_frame, fragment, fragmentTag)
                    .addToBackStack("SomeText")
                    .commit();

    }
        else if (id ==R.id.feedback){

        Fragment fragment;
        String fragmentTag;

        fragment = new Feedback();


        fragment.setArguments(fragmentArgs);

        fragmentTag = "TAG_FRAGMENT";


            fragmentManager.beginTransaction()
                    .replace(R.id.container_frame, fragment, fragmentTag)
                    .addToBackStack("SomeText")
                    .commit();

    }

        else if (id == R.id.logout) {

        prefs = getSharedPreferences(mypreference,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
            edit.clear();
            edit.apply();
            finish();
            startService(new Intent(MainActivity.this, DeleteTokenService.class));
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));


    }else if (id == R.id.galary) {

        Fragment fragment;

        fragment = new GalaryFragment();


        fragment.setArguments(fragmentArgs);





            fragmentManager.beginTransaction()
                    .replace(R.id.container_frame, fragment, "Galary Fragment")
                    .addToBackStack("SomeText")
                    .commit();

    }



        // Runs for every id, including logout and ids that match no branch, and the return of true
        // marks the item as handled.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }


    // get current date and compare with entered date
    public static void runFeeDueCheck(MainActivity mainActivity, String dueDate){
        // The static method only forwards to this instance's check, so callers that hold a
        // MainActivity can start the check on it.
        mainActivity.checkFeeDueDate(dueDate);
    }
    /**
     * Shows the fee alert when tomorrow's month equals the due month and tomorrow's day-of-month
     * equals the due day, that is on the day before the due date. The year is not compared.
     */
    public final void checkFeeDueDate(String dueDate) {
        Date currentTime = Calendar.getInstance().getTime();
        System.out.println("Current time => " + currentTime);
        Calendar tomorrow = Calendar.getInstance();
        // Calendar carries the day over into the next month and year: on 31 January tomorrow is 1
        // February, giving "02" and "01" below.
        tomorrow.add(Calendar.DATE, 1);

        SimpleDateFormat tomorrowMonthFormat = new SimpleDateFormat("MM");
        String tomorrowMonth = tomorrowMonthFormat.format(tomorrow.getTime());
        SimpleDateFormat tomorrowDayFormat = new SimpleDateFormat("dd");
        String tomorrowDay = tomorrowDayFormat.format(tomorrow.getTime());
        SimpleDateFormat sdfd = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = sdfd.parse("2012-12-24");
            Log.e("jhj0", "" + date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.e("indate",dueDate);

        // input date is in year/month/day form
        DateFormat originalFormat = new SimpleDateFormat("yyyy/MM/dd");

        DateFormat outputFormat = new SimpleDateFormat("MM-dd-yyyy");
        DateFormat monthFormat = new SimpleDateFormat("MM");
        DateFormat dayFormat = new SimpleDateFormat("dd");

        Date parsedDueDate = null;
        // If dueDate does not match yyyy/MM/dd, the stack trace is printed and parsedDueDate stays
        // null, so the first format call below throws. The default lenient parse accepts
        // "2024/3/5" as 5 March, and it turns "2024/13/05" into 5 January 2025.
        try {
            parsedDueDate = originalFormat.parse(dueDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        Log.e("hi",""+outputFormat.format(parsedDueDate));

        Log.e("month",""+monthFormat.format(parsedDueDate));
        String dueMonth =monthFormat.format(parsedDueDate);

        Log.e("day",""+dayFormat.format(parsedDueDate));
        // The day is taken as text and then as a number. For example, "14" becomes 14 and is
        // compared as "14" with tomorrow's "dd".
        int dueDay = Integer.parseInt(dayFormat.format(parsedDueDate));
        Log.e("due day",""+dueDay);
        // "%02d" pads single digits to the two-digit "dd" form, so 5 becomes "05" and can equal
        // tomorrow's "05".
        String paddedDueDay = String.format("%02d", dueDay);
        Log.e("bvv",paddedDueDay);

        // Both values are compared as text. For example, if today is 4 March 2025, tomorrow gives
        // "03" and "05", and a dueDate of "2024/03/05" matches both, so the alert shows.
        if (tomorrowMonth.equals(dueMonth)) {
            if (tomorrowDay.equals(paddedDueDay)) {


                // The dialog opens again on every call that matches; FeeDialogClickListener, built
                // with this activity, handles OK.
                new AlertDialog.Builder(MainActivity.this).setTitle("Fees Installment")
                        .setMessage("Tomorrow is the last date to fill the fees")
                        .setPositiveButton("OK", new FeeDialogClickListener(MainActivity.this))
                        .show();
            }
        }



    }
}
