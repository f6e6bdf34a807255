package com.teltenix.user.sfs.Helper;

/**
 * The side menus call itemSelected with a POS_ position and an empty data string.
 */
public interface MenuItemSelectedInterface
{
    void itemSelected(int itemIndex, String data);
}
