/*
 * Wraps an optional view so a chart can draw it at a limit line. The view is placed in a frame,
 * then measured and laid out once when the object is built. Later it is drawn onto a canvas on
 * request, and its size is exposed.
 */
package com.solveren.charts.internal

import android.graphics.Canvas
import android.view.View
import android.widget.FrameLayout

import com.github.mikephil.charting.components.LimitLine
import com.solveren.charts.ThresholdLabelPosition

class ViewLimitLine(limit: Float, view: View?, val position: ThresholdLabelPosition, val crossAxisPosition: ThresholdLabelPosition): LimitLine(limit){
    private val container: FrameLayout? = view?.let { view ->
        val ctx = view.context
        val container = FrameLayout(ctx).apply { addView(view) }
        // Unspecified specs let the view take its natural size. Without the layout call, width and
        // height would stay zero.
        container.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        container.layout(0, 0, container.measuredWidth, container.measuredHeight)
        return@let container
    }

    fun draw(canvas: Canvas){
        container?.draw(canvas)
    }

    val height: Int
        get() = container?.height ?: 0

    val width: Int
        get() = container?.width ?: 0
}
