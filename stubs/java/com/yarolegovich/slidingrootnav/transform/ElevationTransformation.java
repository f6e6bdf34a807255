// Stand-in for SlidingRootNav, written for this project (not served by any registry): only the members this app calls.
package com.yarolegovich.slidingrootnav.transform;

import android.view.View;

public class ElevationTransformation implements RootTransformation {

    private final float endElevationDp;

    public ElevationTransformation(float endElevationDp) {
        this.endElevationDp = endElevationDp;
    }

    @Override
    public void transform(float dragProgress, View rootView) {
        float density = rootView.getResources().getDisplayMetrics().density;
        rootView.setElevation(dragProgress * endElevationDp * density);
    }
}
