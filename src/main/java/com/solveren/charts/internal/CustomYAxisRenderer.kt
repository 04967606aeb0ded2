/*
 * Renders y-axis labels as Android views instead of plain text. For each axis entry, the label
 * formatter binds the value into its root view inside a FrameLayout container. The container is
 * measured and laid out at its natural size, then drawn onto the chart canvas, translated to that
 * entry's label position. computeAxisValues runs the same bind-and-measure pass over all entries
 * to find the widest label and sets the axis xOffset from it. Enabled ViewLimitLine instances are
 * drawn as views after the standard limit lines. The container and positionalOffset are shared
 * mutable state, reused for every label in turn.
 */
package com.solveren.charts.internal

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.widget.FrameLayout
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler
import com.solveren.charts.ThresholdLabelPosition
import com.solveren.charts.ViewFormatter
import com.solveren.ui.util.pixelsToDp
import com.solveren.ui.util.translateX
import com.solveren.ui.util.translateY
import kotlin.properties.Delegates.observable

/**
 * @property labelFormatter Provides the label view for each y-axis value. Defaults to an
 * [AxisBasedTextViewFormatter].
 */
internal class CustomYAxisRenderer(
    private val context: Context,
    viewPortHandler: ViewPortHandler,
    xAxis: YAxis,
    trans: Transformer,
    labelFormatter: ViewFormatter = AxisBasedTextViewFormatter(context, xAxis)
) : YAxisRenderer(viewPortHandler, xAxis, trans) {
    /**
     * Reused point returned by offsetForDrawing and overwritten on each call, so its values must
     * be consumed before the next label is processed.
     */
    private val positionalOffset = MPPointF.getInstance(0f, 0f)

    /**
     * Holds the formatter's root view; every label is measured and drawn through it, and since it
     * is laid out by hand in refreshContent, its size reflects only the most recently bound entry.
     */
    internal val container = FrameLayout(context)

    /**
     * Swapping the formatter replaces the container's child, so only the current formatter's view
     * is measured and drawn.
     */
    var labelFormatter: ViewFormatter by observable(labelFormatter) { _, old, new ->
        container.removeView(old.rootView)
        container.addView(new.rootView)
    }

    init {
        // The observable delegate does not fire for its initial value, so the first formatter's
        // root view must be added here.
        container.addView(labelFormatter.rootView)
    }

    /**
     * Binds every entry in turn and keeps the widest measured width; e.g. labels measuring 40, 64
     * and 52 px give 64. Half of that, passed through pixelsToDp, becomes the axis xOffset, and it
     * is 0 when there are no entries.
     */
    private fun computeSize() {
        var maxWidth: Int? = null
        if (mYAxis.mEntries.isNotEmpty()) {
            refreshContent(mYAxis.mEntries[0])
            maxWidth = container.measuredWidth
            (1 until mYAxis.mEntries.size).forEach {
                refreshContent(mYAxis.mEntries[it])
                val w = container.measuredWidth
                // maxWidth is non-null here because it was set from entry 0 before this loop.
                if (maxWidth!! < w) {
                    maxWidth = w
                }
            }
        }

        mYAxis.xOffset = context.pixelsToDp(maxWidth ?: 0) / 2
    }

    /**
     * Draws the container's current content with its origin at (x, y) plus offsetForDrawing; save
     * and restore keep the translation from affecting later drawing.
     */
    private fun drawLabel(c: Canvas, x: Float, y: Float) {
        val offset = offsetForDrawing

        val saveId = c.save()
        c.translate(x + offset.x, y + offset.y)
        container.draw(c)
        c.restoreToCount(saveId)
    }

    /**
     * The bottom and top entries are skipped when disabled; e.g. with mEntryCount 5 and both
     * disabled, indices 1 to 3 are drawn. positions holds interleaved x/y pairs, so entry i's
     * pixel y is at yIndex(i).
     */
    private fun drawYLabels(c: Canvas, fixedPosition: Float, positions: FloatArray) {
        val from = if (mYAxis.isDrawBottomYLabelEntryEnabled) 0 else 1
        val to = if (mYAxis.isDrawTopYLabelEntryEnabled) mYAxis.mEntryCount else mYAxis.mEntryCount - 1

        for (i in from until to) {
            refreshContent(mYAxis.mEntries[i])
            drawLabel(c, fixedPosition, positions[yIndex(i)])
        }
    }

    /**
     * Reads the container's laid-out size, so refreshContent must already have run for the entry
     * being drawn. A multiplier of -1 puts the label's right edge on the anchor x, and 0 puts its
     * left edge there. The else branch covers a right axis with inside labels. Vertically, the
     * label is always centred on the entry, e.g. a 30 px label moves up 15 px.
     */
    private val offsetForDrawing: MPPointF
        get() {
            val width = container.width.toFloat()
            val height = container.height.toFloat()

            val xMultiplier = when {
                mYAxis.axisDependency == YAxis.AxisDependency.LEFT && mYAxis.labelPosition == YAxis.YAxisLabelPosition.OUTSIDE_CHART -> -1f
                mYAxis.axisDependency == YAxis.AxisDependency.LEFT && mYAxis.labelPosition == YAxis.YAxisLabelPosition.INSIDE_CHART -> 0f
                mYAxis.axisDependency == YAxis.AxisDependency.RIGHT && mYAxis.labelPosition == YAxis.YAxisLabelPosition.OUTSIDE_CHART -> 0f
                else -> -1f
            }

            positionalOffset.x = width * xMultiplier
            positionalOffset.y = -height / 2
            return positionalOffset
        }

    /**
     * Measuring with UNSPECIFIED lets the view take its wanted size, and laying out at the origin
     * makes width and height match it; drawing and offsetForDrawing both depend on this.
     */
    private fun refreshContent(position: Float) {
        labelFormatter.bindView(position)
        container.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        container.layout(
            0,
            0,
            container.measuredWidth,
            container.measuredHeight
        )
    }

    override fun computeAxisValues(min: Float, max: Float) {
        // The base call fills mEntries for the new range, and computeSize then measures those
        // entries.
        super.computeAxisValues(min, max)
        computeSize()
    }

    override fun renderAxisLabels(c: Canvas) {
        if (!mYAxis.isEnabled || !mYAxis.isDrawLabelsEnabled) return

        // Left-axis labels anchor at the content area's left offset, right-axis labels at its
        // right edge.
        val xoffset = when (mYAxis.axisDependency) {
            YAxis.AxisDependency.LEFT -> mViewPortHandler.offsetLeft()
            YAxis.AxisDependency.RIGHT -> mViewPortHandler.contentRight()
        }

        val positions = transformedPositions

        drawYLabels(c, xoffset, positions)
    }

    /**
     * Standard limit lines are drawn first by the base class. For view lines, only the y value is
     * converted to pixels and only pts[1] is read back.
     */
    override fun renderLimitLines(canvas: Canvas) {
        super.renderLimitLines(canvas)
        val limitLines = mYAxis.limitLines ?: return
        val pts = mRenderLimitLinesBuffer
        pts[0] = 0f
        pts[1] = 0f

        val limitLinesToRender: List<ViewLimitLine> =
            limitLines.filterIsInstance<ViewLimitLine>().filter { it.isEnabled }

        for (line in limitLinesToRender) {
            pts[1] = line.limit
            mTrans.pointValuesToPixel(pts)

            val lineHeight = pts[1]

            val left = mViewPortHandler.contentLeft()
            val right = mViewPortHandler.contentRight()

            val saveCount = canvas.save()

            // Horizontal placement within the content area; e.g. with left 0, right 300 and a line
            // width of 100, Center translates by 100 and End by 200.
            when (line.position) {
                ThresholdLabelPosition.Start -> canvas.translateX(left)
                ThresholdLabelPosition.Center -> canvas.translateX((left + right - line.width) / 2)
                ThresholdLabelPosition.End -> canvas.translateX(right - line.width)
            }

            // Start puts the view's bottom edge on the line, Center centres it on the line, and
            // End hangs it just below.
            when (line.crossAxisPosition) {
                ThresholdLabelPosition.Start -> canvas.translateY(lineHeight - line.height)
                ThresholdLabelPosition.Center -> canvas.translateY(lineHeight - line.height / 2)
                ThresholdLabelPosition.End -> {
                    canvas.translateY(lineHeight)
                }
            }

            line.draw(canvas)

            canvas.restoreToCount(saveCount)
        }
    }
}
