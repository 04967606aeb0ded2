/*
 * Shows a seed icon beside a digit-grouped count that stays hidden until a delay passes, then
 * fades in. A remembered flag starts false, a one-time effect sets it after the delay, and
 * AnimatedVisibility turns that change into the fade.
 */
package com.solveren.rewards.celebrations.modal.ui.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.solveren.rewards.R
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.tween
import kotlinx.coroutines.delay
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

@Composable
fun CurrentProgressPlaceable(
  currentAmount: Int,
  appearDelay: Duration,
  animationDuration: Duration = 0.5.seconds,
) {
  // Uses plain remember rather than a saveable state, so leaving and re-entering composition
  // resets the flag and replays the wait and fade.
  val isShown = remember { mutableStateOf(false) }
  AnimatedVisibility(
    visible = isShown.value,
    enter = fadeIn(animationSpec = tween(animationDuration)),
    exit = fadeOut(animationSpec = tween(100)),
    label = "Current progress placeable"
  ) {
    Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      Image(
        painter = painterResource(R.drawable.ic_seed),
        contentDescription = null,
        modifier = Modifier.size(20.dp)
      )
      // The comma flag groups digits by the default locale, so 12345 reads "12,345" in English.
      Text(
        text = "%,d".format(currentAmount),
        modifier = Modifier.padding(horizontal = 2.dp),
        color = MaterialTheme.colors.onSecondary,
        style = NoomTypography.p1medium
      )
    }
  }
  // Keyed on Unit, this runs once per entry into composition, so a new appearDelay is ignored once
  // started; a zero delay shows the row at once.
  LaunchedEffect(Unit) {
    delay(appearDelay)
    isShown.value = true
  }
}
