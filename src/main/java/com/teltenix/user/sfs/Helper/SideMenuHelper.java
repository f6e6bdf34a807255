/*
 * Builds and drives a sliding side menu for activities with a toolbar, through one helper object
 * kept in a static field. getInstance injects the drawer layout into the calling activity.
 * setupMenuOpenCloseAction puts an animated burger icon on the toolbar, and setupTheSideMenu fills
 * the drawer list, the user name and the profile picture; both need getInstance first. toggleMenu
 * reuses the profileImage view found by setupTheSideMenu, and onDragEnd animates the drawable made
 * by setupMenuOpenCloseAction, so those setups must come first. Taps travel from DrawerAdapter to
 * onItemSelected. That method passes them on to the activity when it implements
 * MenuItemSelectedInterface, as decided by the static SELECTED_POSITION and the
 * itemSelectionEnabled flag together.
 */
package com.teltenix.user.sfs.Helper;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.TextView;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.bumptech.glide.Glide;
import com.teltenix.user.sfs.Menu.DrawerAdapter;
import com.teltenix.user.sfs.Menu.DrawerItem;
import com.teltenix.user.sfs.Menu.SimpleItem;
import com.teltenix.user.sfs.Menu.SpaceItem;
import com.teltenix.user.sfs.R;
import com.teltenix.user.sfs.utility.PreferenceUtil;
import com.yarolegovich.slidingrootnav.SlidingRootNav;
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder;
import com.yarolegovich.slidingrootnav.callback.DragListener;
import com.yarolegovich.slidingrootnav.callback.DragStateListener;
import com.yarolegovich.slidingrootnav.transform.ElevationTransformation;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;

import unnamed.NavigationClickListener;
import com.teltenix.user.sfs.utility.ServerAddress;

public class SideMenuHelper implements DragListener,DragStateListener,DrawerAdapter.OnItemSelectedListener{
    /**
     * The one shared helper. getInstance replaces it whenever a different activity asks, and
     * cleanSideMenuHelper clears it so the next call rebuilds it.
     */
    public static SideMenuHelper instance = null;
    /**
     * Set only when the activity passed to getInstance implements MenuItemSelectedInterface. While
     * it is null, onItemSelected just closes the menu.
     */
    public MenuItemSelectedInterface itemSelectedListener;
    public Activity activity;
    public Toolbar toolbar;
    public SlidingRootNav slidingRootNav;
    public MaterialMenuDrawable menuDrawable;
    /**
     * Gate for passing taps on. It stays false until setupTheSideMenu finishes, and a tap on a
     * different entry turns it off again until the menu is set up anew, so a burst of taps on
     * other entries yields only the first itemSelected call.
     */
    public boolean itemSelectionEnabled = false;
    public CircleImageView profileImage;
    /**
     * Both arrays are indexed by the POS_ constants, and are loaded from the
     * ld_activityScreenTitles and ld_activityScreenIcons resource arrays.
     */
    public String[] menuTitles;
    public Drawable[] menuIcons;

    /**
     * Static, so it is shared by every activity that uses the menu. It goes back to 0 (POS_HOME)
     * when the menu is built for a new activity, and to -1 (no entry) on Back in MainActivity.
     * onItemSelected compares new taps against it.
     */
    public  static int SELECTED_POSITION;

    /**
     * Each POS_ value is an index into menuTitles and menuIcons, and also the row's position in
     * the DrawerAdapter list built in setupTheSideMenu.
     */
    public static final int POS_HOME = 0;
    public static final int POS_NOTICE = 1;
    public static final int POS_EVENT = 2;
    public static final int POS_ATTENDANCE = 3;
    public static final int POS_REQUESTLEAVE = 4;
    public static final int POS_FEES = 5;
    public static final int POS_RESULT = 6;
    public static final int POS_PROFILE = 7;

    public static final int POS_GALLERY = 8;
    public static final int POS_FEEDBACK = 9;

    /**
     * Position 10 holds the spacer row in the drawer list, so logout is 11. The resource arrays
     * need at least 12 entries, and entry 10 is never read.
     */
    public static final int POS_LOGOUT = 11;

    /**
     * The menu is built and injected on the first call from each activity, into that activity,
     * starting at POS_HOME. Later calls from the same activity reuse it and only rebind the
     * toolbar.
     */
    public static SideMenuHelper getInstance(Activity activity,Toolbar toolbar){
        // The comparison is by reference, so a new object of the same activity class also gets a
        // freshly injected menu.
        if(instance == null || instance.activity != activity){
            instance = new SideMenuHelper();
            // A freshly built menu always starts on the home entry.
            SELECTED_POSITION = POS_HOME;
            // inject places menu_left_drawer into the activity's views, which is why
            // setupTheSideMenu can later find R.id.list and the header views through the activity.
            // The helper itself is registered to hear drag state changes.
            instance.slidingRootNav = new SlidingRootNavBuilder(activity)
                                    .withDragDistance(180)
                                    .withRootViewScale(0.8f)
                                    .withRootViewElevation(10)
                                    .withRootViewYTranslation(4)
                                    .addRootTransformation(new ElevationTransformation(10f))
                                    .withMenuLayout(R.layout.menu_left_drawer)
                                    .addDragStateListener(instance)
                                    .inject();
        }
        // Reassigned on every call, so setupMenuOpenCloseAction and the menu methods use the
        // activity and toolbar of the latest call.
        instance.activity = activity;
        instance.toolbar = toolbar;
        // If the activity does not implement the interface, any listener already set on this same
        // instance is kept.
        if(activity instanceof  MenuItemSelectedInterface)
            instance.itemSelectedListener = (MenuItemSelectedInterface) activity;
        return instance;
    }

    public void setupMenuOpenCloseAction(){
        // onDragEnd animates this drawable, so this method must run before any drag of the menu
        // ends.
        menuDrawable = new MaterialMenuDrawable(activity, Color.WHITE, MaterialMenuDrawable.Stroke.THIN);
        menuDrawable.animateIconState(MaterialMenuDrawable.IconState.BURGER);
        toolbar.setNavigationIcon(menuDrawable);
        // The click listener is given this helper rather than the activity.
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
    }

    public void setupTheSideMenu(int position) {
        menuIcons = loadMenuIcons();
        menuTitles = loadMenuTitles();
        // The array order fixes adapter positions: 0 to 9 match POS_HOME to POS_FEEDBACK, 10 is a
        // 48 dp spacer and 11 is logout. Home starts checked so that setSelected below has a
        // checked row to clear.
        DrawerItem[] drawerItems = {
                createDrawerItem(POS_HOME).setChecked(true),
                createDrawerItem(POS_NOTICE),
                createDrawerItem(POS_EVENT),
                createDrawerItem(POS_ATTENDANCE),
                createDrawerItem(POS_REQUESTLEAVE),
                createDrawerItem(POS_FEES),
                createDrawerItem(POS_RESULT),
                createDrawerItem(POS_PROFILE),
                createDrawerItem(POS_GALLERY),
                createDrawerItem(POS_FEEDBACK),
                new SpaceItem(48),
                createDrawerItem(POS_LOGOUT)
        };
        DrawerAdapter adapter = new DrawerAdapter(Arrays.asList(drawerItems));
        adapter.setListener(this);
        RecyclerView list = activity.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // setSelected moves the check from home to position and calls back into onItemSelected. On
        // a fresh instance itemSelectionEnabled is still false here, so that callback only closes
        // the menu. A position of 10 hits the spacer, which is not selectable, so home stays
        // checked.
        adapter.setSelected(position);
        // Turning selection on only after the first setSelected keeps the activity from being told
        // about the entry it was built to show.
        itemSelectionEnabled = true;
        TextView userName = activity.findViewById(R.id.user_name);
        profileImage = activity.findViewById(R.id.student_profile);
        // The header shows the stored user name, and a picture whose URL is the address from
        // ServerAddress.of followed by the stored profile image name.
        PreferenceUtil preferenceUtil = new PreferenceUtil(activity);
        userName.setText(preferenceUtil.getUserName());
        String imageName = preferenceUtil.getProfileUrl();
        String path = ServerAddress.of("https://school.example/storage/app/")+imageName;

        Log.e("Profile 1",path);
        // If loading fails, the imagenotfound drawable is shown instead of an empty view.
        Glide.with(activity).load(path).error(ContextCompat.getDrawable(activity,R.drawable.imagenotfound)).into(profileImage);
        // Leaves the screen content showing once setup is done.
        slidingRootNav.closeMenu();

    }

    public void toggleMenu(){
        // The picture is reloaded on every toggle, so a picture changed elsewhere shows the next
        // time the menu opens.
        PreferenceUtil preferenceUtil = new PreferenceUtil(activity);
        String path = ServerAddress.of("https://school.example/storage/app/")+preferenceUtil.getProfileUrl();
        Log.e("Profile 1",path);
        Glide.with(activity).load(path).error(ContextCompat.getDrawable(activity,R.drawable.imagenotfound)).into(profileImage);

        if(slidingRootNav.isMenuOpened()){
            slidingRootNav.closeMenu();
        }else {
            slidingRootNav.openMenu();
        }
    }

    public final DrawerItem createDrawerItem(int position) {
        // An array index error is thrown if the resource arrays are shorter than position + 1, and
        // a null icon slot is handed on as is. Unchecked rows are tinted black and the checked row
        // colorPrimary.
        return new SimpleItem(menuIcons[position], menuTitles[position])
                .withIconTint(getThemeColor(R.color.black))
                .withTextTint(getThemeColor(R.color.black))
                .withSelectedIconTint(getThemeColor(R.color.colorPrimary))
                .withSelectedTextTint(getThemeColor(R.color.colorPrimary));
    }

    public void cleanSideMenuHelper(){
        // The next getInstance call then injects a new menu, even for the same activity, and
        // resets SELECTED_POSITION to POS_HOME.
        instance = null;
    }

    @Override
    public void onDragStart() {
    }

    @Override
    public void onDrag(float progress) {

    }

    @Override
    public void onDragEnd(final boolean isMenuOpened) {
        // Shows an arrow while the menu is open and a burger while it is closed.
        if(isMenuOpened)
            menuDrawable.animateIconState(MaterialMenuDrawable.IconState.ARROW);
        else menuDrawable.animateIconState(MaterialMenuDrawable.IconState.BURGER);
    }

    @Override
    public void onItemSelected(final int position) {
        // Example: with SELECTED_POSITION at 0, a tap on row 3 turns selection off, runs
        // itemSelected(3, "") and sets SELECTED_POSITION to 3. A further tap before
        // setupTheSideMenu runs again only closes the menu. Tapping row 0 instead keeps selection
        // on and still calls itemSelected.
        if (itemSelectedListener != null && itemSelectionEnabled) {
            if(SELECTED_POSITION != position){
                itemSelectionEnabled = false;
            }
            itemSelectedListener.itemSelected(position, "");
            SELECTED_POSITION = position;
        }
        // Runs in every case, including when the tap was not passed on.
        slidingRootNav.closeMenu();
    }

    public final Drawable[] loadMenuIcons(){
        // A row with no resource id (getResourceId returns 0) leaves a null slot instead of
        // shrinking the array, so the indexes stay aligned with menuTitles.
        TypedArray ta = activity.getResources().obtainTypedArray(R.array.ld_activityScreenIcons);
        Drawable[] icons = new Drawable[ta.length()];
        for (int i = 0; i < ta.length(); i++) {
            int id = ta.getResourceId(i, 0);
            if (id != 0) {
                icons[i] = ContextCompat.getDrawable(activity, id);
            }
        }
        // Hands the TypedArray back to the framework; it must not be read after this.
        ta.recycle();

        return icons;
    }

    public final String[] loadMenuTitles(){
        return activity.getResources().getStringArray(R.array.ld_activityScreenTitles);
    }

    @ColorInt
    public final int getThemeColor(@ColorRes int color) {
        return ContextCompat.getColor(activity, color);
    }

}
