package unnamed;

import android.content.Intent;

import com.teltenix.user.sfs.EmployeeActivity;
import com.teltenix.user.sfs.LoginActivity;
import com.teltenix.user.sfs.MainActivity;
import com.teltenix.user.sfs.Mainscreen;

/**
 * Runs when the splash delay is over: a stored login opens its home (Employee or parent),
 * otherwise the login screen opens. The splash screen then closes.
 */
public class SplashRunnable implements Runnable {

    public Mainscreen mainscreen;

    public SplashRunnable(Mainscreen mainscreen) {
        this.mainscreen = mainscreen;
    }

    @Override
    public void run() {
        Intent intent;
        if (!mainscreen.preferenceUtil.getLoginStatus()) {
            intent = new Intent(mainscreen, LoginActivity.class);
        } else if (mainscreen.preferenceUtil.getLoginType().equalsIgnoreCase("Employee")) {
            intent = new Intent(mainscreen, EmployeeActivity.class);
        } else {
            intent = new Intent(mainscreen, MainActivity.class);
        }
        mainscreen.startActivity(intent);
        mainscreen.finish();
    }
}
