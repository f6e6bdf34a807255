/*
 * Integer ids for data-binding variables; leave, value 3, is the variable AcceptLeave fills
 * through binding.setLeave.
 */
package com.teltenix.user.sfs;

public class BR {
    public static final int _all = 0;
    public static final int result = 1;
    public static final int fees = 2;
    public static final int leave = 3;
    public static final int emphome = 4;
    public static final int name = 5;
    public static final int leaveItem = 6;
    public static final int id = 7;
    public static final int home = 8;
    public static final int notice = 9;
}
