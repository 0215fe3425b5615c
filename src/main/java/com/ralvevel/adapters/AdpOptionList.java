/*
 * Binds a RecyclerView of option rows from a list of MenuOptionListModel. Each row shows an
 * optional label heading, the option type, a price when it is positive, and a selection highlight.
 * Whether a row shows the heading depends only on the model's isHeader flag; the adapter compares
 * no labels itself, so the caller must set that flag on the first option of each label.
 * refreshList replaces the list and redraws every row.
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
import com.ralvevel.databinding.ItemPricelistBinding;
import com.ralvevel.models.MenuOptionListModel;
import com.ralvevel.utils.Utils;

import java.util.ArrayList;

/**
 * Shows the options of the chosen price. The first option of each label carries the label text
 * above it; selected options are highlighted and ticked.
 */
public class AdpOptionList extends RecyclerView.Adapter<AdpOptionList.ViewHolder> {

    /**
     * Replaced by refreshList. Counting and binding always read whichever list is current.
     */
    private ArrayList<MenuOptionListModel> arrayOptionList;
    private final Context context;

    public AdpOptionList(Context context, ArrayList<MenuOptionListModel> arrayOptionList) {
        this.context = context;
        this.arrayOptionList = arrayOptionList;
    }

    @Override
    public int getItemCount() {
        return arrayOptionList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MenuOptionListModel model = arrayOptionList.get(position);
        // Both branches set visibility because a recycled holder keeps the previous row's state.
        if (model.isHeader()) {
            holder.optionBinding.txtLabel.setText(model.getLabelText());
            holder.optionBinding.layLabelTxt.setVisibility(View.VISIBLE);
        } else {
            holder.optionBinding.layLabelTxt.setVisibility(View.GONE);
        }
        holder.optionBinding.txtOptioType.setText(model.getType());
        // A price of 0 or less hides the price text, so a free option shows only its type.
        if (model.getPrice() > 0) {
            holder.optionBinding.txtOptPrice.setVisibility(View.VISIBLE);
            holder.optionBinding.txtOptPrice.setText(Utils.getPrice(model.getPrice()));
        } else {
            holder.optionBinding.txtOptPrice.setVisibility(View.GONE);
        }
        // Selected rows get white text, a visible tick and the select background. Every property
        // is reset in the other branch for recycled holders.
        if (model.isSelected()) {
            holder.optionBinding.txtOptioType.setTextColor(ContextCompat.getColor(context, R.color.colorwhite));
            holder.optionBinding.txtOptPrice.setTextColor(ContextCompat.getColor(context, R.color.colorwhite));
            holder.optionBinding.imgTick.setVisibility(View.VISIBLE);
            holder.optionBinding.imgTick.setImageResource(R.drawable.vector_tick);
            holder.optionBinding.layItem.setBackgroundResource(R.drawable.item_select);
        } else {
            holder.optionBinding.txtOptioType.setTextColor(ContextCompat.getColor(context, R.color.color_txt_menu_details));
            holder.optionBinding.txtOptPrice.setTextColor(ContextCompat.getColor(context, R.color.color_txt_menu_details));
            // INVISIBLE, unlike GONE, keeps the tick's space, so text stays aligned between ticked
            // and unticked rows.
            holder.optionBinding.imgTick.setVisibility(View.INVISIBLE);
            holder.optionBinding.layItem.setBackgroundResource(R.drawable.item_unselect_menu_details);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Takes the inflater from the parent's context rather than the stored one.
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemPricelistBinding optionBinding = DataBindingUtil.inflate(inflater, R.layout.item_pricelist, parent, false);
        return new ViewHolder(optionBinding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Package-private, so onBindViewHolder reaches the generated binding's views directly.
         */
        ItemPricelistBinding optionBinding;

        public ViewHolder(ItemPricelistBinding binding) {
            super(binding.getRoot());
            optionBinding = binding;
        }
    }

    /**
     * Replaces the list reference. notifyDataSetChanged then rebinds every row, since no
     * item-level comparison is done.
     */
    public void refreshList(ArrayList<MenuOptionListModel> arrayOptionList) {
        this.arrayOptionList = arrayOptionList;
        this.notifyDataSetChanged();
    }
}
