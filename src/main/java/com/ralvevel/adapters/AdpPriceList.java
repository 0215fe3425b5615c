/*
 * Shows a menu item's price options in a RecyclerView, one row per MenuPriceListModel. Each row
 * shows the option type, an optional price, and a selected or unselected style. Selection lives in
 * each model's isselected flag. The caller changes those flags, or hands over a new list through
 * refreshList, which redraws every row.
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
import com.ralvevel.models.MenuPriceListModel;
import com.ralvevel.utils.Utils;

import java.util.ArrayList;

public class AdpPriceList extends RecyclerView.Adapter<AdpPriceList.ViewHolder> {

    private ArrayList<MenuPriceListModel> arraypriceList;

    private Context context;

    public AdpPriceList(Context context, ArrayList<MenuPriceListModel> arraypriceList) {
        this.context = context;
        this.arraypriceList = arraypriceList;
    }

    @Override
    public int getItemCount() {
        return arraypriceList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The label area is hidden on every row this adapter binds.
        holder.priceListBinding.layLabelTxt.setVisibility(View.GONE);
        MenuPriceListModel priceListModel = arraypriceList.get(position);
        holder.priceListBinding.txtOptioType.setText(priceListModel.getType());
        // A price of 0 or any negative value hides the price text, so the row shows only the
        // option type.
        if (priceListModel.getPrice()>0){
            holder.priceListBinding.txtOptPrice.setVisibility(View.VISIBLE);
            holder.priceListBinding.txtOptPrice.setText(Utils.getPrice(priceListModel.getPrice()));
        }else {
            holder.priceListBinding.txtOptPrice.setVisibility(View.GONE);
        }
        // Both branches set the text colors, tick visibility and background, so a recycled row
        // never keeps the previous option's style. The unselected tick is INVISIBLE rather than
        // GONE, so it still takes up its space in the layout.
        if (priceListModel.isselected()) {
            holder.priceListBinding.txtOptioType.setTextColor(ContextCompat.getColor(context,R.color.colorwhite));
            holder.priceListBinding.txtOptPrice.setTextColor(ContextCompat.getColor(context,R.color.colorwhite));
            holder.priceListBinding.imgTick.setVisibility(View.VISIBLE);
            holder.priceListBinding.imgTick.setImageResource(R.drawable.vector_tick);
            holder.priceListBinding.layItem.setBackgroundResource(R.drawable.item_select);
        } else {
            holder.priceListBinding.txtOptioType.setTextColor(ContextCompat.getColor(context,R.color.color_txt_menu_details));
            holder.priceListBinding.txtOptPrice.setTextColor(ContextCompat.getColor(context,R.color.color_txt_menu_details));
            holder.priceListBinding.layItem.setBackgroundResource(R.drawable.item_unselect_menu_details);

            holder.priceListBinding.imgTick.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context instead of the stored one.
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemPricelistBinding optionsBinding = DataBindingUtil.inflate(inflater, R.layout.item_pricelist, parent, false);
        return new ViewHolder(optionsBinding.getRoot(), optionsBinding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemPricelistBinding priceListBinding;

        public ViewHolder(View v, ItemPricelistBinding binding) {
            super(v);
            priceListBinding = binding;
        }
    }

    /**
     * Stores the new list by reference, without copying it, and redraws all rows.
     */
    public void refreshList(ArrayList<MenuPriceListModel> listPrice) {
        this.arraypriceList = listPrice;
        this.notifyDataSetChanged();
    }

}
