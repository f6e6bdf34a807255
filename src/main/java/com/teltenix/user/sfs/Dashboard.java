/*
 * An empty fragment that adds no view or behaviour of its own.
 */
package com.teltenix.user.sfs;

import android.support.v4.app.Fragment;

public class Dashboard extends Fragment {
}
