/*
 * Feeds a sticky-header list of testimonials. getView binds each row's name, comment, day and
 * month, and getHeaderView labels each group with its year. Rows and headers both get their dates
 * from getDate, which parses the creation date again on every call. getHeaderId returns the year
 * as the group key, so rows from the same year share a header. Rows without a readable date get
 * empty date texts and header id 0, which shows as a blank header.
 */
package com.ralvevel.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralvevel.R;
import com.ralvevel.databinding.ItemStickyTestimonialBinding;
import com.ralvevel.databinding.ItemTestimonialBinding;
import com.ralvevel.models.TestimonialModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Lists testimonials with day and month beside the name and review, under a sticky header per
 * year. The list comes ordered by date, so each year's rows are together.
 */
public class AdpTestimonial extends BaseAdapter implements StickyListHeadersAdapter {

    private final ArrayList<TestimonialModel> arrayTestimonial;
    private final Context context;

    public AdpTestimonial(Context context, ArrayList<TestimonialModel> arrayTestimonial) {
        this.context = context;
        this.arrayTestimonial = arrayTestimonial;
    }

    @Override
    public int getCount() {
        return arrayTestimonial.size();
    }

    @Override
    public Object getItem(int i) {
        return arrayTestimonial.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemTestimonialBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_testimonial, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemTestimonialBinding) convertView.getTag();
        }
        TestimonialModel model = arrayTestimonial.get(position);
        binding.txtName.setText(model.getName());
        binding.txtReview.setText(model.getComment());
        // The row layout has a delete icon that this list never shows, so it is hidden on every
        // bind.
        binding.imgDelete.setVisibility(View.GONE);
        // Parsed once for both texts. A null result blanks both the day and the month.
        Date date = getDate(model);
        // "dd" gives the two-digit day and "MMM" the short month name. Locale.ENGLISH keeps the
        // month name in English whatever the device locale.
        binding.txtDate.setText(date == null ? "" : new SimpleDateFormat("dd", Locale.ENGLISH).format(date));
        binding.txtMonth.setText(date == null ? "" : new SimpleDateFormat("MMM", Locale.ENGLISH).format(date));
        return convertView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        ItemStickyTestimonialBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_sticky_testimonial, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemStickyTestimonialBinding) convertView.getTag();
        }
        // The header id doubles as the year, so the header text and the grouping cannot disagree.
        long year = getHeaderId(position);
        // 0 marks rows without a readable date, and it is shown as empty text.
        binding.txtYear.setText(year == 0 ? "" : String.valueOf(year));
        return convertView;
    }

    /**
     * The year of the testimonial; rows without a readable date share header 0.
     */
    @Override
    public long getHeaderId(int position) {
        Date date = getDate(arrayTestimonial.get(position));
        // Formatting to "yyyy" and parsing the result gives the year as a number, so a four-digit
        // year string becomes that long value.
        return date == null ? 0 : Long.parseLong(new SimpleDateFormat("yyyy", Locale.ENGLISH).format(date));
    }

    /**
     * creationdate starts with yyyy-MM-dd.
     */
    private Date getDate(TestimonialModel model) {
        try {
            // DateFormat.parse(String) reads only as much text as the pattern needs, so anything
            // after the date part is ignored.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(model.getCreationdate());
        } catch (ParseException e) {
            // Unparseable text gives null, which both callers treat as undated.
            return null;
        }
    }
}
