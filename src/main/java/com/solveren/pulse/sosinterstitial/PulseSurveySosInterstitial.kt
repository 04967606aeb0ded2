/*
 * Builds a stateless Compose interstitial that offers a support resource and reports the user's
 * choice through three callbacks. A close button sits at the top. Below it are a centred heading
 * and description, then a bordered resource box with a tag card overlapping its top border, and
 * finally two full-width action buttons. The composable holds no state of its own, and each
 * callback runs only when its own control is tapped. A preview renders the screen inside the theme
 * with no-op callbacks.
 */
package com.solveren.pulse.sosinterstitial

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.solveren.pulse.R
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.TertiaryButton

/**
 * The caller decides what close, openNow and bookmark do; this function only forwards the taps.
 */
@Composable
fun PulseSurveySosInterstitial(
  close: () -> Unit,
  openNow: () -> Unit,
  bookmark: () -> Unit
) {

  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {

    // Aligning to End inside a Start-aligned column moves only the close button to the trailing
    // edge, while the inner column below centres its own content.
    IconButton(
      onClick = { close() },
      modifier = Modifier.align(Alignment.End),
      content = ComposableSingletonObjects.closeIcon
    )

    Column(
      modifier = Modifier.padding(2.gp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {

      Text(
        text = stringResource(R.string.pulse_need_more_support),
        color = NoomColor.almostBlack(),
        textAlign = TextAlign.Center,
        style = NoomTypography.h2
      )

      Spacer(modifier = Modifier.height(2.gp))

      Text(
        text = stringResource(R.string.pulse_sos_description),
        color = NoomColor.almostBlack(),
        textAlign = TextAlign.Center,
        style = NoomTypography.p1
      )

      Spacer(modifier = Modifier.height(6.gp))

      // ConstraintLayout is used so the card can be positioned relative to the box's border, an
      // overlap that plain Column and Row nesting cannot express.
      ConstraintLayout {

        val (container, card) = createRefs()

        Column(
          modifier = Modifier
            .border(1.dp, NoomColor.sand2, RoundedCornerShape(1.gp))
            .padding(2.gp)
            .constrainAs(container) {
              // Linking the box to all four parent edges centres it, and the card is then anchored
              // to the box rather than to the parent.
              start.linkTo(parent.start)
              end.linkTo(parent.end)
              top.linkTo(parent.top)
              bottom.linkTo(parent.bottom)
            },
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {

          Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
          ) {

            // weight(1F) gives the text column all width left after the spacer and image, so long
            // titles wrap instead of pushing the image out of the row.
            Column(
              modifier = Modifier.weight(1F),
              verticalArrangement = Arrangement.Top,
              horizontalAlignment = Alignment.Start
            ) {

              Text(
                text = stringResource(R.string.pulse_sos_resources_for_anxiety),
                color = NoomColor.grey4,
                style = NoomTypography.h3
              )

              Text(
                text = stringResource(R.string.pulse_3_min).uppercase(),
                color = NoomColor.grey3,
                style = NoomTypography.tag
              )
            }

            Spacer(modifier = Modifier.width(1.gp))

            Image(
              painter = painterResource(id = R.drawable.ic_pulse_brain),
              contentDescription = null
            )
          }
        }

        // Card straddles the top edge of the container, inset from its start
        Card(
          shape = RoundedCornerShape(2.gp),
          backgroundColor = NoomColor.sky,
          elevation = 0.dp,
          modifier = Modifier.constrainAs(card) {
            // Tying both the top and bottom of the card to the box's top edge centres the card
            // vertically on that line, so roughly half of it sits above the border.
            top.linkTo(container.top)
            bottom.linkTo(container.top)
            start.linkTo(container.start, margin = 2.gp)
          }
        ) {
          ComposableSingletonObjects.recommendedTag()
        }
      }

      Spacer(modifier = Modifier.height(3.gp))

      PrimaryButton(
        text = stringResource(R.string.pulse_open_now),
        onClick = { openNow() },
        modifier = Modifier.fillMaxWidth()
      )

      Spacer(modifier = Modifier.height(2.gp))

      TertiaryButton(
        text = stringResource(R.string.pulse_bookmark_for_later),
        onClick = { bookmark() },
        modifier = Modifier.fillMaxWidth()
      )
    }
  }
}

/**
 * Wrapping the screen in CompassTheme lets the themed colours and typography resolve in the
 * preview, and the empty lambdas make every button a no-op.
 */
@Composable
@Preview
private fun Preview() {

  CompassTheme {
    PulseSurveySosInterstitial(close = {}, openNow = {}, bookmark = {})
  }
}
