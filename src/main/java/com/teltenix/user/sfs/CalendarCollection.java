package com.teltenix.user.sfs;

import java.util.ArrayList;

/**
 * One marked day of the attendance calendar: a "yyyy-MM-dd" date and its mark ("P" present,
 * "A" absent). date_collection_arr holds the marks every CalendarAdapter shows.
 */
public class CalendarCollection {

    public static ArrayList<CalendarCollection> date_collection_arr = new ArrayList<>();

    public String date = "";
    public String event_message = "";

    public CalendarCollection(String date, String event_message) {
        this.date = date;
        this.event_message = event_message;
    }
}
