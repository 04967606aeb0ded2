/*
 * Draws a rounded reward card: a gift icon beside an uppercased "your reward" label, with the
 * reward text centred below. isLight only changes the background colour, and isEnabled only
 * changes the icon's opacity. The text colours stay the same in every case. The previews below
 * cover each combination of these two flags, plus a long reward string.
 */
package com.solveren.noomcoin.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

@Composable
fun ChosenReward(
    reward: String,
    modifier: Modifier = Modifier,
    isLight: Boolean = false,
    isEnabled: Boolean = true,
) {
    // The background is applied before the padding, so it also fills the 2.gp side insets. The
    // minimum width and height keep short rewards on a fixed-size card. Centring on both axes
    // keeps the content in the middle when the card is larger than its content.
    Column(
        modifier = modifier
            .background(
                color = if (isLight) NoomColor.white else NoomColor.offWhite,
                RoundedCornerShape(1.gp),
            )
            .widthIn(min = 21.gp)
            .heightIn(min = 10.gp)
            .padding(horizontal = 2.gp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A disabled card dims only this icon, to 10% alpha. The label and reward text keep
            // full opacity. The icon has no content description, so accessibility services skip it
            // and rely on the text.
            Image(
                modifier = Modifier
                    .size(3.gp),
                painter = painterResource(R.drawable.ic_gift_package),
                contentDescription = null,
                alpha = if (isEnabled) 1f else 0.1f,
            )
            Spacer(Modifier.width(1.gp))
            // The label is uppercased with the current locale, so locale-specific casing rules
            // apply.
            Text(
                text = stringResource(R.string.noomcoin_reward_explanation_your_reward).toUpperCase(Locale.current),
                style = NoomTypography.caption,
            )
        }
        Spacer(Modifier.height(0.5.gp))
        // Only a minimum width is set, so a long reward widens the card unless the caller's
        // modifier or parent limits it.
        Text(
            text = reward,
            style = NoomTypography.p2,
        )
    }
}

@Preview
@Composable
private fun ChosenRewardPreview() {
    ChosenReward(
        reward = "Dinner Out",
    )
}

@Preview
@Composable
private fun ChosenRewardGiftTransparentPreview() {
    ChosenReward(
        reward = "Dinner Out",
        isEnabled = false,
    )
}

@Preview
@Composable
private fun ChosenRewardLightPreview() {
    ChosenReward(
        reward = "Dinner Out",
        isLight = true,
    )
}

@Preview
@Composable
private fun ChosenRewardLightGiftTransparentPreview() {
    ChosenReward(
        reward = "Dinner Out",
        isLight = true,
        isEnabled = false,
    )
}

/**
 * Shows how the card grows to fit a 35-character reward.
 */
@Preview
@Composable
private fun ChosenVeryLongRewardLightGiftTransparentPreview() {
    ChosenReward(
        reward = "A thirty-five character long reward",
        isLight = true,
        isEnabled = false,
    )
}
