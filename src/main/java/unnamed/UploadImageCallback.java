/*
 * Handles the server's reply to a picture upload for whichever fragment made it. On a success
 * reply it stores the returned picture name through PreferenceUtil and confirms with a toast. On
 * any other reply, or a failed call, it shows a toast and stores nothing.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.teltenix.user.sfs.Module.EditProfileModule;
import com.teltenix.user.sfs.URL;
import com.teltenix.user.sfs.utility.PreferenceUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of a profile picture upload (ProfileFragment, TeacherProfileFragment): the stored picture
 * name becomes the profile picture the menus and profiles load; otherwise the server's answer shows.
 */
public class UploadImageCallback implements Callback<EditProfileModule> {

    public Fragment fragment;

    public UploadImageCallback(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<EditProfileModule> call, Response<EditProfileModule> response) {
        // A null context means the fragment is no longer attached. The reply is dropped, because
        // both the preferences and the toasts need a context.
        if (fragment.getContext() == null) {
            return;
        }
        EditProfileModule body = response.body();
        if (body != null && URL.SUCCESS.equals(body.getResponse())) {
            // A new PreferenceUtil is built on each success from the fragment's context. The
            // stored value is the name from the reply body, not the local file that was sent.
            new PreferenceUtil(fragment.getContext()).setProfileUrl(body.getPicture());
            Toast.makeText(fragment.getContext(), "Profile picture updated", Toast.LENGTH_LONG).show();
        } else {
            // Shows the server's own response text when a body came back. Otherwise it shows a
            // fixed message, as on an HTTP error where body() is null.
            Toast.makeText(fragment.getContext(), body != null ? body.getResponse() : "Picture not uploaded",
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<EditProfileModule> call, Throwable t) {
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), "Picture not uploaded", Toast.LENGTH_LONG).show();
        }
    }
}
