/*
 * Hosts the parent's screens in one container frame and switches between them from two menus. One
 * is a NavigationView drawer handled by onNavigationItemSelected; the other is a sliding side menu
 * whose list picks reach onItemSelected and then itemSelected. onCreate sends the fee request,
 * shows a first screen chosen by the launch extras, injects the sliding menu, builds its list and
 * puts a burger/arrow icon on the toolbar. Side-menu picks are tracked by the static
 * SELECTED_POSITION and the itemSelectionPending flag, and most handled picks rebuild the list
 * with the new row marked. showFeeReminder lets outside code holding the activity pass a due date
 * to checkFeeReminder, which shows a dialog on the day before it.
 */
package com.teltenix.user.sfs;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.bumptech.glide.Glide;
import com.teltenix.user.sfs.Fragments.EventsFragment;
import com.teltenix.user.sfs.Fragments.FinalResultFragment;
import com.teltenix.user.sfs.Fragments.GalaryFragment;
import com.teltenix.user.sfs.Fragments.LeaveTabFragment;
import com.teltenix.user.sfs.Fragments.NoticeFragment;
import com.teltenix.user.sfs.Fragments.ProfileFragment;
import com.teltenix.user.sfs.Helper.MenuItemSelectedInterface;
import com.teltenix.user.sfs.Helper.SideMenuHelper;
import com.teltenix.user.sfs.Menu.DrawerAdapter;
import com.teltenix.user.sfs.Menu.DrawerItem;
import com.teltenix.user.sfs.Menu.SimpleItem;
import com.teltenix.user.sfs.service.DeleteTokenService;
import com.teltenix.user.sfs.utility.PreferenceUtil;
import com.teltenix.user.sfs.utility.RetrofitConfiguration;
import com.yarolegovich.slidingrootnav.SlidingRootNav;
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder;
import com.yarolegovich.slidingrootnav.callback.DragListener;
import com.yarolegovich.slidingrootnav.callback.DragStateListener;
import com.yarolegovich.slidingrootnav.transform.ElevationTransformation;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import unnamed.FeeReminderCallback;
import unnamed.FeesInstallmentDialogListener;
import unnamed.MenuNavigationClickListener;
import com.teltenix.user.sfs.utility.ServerAddress;

/**
 * One object receives NavigationView picks, side-menu list picks (through DrawerAdapter and
 * MenuItemSelectedInterface) and drag callbacks from the sliding menu; of the drag callbacks only
 * onDragEnd does anything.
 */
public class ParentActivity extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener,
        MenuItemSelectedInterface, DragListener, DragStateListener, DrawerAdapter.OnItemSelectedListener {

    /**
     * Name of the SharedPreferences file: GetFeeDetail reads the student id from it, and both
     * logout paths clear the whole file.
     */
    public static final String mypreference = "mypref";
    /**
     * Toolbar navigation icon, created in setupMenuOpenCloseAction and animated between burger and
     * arrow by onDragEnd.
     */
    public MaterialMenuDrawable menuDrawable;
    public Toolbar toolbar;
    public PreferenceUtil preferenceUtil;
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    /**
     * One Bundle handed as arguments to every fragment this activity creates, so all screens share
     * the same instance.
     */
    public Bundle fragmentArguments;
    /**
     * Filled from the preferences by GetFeeDetail and sent with the fee request.
     */
    public String studentId;
    public SharedPreferences preferences;
    /**
     * Receiver of side-menu picks; onCreate points it at this activity, and onItemSelected passes
     * nothing on while it is null.
     */
    public MenuItemSelectedInterface itemSelectedListener;


    /**
     * Row positions in the side-menu list. setupTheSideMenu adds the rows in this order and
     * createDrawerItem uses each one as an index into the title and icon arrays, so both resource
     * arrays need at least eight entries in the same order.
     */
    public static final int POS_HOME = 0;
    public static final int POS_NOTICE = 1;
    public static final int POS_EVENT = 2;
    public static final int POS_ATTENDANCE = 3;
    public static final int POS_REQUESTLEAVE = 4;
    public static final int POS_FEES = 5;
    public static final int POS_RESULT = 6;
    public static final int POS_PROFILE = 7;

    /**
     * Sliding root menu built in onCreate; toggleMenu, setupTheSideMenu and onItemSelected open or
     * close it.
     */
    public SlidingRootNav slidingRootNav;
    /**
     * Titles by POS_ position, read from the ld_activityScreenTitles array each time the list is
     * rebuilt.
     */
    public String[] menuTitles;
    /**
     * Guard for onItemSelected. setupTheSideMenu raises it after building the list, and
     * onItemSelected drops it when a pick moves to a new position; the itemSelected branches that
     * rebuild the list raise it again.
     */
    public boolean itemSelectionPending = false;
    /**
     * Icons by POS_ position, filled by loadMenuIcons; a slot whose resource id is 0 stays null.
     */
    public Drawable[] menuIcons;
    /**
     * Static, so the last picked position is shared by every instance of this activity and
     * outlives it; onCreate sets it back to POS_HOME, or to -1 (no entry) when the launch extras
     * pick the first screen. Back sets it to -1 too.
     */
    public static int SELECTED_POSITION;
    /**
     * Round avatar in the side menu; setupTheSideMenu looks it up, and both setupTheSideMenu and
     * toggleMenu load the profile picture into it.
     */
    public CircleImageView profileImage;

    /**
     * Static entry point for code that holds this activity; it forwards the due date unchanged to
     * checkFeeReminder.
     */
    public static void showFeeReminder(ParentActivity parentActivity, String date) {
        parentActivity.checkFeeReminder(date);
    }


    /**
     * Returning false leaves every options-menu item unhandled here, so the platform goes on with
     * its normal handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public void onBackPressed() {

        // Back first closes the NavigationView drawer if it is open and stays on the screen; only
        // with the drawer shut does the default handling pop the back stack or finish.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {

            super.onBackPressed();
            // The screen that Back uncovers is not the one last picked.
            SELECTED_POSITION = -1;
        }
    }

     @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);
        preferenceUtil = new PreferenceUtil(getApplicationContext());
        // The fee request is sent before the first screen and the side menu are set up. Its
        // response arrives later on the callback built from this activity.
        GetFeeDetail();
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
         // Shared arguments for the first screen; the else branch below swaps in a new empty
         // Bundle.
         fragmentArguments = new Bundle();

         fragmentManager = getSupportFragmentManager();
         fragmentTransaction = fragmentManager.beginTransaction();
        // The extras' "fragment" string picks the first screen, and any value not matched below
        // opens Home. None of these first commits goes on the back stack, so Back from the first
        // screen leaves the activity.
        if (getIntent().getExtras() != null) {
             Bundle bundle = getIntent().getExtras();
             String frag = bundle.getString("fragment");
             switch (frag) {
                 case "ATTENDANCE_FRAGMENT":
                     Fragment attendanceFragment = new StudentAttedance();
                     attendanceFragment.setArguments(fragmentArguments);
                     String attendanceTag = "ATTENDANCE_FRAGMENT";
                     fragmentManager.beginTransaction()
                             .replace(R.id.container_frame, attendanceFragment, attendanceTag).commit();
                     break;
                 case "FEES_FRAGMENT":
                     Fragment feesFragment = new FeesDetails();
                     feesFragment.setArguments(fragmentArguments);
                     String feesTag = "FEES_FRAGMENT";
                     fragmentManager.beginTransaction()
                             .replace(R.id.container_frame, feesFragment, feesTag).commit();
                     break;
                 case "EVENTS_FRAGMENT":
                     Fragment eventsFragment = new EventsFragment();
                     eventsFragment.setArguments(fragmentArguments);
                     String eventsTag = "EVENTS_FRAGMENT";
                     fragmentManager.beginTransaction()
                             .replace(R.id.container_frame, eventsFragment, eventsTag).commit();
                     break;
                 case "LEAVE_FRAGMENT":
                     Fragment leaveFragment = new LeaveTabFragment();
                     leaveFragment.setArguments(fragmentArguments);
                     String leaveTag = "LEAVE_FRAGMENT";
                     fragmentManager.beginTransaction()
                             .replace(R.id.container_frame, leaveFragment, leaveTag).commit();
                     break;
                 case "NOTICE_FRAGMENT":
                     Fragment noticeFragment = new NoticeFragment();
                     noticeFragment.setArguments(fragmentArguments);
                     String noticeTag = "NOTICE_FRAGMENT";
                     fragmentManager.beginTransaction()
                             .replace(R.id.container_frame, noticeFragment, noticeTag).commit();
                     break;
                 case "RESULT_FRAGMENT":
                     Fragment resultFragment = new FinalResultFragment();
                     resultFragment.setArguments(fragmentArguments);
                     String resultTag = "RESULT_FRAGMENT";
                     fragmentManager.beginTransaction()
                             .replace(R.id.container_frame, resultFragment, resultTag).commit();
                     break;
                 default:
                     Fragment fragment = new HomeScreen();
                     fragment.setArguments(fragmentArguments);
                     String fragmentTag = "HOME_FRAGMENT";
                     fragmentManager.beginTransaction()
                             .replace(R.id.container_frame, fragment, fragmentTag).commit();
                     break;
             }
        } else {
            fragmentArguments = new Bundle();
            Fragment fragment = new HomeScreen();
            fragment.setArguments(fragmentArguments);
            String fragmentTag = "HOME_FRAGMENT";
            fragmentManager.beginTransaction()
                    .replace(R.id.container_frame, fragment, fragmentTag).commit();
        }
        // Wraps the content view in the sliding menu: drag distance 180, content scaled to 0.8,
        // elevation 10 and a Y shift of 4 while open. It must be built before setupTheSideMenu,
        // which calls closeMenu on it, and it reports drag ends to onDragEnd.
        slidingRootNav = new SlidingRootNavBuilder(this)
                .withDragDistance(180)
                .withRootViewScale(0.8f)
                .withRootViewElevation(10)
                .withRootViewYTranslation(4)
                .addRootTransformation(new ElevationTransformation(10))
                .withMenuLayout(R.layout.menu_left_drawer)
                .addDragStateListener(this)
                .inject();

        // onItemSelected dispatches side-menu picks through this reference.
        itemSelectedListener = this;

         // A screen opened from the launch extras is no menu pick, so every entry, Home included,
         // opens its screen.
         SELECTED_POSITION = getIntent().getExtras() != null ? -1 : POS_HOME;
         // The list always starts with Home marked, even when the extras opened another screen.
         setupTheSideMenu(POS_HOME);
        // Needs toolbar, which was set above from the content view.
        setupMenuOpenCloseAction();
    }

    @Override
    public void onDragStart() {

    }

    @Override
    public void onDrag(float progress) {

    }

    /**
     * Called when a drag settles: arrow while the menu is open, burger once it is closed.
     */
    @Override
    public void onDragEnd(boolean isMenuOpened) {
        if (isMenuOpened) {
            menuDrawable.animateIconState(MaterialMenuDrawable.IconState.ARROW);
        } else {
            menuDrawable.animateIconState(MaterialMenuDrawable.IconState.BURGER);
        }
    }

    /**
     * A pick counts only while itemSelectionPending is set. For a new position the flag drops
     * first; itemSelected then opens the screen and, in most branches, rebuilds the list, which
     * raises the flag again, and SELECTED_POSITION records the pick. For example, with Home
     * showing (0), tapping Events (2) drops the flag, opens EventsFragment, rebuilds the list with
     * row 2 marked and leaves SELECTED_POSITION at 2. Tapping the current row keeps the flag and
     * changes nothing, because every itemSelected branch needs a new position. The menu closes in
     * every case.
     */
    @Override
    public void onItemSelected(int position) {
        if (itemSelectedListener != null && itemSelectionPending) {
            if (SELECTED_POSITION != position)
                itemSelectionPending = false;

            itemSelectedListener.itemSelected(position,"");
            SELECTED_POSITION = position;
        }
        slidingRootNav.closeMenu();
    }

    /**
     * Handles the NavigationView drawer. Each id replaces the container with its fragment and adds
     * the change to the back stack, so Back returns to the screen before it. Logout clears the
     * preferences, finishes, starts DeleteTokenService and opens LoginActivity. The drawer closes
     * afterwards for every id, and returning true marks the item as handled.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.home) {
            Fragment notice_screen = new NoticeFragment();
            notice_screen.setArguments(fragmentArguments);
            String fragmentTag = "TAG_FRAGMENT";

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Every screen change here and in itemSelected uses the same back-stack name;
            // popBackStack(null, POP_BACK_STACK_INCLUSIVE) in the Home branch of itemSelected
            // removes all of them at once.
            transaction.replace(R.id.container_frame, notice_screen, fragmentTag).addToBackStack("SomeText").commit();

        }else if (id == R.id.home1) {
            Fragment home_screen = new HomeScreen();
            home_screen.setArguments(fragmentArguments);
            String fragmentTag = "TAG_FRAGMENT";

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container_frame, home_screen, fragmentTag).addToBackStack("SomeText").commit();
        } else if (id == R.id.parentEvent) {
            Fragment event_screen = new EventsFragment();
            event_screen.setArguments(fragmentArguments);
            getSupportActionBar().setTitle("Events");

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container_frame, event_screen, "Events Fragment").addToBackStack("SomeText").commit();
        } else if (id == R.id.attendance) {
            Fragment attendance = new StudentAttedance();
            attendance.setArguments(fragmentArguments);
            String fragmentTag = "TAG_FRAGMENT";

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container_frame,attendance,fragmentTag).addToBackStack("SomeText").commit();
        } else if (id == R.id.leave) {
            Fragment leave_screen = new LeaveTabFragment();
            leave_screen.setArguments(fragmentArguments);
            String fragmentTag = "TAG_FRAGMENT";

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container_frame,leave_screen,fragmentTag).addToBackStack("SomeText").commit();
        } else if (id == R.id.fees) {
            Fragment fees_screen = new FeesDetails();
            fees_screen.setArguments(fragmentArguments);
            String fragmentTag = "TAG_FRAGMENT";

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container_frame,fees_screen,fragmentTag).addToBackStack("SomeText").commit();
        }  else if (id == R.id.result) {

         Fragment finalResultFragment = new FinalResultFragment();
            finalResultFragment.setArguments(fragmentArguments);
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            transaction.replace(R.id.container_frame, finalResultFragment,"FinalResultFragment").addToBackStack("SomeText").commit();


        } else if (id == R.id.profile) {

            Fragment parent_details = new ProfileFragment();
            parent_details.setArguments(fragmentArguments);
            String fragmentTag = "Profile";
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container_frame,parent_details,fragmentTag).addToBackStack("SomeText").commit();
        } else if (id == R.id.feedback) {

            Fragment feedback_screen = new Feedback();
            feedback_screen.setArguments(fragmentArguments);
            String fragmentTag = "TAG_FRAGMENT";
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container_frame, feedback_screen,fragmentTag).addToBackStack("SomeText").commit();

        } else if (id == R.id.logout) {

            // The whole "mypref" file is cleared, so the next launch finds none of its stored
            // values. The service and the login screen are started after finish, which only
            // schedules the close.
            preferences = getSharedPreferences(mypreference, MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.clear();
            editor.apply();
            finish();

            Intent intent = new Intent(this, DeleteTokenService.class);
            startService(intent);

            Intent loginIntent = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(loginIntent);

        }
        else if (id == R.id.galary) {

            Fragment gallery_screen = new GalaryFragment();
            gallery_screen.setArguments(fragmentArguments);

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container_frame, gallery_screen,"Galary Fragment").addToBackStack("SomeText").commit();
        }

        DrawerLayout drawer =  findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }


    /**
     * Converts a color resource id into a packed ARGB int for the row tints.
     */
    @ColorInt
    public final int resolveColor(@ColorRes int color) {
        return ContextCompat.getColor(this, color);
    }

    /**
     * Puts a thin white burger icon on the toolbar and gives its clicks to a
     * MenuNavigationClickListener built from this activity.
     */
    public void setupMenuOpenCloseAction() {
        //--------------For Open & Close Menu Item ---------------------//
        menuDrawable = new MaterialMenuDrawable(this, Color.WHITE, MaterialMenuDrawable.Stroke.THIN);
        menuDrawable.animateIconState(MaterialMenuDrawable.IconState.BURGER);
        toolbar.setNavigationIcon(menuDrawable);

        MenuNavigationClickListener navigationClickListener = new MenuNavigationClickListener(this);

        toolbar.setNavigationOnClickListener(navigationClickListener);


    }

    /**
     * Rebuilds the side menu from scratch on each call. It reloads titles and icons, makes a new
     * adapter holding all eight rows with Home built checked, then has setSelected mark the given
     * row. It also refreshes the user name and avatar from PreferenceUtil and closes the menu.
     */
    public void setupTheSideMenu(int selectedposition) {
        menuIcons = loadMenuIcons();
        menuTitles = loadMenuTitles();

        RecyclerView list = findViewById(R.id.list);
        DrawerAdapter adapter = new DrawerAdapter(Arrays.asList(
                createDrawerItem(POS_HOME).setChecked(true),
                createDrawerItem(POS_NOTICE),
                createDrawerItem(POS_EVENT),
                createDrawerItem(POS_ATTENDANCE),
                createDrawerItem(POS_REQUESTLEAVE),
                createDrawerItem(POS_FEES),
                createDrawerItem(POS_RESULT),
                createDrawerItem(POS_PROFILE)));
        adapter.setListener(this);

        list.setNestedScrollingEnabled(false);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        // The flag is raised only after the adapter and its marked row are in place, so until then
        // onItemSelected passes no pick on.
        adapter.setSelected(selectedposition);
        itemSelectionPending = true;

        TextView userNameView = findViewById(R.id.user_name);
        profileImage = findViewById(R.id.student_profile);
        PreferenceUtil preferenceUtil = new PreferenceUtil(this);

        userNameView.setText(preferenceUtil.getUserName());

        // The picture URL is the value ServerAddress.of gives for the storage base, followed by
        // the stored profile path; if the load fails, Glide shows the imagenotfound drawable.
        String profileUrl= ServerAddress.of("https://school.example/storage/app/") + preferenceUtil.getProfileUrl();
        Log.e("Profile 1",profileUrl);
        Glide.with(this).load(profileUrl).error(ContextCompat.getDrawable(this, R.drawable.imagenotfound)).into(profileImage);


        slidingRootNav.closeMenu();
    }

    /**
     * Builds one row from the title and icon at pos: black normally and colorPrimary when
     * selected. loadMenuIcons and loadMenuTitles must have filled the arrays first, and pos must
     * be below their lengths.
     */
    @SuppressWarnings("rawtypes")
    public final DrawerItem createDrawerItem (int pos){
        return new SimpleItem(menuIcons[pos], menuTitles[pos]).
                withIconTint(resolveColor(R.color.black)).
                withTextTint(resolveColor(R.color.black)).
                withSelectedIconTint(resolveColor(R.color.colorPrimary)).
                withSelectedTextTint(resolveColor(R.color.colorPrimary));
    }

    /**
     * Opens the screen for a side-menu position unless it equals SELECTED_POSITION. Each screen
     * replaces the container and, except Home, goes on the back stack. toggleMenu then flips the
     * menu, closing it when the pick came from the open menu, and setupTheSideMenu rebuilds the
     * list with that row marked. The feedback, logout and gallery positions come from
     * SideMenuHelper, not from the POS_ constants here.
     */
    @Override
    public void itemSelected(int selectedPosition, String itemTitle) {
        if(selectedPosition == POS_NOTICE && selectedPosition != SELECTED_POSITION){

            Fragment notice_screen = new NoticeFragment();
            notice_screen.setArguments(fragmentArguments);
            String fragmentTag = "NOTICE_FRAGMENT";

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container_frame, notice_screen, fragmentTag).addToBackStack("SomeText").commit();

            toggleMenu();
            setupTheSideMenu(POS_NOTICE);
        }
        else if(selectedPosition == POS_HOME && selectedPosition != SELECTED_POSITION){

            Fragment home_screen = new HomeScreen();
            home_screen.setArguments(fragmentArguments);

            String fragmentTag = "HOME_FRAGMENT";
            // Home becomes the root: the back stack is emptied first and Home is not put on it, so
            // HomeScreen's own clearing of the back stack cannot take it off again.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container_frame, home_screen, fragmentTag).commit();

            toggleMenu();
            setupTheSideMenu(POS_HOME);
        }else if(selectedPosition == POS_EVENT && selectedPosition != SELECTED_POSITION){

            Fragment event_screen = new EventsFragment();
            event_screen.setArguments(fragmentArguments);

            // Among these branches, only Events sets the toolbar title.
            getSupportActionBar().setTitle("Events");

            String fragmentTag = "EVENTS_FRAGMENT";

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container_frame, event_screen, fragmentTag).addToBackStack("SomeText").commit();

            toggleMenu();
            setupTheSideMenu(POS_EVENT);
        }
        else if(selectedPosition == POS_ATTENDANCE && selectedPosition != SELECTED_POSITION){

            Fragment attendance = new StudentAttedance();
            attendance.setArguments(fragmentArguments);

            String fragmentTag = "ATTENDANCE_FRAGMENT";
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container_frame,attendance,fragmentTag).addToBackStack("SomeText").commit();

            toggleMenu();
            setupTheSideMenu(POS_ATTENDANCE);
        }
        else if(selectedPosition == POS_REQUESTLEAVE && selectedPosition != SELECTED_POSITION){

            Fragment leave_screen = new LeaveTabFragment();
            leave_screen.setArguments(fragmentArguments);
            String fragmentTag = "LEAVE_FRAGMENT";

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container_frame,leave_screen,fragmentTag).addToBackStack("SomeText").commit();

            toggleMenu();
            setupTheSideMenu(POS_REQUESTLEAVE);
        }
        else if(selectedPosition == POS_FEES && selectedPosition != SELECTED_POSITION){

            Fragment fees_screen = new FeesDetails();
            fees_screen.setArguments(fragmentArguments);
            String fragmentTag = "FEES_FRAGMENT";

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container_frame,fees_screen,fragmentTag).addToBackStack("SomeText").commit();

            toggleMenu();
            setupTheSideMenu(POS_FEES);
        }else if(selectedPosition == POS_RESULT && selectedPosition != SELECTED_POSITION){

            Fragment finalResultFragment = new FinalResultFragment();
            finalResultFragment.setArguments(fragmentArguments);
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            transaction.replace(R.id.container_frame, finalResultFragment,"RESULT_FRAGMENT").addToBackStack("SomeText").commit();


            toggleMenu();
            setupTheSideMenu(POS_RESULT);
        }
        else if(selectedPosition == POS_PROFILE && selectedPosition != SELECTED_POSITION){

            Fragment profileFragment = new ProfileFragment();
            profileFragment.setArguments(fragmentArguments);
            String fragmentTag = "PROFILE_FRAGMENT";

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container_frame,profileFragment,fragmentTag).addToBackStack("SomeText").commit();

            toggleMenu();
            setupTheSideMenu(POS_PROFILE);
        }
        else if(selectedPosition == SideMenuHelper.POS_FEEDBACK && selectedPosition != SELECTED_POSITION){

            Fragment feedback_screen = new Feedback();
            feedback_screen.setArguments(fragmentArguments);
            String fragmentTag = "FEEDBACK_FRAGMENT";

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container_frame,feedback_screen,fragmentTag).addToBackStack("SomeText").commit();

            toggleMenu();
            setupTheSideMenu(SideMenuHelper.POS_FEEDBACK);
        }
        else if (selectedPosition == SideMenuHelper.POS_LOGOUT && selectedPosition != SELECTED_POSITION) {
            preferences = getSharedPreferences(mypreference, MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.clear();
            editor.apply();
            finish();

            Intent intent = new Intent(this, DeleteTokenService.class);
            startService(intent);

            Intent loginIntent = new Intent(getApplicationContext(),LoginActivity.class);
            startActivity(loginIntent);

        }
        else if(selectedPosition == SideMenuHelper.POS_GALLERY && selectedPosition != SELECTED_POSITION){

            Fragment gallery_screen = new GalaryFragment();
            gallery_screen.setArguments(fragmentArguments);
            String fragmentTag = "GALLERY_FRAGMENT";

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container_frame, gallery_screen,fragmentTag).addToBackStack("SomeText").commit();

            toggleMenu();
            setupTheSideMenu(SideMenuHelper.POS_GALLERY);
        }
    }

    public final String[] loadMenuTitles() {
        return getResources().getStringArray(R.array.ld_activityScreenTitles);

    }

    /**
     * Reads each icon's resource id by index; an entry with no resource gives id 0, and its slot
     * stays null. recycle hands the TypedArray back, so it must follow the loop, and ta is not
     * used after it.
     */
    public final Drawable[] loadMenuIcons () {
        TypedArray ta = getResources().obtainTypedArray(R.array.ld_activityScreenIcons);
        Drawable[] icons = new Drawable[ta.length()];
        for (int i = 0; i < ta.length(); i++) {
            int id = ta.getResourceId(i, 0);
            if (id != 0) {
                icons[i] = ContextCompat.getDrawable(this, id);
            }
        }
        ta.recycle();
        return icons;
    }

    /**
     * Reloads the avatar, then opens the menu if it is closed or closes it if it is open.
     * itemSelected calls this right after a pick from the open menu, so there it closes the menu.
     */
    public void toggleMenu() {

        PreferenceUtil preferenceUtil = new PreferenceUtil(this);
        String profileUrl= ServerAddress.of("https://school.example/storage/app/") + preferenceUtil.getProfileUrl();
        Log.e("Profile 1",profileUrl);
        Glide.with(this).load(profileUrl).error(ContextCompat.getDrawable(this, R.drawable.imagenotfound)).into(profileImage);

        if (this.slidingRootNav.isMenuOpened()) {
            this.slidingRootNav.closeMenu();
        } else {
            this.slidingRootNav.openMenu();
        }
    }

    /**
     * Reads the student id from "mypref" if the key exists; otherwise studentId keeps whatever it
     * held. Then it queues the fee request: enqueue returns at once, and the response goes to a
     * FeeReminderCallback built from this activity.
     */
    public void GetFeeDetail() {
        preferences = getSharedPreferences(mypreference, MODE_PRIVATE);
        if (preferences.contains(" studentidKey ")) {
            studentId = preferences.getString(" studentidKey ", "");
        }
        RetrofitConfiguration.getRetrofitObj().getFee(studentId).enqueue(new FeeReminderCallback(this));
    }
    /**
     * Shows a reminder when tomorrow's month equals the due month and tomorrow's day equals the
     * due day, that is on the day before the due date. dueDate must be in "yyyy/MM/dd" form for
     * the parse below.
     */
    public final void checkFeeReminder(String dueDate) {

        Date currentTime = Calendar.getInstance().getTime();

        System.out.println("Current time => " + currentTime);
        // Tomorrow is today plus one calendar day, so the month rolls over too: the day after a
        // month's last day formats as day "01" of the next month.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);

        SimpleDateFormat dfMonth = new SimpleDateFormat("MM");
        String tomorrowMonth=dfMonth.format(tomorrow.getTime());

        SimpleDateFormat dfday = new SimpleDateFormat("dd");
        String tomorrowDay=dfday.format(tomorrow.getTime());


        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = formatter.parse("2012-12-24");
            Log.e("jhj0", "" + date);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        Log.e("indate", dueDate);

        // The due date is parsed with slashes, and its month and day are read back as two-digit
        // strings for the comparison below.
        DateFormat inputFormat = new SimpleDateFormat("yyyy/MM/dd");
        Date parsedDueDate = null;
        try {
            parsedDueDate = inputFormat.parse(dueDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        DateFormat outputFormat = new SimpleDateFormat("MM-dd-yyyy");
        Log.e("hi",""+outputFormat.format(parsedDueDate));


        DateFormat monthFormat = new SimpleDateFormat("MM");
        Log.e("month",""+monthFormat.format(parsedDueDate));

        String dueMonth=monthFormat.format(parsedDueDate);

        DateFormat dayFormat = new SimpleDateFormat("dd");
        Log.e("day",""+dayFormat.format(parsedDueDate));

        // For example, due day "14" gives 14, so the dialog appears on the day before it, when
        // tomorrow's "dd" reads "14" in the due month.
        int dueDay = Integer.parseInt(dayFormat.format(parsedDueDate));
        Log.e("due day",""+dueDay);



        // Two digits to match tomorrowDay's "dd" form: a due day of 5 becomes "05".
        String paddedDueDay=String.format("%02d", dueDay);
        Log.e("bvv", paddedDueDay);

        // The year is never compared, so a due date matches on its month and day alone. The OK
        // button goes to a FeesInstallmentDialogListener built from this activity.
        if (tomorrowMonth.equals(dueMonth) && tomorrowDay.equals(paddedDueDay)) {

            new AlertDialog.Builder(this)
                        .setTitle("Fees Installment")
                        .setMessage("Tomorrow is the last date to fill the fees")
                        .setPositiveButton("OK", new FeesInstallmentDialogListener(this))
                        .show();


        }

    }
}
