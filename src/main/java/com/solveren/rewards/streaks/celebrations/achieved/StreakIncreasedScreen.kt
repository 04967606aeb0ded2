package com.solveren.rewards.streaks.celebrations.achieved

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.rewards.R
import com.solveren.rewards.celebrations.GamificationTheme
import com.solveren.rewards.celebrations.modal.GamificationCelebrationState
import com.solveren.rewards.streaks.StreakDayStatus
import com.solveren.rewards.streaks.StreakWeekOverviewDay
import com.solveren.rewards.streaks.StreakWeekOverviewView
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.nonScaled
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.NeoButtonDefaults
import com.solveren.util.vibrateOneShot
import com.solveren.util.vibrateWaveform

import java.time.DayOfWeek

import kotlinx.coroutines.delay

private const val ANIMATION_DELAY = 500L
private const val INITIAL_ANIMATION_DELAY = 1500L

@Composable
fun StreakIncreasedScreen(
  state: GamificationCelebrationState.ScreenState.Streaks.StreakIncreased,
  onDismiss: () -> Unit,
) {
  // Unpacks the celebration state so that the preview can drive the private overload with plain
  // values.
  StreakIncreasedScreen(
    count = state.count,
    states = state.states,
    onDismiss = onDismiss,
  )
}

@Composable
private fun StreakIncreasedScreen(
  count: Int,
  states: List<StreakWeekOverviewDay>,
  onDismiss: () -> Unit,
) {
  GamificationTheme {
    var isCountVisible by remember { mutableStateOf(false) }
    var isHeaderVisible by remember { mutableStateOf(false) }
    var isContentVisible by remember { mutableStateOf(false) }
    var isButtonVisible by remember { mutableStateOf(false) }
    // remember keeps the same randomly chosen message across recompositions. A new message is only
    // picked when this screen re-enters composition.
    val motivationMessage = remember { motivationMessageStringRes() }

    // Timeline: count at 1.5 s, header at 2.0 s, week and message at 2.5 s, button at 3.0 s. A new
    // count restarts the sequence, but flags that are already true are never reset.
    LaunchedEffect(count) {
      delay(INITIAL_ANIMATION_DELAY)
      isCountVisible = true
      delay(ANIMATION_DELAY)
      isHeaderVisible = true
      delay(ANIMATION_DELAY)
      isContentVisible = true
      delay(ANIMATION_DELAY)
      isButtonVisible = true
    }

    Column(
      modifier = Modifier.background(MaterialTheme.colors.background),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // weight(1f) gives the scrolling area all the leftover height, which keeps the button pinned
      // beneath it instead of scrolling away.
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .weight(1f, fill = true)
          .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        Box(contentAlignment = Alignment.TopStart) {
          val context = LocalContext.current
          // Keyed on a constant, so the haptics run once each time this enters composition and do
          // not restart when count changes.
          LaunchedEffect(true) {
            delay(300)
            // There are 15 steps: 14 of 50 ms and a final one of 100 ms, for 800 ms in total.
            val durations = LongArray(15) { if (it == 14) 100L else 50L }
            // Even steps are silent and odd steps ramp up (10, 30, ... 130), which gives pulses
            // that grow stronger. Step 14 is even, so the last 100 ms is silent. All values stay
            // within the 0..255 amplitude range.
            val amplitudes = IntArray(15) { if (it % 2 == 0) 0 else it * 10 }
            context.vibrateWaveform(durations, amplitudes)
            delay(1000)
            // After the ramp, a single 150 ms buzz plays at full amplitude (255).
            context.vibrateOneShot(150, 255)
          }

          val activeComposition =
            rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.streak_bolt_animation))
          val compositionProgress by animateLottieCompositionAsState(
            composition = activeComposition.value,
            iterations = 1
          )
          // Lottie progress may never report exactly 1.0, so 0.99 is the switch point to the idle
          // loop. This test and the one below are complementary, so exactly one animation is
          // drawn.
          if (compositionProgress < 0.99) {
            LottieAnimation(
              composition = activeComposition.value,
              progress = { compositionProgress },
              modifier = Modifier.size(340.dp)
            )
          }

          // The idle composition is loaded up front, outside the branch, so it is ready when the
          // one-shot bolt finishes.
          val idleComposition =
            rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.streak_bolt_idle_animation))
          if (compositionProgress >= 0.99) {
            // This progress state is created inside the branch, so the idle loop starts from frame
            // 0 when it first appears.
            val idleProgress by animateLottieCompositionAsState(
              composition = idleComposition.value,
              iterations = LottieConstants.IterateForever
            )
            LottieAnimation(
              composition = idleComposition.value,
              progress = { idleProgress },
              modifier = Modifier.size(340.dp)
            )
          }
        }

        // The offset pulls this block up over the bottom of the 340 dp animation. Offset does not
        // change measured size, so the scroll height is unaffected.
        Column(
          modifier = Modifier.offset(y = (-80).dp),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.CenterHorizontally
        ) {
          // Before the reveal, the previous value (count - 1) is shown in grey. On reveal the new
          // value drops in from above while the old one slides out downward, so a count of 3
          // animates from 2 to 3.
          AnimatedContent(
            targetState = isCountVisible,
            transitionSpec = {
              slideInVertically(spring(dampingRatio = 0.5f, stiffness = 200f)) { -it } togetherWith
                  slideOutVertically(spring(dampingRatio = 0.5f, stiffness = 200f)) { it }
            }
          ) { isVisible ->
            if (isVisible) {
              Text(
                modifier = Modifier.fillMaxWidth(),
                text = count.toString(),
                color = NoomColor.streak,
                textAlign = TextAlign.Center,
                fontSize = 120.sp.nonScaled,
                style = NoomTypography.hugeHeadline
              )
            } else {
              Text(
                modifier = Modifier.fillMaxWidth(),
                text = (count - 1).toString(),
                color = NoomColor.grey3,
                textAlign = TextAlign.Center,
                fontSize = 120.sp.nonScaled,
                style = NoomTypography.hugeHeadline
              )
            }
          }

          AnimatedVisibility(
            visible = isHeaderVisible,
            enter = slideInVertically(animationSpec = tween())
          ) {
          }
          Spacer(modifier = Modifier.height(24.dp))
          AnimatedVisibility(
            visible = isContentVisible,
            enter = fadeIn(animationSpec = tween())
          ) {
            StreakWeekOverviewView(
              modifier = Modifier.fillMaxWidth(),
              days = states
            )
          }
          Spacer(modifier = Modifier.height(24.dp))
          // This shares isContentVisible with the week overview, so the week and the message
          // appear together. The message starts half its own height below its final position.
          AnimatedVisibility(
            visible = isContentVisible,
            enter = fadeIn(animationSpec = tween(durationMillis = 500)) + slideInVertically(
              animationSpec = tween()
            ) { fullHeight -> fullHeight / 2 }
          ) {
            Text(
              modifier = Modifier.padding(horizontal = 16.dp),
              text = stringResource(motivationMessage),
              color = MaterialTheme.colors.onBackground,
              textAlign = TextAlign.Center,
              style = NoomTypography.p2
            )
          }
        }
      }
      AnimatedVisibility(
        visible = isButtonVisible,
        enter = fadeIn(animationSpec = tween())
      ) {
        Neo.Button(
          modifier = Modifier.padding(horizontal = 16.dp),
          variant = NeoButtonDefaults.tertiary.large,
          text = stringResource(id = R.string.i_m_committed),
          onClick = onDismiss
        )

      }
      Spacer(modifier = Modifier.height(16.dp))
    }
  }
}

@Preview
@Composable
fun StreakAchievedScreenPreview() {
  StreakIncreasedScreen(
    count = 3,
    states = DayOfWeek.entries.mapIndexed { index, dayOfWeek ->
      StreakWeekOverviewDay(
        day = dayOfWeek,
        status = when {
          // The FROZEN check must come before index < 4, or Wednesday would be marked INCREASED.
          // The result is Monday, Tuesday and Thursday increased, Wednesday frozen, and the rest
          // pending.
          index == 2 -> StreakDayStatus.FROZEN
          index < 4 -> StreakDayStatus.INCREASED
          else -> StreakDayStatus.PENDING
        }
      )
    },
    onDismiss = {}
  )
}

/**
 * Returns one of the 50 messages, chosen uniformly at random on each call.
 */
@StringRes
private fun motivationMessageStringRes() = listOf(
  R.string.streak_increased_message_1,
  R.string.streak_increased_message_2,
  R.string.streak_increased_message_3,
  R.string.streak_increased_message_4,
  R.string.streak_increased_message_5,
  R.string.streak_increased_message_6,
  R.string.streak_increased_message_7,
  R.string.streak_increased_message_8,
  R.string.streak_increased_message_9,
  R.string.streak_increased_message_10,
  R.string.streak_increased_message_11,
  R.string.streak_increased_message_12,
  R.string.streak_increased_message_13,
  R.string.streak_increased_message_14,
  R.string.streak_increased_message_15,
  R.string.streak_increased_message_16,
  R.string.streak_increased_message_17,
  R.string.streak_increased_message_18,
  R.string.streak_increased_message_19,
  R.string.streak_increased_message_20,
  R.string.streak_increased_message_21,
  R.string.streak_increased_message_22,
  R.string.streak_increased_message_23,
  R.string.streak_increased_message_24,
  R.string.streak_increased_message_25,
  R.string.streak_increased_message_26,
  R.string.streak_increased_message_27,
  R.string.streak_increased_message_28,
  R.string.streak_increased_message_29,
  R.string.streak_increased_message_30,
  R.string.streak_increased_message_31,
  R.string.streak_increased_message_32,
  R.string.streak_increased_message_33,
  R.string.streak_increased_message_34,
  R.string.streak_increased_message_35,
  R.string.streak_increased_message_36,
  R.string.streak_increased_message_37,
  R.string.streak_increased_message_38,
  R.string.streak_increased_message_39,
  R.string.streak_increased_message_40,
  R.string.streak_increased_message_41,
  R.string.streak_increased_message_42,
  R.string.streak_increased_message_43,
  R.string.streak_increased_message_44,
  R.string.streak_increased_message_45,
  R.string.streak_increased_message_46,
  R.string.streak_increased_message_47,
  R.string.streak_increased_message_48,
  R.string.streak_increased_message_49,
  R.string.streak_increased_message_50,
).random()
