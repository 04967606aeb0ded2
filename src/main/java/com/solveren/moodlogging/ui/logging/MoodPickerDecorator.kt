/*
 * Paints a small mood icon under each visible picker item whose value is one of six fixed steps.
 * It runs as a RecyclerView decoration after the children are drawn. For each attached child it
 * turns the adapter position into a number, maps that number to a drawable, and centres the
 * drawable horizontally on the child, a fixed gap below its bottom edge.
 */
package com.solveren.moodlogging.ui.logging

import android.content.Context
import android.graphics.Canvas
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.solveren.moodlogging.R
import com.solveren.ui.horizontalpicker.NumberPickerAdapter
import com.solveren.ui.util.dpToPixels

/**
 * Draws mood icons below the horizontal mood picker.
 */
class MoodPickerDecorator(
    private val context: Context,
    private val numberAdapter: NumberPickerAdapter
) : RecyclerView.ItemDecoration() {
    // Space between bottom of item and top of icon
    private val spacingBelowView = context.dpToPixels(36).toFloat()

    /**
     * Turns the child's adapter position into the adapter's numeric value, truncated to Int by
     * toInt.
     */
    private fun RecyclerView.getAdapterValue(child: View): Int {
        val position = getChildAdapterPosition(child)
        return numberAdapter.getValueAt(position).toInt()
    }

    private fun getCenterX(view: View): Int {
        return view.left + (view.width / 2)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parent.children.forEach { view ->
            val value = parent.getAdapterValue(view)
            // Only exact values 0, 20, 40, 60, 80 and 100 get an icon; a value such as 50 falls to
            // else and nothing is drawn for that child.
            val iconId = when (value) {
                0 -> R.drawable.ic_mood_terrible_small
                20 -> R.drawable.ic_mood_bad_small
                40 -> R.drawable.ic_mood_not_great_small
                60 -> R.drawable.ic_mood_ok_small
                80 -> R.drawable.ic_mood_good_small
                100 -> R.drawable.ic_mood_great_small
                else -> null
            }
            iconId?.let { id ->
                val icon = ContextCompat.getDrawable(context, id)
                icon?.let {
                    // Example: a child from left 100 to 148 has centre 124, so a 24-pixel-wide
                    // icon runs from 112 to 136.
                    val iconLeft = getCenterX(view) - (it.intrinsicWidth / 2)
                    val iconTop = (view.bottom + spacingBelowView).toInt()
                    val iconRight = iconLeft + it.intrinsicWidth
                    val iconBottom = iconTop + it.intrinsicHeight
                    it.setBounds(iconLeft, iconTop, iconRight, iconBottom)
                    it.draw(canvas)
                }
            }
        }
    }
}
