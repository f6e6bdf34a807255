package unnamed;

import android.content.DialogInterface;

import com.teltenix.user.sfs.MainActivity;

/**
 * OK on the fee due-date reminder: closes the dialog.
 */
public class FeeDialogClickListener implements DialogInterface.OnClickListener {

    public MainActivity mainActivity;

    public FeeDialogClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
