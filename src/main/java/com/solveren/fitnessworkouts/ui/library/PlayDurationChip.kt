/*
 * Draws a material chip on a dark, 75% opaque background with white content, showing an optional
 * leading icon and a text label. The generic overload wraps the material Chip and takes the icon
 * and text as composable slots. The minutes overload builds a 16dp icon and a formatted duration
 * label, then passes them to the generic overload. Both overloads use the same default colors.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.solveren.fitnessworkouts.ui.library

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material.ChipColors
import androidx.compose.material.ChipDefaults
import androidx.compose.material.Chip
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.solveren.fitnessworkouts.ui.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography

/**
 * Alpha applied to the chip background
 */
private const val PlayChipOverlayOpacity = 0.75f

/**
 * A null leadingIcon stays null, so the chip gets no icon slot at all.
 */
@Composable
fun PlayDurationChip(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: ChipColors = ChipDefaults.chipColors(
        backgroundColor = NoomColor.almostBlack().copy(alpha = PlayChipOverlayOpacity),
        contentColor = NoomColor.white,
        leadingIconContentColor = NoomColor.white
    ),
    leadingIcon: @Composable (() -> Unit)? = null,
    text: @Composable () -> Unit
) {
    // Each slot is wrapped in a new lambda that only calls the one it was given, and onClick runs
    // on every click.
    Chip(onClick = { onClick() },
        modifier = modifier,
        colors = colors,
        leadingIcon = leadingIcon?.let { { it() } },
        content = { text() })
}

/**
 * The value of minutes is not checked and goes unchanged into the workout_duration string format.
 */
@Composable
fun PlayDurationChip(
    onClick: () -> Unit,
    minutes: Long,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = com.solveren.common.ui.R.drawable.ic_play,
    colors: ChipColors = ChipDefaults.chipColors(
        backgroundColor = NoomColor.almostBlack().copy(alpha = PlayChipOverlayOpacity),
        contentColor = NoomColor.white,
        leadingIconContentColor = NoomColor.white
    )
) {
    // The icon is moved 4dp right inside its slot. It has a null content description, so
    // accessibility services read only the duration text.
    PlayDurationChip(onClick = onClick, modifier = modifier, colors = colors, leadingIcon = {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .offset(x = 4.dp)
        )
    }, text = {
        Text(
            text = stringResource(R.string.workout_duration, minutes),
            style = NoomTypography.label
        )
    })
}
