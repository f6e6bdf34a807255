package com.teltenix.user.sfs;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The leave pages: the requests list first, then the form to apply for leave.
 */
public class TabAdapter extends FragmentPagerAdapter {

    public int tabCount;

    public TabAdapter(FragmentManager fragmentManager, int tabCount) {
        super(fragmentManager);
        this.tabCount = tabCount;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new LeaveRequestFrag();
        }
        return new ApplyLeave();
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
