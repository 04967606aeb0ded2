/*
 * Stacks the treat day picture above a tertiary button labelled with the learn-more string, all
 * centred horizontally and starting at the top. The button keeps no state and only calls onTips,
 * so the caller decides where the tips open.
 */
package com.solveren.treatday.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.solveren.treatday.R
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.TertiaryButton

/**
 * The body of the upcoming treat day dialog, with a way to the treat day tips.
 */
@Composable
fun TreatDayScheduledInterstitial(
    onTips: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null content description makes accessibility services skip the picture, so only the
        // button text is announced.
        Image(painter = painterResource(R.drawable.img_treat_day), contentDescription = null)
        Spacer(modifier = Modifier.height(2.gp))
        TertiaryButton(
            text = stringResource(R.string.treat_day_scheduling_learn_more),
            onClick = onTips,
        )
    }
}
