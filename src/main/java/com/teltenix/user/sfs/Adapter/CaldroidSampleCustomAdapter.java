/*
 * Draws each day cell of a Caldroid month grid. getView reuses or inflates a cell, then applies
 * styling in a fixed order: out-of-month text colour, the disabled or out-of-range look, the
 * selected look, and, only when neither of those two applied, the today or normal background.
 * Padding is captured before any background change and put back afterwards. setCustomResources
 * from the base class runs last, so nothing set here overwrites what it applies.
 */
package com.teltenix.user.sfs.Adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltenix.user.sfs.R;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidGridAdapter;

import hirondelle.date4j.DateTime;

import java.util.Map;

/**
 * This is example about how to use Caldroid by extending
 * CaldroidGridAdapter and override the getView() method to do
 * customization.
 *
 */

public class CaldroidSampleCustomAdapter extends CaldroidGridAdapter {
    /**
     * Passes month, year and both data maps straight to CaldroidGridAdapter, which supplies the
     * fields getView reads, such as datetimeList, month, minDateTime, maxDateTime, disableDates
     * and selectedDates.
     */
    public CaldroidSampleCustomAdapter(Context context, int month, int year,
                                       Map<String, Object> caldroidData,
                                       Map<String, Object> extraData) {
        super(context, month, year, caldroidData, extraData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // For reuse
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.custom_cell, null);
        }

        // Read before any setBackgroundResource call so the original values can be restored at the
        // end.
        int topPadding = convertView.getPaddingTop();
        int leftPadding = convertView.getPaddingLeft();
        int bottomPadding = convertView.getPaddingBottom();
        int rightPadding = convertView.getPaddingRight();

        TextView tv1 = (TextView) convertView.findViewById(R.id.tv1);
        TextView tv2 = (TextView) convertView.findViewById(R.id.tv2);

        // Reset to black first because a reused cell may still carry the grey or disabled colour
        // of the date it showed before.
        tv1.setTextColor(Color.BLACK);

        // Get dateTime of this cell
        DateTime dateTime = this.datetimeList.get(position);
        Resources resources = context.getResources();

        // Set color of the dates in previous / next month
        if (dateTime.getMonth() != month) {
            tv1.setTextColor(resources
                    .getColor(R.color.caldroid_darker_gray));
        }

        // Each flag becomes true when its style was not applied; the plain or today background is
        // set only when both are true.
        boolean shouldResetDisabledView = false;
        boolean shouldResetSelectedView = false;

        // Customize for disabled dates and date outside min/max dates
        if ((minDateTime != null && dateTime.lt(minDateTime))
                || (maxDateTime != null && dateTime.gt(maxDateTime))
                || (disableDates != null && disableDates.indexOf(dateTime) != -1)) {

            tv1.setTextColor(CaldroidFragment.disabledTextColor);
            if (CaldroidFragment.disabledBackgroundDrawable == -1) {
                convertView.setBackgroundResource(R.drawable.disable_cell);
            } else {
                convertView.setBackgroundResource(CaldroidFragment.disabledBackgroundDrawable);
            }

            // A disabled date that is also today gets the red_border_gray_bg drawable in place of
            // the disabled background.
            if (dateTime.equals(getToday())) {
                convertView.setBackgroundResource(R.drawable.red_border_gray_bg);
            }

        } else {
            shouldResetDisabledView = true;
        }

        // Customize for selected dates
        if (selectedDates != null && selectedDates.indexOf(dateTime) != -1) {
            // Checked after the disabled case, so a date that is both disabled and selected ends
            // with the sky blue background and black text.
            convertView.setBackgroundColor(resources
                    .getColor(R.color.caldroid_sky_blue));

            tv1.setTextColor(Color.BLACK);

        } else {
            shouldResetSelectedView = true;
        }

        if (shouldResetDisabledView && shouldResetSelectedView) {
            // Customize for today
            if (dateTime.equals(getToday())) {
                convertView.setBackgroundResource(R.drawable.red_border);
            } else {
                convertView.setBackgroundResource(R.drawable.cell_bg);
            }
        }

        // Day number as text, for example day 7 gives "7"; tv2 always gets the same fixed text.
        tv1.setText("" + dateTime.getDay());
        tv2.setText("Hi");

        // This is to recover the padding
        convertView.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);

        // Set custom color if required
        setCustomResources(dateTime, convertView, tv1);

        return convertView;
    }

}
