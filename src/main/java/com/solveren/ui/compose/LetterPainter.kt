package com.solveren.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer

/**
 * Paints [letter] centred in whatever size it is drawn at, its height [sizeFraction] of the
 * smaller side, in [color].
 */
@Composable
fun rememberLetterPainter(letter: Char, sizeFraction: Float, color: Color): Painter {
    val textMeasurer = rememberTextMeasurer()
    return remember(letter, sizeFraction, color, textMeasurer) {
        LetterPainter(letter.toString(), sizeFraction, color, textMeasurer)
    }
}

private class LetterPainter(
    private val letter: String,
    private val sizeFraction: Float,
    private val color: Color,
    private val textMeasurer: TextMeasurer,
) : Painter() {

    // No size of its own: the letter scales with the bounds it is drawn in.
    override val intrinsicSize: Size = Size.Unspecified

    override fun DrawScope.onDraw() {
        val style = TextStyle(
            color = color,
            fontSize = (size.minDimension * sizeFraction).toSp(),
            fontWeight = FontWeight.Medium,
        )
        val layout = textMeasurer.measure(letter, style)
        drawText(
            layout,
            topLeft = Offset(
                (size.width - layout.size.width) / 2f,
                (size.height - layout.size.height) / 2f,
            ),
        )
    }
}
