/*
 * Feeds an order-history list that supports sticky section headers: getView fills one row per
 * OrderHistoryModel, while getHeaderView and getHeaderId give each row a header that shows its
 * order status. Both view methods reuse a recycled view by keeping a ViewHolder in the root view's
 * tag. The holder each path creates carries only the binding for its own layout. refreshList swaps
 * in a new list and asks the list to redraw.
 */
package com.ralvevel.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralvevel.R;
import com.ralvevel.databinding.ItemOrderhistoryBinding;
import com.ralvevel.databinding.StickyHeaderOrderHistoryBinding;
import com.ralvevel.models.OrderHistoryModel;
import com.ralvevel.utils.Utils;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class AdpOrderHistory extends BaseAdapter implements StickyListHeadersAdapter {



    /**
     * Replaced wholesale by refreshList. Every position passed to the adapter methods indexes into
     * this list, so it must not be null.
     */
    private ArrayList<OrderHistoryModel> arrayList;
    private final Context context;

    public AdpOrderHistory(Context context, ArrayList<OrderHistoryModel> arrayListHistory) {
        this.context = context;
        this.arrayList = arrayListHistory;
    }

    @Override
    public int getCount() {
        return this.arrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return arrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View root;
        // A null convertView means a fresh row: inflate the item layout and keep the holder in the
        // root's tag, so a recycled row can reach its binding without looking up views again.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            viewHolder.itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_orderhistory, parent, false);
            root = viewHolder.itemBinding.getRoot();
            root.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            root = convertView;
        }
        OrderHistoryModel model = arrayList.get(position);
        // The total arrives as text and must parse as a float, or Float.parseFloat throws and the
        // row is not built. For "12.5" the value handed to Utils.getPrice is 12.5f.
        float orderPrice = Float.parseFloat(model.getTotalamount());
        // The order line is the str_hash string, the order number, a dash and the formatted total.
        // A row with no order number hides the whole line, so its total is not shown.
        if (model.getOrderNo() != null && model.getOrderNo().length() > 0) {
            viewHolder.itemBinding.txtOrderNo.setText(context.getString(R.string.str_hash) + model.getOrderNo() + " - " + Utils.getPrice(orderPrice));
            viewHolder.itemBinding.txtOrderNo.setVisibility(View.VISIBLE);
        } else {
            // Each branch sets visibility explicitly, because a recycled row keeps whatever state
            // the previous row left on it.
            viewHolder.itemBinding.txtOrderNo.setVisibility(View.GONE);
        }

        if (model.getContactDatetime() != null && model.getContactDatetime().length() > 0) {
            // The date is shown upper-cased exactly as received; nothing here parses it.
            viewHolder.itemBinding.txtOrderDate.setText(model.getContactDatetime().toUpperCase());
            viewHolder.itemBinding.txtOrderDate.setVisibility(View.VISIBLE);
        } else {
            viewHolder.itemBinding.txtOrderDate.setVisibility(View.GONE);
        }

        // With a null type the row shows no icon. Any non-null type other than Delivery or
        // Take-Out gets the sit-down icon.
        if (model.getOrdertype() != null) {
            if (model.getOrdertype().equalsIgnoreCase("Delivery")) {
                viewHolder.itemBinding.imgOrderType.setImageResource(R.mipmap.ic_delivery);
            } else if (model.getOrdertype().equalsIgnoreCase("Take-Out")) {
                viewHolder.itemBinding.imgOrderType.setImageResource(R.mipmap.ic_takeaway);
            } else {
                viewHolder.itemBinding.imgOrderType.setImageResource(R.mipmap.ic_sitdown);
            }
        } else {
            // Clearing the image keeps a recycled row from showing the previous row's icon.
            viewHolder.itemBinding.imgOrderType.setImageDrawable(null);
        }
        return root;

    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View root;

        // The holder made here sets only headerBinding, so any convertView passed to this method
        // must be one that this method built earlier.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            viewHolder.headerBinding = DataBindingUtil.inflate(inflater, R.layout.sticky_header_order_history, parent, false);
            root = viewHolder.headerBinding.getRoot();
            root.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            root = convertView;
        }
        final OrderHistoryModel historyModel = arrayList.get(position);
        // The header shows the full status string, while getHeaderId groups rows by only its first
        // character.
        viewHolder.headerBinding.txtOrderStatus.setText(historyModel.getOrderstatus());
        return root;
    }

    @Override
    public long getHeaderId(int i) {
        final OrderHistoryModel historyModel = arrayList.get(i);
        // The header id is the char code of the status's first character, so the status must be
        // non-null and non-empty. "Delivered" gives 'D' = 68, as does "Declined", so those two
        // statuses share one header id. The match is case-sensitive: "delivered" gives 100.
        String statusName = historyModel.getOrderstatus().subSequence(0, 1).toString();
        return statusName.charAt(0);
    }

    /**
     * Holds whichever binding its path inflated; the other field stays null.
     */
    public class ViewHolder {
        ItemOrderhistoryBinding itemBinding;
        StickyHeaderOrderHistoryBinding headerBinding;
    }

    /**
     * Stores the given list by reference rather than copying it, then redraws every row and
     * header.
     */
    public void refreshList(ArrayList<OrderHistoryModel> orderHistoryModelList) {
        this.arrayList = orderHistoryModelList;
        this.notifyDataSetChanged();
    }


}
