/*
 * Creates a builder at startPosition, runs the block's line and arc calls on it and returns the
 * finished Path.
 */
@file:JvmName("ModulePathBuilderKt")

package com.solveren.programprogress.ui

import android.graphics.Path
import android.graphics.PointF

internal inline fun buildModulePath(
    startPosition: PointF,
    pathArcWidth: Float,
    pathArchHeight: Float,
    block: ModulePathBuilder.() -> Unit,
): Path {
    val builder = ModulePathBuilder(startPosition, pathArcWidth, pathArchHeight)
    builder.block()
    return builder.build()
}
