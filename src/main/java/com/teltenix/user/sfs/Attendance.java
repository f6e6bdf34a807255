/*
 * Shows a month of attendance as a calendar grid with previous and next buttons. onCreateView
 * creates cal_month for the current moment and passes that same object to CalendarAdapter. The
 * adapter sets it to day 1 and builds its cells from it and from the static
 * CalendarCollection.date_collection_arr. setNextMonth and setPreviousMonth only move cal_month,
 * so refreshCalendar must follow them to rebuild the cells and the label.
 */
package com.teltenix.user.sfs;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.GregorianCalendar;

import unnamed.NextMonthClickListener;
import unnamed.CalendarDayClickListener;
import unnamed.PreviousMonthClickListener;

/**
 * Attendance fragment to display attendance calendar view
 */

public class Attendance extends Fragment {

    public GregorianCalendar cal_month, cal_month_copy;
    public CalendarAdapter calendarAdapter;
    public TextView monthLabel;
    public View rootView;

    public Attendance() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.attendance_xml, container, false);

        // The cast assumes the default locale yields a Gregorian calendar.
        cal_month = (GregorianCalendar) GregorianCalendar.getInstance();
        // Cloned before the adapter moves cal_month to day 1, so the copy keeps today's full date.
        cal_month_copy = (GregorianCalendar) cal_month.clone();
        calendarAdapter = new CalendarAdapter(getActivity(), cal_month,
                CalendarCollection.date_collection_arr);
        monthLabel = (TextView) rootView.findViewById(R.id.tv_month);
        monthLabel.setText(DateFormat.format("MMMM yyyy", cal_month));

        ImageButton prevousButton = (ImageButton) rootView.findViewById(R.id.ib_prev);

        // Click listener for the previous button
        prevousButton.setOnClickListener(new PreviousMonthClickListener(Attendance.this));
        ImageButton nextButton = (ImageButton) rootView.findViewById(R.id.Ib_next);

        // Click listener for the next button
        nextButton.setOnClickListener(new NextMonthClickListener(Attendance.this));

        GridView gridview = (GridView) rootView.findViewById(R.id.gv_calendar);
        gridview.setAdapter(calendarAdapter);

        gridview.setOnItemClickListener(new CalendarDayClickListener(Attendance.this));

        return rootView;
    }

    // change month according to the dates
    public void refreshCalendar() {
        // refreshDays reads the shared cal_month, so it picks up any month change made before this
        // call.
        calendarAdapter.refreshDays();
        calendarAdapter.notifyDataSetChanged();
        monthLabel.setText(DateFormat.format("MMMM yyyy", cal_month));
    }

    public void setNextMonth() {

        // Month indexes run 0 to 11. From 11 the year goes up by one and the month resets to 0 at
        // day 1; otherwise the month rises by one, which cannot spill over because the adapter
        // left the day at 1.
        if (cal_month.get(GregorianCalendar.MONTH) == cal_month
                .getActualMaximum(GregorianCalendar.MONTH)) {
            cal_month.set((cal_month.get(GregorianCalendar.YEAR) + 1),
                    cal_month.getActualMinimum(GregorianCalendar.MONTH), 1);
        } else {
            cal_month.set(GregorianCalendar.MONTH,
                    cal_month.get(GregorianCalendar.MONTH) + 1);
        }

    }

    /**
     * Set prev month data
     */
    public void setPreviousMonth() {
        // From month 0 the year drops by one and the month becomes 11 at day 1; otherwise the
        // month is lowered by one.
        if (cal_month.get(GregorianCalendar.MONTH) == cal_month
                .getActualMinimum(GregorianCalendar.MONTH)) {
            cal_month.set((cal_month.get(GregorianCalendar.YEAR) - 1),
                    cal_month.getActualMaximum(GregorianCalendar.MONTH), 1);
        } else {
            cal_month.set(GregorianCalendar.MONTH,
                    cal_month.get(GregorianCalendar.MONTH) - 1);
        }
    }


}
