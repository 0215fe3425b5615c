/*
 * Binds special offer details into a RecyclerView that reuses the address row layout. On every
 * bind it hides that layout's delete icon and makes the description and tick area visible. The
 * selected index comes from the caller at construction and changes only through refreshList, which
 * redraws all rows. No click listener is set here.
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
import com.ralvevel.databinding.ItemSelectAddressBinding;
import com.ralvevel.models.SpecialOfferDetail;

import java.util.ArrayList;

/**
 * Lists the special offers to choose from, on the address row layout: title, description and a
 * round tick, filled on the selected offer (-1: none).
 */
public class AdpSpecialOffers extends RecyclerView.Adapter<AdpSpecialOffers.ViewHolder> {

    private final ArrayList<SpecialOfferDetail> arrayOffers;
    /**
     * Row index to draw as chosen. -1, or any index outside the list, leaves every tick unfilled.
     */
    private int selectedIndex;
    private final Context context;

    public AdpSpecialOffers(Context context, ArrayList<SpecialOfferDetail> arrayOffers, int selectedIndex) {
        this.context = context;
        this.arrayOffers = arrayOffers;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getItemCount() {
        return arrayOffers.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SpecialOfferDetail model = arrayOffers.get(position);
        holder.offerBinding.txtAddress.setText(model.getTitle());
        holder.offerBinding.txtDesc.setText(model.getDescription());
        // Set on every bind, not only at inflation, so each row, recycled or new, shows the offer
        // form of the shared layout.
        holder.offerBinding.txtDesc.setVisibility(View.VISIBLE);
        holder.offerBinding.imgDelete.setVisibility(View.GONE);
        holder.offerBinding.layImgTick.setVisibility(View.VISIBLE);
        // Both branches set the background and the tint, so a recycled holder never keeps a
        // previous fill.
        if (selectedIndex == position) {
            holder.offerBinding.layImgTick.setBackgroundResource(R.drawable.lay_round);
            holder.offerBinding.imgTick.setColorFilter(ContextCompat.getColor(context, R.color.colorwhite));
        } else {
            holder.offerBinding.layImgTick.setBackgroundResource(R.drawable.lay_round_unselect);
            holder.offerBinding.imgTick.setColorFilter(ContextCompat.getColor(context, R.color.color_lay_order_type));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemSelectAddressBinding offerBinding = DataBindingUtil.inflate(inflater, R.layout.item_select_address, parent, false);
        return new ViewHolder(offerBinding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemSelectAddressBinding offerBinding;

        public ViewHolder(ItemSelectAddressBinding binding) {
            super(binding.getRoot());
            offerBinding = binding;
        }
    }

    /**
     * Moves the tick to another row.
     */
    public void refreshList(int selectedIndex) {
        // Redraws every row, so the old tick clears and the new one fills in one pass.
        this.selectedIndex = selectedIndex;
        this.notifyDataSetChanged();
    }
}
