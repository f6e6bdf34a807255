// Stand-in for SlidingRootNav, written for this project (not served by any registry): only the members this app calls.
package com.yarolegovich.slidingrootnav.callback;

public interface DragStateListener {

    void onDragStart();

    void onDragEnd(boolean isMenuOpened);
}
