/*
 * Reserves mSize pixels after each child in getItemOffsets, then paints a filled rectangle into
 * that gap in onDraw. Both methods branch on the same mOrientation test, so the gap and the line
 * stay in step. Any orientation value other than 0 is treated as the vertical-line case.
 */
package com.garriro.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.R;
import com.garriro.common.util.ResourceUtils;

/**
 * Divider lines between list items in the divider colour. Orientation 0 draws a horizontal
 * line under each item (a vertical list); 1 draws a vertical line right of each item.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL_LINE = 0;
    public static final int VERTICAL_LINE = 1;

    private final int mOrientation;
    private final int mSize;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecycleViewDivider(Context context, int orientation) {
        this.mOrientation = orientation;
        // Clamped to at least 1 pixel, so a zero-sized dimension still leaves a visible line.
        this.mSize = Math.max(1, ResourceUtils.getDimenInt(R.dimen.line_width));
        mPaint.setColor(ResourceUtils.getColor(R.color.divider_color));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (mOrientation == HORIZONTAL_LINE) {
            // Every item gets the gap, including the last one.
            outRect.set(0, 0, 0, mSize);
        } else {
            outRect.set(0, 0, mSize, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Children of a RecyclerView carry RecyclerView.LayoutParams, so this cast holds for
            // its items.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == HORIZONTAL_LINE) {
                // The line starts just past the child's bottom margin, in the gap reserved by
                // getItemOffsets, and spans the parent's width inside its padding.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mSize, mPaint);
            } else {
                // The line starts just past the child's right margin and spans the parent's height
                // inside its top and bottom padding.
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + mSize, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
