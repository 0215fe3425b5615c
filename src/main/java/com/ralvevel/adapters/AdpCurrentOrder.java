/*
 * Binds CartModel rows into one layout by switching which parts are visible. An offer row shows
 * only the redeem section. A menu row shows the cart section and the price line, plus the option
 * list between two dividers when any option is selected. Option rows are plain TextViews created
 * anew on each bind. refreshLists swaps in a new list by reference and redraws every row.
 */
package com.ralvevel.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvevel.BaseConstants;
import com.ralvevel.R;
import com.ralvevel.databinding.ItemCurrentOrderBinding;
import com.ralvevel.models.CartModel;
import com.ralvevel.models.MenuOptionListModel;
import com.ralvevel.models.MenuPriceListModel;
import com.ralvevel.utils.Utils;

import java.util.ArrayList;

/**
 * Lists the cart lines. A menu line shows its name, selected options and unit price times
 * quantity; a redeemed offer line shows its title and points. layMain carries the position and
 * layCartDelete the CartModel, which OrderFragment reads back on a tap.
 */
public class AdpCurrentOrder extends RecyclerView.Adapter<AdpCurrentOrder.ViewHolder> {

    private ArrayList<CartModel> arrayCart;
    private final Context context;

    public AdpCurrentOrder(Context context, ArrayList<CartModel> arrayCart) {
        this.context = context;
        this.arrayCart = arrayCart;
    }

    @Override
    public int getItemCount() {
        return arrayCart.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CartModel model = arrayCart.get(position);
        ItemCurrentOrderBinding binding = holder.cartBinding;
        // The tags are set before the offer branch returns, so both kinds of row carry their
        // position and model for tap handling.
        binding.layMain.setTag(position);
        binding.layCartDelete.setTag(model);
        // A recycled row may still hold option views from an earlier bind; clearing them first
        // keeps options from piling up.
        binding.layOptionList.removeAllViews();
        if (model.isRedeemOffer()) {
            binding.layCart.setVisibility(View.GONE);
            binding.txtPriceQty.setVisibility(View.GONE);
            binding.layOptionList.setVisibility(View.GONE);
            binding.viewtop.setVisibility(View.GONE);
            binding.viewbottom.setVisibility(View.GONE);
            binding.layRedeemOffers.setVisibility(View.VISIBLE);
            binding.txtRedeemTitle.setText(model.getMenuItemName());
            // Reads as quantity, " x ", then the points per unit and the reward point label, for
            // example 2 x 50 points; no total is shown.
            binding.txtRedeemPoints.setText(model.getQuantity() + BaseConstants.MULTIPLY + model.getRedeemPoints()
                    + BaseConstants.SPACE + Utils.getAppKeyValue(context, R.string.reward_point));
            return;
        }
        // A menu row has to undo the GONE states an offer row may have left on the recycled view.
        // The option list and the dividers are set further down from the option count.
        binding.layRedeemOffers.setVisibility(View.GONE);
        binding.layCart.setVisibility(View.VISIBLE);
        binding.txtPriceQty.setVisibility(View.VISIBLE);
        binding.txtMenuName.setText(model.getMenuModel().getMenuItemName());
        // Same unit price as ConfirmOrderFragment: the chosen price plus its selected options.
        MenuPriceListModel priceModel = model.getMenuModel().getPriceList().get(model.getSelectedIndex());
        float price = priceModel.getPrice();
        if (priceModel.getOptionList() != null) {
            for (MenuOptionListModel option : priceModel.getOptionList()) {
                if (option.isSelected()) {
                    price += option.getPrice();
                    TextView txtOption = new TextView(context);
                    // An option with a price of 0 shows only its type; a priced option adds a
                    // space and its price formatted by Utils.getPrice.
                    txtOption.setText(option.getPrice() > 0 ? option.getType() + BaseConstants.SPACE + Utils.getPrice(option.getPrice()) : option.getType());
                    binding.layOptionList.addView(txtOption);
                }
            }
        }
        // Visibility follows the views actually added, so when no option is selected the option
        // list is hidden together with both dividers.
        int optionVisibility = binding.layOptionList.getChildCount() > 0 ? View.VISIBLE : View.GONE;
        binding.layOptionList.setVisibility(optionVisibility);
        binding.viewtop.setVisibility(optionVisibility);
        binding.viewbottom.setVisibility(optionVisibility);
        // Shows the unit price including selected options, then " x " and the quantity, with no
        // line total. For example, a base of 8.00 plus a 1.50 option at quantity 2 shows the
        // formatted 9.50, " x ", 2.
        binding.txtPriceQty.setText(Utils.getPrice(price) + BaseConstants.MULTIPLY + model.getQuantity());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemCurrentOrderBinding cartBinding = DataBindingUtil.inflate(inflater, R.layout.item_current_order, parent, false);
        return new ViewHolder(cartBinding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemCurrentOrderBinding cartBinding;

        public ViewHolder(ItemCurrentOrderBinding binding) {
            super(binding.getRoot());
            cartBinding = binding;
        }
    }

    public void refreshLists(ArrayList<CartModel> arrayCart) {
        this.arrayCart = arrayCart;
        this.notifyDataSetChanged();
    }
}
