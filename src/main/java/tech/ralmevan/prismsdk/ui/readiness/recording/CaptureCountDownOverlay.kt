/*
 * Draws a circular countdown: a 155dp background disc with a 135dp wedge in the theme's primary
 * color. The wedge sweeps clockwise from the top as a 0-to-1 animation runs over countTotal
 * seconds, and animationFinished is called once the animation completes. The arc is drawn in
 * drawBehind, so progress changes only redraw it.
 */
package tech.ralmevan.prismsdk.ui.readiness.recording

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import tech.ralmevan.prismsdk.ui.session.PrismThemeConfiguration

@Composable
internal fun CaptureCountDownOverlay(
  modifier: Modifier = Modifier,
  countTotal: Int = 0,
  theme: PrismThemeConfiguration,
  animationFinished: () -> Unit = {},
) {
  val animatable = remember { Animatable(0f) }

  // Keyed on the remembered animatable, so the effect starts once when the overlay enters
  // composition, and a later change to countTotal does not restart it.
  LaunchedEffect(animatable) {
    // A countTotal of 3 gives a 3000 ms linear tween, while 0 gives a zero-length tween, so the
    // callback follows almost at once.
    animatable.animateTo(
      targetValue = 1f,
      animationSpec = tween(countTotal * 1000, easing = LinearEasing),
    )

    animationFinished()
  }

  Box(
    modifier = modifier.fillMaxSize(),
    contentAlignment = Alignment.Center,
  ) {
    // Outer circle
    Box(
      modifier =
        Modifier
          .clip(CircleShape)
          .background(color = theme.backgroundColor)
          .size(155.dp)
          .zIndex(0f),
    )
    // Inner circle / Circular countdown
    Box(
      modifier =
        Modifier
          .clip(CircleShape)
          .size(135.dp)
          .zIndex(1f)
          .drawBehind {
            // The sweep is progress times 360, so 0.25 gives a 90-degree wedge from 12 to 3
            // o'clock.
            drawArc(
              color = theme.primaryColor,
              startAngle = -90f,
              sweepAngle = animatable.value * 360,
              useCenter = true,
            )
          },
    )
  }
}
