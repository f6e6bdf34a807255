/*
 * Formats MPAndroidChart value labels as one-decimal numbers followed by a dollar sign, ignoring
 * the entry, data set index and view port.
 */
package com.teltenix.user.sfs.utility;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class MyValueFormatter implements IValueFormatter{

    public DecimalFormat decimalFormat;

    public MyValueFormatter() {
        // The pattern always prints exactly one decimal, so 7f becomes "7.0$".
        decimalFormat = new DecimalFormat("######.0");
    }


    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return decimalFormat.format(value) + "$"; // e.g. append a dollar-sign
    }
}
