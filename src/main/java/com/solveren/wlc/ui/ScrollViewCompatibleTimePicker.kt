package com.solveren.wlc.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TimePicker

import androidx.appcompat.widget.AppCompatEditText

/**
 * Inheriting [TimePicker] to have the possibility to track touch events
 *
 * Touch events when picking time would otherwise be intercepted by an enclosing scroll view,
 * so the parent is asked not to intercept them once a gesture starts.
 */
class ScrollViewCompatibleTimePicker : TimePicker {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Always returns false so children still receive every event; on ACTION_DOWN the parent is
     * told not to intercept the rest of the gesture.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        // Queued on every intercepted event, so each one schedules another resize 100 ms later.
        postDelayed(::updateSizing, UPDATE_SIZING_DELAY)
        return false
    }

    /**
     * Walks the picker's internal view structure and widens the first text field so that it
     * does not become narrower than its neighbouring view plus a small margin.
     * Does nothing if the structure is not the expected one.
     */
    private fun updateSizing() {
        val group = getChildAt(0) as? LinearLayout ?: return
        val layout = group.getChildAt(group.childCount - 2) as? RelativeLayout ?: return
        val layout2 = layout.getChildAt(1) as? RelativeLayout ?: return
        val firstNumberPicker = layout2.getChildAt(0) as? AppCompatEditText ?: return
        val imageView = layout2.getChildAt(1) ?: return
        firstNumberPicker.layoutParams.run {
            // Width only grows: an image 40 px wide gives at least 60 px, in pixels, not dp.
            width = Math.max(firstNumberPicker.width, imageView.measuredWidth + 20)
            firstNumberPicker.layoutParams = this
        }
        firstNumberPicker.requestLayout()
    }

    companion object {
        private const val UPDATE_SIZING_DELAY = 100L
    }
}
