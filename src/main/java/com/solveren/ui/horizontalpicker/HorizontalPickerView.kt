/*
 * Horizontal RecyclerView picker that keeps the chosen item centred by padding each side with half
 * its width. Its snapper and its layout manager both report position changes through the same two
 * private handlers. Those handlers mark the selected child or store the position, then call the
 * public listeners. A tap scrolls the tapped item to the centre. Scroll requests animate only
 * after the first layout. Giving it a NumberPickerAdapter installs a matching decorator.
 */
package com.solveren.ui.horizontalpicker

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class HorizontalPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {
    private var itemDecorator: ItemDecoration? = null
    private val snapper = HorizontalPickerViewSnapper()
    /**
     * Stays -1 until the first position-changed callback arrives.
     */
    var currentSelectedPosition = -1
        private set
    private var isInitialLayoutFinished = false
    private val layoutManager: HorizontalPickerViewLayoutManager
    var onPositionChangingListener: OnPositionChangingListener? = null
    var onPositionChangedListener: OnPositionChangedListener? = null

    private val positionChangingListener =
        OnPositionChangingListener(::handlePositionChanging)

    private val positionChangedListener =
        OnPositionChangedListener(::handlePositionChange)

    private var touchPointStartX = 0f
    private var touchPointStartY = 0f

    @SuppressLint
    private val touchListener =
        OnTouchListener { _: View?, event: MotionEvent? ->
            if (event != null) {
                handleTouchEvent(event)
            }
            // Returning false leaves the event unconsumed, so RecyclerView still handles it for
            // dragging and flinging.
            return@OnTouchListener false
        }

    init {
        // Children and padding are not clipped because the half-width padding is where the first
        // and last items are drawn.
        setClipChildren(false)
        setClipToPadding(false)
        overScrollMode = OVER_SCROLL_NEVER
        isHorizontalScrollBarEnabled = false
        isHorizontalFadingEdgeEnabled = false

        snapper.onPositionChangingListener = positionChangingListener
        snapper.onPositionChangedListener = positionChangedListener
        layoutManager = HorizontalPickerViewLayoutManager(context, HORIZONTAL, false)
        layoutManager.onPositionChangingListener = positionChangingListener
        layoutManager.onPositionChangedListener = positionChangedListener
        addOnScrollListener(snapper)
        setOnTouchListener(touchListener)
        setLayoutManager(layoutManager)
    }

    private fun handlePositionChange(position: Int, view: View) {
        currentSelectedPosition = position
        onPositionChangedListener?.onPositionChanged(position, view)
    }

    private fun handlePositionChanging(position: Int, view: View) {
        // Clears every visible child first, so only the view now at the centre stays selected.
        for (i in 0..<childCount) {
            getChildAt(i).isSelected = false
        }
        view.isSelected = true

        onPositionChangingListener?.onPositionChanging(position, view)
    }

    private fun handleTouchEvent(event: MotionEvent) {
        when (event.getAction()) {
            MotionEvent.ACTION_DOWN -> {
                touchPointStartX = event.getX()
                touchPointStartY = event.getY()
            }

            MotionEvent.ACTION_UP -> {
                val distanceX: Float = event.getX()
                val distanceY: Float = event.getY()

                // Counts as a tap only if the up point is within 5 px of the down point on both
                // axes, e.g. down (100, 40), up (103, 42).
                if (Math.abs(touchPointStartX - distanceX) < 5 &&
                    Math.abs(touchPointStartY - distanceY) < 5
                ) {
                    // The child whose centre is nearest the tap's x is smooth-scrolled to the
                    // centre.
                    val closestChild = snapper.closestChildToXOffset(this, distanceX.toInt())
                    smoothScrollToPosition(getChildLayoutPosition(closestChild))
                }
            }

            else -> {}
        }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        setupItemDecoration(adapter)
    }

    override fun swapAdapter(adapter: Adapter<*>?, removeAndRecycleExistingViews: Boolean) {
        super.swapAdapter(adapter, removeAndRecycleExistingViews)
        setupItemDecoration(adapter)
    }

    private fun setupItemDecoration(adapter: Adapter<*>?) {
        // Other adapter types get no decoration, and any existing decorator is left in place.
        if (adapter !is NumberPickerAdapter) return

        // Removing the previous decorator keeps repeated adapter swaps from stacking decorations.
        itemDecorator?.let { removeItemDecoration(it) }

        val decorator: ItemDecoration = NumberPickerDecorator(
            context,
            adapter
        )
        addItemDecoration(decorator)
        itemDecorator = decorator
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // E.g. width 1080 gives 540 px padding on both sides, letting position 0 and the last item
        // reach the centre.
        val viewHalfWidth = width / 2
        setPadding(viewHalfWidth, 0, viewHalfWidth, 0)

        // Passing null makes the layout manager reapply its own saved state, if any, before this
        // layout pass.
        layoutManager.onRestoreInstanceState(null)
        super.onLayout(changed, l, t, r, b)
        // From here on, scroll requests animate instead of jumping.
        isInitialLayoutFinished = true
    }

    override fun scrollToPosition(position: Int) {
        // Plain jumps go through the smooth path, so they animate once the view has been laid out.
        smoothScrollToPosition(position)
    }

    fun scrollToPositionForced(position: Int) {
        // Skips the animation; the layout manager records the target and centres it in the next
        // layout.
        layoutManager.scrollToPosition(position)
    }

    override fun smoothScrollToPosition(position: Int) {
        if (isInitialLayoutFinished) {
            // Within 100 positions of the current one, the scroll uses the slow speed, e.g. 10 to
            // 50. Farther targets, e.g. 10 to 500, use the fast speed.
            val scrollToNearby = abs(currentSelectedPosition - position) < 100
            layoutManager.setSpeed(scrollToNearby)
            super.smoothScrollToPosition(position)
        } else {
            // Before the first layout there is nothing to animate, so it jumps; the layout manager
            // then centres the target.
            super.scrollToPosition(position)
        }
    }
}
