/*
 * Lists the items of a past order in a RecyclerView, one row per OrderedItem with its name, price
 * and quantity. Each field is shown only when it holds a value. The adapter has no method to
 * replace its list, so it always shows the list it was built with. Changes made to that same list
 * still need a notify call from outside.
 */
package com.ralvevel.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevel.BaseConstants;
import com.ralvevel.R;
import com.ralvevel.databinding.ItemReorderBinding;
import com.ralvevel.models.OrderedItem;
import com.ralvevel.utils.Utils;

import java.util.ArrayList;

public class AdpReOrder extends RecyclerView.Adapter<AdpReOrder.ViewHolder> {


    private ArrayList<OrderedItem> arrayListHistoryDetails;
    private Context context;

    public AdpReOrder(Context context, ArrayList<OrderedItem> arrayListHistoryDetails) {
        this.context = context;
        this.arrayListHistoryDetails = arrayListHistoryDetails;
    }

    @Override
    public int getItemCount() {
        return arrayListHistoryDetails.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        OrderedItem orderMenuModel = arrayListHistoryDetails.get(position);
        // Name, price and quantity each set their own visibility, so a recycled row cannot carry
        // over text from an earlier item.
        if (orderMenuModel.getItemname() != null && orderMenuModel.getItemname().length() > 0) {
            holder.reOrderBinding.txtMenuName.setText(orderMenuModel.getItemname());
            holder.reOrderBinding.txtMenuName.setVisibility(View.VISIBLE);

        } else {
            holder.reOrderBinding.txtMenuName.setVisibility(View.GONE);
        }

        // The price text is the formatted subtotal followed by BaseConstants.MULTIPLY and sits
        // beside the quantity. A subtotal of 0 or below hides it.
        if (orderMenuModel.getSubtotal() >0) {
            holder.reOrderBinding.txtSinglePrice.setVisibility(View.VISIBLE);

            holder.reOrderBinding.txtSinglePrice.setText(Utils.getPrice(orderMenuModel.getSubtotal()) + BaseConstants.MULTIPLY);
        }else {
            holder.reOrderBinding.txtSinglePrice.setVisibility(View.GONE);
        }
        // A quantity of 0 or less hides the count; a quantity of 3 shows as "3".
        if (orderMenuModel.getQty() > 0) {
            holder.reOrderBinding.txtQty.setText(String.valueOf(orderMenuModel.getQty()));
            holder.reOrderBinding.txtQty.setVisibility(View.VISIBLE);
        } else {
            holder.reOrderBinding.txtQty.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemReorderBinding reOrderBinding = DataBindingUtil.inflate(inflater, R.layout.item_reorder, parent, false);
        return new ViewHolder(reOrderBinding.getRoot(), reOrderBinding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemReorderBinding reOrderBinding;

        public ViewHolder(View v, ItemReorderBinding binding) {
            super(v);
            reOrderBinding = binding;
        }
    }

}
