/*
 * Shows a prompt to schedule a treat day: a toolbar, a mint banner with an image, a title and body
 * text, then a confirm and a cancel button pinned to the bottom. The screen holds no state. The
 * toolbar and both buttons report user input only through the one dispatch callback, as
 * KickstartTransitionOut.Action values. The caller decides what each action leads to.
 */
package com.solveren.kickstart.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.kickstart.offboarding.KickstartTransitionOut
import com.solveren.treatday.R
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.TertiaryButton

@Composable
fun KickstartScheduleTreatDayScreen(dispatch: (KickstartTransitionOut.Action) -> Unit, modifier: Modifier = Modifier) {
  Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
    // The toolbar gets the same dispatch callback, so its events reach the same handler as the
    // buttons.
    Toolbar(dispatch)
    Box(modifier = Modifier
        .background(NoomColor.mint)
        .fillMaxWidth()
        .height(20.gp), contentAlignment = Alignment.Center) {
      // The 15.gp image sits centred in the 20.gp banner, leaving a margin around it. With a null
      // contentDescription, accessibility services skip it.
      Image(painter = painterResource(id = R.drawable.img_treat_day), contentDescription = null, modifier = Modifier.size(15.gp), contentScale = ContentScale.FillHeight)
    }
    Text(text = stringResource(com.solveren.kickstart.R.string.kickstart_schedule_treat_day_title), modifier = Modifier.padding(horizontal = 2.gp, vertical = 3.gp), style = NoomTypography.h2.copy(color = NoomColor.almostBlack()))
    Text(text = stringResource(com.solveren.kickstart.R.string.kickstart_schedule_treat_day_body), modifier = Modifier.padding(horizontal = 2.gp), style = NoomTypography.p1.copy(color = NoomColor.grey4))
    // The weighted spacer takes all leftover height and pushes the buttons to the bottom. This
    // works only when the caller's modifier gives the column a bounded height.
    Spacer(modifier = Modifier.weight(1f))
    Column(modifier = Modifier.padding(2.gp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      // The screen only emits the confirm action. It does not navigate or close itself.
      PrimaryButton(onClick = { dispatch(KickstartTransitionOut.Action.ConfirmTreatDayScheduleClick) }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(com.solveren.kickstart.R.string.kickstart_schedule_treat_day_cta_confirm)) }
      Spacer(Modifier.height(2.gp))
      TertiaryButton(onClick = { dispatch(KickstartTransitionOut.Action.CancelTreatDayScheduleClick) }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(com.solveren.kickstart.R.string.kickstart_schedule_treat_day_cta_cancel)) }
    }
  }
}

@Preview
@Composable
private fun KickstartScheduleTreatDayScreenPreview() {
  // The no-op dispatch makes the buttons inert in the preview. CompassTheme supplies the theme the
  // compass components read.
  CompassTheme { KickstartScheduleTreatDayScreen(dispatch = {}) }
}
