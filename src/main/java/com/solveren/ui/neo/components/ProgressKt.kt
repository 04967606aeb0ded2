/*
 * Draws progress indicators for the Neo UI with Compose. Neo.Progress chooses a linear or discrete
 * renderer from the style, and each renderer then branches on whether the state is Indeterminate
 * or a ValueRange. For a value range, state.rememberTransition yields a Transition<Float>. The
 * discrete renderer derives a boolean child transition per item to animate fill and border. The
 * linear renderer animates a 0..1 fraction, then paints track, optional indication band and
 * completed bar on a Canvas through drawLinearIndicator. The Float.div operator turns a value into
 * a fraction of a range for both the animated progress and the indication bounds.
 */
package com.solveren.ui.neo.components

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.createChildTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.solveren.ui.neo.ExperimentalNeoUi
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.NeoPreview
import com.solveren.ui.neo.internal.LocalProgressStyle
import com.solveren.ui.neo.internal.NeoUiLogger
import com.solveren.ui.neo.internal.neoProvideProgressState
import com.solveren.ui.neo.shapes.NeoDiamondShape
import com.solveren.ui.neo.styles.NeoProgressDefaults
import com.solveren.ui.neo.styles.ProgressStyle
import com.solveren.ui.neo.styles.rememberUpdatedNeoProgressState
import com.solveren.ui.neo.theme.NeoUiTheme

import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Emits one box per whole unit of range.endInclusive, rounded, not per unit of range length; for
 * example, endInclusive 4.4 gives four boxes. Box n shows as complete once the animated value
 * reaches n.
 */
@ExperimentalNeoUi
@Composable
private fun DiscreteProgress(
    neo: Neo,
    state: ProgressState,
    discrete: ProgressStyle.Discrete,
    modifier: Modifier = Modifier,
) {
    when (state) {
        ProgressState.Indeterminate -> {
            // Indeterminate state renders nothing in discrete style
        }
        is ProgressState.ValueRange -> {
            Row(
                modifier = modifier
                    .layoutId(state)
                    .progressSemantics(state.value, state.range),
                horizontalArrangement = Arrangement.spacedBy(discrete.spacing),
                verticalAlignment = Alignment.Top
            ) {
                // Created once, outside the loop, so every item's child transition follows the
                // same animated value and they all advance together.
                val progressTransition = state.rememberTransition()

                repeat(state.range.endInclusive.roundToInt()) { index ->
                    val itemIndex = index + 1

                    // itemIndex is 1-based, so with an animated value of 2f and four items, items
                    // 1 and 2 map to true and items 3 and 4 to false.
                    val itemTransition = progressTransition.createChildTransition(
                        "Item #$itemIndex complete"
                    ) {
                        it >= itemIndex.toFloat()
                    }

                    val fillColor by itemTransition.animateColor(label = "Fill color $itemIndex") {
                        if (it) discrete.colors.completedColor else Color.Transparent
                    }

                    val borderColor by itemTransition.animateColor(label = "Border color $itemIndex") {
                        if (it) discrete.colors.completedColor else discrete.colors.pendingColor
                    }

                    val borderWidth by itemTransition.animateDp(label = "Border width $itemIndex") {
                        // A completed item's border is half the box size, so it covers the whole
                        // shape. A pending item shows only a 2dp outline.
                        if (it) discrete.size / 2 else 2.dp
                    }

                    // Padding is applied before background and border, so both are drawn 1dp
                    // inside the box size. Border paints over the fill.
                    Box(
                        modifier = Modifier
                            .size(discrete.size)
                            .padding(1.dp)
                            .then(
                                Modifier
                                    .background(fillColor, discrete.shape)
                                    .border(borderWidth, borderColor, discrete.shape)
                            )
                    )
                }
            }
        }
    }
}

/**
 * Indeterminate states use the Material indicator in the style's colors. Value ranges use
 * LinearValueProgress with a transition remembered from the state.
 */
@ExperimentalNeoUi
@Composable
private fun LinearProgress(
    neo: Neo,
    state: ProgressState,
    linear: ProgressStyle.Linear,
    modifier: Modifier = Modifier,
) {
    when (state) {
        ProgressState.Indeterminate -> {
            LinearProgressIndicator(
                modifier = modifier,
                color = linear.colors.completedColor,
                backgroundColor = linear.colors.pendingColor,
                strokeCap = StrokeCap.Round,
            )
        }
        is ProgressState.ValueRange -> {
            neo.LinearValueProgress(
                state = state,
                transition = state.rememberTransition(),
                style = linear,
                modifier = modifier
            )
        }
    }
}

@Composable
@ExperimentalNeoUi
fun Neo.LinearValueProgress(
    state: ProgressState.ValueRange,
    transition: Transition<Float>,
    style: ProgressStyle.Linear,
    modifier: Modifier = Modifier
) {
    // Each target value is mapped to a fraction of state.range. If the division's check fails, the
    // error goes to NeoUiLogger.logImpl when one is set, wrapped in a lambda that rethrows it, and
    // 0 is animated instead. The result is clamped, so 9000 in 0..8000 draws as 1.
    val progress = transition.animateFloat(label = "FloatAnimation") { value ->
        runCatching { value.div(state.range) }
            .getOrElse { error ->
                NeoUiLogger.logImpl?.invoke { throw error }
                0f
            }
    }.value.coerceIn(0f, 1f)
    // The progress-state modifier comes before the caller's modifier, and semantics report the
    // clamped fraction rather than the raw value.
    Canvas(
        modifier = Modifier
            .neoProvideProgressState(state)
            .then(modifier)
            .progressSemantics(progress)
    ) {
        // The stroke is as thick as the canvas is tall, so the bar fills the height that
        // Neo.Progress sets from style.size.
        val strokeWidth = size.height

        // Track (background)
        drawLinearIndicatorBackground(
            style.colors.pendingBrush, strokeWidth, StrokeCap.Round,
        )

        // Indication range
        state.indication?.let { indication ->
            if (style.colors.indicationColors.isNotEmpty()) {

                // Indication bounds use the same division but are not clamped. With range 0..8000
                // and indication 6000..7000 they give 0.75 and 0.875; on a width of 400 that
                // insets 300 on the left and 50 on the right.
                val startFraction = indication.start.div(state.range)
                val endFraction = indication.endInclusive.div(state.range)
                val width = size.width
                val startOffset = width * startFraction
                val endOffset = width * (1 - endFraction)
                // The right inset is measured from the right edge, which is why it uses 1 -
                // endFraction. A Butt cap keeps the band ending exactly at its bounds.
                inset(left = startOffset, top = 0f, right = endOffset, bottom = 0f) {
                    drawLinearIndicatorBackground(
                        style.colors.indicationBrush, strokeWidth, StrokeCap.Butt
                    )
                }
            }
        }
        // Drawn last, so the completed bar covers both the track and the indication band.
        drawLinearIndicator(0f, progress, style.colors.completedBrush, strokeWidth, StrokeCap.Round)
    }
}

/**
 * Computes (value - start) / (end - start). For example, 2000 in 0..8000 gives 0.25. Values
 * outside the range give results below 0 or above 1, which callers clamp. check throws
 * IllegalStateException when end is not greater than start.
 */
operator fun Float.div(range: ClosedFloatingPointRange<Float>): Float {
    check(range.endInclusive > range.start) { "endInclusive (${range.endInclusive}) must be > start (${range.start})" }
    return (this - range.start) / (range.endInclusive - range.start)
}

@Preview
@Composable
internal fun NeoProgressDiscretePreview(
    range: ProgressState.ValueRange = NeoProgressDefaults.discrete(2, 4)
) {
    Neo.Progress(
        range, NeoProgressDefaults.discreteStyle(
            shape = NeoDiamondShape,
        )
    )
}

@NeoPreview
@Composable
private fun NeoProgressLinearIndicationPreview() {
    // Four states built from the same limits and indication band, each for a different value, so
    // the band can be compared against several progress positions.
    val progress = listOf(
        900, 2360, 3000, 4500
    ).map { value ->
        rememberUpdatedNeoProgressState(
            value,
            0,
            3270,
            1700f..2950f,
            value,
        )
    }
    // Position-to-color stops running from 0.00 to 1.00, passed as the list for the linear style's
    // indication colors.
    val customIndicationColors = listOf(
        0.00f to Color(0xffF4F4F4),
        0.05f to Color(0xffB4E0D8),
        0.41f to Color(0xffB4E0D8),
        0.94f to Color(0xffC8E3B1),
        1.00f to Color(0xffF4F4F4),
    )
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        progress.forEach { state ->
            Neo.Progress(
                state, NeoProgressDefaults.linearStyle(
                    list = customIndicationColors
                )
            )
        }
    }
}

@Preview
@Composable
internal fun NeoProgressLinearPreview(
    state: ProgressState = ProgressState.ValueRange(
        2000f,
        0f..8000f,
        6000f..7000f,
        2000f
    ),
) {
    val linear = NeoProgressDefaults.linearStyle()
    Neo.Progress(state, linear)
}

/**
 * When no style is given, the one from LocalProgressStyle is used, or a default linear style if
 * that is null. Linear gets full width and a height of style.size appended after the caller's
 * modifier. Discrete gets the modifier unchanged and takes its size from its boxes.
 */
@ExperimentalNeoUi
@Composable
fun Neo.Progress(
    state: ProgressState,
    style: ProgressStyle = LocalProgressStyle.current ?: NeoProgressDefaults.linearStyle(),
    modifier: Modifier = Modifier,
) {
    when (style) {
        is ProgressStyle.Linear -> LinearProgress(
            this,
            state,
            style,
            modifier
                .fillMaxWidth()
                .height(style.size)
        )
        is ProgressStyle.Discrete -> DiscreteProgress(this, state, style, modifier)
    }
}

@ExperimentalNeoUi
@Composable
fun ProgressShowcase() {
    // Stacks labelled cards with two discrete samples and one linear sample, spaced by the theme's
    // spacing4x.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(NeoUiTheme.sizes.spacing4x),
        horizontalAlignment = Alignment.Start
    ) {
        Neo.Card(lowerContent = { Text(text = "Discrete (color=green, value=1, steps=3)") }) {
            NeoProgressDiscretePreview(
                NeoProgressDefaults.discrete(1, 3)
            )
        }
        Neo.Card(lowerContent = { Text(text = "Discrete (shape=diamond, value=5, steps=16)") }) {
            NeoProgressDiscretePreview(
                NeoProgressDefaults.discrete(5, 16)
            )
        }
        Neo.Card(lowerContent = { Text(text = "Linear") }) {
            NeoProgressLinearPreview()
        }
    }
}

/**
 * The centre of the range; 6000f..7000f gives 6500f.
 */
val ClosedFloatingPointRange<Float>.midpoint get() = (start + endInclusive) / 2f

/**
 * Converts fractions to pixels and mirrors them in right-to-left layouts. With start 0, end 0.25
 * and width 400, LTR draws 0..100 and RTL draws 300..400. The line is centred vertically.
 */
private fun DrawScope.drawLinearIndicator(
    startFraction: Float,
    endFraction: Float,
    brush: Brush,
    strokeWidth: Float,
    strokeCap: StrokeCap = StrokeCap.Round
) {
    val width = size.width
    val height = size.height
    val yOffset = height / 2
    val isLtr = layoutDirection == LayoutDirection.Ltr
    val barStart = (if (isLtr) startFraction else 1f - endFraction) * width
    val barEnd = (if (isLtr) endFraction else 1f - startFraction) * width
    // Keep rounded caps inside the canvas bounds
    if (strokeCap != StrokeCap.Butt && height <= width) {
        val gapSize = strokeWidth / 2
        val coerceRange = gapSize..(width - gapSize)
        val adjustedStartOffset = barStart.coerceIn(coerceRange)
        val adjustedEndOffset = barEnd.coerceIn(coerceRange)

        // Equal fractions, such as progress 0, would otherwise draw a capped dot one stroke wide,
        // so no line is drawn.
        if (abs(endFraction - startFraction) > 0) {
            drawLine(
                brush,
                Offset(adjustedStartOffset, yOffset),
                Offset(adjustedEndOffset, yOffset),
                strokeWidth,
                strokeCap
            )
        }
    } else {
        // Reached for Butt caps or canvases taller than wide. It always draws unclamped with a
        // Butt cap, whatever cap was requested.
        drawLine(
            brush,
            Offset(barStart, yOffset),
            Offset(barEnd, yOffset),
            strokeWidth,
            StrokeCap.Butt
        )
    }
}

/**
 * A full-width bar from fraction 0 to 1, used for both the track and the inset indication band.
 */
private fun DrawScope.drawLinearIndicatorBackground(
    brush: Brush,
    strokeWidth: Float,
    strokeCap: StrokeCap
) {
    drawLinearIndicator(0f, 1f, brush, strokeWidth, strokeCap)
}
