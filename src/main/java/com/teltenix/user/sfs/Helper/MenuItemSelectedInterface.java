package com.teltenix.user.sfs.Helper;

/**
 * EmployeeSideMenuHelper calls itemSelected with a POS_ position and an empty data string.
 */
public interface MenuItemSelectedInterface
{
    void itemSelected(int itemIndex, String data);
}
