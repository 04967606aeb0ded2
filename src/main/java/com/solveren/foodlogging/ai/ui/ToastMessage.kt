/*
 * Draws a toast-style message bar in Compose: a full-width rounded box filled with a background
 * color, holding a row with an optional icon followed by the message text.
 */
package com.solveren.foodlogging.ai.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

@Preview
@Composable
fun ErrorToastMessagePreview() = CompassTheme {

}

@Composable
fun ToastMessage(
    modifier: Modifier = Modifier,
    message: String,
    @DrawableRes icon: Int? = null,
    color: Color? = NoomColor.almostBlack(),
) {
    // Horizontal padding comes before clip and background, so the rounded colored area is inset
    // from the parent's edges; a null color falls back to almost-black, the same as the default.
    Box(modifier = modifier
        .fillMaxWidth()
        .padding(horizontal = 2.gp)
        .clip(RoundedCornerShape(1.gp))
        .background(color ?: NoomColor.almostBlack(), RoundedCornerShape(1.gp))) {
        Row(
            modifier = Modifier.padding(2.gp),
            horizontalArrangement = Arrangement.spacedBy(2.gp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a null icon only the text is drawn; the image has no content description, so
            // accessibility services skip it.
            icon?.let { Image(painter = painterResource(id = it), contentDescription = null) }

            // The text is always white, whatever background color is passed.
            Text(
                text = message, style = NoomTypography.p2.copy(color = NoomColor.white)
            )
        }
    }
}

@Preview
@Composable
fun ToastMessagePreview() = CompassTheme {

}
