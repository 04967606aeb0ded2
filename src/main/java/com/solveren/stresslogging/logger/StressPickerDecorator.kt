/*
 * Draws a small mood icon beneath visible number-picker items whose value is one of six marks: 0,
 * 20, 40, 60, 80 or 100. For each child currently laid out, it reads the child's value from the
 * adapter and maps it to a drawable. It then centers the icon horizontally on the child and places
 * it a fixed 36 dp below the child's bottom edge. Because this runs in onDrawOver, the icons are
 * painted over the items.
 */
package com.solveren.stresslogging.logger

import android.content.Context
import android.graphics.Canvas
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import com.solveren.moodlogging.R
import com.solveren.ui.horizontalpicker.NumberPickerAdapter
import com.solveren.ui.util.dpToPixels

class StressPickerDecorator(
    private val context: Context,
    private val numberAdapter: NumberPickerAdapter
) : RecyclerView.ItemDecoration() {

    /**
     * The adapter position of the child is turned into an Int value, so it can be matched against
     * the whole-number cases below.
     */
    private fun RecyclerView.getAdapterValue(child: View) = numberAdapter
        .getValueAt(getChildAdapterPosition(child))
        .toInt()

    /**
     * Converted once, at construction, using this context's display density.
     */
    private val spacingBelowView = context.dpToPixels(36)

    private fun View.getCenterX(): Int = left + (width / 2)

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parent.children.forEach { child ->
            val adapterValue = parent.getAdapterValue(child)
            // Any value between the marks, such as 30, skips this child and gets no icon.
            val drawableId = when (adapterValue) {
                0 -> R.drawable.ic_mood_great_small
                20 -> R.drawable.ic_mood_good_small
                40 -> R.drawable.ic_mood_ok_small
                60 -> R.drawable.ic_mood_not_great_small
                80 -> R.drawable.ic_mood_bad_small
                100 -> R.drawable.ic_mood_terrible_small
                else -> return@forEach
            }
            // A missing drawable skips only this child instead of stopping the pass.
            val drawable = ContextCompat.getDrawable(context, drawableId) ?: return@forEach
            // For example, a child with left 100 and width 60 has center 130, so a 24-pixel-wide
            // icon starts at x 118.
            val left = child.getCenterX() - (drawable.intrinsicWidth / 2)
            val top = (child.bottom + spacingBelowView).toInt()
            drawable.setBounds(
                left,
                top,
                left + drawable.intrinsicWidth,
                top + drawable.intrinsicHeight
            )
            drawable.draw(canvas)
        }
    }
}
