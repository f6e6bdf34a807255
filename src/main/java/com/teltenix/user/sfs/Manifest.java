/*
 * Holds the C2D_MESSAGE permission name as a constant string.
 */
package com.teltenix.user.sfs;

public final class Manifest {

    public static final class permission {

        public static final String C2D_MESSAGE = "com.teltenix.user.sfs.permission.C2D_MESSAGE";

    }

}
