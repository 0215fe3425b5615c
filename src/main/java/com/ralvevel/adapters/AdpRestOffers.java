/*
 * Binds offer entries to RecyclerView rows that show each offer's title and description. Rows are
 * built from the item_restaurant_offer layout through data binding. The list is held by reference,
 * and this class has no method to replace it.
 */
package com.ralvevel.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralvevel.R;
import com.ralvevel.databinding.ItemRestaurantOfferBinding;
import com.ralvevel.models.OfferModelList;

import java.util.List;

public class AdpRestOffers extends RecyclerView.Adapter<AdpRestOffers.ViewHolder> {

    Context context;
    List<OfferModelList> offers;

    public AdpRestOffers(Context context, List<OfferModelList> offers) {
        this.context = context;
        this.offers = offers;
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the title and description are rebound; no other part of the row depends on the
        // offer.
        OfferModelList offer = offers.get(position);

        holder.restOfferBinding.txtRestOffername.setText(offer.getOffertitle());
        holder.restOfferBinding.txtRestOfferDesc.setText(offer.getDescription());



    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemRestaurantOfferBinding restOfferBinding = DataBindingUtil.inflate(inflater, R.layout.item_restaurant_offer, parent, false);
        return new ViewHolder(restOfferBinding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemRestaurantOfferBinding restOfferBinding;

        /**
         * Takes the binding alone and passes its root to the base class, so the holder's itemView
         * and the binding always refer to the same view.
         */
        public ViewHolder(ItemRestaurantOfferBinding itemRestaurantsOfferBinding) {
            super(itemRestaurantsOfferBinding.getRoot());
            this.restOfferBinding = itemRestaurantsOfferBinding;
        }
    }
}
