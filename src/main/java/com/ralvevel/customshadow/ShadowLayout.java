package com.ralvevel.customshadow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame around a bar of buttons (login and skip on the branch screens, the bottom bars of the
 * past-order screen). It draws no shadow of its own.
 */
public class ShadowLayout extends FrameLayout {

    /**
     * Only the constructor that takes attributes exists, so this view can be inflated from layout
     * XML but not created in code without an AttributeSet.
     */
    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
