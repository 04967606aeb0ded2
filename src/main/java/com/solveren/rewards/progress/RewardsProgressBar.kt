/*
 * Draws a rewards progress bar in Compose and animates it. AnimatedRewardsProgressBar keeps an
 * Animatable that a LaunchedEffect drives toward each new progress value. It can also buzz the
 * device whenever the whole-number part of the animated value changes, and it passes the current
 * value to RewardsProgressBar on every frame. RewardsProgressBar builds the clipped, bordered
 * container and hands drawing to RewardsProgressBarContent. PlaceableContent puts a marker on a
 * circle and can rotate it, using the size it last measured, and the two extensions at the end
 * convert between degrees and radians.
 */
package com.solveren.rewards.progress

import android.os.VibrationEffect
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import com.solveren.ui.compass.gp
import com.solveren.util.vibrator
import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Duration in milliseconds of the default tween used by AnimatedRewardsProgressBar.
 */
private const val DEFAULT_ANIMATION_DURATION = 2000
/**
 * Gradient stops stored as ARGB ints, because the gradient parameters take an IntArray rather than
 * Color values.
 */
private val defaultProgressColorGradient = intArrayOf(
  Color(0xFFAD925E).toArgb(),
  Color(0xFFCA964C).toArgb(),
  Color(0xFFFAE49B).toArgb(),
)

/**
 * Sample slot content that the previews below pass to RewardsProgressBar.
 */
internal val currentProgressContentPreview: @Composable () -> Unit = {
  Box(Modifier.size(4.gp).background(Color.White))
}
internal val startContentPreview: @Composable () -> Unit = {
  Box(Modifier.size(2.gp).background(Color.Gray))
}
internal val endContentPreview: @Composable () -> Unit = {
  Box(Modifier.size(2.gp).background(Color.Gray))
}

/**
 * Creates a [RewardsProgressBar] that will animate its progress value from its current value
 * to [progress] with animation [animationSpec].
 *
 * When [vibrate] is enabled, the device vibrates as the animated value changes.
 */
@Composable
fun AnimatedRewardsProgressBar(
  progress: Float,
  modifier: Modifier = Modifier,
  height: Dp = 6.gp,
  startOffset: Dp = 0.gp,
  width: Dp = 8.gp,
  color: Color = MaterialTheme.colors.surface,
  gradient: IntArray = defaultProgressColorGradient,
  animationSpec: AnimationSpec<Float> = tween(
    durationMillis = DEFAULT_ANIMATION_DURATION,
    easing = FastOutSlowInEasing,
  ),
  vibrate: Boolean = true,
  currentProgressContent: @Composable (() -> Unit)? = null,
  startContent: @Composable (() -> Unit)? = null,
  endContent: @Composable (() -> Unit)? = null,
) {
  // Remembered so it keeps its value across recompositions; starting at 0 means the first display
  // animates up from 0 to progress.
  val animatedProgress = remember { Animatable(0F) }
  if (vibrate) {
    // When vibrator() yields null, the vibration effect is skipped and the bar still animates.
    LocalContext.current.vibrator()?.run {
      // Keyed on the remembered Animatable, so the collector starts once and keeps running while
      // this composable stays in composition.
      LaunchedEffect(animatedProgress) {
        // snapshotFlow emits the current value first, so a buzz also fires at launch. Truncating
        // with toInt and dropping repeats means, for example, that animating from 0 to 3 buzzes at
        // 0, 1, 2 and 3 and not on every frame.
        snapshotFlow { animatedProgress.asState().value }
          .map { it.toInt() }
          .distinctUntilChanged()
          .collect {
            this@run.vibrate(VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE))
          }
      }
    }
  }
  // A new progress cancels the running animateTo, and the new animation continues from wherever
  // the value currently is.
  LaunchedEffect(progress) {
    animatedProgress.animateTo(
      targetValue = progress,
      animationSpec = animationSpec,
    )
  }
  // Reading animatedProgress.value during composition makes this call recompose on every animation
  // frame.
  RewardsProgressBar(
    progress = animatedProgress.value,
    modifier = modifier,
    height = height,
    startOffset = startOffset,
    width = width,
    color = color,
    gradient = gradient,
    currentProgressContent = currentProgressContent,
    startContent = startContent,
    endContent = endContent,
  )
}

/**
 * The six previews show the bar with progress from 0 through 5 and the sample marker, start and
 * end content.
 */
@Preview
@Composable
fun CurrencyProgressPreview1() {
  MaterialTheme {
    RewardsProgressBar(
      progress = 0F,
      currentProgressContent = currentProgressContentPreview,
      startContent = startContentPreview,
      endContent = endContentPreview,
    )
  }
}

@Preview
@Composable
fun CurrencyProgressPreview2() {
  MaterialTheme {
    RewardsProgressBar(
      progress = 1F,
      currentProgressContent = currentProgressContentPreview,
      startContent = startContentPreview,
      endContent = endContentPreview,
    )
  }
}

@Preview
@Composable
fun CurrencyProgressPreview3() {
  MaterialTheme {
    RewardsProgressBar(
      progress = 2F,
      currentProgressContent = currentProgressContentPreview,
      startContent = startContentPreview,
      endContent = endContentPreview,
    )
  }
}

@Preview
@Composable
fun CurrencyProgressPreview4() {
  MaterialTheme {
    RewardsProgressBar(
      progress = 3F,
      currentProgressContent = currentProgressContentPreview,
      startContent = startContentPreview,
      endContent = endContentPreview,
    )
  }
}

@Preview
@Composable
fun CurrencyProgressPreview5() {
  MaterialTheme {
    RewardsProgressBar(
      progress = 4F,
      currentProgressContent = currentProgressContentPreview,
      startContent = startContentPreview,
      endContent = endContentPreview,
    )
  }
}

@Preview
@Composable
fun CurrencyProgressPreview6() {
  MaterialTheme {
    RewardsProgressBar(
      progress = 5F,
      currentProgressContent = currentProgressContentPreview,
      startContent = startContentPreview,
      endContent = endContentPreview,
    )
  }
}

/**
 * Non-animated bar. AnimatedRewardsProgressBar passes all of its own arguments, so its defaults,
 * such as a startOffset of 0.gp, override these.
 */
@Composable
internal fun RewardsProgressBar(
  progress: Float,
  modifier: Modifier = Modifier,
  height: Dp = 6.gp,
  startOffset: Dp = 1.gp,
  width: Dp = 8.gp,
  color: Color = MaterialTheme.colors.surface,
  gradient: IntArray = intArrayOf(
    Color(0xFFAD925E).toArgb(),
    Color(0xFFCA964C).toArgb(),
    Color(0xFFFAE49B).toArgb(),
  ),
  currentProgressContent: @Composable (() -> Unit)? = null,
  startContent: @Composable (() -> Unit)? = null,
  endContent: @Composable (() -> Unit)? = null,
) {
  // Converts the stroke height and the 4.gp border width to pixels for the drawing code and the
  // gradient end point.
  val curDensity = LocalDensity.current
  val heightPx = curDensity.run { height.toPx() }
  val outerHeightOffset = 4.gp
  val outerHeightOffsetPx = curDensity.run { outerHeightOffset.toPx() }
  // The border brush fades from color to transparent over the first outerHeightOffsetPx on the x
  // axis. The default clamp mode keeps the rest of the border transparent, so only the left edge
  // shows a soft band. clipToBounds comes before padding and offset, so the clip uses the full bar
  // area. Content is shifted down by height/2 + 1.gp (4.gp with the 6.gp default) and right by
  // startOffset, and whatever that pushes past the edge is cut off.
  BoxWithConstraints(
    modifier = modifier
      .fillMaxWidth()
      .background(color)
      .border(
        BorderStroke(
          outerHeightOffset,
          Brush.linearGradient(
            colors = listOf(color, Color.Transparent),
            start = Offset(0F, 0F),
            end = Offset(outerHeightOffsetPx, 0F),
          ),
        ),
      )
      .clipToBounds()
      .padding(top = height / 2 + 1.gp)
      .offset(x = startOffset),
  ) {
    // The call returns a function that is invoked with the BoxWithConstraints scope as its
    // receiver, so the content gets the measured constraints. The width parameter is passed as
    // progressXOffset.
    RewardsProgressBarContent(
      strokeWidthPx = heightPx,
      progress = progress,
      progressColorGradient = gradient,
      backgroundColor = color,
      startContent = startContent,
      endContent = endContent,
      currentProgressContent = currentProgressContent,
      progressXOffset = width,
    ).invoke(this)
  }
}

/**
 * Places content on a circle of radius radiusPx centred at (sideLengthPx / 2, radiusPx). Angles
 * are in degrees, measured in screen coordinates where y grows downward.
 */
@Composable
internal fun PlaceableContent(
  index: Float,
  radiusPx: Float,
  curProgressHeightPx: Float,
  sideLengthPx: Float,
  rotate: Boolean,
  count: Int,
  startAngle: Float,
  maxProgressOffset: Float,
  modifier: Modifier = Modifier,
  onMarkerPlaced: ((Rect) -> Unit)? = null,
  angleOffset: (Rect) -> Float = { 0F },
  content: @Composable () -> Unit,
) {
  // Starts at zero size, so the first composition places the marker as if it had no size.
  // onSizeChanged then stores the real size, and the recomposition that follows repositions the
  // marker.
  val intrinsicSize = remember { mutableStateOf(IntSize(0, 0)) }
  val curDensity = LocalDensity.current
  val markerWidth = curDensity.run { intrinsicSize.value.width.toDp() }
  val markerHeight = curDensity.run { intrinsicSize.value.height.toDp() }

  // Uses integer division of the width before subtracting. With width 40 and curProgressHeightPx
  // 16 this gives 20 - 4 = 16.
  val startOffset = intrinsicSize.value.width / 2 - curProgressHeightPx / 4
  val totalOffset = 2 * radiusPx
  // The ratio must stay within ±1, or asin returns NaN. With radiusPx 100 the ratio is asin(16 /
  // 200) ≈ 0.0801 rad, and with count 3 the marker angle offset is 0.0801 × 6 ≈ 0.481 rad.
  val angleFractionOfTotal = asin(startOffset / totalOffset)
  val markerAngleOffset = angleFractionOfTotal * (count * 2)

  // With startAngle 180, maxProgressOffset 45 and index 2 the base angle is 270°, the top of the
  // circle. Subtracting 0.481 rad gives about 4.232 rad.
  val baseBottomAngle: Float = maxProgressOffset * index + startAngle
  val angleFromTopOffset = baseBottomAngle.toRadians() - markerAngleOffset

  val widthAdjust = sideLengthPx / 2
  val heightAdjust = radiusPx
  // Continuing the example with sideLengthPx 300, the centre point is about (150 - 46.2, 100 -
  // 88.7) = (103.8, 11.3).
  val midlineX = widthAdjust + cos(angleFromTopOffset) * radiusPx
  val midlineY = heightAdjust + sin(angleFromTopOffset) * radiusPx

  val x = intrinsicSize.value.width.toFloat()
  val y = intrinsicSize.value.height.toFloat()
  val contentRect = Rect(midlineX - x / 2F, midlineY - y / 2F, midlineX + x / 2F, midlineY + y / 2F)
  // The callback gets the marker bounds before the angleOffset correction, and it is called again
  // on every recomposition, including the first one with zero size.
  onMarkerPlaced?.invoke(contentRect)

  // angleOffset returns degrees and may depend on those bounds. The result is added to the angle,
  // and the point is recomputed on the same circle.
  val rotationOffset = angleOffset(contentRect).toRadians()
  val finalOffsetAngle = angleFromTopOffset + rotationOffset

  val offsetMidlineX = widthAdjust + cos(finalOffsetAngle) * radiusPx
  val offsetMidlineY = heightAdjust + sin(finalOffsetAngle) * radiusPx
  // Offsets the box by its centre point minus half its size, so the marker's centre lands on the
  // circle.
  val modifierWithOffset = modifier.offset(
    x = curDensity.run { offsetMidlineX.toDp() } - markerWidth / 2,
    y = curDensity.run { offsetMidlineY.toDp() } - markerHeight / 2,
  )

  // Rotates by the angle plus 90° so the marker follows the circle. At the top of the circle
  // (270°) that is 360°, which leaves it upright apart from the two corrections.
  val rotationModifier = if (rotate) {
    val finalAngle =
      (baseBottomAngle + 90 - markerAngleOffset.toDegree() + rotationOffset.toDegree())
    modifierWithOffset.rotate(finalAngle)
  } else {
    modifierWithOffset
  }

  Box(
    modifier = rotationModifier.onSizeChanged { intrinsicSize.value = it },
    contentAlignment = Alignment.TopStart,
  ) {
    content()
  }
}

/**
 * Converts radians to degrees, so PI gives 180.
 */
fun Float.toDegree(): Float = this * 180 / PI.toFloat()

/**
 * Converts degrees to radians, so 90 gives about 1.571.
 */
internal fun Float.toRadians(): Float = this / 180 * PI.toFloat()
