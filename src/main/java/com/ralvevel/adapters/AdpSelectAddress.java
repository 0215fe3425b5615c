/*
 * Shows saved addresses in a RecyclerView in one of two modes, chosen by type. With type 0, a
 * round tick badge marks the row at selectedIndex. Any other type hides the tick and shows a
 * delete icon instead. Each bind builds one multi-line address text from the model's non-empty
 * parts, and tags the row's click layout with its position and the delete icon with its model, so
 * a tap can be traced back to its address. editAddress switches the mode, and refreshList or
 * setRefreshList change the list or the selection; each of them redraws all rows.
 */
package com.ralvevel.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevel.BaseConstants;
import com.ralvevel.R;
import com.ralvevel.databinding.ItemSelectAddressBinding;
import com.ralvevel.models.AddressListModel;

import java.util.ArrayList;

public class AdpSelectAddress extends RecyclerView.Adapter<AdpSelectAddress.ViewHolder> {
    private ArrayList<AddressListModel> listAddress;
    /**
     * 0 means pick mode with ticks; any other value shows delete icons.
     */
    private int type = 0;
    /**
     * Position of the ticked row in pick mode. A value outside 0 to size-1 leaves every row
     * unticked.
     */
    private int selectedIndex = 0;
    private Context context;

    public AdpSelectAddress(Context context, ArrayList<AddressListModel> listAddress, int type, int selectedIndex) {
        this.context = context;
        this.listAddress = listAddress;
        this.type = type;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getItemCount() {
        return listAddress.size();
    }

    /**
     * Switches the mode and redraws. For example, editAddress(1) turns every tick into a delete
     * icon.
     */
    public void editAddress(int type){
        this.type=type;
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final AddressListModel model = listAddress.get(position);
        // The tags are rewritten on every bind because a recycled row's views would otherwise
        // still point at the address they showed before.
        holder.selectAddressBinding.layItemAddressClick.setTag(position);
        holder.selectAddressBinding.imgDelete.setTag(model);

        // Parts are joined in the order address1, address2, landmark, city, state, zipcode,
        // skipping any that are null or empty. Each part after the first non-empty one is preceded
        // by NEXT_LINE, and a landmark in that position by COMMA then NEXT_LINE. With address1 "12
        // Main St", no address2 or landmark, and city "Springfield", the text is "12 Main St",
        // NEXT_LINE, "Springfield".
        String address = "";
        if (model.getAddress1() != null && !model.getAddress1().isEmpty()) {
            if (address.isEmpty())
            address = model.getAddress1();
            else address += BaseConstants.NEXT_LINE + model.getAddress1();
        }
        if (model.getAddress2() != null && !model.getAddress2().isEmpty()) {
            if (address.isEmpty())
                address = model.getAddress2();
            else address += BaseConstants.NEXT_LINE + model.getAddress2();
        }
        if (model.getLandmark() != null && !model.getLandmark().isEmpty()) {
            if (address.isEmpty())
                address = model.getLandmark();
            else address += BaseConstants.COMMA + BaseConstants.NEXT_LINE + model.getLandmark();
        }
        if (model.getCity() != null && !model.getCity().isEmpty()) {
            if (address.isEmpty())
                address =model.getCity();
            else address += BaseConstants.NEXT_LINE + model.getCity();
        }
        if (model.getState() != null && !model.getState().isEmpty()) {
            if (address.isEmpty())
                address =model.getState();
            else address += BaseConstants.NEXT_LINE + model.getState();
        }
        if (model.getZipcode() != null && !model.getZipcode().isEmpty()) {
            if (address.isEmpty())
                address =model.getZipcode();
            else address += BaseConstants.NEXT_LINE + model.getZipcode();
        }
        holder.selectAddressBinding.txtAddress.setText(address);
        // In pick mode the delete icon is hidden. The tick badge is drawn filled with a white tick
        // for the selected row and plain for the rest.
        if (type == 0) {
            holder.selectAddressBinding.layImgTick.setVisibility(View.VISIBLE);
            holder.selectAddressBinding.imgDelete.setVisibility(View.GONE);
            if (selectedIndex==position) {
                holder.selectAddressBinding.layImgTick.setBackgroundResource(R.drawable.lay_round);
                holder.selectAddressBinding.imgTick.setColorFilter(ContextCompat.getColor(context, R.color.colorwhite));
            }else {
                holder.selectAddressBinding.layImgTick.setBackgroundResource(R.drawable.lay_round_unselect);
                holder.selectAddressBinding.imgTick.setColorFilter(ContextCompat.getColor(context, R.color.color_lay_order_type));
            }

        } else {
            // Any non-zero type hides the tick badge and shows ic_close_black on the delete icon.
            holder.selectAddressBinding.layImgTick.setVisibility(View.GONE);
            holder.selectAddressBinding.imgDelete.setVisibility(View.VISIBLE);
            holder.selectAddressBinding.imgDelete.setImageResource(R.mipmap.ic_close_black);
           }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the stored context rather than the parent's.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemSelectAddressBinding selectAddressBinding = DataBindingUtil.inflate(inflater, R.layout.item_select_address, parent, false);
        return new ViewHolder(selectAddressBinding.getRoot(), selectAddressBinding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemSelectAddressBinding selectAddressBinding;

        public ViewHolder(View v, ItemSelectAddressBinding binding) {
            super(v);
            selectAddressBinding = binding;
        }
    }

    /**
     * Sets the selection and the list together, so the next bind compares the index against the
     * new list. The list is stored by reference.
     */
    public void refreshList(ArrayList<AddressListModel> listSelectedAddress, int selectedIndex) {
        this.selectedIndex = selectedIndex;
        this.listAddress = listSelectedAddress;

        this.notifyDataSetChanged();
    }
    /**
     * Moves the tick without changing the list, then redraws all rows.
     */
    public void setRefreshList(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        this.notifyDataSetChanged();
    }

}
