/*
 * Fetches the signed-in user's gallery list and adds one tile per picture to a GridLayout. Each
 * tile shows a placeholder drawable until Glide loads the picture from baseUrl plus its file name.
 * onCreateView builds the wait dialog and the grid, clears imageNames, then starts loadImages. The
 * reply reaches showImages, which adds tiles and their names in the same order, and a tile's grid
 * index is passed to showGallery.
 */
package com.teltenix.user.sfs.Fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.teltenix.user.sfs.Adapter.GalleryAdapter;
import com.teltenix.user.sfs.Module.ImageModule;
import com.teltenix.user.sfs.R;
import com.teltenix.user.sfs.utility.PreferenceUtil;
import com.teltenix.user.sfs.utility.RetrofitConfiguration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.teltenix.user.sfs.utility.ServerAddress;

/**
 * The same picture grid as EmployeeGalleryFragment. Here an empty result shows an alert dialog;
 * tapping a tile opens the pager at that picture.
 */
public class GalaryFragment extends Fragment {

    public static final String mypreference = "mypref";
    public SharedPreferences preferences;
    public String studentId;
    public GridLayout gridLayout;
    public ProgressDialog progressDialog;
    /**
     * Holds picture names in tile order. The pager reads this list, so a tile's child index is
     * also its page.
     */
    public ArrayList<String> imageNames = new ArrayList<>();
    public String baseUrl = ServerAddress.of("http://media.example/storage/app/gallery/tmp/");

    public GalaryFragment() {

    }


    public void loadImages() {
        // Not cancelable, so only the reply or the failure closes the dialog.
        progressDialog.setCancelable(false);
        progressDialog.show();
        RetrofitConfiguration.getRetrofitObj().getImage(new PreferenceUtil(getContext()).getUserid())
                .enqueue(new Callback<ImageModule>() {
            @Override
            public void onResponse(Call<ImageModule> call, Response<ImageModule> response) {
                // Logged at error level on every reply, before any check.
                Log.e("OnRwsponse","onrespsn");

                // Closed before the activity check, so the dialog never stays up after the screen
                // is gone.
                progressDialog.dismiss();
                // The screen was left before the answer came: there is nothing to show it in.
                if (getActivity() == null) {
                    return;
                }
                try {
                    ImageModule imageResponse = response.body();

                    // A null body or an empty list leads to showEmptyAlert. A null list throws and
                    // is shown as an exception toast.
                    if (imageResponse != null && imageResponse.getDetails().size() > 0){
                        List<ImageModule.ImageDetail> imageDetails = imageResponse.getDetails();
                        showImages(imageDetails);

                    } else {
                        // no album
                        showEmptyAlert();
                    }

                } catch (Exception e) {
                    Toast.makeText(getActivity(), "Getting Exception : " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();

                }

            }

            @Override
            public void onFailure(Call<ImageModule> call, Throwable t) {

                progressDialog.dismiss();
                t.printStackTrace();
                // The toast needs an attached activity. The stack trace is printed either way.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Failure : " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    public void showEmptyAlert() {
        new AlertDialog.Builder(getContext())
                .setTitle("")
                .setMessage("No any Photo Or Album Found")

                // The dialog is automatically dismissed when a dialog button is clicked.
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })

                // A null listener allows the button to dismiss the dialog and take no further action.
                .setNegativeButton(android.R.string.no, null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }


    public void showImages(List<ImageModule.ImageDetail> imageDetails) {

        // Builds one placeholder per picture, indexed the same as imageDetails.
        final List<Drawable> mydrawable = new ArrayList<Drawable>();
        for (int i = 0; i < imageDetails.size(); i++) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.childrens);
            mydrawable.add(drawable);

        }
        ProgressDialog loadingDialog = new ProgressDialog(getActivity());
        loadingDialog.setMessage("Please wait ...");
        loadingDialog.show();
        // Each pass inflates a tile, sets its placeholder and album name, and starts Glide. It
        // then appends the tile and the name together, so the grid index and the list index agree.
        for (int i = 0; i < imageDetails.size(); i++) {

            final ImageModule.ImageDetail album = imageDetails.get(i);

            View view = getLayoutInflater().inflate(R.layout.image_view, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.image);
            TextView photoName = (TextView) view.findViewById(R.id.name_of_photo);
            imageView.setImageDrawable(mydrawable.get(i));
            photoName.setText(imageDetails.get(i).getAlbumName());
            // centerCrop fills the image view and trims the picture's overflow. Glide swaps out
            // the placeholder once the load ends.
            Glide.with(getContext()).load(baseUrl + album.getPicture())
                    .centerCrop()
                    .into(imageView);
            gridLayout.addView(view);
            // The wait dialog closes during the first pass. The dismiss after the loop closes it
            // when the loop never runs.
            loadingDialog.dismiss();
            imageNames.add(album.getPicture());

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tile's index in the grid is looked up at tap time, not fixed when the
                    // tile is made.
                    showGallery(gridLayout.indexOfChild(v));
                }
            });
        }
        loadingDialog.dismiss();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_galary, container, false);
        // mypref is opened in private mode. studentId is set only when the key exists and
        // otherwise stays null. The request uses PreferenceUtil's id instead.
        preferences = getActivity().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        if (preferences.contains(" studentidKey ")) {
            studentId = preferences.getString(" studentidKey ", "");
        }
        // Built before loadImages, because loadImages shows it at once.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please wait...");
        gridLayout = (GridLayout) rootView.findViewById(R.id.galaryGrideView);
        // A view made again (back from another screen) starts an empty grid, so the names start
        // again with it.
        imageNames.clear();
        loadImages();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast needs an AppCompatActivity host. The title is skipped when there is no action
        // bar.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null)
            actionBar.setTitle("Gallery");

    }

    /**
     * Opens a dialog whose pager pages through every name in imageNames, starting at index.
     */
    public final void showGallery(int index) {
        Dialog dialog = new Dialog(getContext());
        // This must come before setContentView, because Android throws if a window feature is
        // requested after content is added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = getActivity().getLayoutInflater().inflate(R.layout.gallery_layout, null);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.pager);
        viewPager.setAdapter(new GalleryAdapter(getActivity(), imageNames));
        // Called after setAdapter, since the pager needs its pages before it can move to index.
        // The true argument animates the move.
        viewPager.setCurrentItem(index, true);
        dialog.setContentView(view);
        dialog.show();
    }
}
