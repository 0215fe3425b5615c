/*
 * Binds MenuModel rows for one category: name, description, a thumbnail loaded by Picasso and the
 * first price. The colour scheme of each row is chosen by the model's selected flag. The selection
 * lives on the models, so the owner changes isSelected and then calls setRefreshList or notifies
 * to move the highlight.
 */
package com.ralvevel.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevel.R;
import com.ralvevel.databinding.ItemMenuBinding;
import com.ralvevel.models.MenuModel;
import com.ralvevel.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Lists the menu items of a category with picture, description and first price; the item last tapped is
 * highlighted.
 */
public class AdpMenu extends RecyclerView.Adapter<AdpMenu.ViewHolder> {

    private ArrayList<MenuModel> arrayMenu;
    private final Context context;

    /**
     * Takes the list first and the context second, the reverse of the other adapters'
     * constructors.
     */
    public AdpMenu(ArrayList<MenuModel> arrayMenu, Context context) {
        this.arrayMenu = arrayMenu;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return arrayMenu.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MenuModel model = arrayMenu.get(position);
        holder.menuBinding.txtMenuName.setText(model.getMenuItemName());
        holder.menuBinding.txtMenuDesc.setText(model.getDescription());
        // An item without a picture keeps the placeholder.
        Picasso.with(context).load(model.getThumbimgurl().isEmpty() ? null : model.getThumbimgurl())
                .placeholder(R.mipmap.ic_app).into(holder.menuBinding.imgMenu);
        // The first price stands for the item; an item without prices shows none.
        if (model.getPriceList() != null && !model.getPriceList().isEmpty()) {
            // Only index 0 is shown. For example, an item priced 5.00 small and 8.00 large shows
            // the formatted 5.00.
            holder.menuBinding.txtMenuPrice.setText(Utils.getPrice(model.getPriceList().get(0).getPrice()));
            holder.menuBinding.txtMenuPrice.setVisibility(View.VISIBLE);
        } else {
            holder.menuBinding.txtMenuPrice.setVisibility(View.GONE);
        }
        // One colour serves all three texts: white for the selected item, the details colour
        // otherwise. Every bind sets all three texts and the background, so a recycled row never
        // keeps a stale look.
        int color = ContextCompat.getColor(context, model.isSelected() ? R.color.colorwhite : R.color.color_txt_menu_details);
        holder.menuBinding.txtMenuName.setTextColor(color);
        holder.menuBinding.txtMenuDesc.setTextColor(color);
        holder.menuBinding.txtMenuPrice.setTextColor(color);
        holder.menuBinding.layMenu.setBackgroundResource(model.isSelected() ? R.drawable.item_select : R.drawable.item_unselect_menu_details);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemMenuBinding menuBinding = DataBindingUtil.inflate(inflater, R.layout.item_menu, parent, false);
        return new ViewHolder(menuBinding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemMenuBinding menuBinding;

        public ViewHolder(ItemMenuBinding binding) {
            super(binding.getRoot());
            menuBinding = binding;
        }
    }

    /**
     * Replaces the list by reference and redraws every row.
     */
    public void setRefreshList(ArrayList<MenuModel> arrayMenu) {
        this.arrayMenu = arrayMenu;
        this.notifyDataSetChanged();
    }
}
