/*
 * ViewPager adapter that shows one image per page. The URL is each file name appended to baseUrl,
 * loaded by Glide with an error drawable as fallback. instantiateItem adds the inflated page to
 * the container and returns that view as the page key. That is why isViewFromObject compares the
 * view with the object, and why destroyItem can cast it back to remove it.
 */
package com.teltenix.user.sfs.Adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.teltenix.user.sfs.R;

import java.util.ArrayList;
import com.teltenix.user.sfs.utility.ServerAddress;

public class GalleryAdapter extends PagerAdapter {

    public ArrayList<String> imageNames;
    public Context context;
    public LayoutInflater inflater;
    /**
     * Each entry in imageNames is a file name that is appended to this base path.
     */
    public String baseUrl = ServerAddress.of("http://school-portal.example/storage/app/gallery/tmp/");

    public GalleryAdapter(Context context, ArrayList<String> imageNames) {
        this.context = context;
        this.imageNames = imageNames;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public int getCount() {
        return imageNames.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.slide, container, false);
        ImageView imageView = view.findViewById(R.id.image);

        // For example, a name "a.jpg" is loaded from baseUrl followed by "a.jpg".
        String imageUrl = baseUrl + imageNames.get(position);
        Glide.with(context)
                .load(imageUrl)
                .error(R.drawable.imagenotfound)
                .into(imageView);

        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so the cast to View holds.
        container.removeView((View) object);
    }
}
