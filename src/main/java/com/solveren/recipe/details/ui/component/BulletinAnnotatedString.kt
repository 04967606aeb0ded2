/*
 * Builds a one-paragraph string that starts with a bullet. Wrapped lines are indented to begin
 * under the text after that bullet, and the indent is sized from the ambient text style.
 */
package com.solveren.recipe.details.ui.component

import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle

/** Builds [text] prefixed by [bullet], with following lines indented by the bullet's width. */
@Composable
fun makeBulletedText(text: String, bullet: String): AnnotatedString {
    val textStyle = LocalTextStyle.current
    val bulletMeasurer = rememberTextMeasurer()
    // The measured width is cached across recompositions for as long as the ambient style and the
    // measurer stay the same.
    val bulletWidth = remember(textStyle, bulletMeasurer) {
        bulletMeasurer.measure(bullet, textStyle).size.width
    }
    // TextIndent takes a text unit, so the pixel width is converted using the current density.
    val bulleteWidthSp =
        with(LocalDensity.current) { bulletWidth.toSp() }
    val paragraphStyle = ParagraphStyle(
        textIndent = TextIndent(restLine = bulleteWidthSp)
    )
    return buildAnnotatedString {
        withStyle(paragraphStyle) {
            append(bullet)
            append(text)
        }
    }
}
