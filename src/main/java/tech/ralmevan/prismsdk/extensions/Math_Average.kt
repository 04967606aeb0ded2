/*
 * Averages two points component by component to get their midpoint, so (0,0) and (2,4) give (1,2).
 * averageOf exposes the same function to Java.
 */
package tech.ralmevan.prismsdk.extensions

import android.graphics.PointF

fun PointF.average(joint: PointF): PointF = PointF(
    listOf(this.x, joint.x).average().toFloat(),
    listOf(this.y, joint.y).average().toFloat()
)

@JvmName("averageOf")
fun average(first: PointF, second: PointF): PointF = first.average(second)
