/*
 * Binds route steps into a RecyclerView. Rows are numbered from 1 by adapter position, and each
 * shows the step's HTML instructions as styled text beside its distance text. The list is set at
 * construction, and no method here replaces it.
 */
package com.ralvevel.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralvevel.R;
import com.ralvevel.databinding.ItemStepsBinding;
import com.ralvevel.models.StepModel;

import java.util.ArrayList;

/**
 * The numbered turn-by-turn steps of a route, each with its distance. The instructions arrive as
 * HTML.
 */
public class AdpSteps extends RecyclerView.Adapter<AdpSteps.ViewHolder> {

    private final ArrayList<StepModel> arraySteps;
    private final Context context;

    public AdpSteps(Context context, ArrayList<StepModel> arraySteps) {
        this.context = context;
        this.arraySteps = arraySteps;
    }

    @Override
    public int getItemCount() {
        return arraySteps.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StepModel model = arraySteps.get(position);
        // The number is position + 1, so the first row shows 1. Numbering follows list order, not
        // any field of the step.
        holder.stepsBinding.txtNo.setText(String.valueOf(position + 1));
        // Html.fromHtml turns the tags into text spans, so markup is rendered instead of being
        // shown as raw tags.
        holder.stepsBinding.txtSteps.setText(Html.fromHtml(model.getHtml_instructions()));
        // Requires getDistance() to return an object for every step.
        holder.stepsBinding.txtDistance.setText(model.getDistance().getText());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemStepsBinding stepsBinding = DataBindingUtil.inflate(inflater, R.layout.item_steps, parent, false);
        return new ViewHolder(stepsBinding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemStepsBinding stepsBinding;

        public ViewHolder(ItemStepsBinding binding) {
            super(binding.getRoot());
            stepsBinding = binding;
        }
    }
}
