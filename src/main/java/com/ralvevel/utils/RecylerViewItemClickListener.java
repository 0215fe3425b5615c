/*
 * Turns touches on a RecyclerView into row callbacks. A GestureDetector, fed from
 * onInterceptTouchEvent, recognises taps and long presses, and the row under the touch point is
 * looked up for each. Separately, every row present at construction or attached later gets a click
 * listener if it has none, so a click performed on the row itself reaches the same onItemClick.
 */
package com.ralvevel.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reports taps and long presses on the rows of a RecyclerView with the row's position. A row with
 * no click listener of its own also reports a click made on it without a touch (accessibility).
 */
public class RecylerViewItemClickListener implements RecyclerView.OnItemTouchListener {
    private final OnItemClickListener mListener;
    private final GestureDetector mGestureDetector;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onLongItemClick(View view, int position);
    }

    public RecylerViewItemClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
        mListener = listener;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && mListener != null) {
                    // getChildAdapterPosition can be RecyclerView.NO_POSITION (-1) for a row whose
                    // item was just removed, so listeners should check it.
                    mListener.onLongItemClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View child) {
                // A recycled row that got a listener here still has it on its next attach, so it
                // is not given a second one.
                setRowClick(recyclerView, child);
            }

            @Override
            public void onChildViewDetachedFromWindow(View child) {
            }
        });
        // Rows already laid out when this listener is built get no attach callback, so they are
        // covered here.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            setRowClick(recyclerView, recyclerView.getChildAt(i));
        }
    }

    private void setRowClick(final RecyclerView recyclerView, View row) {
        if (!row.hasOnClickListeners()) {
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(v, recyclerView.getChildAdapterPosition(v));
                }
            });
        }
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        View child = view.findChildViewUnder(e.getX(), e.getY());
        // The detector returns true only for the up event of a single tap, so a tap is reported
        // once, on release. Returning true then intercepts the gesture, so the row receives a
        // cancel instead of the up and its own click listener does not report it again.
        if (child != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
            mListener.onItemClick(child, view.getChildAdapterPosition(child));
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
