/*
 * Shows a read-only table of DeliveryChargeModel rows, one per charge tier. The type passed to the
 * constructor applies to every row and decides whether the first column shows a zip code or a
 * from-to miles range. The amount range and charge columns are the same in both modes. The list is
 * held by reference and never replaced.
 */
package com.ralvevel.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralvevel.BaseConstants;
import com.ralvevel.R;
import com.ralvevel.databinding.ItemDeliveryChargeInfoBinding;
import com.ralvevel.models.DeliveryChargeModel;
import com.ralvevel.utils.Utils;

import java.util.ArrayList;

/**
 * The delivery charge tiers: where (a miles range, or a zip code when type is 2), the order amount
 * range and the charge.
 */
public class AdpDeliveryChargeInfo extends RecyclerView.Adapter<AdpDeliveryChargeInfo.ViewHolder> {

    /**
     * Any type other than 2 falls back to the miles display.
     */
    private static final int TYPE_ZIPCODE = 2;

    private final ArrayList<DeliveryChargeModel> arrayCharges;
    private final int type;
    private final Context context;

    public AdpDeliveryChargeInfo(Context context, ArrayList<DeliveryChargeModel> arrayCharges, int type) {
        this.context = context;
        this.arrayCharges = arrayCharges;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return arrayCharges.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DeliveryChargeModel model = arrayCharges.get(position);
        // In zip code mode the cell shows only the tier's zip code. Otherwise it shows from-miles,
        // a dash, to-miles, a space and the miles label.
        if (type == TYPE_ZIPCODE)
            holder.chargeBinding.txtMiles.setText(model.getZipcode());
        else
            holder.chargeBinding.txtMiles.setText(model.getFrommiles() + " - " + model.getTomiles()
                    + BaseConstants.SPACE + Utils.getAppKeyValue(context, R.string.miles));
        // Both ends of the order amount range go through Utils.getPrice, so the range uses the
        // same money format as the charge column.
        holder.chargeBinding.txtMinOrder.setText(Utils.getPrice(model.getFromamount()) + " - " + Utils.getPrice(model.getToamount()));
        holder.chargeBinding.txtCharges.setText(Utils.getPrice(model.getCharges()));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemDeliveryChargeInfoBinding chargeBinding = DataBindingUtil.inflate(inflater, R.layout.item_delivery_charge_info, parent, false);
        return new ViewHolder(chargeBinding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemDeliveryChargeInfoBinding chargeBinding;

        public ViewHolder(ItemDeliveryChargeInfoBinding binding) {
            super(binding.getRoot());
            chargeBinding = binding;
        }
    }
}
