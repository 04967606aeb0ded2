/*
 * Builds one Path from chained horizontal or vertical lines and quarter-ellipse turns. Each method
 * adds a segment starting at currentPoint, moves currentPoint to its end and returns the builder,
 * so each call continues where the last ended. Arcs reach pathArcWidth across and pathArchHeight
 * down.
 */
package com.solveren.programprogress.ui

import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF

/**
 * Creates Path objects for levels sequence, module by module.
 */
internal class ModulePathBuilder(
    startPosition: PointF,
    private val pathArcWidth: Float,
    private val pathArchHeight: Float
) {
    private val path = Path()
    /**
     * Same PointF object as startPosition, so each move also changes the caller's point.
     */
    private var currentPoint = startPosition

    init {
        // Anchors the path at startPosition so it matches currentPoint.
        path.moveTo(startPosition.x, startPosition.y)
    }

    fun build(): Path = path

    fun downLeftArc(
        width: Float = pathArcWidth,
        height: Float = pathArchHeight,
    ): ModulePathBuilder {
        // The oval is centered width to the left of the point, which sits at 0 degrees; sweeping
        // to 90 goes down-left. Point (100, 50), width 20, height 10 ends at (80, 60).
        val arcOval = RectF(
            /* left = */ currentPoint.x - 2 * width,
            /* top = */ currentPoint.y - height,
            /* right = */ currentPoint.x,
            /* bottom = */ currentPoint.y + height,
        )

        path.arcTo(
            /* oval = */ arcOval,
            /* startAngle = */ 0F,
            /* sweepAngle = */ 90F,
        )
        currentPoint.x -= width
        currentPoint.y += height
        return this
    }

    fun downRightArc(): ModulePathBuilder {
        // Oval centered to the right; sweeping from 180 back to 90 ends at x + width, y + height.
        val arcOval = RectF(
            /* left = */ currentPoint.x,
            /* top = */ currentPoint.y - pathArchHeight,
            /* right = */ currentPoint.x + 2 * pathArcWidth,
            /* bottom = */ currentPoint.y + pathArchHeight,
        )

        path.arcTo(
            /* oval = */ arcOval,
            /* startAngle = */ 180F,
            /* sweepAngle = */ -90F,
        )
        currentPoint.x += pathArcWidth
        currentPoint.y += pathArchHeight
        return this
    }

    fun leftDownArc(): ModulePathBuilder {
        // Oval centered below, so 270 degrees is the point; sweeping back to 180 runs left then
        // down, ending at x - width, y + height.
        val arcOval = RectF(
            /* left = */ currentPoint.x - pathArcWidth,
            /* top = */ currentPoint.y,
            /* right = */ currentPoint.x + pathArcWidth,
            /* bottom = */ currentPoint.y + 2 * pathArchHeight,
        )

        path.arcTo(
            /* oval = */ arcOval,
            /* startAngle = */ 270F,
            /* sweepAngle = */ -90F,
        )
        currentPoint.x -= pathArcWidth
        currentPoint.y += pathArchHeight
        return this
    }

    fun rightDownArc(): ModulePathBuilder {
        val arcOval = RectF(
            /* left = */ currentPoint.x - pathArcWidth,
            /* top = */ currentPoint.y,
            /* right = */ currentPoint.x + pathArcWidth,
            /* bottom = */ currentPoint.y + 2 * pathArchHeight,
        )

        // Same oval as leftDownArc, swept forward to 0 degrees instead, ending at x + width, y +
        // height.
        path.arcTo(
            /* oval = */ arcOval,
            /* startAngle = */ 270F,
            /* sweepAngle = */ 90F,
        )
        currentPoint.x += pathArcWidth
        currentPoint.y += pathArchHeight
        return this
    }

    fun leftTo(destination: Float): ModulePathBuilder {
        path.lineTo(destination, currentPoint.y)
        currentPoint.x = destination
        return this
    }

    fun rightTo(destination: Float): ModulePathBuilder {
        path.lineTo(destination, currentPoint.y)
        currentPoint.x = destination
        return this
    }

    fun downTo(destination: Float): ModulePathBuilder {
        path.lineTo(currentPoint.x, destination)
        currentPoint.y = destination
        return this
    }
}
