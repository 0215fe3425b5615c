/*
 * Backs a location list view: each row shows a LocationModel's name, and only the row at
 * selectedPos gets the chosen style. The selection is kept only here, as an index, so it refers to
 * a position in the current list. refreshList sets the index and redraws every row.
 */
package com.ralvevel.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralvevel.R;
import com.ralvevel.databinding.ItemLocationSelectionBinding;
import com.ralvevel.models.LocationModel;

import java.util.ArrayList;

/**
 * Lists the restaurant's locations to choose from. The row at the selected position is highlighted.
 */
public class AdpSelectLocation extends BaseAdapter {

    /**
     * Assigned only in the constructor.
     */
    private ArrayList<LocationModel> arrayLocation;
    /**
     * No row is highlighted until the user taps one.
     */
    private int selectedPos = -1;
    private final Context context;

    public AdpSelectLocation(Context context, ArrayList<LocationModel> arrayLocation) {
        this.context = context;
        this.arrayLocation = arrayLocation;
    }

    @Override
    public int getCount() {
        return arrayLocation.size();
    }

    @Override
    public Object getItem(int i) {
        return arrayLocation.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemLocationSelectionBinding binding;
        // The row's tag holds its binding, so the cast in the else branch holds for rows this
        // adapter inflated.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_location_selection, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemLocationSelectionBinding) convertView.getTag();
        }
        binding.txtLocationName.setText(arrayLocation.get(position).getLocationName());
        // With selectedPos at -1 no position matches, and every row takes the unselected style.
        // Both branches restyle the row, so a recycled row drops any old highlight.
        if (position == selectedPos) {
            binding.txtLocationName.setTextColor(ContextCompat.getColor(context, R.color.colorwhite));
            binding.layLocation.setBackgroundResource(R.drawable.item_select_location);
        } else {
            binding.txtLocationName.setTextColor(ContextCompat.getColor(context, R.color.color_txt_select_location));
            binding.layLocation.setBackgroundResource(R.drawable.item_unselect_location);
        }
        return convertView;
    }

    /**
     * Highlights the row at pos and redraws the list.
     */
    public void refreshList(int pos) {
        // Any int is accepted. A value outside 0 to count-1 matches no position, so no row is
        // highlighted.
        this.selectedPos = pos;
        this.notifyDataSetChanged();
    }
}
