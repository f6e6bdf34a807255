/*
 * Splash screen: shows its layout, then after splashDelay milliseconds (3000, three seconds) a
 * Handler posts SplashRunnable, built with this activity, on the thread that ran onCreate.
 */
package com.teltenix.user.sfs;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.teltenix.user.sfs.utility.PreferenceUtil;

import unnamed.SplashRunnable;

public class Mainscreen extends AppCompatActivity {
    public final int splashDelay = 3000;
    public PreferenceUtil preferenceUtil;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainscreen);
        preferenceUtil=new PreferenceUtil(Mainscreen.this);
        new Handler().postDelayed(new SplashRunnable(Mainscreen.this), splashDelay);
    }
}
