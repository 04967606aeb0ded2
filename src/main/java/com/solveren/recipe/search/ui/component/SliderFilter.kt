/*
 * Renders a titled integer slider with a value bubble above the thumb and labelled ticks below the
 * track. SliderFilter keeps the dragged position in local float state and reports it through
 * onValueChange, truncated to Int, only when a drag ends. SliderLabel and Ticks each measure the
 * available width and place their content with calculateOffset. That function maps a value onto
 * the track width minus a fixed side inset, so the bubble and ticks line up with the thumb.
 * formattedValueText adds a "+" to any value at or past the range end.
 */
package com.solveren.recipe.search.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.invertedTriangleShape
import kotlin.math.roundToInt
import kotlin.ranges.ClosedFloatingPointRange
import kotlin.ranges.ClosedRange
import kotlin.ranges.coerceIn

/**
 * The Slider's own range runs this far past range.endInclusive. The label and tick ranges stay
 * unextended, so calculateOffset clamps the bubble to the track end there, and formattedValueText
 * shows, for an end of 60, a thumb value of 60.1 as "60+".
 */
private const val SLIDER_LAST_VALUE_OFFSET = 0.1f

/**
 * Inset on each side between the container edge and the drawn track; calculateOffset subtracts it
 * twice from the width and adds it back once.
 */
private val TRACK_BAR_PADDING_HORIZONTAL = 10.dp
/**
 * The label is shifted down and the ticks up by this amount; offset moves drawing without changing
 * measured size.
 */
private val TRACK_BAR_PADDING_VERTICAL = 10.dp
/**
 * SliderLabel subtracts half of this width from the thumb position to centre the bubble.
 */
private val SLIDER_LABEL_WIDTH = 42.dp

@Composable
fun SliderFilter(
    title: String,
    value: Int,
    range: ClosedRange<Int>,
    sliderTickCount: Int,
    steps: Int,
    onValueChange: (value: Int) -> Unit
) {
    // Keyed on value, so a new value from the caller resets the local state, while drag updates
    // survive recompositions in between.
    val internalValue = remember(value) {
        mutableFloatStateOf(value.toFloat())
    }

    val valueRange = range.start.toFloat()..range.endInclusive.toFloat()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FilterLabel(text = title)
        // Gets the unextended range, so the bubble never moves past the track end.
        SliderLabel(internalValue.floatValue, valueRange, Modifier.offset(x = 0.dp, y = TRACK_BAR_PADDING_VERTICAL))
        // Drag updates only change internalValue; onValueChange fires once on release with the
        // truncated Int.
        Slider(
            value = internalValue.floatValue,
            onValueChange = { internalValue.floatValue = it }, // Tracked internally, committed when the drag finishes.
            valueRange = range.start.toFloat()..range.endInclusive + SLIDER_LAST_VALUE_OFFSET,
            steps = steps,
            onValueChangeFinished = { onValueChange(internalValue.floatValue.toInt()) },
            colors = SliderDefaults.colors(
                thumbColor = NoomColor.lagoon,
                activeTrackColor = NoomColor.lagoon,
                inactiveTrackColor = NoomColor.grey2,
                activeTickColor = NoomColor.lagoon,
                inactiveTickColor = NoomColor.grey2
            )
        )
        val ticksValueRange = range.start.toFloat()..range.endInclusive.toFloat()
        Ticks(Modifier.offset(x = 0.dp, y = -TRACK_BAR_PADDING_VERTICAL), sliderTickCount, ticksValueRange)
    }
}

@Composable
private fun SliderLabel(
    currentValue: Float,
    valueRange: ClosedFloatingPointRange<Float>,
    modifier: Modifier = Modifier
) {
    BoxWithConstraints(
        modifier.fillMaxWidth()
    ) {
        // For a 300dp width, range 0..60 and value 30: track is 280dp, fraction 0.5, so 140 + 10 =
        // 150dp.
        val currentOffset = calculateOffset(
            currentValue,
            valueRange,
            maxWidth
        )

        // Centres the 42dp bubble: 150 - 21 = 129dp in the example above.
        val offset = (currentOffset - SLIDER_LABEL_WIDTH / 2)

        Column(
            modifier = Modifier
                .width(SLIDER_LABEL_WIDTH)
                .wrapContentHeight()
                .offset(offset, 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = NoomColor.lagoon,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(vertical = 0.5.gp),
                text = formattedValueText(currentValue, valueRange),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = NoomTypography.p3
            )
            Box(
                modifier = Modifier
                    .background(
                        color = NoomColor.lagoon,
                        shape = invertedTriangleShape
                    )
                    .width(16.dp)
                    .height(5.dp)
                    .align(Alignment.CenterHorizontally)
            )
        }
    }
}

@Composable
private fun Tick(tickText: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .height(0.5.gp)
                .width(1.dp) // set to a 1dp width
                .background(NoomColor.grey3)
        )

        Spacer(modifier = Modifier.height(0.5.gp))

        Text(
            text = tickText,
            color = NoomColor.grey3,
            style = NoomTypography.p4
        )
    }
}

@Composable
private fun Ticks(
    modifier: Modifier = Modifier,
    sliderTickCount: Int,
    valueRange: ClosedFloatingPointRange<Float>,
) {
    BoxWithConstraints(modifier = modifier) {
        // length is rounded to Int, so the step below uses integer division.
        val length = (valueRange.endInclusive - valueRange.start).roundToInt()
        val tickWidth = 4.gp

        // sliderTickCount must be at least 2, since the step divides by sliderTickCount - 1. For
        // range 0..60 and 4 ticks, the step is 60 / 3 = 20, giving ticks at 0, 20, 40 and 60; the
        // last is labelled "60+". For 0..10 and 4 ticks, the step truncates to 3, giving 0, 3, 6
        // and 9.
        repeat(sliderTickCount) { tickIndex ->
            val tickValue = valueRange.start + (length / (sliderTickCount - 1) * tickIndex)
            val gap = tickWidth / 2
            val currentOffset = calculateOffset(
                tickValue,
                valueRange,
                maxWidth
            )

            // Shifts each tick left by half its width so its centre line sits on the value's
            // position.
            val offset = (currentOffset - gap)

            Tick(
                tickText = formattedValueText(tickValue, valueRange),
                modifier = Modifier
                    .width(tickWidth)
                    .offset(offset, 0.dp)
            )
        }
    }
}

/**
 * Values outside the range are clamped first, so the result always lies between the inset and the
 * width minus the inset.
 */
private fun calculateOffset(value: Float, valueRange: ClosedFloatingPointRange<Float>, sliderContainerWidth: Dp): Dp {
    val padding = TRACK_BAR_PADDING_HORIZONTAL

    val sliderDrawWidth = sliderContainerWidth - padding * 2

    val boundedValue = value.coerceIn(valueRange.start, valueRange.endInclusive)
    val fraction = fraction(valueRange.start, valueRange.endInclusive, boundedValue)
    return sliderDrawWidth * fraction + padding
}

/**
 * toInt truncates toward zero, so 59.9 shows as "59".
 */
private fun formattedValueText(value: Float, valueRange: ClosedFloatingPointRange<Float>): String {
    val endInclusive = valueRange.endInclusive
    return if (value >= endInclusive) {
        "${value.toInt()}+"
    } else {
        value.toInt().toString()
    }
}


/**
 * Returns 0 for a zero-width range instead of dividing by zero, and clamps the result to 0..1.
 */
private fun fraction(a: Float, b: Float, pos: Float) =
    (if (b - a == 0f) 0f else (pos - a) / (b - a)).coerceIn(0f, 1f)
