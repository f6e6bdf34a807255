/*
 * An empty class that declares no fields, methods or constructors.
 */
package com.teltenix.user.sfs;

public class DataBindingInfo
{
}
