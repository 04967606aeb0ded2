/*
 * Draws a white column with a hero image and a confetti animation layered on top of it, then a
 * centered title, body text and a full-width button. The caller receives the button press through
 * the callback. The preview at the end wraps the dialog in the app theme with a no-op callback.
 */
package com.solveren.home.kickstart

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.home.ui.R
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.PrimaryButton

@Composable
fun KickstartCompletedDialog(
  onReadyClicked: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The composition is remembered across recompositions; its value stays null until the raw
  // resource has loaded, so no confetti is drawn until then.
  val completionConfettiComposition = rememberLottieComposition(
    LottieCompositionSpec.RawRes(com.solveren.home.ui.R.raw.completion_confetti)
  )

  // The caller's modifier applies only to this outer column, while the inner children build their
  // own modifiers.
  Column(
    modifier = modifier.background(NoomColor.white),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // The box keeps width to height at 1.895, so a 379dp-wide box is 200dp tall; passing true
    // tries the height constraints first.
    Box(modifier = Modifier
      .fillMaxWidth()
      .aspectRatio(1.8950f, true),
      contentAlignment = Alignment.Center) {
      // The image fills the box that the aspect ratio sized, and its null description marks it as
      // decorative.
      Image(painter = painterResource(R.drawable.img_kickstart_completed),
        contentDescription = null,
        modifier = Modifier.fillMaxSize())

      // Because it is declared after the image inside the same box, the confetti is drawn over it,
      // scaled to the box width.
      LottieAnimation(
        composition = completionConfettiComposition.value,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth,
      )
    }

    // There is no bottom padding, so the button sits at the bottom edge of this column.
    Column(
      modifier = Modifier.padding(
        start = 2.gp,
        end = 2.gp,
        top = 2.gp,
      ),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // This adds to the top padding, so the title sits 2.gp twice below the image.
      Spacer(Modifier.height(2.gp))

      Text(
        text = stringResource(R.string.kickstart_completed_title),
        textAlign = TextAlign.Center,
        style = NoomTypography.h1
      )

      Spacer(Modifier.height(2.gp))

      Text(
        text = stringResource(R.string.kickstart_completed_body),
        textAlign = TextAlign.Center,
        style = NoomTypography.p1
      )

      // This gap before the button is wider than the 2.gp gap between the title and the body.
      Spacer(Modifier.height(3.gp))

      // The button stretches across the width left after the 2.gp start and end padding.
      PrimaryButton(
        text = stringResource(R.string.kickstart_completed_button),
        onClick = onReadyClicked,
        modifier = Modifier.fillMaxWidth(),
      )
    }
  }
}

@Preview
@Composable
fun KickstartCompletedDialogPreview() {
  CompassTheme {
    KickstartCompletedDialog(onReadyClicked = {})
  }
}
