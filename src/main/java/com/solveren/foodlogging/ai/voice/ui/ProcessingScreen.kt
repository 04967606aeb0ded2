/*
 * Shows a full-screen waiting view while voice input is processed: a looping animation, a caption
 * about detecting ingredients, and a fun-fact line with the caller's quote. A close icon is drawn
 * over the top-right corner and reports taps through onCloseClick. The preview wraps the screen in
 * the themed surface with a long sample quote.
 */
package com.solveren.foodlogging.ai.voice.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.common.ui.R as CommonUiR
import com.solveren.foodlogging.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.ThemedSurface

/**
 * This is a fraction of the Column's available height, so the top gap grows and shrinks with the
 * screen.
 */
private const val TEN_PERCENT_HEIGHT = 0.1f

@Composable
fun ProcessingScreen(
  quote: String,
  onCloseClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // Box stacks its children in order, so the close Icon, placed after the Column, is drawn on top
  // of it and gets touches first in its corner.
  Box(modifier.fillMaxSize(), Alignment.TopStart) {
    Column(
      modifier = Modifier
        .background(color = NoomColor.offWhite)
        .fillMaxSize()
        .padding(horizontal = 2.gp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // The composition is loaded from the raw resource asynchronously and is null until it is
      // ready, so the animation area may be blank at first.
      val animationComposition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.food_order_animation)
      )
      Spacer(Modifier.fillMaxHeight(TEN_PERCENT_HEIGHT))
      // fillMaxWidth with aspectRatio(1f) makes a square, for example 360 by 360 when the padded
      // width is 360, and it loops until the screen leaves composition.
      LottieAnimation(
        composition = animationComposition,
        modifier = Modifier
          .fillMaxWidth()
          .aspectRatio(1f),
        iterations = LottieConstants.IterateForever
      )
      Text(
        text = stringResource(R.string.processing_detecting_ingredients),
        modifier = Modifier.fillMaxWidth(),
        color = NoomColor.almostBlack(),
        textAlign = TextAlign.Center,
        style = NoomTypography.p1medium
      )
      Spacer(modifier = Modifier.height(21.dp))
      // The quote is appended after a single space, so an empty quote leaves only the label and a
      // trailing space.
      Text(
        text = stringResource(R.string.voice_processing_fun_fact) + " $quote",
        color = NoomColor.almostBlack(),
        textAlign = TextAlign.Center,
        style = NoomTypography.p1.copy(fontSize = 20.sp, lineHeight = 28.sp)
      )
    }
    // The interaction source is remembered so press state survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    // An unbounded ripple with radius 2.gp can spread past the icon's own bounds.
    val rippleIndication = ripple(radius = 2.gp, bounded = false)

    // Because clickable comes before padding in the chain, the tap target includes the 2.gp
    // padding around the icon.
    Icon(
      painter = painterResource(CommonUiR.drawable.ic_close),
      contentDescription = null,
      modifier = Modifier
        .clickable(
          indication = rippleIndication,
          interactionSource = interactionSource,
          onClick = { onCloseClick() }
        )
        .padding(2.gp)
        .align(Alignment.TopEnd)
    )
  }
}

@Preview
@Composable
private fun ProcessingScreenPreview(
) {
  ThemedSurface {
    ProcessingScreen(
      "Bananas were once used as weapons because they were the perfect size for " +
        "an object that could be thrown like. an arrow. They're the answer to getting " +
        "your vitamin B6 requirement so you don't have to take supplements (which " +
        "are also very nice, too).",
      onCloseClick = {},
    )
  }
}
