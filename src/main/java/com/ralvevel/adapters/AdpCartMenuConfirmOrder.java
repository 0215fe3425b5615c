/*
 * Binds each CartModel of the cart to a row of the confirm screen through data binding. The list
 * is held by reference and this adapter has no refresh method, so changes to the list appear only
 * when its owner notifies the adapter or builds a new one. For menu lines the unit price is worked
 * out again from the item's price list on every bind, so a row follows whichever options are
 * currently marked selected on the model.
 */
package com.ralvevel.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralvevel.BaseConstants;
import com.ralvevel.R;
import com.ralvevel.databinding.ItemCartConfirmOrderBinding;
import com.ralvevel.models.CartModel;
import com.ralvevel.models.MenuOptionListModel;
import com.ralvevel.models.MenuPriceListModel;
import com.ralvevel.utils.Utils;

import java.util.ArrayList;

/**
 * The order summary on the confirm screen: item, unit price, quantity and line total. A redeemed
 * offer line shows points instead of money.
 */
public class AdpCartMenuConfirmOrder extends RecyclerView.Adapter<AdpCartMenuConfirmOrder.ViewHolder> {

    private final ArrayList<CartModel> arrayCart;
    private final Context context;

    public AdpCartMenuConfirmOrder(Context context, ArrayList<CartModel> arrayCart) {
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
        // An offer line carries its own name on the CartModel, while a menu line takes its name
        // from the attached MenuModel.
        holder.cartBinding.txtMenuItemName.setText(model.isRedeemOffer() ? model.getMenuItemName() : model.getMenuModel().getMenuItemName());
        holder.cartBinding.txtQty.setText(String.valueOf(model.getQuantity()));
        if (model.isRedeemOffer()) {
            String points = BaseConstants.SPACE + Utils.getAppKeyValue(context, R.string.reward_point);
            holder.cartBinding.txtPrice.setText(model.getRedeemPoints() + points);
            // Multiplication binds before the string join, so 50 points at quantity 2 shows 100
            // and then the reward point label, not 502.
            holder.cartBinding.txtTotal.setText(model.getRedeemPoints() * model.getQuantity() + points);
            // Returning here skips the menu-model price lookup below for offer lines.
            return;
        }
        // Unit price as ConfirmOrderFragment.calculateAmount counts it: the chosen price plus its
        // selected options.
        MenuPriceListModel priceModel = model.getMenuModel().getPriceList().get(model.getSelectedIndex());
        // selectedIndex picks the price variant the customer chose and must be a valid index into
        // the price list. For example, a base of 8.00 with selected options of 1.50 and 0.50 gives
        // a unit price of 10.00, and quantity 3 gives a total of 30.00.
        float price = priceModel.getPrice();
        if (priceModel.getOptionList() != null) {
            for (MenuOptionListModel option : priceModel.getOptionList()) {
                if (option.isSelected())
                    price += option.getPrice();
            }
        }
        holder.cartBinding.txtPrice.setText(Utils.getPrice(price));
        holder.cartBinding.txtTotal.setText(Utils.getPrice(price * model.getQuantity()));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemCartConfirmOrderBinding cartBinding = DataBindingUtil.inflate(inflater, R.layout.item_cart_confirm_order, parent, false);
        return new ViewHolder(cartBinding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemCartConfirmOrderBinding cartBinding;

        public ViewHolder(ItemCartConfirmOrderBinding binding) {
            super(binding.getRoot());
            cartBinding = binding;
        }
    }
}
