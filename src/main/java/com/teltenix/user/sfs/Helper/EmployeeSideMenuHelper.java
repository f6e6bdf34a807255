/*
 * Builds and runs the employee's sliding side menu. getInstance keeps one shared helper: the
 * SlidingRootNav is injected only on the first call, while the activity, toolbar and listener are
 * rebound on every call. cleanSideMenuHelper drops the shared instance, so the next getInstance
 * call builds a new one. Call setupMenuOpenCloseAction to create the drawable that onDragEnd
 * animates, and setupTheSideMenu to fill the list and arm awaitingSelection. A tap forwards its
 * position to the activity only while the flag is armed, records it in SELECTED_POSITION and then
 * closes the menu.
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
import android.widget.TextView;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.teltenix.user.sfs.Menu.DrawerAdapter;
import com.teltenix.user.sfs.Menu.DrawerItem;
import com.teltenix.user.sfs.Menu.SimpleItem;
import com.teltenix.user.sfs.R;
import com.teltenix.user.sfs.utility.PreferenceUtil;
import com.yarolegovich.slidingrootnav.SlidingRootNav;
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder;
import com.yarolegovich.slidingrootnav.callback.DragListener;
import com.yarolegovich.slidingrootnav.callback.DragStateListener;
import com.yarolegovich.slidingrootnav.transform.ElevationTransformation;


import java.util.Arrays;

import unnamed.NavigationClickListener;

public class EmployeeSideMenuHelper implements DragListener, DragStateListener, DrawerAdapter.OnItemSelectedListener
{
    /**
     * These positions match both the order of items given to the adapter and the indices into the
     * icon and title arrays, so each resource array needs at least seven entries.
     */
    public static final int POS_HOME = 0;
    public static final int POS_NOTICE = 1;
    public static final int POS_ACCEPTLEAVE = 2;
    public static final int POS_ATTENDANCE = 3;
    public static final int POS_EVENT = 4;
    public static final int POS_PROFILE = 5;
    public static final int POS_LOGOUT = 6;

    public SlidingRootNav slidingRootNav;
    public MaterialMenuDrawable menuDrawable;
    public Drawable[] drawerIcons;
    public String[] drawerTitles;
    public Toolbar toolbar;
    public RecyclerView drawerRecyclerView;
    /**
     * Static, so it keeps the last forwarded position even after cleanSideMenuHelper clears the
     * instance.
     */
    public static int SELECTED_POSITION;

    // Set once the side menu is built; a selection is forwarded only once per setup
    public boolean awaitingSelection = false;

    public Activity activity;
    public MenuItemSelectedInterface itemSelectedListener;

    public static EmployeeSideMenuHelper instance;

    /**
     * The nav is injected into the activity passed on the first call. Later calls with a different
     * activity reuse that same nav and only rebind the activity, toolbar and listener.
     */
    public static EmployeeSideMenuHelper getInstance(Activity activity, Toolbar toolbar)
    {
        if (instance == null)
        {
            instance = new EmployeeSideMenuHelper();
            instance.slidingRootNav = new SlidingRootNavBuilder(activity).withDragDistance(180)
                    .withRootViewScale(0.8f)
                    .withRootViewElevation(10)
                    .withRootViewYTranslation(4)
                    .addRootTransformation(new ElevationTransformation(10))
                    .withMenuLayout(R.layout.menu_left_drawer)
                    .addDragStateListener(instance)
                    .inject();
        }

        instance.activity = activity;
        instance.toolbar = toolbar;

        // If the new activity does not implement the interface, the listener from the previous
        // activity is kept.
        if (activity instanceof MenuItemSelectedInterface)
        {
            instance.itemSelectedListener = (MenuItemSelectedInterface) activity;
        }

        return instance;
    }

    @ColorInt
    public final int getThemeColor(@ColorRes int id) { return ContextCompat.getColor(activity, id); }

    /**
     * Builds the item from the icon and title at the same index. Unselected items are tinted black
     * and the selected item uses the primary colour.
     */
    public final DrawerItem createDrawerItem(int index)
    {
        return new SimpleItem(drawerIcons[index], drawerTitles[index])
                .withIconTint(getThemeColor(R.color.black))
                .withTextTint(getThemeColor(R.color.black))
                .withSelectedIconTint(getThemeColor(R.color.colorPrimary))
                .withSelectedTextTint(getThemeColor(R.color.colorPrimary));
    }

    /**
     * Clears only the static reference; the fields of the old object, including its nav, stay as
     * they are.
     */
    public void cleanSideMenuHelper() { instance = null; }

    @Override
    public void onDragEnd(boolean isMenuOpened)
    {
        // The icon shows an arrow when the menu ends open and a burger when it ends closed.
        // menuDrawable must already exist, so setupMenuOpenCloseAction has to run before the first
        // drag ends.
        if (isMenuOpened) { menuDrawable.animateIconState(MaterialMenuDrawable.IconState.ARROW); }
        else              { menuDrawable.animateIconState(MaterialMenuDrawable.IconState.BURGER); }
    }

    @Override
    public void onDrag(float progress) { }

    @Override
    public void onDragStart() { }

    @Override
    public void onItemSelected(int position)
    {
        // Only the first tap after setupTheSideMenu is forwarded; later taps just close the menu
        // until setup runs again. The flag is set after adapter.setSelected, so any callback made
        // by that call is not forwarded.
        if (itemSelectedListener != null && awaitingSelection)
        {
            awaitingSelection = false;
            itemSelectedListener.itemSelected(position, "");
            SELECTED_POSITION = position;
        }

        slidingRootNav.closeMenu();
    }

    public void setupMenuOpenCloseAction()
    {
        // A white, thin-stroke drawable that starts in the burger state, matching a closed menu.
        menuDrawable = new MaterialMenuDrawable(activity, Color.WHITE, MaterialMenuDrawable.Stroke.THIN);
        menuDrawable.animateIconState(MaterialMenuDrawable.IconState.BURGER);

        toolbar.setNavigationIcon(menuDrawable);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
    }

    public void setupTheSideMenu(int defaultItemPosition)
    {
        drawerIcons = loadDrawerIcons();
        drawerTitles = loadDrawerTitles();

        drawerRecyclerView = activity.findViewById(R.id.list);

        // The list order follows the POS_ constants, and HOME starts checked.
        DrawerAdapter adapter = new DrawerAdapter(Arrays.asList(
            createDrawerItem(POS_HOME).setChecked(true),
            createDrawerItem(POS_NOTICE),
            createDrawerItem(POS_ACCEPTLEAVE),
            createDrawerItem(POS_ATTENDANCE),
            createDrawerItem(POS_EVENT),
            createDrawerItem(POS_PROFILE),
            createDrawerItem(POS_LOGOUT)));

        adapter.setListener(this);

        drawerRecyclerView.setNestedScrollingEnabled(false);
        drawerRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        drawerRecyclerView.setAdapter(adapter);

        // Marks the caller's default item before the flag is armed below.
        adapter.setSelected(defaultItemPosition);

        awaitingSelection = true;

        TextView userNameView = activity.findViewById(R.id.user_name);
        // The header shows the user name stored in preferences.
        userNameView.setText(new PreferenceUtil(activity).getUserName());

        // Closes the menu so it always starts closed after setup.
        slidingRootNav.closeMenu();
    }

    public void toggleMenu()
    {
        if (slidingRootNav.isMenuOpened()) { slidingRootNav.closeMenu(); }
        else { slidingRootNav.openMenu(); }
    }

    public final Drawable[] loadDrawerIcons()
    {
        TypedArray iconTypedArray = activity.getResources().obtainTypedArray(R.array.employee_drawer_icons);
        Drawable[] icons = new Drawable[iconTypedArray.length()];

        for (int i = 0; i < iconTypedArray.length(); i++)
        {
            // A resource id of 0 means the entry is not a resource, and that slot is left null.
            int id = iconTypedArray.getResourceId(i, 0);
            if (id != 0)
            { icons[i] = ContextCompat.getDrawable(activity, id); }
        }

        // Recycled only after every entry has been read, since the typed array cannot be used
        // after recycle.
        iconTypedArray.recycle();
        return icons;
    }

    /**
     * Returns the titles in resource order, and createDrawerItem indexes them with the POS_
     * constants.
     */
    public final String[] loadDrawerTitles() { return activity.getResources().getStringArray(R.array.employee_drawer_titles); }
}
