package com.solveren.commitments.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.AutoSizeableText
import com.solveren.ui.compose.AutoSizeableTextState

/**
 * A commitment's text, sized down from maxTextStyle towards minTextStyle until it fits. The
 * sizes come from those styles; everything else from style. A shadow of shadowColor and
 * shadowRadius keeps the text readable over an image.
 */
@Composable
fun CommitmentText(
    text: String,
    modifier: Modifier = Modifier,
    minTextStyle: TextStyle = NoomTypography.h4,
    maxTextStyle: TextStyle = NoomTypography.h2,
    onResolvedAutoSize: ((AutoSizeableTextState) -> Unit)? = null,
    style: TextStyle = NoomTypography.h2,
    color: Color = NoomColor.almostBlack(),
    shadowColor: Color = Color.Transparent,
    shadowRadius: Dp = 0.dp,
) {
    val shadow = Shadow(color = shadowColor, blurRadius = with(LocalDensity.current) { shadowRadius.toPx() })
    val textStyle = style.copy(shadow = shadow)
    AutoSizeableText(
        text = text,
        minStyle = textStyle.copy(fontSize = minTextStyle.fontSize, lineHeight = minTextStyle.lineHeight),
        maxStyle = textStyle.copy(fontSize = maxTextStyle.fontSize, lineHeight = maxTextStyle.lineHeight),
        modifier = modifier,
        textStyle = textStyle,
        color = color,
        onFinalized = onResolvedAutoSize,
    )
}
