/*
 * Draws a remote image through GlideImage inside padding from insets. It uses a fixed size when
 * both dimensions are known and only a minimum width otherwise, and draws nothing when the url
 * cannot be parsed.
 */
package com.solveren.configurableui.compose

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.configurableui.components.Image
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.GlideImage
import java.net.URI
import java.net.URISyntaxException

@Preview
@Composable
private fun NoWidthHeightPreview() {
  CompassTheme {}
}

@Preview
@Composable
private fun AspectRatioPreview() {
  CompassTheme {}
}

@Composable
fun Image.Composable(
    modifier: Modifier = Modifier,
) {
  val modifier = modifier.padding(insets)
  // With both set, for example 40 and 20, the box is 40.dp by 20.dp and Inside shrinks a larger
  // image to fit without enlarging it. Otherwise only a 16.gp minimum width applies, and Crop
  // fills the bounds, cutting off overflow.
  val (backupImageModifier, backupImageContentScale) =
      if (width != null && height != null) {
        modifier.size(width.dp, height.dp) to ContentScale.Inside
      } else {
        modifier.defaultMinSize(minWidth = 16.gp) to ContentScale.Crop
      }
  // URI(url) throws URISyntaxException if url is malformed; the image is not shown then.
  val uri =
      try {
        URI(url)
      } catch (e: URISyntaxException) {
        null
      } ?: return
  GlideImage(
      modifier = backupImageModifier,
      uri = uri,
      contentScale = backupImageContentScale,
  )
}
