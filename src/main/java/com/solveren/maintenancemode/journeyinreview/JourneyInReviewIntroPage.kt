/*
 * Shows the opening page of the journey review: a looping confetti animation above a centered
 * headline and a shorter line of body text, all in a padded column. The animation reads its
 * composition from a raw resource, and composition.value stays null until that load finishes.
 */
package com.solveren.maintenancemode.journeyinreview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.common.ui.R
import com.solveren.ui.compass.gp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography

@Composable
internal fun IntroPage() {
  Column(
    modifier = Modifier.padding(2.gp),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // rememberLottieComposition keeps the loaded result across recompositions, so the raw file is
    // not parsed again on each redraw.
    val composition =
      rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.confetti_wide))
    // The box is full width and half as tall (ratio 2), so 360 wide gives 180 tall. scale(2f) then
    // draws the confetti at double size without changing the layout.
    LottieAnimation(
      composition = composition.value,
      modifier = Modifier
        .align(Alignment.CenterHorizontally)
        .fillMaxWidth()
        .aspectRatio(2f)
        .scale(2f),
      iterations = LottieConstants.IterateForever
    )
    // Fully qualified because the imported R belongs to com.solveren.common.ui, not this module.
    Text(
      text = stringResource(com.solveren.maintenancemode.R.string.contrats_on_reaching_goal_weight),
      style = NoomTypography.h2,
      color = NoomColor.almostBlack(),
      textAlign = TextAlign.Center
    )

    // Uses the same 2.gp as the column padding.
    Spacer(modifier = Modifier.height(2.gp))

    Text(
      text = stringResource(com.solveren.maintenancemode.R.string.reflect_on_your_journey),
      style = NoomTypography.p3,
      color = NoomColor.almostBlack(),
      textAlign = TextAlign.Center
    )
  }
}
