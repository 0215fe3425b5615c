/*
 * Backs a list view whose row layout depends on a mode fixed at construction: mode 2 uses the
 * reward layout and any other value uses the offer layout. The list holds plain Objects, so each
 * row is cast to the type its mode expects. getView dispatches to getOfferView or getRewardView,
 * and each recycles its own binding through the row's tag. notifiyOfferAdapter swaps in a new list
 * and redraws.
 */
package com.ralvevel.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralvevel.BaseConstants;
import com.ralvevel.R;
import com.ralvevel.databinding.ItemOfferBinding;
import com.ralvevel.databinding.ItemRewardpointsBinding;
import com.ralvevel.models.MenuItemListModel;
import com.ralvevel.models.OfferModelList;
import com.ralvevel.utils.Utils;

import java.util.ArrayList;

/**
 * Mode 1 lists offers (OfferModelList) and offered menu items (MenuItemListModel), the tapped one
 * highlighted. Mode 2 lists reward offers with their points cost and an add button whose tag is
 * the offer, read back by RewardPointsFragment.
 */
public class AdpOffers extends BaseAdapter {

    /**
     * Any other value, such as 1, falls through to the offer layout.
     */
    private static final int MODE_REWARD = 2;

    /**
     * Not final, because notifiyOfferAdapter replaces it as a whole.
     */
    private ArrayList<Object> arrayList;
    private final int mode;
    private final Context context;

    public AdpOffers(Context context, ArrayList<Object> arrayList, int mode) {
        this.context = context;
        this.arrayList = arrayList;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return arrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Because mode cannot change for an adapter, a recycled view always carries the binding
        // type that its branch casts to.
        return mode == MODE_REWARD ? getRewardView(position, convertView, parent) : getOfferView(position, convertView, parent);
    }

    private View getOfferView(int position, View convertView, ViewGroup parent) {
        ItemOfferBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_offer, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemOfferBinding) convertView.getTag();
        }
        Object object = arrayList.get(position);
        // Only two row types are handled. Anything that is not a MenuItemListModel is cast to
        // OfferModelList, so any other type in the list throws ClassCastException.
        boolean selected;
        if (object instanceof MenuItemListModel) {
            MenuItemListModel model = (MenuItemListModel) object;
            binding.txtOfferTitle.setText(model.getMenuItemName());
            binding.txtOfferDesc.setText(model.getDescription());
            selected = model.isSelected();
        } else {
            OfferModelList model = (OfferModelList) object;
            binding.txtOfferTitle.setText(model.getOffertitle());
            binding.txtOfferDesc.setText(model.getDescription());
            selected = model.isSelected();
        }
        // Text colours and background are set for both states, so a recycled row never keeps the
        // previous row's highlight.
        int color = ContextCompat.getColor(context, selected ? R.color.colorwhite : R.color.color_txt_menu_details);
        binding.txtOfferTitle.setTextColor(color);
        binding.txtOfferDesc.setTextColor(color);
        binding.layOffer.setBackgroundResource(selected ? R.drawable.item_select : R.drawable.item_unselect_menu_details);
        return convertView;
    }

    private View getRewardView(int position, View convertView, ViewGroup parent) {
        ItemRewardpointsBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_rewardpoints, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemRewardpointsBinding) convertView.getTag();
        }
        // In reward mode every element must be an OfferModelList.
        OfferModelList model = (OfferModelList) arrayList.get(position);
        // Concatenates, in this order: title, SPACE, START_BRACKET, redeem points, SPACE, the
        // localized reward point label, and END_BRACKET.
        binding.txtRewardTitle.setText(model.getOffertitle() + BaseConstants.SPACE + BaseConstants.START_BRACKET + model.getRedeempoint()
                + BaseConstants.SPACE + Utils.getAppKeyValue(context, R.string.reward_point) + BaseConstants.END_BRACKET);
        binding.txtRewardDescription.setText(model.getDescription());
        binding.btnAddToOrder.setText(Utils.getAppKeyValue(context, R.string.add_to_order));
        // The tag is the model itself, so a click handler can read the tapped row's offer without
        // looking up an index.
        binding.btnAddToOrder.setTag(model);
        return convertView;
    }

    /**
     * Keeps the caller's list reference instead of copying it, so later changes to that list
     * appear on the next redraw.
     */
    public void notifiyOfferAdapter(ArrayList<Object> arrayList) {
        this.arrayList = arrayList;
        this.notifyDataSetChanged();
    }
}
