package com.ralvevel.autofittexthelper;

import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * Shrinks a single-line TextView's text size, from the size it had when created down to 8sp, until
 * the text fits the view's width. It refits whenever the text or the view's size changes.
 */
public class AutofitHelper {

    private static final float MIN_TEXT_SIZE_SP = 8;

    private final TextView textView;
    private final float maxTextSize;
    private final float minTextSize;

    private AutofitHelper(TextView textView) {
        this.textView = textView;
        // Captured once in pixels. This size is the ceiling from then on, and refit never goes
        // above it.
        this.maxTextSize = textView.getTextSize();
        // Converted to pixels to match maxTextSize. At density 2 and font scale 1, 8sp becomes
        // 16px.
        this.minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP,
                textView.getResources().getDisplayMetrics());
    }

    public static AutofitHelper create(TextView textView) {
        final AutofitHelper helper = new AutofitHelper(textView);
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                helper.refit();
            }
        });
        textView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                helper.refit();
            }
        });
        // Fits text that was already set before the listeners were added.
        helper.refit();
        return helper;
    }

    private void refit() {
        int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        // Before the first layout the width is 0. The layout listener refits once the view is
        // measured.
        if (width <= 0) {
            return;
        }
        String text = textView.getText().toString();
        // A copy, so measuring never changes the view's own paint.
        TextPaint paint = new TextPaint(textView.getPaint());
        float size = maxTextSize;
        paint.setTextSize(size);
        // Shrinks one pixel per step from the ceiling. At 40px down to a 16px floor, that is at
        // most 24 measures. It stops at the floor even if the text still overflows.
        while (size > minTextSize && paint.measureText(text) > width) {
            size = Math.max(minTextSize, size - 1);
            paint.setTextSize(size);
        }
        // TextView only lays out again when the size really changes, so this cannot loop.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
