/*
 * Dialog button handler that closes the dialog and then sends ResetPasswordWithOTP back to the
 * login screen.
 */
package unnamed;

import android.content.DialogInterface;

import com.teltenix.user.sfs.ResetPasswordWithOTP;

/**
 * OK on the password-changed dialog: back to the login screen.
 */
public class PasswordChangedDialogListener implements DialogInterface.OnClickListener {

    public ResetPasswordWithOTP resetPasswordWithOTP;

    public PasswordChangedDialogListener(ResetPasswordWithOTP resetPasswordWithOTP) {
        this.resetPasswordWithOTP = resetPasswordWithOTP;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before navigating, so it does not stay open over the next
        // screen.
        dialog.dismiss();
        ResetPasswordWithOTP.returnToLogin(resetPasswordWithOTP);
    }
}
