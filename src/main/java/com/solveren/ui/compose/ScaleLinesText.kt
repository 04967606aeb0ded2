/*
 * Draws text so that each laid-out line gets its own font size, scaled until that line's width
 * matches the available width. ScaleLinesText reads its box's size and passes it to the first
 * rememberLinesScaledToFit. That overload subtracts padding and measures the text once at the
 * style's font size. The second overload turns that layout into one font-size span per line over
 * the full text, which Text then draws.
 */
package com.solveren.ui.compose

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

@Composable
fun ScaleLinesText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    textAlign: TextAlign? = null,
    contentColor: Color = LocalContentColor.current,
    maxLines: Int = Int.MAX_VALUE,
    contentPadding: Dp = Dp.Unspecified,
) {
    BoxWithConstraints(
        modifier = modifier,
    ) {
        // maxWidth and maxHeight come from the box's incoming constraints. maxHeight is infinite
        // when the parent leaves height unbounded, and the measuring step handles that case.
        val linesScaledToFit = rememberLinesScaledToFit(
            text = text,
            maxWidth = maxWidth,
            maxHeight = maxHeight,
            style = style,
            contentPadding = contentPadding,
            maxLines = maxLines
        )
        Text(
            text = linesScaledToFit,
            color = contentColor,
            textAlign = textAlign,
            overflow = TextOverflow.Visible,
            maxLines = maxLines,
            style = style
        )
    }
}

@Composable
fun rememberLinesScaledToFit(
    text: String,
    maxWidth: Dp,
    maxHeight: Dp,
    style: TextStyle = LocalTextStyle.current,
    contentPadding: Dp = Dp.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    density: Density = LocalDensity.current
): AnnotatedString {
    // An unspecified padding has a NaN value, so it falls back to 4.dp, and anything below 1.dp is
    // raised to 1.dp. For example, 8.dp padding in a 300.dp wide box leaves 284.dp of text width.
    val tempTextPadding: Dp = contentPadding.takeIf { !it.value.isNaN() } ?: 4.dp
    val textPadding: Dp = tempTextPadding.coerceAtLeast(1.dp)
    // Despite the names, min is the inner width in pixels and max is the inner height. Padding is
    // taken off both sides of each.
    val min = with(density) { (maxWidth - (textPadding * 2f)).toPx() }
    val max = with(density) { (maxHeight - (textPadding * 2f)).toPx() }
    val textMeasurer = rememberTextMeasurer()
    // Keying on the pixel sizes means a change of box size, padding or density triggers a new
    // measurement.
    val textLayoutResult =
        remember(text, style, min, max, maxLines) {
            textMeasurer.measure(
                text = text,
                style = style,
                overflow = TextOverflow.Visible,
                maxLines = maxLines,
                constraints = if (max.isFinite()) Constraints.fixed(min.toInt(), max.toInt()) else Constraints.fixedWidth(min.toInt())
            )
        }
    // Lines were broken at the original font size, and scaling never re-wraps them, so each line
    // keeps its characters.
    return rememberLinesScaledToFit(
        textLayoutResult,
        style.fontSize,
        min
    )
}

@Composable
fun rememberLinesScaledToFit(
    textLayoutResult: TextLayoutResult,
    fontSize: TextUnit,
    width: Float
): AnnotatedString {
    val measurements =
        remember(textLayoutResult, fontSize, width) {
            buildList {
                val lines = textLayoutResult.lineCount
                for (lineIndex in 0 until lines) {
                    // Each line's font size is scaled so the line fills the available width.
                    val lineWidth = textLayoutResult.getLineRight(lineIndex) - textLayoutResult.getLineLeft(lineIndex)
                    // The scale is the target width over the line's width. A 300 px target and a
                    // 200 px line give 1.5, turning 16.sp into 24.sp. A zero-width line keeps a
                    // scale of 1 to avoid dividing by zero.
                    val lineScale = if (lineWidth > 0f) width / lineWidth else 1f
                    add(
                        LineMetrics(
                            start = textLayoutResult.getLineStart(lineIndex),
                            end = textLayoutResult.getLineEnd(lineIndex, true),
                            scale = lineScale,
                            newSize = fontSize * lineScale,
                            text = textLayoutResult.layoutInput.text
                                .subSequence(
                                    startIndex = textLayoutResult.getLineStart(lineIndex),
                                    endIndex = textLayoutResult.getLineEnd(
                                        lineIndex,
                                        true
                                    )
                                )
                        )
                    )
                }
            }
        }
    return buildAnnotatedString {
        // The span offsets are valid here because they were taken from the layout of this same
        // text.
        append(textLayoutResult.layoutInput.text)
        for (metrics in measurements) {
            addStyle(
                style = SpanStyle(
                    fontSize = metrics.newSize
                ),
                start = metrics.start,
                end = metrics.end
            )
        }
    }

}

/**
 * Holds one entry per laid-out line. start and end are character offsets into the measured text,
 * and newSize is the original font size times scale.
 */
private data class LineMetrics(
    val start: Int,
    val end: Int,
    val scale: Float,
    val newSize: TextUnit,
    val text: AnnotatedString
)

/**
 * Shows LoremIpsum text at full width, centered, with 8.dp padding.
 */
@Preview
@Composable
private fun PreviewScaleToFit(@PreviewParameter(LoremIpsum::class) string: String) {
    ScaleLinesText(
        text = string,
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.subtitle1,
        textAlign = TextAlign.Center,
        contentPadding = 8.dp,
    )
}
