package com.solveren.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.platform.inspectable
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.lerp
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.util.rememberTimeSource
import kotlin.math.roundToInt

private const val AUTO_SIZE_MAX_STEPS = 10
private const val AUTO_SIZE_MIN_STEPS = 1

private val DEFAULT_AUTO_SIZE_MIN_TEXT_SIZE = 12.sp
private val DEFAULT_AUTO_SIZE_MAX_TEXT_SIZE = 112.sp
private val DEFAULT_AUTO_SIZE_GRANULARITY = 1.sp

/**
 * TextView functions like [autoSizeTextType](https://developer.android.com/reference/android/widget/TextView#setAutoSizeTextTypeWithDefaults(int))
 *
 * @param text The text to be displayed.
 * @param modifier [Modifier] to apply to this layout node.
 * @param minTextSize minimum font size used by output [TextStyle]
 * @param maxTextSize maximum font size used by output [TextStyle]
 * @param granularity approximate font size step between measurement passes; the number of steps is
 * `(maxTextSize - minTextSize) / granularity`, clamped to [AUTO_SIZE_MIN_STEPS]..[AUTO_SIZE_MAX_STEPS]
 * @param color [Color] to apply to the text. If [Color.Unspecified], and [textStyle] has no color set,
 * this will be [LocalContentColor].
 * @param overflow How visual overflow should be handled.
 * @param maxLines An optional maximum number of lines for the text to span, wrapping if necessary.
 * If the text exceeds the given number of lines, it will be truncated according to [overflow].
 * The default value is [Int.MAX_VALUE].
 * @param onFinalized Callback that is executed when autosizing completes.
 * Returns the [AutoSizeableTextState] which holds the resulting [TextStyle].
 */
@Deprecated(message = "Replace with TextStyle version. Extra TextStyle arguments should be merged into the outputStyle.")
@Composable
fun AutoSizeableText(
    text: String,
    modifier: Modifier = Modifier,
    minTextSize: TextUnit = DEFAULT_AUTO_SIZE_MIN_TEXT_SIZE,
    maxTextSize: TextUnit = DEFAULT_AUTO_SIZE_MAX_TEXT_SIZE,
    granularity: TextUnit = DEFAULT_AUTO_SIZE_GRANULARITY,
    color: Color = Color.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign = TextAlign.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    textStyle: TextStyle = LocalTextStyle.current,
    onFinalized: ((AutoSizeableTextState) -> Unit)? = null,
) {
    // Null and Unspecified arguments leave the matching textStyle values in place.
    val outputStyle = textStyle.merge(
        fontWeight = fontWeight,
        fontStyle = fontStyle,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
    )
    // Endpoints carry the caller's weight, spacing and line height, so only fontSize differs
    // between min and max.
    val metricsStyle = outputStyle.metricsOnly()
    val min = metricsStyle.merge(fontSize = minTextSize)
    val max = metricsStyle.merge(fontSize = maxTextSize)

    val maxSteps = remember(minTextSize, maxTextSize, granularity) {
        // A zero granularity would divide by zero in the step count below.
        require(granularity > 0.sp) { "autoSizeStepGranularity should be greater than 0" }
        // Defaults 12sp to 112sp at 1sp give 100 steps, clamped to 10. A 9sp to 25sp range at 7sp
        // gives 2.29, which rounds to 2.
        return@remember ((maxTextSize - minTextSize) / granularity)
            .roundToInt().coerceIn(AUTO_SIZE_MIN_STEPS, AUTO_SIZE_MAX_STEPS)
    }

    AutoSizeableText(
        text = text,
        minStyle = min,
        maxStyle = max,
        modifier = modifier,
        maxSteps = maxSteps,
        textStyle = outputStyle,
        color = color,
        overflow = overflow,
        maxLines = maxLines,
        onFinalized = onFinalized
    )
}

@Composable
fun AutoSizeableText(
    text: String,
    minStyle: TextStyle,
    maxStyle: TextStyle,
    modifier: Modifier = Modifier,
    maxSteps: Int = 4,
    textStyle: TextStyle = LocalTextStyle.current,
    color: Color = Color.Unspecified,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onFinalized: ((AutoSizeableTextState) -> Unit)? = null,
) {
    val inspectionMode = LocalInspectionMode.current
    val timeSource = rememberTimeSource()
    // Sizing restarts from the largest size whenever the text or any style changes. These require
    // checks only run when the state is created.
    val dynamicState = remember(text, textStyle, minStyle, maxStyle) {
        require(minStyle.fontSize <= maxStyle.fontSize) { "autoSizeMinTextSize should be <= autoSizeMaxTextSize" }
        require(maxSteps > 0) { "maxSteps should be > 0" }
        val max = maxStyle.metricsOnly()
        val min = minStyle.metricsOnly()
        // A fraction of 0 yields the max metrics, so the first layout tries the largest size.
        val merged = lerp(start = max, stop = min, fraction = 0f)
        return@remember mutableStateOf(
            AutoSizeableTextState(
                currentStyle = merged,
                min = min,
                max = max,
                maxSteps = maxSteps,
                startTime = timeSource.markNow()
            )
        )
    }

    val contentColor = LocalContentColor.current
    val contentAlpha = LocalContentAlpha.current
    // An explicit color wins, then the style's color. Only the fallback applies LocalContentAlpha.
    val finalColor = when {
        // First check if color was explicitly provided
        color != Color.Unspecified -> color
        // Next check if style has a color set
        textStyle.color != Color.Unspecified -> textStyle.color
        // If both are unset, fall back to the local content color and alpha
        else -> contentColor.copy(alpha = contentAlpha)
    }

    // After finalize, currentStyle already contains textStyle, so merging it again changes
    // nothing.
    val dynamicStyle = textStyle.merge(dynamicState.value.currentStyle)

    // Hide the text until a fitting size has been found
    val modifierWithDrawWithContent = modifier.inspectable(
        debugInspectorInfo {
            name = "autoSizeableText"
            properties["state"] = dynamicState.value
        }
    ) {
        drawWithContent {
            // Previews draw every pass, so partially sized text shows there.
            if (dynamicState.value.readyToDraw || inspectionMode) {
                drawContent()
            }
        }
    }

    // Every layout either finalizes, when the height fits, or steps down, which changes the style
    // and triggers another layout. onTextLayout is only forwarded once the state is ready, never
    // during sizing passes. Only height overflow is checked, not width.
    val updatedOnTextLayout: (TextLayoutResult) -> Unit = {
        if (dynamicState.value.readyToDraw) {
            //layout completed
            onTextLayout?.invoke(it)
        } else if (!it.didOverflowHeight) {
            //layout fits
            dynamicState.value = dynamicState.value.finalize(outputStyle = dynamicStyle)
            onFinalized?.invoke(dynamicState.value)
        } else {
            //continue downstepping
            dynamicState.value = dynamicState.value.stepDown()
        }
    }

    // Ellipsis in previews marks text that does not fit, since no hiding happens there.
    val finalOverflow = if (inspectionMode) {
        //For preview debug just draw it no matter what
        TextOverflow.Ellipsis
    } else {
        overflow
    }

    // Remembered per color so BasicText gets the same producer instance across recompositions.
    val colorProducer = remember(finalColor) {
        object : ColorProducer {
            override fun invoke(): Color = finalColor
        }
    }

    BasicText(
        text = text,
        modifier = modifierWithDrawWithContent,
        style = dynamicStyle,
        onTextLayout = updatedOnTextLayout,
        overflow = finalOverflow,
        softWrap = true,
        maxLines = maxLines,
        minLines = minLines,
        color = colorProducer
    )
}

/**
 * Divides raw values into a plain Float ratio, with no unit check.
 */
private operator fun TextUnit.div(step: TextUnit) = this.value / step.value

/**
 * elapsed covers the time from state creation to the first fitting layout or the last step.
 */
private fun AutoSizeableTextState.finalize(outputStyle: TextStyle) = copy(
    currentStyle = outputStyle,
    readyToDraw = true,
    elapsed = startTime.elapsedNow()
)

/**
 * Keeps only the fields that affect measured size, so lerp between min and max never touches
 * color, decoration or font family. Those come from textStyle when merged at 165.
 */
fun TextStyle.metricsOnly(): TextStyle = TextStyle.Default
    .merge(
        fontSize = fontSize,
        fontWeight = fontWeight,
        letterSpacing = letterSpacing,
        lineHeight = lineHeight
    )

/**
 * Subtracts raw values and always returns sp. The operands' unit types are not compared.
 */
private operator fun TextUnit.minus(step: TextUnit) = (this.value - step.value).sp

private fun AutoSizeableTextState.stepDown(): AutoSizeableTextState {
    check(!readyToDraw) { "Cannot stepDown(): readyToDraw==true" }
    // Each pass moves 1/maxSteps of the way from max toward min. With maxSteps 4 and passes 0, 1,
    // 2, 3, 4 the fractions are 0, 0.25, 0.5, 0.75 and 1. At 1 the state becomes ready even if the
    // text still overflows, so sizing always ends.
    val stepFrac = (passes.toFloat() / maxSteps).coerceIn(0f, 1f)
    val next = lerp(start = max, stop = min, fraction = stepFrac)
    return copy(
        currentStyle = next,
        readyToDraw = (next.fontSize == min.fontSize || stepFrac == 1f),
        passes = passes + 1
    )
}

@Preview
@Composable
private fun PreviewAutoSize_1() {
    AutoSizeableText(
        text = lorem(10),
        minTextSize = 9.sp,
        maxTextSize = 25.sp,
        granularity = 7.sp,
        color = Color.Black
    )
}

@Preview
@Composable
private fun PreviewAutoSize_2() {
    AutoSizeableText(
        text = lorem(20),
        minTextSize = 9.sp,
        maxTextSize = 25.sp,
        granularity = 8.sp,
        color = Color.Black
    )
}

@Preview
@Composable
private fun PreviewAutoSize_3() {
    AutoSizeableText(
        text = lorem(40),
        minTextSize = 9.sp,
        maxTextSize = 15.sp,
        granularity = 1.sp,
        color = Color.Black,
        overflow = TextOverflow.Ellipsis
    )
}

@Preview
@Composable
fun PreviewInline() {
    Column(
        modifier = Modifier.height(400.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AutoSizeableText(
            text = lorem(10),
            minStyle = NoomTypography.tinyCopy,
            maxStyle = NoomTypography.h1,
            textStyle = NoomTypography.tag,
            modifier = Modifier.weight(1f),
            color = NoomColor.tarocco
        )
        Divider()
        AutoSizeableText(
            text = lorem(20),
            minStyle = NoomTypography.tinyCopy,
            maxStyle = NoomTypography.h1,
            textStyle = NoomTypography.h4,
            modifier = Modifier.weight(1f),
            color = NoomColor.avocado
        )
        Divider()
        AutoSizeableText(
            text = lorem(40),
            minStyle = NoomTypography.tinyCopy,
            maxStyle = NoomTypography.h1,
            textStyle = NoomTypography.title,
            modifier = Modifier.weight(1f),
            color = NoomColor.lagoon,
            overflow = TextOverflow.Ellipsis
        )
        Divider()
    }
}
