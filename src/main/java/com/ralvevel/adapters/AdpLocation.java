/*
 * Builds one ViewPager page per LocationModel. It assembles a multi-line address and hides the
 * hours row when no time is given. getItemPosition returns POSITION_NONE, so each
 * notifyDataSetChanged, including the one from refreshList, makes the pager throw away its pages
 * and build them again, reading isCurrentLocation afresh. Each page's root view is its key object
 * in the pager.
 */
package com.ralvevel.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevel.BaseConstants;
import com.ralvevel.R;
import com.ralvevel.databinding.ItemLocationBinding;
import com.ralvevel.models.LocationModel;

import java.util.ArrayList;

/**
 * One page per branch: name, address, phone, e-mail and opening hours. btnCurrentLocation carries
 * the page position and btnGetDirection the LocationModel, which LocationFragment reads back; the
 * current branch's button is highlighted.
 */
public class AdpLocation extends PagerAdapter {

    private ArrayList<LocationModel> arrayLocation;
    private final Context context;

    public AdpLocation(Context context, ArrayList<LocationModel> arrayLocation) {
        this.context = context;
        this.arrayLocation = arrayLocation;
    }

    @Override
    public int getCount() {
        return arrayLocation.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The identity check holds because instantiateItem returns the same root view that it
        // adds.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ItemLocationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_location, container, false);
        LocationModel model = arrayLocation.get(position);
        binding.txtLocationName.setText(model.getLocationName());
        // Address1 always starts the address, and city, zip code and country each follow on a new
        // line only when non-empty. For example, a blank zip code gives street, city and country
        // on three lines.
        String address = model.getAddress1();
        if (!model.getCityName().isEmpty())
            address += BaseConstants.NEXT_LINE + model.getCityName();
        if (!model.getZipcode().isEmpty())
            address += BaseConstants.NEXT_LINE + model.getZipcode();
        if (!model.getCountryName().isEmpty())
            address += BaseConstants.NEXT_LINE + model.getCountryName();
        binding.txtAddress.setText(address);
        binding.txtMobileNo.setText(model.getPhone());
        binding.txtEmailId.setText(model.getEmail());
        // A null or empty time hides the whole time row instead of showing an empty label.
        if (model.getLocationTime() != null && !model.getLocationTime().isEmpty()) {
            binding.txtLocationTime.setText(model.getLocationTime());
            binding.layTime.setVisibility(View.VISIBLE);
        } else {
            binding.layTime.setVisibility(View.GONE);
        }
        // The position is stored as a String, so whatever reads this tag has to parse it back to a
        // number.
        binding.btnCurrentLocation.setTag(String.valueOf(position));
        binding.btnGetDirection.setTag(model);
        // The current branch's button gets white text on the selected background; every other page
        // gets the unselected colour and background.
        if (model.isCurrentLocation()) {
            binding.btnCurrentLocation.setTextColor(ContextCompat.getColor(context, R.color.colorwhite));
            binding.btnCurrentLocation.setBackgroundResource(R.drawable.item_select_location);
        } else {
            binding.btnCurrentLocation.setTextColor(ContextCompat.getColor(context, R.color.color_txt_select_location));
            binding.btnCurrentLocation.setBackgroundResource(R.drawable.item_unselect_location);
        }
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Rebuilds every page, so a change of current branch shows at once.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * Replaces the list by reference and rebuilds the pages.
     */
    public void refreshList(ArrayList<LocationModel> arrayLocation) {
        this.arrayLocation = arrayLocation;
        this.notifyDataSetChanged();
    }
}
