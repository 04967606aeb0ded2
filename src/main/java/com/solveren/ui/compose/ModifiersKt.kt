/*
 * Provides Compose layout helpers: weight shortcuts, top-level wrappers that start a new Modifier
 * chain for sizing and padding, layout modifiers that shift a child against its parent's maximum
 * constraints, an optional background and a brush tint. Each layout modifier measures the child
 * with the incoming constraints and reports the child's own size. Only the placement offset
 * changes.
 */
@file:SuppressLint

package com.solveren.ui.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.DefaultTintBlendMode
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Returns Modifier.weight as a new chain, so an argument can start with it without writing
 * Modifier first. It needs a ColumnScope or RowScope receiver.
 */
@Stable
fun ColumnScope.weight(weight: Float, fill: Boolean = true): Modifier =
	Modifier.weight(weight, fill)

@Stable
fun RowScope.weight(weight: Float, fill: Boolean = true): Modifier =
	Modifier.weight(weight, fill)

@Stable
fun Modifier.alignVerticalCentersWithParent(): Modifier =
	layout { measurable, constraints ->
		val placeable = measurable.measure(constraints)

		// This uses the max intrinsic height at unbounded width instead of placeable.height, so
		// the centring can differ when the two disagree.
		val intrinsicHeight = measurable.maxIntrinsicHeight(Int.MAX_VALUE)

		// Example: maxHeight 100 and intrinsic height 40 give y = 50 - 20 = 30.
		val y = constraints.maxHeight / 2f - intrinsicHeight / 2f
		layout(placeable.width, placeable.height) {
			placeable.placeRelative(0, y.toInt())
		}
	}

@Stable
fun Modifier.centerAtPercentage(percentage: Float): Modifier =
	layout { measurable, constraints ->
		// Measure the composable
		val placeable = measurable.measure(constraints)

		val containerWidth = constraints.maxWidth
		// Example: maxWidth 200, percentage 0.25 and child width 40 give an anchor of 50 and x =
		// 30. The percentage is not clamped, so values outside 0..1 place the child past the
		// container.
		val anchorX = containerWidth * percentage
		val x = anchorX - placeable.width / 2f
		layout(placeable.width, placeable.height) {
			placeable.placeRelative(x.toInt(), 0)
		}
	}

@Stable
fun Modifier.endAtPercentage(percentage: Float): Modifier =
	layout { measurable, constraints ->
		// Measure the composable
		val placeable = measurable.measure(constraints)

		val containerWidth = constraints.maxWidth
		// This puts the child's far edge on the fraction. Example: maxWidth 200, percentage 0.75
		// and width 40 give x = 110. placeRelative mirrors this in right-to-left layouts.
		val x = containerWidth * percentage - placeable.width
		layout(placeable.width, placeable.height) {
			placeable.placeRelative(x.toInt(), 0)
		}
	}

/**
 * These are top-level, so each starts a new chain from Modifier instead of extending one.
 */
@Stable
fun fillMaxHeight(fraction: Float = 1f): Modifier = Modifier.fillMaxHeight(fraction)

@Stable
fun fillMaxSize(fraction: Float = 1f): Modifier = Modifier.fillMaxSize(fraction)

@Stable
fun fillMaxWidth(fraction: Float = 1f): Modifier = Modifier.fillMaxWidth(fraction)

@Stable
fun height(intrinsicSize: IntrinsicSize): Modifier = Modifier.height(intrinsicSize)

@Stable
fun height(height: Dp): Modifier = Modifier.height(height)

@Stable
fun Modifier.maybeBackground(color: Color?): Modifier =
	if (color != null && color != Color.Unspecified) background(color) else this

@Stable
fun padding(paddingValues: PaddingValues): Modifier = Modifier.padding(paddingValues)

@Stable
fun padding(all: Dp): Modifier = Modifier.padding(all)

@Stable
fun padding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): Modifier =
	Modifier.padding(horizontal = horizontal, vertical = vertical)

@Stable
fun padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): Modifier =
	Modifier.padding(start = start, top = top, end = end, bottom = bottom)

// Draws the content offscreen, then blends the brush over it.
@Stable
fun Modifier.tint(brush: Brush, blendMode: BlendMode = DefaultTintBlendMode): Modifier =
	then(
		Modifier
			.graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
			.drawWithCache {
				onDrawWithContent {
					drawContent()
					// The rect covers the whole layer. Because the layer is offscreen, the blend
					// acts only on the content drawn just before it, not on what lies behind.
					drawRect(brush, blendMode = blendMode)
				}
			}
	)
