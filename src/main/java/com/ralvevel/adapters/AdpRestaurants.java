/*
 * Lists restaurant locations in a RecyclerView. Each row shows the name, the distance followed by
 * the km_away text, the number of offers, and a selected or unselected style. The style follows
 * each LocationModel's own isSelected flag. refreshList redraws the rows after the caller changes
 * those flags, and setRefreshList replaces the whole list.
 */
package com.ralvevel.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralvevel.BaseConstants;
import com.ralvevel.R;
import com.ralvevel.databinding.ItemRestaurantsBinding;
import com.ralvevel.models.LocationModel;
import com.ralvevel.utils.Utils;

import java.util.ArrayList;

public class AdpRestaurants extends RecyclerView.Adapter<AdpRestaurants.ViewHolder> {

    private ArrayList<LocationModel> arrayrestaurantModel;
    private int selectedPos = -1;
    private final Context context;

    public AdpRestaurants(Context context, ArrayList<LocationModel> arrayrestaurantModel) {
        this.context = context;
        this.arrayrestaurantModel = arrayrestaurantModel;
    }

    @Override
    public int getItemCount() {
        return arrayrestaurantModel.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LocationModel model = arrayrestaurantModel.get(position);
        holder.restaurantBinding.txtRestName.setText(model.getLocationName());

        // The distance text is the model's distance, then a space, then the km_away value looked
        // up through Utils.getAppKeyValue.
        holder.restaurantBinding.txtRestMiles.setText(model.getDistance()+BaseConstants.SPACE+Utils.getAppKeyValue(context, R.string.km_away));

        // The count is written only when the offer list is non-null; an empty list shows "0". With
        // a null list, the count text is not set on this bind.
        if (model.getOfferList()!=null && model.getOfferList().size()>=0){
            holder.restaurantBinding.txtOfferCount.setText(String.valueOf(model.getOfferList().size()));

        }
        // Selected rows use white text on the item_select_location background. Other rows use
        // color_txt_select_location on item_unselect_location. Both branches set all three
        // properties because rows are recycled.
        if (model.isSelected()) {
            holder.restaurantBinding.txtRestName.setTextColor(ContextCompat.getColor(context,R.color.colorwhite));
            holder.restaurantBinding.txtRestMiles.setTextColor(ContextCompat.getColor(context,R.color.colorwhite));
            holder.restaurantBinding.layRestaurant.setBackgroundResource(R.drawable.item_select_location);

        } else {
            holder.restaurantBinding.txtRestName.setTextColor(ContextCompat.getColor(context,R.color.color_txt_select_location));
            holder.restaurantBinding.txtRestMiles.setTextColor(ContextCompat.getColor(context,R.color.color_txt_select_location));
            holder.restaurantBinding.layRestaurant.setBackgroundResource(R.drawable.item_unselect_location);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemRestaurantsBinding restaurantBinding = DataBindingUtil.inflate(inflater, R.layout.item_restaurants, parent, false);
        return new ViewHolder(restaurantBinding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemRestaurantsBinding restaurantBinding;

        public ViewHolder(ItemRestaurantsBinding itemRestaurantsBinding) {
            super(itemRestaurantsBinding.getRoot());
            this.restaurantBinding = itemRestaurantsBinding;
        }
    }

    /**
     * Redraws all rows so that the models' current selected flags are shown.
     */
    public void refreshList(int pos) {
        this.selectedPos=pos;
        this.notifyDataSetChanged();
    }
    /**
     * Stores the new list by reference, without copying it, and redraws every row.
     */
    public void setRefreshList(ArrayList<LocationModel> arrayrestaurantModel) {
        this.arrayrestaurantModel = arrayrestaurantModel;
        this.notifyDataSetChanged();
    }

}
