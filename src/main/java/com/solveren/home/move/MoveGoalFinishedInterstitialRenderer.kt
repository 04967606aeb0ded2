/*
 * Shows a one-off dialog that celebrates a finished move goal. render builds
 * MoveGoalFinishedInterstitialDialog with two callbacks. Each callback logs its own analytics
 * event, marks the interstitial as seen and dismisses the dialog, and the set-new-goal callback
 * also opens the goal-setting activity. The composable draws a yellow header with looping trophy
 * and confetti animations, then a title, a note with the goal's week count, a proceed button and a
 * tappable "do it later" row, each wired to one of those callbacks.
 */
package com.solveren.home.move

import android.app.Dialog
import android.content.Context
import com.solveren.home.MoveGoalFinished
import com.solveren.home.interstitial.MoveInterstitialRepo
import com.solveren.move.analytics.GoalActionSource
import com.solveren.move.analytics.MoveAnalytics
import com.solveren.move.goalsetting.MoveGoalSettingActivity
import com.solveren.util.coroutines.IoSupervisor
import com.solveren.move.model.MoveGoalId
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.home.ui.R
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

class MoveGoalFinishedInterstitialRenderer @Inject constructor(
  private val interstitialRepo: MoveInterstitialRepo,
  private val analytics: MoveAnalytics,
  @IoSupervisor private val ioScope: CoroutineScope,
) {
  /**
   * Runs on both the set-new-goal and dismiss paths, so moveGoalCompleted is logged once per
   * closing tap. The repo write is launched on ioScope and not awaited, so the tap handler returns
   * before the write finishes.
   */
  private fun markInterstitialAsSeen(moveGoalFinished: MoveGoalFinished) {
    analytics.moveGoalCompleted()
    ioScope.launch { interstitialRepo.markSeen(moveGoalFinished) }
  }

  fun render(context: Context, interstitial: MoveGoalFinished) {
    // The callbacks must be created before the dialog they dismiss, so they capture this nullable
    // var. It is assigned before show, which means it is non-null by the time any tap can run
    // them.
    var dialog: Dialog? = null
    val interstitialComposable = MoveGoalFinishedInterstitialDialog(
      context = context,
      interstitial = interstitial,
      setNewGoalAction = {
        analytics.moveSetNewGoalTapped(source = GoalActionSource.Interstitial)
        markInterstitialAsSeen(interstitial)

        dialog?.dismiss()
        context.startActivity(MoveGoalSettingActivity.intent(context = context))
      },
      dismissAction = {
        analytics.moveSetNewGoalDismissed(source = GoalActionSource.Interstitial)
        markInterstitialAsSeen(interstitial)

        dialog?.dismiss()
      }
    )
    dialog = interstitialComposable
    dialog?.show()
  }
}

/**
 * Stateless layout. Every action is sent to the caller's lambdas, so previews can pass no-ops.
 */
@Composable
internal fun MoveGoalFinishedInterstitial(
  finishedInfo: MoveGoalFinished,
  onProceedWithPlan: () -> Unit,
  onDismiss: () -> Unit,
) {
  Column(
    modifier = Modifier
      .wrapContentHeight()
      .fillMaxWidth()
      .background(NoomColor.white, RoundedCornerShape(bottomStart = 1.gp, bottomEnd = 1.gp)),
  ) {
    // Header is a fixed 22.gp tall, and its rounded bottom-end corner is set in Celebration.
    Celebration(
      modifier = Modifier
        .fillMaxWidth()
        .height(22.gp),
    )
    Text(
      text = stringResource(R.string.move_goal_finished_title),
      modifier = Modifier
        .padding(top = 3.gp)
        .padding(horizontal = 2.gp)
        .align(Alignment.CenterHorizontally),
      color = NoomColor.almostBlack(),
      style = NoomTypography.h2,
    )
    Text(
      text = stringResource(R.string.move_goal_finished_note, finishedInfo.totalWeeks),
      modifier = Modifier
        .padding(top = 2.gp)
        .padding(horizontal = 2.gp)
        .align(Alignment.CenterHorizontally),
      color = NoomColor.almostBlack(),
      textAlign = TextAlign.Center,
      style = NoomTypography.p2,
    )
    Button(
      onClick = onProceedWithPlan,
      modifier = Modifier
        .padding(top = 4.gp)
        .padding(horizontal = 2.gp)
        .wrapContentHeight()
        .fillMaxWidth(),
    ) {
      Text(text = "Proceed with new plan?")
    }
    // Padding is applied before clickable, so the 2.gp margin around the row does not respond to
    // taps. Only the inner area, including the text's own vertical padding, calls onDismiss.
    Box(
      modifier = Modifier
        .padding(2.gp)
        .wrapContentHeight()
        .fillMaxWidth()
        .clickable(onClick = onDismiss),
    ) {
      Text(
        modifier = Modifier
          .padding(vertical = 2.gp)
          .align(Alignment.Center),
        text = stringResource(R.string.move_goal_finished_do_it_later),
        color = NoomColor.almostBlack(),
        style = NoomTypography.p1medium,
      )
    }
  }
}

@Composable
private fun Celebration(modifier: Modifier) {
  Box(
    modifier = modifier
      .background(color = NoomColor.sunflower, shape = RoundedCornerShape(bottomEnd = 8.gp)),
  ) {
    // Both animations are centered in the same box. Confetti is declared second, so it draws over
    // the trophy.
    TrophyAnimation(modifier = Modifier.align(Alignment.Center))
    ConfettiAnimation(modifier = Modifier.align(Alignment.Center))
  }
}

@Composable
private fun TrophyAnimation(modifier: Modifier) {
  // composition.value stays null until the raw resource has loaded, and LottieAnimation draws
  // nothing until then. After that it loops forever.
  val composition = rememberLottieComposition(
    LottieCompositionSpec.RawRes(
      R.raw.trophy_animation,
    ),
  )
  LottieAnimation(
    composition = composition.value,
    modifier = modifier,
    iterations = LottieConstants.IterateForever,
    contentScale = ContentScale.Fit,
  )
}

@Composable
private fun ConfettiAnimation(modifier: Modifier) {
  // Same as TrophyAnimation, but the confetti animation comes from the common UI module's raw
  // resources instead of this module's.
  val composition = rememberLottieComposition(
    LottieCompositionSpec.RawRes(
      com.solveren.common.ui.R.raw.confetti,
    ),
  )
  LottieAnimation(
    composition = composition.value,
    modifier = modifier,
    iterations = LottieConstants.IterateForever,
    contentScale = ContentScale.Fit,
  )
}

@Preview
@Composable
private fun Preview() {
  CompassTheme {
    // A random id is enough here, because the layout only reads totalWeeks.
    val finishedInfo = MoveGoalFinished(
      id = MoveGoalId(UUID.randomUUID()),
      totalWeeks = 1,
    )
    MoveGoalFinishedInterstitial(
      finishedInfo = finishedInfo,
      onProceedWithPlan = {},
      onDismiss = {},
    )
  }
}
