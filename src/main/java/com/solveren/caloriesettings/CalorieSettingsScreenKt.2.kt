package com.solveren.caloriesettings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.solveren.Gender
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.CompassButton
import com.solveren.ui.compose.TertiaryButton
import com.solveren.ui.compose.localDispatchOf

/**
 * Every composable here reads its action sink from this local, so an ancestor must provide it
 * before any of them is composed.
 */
private val LocalDispatch: ProvidableCompositionLocal<(CalorieSettingsAction) -> Unit> = localDispatchOf()

@Composable
private fun LowCalorieBudgetDialog(
    recommendedCalories: Int,
    gender: Gender,
    modifier: Modifier = Modifier
) {
    val dispatch = LocalDispatch.current
    AlertDialog(
        onDismissRequest = { dispatch(OnCloseLowCalorieDialog()) },
        buttons = {
            Column(
                verticalArrangement = Arrangement.spacedBy(2.gp),
                horizontalAlignment = Alignment.Start
            ) {
                // SetRecommendedCalories gets nothing from here, so recommendedCalories in this
                // dialog is only displayed.
                CompassButton(
                    content = {
                        CompassButtonContent(recommendedCalories)
                    },
                    onClick = { dispatch(SetRecommendedCalories) },
                    modifier = Modifier
                        .padding(horizontal = 2.gp, vertical = 0.dp)
                        .fillMaxWidth(),
                )
                // Dismissing the dialog sends OnCloseLowCalorieDialog with its default argument,
                // while this button passes true, so the two ways of closing can be told apart.
                TertiaryButton(
                    text = stringResource(R.string.calorie_settings_dialog_negative_button_text),
                    onClick = { dispatch(OnCloseLowCalorieDialog(true)) },
                    modifier = Modifier
                        .padding(
                            horizontal = 2.gp
                        )
                        .padding(
                            bottom = 2.gp
                        )
                        .fillMaxWidth()
                )
            }
        },
        modifier = modifier,
        title = {
            Image(
                painterResource(id = R.drawable.warning_sign),
                contentDescription = null
            )
        },
        text = {
            val description = when (gender) {
                // Only MALE gets the men's text; every other gender value falls to the shared
                // women-and-other text. Both take recommendedCalories as the format argument.
                Gender.MALE -> stringResource(R.string.calorie_settings_dialog_description_men, recommendedCalories)
                else -> stringResource(R.string.calorie_settings_dialog_description_women_and_other, recommendedCalories)
            }
            Text(
                text = description,
                textAlign = TextAlign.Center,
                style = NoomTypography.p2.copy(color = NoomColor.almostBlack())
            )
        }
    )
}

/**
 * This emits a Row and a Box as siblings with no wrapping container, so how they are arranged
 * depends on the caller's layout.
 */
@Composable
fun MaintenanceCaloriesToggle(active: Boolean) {
    val dispatch = LocalDispatch.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 2.gp, vertical = 0.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.calorie_settings_maintenance_calories),
            modifier = Modifier.padding(vertical = 2.gp),
            color = NoomColor.grey3,
            style = NoomTypography.p2,
        )
        // The new checked state selects one of two separate actions rather than being sent as a
        // flag.
        SwitchButton(
            isActive = active,
            onCheckedChange = {
                if (it) {
                    dispatch(MaintenanceCaloriesOnClicked)
                } else {
                    dispatch(MaintenanceCaloriesOffClicked)
                }
            },
            modifier = Modifier.padding(vertical = 1.gp),
        )
    }
    // Clipping the Box also clips the child's background, giving the description box rounded
    // corners.
    Box(modifier = Modifier
        .padding(horizontal = 2.gp, vertical = 0.dp)
        .clip(RoundedCornerShape(1.gp)),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = stringResource(R.string.calorie_settings_maintenance_calories_description),
            modifier = Modifier
                .background(NoomColor.offWhite)
                .padding(12.dp),
            color = NoomColor.grey3,
            style = NoomTypography.p4,
        )
    }
}

@Composable
private fun CompassButtonContent(
    recommendedCalories: Int
) {
    // The two paddings add up: each vertical edge gets 2.gp plus 6.dp, and each horizontal edge
    // gets 6.dp.
    Column(
        modifier = Modifier
            .padding(vertical = 2.gp)
            .padding(6.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(1.gp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.calorie_settings_dialog_positive_button_one_text),
            style = NoomTypography.p2,
            color = NoomColor.white,
            textAlign = TextAlign.Start
        )
        Text(
            text = stringResource(R.string.calorie_settings_dialog_positive_button_two_text, recommendedCalories),
            textAlign = TextAlign.Start,
            style = NoomTypography.p2bold,
            color = NoomColor.white,
        )
    }
}
