/*
 * Click handler for the login button that checks both input fields before LoginActivity sends the
 * login.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.teltenix.user.sfs.LoginActivity;

/**
 * Login button: with both fields filled the login request goes out, otherwise a message shows.
 */
public class LoginClickListener implements View.OnClickListener {

    public LoginActivity loginActivity;

    public LoginClickListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onClick(View v) {
        // The text is trimmed before the check, so a field holding only spaces, such as "  ",
        // counts as empty and no request goes out.
        if (loginActivity.usernameField.getText().toString().trim().isEmpty()
                || loginActivity.passwordField.getText().toString().trim().isEmpty()) {
            Toast.makeText(loginActivity, "Please enter username and password", Toast.LENGTH_LONG).show();
            return;
        }
        loginActivity.newLogin();
    }
}
