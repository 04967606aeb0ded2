/*
 * Draws a week of streak days as a row of circles, each with a short weekday label below it. The
 * row finds the last day whose status is not PENDING and marks only that day for a staged
 * animation. That day stacks a base circle, a status-colored circle that fades in and jumps, and a
 * checkmark revealed left to right. Each day runs coroutine effects that flip boolean states on a
 * timer, and animateFloatAsState turns those flags into offset, alpha and reveal values.
 */
package com.solveren.rewards.streaks

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.solveren.rewards.R
import com.solveren.rewards.streaks.StreakDayStatus.PENDING
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.delay

@Composable
fun StreakWeekOverviewView(days: List<StreakWeekOverviewDay>, modifier: Modifier = Modifier) {
  // Gives -1 when the list is empty or every day is PENDING, so no index matches and no day
  // animates.
  val lastNonPendingDayIndex = days.indexOfLast { it.status != PENDING }

  Row(modifier, Arrangement.Center, Alignment.Top) {
    days.forEachIndexed { index, day ->
      StreakWeekOverviewDay(day = day, isLastNonPendingDay = index == lastNonPendingDayIndex)

      // Gaps go only between days, so seven days get six 16dp spacers.
      if (index != days.lastIndex) {
        Spacer(modifier = Modifier.width(16.dp))
      }
    }
  }
}

@Composable
private fun StreakWeekOverviewDay(day: StreakWeekOverviewDay, isLastNonPendingDay: Boolean) {
  // Remembered so each trigger survives recomposition; the effects below set each one on a
  // schedule.
  val jumpAnimationTrigger = remember { mutableStateOf(false) }
  val currentDayColorAnimationTrigger = remember { mutableStateOf(false) }
  val checkmarkAnimationTrigger = remember { mutableStateOf(false) }
  val delayAnimationTrigger = remember { mutableStateOf(false) }

  // Keyed on a constant, so this runs once when the day enters composition: it shows the day at
  // 0ms, fades in the color at 200ms and starts the checkmark at 800ms (200 + 600). Every day runs
  // it, but only the last non-pending day reads the later two triggers.
  LaunchedEffect(true) {
    delayAnimationTrigger.value = true
    delay(CURRENT_DAY_COLOR_ANIMATION_DELAY)
    currentDayColorAnimationTrigger.value = true
    delay(CHECKMARK_ANIMATION_DELAY)
    checkmarkAnimationTrigger.value = true
  }

  // Restarts if the flag changes; the chosen day jumps up at 600ms and drops back 250ms later, so
  // with the 100ms tween it holds at -12dp for about 150ms.
  LaunchedEffect(isLastNonPendingDay) {
    if (!isLastNonPendingDay) return@LaunchedEffect
    delay(JUMP_TRIGGER_DELAY)
    jumpAnimationTrigger.value = true
    delay(JUMP_DURATION)
    jumpAnimationTrigger.value =  false
  }

  Column(Modifier.padding(top = 12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
    Box(Modifier.padding(top = 12.dp), contentAlignment = Alignment.TopStart) {
      // Hidden on first composition because its trigger starts false, then it fades in while
      // sliding down from half its own height above.
      androidx.compose.animation.AnimatedVisibility(
          visible = delayAnimationTrigger.value,
          enter = fadeIn() + slideInVertically(initialOffsetY = { -it / 2 }),
          exit = fadeOut()
      ) {
        // The three layers are drawn in order in a TopStart Box, so later layers cover earlier
        // ones.
        if (isLastNonPendingDay) {
          val jumpOffset = animateFloatAsState(
              targetValue = if (jumpAnimationTrigger.value) -12f else 0f,
              animationSpec = tween(100)
          )
          val currentDayAlpha = animateFloatAsState(
              targetValue = if (currentDayColorAnimationTrigger.value) 1f else 0f,
              animationSpec = tween(400)
          )
          // LinearEasing makes the revealed width grow at a steady rate over 300ms.
          val checkmarkProgress = animateFloatAsState(
              targetValue = if (checkmarkAnimationTrigger.value) 1f else 0f,
              animationSpec = tween(300, easing = LinearEasing)
          )

          Box(
              Modifier.size(24.dp).background(NoomColor.blueberry, CircleShape)
          )

          Box(
              Modifier
                  .offset(0.dp, jumpOffset.value.dp)
                  .size(24.dp)
                  .alpha(currentDayAlpha.value)
                  .background(day.status)
          )

          // For PENDING, a transparent painter keeps the 24dp slot without drawing a checkmark.
          Image(
              painter = if (day.status == PENDING) {
                ColorPainter(Color.Transparent)
              } else {
                painterResource(R.drawable.ic_streak_checkmark)
              },
              contentDescription = "Checkmark",
              modifier = Modifier
                  .size(24.dp)
                  .padding(4.dp)
                  .clip(RevealShape(checkmarkProgress.value)),
          )
        } else {
          // Days other than the chosen one show their final state at once, with no color fade or
          // reveal.
          Image(
              painter = if (day.status == PENDING) {
                ColorPainter(Color.Transparent)
              } else {
                painterResource(R.drawable.ic_streak_checkmark)
              },
              contentDescription = "Checkmark",
              modifier = Modifier
                  .size(24.dp)
                  .background(day.status)
                  .padding(4.dp)
          )
        }
      }
    }

    Spacer(Modifier.height(4.dp))

    // NARROW_STANDALONE gives the shortest weekday form in the device locale, for example "M" for
    // Monday in English.
    Text(
        text = day.dayOfWeek.getDisplayName(
            TextStyle.NARROW_STANDALONE,
            Locale.getDefault()
        ),
        modifier = Modifier.align(Alignment.CenterHorizontally),
        color = MaterialTheme.colors.onBackground,
        style = NoomTypography.label,
    )
  }
}

/**
 * Used as an expression, the when must cover every status. FROZEN gets a vertical two-color
 * gradient, and the other statuses get solid theme colors, all clipped to a circle.
 */
private fun Modifier.background(status: StreakDayStatus): Modifier = when (status) {
  StreakDayStatus.FROZEN ->
    background(Brush.verticalGradient(listOf(Color(0xFFC1FAFD), Color(0xFF7ED1E1))), CircleShape)
  StreakDayStatus.INCREASED -> background(NoomColor.streak, CircleShape)
  StreakDayStatus.PENDING -> background(NoomColor.blueberry, CircleShape)
}

/**
 * Timings in milliseconds for the jump effect.
 */
private const val JUMP_TRIGGER_DELAY = 600L
private const val JUMP_DURATION = 250L

/**
 * These delays run one after another, so the checkmark delay counts from the moment the color
 * trigger fires.
 */
private const val CURRENT_DAY_COLOR_ANIMATION_DELAY = 200L
private const val CHECKMARK_ANIMATION_DELAY = 600L

/**
 * Reveals the left [progress] share of the shape's width: 0 shows nothing, 1 all of it.
 */
private class RevealShape(private val progress: Float) : Shape {
    /**
     * Keeps a rectangle starting at the left edge. It is applied after the 4dp padding, so a
     * progress of 0.5 on a 16px-wide area shows x from 0 to 8. Layout direction is ignored, so the
     * reveal always starts from the left.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Rectangle(Rect(0f, 0f, size.width * progress, size.height))
}
