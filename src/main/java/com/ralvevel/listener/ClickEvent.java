package com.ralvevel.listener;

import android.view.View;

/**
 * This Interface defines a click fired on a view
 */
public interface ClickEvent {
    /**
     * Called with the view that was clicked.
     */
    void onClickEvent(View view);
}
