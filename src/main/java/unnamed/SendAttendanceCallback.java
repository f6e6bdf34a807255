/*
 * Retrofit callback for sending employee attendance. It dismisses the wait dialog, then shows a
 * dialog with the present, absent and on-leave counts from the first result record. A null body, a
 * non-success message or a failed call shows a toast.
 */
package unnamed;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.teltenix.user.sfs.EmplyoeeAttendace;
import com.teltenix.user.sfs.Module.AttendanceAddResponse;
import com.teltenix.user.sfs.URL;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Closes the wait dialog and shows the counts the server stored, or the server's failure text.
 */
public class SendAttendanceCallback implements Callback<AttendanceAddResponse> {

    public EmplyoeeAttendace screen;
    public ProgressDialog progressDialog;

    public SendAttendanceCallback(EmplyoeeAttendace screen, ProgressDialog progressDialog) {
        this.screen = screen;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(Call<AttendanceAddResponse> call, Response<AttendanceAddResponse> response) {
        // The dialog is dismissed first, so it closes for every outcome.
        progressDialog.dismiss();
        AttendanceAddResponse res = response.body();
        if (res == null) {
            Toast.makeText(screen.getContext(), "Getting Null from server", Toast.LENGTH_SHORT).show();
        } else if (URL.SUCCESS.equals(res.getMsg()) && res.getResult() != null && !res.getResult().isEmpty()) {
            // Only the first record's counts are shown.
            AttendanceAddResponse.AttedanceDetails details = res.getResult().get(0);
            screen.alertOneButton(details.getNo_of_present(), details.getNo_of_absent(), details.getNo_of_onleave());
        } else {
            Toast.makeText(screen.getContext(), res.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<AttendanceAddResponse> call, Throwable t) {
        progressDialog.dismiss();
        t.printStackTrace();
        // The toast adds the throwable's message text after the "Failure : " prefix.
        Toast.makeText(screen.getContext(), "Failure : " + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
