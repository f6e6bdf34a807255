/*
 * Formats MPAndroidChart axis labels as numbers with one decimal place followed by a dollar sign.
 */
package com.teltenix.user.sfs.utility;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class MyAxisValueFormatter implements IAxisValueFormatter{

    public DecimalFormat decimalFormat;

    public MyAxisValueFormatter() {
        // With this pattern 12.34f becomes "12.3$" and 0.5f becomes ".5$", since no integer digit
        // is required.
        decimalFormat = new DecimalFormat("######.0");
    }


    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        return decimalFormat.format(value) + "$"; // e.g. append a dollar-sign
    }
}
