/*
 * Keeps the leave request pager in step with the tab row by moving the ViewPager to the tapped
 * tab's index. Tab positions and page indices must line up one to one.
 */
package unnamed;

import android.support.design.widget.TabLayout;

import com.teltenix.user.sfs.LeaveRequest;

/**
 * A tapped tab shows its page in the leave request pager.
 */
public class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    public LeaveRequest activity;

    public TabSelectedListener(LeaveRequest activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.viewPager.setCurrentItem(tab.getPosition());
    }

    /**
     * Unselect and reselect need no action, since the pager already shows the selected tab's page.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
