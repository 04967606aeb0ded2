/*
 * Item decoration that draws a number under each tick the adapter marked as a full tick, using a
 * white, centered, anti-aliased paint in the medium custom font. Drawing happens in onDrawOver, so
 * the labels sit on top of the tick views.
 */
package com.solveren.common.android.ui.horizontalpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.solveren.common.ui.R;

public class NumberPickerDecorator extends RecyclerView.ItemDecoration {

    private Paint textPaint;
    private NumberPickerAdapter adapter;
    private int numberSpacing;

    public NumberPickerDecorator(Context context, NumberPickerAdapter adapter) {
        this.adapter = adapter;

        this.textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(context.getResources().getDimension(R.dimen.font_size_large));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(CustomFont.MEDIUM.getTypeface(context));

        numberSpacing = context.getResources().getDimensionPixelSize(R.dimen.spacing_large);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {

        // Only children currently attached are visited, so labels are drawn just for the visible
        // ticks.
        final int childCount = parent.getChildCount();

        // Paint the numbers
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // Maps the visible child back to its adapter position, which getFormattedDataAt needs.
            int childPosition = parent.getChildLayoutPosition(child);

            // Set the text to be under full ticks
            if((child.getTag()!=null) && (child.getTag().equals(NumberPickerAdapter.FULL_TICK_TAG))){
                // Centered on the child's horizontal middle, with the baseline numberSpacing
                // pixels below its bottom.
                canvas.drawText(adapter.getFormattedDataAt(childPosition), child.getLeft() + child.getWidth() / 2, child.getBottom() + numberSpacing, textPaint);
            }
        }
    }
}
