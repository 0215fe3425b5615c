/*
 * Reserves a gap under every row and, when a divider was given, paints the divider into that gap,
 * aligned to its bottom. The gap is the larger of the spacing and the divider's own height.
 */
package com.ralvevel.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Space below each row of a RecyclerView, optionally filled by a divider (a drawable or a colour
 * resource).
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private Drawable divider;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    public SpaceItemDecoration(Context context, int space, int res) {
        this.space = space;
        // getResourceTypeName throws Resources.NotFoundException for an id that is not a resource.
        if ("color".equals(context.getResources().getResourceTypeName(res))) {
            divider = new ColorDrawable(ContextCompat.getColor(context, res));
        } else {
            divider = ContextCompat.getDrawable(context, res);
        }
    }

    private int dividerHeight() {
        // A ColorDrawable reports -1 as its intrinsic height, so a colour divider counts as 0 high
        // and fills the whole gap.
        return divider != null && divider.getIntrinsicHeight() > 0 ? divider.getIntrinsicHeight() : 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = Math.max(space, dividerHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) return;
        int height = Math.max(space, dividerHeight());
        // Example: space 16 with a 2px drawable gives height 16 and top 14, so the divider is
        // drawn from bottom+14 to bottom+16. Space 4 with a 10px drawable gives height 10 and top
        // 0.
        int top = dividerHeight() > 0 ? height - dividerHeight() : 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int bottom = child.getBottom() + params.bottomMargin;
            divider.setBounds(parent.getPaddingLeft(), bottom + top, parent.getWidth() - parent.getPaddingRight(), bottom + height);
            divider.draw(c);
        }
    }
}
