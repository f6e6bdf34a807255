package com.teltenix.user.sfs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Signs in from the app's start as a user does: Mainscreen waits its splash delay, SplashRunnable
 * opens LoginActivity, the seed's credentials are typed and sent, and the home that LoginCallback
 * starts is built and returned. Call TestServer.start() first.
 */
public final class TestLogin {

    private TestLogin() {
    }

    static MainActivity parent() {
        return (MainActivity) signIn("parent1", "parent123");
    }

    static EmployeeActivity employee() {
        return (EmployeeActivity) signIn("teacher1", "teacher123");
    }

    /** Starts the app and shows the screen the splash hands over to. */
    static Activity start() {
        Mainscreen splash = Robolectric.buildActivity(Mainscreen.class).setup().get();
        ShadowLooper.idleMainLooper(splash.splashDelay, TimeUnit.MILLISECONDS);
        return next(splash);
    }

    /** Types the credentials into the login screen and clicks login. */
    static void typeAndClick(LoginActivity login, String username, String password) {
        login.usernameField.setText(username);
        login.passwordField.setText(password);
        login.loginButton.performClick();
    }

    /** Any login stored before (another user's, in the same test) is dropped first, as a logout does. */
    static Activity signIn(String username, String password) {
        RuntimeEnvironment.getApplication().getSharedPreferences(LoginActivity.mypreference, Context.MODE_PRIVATE).edit().clear().commit();
        LoginActivity login = (LoginActivity) start();
        typeAndClick(login, username, password);
        TestServer.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login);
    }

    /** Builds the activity that the given one started last, or null if it started none. */
    static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
