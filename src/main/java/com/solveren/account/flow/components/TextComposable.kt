/*
 * Renders a Text component with the material Text composable, converting its dynamic string to an
 * annotated string and mapping its alignment and style enums through private converters below.
 * Each preview renders one alignment or style from a single English-only localized string.
 */
package com.solveren.account.flow.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

@Composable
fun Text.Composable(modifier: Modifier = Modifier) {
  // Fills the available width but takes only its content's height. Colour is always near-black,
  // whatever the style.
  Text(
      text = text.toAnnotatedString(),
      modifier = modifier
          .fillMaxWidth()
          .wrapContentHeight()
          .padding(horizontal = 2.gp),
      color = NoomColor.almostBlack(),
      textAlign = alignment.toTextAlign(),
      style = style.toTextStyle()
  )
}

@Preview
@Composable
private fun LeadingAlignment() {
  Text(previewText, alignment = Text.Alignment.Leading).Composable()
}

@Preview
@Composable
private fun CenterAlignment() {
  Text(previewText, alignment = Text.Alignment.Center).Composable()
}

@Preview
@Composable
private fun TrailingAlignment() {
  Text(previewText, alignment = Text.Alignment.Trailing).Composable()
}

@Preview
@Composable
private fun HeadingStyle() {
  Text(previewText, style = Text.Style.Heading).Composable()
}

@Preview
@Composable
private fun BodyStyle() {
  Text(previewText, style = Text.Style.Body).Composable()
}

private val previewText = DynamicString.LocalizedString(mapOf("en" to "Some EN text"))

/**
 * Leading and Trailing map to Start and End, so they follow layout direction; in a right-to-left
 * locale, Leading aligns right.
 */
private fun Text.Alignment.toTextAlign() = when (this) {
  Text.Alignment.Leading -> TextAlign.Start
  Text.Alignment.Center -> TextAlign.Center
  Text.Alignment.Trailing -> TextAlign.End
}

/**
 * The when is exhaustive, so a new Style value will not compile until it is mapped here.
 */
private fun Text.Style.toTextStyle() = when (this) {
  Text.Style.Heading -> NoomTypography.h2
  Text.Style.Body -> NoomTypography.p1
}
