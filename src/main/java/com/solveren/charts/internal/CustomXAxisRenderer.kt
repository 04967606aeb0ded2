package com.solveren.charts.internal

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.widget.FrameLayout
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler
import com.solveren.charts.ViewFormatter
import kotlin.properties.Delegates.observable

/**
 * Draws the domain axis labels with views from labelFormatter instead of text, each centred on
 * its axis entry.
 */
internal class CustomXAxisRenderer(
    context: Context,
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    trans: Transformer,
    labelFormatter: ViewFormatter = AxisBasedTextViewFormatter(context, xAxis)
) : XAxisRenderer(viewPortHandler, xAxis, trans) {

    internal val container = FrameLayout(context)

    var labelFormatter: ViewFormatter by observable(labelFormatter) { _, old, new ->
        container.removeView(old.rootView)
        container.addView(new.rootView)
    }

    init {
        container.addView(labelFormatter.rootView)
    }

    /**
     * The axis reserves room for the largest label view, so the chart leaves space for it.
     */
    override fun computeSize() {
        var maxWidth = 0
        var maxHeight = 0
        for (i in 0 until mXAxis.mEntryCount) {
            refreshContent(mXAxis.mEntries[i])
            maxWidth = maxOf(maxWidth, container.measuredWidth)
            maxHeight = maxOf(maxHeight, container.measuredHeight)
        }
        mXAxis.mLabelWidth = maxWidth
        mXAxis.mLabelHeight = maxHeight
        mXAxis.mLabelRotatedWidth = maxWidth
        mXAxis.mLabelRotatedHeight = maxHeight
    }

    /**
     * anchor.y is 0 for labels below pos and 1 for labels above it.
     */
    override fun drawLabels(c: Canvas, pos: Float, anchor: MPPointF) {
        val positions = FloatArray(mXAxis.mEntryCount * 2)
        for (i in 0 until mXAxis.mEntryCount) {
            positions[i * 2] = mXAxis.mEntries[i]
        }
        mTrans.pointValuesToPixel(positions)

        for (i in 0 until mXAxis.mEntryCount) {
            val x = positions[i * 2]
            if (!mViewPortHandler.isInBoundsX(x)) continue
            refreshContent(mXAxis.mEntries[i])
            val saveCount = c.save()
            c.translate(x - container.width / 2f, pos - container.height * anchor.y)
            container.draw(c)
            c.restoreToCount(saveCount)
        }
    }

    /**
     * Binds the label to value and lays the container out at its natural size.
     */
    private fun refreshContent(value: Float) {
        labelFormatter.bindView(value)
        container.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        container.layout(0, 0, container.measuredWidth, container.measuredHeight)
    }
}
