/*
 * Supplies the day cells of a month grid to a GridView. refreshDays fills the static day_string
 * list with "yyyy-MM-dd" strings, starting with the tail of the previous month so the 1st lands
 * under its weekday, for maxWeeks times 7 cells. getView reads that list by position, greys days
 * outside the month, highlights the creation date, and calls setEventView to mark dates found in
 * CalendarCollection.date_collection_arr. Because day_string is static, all instances share it and
 * each refresh replaces it for every one of them.
 */
package com.teltenix.user.sfs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Calendar view implementation Adapter
 */

public class CalendarAdapter extends BaseAdapter {
    public Context context;

    public Calendar month;
    public GregorianCalendar originalMonth;
    public GregorianCalendar pmonth; // calendar instance for previous month

    public GregorianCalendar pmonthmaxset;
    public int firstDayOfWeek;
    public int previousMonthDays;
    public int startOffset;

    public String currentDateString, todayString;
    public DateFormat dateFormat;
    public int totalCells, maxWeeks;

    // for highlight eventView representing event
    public ArrayList<String> eventDates;

    public ArrayList<CalendarCollection> date_collection_arr;

    public static List<String> day_string; // Days in string format for display
    public View selectedView; // view used to show selected color background



    /**
     * The caller's calendar is kept by reference and moved to day 1, so any month change the
     * caller makes shows on the next refreshDays.
     */
    public CalendarAdapter(Context context, GregorianCalendar monthCalendar,
                           ArrayList<CalendarCollection> date_collection_arr) {

        CalendarAdapter.day_string = new ArrayList<>();
        // Changes the default locale for the whole process, not just this adapter.
        Locale.setDefault(Locale.US);
        month = monthCalendar;
        // Cloned before day 1 is set, so todayString is the full creation date, not the first of
        // the month.
        originalMonth = (GregorianCalendar) monthCalendar.clone();
        this.context = context;
        month.set(GregorianCalendar.DAY_OF_MONTH, 1);

        this.date_collection_arr = date_collection_arr;
        eventDates = new ArrayList<>();
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        todayString = dateFormat.format(originalMonth.getTime());
        refreshDays();
    }

    /**
     * pmonth must already be a clone of month at day 1, as refreshDays makes it. It is moved back
     * one month, wrapping from month 0 to month 11 of the previous year, and that month's length
     * is returned; for a March grid this gives 28 or 29.
     */
    public final int getPreviousMonthMaxDay() {
        if (month.get(GregorianCalendar.MONTH) == month
                .getActualMinimum(GregorianCalendar.MONTH)) {
            pmonth.set((month.get(GregorianCalendar.YEAR) - 1),
                    month.getActualMaximum(GregorianCalendar.MONTH), 1);
        } else {
            pmonth.set(GregorianCalendar.MONTH,
                    month.get(GregorianCalendar.MONTH) - 1);
        }
        return pmonth.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);
    }

    @Override
    public int getCount() {
        return CalendarAdapter.day_string.size();
    }

    @Override
    public Object getItem(int position) {
        return CalendarAdapter.day_string.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void getPositionList(String date, final Activity activity) {

        for (int i = 0; i < CalendarCollection.date_collection_arr.size(); i++) {

            CalendarCollection calendarCollection = CalendarCollection.date_collection_arr.get(i);
            String present_date = calendarCollection.date;

            date.equals(present_date);

        }

    }


    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.cal_item, null);

        }

        TextView dayView = (TextView) view.findViewById(R.id.date);
        String[] separatedTime = CalendarAdapter.day_string.get(position).split("-");

        String gridvalueString = separatedTime[2].replaceFirst("^0*", "");// taking last part of date. ie; 2 from 2012-12-02.

        int gridValue = Integer.parseInt(gridvalueString);

        // A month starting on Wednesday (4) puts the previous month's last three days at positions
        // 0 to 2 and the 1st at position 3. The 1st is the only cell below firstDayOfWeek that
        // passes, because its value is 1.
        if ((gridValue > 1) && (position < firstDayOfWeek)) {// checking whether the date is of current month or not.

            dayView.setTextColor(Color.GRAY);
            dayView.setClickable(false);
            dayView.setFocusable(false);

        } else if (((gridValue < 7) && (position > 28)))
        {
            // From position 29 on, a current-month day is at least 24, so a value under 7 there
            // can only belong to the next month.
            dayView.setTextColor(Color.GRAY);
            dayView.setClickable(false);
            dayView.setFocusable(false);

        } else {

            // setting current month's days in black color.
            dayView.setTextColor(Color.parseColor("#000000"));
        }

        // Compares the whole date string, so only the creation date is highlighted, and it stays
        // that way while paging months.
        if (CalendarAdapter.day_string.get(position).equals(todayString)) {

            view.setBackgroundColor(Color.CYAN);

        } else {

            view.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        dayView.setText(gridvalueString);

        // create date string for comparison
        String date = CalendarAdapter.day_string.get(position);

        if (date.length() == 1) {
            date = "0" + date;
        }

        // show icon if dates with event
        ImageView iconView = (ImageView) view.findViewById(R.id.date_icon);

        if (date.length() > 0 && eventDates != null && eventDates.contains((date))) {

            iconView.setVisibility(View.VISIBLE);

        } else {

            iconView.setVisibility(View.GONE);
        }

        // assign event for each calendar item.
        setEventView(view, position, dayView, iconView);

        return view;
    }

    public void refreshDays() {
        // clear items
        eventDates.clear();
        day_string.clear();
        Locale.setDefault(Locale.US);
        pmonth = (GregorianCalendar) month.clone();

        // month start day. ie; sunday, monday, etc
        firstDayOfWeek = month.get(GregorianCalendar.DAY_OF_WEEK);

        maxWeeks = month.getActualMaximum(GregorianCalendar.WEEK_OF_MONTH);

        // number of cells
        totalCells = maxWeeks * 7;

        // previous month days
        previousMonthDays = getPreviousMonthMaxDay();

        // Calendar offset for start of the adapter.
        startOffset = previousMonthDays - (firstDayOfWeek - 1);

        pmonthmaxset = (GregorianCalendar) pmonth.clone();

        // Days offset for previous month
        pmonthmaxset.set(GregorianCalendar.DAY_OF_MONTH, startOffset + 1);

        for (int n = 0; n < totalCells; n++) {

            currentDateString = dateFormat.format(pmonthmaxset.getTime());

            pmonthmaxset.add(GregorianCalendar.DATE, 1);

            CalendarAdapter.day_string.add(currentDateString);

        }

    }

    // Sets eventView view.
    public void setEventView(View v, int pos, TextView txt, ImageView img) {

        // All entries are scanned. A date marked "A" gets a pink icon and one marked "P" a dark
        // grey icon, and other messages change nothing; if a date appears more than once, the last
        // matching entry sets the colour.
        final int len = CalendarCollection.date_collection_arr.size();
        for (int i = 0; i < len; i++) {
            CalendarCollection calendarCollection = CalendarCollection.date_collection_arr.get(i);
            String dateFromCalendarCollection = calendarCollection.date;
            String event_message = calendarCollection.event_message;

            if (day_string.size() > pos) {
                String date = day_string.get(pos);
                if (date.equals(dateFromCalendarCollection) && event_message.equals("A")) {
                    img.setVisibility(View.VISIBLE);
                    img.setBackgroundColor(Color.parseColor("#FF4081"));
                    txt.setTextColor(Color.BLACK); //event day
                } else if (date.equals(dateFromCalendarCollection) && event_message.equals("P")) {
                    img.setVisibility(View.VISIBLE);
                    img.setBackgroundColor(Color.parseColor("#343434"));
                    txt.setTextColor(Color.BLACK); //event day
                }
            }
        }
    }

    // set items
    public void setItems(ArrayList<String> items) {

        // Single-character items get a leading zero; the caller's list is changed in place and
        // then kept as eventDates.
        for (int i = 0; i != items.size(); i++) {
            if (items.get(i).length() == 1) {

                items.set(i, "0" + items.get(i));
            }
        }
        eventDates = items;
    }

    /**
     * Sets day selected color
     */
    public View setSelected(View view, int pos) {
        // The previously selected cell is repainted dark grey before the new one turns cyan.
        if (selectedView != null) {

            selectedView.setBackgroundColor(Color.parseColor("#343434"));
        }

        view.setBackgroundColor(Color.CYAN);
        if (day_string.size() > pos) {
            String date = day_string.get(pos);
            // Selecting today's cell leaves selectedView on the earlier cell, so the next
            // selection repaints that cell rather than today.
            if (!date.equals(todayString)) {
                selectedView = view;
            }

        }
        return view;
    }


}
