/*
 * Fetches the signed-in user's gallery list from the server and lays out one tile per picture in a
 * GridLayout. Each tile shows a placeholder drawable until Glide loads the picture from baseUrl
 * plus its file name. onCreateView builds the wait dialog and the grid, clears imageNames, then
 * starts loadImages. The reply reaches showImages, which appends each picture name to imageNames
 * in tile order. A tile tap opens a dialog whose ViewPager pages through imageNames, starting at
 * the tapped picture.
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

public class EmployeeGalleryFragment extends Fragment {

    public static final String mypreference = "mypref";
    public SharedPreferences preferences;
    public String studentId;
    public GridLayout gridLayout;
    /**
     * Counts the tiles added by every showImages call on this fragment instance.
     */
    public int imageCount = 0;
    public ProgressDialog progressDialog;

    /**
     * Holds the picture names in the same order as the grid's tiles. showGallery hands this list
     * to the pager, so a tile's child index is also its page index.
     */
    public ArrayList<String> imageNames = new ArrayList<>();
    public String baseUrl = ServerAddress.of("http://media.example/storage/app/gallery/tmp/");

    public EmployeeGalleryFragment() {

    }


    public void loadImages() {
        // Not cancelable, so only the reply or the failure closes the wait dialog.
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The call runs in the background. onResponse or onFailure runs later, after onCreateView
        // has returned the view.
        RetrofitConfiguration.getRetrofitObj().getImage(new PreferenceUtil(getContext()).getUserid())
                .enqueue(new Callback<ImageModule>() {
            @Override
            public void onResponse(Call<ImageModule> call, Response<ImageModule> response) {

                // Dismissed before the activity check, so the dialog closes even when the screen
                // is gone.
                progressDialog.dismiss();
                // The screen was left before the answer came: there is nothing to show it in.
                if (getActivity() == null) {
                    return;
                }
                try {
                    ImageModule imageResponse = response.body();

                    // A null body and an empty list both end in the same toast. A null list from
                    // getDetails throws and is shown as an exception toast.
                    if (imageResponse != null && imageResponse.getDetails().size() > 0){
                        List<ImageModule.ImageDetail> imageDetails = imageResponse.getDetails();
                        showImages(imageDetails);

                    } else {
                        // no album
                        Toast.makeText(getContext(), "No any Photo Or Album Found", Toast.LENGTH_SHORT).show();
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

        // Builds one placeholder per picture, each fetched by its own call, indexed the same as
        // imageDetails.
        final List<Drawable> mydrawable = new ArrayList<Drawable>();
        for (int i = 0; i < imageDetails.size(); i++) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.childrens);
            mydrawable.add(drawable);

        }
        ProgressDialog loadingDialog = new ProgressDialog(getActivity());
        loadingDialog.setMessage("Please wait ...");
        loadingDialog.show();
        // Each pass inflates an image_view tile, fills in its name and number, and starts the
        // Glide load. The tile and its name are then appended together, which keeps the grid and
        // imageNames in step.
        for (int i = 0; i < imageDetails.size(); i++) {

            final ImageModule.ImageDetail album = imageDetails.get(i);

            final View view = getLayoutInflater().inflate(R.layout.image_view, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.image);
            final TextView photoName = (TextView) view.findViewById(R.id.name_of_photo);
            TextView number = (TextView) view.findViewById(R.id.number);
            // The placeholder stays until Glide replaces it. centerCrop fills the view and trims
            // the picture's overflow.
            imageView.setImageDrawable(mydrawable.get(i));
            photoName.setText(imageDetails.get(i).getAlbumName());
            // The number is the tile's 0-based position in this reply, so the first tile shows 0.
            number.setText(String.valueOf(i));
            Glide.with(getContext()).load(baseUrl + album.getPicture())
                    .centerCrop()
                    .into(imageView);

            gridLayout.addView(view);
            // The loading dialog closes during the first pass. The dismiss after the loop closes
            // it when the loop never runs.
            loadingDialog.dismiss();
            imageNames.add(album.getPicture());
            imageCount++;

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // the tile's place in the grid matches the picture's place in imageNames
                    int index = gridLayout.indexOfChild(v);
                    // Both arguments get the same index, and the pager starts at the second one.
                    showGallery(index, index);

                }
            });
        }
        loadingDialog.dismiss();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_galary, container, false);
        // Opens the host activity's mypref file in private mode.
        preferences = getActivity().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        // The key is read only when present; otherwise studentId stays null. The request takes its
        // id from PreferenceUtil instead.
        if (preferences.contains(" studentidKey ")) {
            studentId = preferences.getString(" studentidKey ", "");
        }
        // Built here, before loadImages, because loadImages shows it at once.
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
        // The cast needs an AppCompatActivity host. The title is set only when that host has an
        // action bar.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null)
            actionBar.setTitle("Gallery");

    }


    public final void showGallery(final int i, final int index) {


        final Dialog dialog = new Dialog(getContext());
        // This must come before setContentView, because Android throws if a window feature is
        // requested after content is added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        final LayoutInflater layoutInflater = getActivity().getLayoutInflater();

        final View view = layoutInflater.inflate(R.layout.gallery_layout, null);

        ViewPager viewPager = (ViewPager) view.findViewById(R.id.pager);
        // The adapter is given the imageNames list itself, as filled so far.
        GalleryAdapter galleryAdapter = new GalleryAdapter(getActivity(), imageNames);


        viewPager.setAdapter(galleryAdapter);

        // Called after setAdapter, since the pager needs its pages before it can move to index.
        // The true argument animates the move.
        viewPager.setCurrentItem(index, true);

        dialog.setContentView(view);
        dialog.show();
    }


}
