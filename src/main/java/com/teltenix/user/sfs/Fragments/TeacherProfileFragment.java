/*
 * Shows the signed-in teacher's stored profile and lets the teacher replace the profile picture.
 * onCreateView binds the views and loads the remote picture with Glide, falling back to a
 * placeholder drawable. It fills the text fields from PreferenceUtil and attaches click listeners
 * that each receive this fragment. When a picture result reaches onActivityResult, the decoded
 * image is kept in selectedBitmap and a small preview is shown. uploadProfileImage then sends the
 * full-size image as a Base64 JPEG together with the employee id, and UploadImageCallback handles
 * the reply.
 */
package com.teltenix.user.sfs.Fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.teltenix.user.sfs.R;
import com.teltenix.user.sfs.utility.PreferenceUtil;
import com.teltenix.user.sfs.utility.RetrofitConfiguration;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import unnamed.ChangePasswordClickListener;
import unnamed.SavePasswordClickListener;
import unnamed.UploadImageCallback;
import unnamed.ProfileImageClickListener;
import com.teltenix.user.sfs.utility.ServerAddress;

public class TeacherProfileFragment extends Fragment
{
    /**
     * The fields are public, and the listener and callback objects are constructed with a
     * reference to this fragment.
     */
    public TextView profileNameText, profileNameFromListText, studentPhoneText, sectionNameText, classNameText;
    public CircleImageView profileImage;
    public PreferenceUtil preferenceUtil;
    public Button changePasswordButton, savePasswordButton;
    public CardView detailCard;
    public EditText oldPasswordField, newPasswordField;
    /**
     * Holds the full-resolution picked image; encodeBitmapToBase64 reads it, so it must be set
     * before uploadProfileImage is called.
     */
    public Bitmap selectedBitmap;
    public boolean uploadInProgress = false;

    /**
     * Compresses at JPEG quality 100 into memory and then Base64-encodes the bytes. With DEFAULT
     * flags the encoded text contains line breaks, and it is about four thirds the size of the
     * JPEG, so a 300 KB JPEG becomes roughly 400 KB of text.
     */
    public final String encodeBitmapToBase64()
    {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream .toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    public final void setupProfileImageClick()
    {
        profileImage.setOnClickListener(new ProfileImageClickListener(this));
    }

    /**
     * The image is sent under the employee id read from preferences, and the asynchronous result
     * goes to UploadImageCallback.
     */
    public final void uploadProfileImage()
    {
        String base64EncodedString = encodeBitmapToBase64();
        RetrofitConfiguration.getRetrofitObj()
                .uploadTeacherImage(preferenceUtil.getEmpID(), base64EncodedString)
                .enqueue(new UploadImageCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 100 with RESULT_OK and non-null data is handled; a cancelled pick or
        // any other request code leaves the current picture unchanged.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null)
        {
            Uri uri = data.getData();

            try
            {
                // The full-size decode is what gets uploaded; the scaled copy below is only for
                // the on-screen preview.
                selectedBitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), uri);
                // Scales to exactly 180 by 180 with filtering, ignoring the aspect ratio, so a 360
                // by 240 photo is squashed into a square preview.
                Bitmap scaled = Bitmap.createScaledBitmap(selectedBitmap, 180, 180, true);

                profileImage.setImageBitmap(scaled);
                // If decoding throws, the catch skips both the preview and the upload and says so.
                uploadProfileImage();
            }
            catch (IOException e)
            {
                e.printStackTrace();
                Toast.makeText(getContext(), "Could not open the picture", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.employee_profile, container, false);

        // Created first because the picture URL and every text field below read from it.
        preferenceUtil = new PreferenceUtil(getContext());
        changePasswordButton = v.findViewById(R.id.btnChangePassword);
        savePasswordButton = v.findViewById(R.id.btnsavePassword);
        detailCard = v.findViewById(R.id.cardViewDetail);
        profileImage = v.findViewById(R.id.profile);

        oldPasswordField = v.findViewById(R.id.oldPassword);
        newPasswordField = v.findViewById(R.id.newPassword);


  // The stored profile path is appended directly to the server base with no separator added
  // between them.
  String url = ServerAddress.of("https://portal.example/storage/app/")+preferenceUtil.getProfileUrl();

        Log.e("Profile 1",url);
        // If the load fails, Glide shows the imagenotfound drawable in the circle view instead.
        Glide.with(getContext()).load(url)
                .error(ContextCompat.getDrawable(getContext(), R.drawable.imagenotfound))
                .into(profileImage);


        profileNameText = v.findViewById(R.id.profile_name);
        profileNameFromListText = v.findViewById(R.id.profile_name_from_list);
        studentPhoneText = v.findViewById(R.id.student_phone);
        sectionNameText = v.findViewById(R.id.section_name);
        classNameText = v.findViewById(R.id.class_name);

        // The user name fills two separate views, and all values come from preferences rather than
        // from a network call.
        profileNameText.setText(preferenceUtil.getUserName());
        profileNameFromListText.setText(preferenceUtil.getUserName());
        classNameText.setText(preferenceUtil.getClassName());
        studentPhoneText.setText(preferenceUtil.getMobile_Number());
        sectionNameText.setText(preferenceUtil.getSectionName());

        setupProfileImageClick();
        changePasswordButton.setOnClickListener(new ChangePasswordClickListener(this));
        // The save button is looked up again by id here; it is the same view already held in
        // savePasswordButton.
        v.findViewById(R.id.btnsavePassword).setOnClickListener(new SavePasswordClickListener(this));

        return v;
    }

    @Override
    public void onResume()
    {
        // The title is reset on every resume, so it stays correct after returning from another
        // screen.
        super.onResume();
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        ActionBar ab = activity.getSupportActionBar();

        if(ab != null) { ab.setTitle("Profile"); }
    }
}
