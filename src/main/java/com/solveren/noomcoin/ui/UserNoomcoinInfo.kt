/*
 * Shows a user's noomcoin status as one horizontal row: a level chip, then a coin icon with the
 * coin count. UserNoomcoinInfo lays out NoomcoinLevelChip and NoomcoinAmount with a set gap, and
 * NoomcoinAmount pairs DynamicNoomcoinIcon with the amount as text. The preview draws sample users
 * inside CompassTheme with a replaced overline style.
 */
package com.solveren.noomcoin.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.solveren.noomcoin.UserNoomcoin
import com.solveren.noomcoin.levels.NoomcoinLevel
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

/**
 * The amount text takes the theme's overline style, so callers change its font through the
 * MaterialTheme typography rather than through a parameter.
 */
@Composable
fun NoomcoinAmount(
    amount: Int,
    modifier: Modifier = Modifier,
    horizontalSpacing: Dp = ButtonDefaults.IconSpacing / 2,
    circleSize: Dp = 16.dp,
    textColor: Color = NoomColor.grey3
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(horizontalSpacing, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon gets fixed arguments, so it does not change with amount; only its size follows
        // circleSize.
        DynamicNoomcoinIcon(1, 1, Modifier.size(circleSize))
        Text(
            text = "$amount",
            color = textColor,
            style = MaterialTheme.typography.overline
        )
    }
}

@Composable
fun UserNoomcoinInfo(
    noomcoin: UserNoomcoin,
    modifier: Modifier = Modifier,
    amountSpacing: Dp = 16.dp
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(amountSpacing, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The chip height is fixed at 24dp and does not depend on amountSpacing.
        NoomcoinLevelChip(noomcoin.level, modifier = Modifier.height(24.dp))
        // Only the amount is passed, so the icon spacing, circle size and text colour cannot be
        // changed through UserNoomcoinInfo.
        NoomcoinAmount(amount = noomcoin.amount)
    }
}

@Preview
@Composable
private fun Preview(@PreviewParameter(UserNoomcoinProvider::class) noomcoin: UserNoomcoin) {
    CompassTheme {
        // The overline override applies only inside this preview, so the amount text here is drawn
        // with p3medium.
        MaterialTheme(
            typography = MaterialTheme.typography.copy(overline = NoomTypography.p3medium)
        ) {
            UserNoomcoinInfo(
                noomcoin = noomcoin,
                modifier = Modifier.padding(1.gp)
            )
        }
    }
}

/**
 * Each list entry gives one preview render, so three variants appear, all built with level
 * argument 0.
 */
private class UserNoomcoinProvider :
    CollectionPreviewParameterProvider<UserNoomcoin>(
        listOf(
            UserNoomcoin(level = NoomcoinLevel.Apprentice(0), amount = 78),
            UserNoomcoin(level = NoomcoinLevel.Novice(0), amount = 15),
            UserNoomcoin(level = NoomcoinLevel.Scholar(0), amount = 46)
        )
    )
