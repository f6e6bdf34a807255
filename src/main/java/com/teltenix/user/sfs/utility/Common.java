/*
 * Declares an empty class with no fields and no methods.
 */
package com.teltenix.user.sfs.utility;

public class Common {
}
