/*
 * Supplies ViewPager pages for a fixed list of GalleryModel pictures. It inflates a new page for
 * each position and loads the picture into it with Picasso. Each page's root view is also the key
 * object handed back to the pager, which is why isViewFromObject compares by identity and
 * destroyItem removes the object as a view.
 */
package com.ralvevel.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevel.R;
import com.ralvevel.databinding.ItemGalleryBinding;
import com.ralvevel.models.GalleryModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * One page per gallery picture. The image view carries its GalleryModel as tag, which
 * GalleryFragment reads back to show the picture full screen.
 */
public class AdpGallery extends PagerAdapter {

    private final ArrayList<GalleryModel> arrayGallery;
    private final Context context;

    public AdpGallery(Context context, ArrayList<GalleryModel> arrayGallery) {
        this.context = context;
        this.arrayGallery = arrayGallery;
    }

    @Override
    public int getCount() {
        return arrayGallery.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The identity check holds because instantiateItem returns the same root view that it adds
        // to the container.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ItemGalleryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_gallery, container, false);
        GalleryModel model = arrayGallery.get(position);
        binding.imGallery.setTag(model);
        // GalleryFragment passes only pictures with a non-blank URL.
        Picasso.with(context).load(model.getImageurl()).into(binding.imGallery);
        // PagerAdapter leaves it to the adapter to attach its page, so the root is added to the
        // container before it is returned as the key.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
