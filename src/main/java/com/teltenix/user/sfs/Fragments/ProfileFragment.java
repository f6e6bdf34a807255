/*
 * Shows the signed-in student's profile and lets them replace the profile picture. onCreateView
 * fills the text views from PreferenceUtil and reads the student id from the "mypref" shared
 * preferences. It then loads the current picture with Glide and hands this fragment to the click
 * listeners for the password button and the picture. A picked image comes back through
 * onActivityResult, which keeps the full bitmap in a field and shows a 180 by 180 copy. It then
 * uploads the full bitmap as Base64 JPEG through uploadProfileImage, whose reply goes to
 * UploadImageCallback.
 */
package com.teltenix.user.sfs.Fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import unnamed.ProfileImageClickListener;
import unnamed.UploadImageCallback;
import com.teltenix.user.sfs.utility.ServerAddress;

public class ProfileFragment extends Fragment {

    public static final String mypreference = "mypref";
    public CircleImageView profile_img;
    public Button  changeBtn,savePasswordBtn;
    public PreferenceUtil prefUtil;
    public SharedPreferences prefs;
    public String studentid;
    public CardView detailCard;
    public TextView name,nameFromList,className,sectionName,phone;
    public Bitmap bitmap;
    public boolean isUploading = false;
    public final int mode = 1;

    public ProfileFragment() {

    }

    //***********
    //ACTIVITY
    //***********

    @Override
    public void onResume(){
        super.onResume();
        ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
        // The title is set only when the host activity has an action bar, but the cast still
        // requires an AppCompatActivity.
        if (actionBar != null)
        actionBar.setTitle("Profile");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_profile, container, false);

        prefUtil = new PreferenceUtil(getContext());
        changeBtn = view.findViewById(R.id.btnChangePassword);
        savePasswordBtn = view.findViewById(R.id.btnsavePassword);
        detailCard = view.findViewById(R.id.cardViewDetail);
        profile_img = view.findViewById(R.id.profile);

        //TEXT
        name = (TextView) view.findViewById(R.id.profile_name);
        nameFromList = view.findViewById(R.id.profile_name_from_list);
        className = view.findViewById(R.id.class_name);
        sectionName   = view.findViewById(R.id.section_name);
        phone = view.findViewById(R.id.student_phone);

        name.setText(prefUtil.getUserName());
        // The same stored user name fills both name views.
        nameFromList.setText(prefUtil.getUserName());
        className.setText(prefUtil.getClassName());
        sectionName.setText(prefUtil.getSectionName());
        phone.setText(prefUtil.getMobile_Number());

        // Same file name as the mypreference constant.
        prefs = getActivity().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        // The key has a leading and a trailing space and must match exactly. When it is absent,
        // studentid stays null, and that null is what uploadProfileImage sends.
        if (prefs.contains(" studentidKey ")) {
            studentid = prefs.getString(" studentidKey ", "");
        }

        // These run last, after every view field is assigned, because they use profile_img and
        // changeBtn.
        loadProfileImage();
        setChangePasswordListener();
        setProfileImageListener();


        return view;
    }


    //************************
    //OPERATIONAL FUNCTIONS
    //************************

    public final String getBase64Image() {

        // JPEG-compress the picked bitmap and encode it as Base64
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Quality 100 keeps the most detail and gives the largest output. The bitmap field must
        // already be set by onActivityResult before this runs.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        byte[] b = outputStream.toByteArray();
        // Base64.DEFAULT inserts line breaks into the output, so a large image becomes a
        // multi-line string.
        return Base64.encodeToString(b, Base64.DEFAULT);
    }

    public final void loadProfileImage(){
        // The stored profile path is appended directly to the base address, so it has to be a
        // relative path.
        String profileUrl =  ServerAddress.of("https://school.example/storage/app/")+ prefUtil.getProfileUrl();
        Log.e("Profile 1",profileUrl);
        // When the load fails, Glide shows the imagenotfound drawable instead.
        Glide.with(getContext()).load(profileUrl)
                .error(ContextCompat.getDrawable(getContext(),R.drawable.imagenotfound))
                .into(profile_img);
    }

    //SET LISTENERS

    public final void setChangePasswordListener(){
        changeBtn.setOnClickListener(new ChangePasswordClickListener(this));
    }

    public final void setProfileImageListener(){
        profile_img.setOnClickListener(new ProfileImageClickListener(this));
    }
    public final void uploadProfileImage(){

        String base64 = getBase64Image();

        // Sends the stored student id with the encoded image. The call is queued, and the reply
        // goes to UploadImageCallback, which is given this fragment.
        RetrofitConfiguration.getRetrofitObj().uploadImage(studentid, base64).enqueue(new UploadImageCallback(this));

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only request code 100 with a successful result. Cancelled picks, other codes and
        // a null intent change nothing.
        if (requestCode==100 && resultCode== Activity.RESULT_OK){
            if(data!=null){
                Uri imageUri=data.getData();
                try {
                    bitmap=MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(),imageUri);
                    // The scaled copy is only the on-screen preview; the upload still uses the
                    // full-size bitmap field.
                    Bitmap scaledbitmap = Bitmap.createScaledBitmap(bitmap, 180, 180, true);
                    profile_img.setImageBitmap(scaledbitmap);
                    // The upload starts only after the decode has succeeded and the preview is
                    // shown.
                    uploadProfileImage();
                } catch (IOException e) {
                    // A failed decode skips both the preview and the upload, and says so.
                    e.printStackTrace();
                    Toast.makeText(getContext(), "Could not open the picture", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


}
