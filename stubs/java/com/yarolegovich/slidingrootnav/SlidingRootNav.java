// Stand-in for SlidingRootNav, written for this project (not served by any registry): only the members this app calls.
package com.yarolegovich.slidingrootnav;

public interface SlidingRootNav {

    void openMenu();

    void closeMenu();

    boolean isMenuOpened();
}
