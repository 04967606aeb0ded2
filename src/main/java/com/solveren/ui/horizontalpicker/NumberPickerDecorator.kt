/*
 * Draws the number labels under the full ticks of a NumberPickerAdapter list. After the children
 * are drawn, onDrawOver walks the visible children, keeps those that binding tagged with
 * FULL_TICK_TAG, and asks the adapter for the formatted value at each child's layout position. The
 * text uses the adapter's color and is centered horizontally under its tick.
 */
package com.solveren.ui.horizontalpicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.solveren.common.ui.R
import com.solveren.ui.compass.toColorInt
import com.solveren.ui.util.spToPixels

class NumberPickerDecorator(context: Context, private val adapter: NumberPickerAdapter) : RecyclerView.ItemDecoration() {
    private val textPaint = Paint()
    /**
     * Distance from the tick's bottom edge to the text baseline, read on first draw.
     */
    private val numberSpacingPx by lazy {
        context.resources.getDimensionPixelSize(R.dimen.spacing_large)
    }

    init {
        textPaint.apply {
            color = adapter.color.toColorInt()
            textSize = context.spToPixels(16)
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
            // If the font can't be loaded, the paint keeps its default typeface.
            ResourcesCompat.getFont(context, R.font.untitled_sans_app_regular)
                ?.also { typeface = it }
        }
    }

    private fun View.drawTextBelow(canvas: Canvas, text: String) {
        canvas.drawText(
            text,
            (left + (width / 2.0f)),
            bottom + numberSpacingPx.toFloat(),
            textPaint,
        )
    }

    private fun View.isFullTick(): Boolean = tag == NumberPickerAdapter.FULL_TICK_TAG

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (child in parent.children) {
            if (child.isFullTick()) {
                child.drawTextBelow(canvas, adapter.getFormattedDataAt(parent.getChildLayoutPosition(child)))
            }
        }
    }
}
