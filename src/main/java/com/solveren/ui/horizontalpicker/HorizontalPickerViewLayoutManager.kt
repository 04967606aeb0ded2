/*
 * Linear layout manager that puts items at the horizontal centre instead of aligning them to an
 * edge. Smooth scrolls use a scroller that lines up the target's centre with the RecyclerView's
 * centre. scrollToPosition records a target that the next onLayoutChildren centres and reports to
 * both listeners. State saved by onSaveInstanceState is held until the next layout. While it is
 * held, the view's null restore call reapplies it and the centring step is skipped.
 */
package com.solveren.ui.horizontalpicker

import android.content.Context
import android.graphics.PointF
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class HorizontalPickerViewLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
) : LinearLayoutManager(context, orientation, reverseLayout) {
    /**
     * Starts at 0, so the first layout centres item 0; -1 means no target is pending.
     */
    private var targetPosition: Int = 0
    var onPositionChangingListener: OnPositionChangingListener? = null
    var onPositionChangedListener: OnPositionChangedListener? = null

    /**
     * Milliseconds per inch of scrolling, so a higher value means a slower scroll.
     */
    private var scrollMillisPerInch = 100f
    private var savedParcelable: Parcelable? = null

    private fun createViewCenterScroller(recyclerView: RecyclerView): LinearSmoothScroller {
        return object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateDxToMakeVisible(view: View, snapPreference: Int): Int {
                // Inside the scroller this is the scroller's own layout manager, which is null
                // when the scroller is not running. Without horizontal scrolling no offset is
                // applied.
                val layoutManager: RecyclerView.LayoutManager? = if (layoutManager?.canScrollHorizontally() ?:
                    false
                ) layoutManager else null

                if (layoutManager == null) return 0

                val left =
                    this@HorizontalPickerViewLayoutManager.getDecoratedLeft(view)

                val viewHCenter = left + this@HorizontalPickerViewLayoutManager.getDecoratedMeasuredWidth(view) / 2
                val hCenter = recyclerView.width / 2

                // E.g. width 1000 and a view at left 600 with width 200: its centre is 700, so it
                // returns -200 and the view moves 200 px left.
                return hCenter - viewHCenter
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // E.g. 100 ms per inch at 400 dpi gives 0.25 ms per pixel.
                return scrollMillisPerInch / displayMetrics.densityDpi
            }

            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                return this@HorizontalPickerViewLayoutManager.computeScrollVectorForPosition(
                    targetPosition
                )
            }
        }
    }


    override fun onLayoutChildren(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
    ) {
        // The standard layout runs only while a target is pending and not yet laid out.
        if (findViewByPosition(targetPosition) == null && targetPosition != -1) {
            super.onLayoutChildren(recycler, state)
        }

        // Saved state takes precedence, so centring happens only when none is held.
        if (targetPosition != -1 && savedParcelable == null) {
            val view = findViewByPosition(targetPosition)
            if (view != null) {
                val currentLeft = getDecoratedLeft(view)
                val currentHCenter = currentLeft + getDecoratedMeasuredWidth(view) / 2
                val newHCenter = width / 2

                // Scrolls by the offset between the item's centre and the view's centre, then
                // reports the target as both changing and changed.
                scrollHorizontallyBy(currentHCenter - newHCenter, recycler, state)

                onPositionChangingListener?.onPositionChanging(targetPosition, view)
                onPositionChangedListener?.onPositionChanged(targetPosition, view)
            }
            // Cleared even when the view was not found, so the target is tried only once.
            targetPosition = -1
        }
        // Saved state lasts for one layout pass.
        savedParcelable = null
    }

    override fun scrollToPosition(position: Int) {
        this.targetPosition = position
        savedParcelable = null
        super.scrollToPosition(position)
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int,
    ) {
        // Clamps into range, e.g. 10 items and position 15 gives 9; with no items both bounds give
        // 0.
        val positionToScroll = position.coerceAtMost(itemCount - 1).coerceAtLeast(0)
        val linearSmoothScroller = createViewCenterScroller(recyclerView)

        linearSmoothScroller.setTargetPosition(positionToScroll)
        startSmoothScroll(linearSmoothScroller)
    }

    fun setSpeed(isSlow: Boolean) {
        // The fast value makes a scroll about 6.7 times quicker than the slow one.
        scrollMillisPerInch = if (isSlow) 100f else 15f
    }

    override fun onSaveInstanceState(): Parcelable? {
        // Kept until the next layout, so the onRestoreInstanceState(null) call before it can
        // reapply it.
        savedParcelable = super.onSaveInstanceState()

        return savedParcelable
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // The passed state is ignored; only state saved by this instance's onSaveInstanceState is
        // reapplied.
        if (savedParcelable != null) {
            super.onRestoreInstanceState(savedParcelable)
        }
    }
}
