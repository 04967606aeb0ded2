/*
 * Draws a full-width column, stacked from the top and centred horizontally, with the noomcoin
 * boost image above its explanatory string in white, centred text. It takes no parameters and
 * holds no state, so every call renders the same content from resources.
 */
package com.solveren.nx1onboarding.noomcoin

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.solveren.nx1onboarding.R
import com.solveren.ui.compass.gp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography

@Composable
fun NoomcoinBoostedInterstitial() {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.noomcoin_boost),
            contentDescription = "noomcoinBoost"
        )
        Spacer(modifier = Modifier.height(3.gp))
        // Horizontal padding narrows the text inside the column's full width, and TextAlign.Center
        // centres each wrapped line, not just the block.
        Text(
            text = stringResource(id = R.string.noomcoin_boost_text),
            modifier = Modifier.padding(horizontal = 1.gp),
            color = NoomColor.white,
            textAlign = TextAlign.Center,
            style = NoomTypography.p2
        )
    }
}
