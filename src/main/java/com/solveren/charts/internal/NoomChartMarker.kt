/*
 * Chart marker that shows a popup view near the highlighted point. refreshContent finds the
 * adapter mapped to the highlighted IndexedEntry, reuses or creates that adapter's popup holder,
 * and binds it with the entry index. It then makes the holder's root its only child and measures
 * and lays itself out. draw asks getOffsetForDrawingAtPoint for a placement that centres the popup
 * above the point. That placement is shifted to stay within the chart's width and, if it would
 * leave the top, moved down or pinned. chart is held weakly and may be null, in which case the
 * right-edge and downward checks are skipped.
 */
package com.solveren.charts.internal

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.widget.FrameLayout
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.solveren.charts.DataSetAdapter
import com.solveren.charts.PopupViewHolder
import com.solveren.util.weak
import kotlin.properties.Delegates.observable
import java.util.WeakHashMap

@SuppressLint
class NoomChartMarker(context: Context, private val entryAdapterMap: Map<Entry, DataSetAdapter<*>>) :
    FrameLayout(context), IMarker {
    /**
     * One popup holder per adapter, reused across highlights; keys are held weakly.
     */
    private val holderCache = WeakHashMap<DataSetAdapter<*>, PopupViewHolder?>()
    internal var chart: Chart<*>? by weak()

    private var offset: MPPointF = MPPointF(0f, 0f)

    private val positionalOffset = MPPointF(0f, 0f)

    /**
     * Keeps at most one popup child: the old view is removed and the new one added only when they
     * differ, and null leaves the marker empty.
     */
    private var currentView: View? by observable(null) { _, old, new ->
        if (new != old) {
            if (old != null) {
                this.removeView(old)
            }

            if (new != null) {
                this.addView(new)
            }
        }
    }

    override fun getOffset(): MPPointF = offset

    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        val offset = getOffsetForDrawingAtPoint(posX, posY)

        val saveId = canvas.save()
        canvas.translate(posX + offset.x, posY + offset.y)
        draw(canvas)
        canvas.restoreToCount(saveId)
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val width = width.toFloat()
        val height = height.toFloat()

        // The default placement centres the popup on posX with its bottom at posY; e.g. width 120,
        // height 80 and a zero offset give (-60, -80).
        positionalOffset.x = offset.x - width / 2f
        positionalOffset.y = offset.y - height

        ensurePopupFitsHorizontally(posX, chart, width)
        ensurePopupFitsVertically(posY, chart, height, posX)

        return positionalOffset
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        val entry = e as? IndexedEntry
        currentView = entry?.let { getPopupHolder(entry) }?.root
        measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        layout(0, 0, measuredWidth, measuredHeight)
    }

    /**
     * Left overflow pins the left edge at x 0. Right overflow pins the right edge to the chart
     * width, e.g. chart 400, x 380 and width 120 give an x offset of -100.
     */
    private fun ensurePopupFitsHorizontally(xPos: Float, chart: Chart<*>?, width: Float) {
        when {
            willDrawOffscreenLeft(xPos) -> positionalOffset.x = -xPos
            willDrawOffscreenRight(chart, xPos, width) -> positionalOffset.x =
                checkNotNull(chart).width - xPos - width
        }
    }

    /**
     * Only top overflow is handled. The popup flips below the point if it fits there. Otherwise,
     * if the point is in the lower half, its top is pinned at 0, and if not, its bottom is pinned
     * to the chart bottom.
     */
    private fun ensurePopupFitsVertically(yPos: Float, chart: Chart<*>?, height: Float, xPos: Float) {
        if (willDrawOffscreenTop(yPos)) {
            when {
                canDrawFullyDown(chart, yPos, height) -> positionalOffset.y = -offset.y
                hasMoreAvailableSpaceTop(chart, yPos) -> positionalOffset.y = -yPos
                chart != null -> positionalOffset.y = chart.height - yPos - height
            }
        }
    }

    private fun willDrawOffscreenLeft(xPos: Float) = xPos + positionalOffset.x < 0

    private fun willDrawOffscreenRight(chart: Chart<*>?, xPos: Float, width: Float) =
        chart != null && xPos + width + positionalOffset.x > chart.width

    private fun willDrawOffscreenTop(yPos: Float) = yPos + positionalOffset.y < 0

    private fun canDrawFullyDown(chart: Chart<*>?, yPos: Float, height: Float) =
        chart != null && (yPos + height - offset.y < chart.height)

    private fun hasMoreAvailableSpaceTop(chart: Chart<*>?, yPos: Float) =
        chart != null && yPos > chart.height / 2

    /**
     * Returns null when the entry has no adapter or the adapter yields no holder.
     */
    private fun getPopupHolder(e: IndexedEntry): PopupViewHolder? {
        val adapter = entryAdapterMap[e] ?: return null

        val holder = holderCache.getOrPut(adapter) { adapter.createPopupViewHolder(context) } ?: return null

        adapter.bindUntypedPopupViewHolder(holder, e.index)

        return holder
    }
}
