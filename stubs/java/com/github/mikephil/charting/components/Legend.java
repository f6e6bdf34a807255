// Stand-in for MPAndroidChart, written for this project (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.components;

// The chart draws the legend as one row of coloured squares and labels at the top right.
public class Legend {

    public enum LegendVerticalAlignment { TOP }

    public enum LegendHorizontalAlignment { RIGHT }

    public enum LegendOrientation { HORIZONTAL }

    // Each enum holds only the value this app uses, and that is where the chart draws the legend;
    // the row spacing matters only for stacked rows, which this chart never draws.
    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.TOP;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.RIGHT;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private boolean drawInside;
    private float xOffsetDp = 5f;
    private float yOffsetDp = 3f;
    private float yEntrySpaceDp;
    private float textSizeDp = 10f;

    public void setVerticalAlignment(LegendVerticalAlignment verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    // Inside: drawn over the bars; otherwise the chart keeps a strip above the bars for it.
    public boolean isDrawInsideEnabled() {
        return drawInside;
    }

    public void setDrawInside(boolean drawInside) {
        this.drawInside = drawInside;
    }

    public float getXOffset() {
        return xOffsetDp;
    }

    public void setXOffset(float dp) {
        xOffsetDp = dp;
    }

    public float getYOffset() {
        return yOffsetDp;
    }

    public void setYOffset(float dp) {
        yOffsetDp = dp;
    }

    public void setYEntrySpace(float dp) {
        yEntrySpaceDp = dp;
    }

    public float getTextSize() {
        return textSizeDp;
    }

    public void setTextSize(float dp) {
        textSizeDp = dp;
    }
}
