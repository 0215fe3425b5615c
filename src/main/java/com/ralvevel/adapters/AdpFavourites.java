/*
 * Binds FavouriteModel rows and uses the type field to switch every row between a dated view and
 * an edit view. Each bind tags layTestimonial with the model and layContent with the menu item id,
 * so tap handling elsewhere can tell which favourite was hit. refreshData replaces the list and
 * setRefreshType changes the mode; both redraw every row.
 */
package com.ralvevel.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevel.R;
import com.ralvevel.databinding.ItemFavBinding;
import com.ralvevel.models.FavouriteModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Lists favourite menu items with the day they were added. Type 0 shows the date box; type 1
 * (edit) shows a delete mark in its place, and a tap on layTestimonial deletes the row.
 */
public class AdpFavourites extends RecyclerView.Adapter<AdpFavourites.ViewHolder> {

    private ArrayList<FavouriteModel> arrayFavourite;
    private int type;
    private final Context context;

    public AdpFavourites(Context context, ArrayList<FavouriteModel> arrayFavourite, int type) {
        this.context = context;
        this.arrayFavourite = arrayFavourite;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return arrayFavourite.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FavouriteModel model = arrayFavourite.get(position);
        // The fragment reads these back: the model to delete, the menu item id to open.
        holder.favBinding.layTestimonial.setTag(model);
        holder.favBinding.layContent.setTag(model.getMenuitemid());
        holder.favBinding.txtName.setText(model.getMenuItemName());
        holder.favBinding.txtReview.setText(model.getDescription());
        // Clearing the date box first means a recycled row never shows the previous row's date
        // when parsing fails.
        holder.favBinding.txtDate.setText("");
        holder.favBinding.txtMonth.setText("");
        // creationdate starts with yyyy-MM-dd; anything else leaves the date box blank.
        try {
            // SimpleDateFormat.parse reads only from the start of the text, so a creationdate with
            // a time after the day still parses. Its day number and short English month name then
            // fill the box.
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(model.getCreationdate());
            holder.favBinding.txtDate.setText(new SimpleDateFormat("dd", Locale.ENGLISH).format(date));
            holder.favBinding.txtMonth.setText(new SimpleDateFormat("MMM", Locale.ENGLISH).format(date));
        } catch (ParseException e) {
            // A failed parse is only logged, and the row binds normally with a blank date box.
            e.printStackTrace();
        }
        // Any type other than 0 counts as edit mode.
        if (type == 0) {
            holder.favBinding.imgDelete.setVisibility(View.GONE);
            holder.favBinding.txtDate.setVisibility(View.VISIBLE);
            holder.favBinding.txtMonth.setVisibility(View.VISIBLE);
        } else {
            holder.favBinding.imgDelete.setVisibility(View.VISIBLE);
            holder.favBinding.txtDate.setVisibility(View.GONE);
            holder.favBinding.txtMonth.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemFavBinding favBinding = DataBindingUtil.inflate(inflater, R.layout.item_fav, parent, false);
        return new ViewHolder(favBinding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemFavBinding favBinding;

        public ViewHolder(ItemFavBinding binding) {
            super(binding.getRoot());
            favBinding = binding;
        }
    }

    public void refreshData(ArrayList<FavouriteModel> arrayFavourite) {
        this.arrayFavourite = arrayFavourite;
        this.notifyDataSetChanged();
    }

    /**
     * Switches every row between normal (0) and edit (1) mode.
     */
    public void setRefreshType(int type) {
        this.type = type;
        this.notifyDataSetChanged();
    }
}
