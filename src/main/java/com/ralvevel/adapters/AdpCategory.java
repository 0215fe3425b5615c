/*
 * Shows a list of CategoryModel names as rows and colours each row by the model's selected flag.
 * The adapter keeps no selection of its own: the owner changes isSelected on the models and then
 * calls setRefreshList or notifies, and every bind redraws from those flags. Only the name and the
 * colours are bound here; tap handling is not set up in this class.
 */
package com.ralvevel.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralvevel.R;
import com.ralvevel.databinding.ItemCategoryBinding;
import com.ralvevel.models.CategoryModel;

import java.util.ArrayList;

/**
 * Lists menu categories by name; the category last tapped is highlighted.
 */
public class AdpCategory extends RecyclerView.Adapter<AdpCategory.ViewHolder> {

    private ArrayList<CategoryModel> arrayCategory;
    private final Context context;

    public AdpCategory(Context context, ArrayList<CategoryModel> arrayCategory) {
        this.context = context;
        this.arrayCategory = arrayCategory;
    }

    @Override
    public int getItemCount() {
        return arrayCategory.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both branches set the text colour and the background, because a recycled row may still
        // carry the other state's look.
        CategoryModel model = arrayCategory.get(position);
        holder.categoryBinding.txtCatName.setText(model.getCatName());
        // The highlight comes from the model's isSelected flag, set by the fragment on a tap.
        if (model.isSelected()) {
            holder.categoryBinding.txtCatName.setTextColor(ContextCompat.getColor(context, R.color.colorwhite));
            holder.categoryBinding.layCat.setBackgroundResource(R.drawable.item_select);
        } else {
            holder.categoryBinding.txtCatName.setTextColor(ContextCompat.getColor(context, R.color.color_txt_menu_details));
            holder.categoryBinding.layCat.setBackgroundResource(R.drawable.item_unselect_menu_details);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemCategoryBinding categoryBinding = DataBindingUtil.inflate(inflater, R.layout.item_category, parent, false);
        return new ViewHolder(categoryBinding);
    }

    /**
     * Holds the generated binding so each bind reaches the row's views without looking them up
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemCategoryBinding categoryBinding;

        public ViewHolder(ItemCategoryBinding binding) {
            super(binding.getRoot());
            categoryBinding = binding;
        }
    }

    /**
     * Swaps in the given list by reference and redraws every row. Passing the same list after
     * changing its selected flags works too.
     */
    public void setRefreshList(ArrayList<CategoryModel> arrayCategory) {
        this.arrayCategory = arrayCategory;
        this.notifyDataSetChanged();
    }
}
