/*
 * Scroll listener that snaps the child nearest the horizontal centre into the exact centre
 * whenever scrolling goes idle. It reports each distinct stop position once as changed. While
 * dragging or settling, a Handler runs a check every 30 ms that reports a changing position
 * whenever the centred child differs. A non-null handler also marks polling as active, so only one
 * polling loop runs at a time.
 */
package com.solveren.ui.horizontalpicker

import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class HorizontalPickerViewSnapper : RecyclerView.OnScrollListener() {
    var onPositionChangedListener: OnPositionChangedListener? = null
    var onPositionChangingListener: OnPositionChangingListener? = null
    private var handler: Handler? = null
    /**
     * Both start at -1 so the first poll and the first stop always report.
     */
    private var currentPosition = -1
    private var lastStoppedPosition = -1
    private var recyclerView: RecyclerView? = null
    private val currentPositionChecker: Runnable = object : Runnable {
        override fun run() {
            if (recyclerView != null) {
                val closestChild =
                    closestChildToXOffset(recyclerView!!, recyclerView!!.width / 2)
                val closestChildPosition = recyclerView!!.getChildLayoutPosition(closestChild)
                if (closestChildPosition != currentPosition) {
                    currentPosition = closestChildPosition
                    onPositionChangingListener?.onPositionChanging(currentPosition, closestChild)
                }
            }
            // Reposts itself while the picker is attached and scrolling.
            if (recyclerView?.scrollState == RecyclerView.SCROLL_STATE_IDLE || recyclerView?.isAttachedToWindow != true) {
                // Clearing the handler ends the loop and lets the next drag or settle start a new
                // one.
                handler = null
            } else if (handler != null) {
                handler!!.postDelayed(this, 30)
            }
        }
    }

    /**
     * Scans every child and returns the one whose centre is nearest xOffset; on ties the earlier
     * child wins.
     */
    fun closestChildToXOffset(recyclerView: RecyclerView, xOffset: Int): View {
        var closestChild = recyclerView.getChildAt(0)
        var distance = Int.MAX_VALUE

        for (i in 0..<recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val childXPoint = child!!.left + (child.width / 2)
            val childXOffset = abs(childXPoint - xOffset)
            if (childXOffset < distance) {
                closestChild = child
                distance = childXOffset
            }
        }


        return closestChild
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        this.recyclerView = recyclerView
        val closestChild = closestChildToXOffset(recyclerView, recyclerView.width / 2)
        val closestChildPosition = recyclerView.getChildLayoutPosition(closestChild)
        // Reports the stop before snapping; lastStoppedPosition keeps repeated idles at one spot
        // from reporting twice.
        if (isIdle(newState) && closestChildPosition != lastStoppedPosition) {
            onPositionChangedListener?.onPositionChanged(closestChildPosition, closestChild)
            lastStoppedPosition = closestChildPosition
        }

        if (isIdle(newState)) {
            val currentLeft = closestChild.left
            val currentHCenter = currentLeft + closestChild.width / 2
            val newHCenter = recyclerView.width / 2
            val scrollDistance = currentHCenter - newHCenter

            // Already centred: stops polling and skips the snap.
            if (scrollDistance == 0) {
                if (handler != null) {
                    handler!!.removeCallbacks(currentPositionChecker)
                }
                handler = null
                return
            }
            // E.g. a child centred at 560 in a 1000 px view scrolls by 60. That scroll settles and
            // goes idle again, re-running this until the offset is 0.
            recyclerView.smoothScrollBy(scrollDistance, 0)
        }

        if (handler == null && (isDragging(newState) || isSettling(newState))) {
            // Handler() binds to the calling thread's looper and posts the first check
            // immediately.
            handler = Handler()
            handler!!.postDelayed(currentPositionChecker, 0)
        }
    }
}

/**
 * These three match RecyclerView's scroll state constants by raw value: idle 0, dragging 1,
 * settling 2.
 */
fun isDragging(isDragging: Int): Boolean {
    return isDragging == 1
}

fun isSettling(isSettling: Int): Boolean {
    return isSettling == 2
}

fun isIdle(isIdle: Int): Boolean {
    return isIdle == 0
}
