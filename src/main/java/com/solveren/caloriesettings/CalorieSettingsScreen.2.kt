package com.solveren.caloriesettings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import com.solveren.res.domain.resolve
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.NoomAppBar
import com.solveren.ui.compose.ThemedSurface
import com.solveren.ui.compose.localDispatchOf
import kotlin.ranges.ClosedRange

// Gives nested composables access to the screen's dispatch function.
private val LocalDispatch = localDispatchOf<CalorieSettingsAction>()

@Composable
internal fun CalorieSettingsLoading() {
    // Filling the remaining space keeps the spinner centred below the app bar.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = NoomColor.lagoon)
    }
}

@Composable
internal fun CalorieSettingsScreen(
    state: CalorieSettingsViewState,
    dispatch: (CalorieSettingsAction) -> Unit,
) {
    // Nested composables read dispatch from LocalDispatch, so they can raise actions without it
    // being passed down through each call.
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
            NoomAppBar(
                title = state.appBarTitle.resolve(LocalContext.current),
                onBackPressed = { dispatch(OnBackClicked) },
                color = NoomColor.almostBlack(),
            )
            // The app bar sits outside this branch, so the title and back action stay visible
            // while loading as well as with content.
            when (state) {
                is CalorieSettingsViewState.Content -> CalorieSettingsContent(state)
                is CalorieSettingsViewState.Loading -> CalorieSettingsLoading()
            }
        }
    }
}

@Preview
@Composable
fun CalorieSettingsScreenPreview() {
    ThemedSurface {
        // The Loading state and a no-op dispatch let the preview render with no content data.
        CalorieSettingsScreen(state = CalorieSettingsViewState.Loading, dispatch = {})
    }
}

@Composable
internal fun LegacyCalorieBudgetView(budgetRange: ClosedRange<Measurement<Energy>>) {
    Column(
        modifier =
            Modifier
                .background(color = NoomColor.lagoon)
                .fillMaxWidth()
                .padding(horizontal = 2.gp, vertical = 18.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.calorie_settings_calorie_budget).uppercase(),
            color = NoomColor.offWhite,
            style = NoomTypography.title,
        )
        val rangeText =
            if (budgetRange.start == budgetRange.endInclusive) {
                stringResource(
                    R.string.calorie_settings_calorie_single_value,
                    budgetRange.start[Energy.KiloCalories].toLong(),
                )
            } else {
                stringResource(
                    R.string.calorie_settings_calorie_range,
                    budgetRange.start[Energy.KiloCalories].toLong(),
                    budgetRange.endInclusive[Energy.KiloCalories].toLong(),
                )
            }
        Text(
            text = rangeText,
            modifier = Modifier.padding(vertical = 1.gp),
            color = NoomColor.offWhite,
            style = NoomTypography.h2,
        )
        Text(
            text = stringResource(R.string.calorie_settings_calorie_range_description),
            color = NoomColor.offWhite,
            style = NoomTypography.p4,
        )
    }
}
