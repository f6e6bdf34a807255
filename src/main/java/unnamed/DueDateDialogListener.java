package unnamed;

import android.content.DialogInterface;

import com.teltenix.user.sfs.FeesDetails;

/**
 * OK on the fee due-date reminder: closes the dialog.
 */
public class DueDateDialogListener implements DialogInterface.OnClickListener {

    public FeesDetails feesDetails;

    public DueDateDialogListener(FeesDetails feesDetails) {
        this.feesDetails = feesDetails;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
