/*
 * Builds the calorie budget bars by wrapping two shared progress indicators: one measures progress
 * against a target range, the other against a goal zone. Both public indicators pass a header
 * lambda that goes through CalorieBarHeader, which shows the calorie title and, when
 * SettingsButtonState is Shown, a settings button that can carry a badge dot. The zone variant
 * also takes its fill brushes from this file: progressBrush picks gradient stops from where
 * progress sits relative to the zone, and zoneBrush fades the zone into the bar background. The
 * previews render each variant with sample ranges.
 */
package com.solveren.calorie

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.progressbar.BudgetGoalZoneProgressIndicator
import com.solveren.ui.progressbar.RangeProgressIndicator

/**
 * The header shows the midpoint of targetRange as the target value, while the bar itself receives
 * the whole range.
 */
@Composable
public fun CalorieBudgetRangeProgressIndicator(
    modifier: Modifier = Modifier,
    progress: Int = 0,
    targetRange: IntRange,
    settingsButtonState: SettingsButtonState = SettingsButtonState.Hidden,
) {
    RangeProgressIndicator(
        modifier = modifier,
        progress = progress,
        targetRange = targetRange,
        indicatorText = stringResource(id = com.solveren.calorie.R.string.budget_bar_good_indicator),
        header = {
            CalorieBarHeader(state = settingsButtonState) {
                CaloriesTitleText()
                // Integer division truncates, so 5..20 gives (5 + 20) / 2 = 12 rather than 12.5.
                val target = (targetRange.first + targetRange.last) / 2
                Text(
                    text = stringResource(id = com.solveren.calorie.R.string.budget_bar_target_title, target)
                        .uppercase(),
                    modifier = Modifier.padding(start = 1.gp),
                    color = NoomColor.grey4.copy(alpha = 0.8f),
                    style = NoomTypography.title,
                )
            }
        },
    )
}

@Composable
public fun CalorieBudgetZoneProgressIndicator(
    modifier: Modifier = Modifier,
    progress: Int = 0,
    zone: IntRange,
    zoneIndicatorTitle: String,
    settingsButtonState: SettingsButtonState = SettingsButtonState.Hidden,
) {
    // The indicator brush is derived from progress during composition, so the colour split follows
    // the value passed on each recomposition.
    BudgetGoalZoneProgressIndicator(
        modifier = modifier,
        progress = progress,
        zone = zone,
        title = zoneIndicatorTitle,
        style = NoomTypography.label.copy(color = NoomColor.grey2),
        zoneBrush = zoneBrush(),
        indicatorBrush = progressBrush(progress, zone),
        unit = stringResource(id = com.solveren.common.ui.R.string.calorie_bar_amount_suffix),
        backgroundColor = Color(0xFFF4F4F4),
        labelColor = NoomColor.grey2,
        header = {
            CalorieBarHeader(state = settingsButtonState) {
                CaloriesTitleText()
            }
        },
    )
}

@Composable
private fun CalorieBarHeader(
    modifier: Modifier = Modifier,
    state: SettingsButtonState,
    content: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = modifier
            .padding(bottom = 1.gp)
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        content()
        // Hidden adds nothing after the content, so the header row then holds only the title text.
        when (state) {
            SettingsButtonState.Hidden -> Unit
            is SettingsButtonState.Shown -> {
                CalorieBarSettingsButton(hasBadge = state.hasBadge, onClick = state.onClick)
            }
        }
    }
}

@Composable
public fun CalorieBarSettingsButton(
    modifier: Modifier = Modifier,
    hasBadge: Boolean,
    onClick: () -> Unit = {},
) {
    // remember keeps one interaction source across recompositions, so the ripple's pressed state
    // is not reset while the button redraws.
    val interactionSource = remember { MutableInteractionSource() }
    // The 3 gp box is larger than the 2 gp icon, which sits at the bottom start and leaves the
    // top-end corner free for the badge. The ripple is unbounded with a 2 gp radius, so it can
    // spread past the box edges.
    Box(
        modifier = modifier
            .padding(start = 1.gp)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false, radius = 2.gp),
                onClick = onClick,
            )
            .size(3.gp),
        contentAlignment = Alignment.TopStart,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_settings),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .size(2.gp),
        )
        if (hasBadge) {
            // The badge is a 0.5 gp dot inset by 0.5 gp from the box's top-end corner.
            NotificationIndicator(
                Modifier
                    .padding(0.5.gp)
                    .size(0.5.gp)
                    .align(Alignment.TopEnd)
            )
        }
    }
}

@Composable
private fun CaloriesTitleText() {
    Text(
        text = stringResource(id = com.solveren.calorie.R.string.budget_bar_calorie_title).uppercase(),
        color = NoomColor.grey4,
        style = NoomTypography.title,
    )
}

@Composable
private fun NotificationIndicator(modifier: Modifier) {
    Box(
        modifier = modifier
            .background(NoomColor.tarocco, CircleShape)
    )
}

@Preview
@Composable
private fun PreviewRange() {
    CalorieBudgetRangeProgressIndicator(progress = 0, targetRange = 5..20)
}

@Preview
@Composable
private fun PreviewZone() {
    CalorieBudgetZoneProgressIndicator(zone = 30..50, zoneIndicatorTitle = "Weight loss zone")
}

// The bar stays solid up to the zone boundary and changes colour past it.
private fun progressBrush(progress: Int, zone: IntRange): Brush {
    // Each branch returns a horizontal gradient whose stops run from 0 to 1. Below the zone, both
    // stops are the same colour, so the bar is solid. Inside the zone, the stop at zone.first /
    // progress marks where the fade starts. For example, zone 30..50 with progress 40 gives 30 /
    // 40 = 0.75, so the bar is solid for the first 75% and then fades to 20% alpha.
    return when {
        progress < zone.first -> Brush.horizontalGradient(
            0F to NoomColor.stream,
            1F to NoomColor.stream,
        )
        progress >= zone.first && progress <= zone.last -> Brush.horizontalGradient(
            0F to NoomColor.stream,
            zone.first.toFloat() / progress.toFloat() to NoomColor.stream,
            1F to NoomColor.stream.copy(alpha = 0.2f),
        )
        else -> Brush.horizontalGradient(
            0F to NoomColor.stream,
            zone.last.toFloat() / progress.toFloat() to NoomColor.stream,
            1F to Color(0xFF1D3D47),
        )
    }
}

private fun zoneBrush(): Brush {
    val edgeColor = Color(0xFFF4F4F4)
    // Stops must rise from 0 to 1. The first and last stops use the same light colour as the
    // indicator's backgroundColor, so the zone fades into it at both ends.
    val gradient = arrayOf(
        0F to edgeColor,
        0.047F to NoomColor.sky,
        0.411F to NoomColor.sky,
        0.938F to NoomColor.mint,
        1.0F to edgeColor,
    )
    // The spread operator passes the array as the vararg of colour-stop pairs that
    // horizontalGradient expects.
    return Brush.horizontalGradient(*gradient)
}
