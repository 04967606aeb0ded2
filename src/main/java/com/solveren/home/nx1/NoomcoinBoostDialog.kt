/*
 * Stacks the boost illustration above one line block of white body text, both centred in a
 * full-width column.
 */
package com.solveren.home.nx1

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.solveren.nx1onboarding.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

/**
 * Body of the noomcoin boost dialog: the boost illustration over its text. The dialog around it
 * holds the title and the ok button.
 */
@Composable
internal fun NoomcoinBoostDialog() {
    // spacedBy puts the 2.gp gap only between the image and the text, not above or below them.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(2.gp),
    ) {
        // A null description makes accessibility services skip the image, so only the text below
        // is announced.
        Image(painter = painterResource(R.drawable.noomcoin_boost), contentDescription = null)
        // TextAlign.Center centres wrapped lines; horizontalAlignment centres only the Text box
        // itself.
        Text(
            text = stringResource(R.string.noomcoin_boost_text),
            style = NoomTypography.p2,
            color = NoomColor.white,
            textAlign = TextAlign.Center,
        )
    }
}
