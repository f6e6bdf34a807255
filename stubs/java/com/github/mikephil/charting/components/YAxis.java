// Stand-in for MPAndroidChart, written for this project (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    private float spaceTopPercent = 10f;

    // Room left above the highest value, in percent of the value range.
    public float getSpaceTop() {
        return spaceTopPercent;
    }

    public void setSpaceTop(float percent) {
        spaceTopPercent = percent;
    }
}
