package unnamed;

import android.content.DialogInterface;

import com.teltenix.user.sfs.ParentActivity;

/**
 * OK on the fee due-date reminder: closes the dialog.
 */
public class FeesInstallmentDialogListener implements DialogInterface.OnClickListener {

    public ParentActivity parentActivity;

    public FeesInstallmentDialogListener(ParentActivity parentActivity) {
        this.parentActivity = parentActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
