/*
 * Binds a list of OrderTypeModel entries into RecyclerView rows, each showing the type name and a
 * round tick badge. The badge style comes from each model's own selected flag. To change the
 * chosen type, update the models' flags and then call refreshType, which redraws every row.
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
import com.ralvevel.databinding.ItemOrderTypeBinding;
import com.ralvevel.models.OrderTypeModel;

import java.util.ArrayList;

public class AdpOrderType extends RecyclerView.Adapter<AdpOrderType.ViewHolder> {

    private int selectedPos=0;

    private Context context;
    private ArrayList<OrderTypeModel> arrayList;

    public AdpOrderType(Context context,ArrayList<OrderTypeModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        OrderTypeModel model = arrayList.get(position);
        holder.orderTypeBinding.txtOrderType.setText(model.getTypeName());
        // Selected rows get the filled round background with a white tick. Other rows get the
        // unselected background with the tick tinted color_lay_order_type. Both branches set both
        // properties because rows are recycled.
        if (model.isSelected()){
            holder.orderTypeBinding.layImgTick.setBackgroundResource(R.drawable.lay_round);
            holder.orderTypeBinding.imgTick.setColorFilter(ContextCompat.getColor(context, R.color.colorwhite));
        }else {
            holder.orderTypeBinding.layImgTick.setBackgroundResource(R.drawable.lay_round_unselect);
            holder.orderTypeBinding.imgTick.setColorFilter(ContextCompat.getColor(context, R.color.color_lay_order_type));
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the stored context, not from the parent's.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemOrderTypeBinding  orderTypeBinding = DataBindingUtil.inflate(inflater, R.layout.item_order_type, parent, false);
        return new ViewHolder(orderTypeBinding.getRoot(),orderTypeBinding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemOrderTypeBinding orderTypeBinding;

        public ViewHolder(View v,ItemOrderTypeBinding binding) {
            super(v);
            orderTypeBinding = binding;
        }
    }

    /**
     * Redraws all rows so that any change to the models' selected flags becomes visible.
     */
    public void refreshType(int pos) {
        this.selectedPos=pos;
        notifyDataSetChanged();
    }

}
