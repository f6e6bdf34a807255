/*
 * Hosts the leave screens as two swipeable tabs, "REQUESTS" and "APPLY LEAVE", in that order.
 * TabAdapter is told the tab count, so it builds one page per tab. Swiping a page updates the
 * selected tab through TabLayoutOnPageChangeListener, and tab taps go to TabSelectedListener,
 * which is given this activity.
 */
package com.teltenix.user.sfs;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import unnamed.TabSelectedListener;

public class LeaveRequest extends AppCompatActivity {
    public ViewPager viewPager;
    public static int int_items = 2;
    public TabLayout tabLayout;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_request);


        viewPager = (ViewPager) findViewById(R.id.viewpagercooks);
        tabLayout = (TabLayout) findViewById(R.id.viewpager);

        // Provide custom title for the tabs
        tabLayout.addTab(tabLayout.newTab().setText("REQUESTS"));
        tabLayout.addTab(tabLayout.newTab().setText("APPLY LEAVE"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        TabAdapter tabAdapter = new TabAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(tabAdapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(
                new TabSelectedListener(this));
    }

}
