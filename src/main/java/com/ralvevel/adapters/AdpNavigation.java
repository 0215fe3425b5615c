/*
 * Feeds a grid of navigation cells from a list of NavigationModel, binding each cell's name and
 * icon and tagging it with the model's own position value. The cart line count is read from
 * preferences once, at construction, and cached in cartCount. getView only reads that cached
 * value, so the badge reflects later cart changes only after refreshBadge runs. getCartCount
 * parses the stored JSON array of CartModel and counts its entries.
 */
package com.ralvevel.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.gson.Gson;
import com.ralvevel.R;
import com.ralvevel.databinding.ItemNavigationMenuBinding;
import com.ralvevel.helpers.PrefHelper;
import com.ralvevel.models.CartModel;
import com.ralvevel.models.NavigationModel;

import java.util.ArrayList;

/**
 * Dashboard grid. Each cell carries its menu position as the layNavItem tag, which
 * NavigationActivity parses on click. The "my orders" cell (position 4) shows the cart line count.
 */
public class AdpNavigation extends BaseAdapter {

    /**
     * Compared against the model's own position value, not the list index, so the badge stays with
     * that item whatever its place in the list.
     */
    private static final int POS_ORDER = 4;

    private final ArrayList<NavigationModel> arrayNavigation;
    private final Context context;
    /**
     * Cached line count. getView reads it but never recomputes it, so it stays stale until
     * refreshBadge runs.
     */
    private int cartCount;

    public AdpNavigation(Context context, ArrayList<NavigationModel> arrayNavigation) {
        this.context = context;
        this.arrayNavigation = arrayNavigation;
        cartCount = getCartCount();
    }

    @Override
    public int getCount() {
        return arrayNavigation.size();
    }

    @Override
    public Object getItem(int i) {
        return arrayNavigation.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemNavigationMenuBinding binding;
        // The binding is stored as the recycled view's tag, so inflation only happens for new
        // cells. The cast in the else branch depends on that tag always being the binding.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_navigation_menu, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemNavigationMenuBinding) convertView.getTag();
        }
        NavigationModel model = arrayNavigation.get(position);
        // The tag is the model's position value, which can differ from the adapter index passed
        // in.
        binding.layNavItem.setTag(model.getPosition());
        binding.txtNavName.setText(model.getName());
        binding.imgNavIcon.setImageResource(model.getIcon());
        // A count of 0 hides the badge. Setting GONE here also clears the badge from a recycled
        // cell that showed it before.
        if (model.getPosition() == POS_ORDER && cartCount > 0) {
            binding.txtNavBadge.setText(String.valueOf(cartCount));
            binding.layNavBadge.setVisibility(View.VISIBLE);
        } else {
            binding.layNavBadge.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Re-reads the stored cart and redraws the cells, e.g. when the dashboard comes back.
     */
    public void refreshBadge() {
        cartCount = getCartCount();
        notifyDataSetChanged();
    }

    private int getCartCount() {
        // The empty default stands for no saved cart, which counts as 0 lines.
        String cart = PrefHelper.getInstance().getString(PrefHelper.KEY_CART, "");
        if (cart.isEmpty())
            return 0;
        // Each array element counts as one line; for example, a stored array of three CartModel
        // objects gives 3. A null parse result, such as from the JSON literal null, also gives 0.
        CartModel[] lines = new Gson().fromJson(cart, CartModel[].class);
        return lines == null ? 0 : lines.length;
    }
}
