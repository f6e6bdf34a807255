// Stand-in for MPAndroidChart, written for this project (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition { BOTTOM }

    // BOTTOM, the only position this app uses, is where the chart draws the labels.
    private XAxisPosition position = XAxisPosition.BOTTOM;
    private boolean centerAxisLabels;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    // Centred labels sit in the middle of each granularity step instead of on its start.
    public boolean isCenterAxisLabelsEnabled() {
        return centerAxisLabels;
    }

    public void setCenterAxisLabels(boolean centerAxisLabels) {
        this.centerAxisLabels = centerAxisLabels;
    }
}
