package com.ralvevel.autofittexthelper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView for header titles and badges; AutofitHelper.create makes its text shrink to fit.
 */
public class AutofitTextView extends TextView {

    /**
     * Only the XML inflation constructor exists, so this view can be inflated but not created in
     * code with a context alone.
     */
    public AutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
