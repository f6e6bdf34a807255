// Stand-in for SlidingRootNav, written for this project (not served by any registry): only the members this app calls.
package com.yarolegovich.slidingrootnav.transform;

import android.view.View;

public interface RootTransformation {

    void transform(float dragProgress, View rootView);
}
