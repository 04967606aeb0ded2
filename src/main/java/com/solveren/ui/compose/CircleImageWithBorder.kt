/*
 * Shows the image at uri through GlideImage, clipped to a circle, with color used for both a
 * circular background and a circular border of the given width.
 */
package com.solveren.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.net.URI

@Composable
fun CircleImageWithBorder(
  modifier: Modifier = Modifier,
  color: Color,
  width: Dp = 1.dp,
  uri: URI
) {
  // Clip comes first in the chain, so the background fill and border stay within the circle; the
  // background is drawn under the image content.
  GlideImage(
    modifier = modifier
      .clip(CircleShape)
      .background(color, CircleShape)
      .border(width, color, CircleShape),
    uri = uri
  )
}
