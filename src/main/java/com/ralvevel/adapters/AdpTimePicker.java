/*
 * Feeds a RecyclerView of single-text rows from one of two sources, chosen by constructor:
 * reservation time-table entries showing their booking time, or a plain string list. Each
 * constructor sets only one of the two lists. Whether arrayItems is non-null decides which source
 * is used, for both counting and binding.
 */
package com.ralvevel.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralvevel.R;
import com.ralvevel.databinding.ItemTimepickerBinding;
import com.ralvevel.models.ReserveTimeTableModel;

import java.util.ArrayList;

/**
 * One text per row: the booking times of a reservation time table, or plain strings (the party
 * sizes) when built with the string list.
 */
public class AdpTimePicker extends RecyclerView.Adapter<AdpTimePicker.ViewHolder> {

    private ArrayList<ReserveTimeTableModel> arrayTimeTable;
    /**
     * Null when the adapter is built from a time table; whether it is set decides which list is
     * read.
     */
    private ArrayList<String> arrayItems;
    private final Context context;

    public AdpTimePicker(Context context, ArrayList<ReserveTimeTableModel> arrayTimeTable) {
        this.context = context;
        this.arrayTimeTable = arrayTimeTable;
    }

    /**
     * The int only tells this constructor apart; every row shows its string.
     */
    public AdpTimePicker(Context context, ArrayList<String> arrayItems, int type) {
        this.context = context;
        this.arrayItems = arrayItems;
    }

    @Override
    public int getItemCount() {
        // The time table is read only when arrayItems is null, matching the constructor that was
        // used.
        return arrayItems != null ? arrayItems.size() : arrayTimeTable.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Makes the same choice as getItemCount, so the count and the bound rows come from the
        // same list.
        holder.timeBinding.txttimeset.setText(arrayItems != null ? arrayItems.get(position) : arrayTimeTable.get(position).getBookingtime());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemTimepickerBinding timeBinding = DataBindingUtil.inflate(inflater, R.layout.item_timepicker, parent, false);
        return new ViewHolder(timeBinding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemTimepickerBinding timeBinding;

        public ViewHolder(ItemTimepickerBinding binding) {
            super(binding.getRoot());
            timeBinding = binding;
        }
    }
}
