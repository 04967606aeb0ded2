/*
 * Draws a round progress badge: a filled pie wedge on a circular background shows how many of the
 * required items are earned, and an image is laid on top once the counts match. The outer Box caps
 * the size and forces a square. The inner BoxWithConstraints clips it to a circle and exposes its
 * measured size, so the canvas and the image scale with it. A preview lists the supported
 * combinations.
 */
package com.solveren.noomcoin.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp

@Composable
fun DynamicNoomcoinIcon(
  earnedCount: Int,
  requiredCount: Int,
  modifier: Modifier = Modifier,
) {
  // Applying sizeIn before aspectRatio(1f) keeps the badge square within the 25.gp cap, so the
  // circular clip below gives a true circle rather than an oval.
  Box(
    modifier = modifier
      .sizeIn(
        maxWidth = 25.gp,
        maxHeight = 25.gp,
      )
      .aspectRatio(1f),
    contentAlignment = Alignment.TopStart,
  ) {
    // maxWidth and maxHeight from this scope size the canvas and the image, so both follow the
    // badge's real size.
    BoxWithConstraints(
      modifier = Modifier
        .clip(CircleShape)
        .background(NoomColor.sand1)
        .fillMaxSize(),
      contentAlignment = Alignment.Center,
    ) {
      // The wedge starts at -90 degrees (12 o'clock) and sweeps clockwise, and useCenter fills it
      // as a pie slice. Only requiredCount 2 and 3 give partial slices. For example, 2 earned of 3
      // gives 240f, two thirds of the circle. Counts outside the listed cases draw nothing.
      Canvas(
        modifier = Modifier.size(maxWidth, maxHeight),
        onDraw = {
          drawArc(
            color = NoomColor.yolk,
            startAngle = -90f,
            sweepAngle =
              when (requiredCount) {
                2 -> when (earnedCount) {
                  1 -> 180f // 50%
                  2 -> 360f // 100%
                  else -> 0f // 0%
                }
                3 -> when (earnedCount) {
                  1 -> 120f // 33.333...%
                  2 -> 240f // 66.666%
                  3 -> 360f // 100%
                  else -> 0f // 0%
                }
                else -> when (earnedCount) {
                  // Any other requiredCount: full circle once one is earned.
                  1 -> 360f
                  else -> 0f
                }
              },
            useCenter = true,
          )
        },
      )
      // The image appears only when the two counts are exactly equal.
      if (earnedCount == requiredCount) {
        // The image is half the badge width and is moved down by a twenty-fifth of it; a 25.gp
        // badge gives a 12.5.gp image offset by 1.gp. The tag lets UI tests find this state.
        Image(
          painter = painterResource(R.drawable.ic_y),
          contentDescription = null,
          modifier = Modifier
            .size(maxWidth / 2f)
            .offset(y = maxWidth / 25f)
            .testTag("fullDynamicNoomCoinIcon"),
        )
      }
    }
  }
}

@Preview
@Composable
private fun DynamicNoomcoinIconPreview() {
  // Rows are grouped by requiredCount 1, 2 and 3, with spacers between the groups.
  Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    DynamicNoomcoinIcon(earnedCount = 0, requiredCount = 1)
    DynamicNoomcoinIcon(earnedCount = 1, requiredCount = 1)
    Spacer(modifier = Modifier.height(2.gp))
    DynamicNoomcoinIcon(earnedCount = 0, requiredCount = 2)
    DynamicNoomcoinIcon(earnedCount = 1, requiredCount = 2)
    DynamicNoomcoinIcon(earnedCount = 2, requiredCount = 2)
    Spacer(modifier = Modifier.height(2.gp))
    DynamicNoomcoinIcon(earnedCount = 0, requiredCount = 3)
    DynamicNoomcoinIcon(earnedCount = 1, requiredCount = 3)
    DynamicNoomcoinIcon(earnedCount = 2, requiredCount = 3)
    DynamicNoomcoinIcon(earnedCount = 3, requiredCount = 3)
  }
}
