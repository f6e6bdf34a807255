/*
 * Hosts the employee screens in one container, container_frame1, and switches between them from
 * two menus. The first is a sliding root menu built with SlidingRootNav, whose RecyclerView of
 * DrawerItems reports picks through onItemSelected to itemSelected. The second is a NavigationView
 * drawer, handled by onNavigationItemSelected. onCreate commits the first screen, injects the
 * sliding menu, and then builds the menu list and the toolbar icon, because both of those steps
 * use the injected menu. The static SELECTED_POSITION and the drawerReady flag are shared by the
 * pick handlers so that picking the current screen again does nothing. Both logout paths clear the
 * stored preferences, start DeleteTokenService and open LoginActivity.
 */
package com.teltenix.user.sfs;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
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
import android.widget.Toast;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.bumptech.glide.Glide;
import com.teltenix.user.sfs.Fragments.EmployeeGalleryFragment;
import com.teltenix.user.sfs.Fragments.EventsFragment;
import com.teltenix.user.sfs.Fragments.GetAttendanceStudentDetail;
import com.teltenix.user.sfs.Fragments.TeacherNoticeFragment;
import com.teltenix.user.sfs.Fragments.TeacherProfileFragment;
import com.teltenix.user.sfs.Helper.MenuItemSelectedInterface;
import com.teltenix.user.sfs.Menu.DrawerAdapter;
import com.teltenix.user.sfs.Menu.DrawerItem;
import com.teltenix.user.sfs.Menu.SimpleItem;
import com.teltenix.user.sfs.service.DeleteTokenService;
import com.teltenix.user.sfs.utility.PreferenceUtil;
import com.yarolegovich.slidingrootnav.SlidingRootNav;
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder;
import com.yarolegovich.slidingrootnav.callback.DragListener;
import com.yarolegovich.slidingrootnav.callback.DragStateListener;
import com.yarolegovich.slidingrootnav.transform.ElevationTransformation;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;

import unnamed.MenuToggleListener;
import com.teltenix.user.sfs.utility.ServerAddress;

public class EmployeeActivity extends AppCompatActivity
        implements
        NavigationView.OnNavigationItemSelectedListener, MenuItemSelectedInterface, DragListener,
        DragStateListener,
        DrawerAdapter.OnItemSelectedListener {

    /**
     * Indexes of the sliding menu rows. Each value is both the row's place in setupTheSideMenu and
     * the index into the drawer icon and title arrays, so both resource arrays need at least eight
     * entries in this order.
     */
    public static final int POS_HOME = 0;
    public static final int POS_NOTICE = 1;
    public static final int POS_ACCEPTLEAVE = 2;
    public static final int POS_ATTENDANCE = 3;
    public static final int POS_EVENT = 4;
    public static final int POS_GALLERY = 5;
    public static final int POS_PROFILE = 6;
    public static final int POS_LOGOUT = 7;

    /**
     * Static, so it outlives this activity instance; onCreate sets it to the screen it opens first
     * (POS_HOME, or POS_ACCEPTLEAVE for the leave extra), and picking that screen first does
     * nothing. Back sets it to -1, which no entry has.
     */
    public static int SELECTED_POSITION;
    /**
     * Assigned only on logout, to clear the "mypref" file.
     */
    public SharedPreferences preferences;
    public PreferenceUtil prefUtil;
    /**
     * Created in onCreate by inject(). setupTheSideMenu, toggleMenu and onItemSelected all call
     * it, so none of them may run before that.
     */
    public SlidingRootNav slidingRootNav;
    /**
     * The toolbar icon that onDragEnd switches between burger and arrow. It is null until
     * setupMenuOpenCloseAction runs.
     */
    public MaterialMenuDrawable menuDrawable;
    /**
     * Set to this activity in onCreate. While it is null, onItemSelected only closes the menu.
     */
    public MenuItemSelectedInterface itemSelectedListener;
    public Toolbar toolbar;
    /**
     * An empty bundle handed to every screen this activity opens. onCreate creates it before any
     * fragment is built.
     */
    public Bundle args;
    public static final String mypreference = "mypref";
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    public CircleImageView profileImage;
    /**
     * Filled by setupTheSideMenu from resources before createDrawerItem reads them by position.
     */
    public String[] drawerTitles;
    public Drawable[] drawerIcons;
    /**
     * True once setupTheSideMenu has set the selection. onItemSelected ignores picks while it is
     * false and clears it for a pick of a new position.
     */
    public boolean drawerReady = false;

    @ColorInt
    public final int resolveColor ( @ColorRes int colorId) {
        return ContextCompat.getColor(this, colorId);
    }

    /**
     * Builds one menu row from the icon and title at the same index: black when idle, colorPrimary
     * when selected. drawerIcons and drawerTitles must be loaded first, and a position past the
     * end of either array throws ArrayIndexOutOfBoundsException.
     */
    public final DrawerItem createDrawerItem ( int position) {
        return new SimpleItem(drawerIcons[position], drawerTitles[position])
                .withIconTint(resolveColor(R.color.black))
                .withTextTint(resolveColor(R.color.black))
                .withSelectedIconTint(resolveColor(R.color.colorPrimary))
                .withSelectedTextTint(resolveColor(R.color.colorPrimary));
    }

    @Override
    public void itemSelected(int position, String title) {
        if(position == POS_HOME && position != SELECTED_POSITION) {

            Fragment homeFragment = new EmployeeHomeScreen();
            homeFragment.setArguments(args);
            // Home's title is the school name from PreferenceUtil. The notice, leave, attendance
            // and profile branches keep the current title unless their fragment sets one, as
            // EmployeeAttendanceOld does in onResume.
            getSupportActionBar().setTitle(prefUtil.getSchoolName());
            // Screens picked from the sliding menu are pushed under the same back stack name, so
            // Back returns to the previous screen. Home instead becomes the root: the back stack is
            // emptied first and Home is not put on it, so EmployeeHomeScreen's own clearing of the
            // back stack cannot take it off again.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fragmentManager.beginTransaction()
                    .replace(R.id.container_frame1, homeFragment , "HOME_FRAGMENT")
                    .commit();
            // toggleMenu flips the menu state. The closeMenu calls in setupTheSideMenu and then in
            // onItemSelected leave it closed either way.
            toggleMenu();
            setupTheSideMenu(POS_HOME);

        }else if(position == POS_NOTICE && position != SELECTED_POSITION){

            Fragment noticeFragment = new TeacherNoticeFragment();
            noticeFragment.setArguments(args);
            fragmentManager.beginTransaction()
                    .replace(R.id.container_frame1, noticeFragment, "NoticeFragment")
                    .addToBackStack("SomeText")
                    .commit();
            toggleMenu();
            setupTheSideMenu(POS_NOTICE);

        }
        else if(position == POS_ACCEPTLEAVE && position != SELECTED_POSITION){

            Fragment acceptLeaveFragment = new AcceptLeave();
            acceptLeaveFragment.setArguments(args);
            fragmentManager.beginTransaction()
                    .replace(R.id.container_frame1, acceptLeaveFragment, "LEAVE_FRAGMENT")
                    .addToBackStack("SomeText")
                    .commit();
            toggleMenu();
            setupTheSideMenu(POS_ACCEPTLEAVE);

        }
        else if(position == POS_ATTENDANCE && position != SELECTED_POSITION) {

            // This sliding menu entry opens EmployeeAttendanceOld, whereas the NavigationView
            // attendance item opens GetAttendanceStudentDetail.
            Fragment attendanceFragment = new EmployeeAttendanceOld();
            attendanceFragment.setArguments(args);
            fragmentManager.beginTransaction()
                    .replace(R.id.container_frame1, attendanceFragment, "ATTENDANCE_FRAGMENT")
                    .addToBackStack("SomeText")
                    .commit();
            toggleMenu();
            setupTheSideMenu(POS_ATTENDANCE);

        }
        else if(position == POS_EVENT && position != SELECTED_POSITION) {

            Fragment eventFragment = new EventsFragment();
            eventFragment.setArguments(args);
            getSupportActionBar().setTitle("Events");
            fragmentManager.beginTransaction()
                    .replace(R.id.container_frame1, eventFragment, "Events Fragment")
                    .addToBackStack("SomeText")
                    .commit();
            toggleMenu();
            setupTheSideMenu(POS_EVENT);

        }
        else if(position == POS_GALLERY && position != SELECTED_POSITION){

            Fragment fragment = new EmployeeGalleryFragment();
            fragment.setArguments(args);
            getSupportActionBar().setTitle("Gallery");
            fragmentManager.beginTransaction()
                    .replace(R.id.container_frame1, fragment, "Events Fragment")
                    .addToBackStack("SomeText")
                    .commit();
            toggleMenu();
            setupTheSideMenu(POS_GALLERY);

        }
        else if(position == POS_PROFILE && position != SELECTED_POSITION){

            Fragment profileFragment = new TeacherProfileFragment();
            profileFragment.setArguments(args);
            fragmentManager.beginTransaction()
                    .replace(R.id.container_frame1, profileFragment, "Techer Profile")
                    .addToBackStack("SomeText")
                    .commit();
            toggleMenu();
            setupTheSideMenu(POS_PROFILE);

        }

        else if(position == POS_LOGOUT && position != SELECTED_POSITION){
            // Logout skips toggleMenu and setupTheSideMenu, so drawerReady stays false as
            // onItemSelected left it.
            Toast.makeText(this, "Logout", Toast.LENGTH_SHORT).show();
            // Clearing "mypref" removes every stored value in that file, not just the login.
            preferences = getSharedPreferences(mypreference, MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.clear();
            editor.apply();
            // finish() only requests the close, so the service and the login screen can still be
            // started from this activity afterwards.
            finish();
            startService(new Intent(this, DeleteTokenService.class));
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));

        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns false, so no options item is consumed here. The toolbar's navigation icon gets
        // its own click listener in setupMenuOpenCloseAction.
        return false;
    }

    @Override
    public void onBackPressed() {
        // If the NavigationView drawer is open, Back only closes it and goes no further.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
            // The screen that Back uncovers is not the one last picked, so the next pick of any
            // entry opens its screen.
            SELECTED_POSITION = -1;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);
        prefUtil = new PreferenceUtil(getApplicationContext());
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        args = new Bundle();
        // startPosition becomes both SELECTED_POSITION and the highlighted menu row, so it has to
        // match the screen committed below.
        int startPosition = POS_HOME;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Only a "fragment" extra equal to "LEAVE_FRAGMENT" opens the leave screen. Any other
            // value falls to default and shows Home.
            String fragmentName=extras.getString("fragment");
            switch(fragmentName) {
                case "LEAVE_FRAGMENT":
                    startPosition = POS_ACCEPTLEAVE;
                    Fragment acceptLeaveFragment = new AcceptLeave();
                    acceptLeaveFragment.setArguments(args);
                    // The first screen is committed without addToBackStack, so Back from it leaves
                    // the activity.
                    fragmentManager.beginTransaction()
                            .replace(R.id.container_frame1, acceptLeaveFragment, "LEAVE_FRAGMENT")
                            .commit();
                    break;
                default:
                    Fragment homeFragment = new EmployeeHomeScreen();
                    homeFragment.setArguments(args);
                    fragmentManager.beginTransaction()
                            .replace(R.id.container_frame1, homeFragment, "HOME_FRAGMENT")
                            .commit();
                    break;


            }

        }
        else
        {
            args = new Bundle();
            Fragment homeFragment = new EmployeeHomeScreen();
            homeFragment.setArguments(args);
            fragmentManager.beginTransaction()
                    .replace(R.id.container_frame1, homeFragment , "HOME_FRAGMENT")
                    .commit();

        }
        // Injects the menu_left_drawer layout beside the content, using a drag distance of 180.
        // The content is scaled to 0.8 with elevation 10 and a vertical shift of 4, and drag state
        // changes are reported to this activity for the toolbar icon.
        slidingRootNav = new SlidingRootNavBuilder(this)
                .withDragDistance(180)
                .withRootViewScale(0.8f)
                .withRootViewElevation(10)
                .withRootViewYTranslation(4)
                .addRootTransformation(new ElevationTransformation(10.0f))
                .withMenuLayout(R.layout.menu_left_drawer)
                .addDragStateListener(this)
                .inject();


        // Set before setupTheSideMenu wires the adapter to onItemSelected, which checks this
        // field.
        itemSelectedListener= this;
        SELECTED_POSITION = startPosition;
        setupTheSideMenu(startPosition);

        // Runs last. The icon's click handler reaches toggleMenu, which needs the sliding menu and
        // profileImage set up above.
        setupMenuOpenCloseAction();

    }

    @Override
    public void onDrag(float progress) {

    }

    @Override
    public void onDragStart() {

    }

    @Override
    public void onDragEnd(boolean isMenuOpened) {
        if(isMenuOpened){
            menuDrawable.animateIconState(MaterialMenuDrawable.IconState.ARROW);
        }else{
            menuDrawable.animateIconState(MaterialMenuDrawable.IconState.BURGER);
        }
    }

    @Override
    public void onItemSelected(int position) {
        if(itemSelectedListener!=null && drawerReady) {
            if(SELECTED_POSITION!=position){
                drawerReady=false;
            }
            itemSelectedListener.itemSelected(position,"");

            SELECTED_POSITION=position;

        }

        // Closes the sliding menu even when the pick was ignored.
        slidingRootNav.closeMenu();


    }
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        if (id == R.id.nav_camera) {
            getSupportActionBar().setTitle("Attendance");
            Fragment attendanceFragment = new GetAttendanceStudentDetail();
            attendanceFragment.setArguments(args);
            fragmentManager.beginTransaction()
                    .replace(R.id.container_frame1, attendanceFragment, "TAG_FRAGMENT")
                    .addToBackStack(null)
                    .commit();

        } else if (id == R.id.haccept) {
            getSupportActionBar().setTitle("Leave Request");
            Fragment acceptLeaveFragment = new AcceptLeave();
            acceptLeaveFragment.setArguments(args);
            fragmentManager.beginTransaction()
                    .replace(R.id.container_frame1, acceptLeaveFragment, "TAG_FRAGMENT")
                    .addToBackStack(null)
                    .commit();


        } else if (id == R.id.noticeboard) {
            getSupportActionBar().setTitle("NoticeBoard");
            Fragment noticeFragment = new TeacherNoticeFragment();
            noticeFragment.setArguments(args);
            fragmentManager.beginTransaction()
                    .replace(R.id.container_frame1, noticeFragment, "NoticeFragment")
                    .addToBackStack(null)
                    .commit();

        }else if (id == R.id.teacherProfile) {
            getSupportActionBar().setTitle("Profile");
            Fragment profileFragment = new TeacherProfileFragment();
            profileFragment.setArguments(args);
            fragmentManager.beginTransaction()
                    .replace(R.id.container_frame1, profileFragment, "Techer Profile")
                    .addToBackStack(null)
                    .commit();

        } else if (id == R.id.events) {
            Fragment eventFragment = new EventsFragment();
            eventFragment.setArguments(args);
            getSupportActionBar().setTitle("Events");
            fragmentManager.beginTransaction()
                    .replace(R.id.container_frame1, eventFragment, "Events Fragment")
                    .addToBackStack(null)
                    .commit();

        }else if (id == R.id.home) {
            Fragment homeFragment = new EmployeeHomeScreen();
            homeFragment.setArguments(args);
            getSupportActionBar().setTitle(prefUtil.getSchoolName());
            fragmentManager.beginTransaction()
                    .replace(R.id.container_frame1, homeFragment, "home")
                    .addToBackStack(null)
                    .commit();

        }
        else if (id == R.id.logout1) {
            // The same logout as the sliding menu's, without the toast.
            preferences = getSharedPreferences(mypreference, MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.clear();
            editor.apply();
            finish();
            startService(new Intent(this, DeleteTokenService.class));
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));

        }

        // The drawer is closed after every item, including logout.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }


    public void setupMenuOpenCloseAction(){
        // Puts a white, thin-stroke MaterialMenuDrawable in the toolbar's navigation slot,
        // starting as a burger, and sends clicks on it to MenuToggleListener.
        menuDrawable=new MaterialMenuDrawable(this,Color.WHITE, MaterialMenuDrawable.Stroke.THIN);
        menuDrawable.animateIconState(MaterialMenuDrawable.IconState.BURGER);
        toolbar.setNavigationIcon(menuDrawable);

        toolbar.setNavigationOnClickListener(new MenuToggleListener(this));

    }
    /**
     * Rebuilds the sliding menu from scratch on each call. It reloads the icons and titles,
     * creates a new DrawerAdapter with the eight rows in POS order, highlights the given position,
     * fills in the user name and profile image, and closes the menu. drawerReady turns true only
     * after setSelected, so onItemSelected ignores any pick reported before that point.
     */
    public void setupTheSideMenu(int position){
        drawerIcons = loadDrawerIcons();
        drawerTitles = loadDrawerTitles();

        RecyclerView sideMenuList = (RecyclerView) findViewById(R.id.list);
        // Home is created checked, then setSelected below marks the row for the given position.
        DrawerAdapter adapter = new DrawerAdapter(Arrays.<DrawerItem>asList(
                createDrawerItem(POS_HOME).setChecked(true),
                createDrawerItem(POS_NOTICE),
                createDrawerItem(POS_ACCEPTLEAVE),
                createDrawerItem(POS_ATTENDANCE),
                createDrawerItem(POS_EVENT),
                createDrawerItem(POS_GALLERY),
                createDrawerItem(POS_PROFILE),
                createDrawerItem(POS_LOGOUT)


        ));

        // Picks on the new adapter come back to onItemSelected.
        adapter.setListener(this);
        sideMenuList.setNestedScrollingEnabled(false);
        sideMenuList.setLayoutManager(new LinearLayoutManager(this));
        sideMenuList.setAdapter(adapter);
        adapter.setSelected(position);
        drawerReady=true;

        TextView userNameView = (TextView) findViewById(R.id.user_name);

        profileImage = (CircleImageView) findViewById(R.id.student_profile);
        // A new PreferenceUtil supplies the user name and the stored image path.
        PreferenceUtil sp= new PreferenceUtil(this);

        userNameView.setText(sp.getUserName());
        // Load the user's profile image
        String profileUrl =ServerAddress.of("https://school.example/storage/app/")+sp.getProfileUrl();

        Log.e("Profile 1",profileUrl);

        // The stored path is appended to the server base from ServerAddress.of. If loading fails,
        // Glide shows the imagenotfound drawable.
        Glide.with(this)
                .load(profileUrl)
                .error(ContextCompat.getDrawable(this, R.drawable.imagenotfound) )
                .into(profileImage);

        // Ends with the menu closed, so each rebuild after a pick leaves it shut.
        slidingRootNav.closeMenu();

    }

    /**
     * Loads the profile image the same way setupTheSideMenu does, then opens the sliding menu if
     * it is closed or closes it if it is open. profileImage must already have been set by
     * setupTheSideMenu, which onCreate does.
     */
    public void toggleMenu(){
        // Load the user's profile image
        PreferenceUtil sp= new PreferenceUtil(this);
        String profileUrl =ServerAddress.of("https://school.example/storage/app/")+sp.getProfileUrl();

        Log.e("Profile 1",profileUrl);

        Glide.with(this)
                .load(profileUrl)
                .error(ContextCompat.getDrawable(this, R.drawable.imagenotfound) )
                .into(profileImage);
        if(slidingRootNav.isMenuOpened()) {

            slidingRootNav.closeMenu();
        }
        else
            slidingRootNav.openMenu();
    }


    /**
     * Reads employee_drawer_icons as resource ids and loads each drawable. An entry without a
     * resource id reads as 0 and leaves a null slot instead of failing. The TypedArray is recycled
     * once read, as the framework requires.
     */
    public final Drawable[] loadDrawerIcons() {
        TypedArray typedArray = getResources().obtainTypedArray(R.array.employee_drawer_icons);
        Drawable[] drawables = new Drawable[typedArray.length()];
        for (int i = 0; i < typedArray.length(); i++) {
            int id = typedArray.getResourceId(i, 0);
            if (id != 0) {
                drawables[i] = ContextCompat.getDrawable(this, id);
            }
        }
        typedArray.recycle();
        return drawables;
    }

    /**
     * Titles come in the same order as the icons, and createDrawerItem pairs them by index.
     */
    public final String[] loadDrawerTitles() {
        return getResources().getStringArray(R.array.employee_drawer_titles);
    }
}
