package com.teltenix.user.sfs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.teltenix.user.sfs.utility.ServerAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host, Robolectric, from Mainscreen as a user does, and prints what each
 * screen shows. Run by the README's command only (surefire leaves it out of the test run):
 * -Dusername and -Dpassword sign in; -Dsfs.server names the server, else the stand-in starts here.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() {
        if (System.getProperty(ServerAddress.PROPERTY) == null) {
            TestServer.start();
        }
        Activity screen = TestLogin.start();
        show(screen);
        String username = System.getProperty("username");
        if (username != null && screen instanceof LoginActivity) {
            LoginActivity login = (LoginActivity) screen;
            TestLogin.typeAndClick(login, username, System.getProperty("password", ""));
            TestServer.await(() -> shadowOf(login).peekNextStartedActivity() != null);
            screen = TestLogin.next(login);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            show(screen);
        }
    }

    private static void show(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + " ==");
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text instanceof EditText && text.getHint() != null ? "[" + text.getHint() + "]" : "";
            if (!shown.trim().isEmpty()) {
                System.out.println("  " + shown.trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
