/*
 * Renders the recipe search filters inside a modal bottom sheet drawn over the caller's content.
 * The sheet keeps no selection of its own: it reads the current choices from RecipeSearchViewState
 * and reports every tap, drag and button press as a RecipeSearchAction through dispatch.
 * FilterSelectorBottomSheet decides from the available filters which sliders can be shown and
 * passes everything to FiltersSheetContent. FiltersSheetContent builds a close icon, a scrollable
 * list of filters and an apply button that shows the count of chosen filters. Whether the sheet is
 * visible is left to the caller's ModalBottomSheetState; the close icon only dispatches
 * HideFilterSheet.
 */
package com.solveren.recipe.search.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.solveren.recipe.R
import com.solveren.recipe.repo.MaxCalories
import com.solveren.recipe.repo.MaxPreparationMinutes
import com.solveren.recipe.repo.MealTime
import com.solveren.recipe.search.state.AvailableFilters
import com.solveren.recipe.search.state.RecipeSearchAction
import com.solveren.recipe.search.state.RecipeSearchState
import com.solveren.recipe.search.ui.RecipeSearchViewState
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.SecondaryButton

/**
 * Subtracted from the screen height in FiltersSheetContent, so the sheet's column stops this far
 * short of the full screen height.
 */
private val SHEET_TOP_OFFSET: Dp = 8.gp

/**
 * Modal bottom sheet showing the recipe filters on top of [content].
 */
@ExperimentalMaterialApi
@Composable
internal fun FilterSelectorBottomSheet(
    viewState: RecipeSearchViewState,
    dispatch: (RecipeSearchAction) -> Unit,
    modifier: Modifier = Modifier,
    state: ModalBottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden),
    content: @Composable () -> Unit
) {
    // A slider is shown only when both its tick count and its step count are non-null.
    // FiltersSheetContent force-unwraps both counts with !! inside the matching if, so these
    // checks must stay in step with those uses.
    val shouldShowCaloriesSlider = viewState.availableFilters.caloriesSliderTickCount != null &&
            viewState.availableFilters.caloriesSliderStepCount != null
    val shouldShowPreparationTimeSlider = viewState.availableFilters.minutesSliderTickCount != null &&
            viewState.availableFilters.minutesSliderStepCount != null

    // The filters become the sheet's content and the caller's content is drawn underneath; state
    // decides whether the sheet is open.
    ModalBottomSheetLayout(
        modifier = modifier,
        sheetState = state,
        sheetBackgroundColor = NoomColor.white,
        sheetContent = {
            FiltersSheetContent(
                sheet = viewState.filtersSheet,
                filters = viewState.availableFilters,
                showDietaryPreferences = viewState.shouldShowDietaryPreferences,
                showCaloriesSlider = shouldShowCaloriesSlider,
                showPreparationTimeSlider = shouldShowPreparationTimeSlider,
                dispatch = dispatch,
                modifier = Modifier.padding(2.gp)
            )
        },
        content = content
    )
}

/**
 * Builds the sheet body from the selected values in sheet and the choices in filters. A null sheet
 * is treated as nothing selected: both selection lists fall back to empty, the sliders start at
 * the top of their ranges, and the count on the apply button is 0.
 */
@ExperimentalMaterialApi
@Composable
private fun FiltersSheetContent(
    sheet: RecipeSearchState.FiltersSheet?,
    filters: AvailableFilters,
    showDietaryPreferences: Boolean,
    showCaloriesSlider: Boolean,
    showPreparationTimeSlider: Boolean,
    dispatch: (RecipeSearchAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // The height is fixed to the screen height minus SHEET_TOP_OFFSET, for example 800dp minus the
    // offset on an 800dp-tall screen. With the inner column weighted, this keeps the apply button
    // at the bottom of the sheet.
    Column(
        modifier = modifier
            .height((LocalConfiguration.current.screenHeightDp.dp - SHEET_TOP_OFFSET)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Tapping the icon changes no local state; it only dispatches HideFilterSheet.
        Icon(
            painter = painterResource(id = com.solveren.common.ui.R.drawable.close_modal_icon),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.End)
                .clickable { dispatch(RecipeSearchAction.HideFilterSheet) }
        )

        Spacer(modifier = Modifier.height(1.gp))

        // Using empty list as fallback to facilitate the `contains` check on the elements
        val selectedMealTimes = sheet?.mealTimes ?: emptyList()
        val selectedDietaryPreferences = sheet?.dietaryPreferences ?: emptyList()

        val scrollState = rememberScrollState()
        // collectIsDraggedAsState is true while the user drags the scroll area. Because dispatch
        // is called during composition, FilterSheetScrolled is sent on every recomposition while
        // the drag lasts, not once per drag.
        if (scrollState.interactionSource.collectIsDraggedAsState().value) {
            dispatch(RecipeSearchAction.FilterSheetScrolled)
        }

        // weight(1f) gives this column the height left over after the icon, the spacers and the
        // button; verticalScroll lets the filters scroll inside that space.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MultiSelectFilter(
                title = stringResource(id = R.string.recipe_filter_label_meal_time),
                items = filters.mealTimes.map {
                    // The checked state comes only from membership in the selection list, so the
                    // order of the selection does not matter.
                    SelectableItem(title = it.toName(), isSelected = selectedMealTimes.contains(it))
                },
                onClick = { position ->
                    val mealTime = filters.mealTimes[position]
                    val newSelectedMealTimes = if (selectedMealTimes.contains(mealTime)) {
                        // Tapping toggles the item. With [Lunch] selected, tapping Lunch yields an
                        // empty list, and tapping another meal time appends it after Lunch. The
                        // whole new list is dispatched.
                        selectedMealTimes - mealTime
                    } else {
                        selectedMealTimes + mealTime
                    }
                    dispatch(RecipeSearchAction.MealTimeSelectionChanged(newSelectedMealTimes))
                }
            )

            if (showCaloriesSlider) {
                Spacer(modifier = Modifier.height(2.gp))
                // With no stored value, the slider starts at the upper end of the range. For a
                // range of 100..800 it shows 800.
                SliderFilter(
                    title = stringResource(id = R.string.recipe_filter_label_max_calories),
                    value = sheet?.maxCalories?.value ?: filters.maxCalories.last,
                    range = filters.maxCalories,
                    sliderTickCount = filters.caloriesSliderTickCount!!,
                    steps = filters.caloriesSliderStepCount!!,
                    onValueChange = { maxCalories -> dispatch(RecipeSearchAction.MaxCaloriesChanged(maxCalories)) }
                )
            }

            if (showPreparationTimeSlider) {
                Spacer(modifier = Modifier.height(2.gp))
                // Same fallback as the calories slider: with no stored value it starts at the
                // upper end of filters.maxPreparationMinutes. The !! relies on
                // showPreparationTimeSlider having checked both counts.
                SliderFilter(
                    title = stringResource(id = R.string.recipe_filter_label_max_preparation_time),
                    value = sheet?.maxPreparation?.value ?: filters.maxPreparationMinutes.last,
                    range = filters.maxPreparationMinutes,
                    sliderTickCount = filters.minutesSliderTickCount!!,
                    steps = filters.minutesSliderStepCount!!,
                    onValueChange = { maxPreparation -> dispatch(RecipeSearchAction.MaxPreparationChanged(maxPreparation)) }
                )
            }

            if (showDietaryPreferences) {
                val allPreferences = filters.dietaryPreferences
                Spacer(modifier = Modifier.height(2.gp))
                MultiSelectFilter(
                    title = stringResource(id = R.string.recipe_filter_label_dietary_preferences),
                    items = allPreferences.map {
                        SelectableItem(title = it.toName(), isSelected = selectedDietaryPreferences.contains(it))
                    },
                    onClick = { position: Int ->
                        val preference = allPreferences[position]
                        val isSelected = selectedDietaryPreferences.contains(preference)
                        dispatch(
                            RecipeSearchAction.DietaryPreferencesSelectionChanged(
                                index = position,
                                wasSelected = isSelected
                            )
                        )
                    }
                )
            }
        }

        Spacer(modifier = Modifier.height(1.gp))

        // Each non-null slider value counts as one filter, plus one for every selected meal time
        // and dietary preference. The selection preview gives 1 + 1 + 1 + 0 = 3. A null sheet
        // gives 0.
        val selectedFilterCount = sheet?.let {
            listOfNotNull(it.maxCalories, it.maxPreparation).size +
                    it.mealTimes.size +
                    it.dietaryPreferences.size
        } ?: 0

        SecondaryButton(
            text = when (selectedFilterCount) {
                // A count of zero shows the plain label. Otherwise the plural resource receives
                // the count both as its quantity and as its format argument.
                0 -> stringResource(id = R.string.recipe_filters_apply_button)
                else -> pluralStringResource(
                    R.plurals.recipe_filters_apply_button_selected_filters,
                    selectedFilterCount,
                    selectedFilterCount
                )
            },
            onClick = { dispatch(RecipeSearchAction.ApplyFilters) },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@ExperimentalMaterialApi
@Preview
@Composable
private fun PreviewFilterSelectorBottomSheetNoSelection() {
    // Preview with a sheet that has no selection, so the apply button shows the plain label.
    CompassTheme {
        FilterSelectorBottomSheet(
            viewState = previewRecipeViewState.copy(
                filtersSheet = RecipeSearchState.FiltersSheet(null, null, emptyList(), emptyList()),
            ),
            dispatch = {},
            content = {}
        )
    }
}

@ExperimentalMaterialApi
@Preview
@Composable
private fun PreviewFilterSelectorBottomSheetSelection() {
    // Preview with both sliders set and one meal time chosen, so the apply button uses the plural
    // label with a count of 3.
    CompassTheme {
        FilterSelectorBottomSheet(
            viewState = previewRecipeViewState.copy(
                filtersSheet = RecipeSearchState.FiltersSheet(
                    maxCalories = MaxCalories(150),
                    maxPreparation = MaxPreparationMinutes(8),
                    mealTimes = listOf(MealTime.Lunch),
                    dietaryPreferences = emptyList(),
                ),
            ),
            dispatch = {},
            content = {}
        )
    }
}
