package unnamed;

import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Tap on a profile picture (ProfileFragment, TeacherProfileFragment): opens the image picker; the
 * picked image comes back to the fragment's onActivityResult under request code 100.
 */
public class ProfileImageClickListener implements View.OnClickListener {

    public Fragment fragment;

    public ProfileImageClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        fragment.startActivityForResult(pick, 100);
    }
}
