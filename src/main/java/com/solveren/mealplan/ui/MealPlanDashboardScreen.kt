/*
 * Renders the meal plan dashboard: a top bar, a row of tabs and the content for the selected tab,
 * with a filter bottom sheet layered on top while recipes are shown. Child composables read the
 * dispatch callback from LocalDispatch, which is provided once at the root, and turn user input
 * into MealPlanDashboardAction values instead of changing state themselves. The sheet's visibility
 * follows state: an effect keyed on filtersSheet shows or hides it, and a user dismissal is
 * reported back as FilterSheetHidden. Each tab draws its underline at the measured width of its
 * title text.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.solveren.mealplan.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.ModalBottomSheetValue.Hidden
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solveren.mealplan.R
import com.solveren.mealplan.state.DashboardNavigationIntent.Close
import com.solveren.mealplan.state.MealPlanDashboardAction
import com.solveren.mealplan.state.MealPlanDashboardAction.MealPlanActions
import com.solveren.mealplan.state.MealPlanDashboardAction.Navigate
import com.solveren.mealplan.state.MealPlanDashboardAction.RecipeSearchActions
import com.solveren.mealplan.state.MealPlanDashboardAction.SelectTab
import com.solveren.mealplan.state.MealPlanDashboardTab
import com.solveren.mealplan.state.MealPlanDashboardTab.MealPlans
import com.solveren.mealplan.state.MealPlanDashboardTab.Recipes
import com.solveren.mealplan.ui.ContentViewState.MealPlanViewState
import com.solveren.mealplan.ui.ContentViewState.RecipesViewState
import com.solveren.recipe.search.state.RecipeSearchAction.ClearQuery
import com.solveren.recipe.search.state.RecipeSearchAction.FilterButtonTapped
import com.solveren.recipe.search.state.RecipeSearchAction.FilterSheetHidden
import com.solveren.recipe.search.state.RecipeSearchAction.UpdateQuery
import com.solveren.recipe.search.ui.component.FilterSelectorBottomSheet
import com.solveren.recipe.search.ui.component.RecipeSearchBar
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.BackButton
import com.solveren.ui.compose.localDispatchOf

@Composable
fun MealPlanDashboardScreen(state: MealPlanDashboardViewState, dispatch: (MealPlanDashboardAction) -> Unit) {
    // confirmValueChange returns true for every target value, so the sheet never refuses a change.
    // Only a move to Hidden dispatches FilterSheetHidden, which lets state learn that the user
    // closed the sheet. skipHalfExpanded makes show() go straight to the expanded position.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = Hidden,
        confirmValueChange = {
            if (it == Hidden) {
                dispatch(RecipeSearchActions(FilterSheetHidden))
            }
            true
        },
        skipHalfExpanded = true
    )

    // The safe cast gives null while meal plan content is shown, so filtersSheet is null and no
    // filter sheet is composed in that case.
    val recipesViewState = state.contentViewState as? RecipesViewState
    val filtersSheet = recipesViewState?.searchViewState?.filtersSheet

    // Show the bottom sheet while a filters sheet is open, hide it otherwise.
    LaunchedEffect(filtersSheet) {
        // A null filtersSheet covers both a closed filter sheet and the meal plan tab. Because
        // LaunchedEffect restarts on each new key, a change arriving mid-animation cancels the
        // running show or hide and starts the new one.
        if (filtersSheet == null) {
            modalBottomSheetState.hide()
        } else {
            modalBottomSheetState.show()
        }
    }

    // Content, TopBar and Tab read LocalDispatch rather than taking dispatch as a parameter, so
    // they must stay inside this provider.
    CompositionLocalProvider(
        LocalDispatch provides dispatch
    ) {
        // The sheet is declared after the Column in the same Box, so it draws above the whole
        // dashboard.
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TopBar(modifier = Modifier.fillMaxWidth())

                Tabs(
                    modifier = Modifier
                        .padding(horizontal = 3.gp)
                        .padding(bottom = 1.gp),
                    tabs = state.tabs,
                    selectedTab = state.selectedTab
                )

                Content(state = state.contentViewState)
            }

            // The sheet's own dispatch wraps each search action in RecipeSearchActions before
            // passing it to the dashboard. The trailing lambda is empty, so nothing is drawn
            // behind the sheet through it.
            recipesViewState?.searchViewState?.let { searchViewState ->
                FilterSelectorBottomSheet(
                    viewState = searchViewState,
                    dispatch = { dispatch(RecipeSearchActions(it)) },
                    state = modalBottomSheetState
                ) {}
            }
        }
    }
}

/**
 * Chooses the screen from the runtime type of state and wraps each child action in its dashboard
 * wrapper, MealPlanActions or RecipeSearchActions. The recipes header is a search bar that sends
 * UpdateQuery on each edit, ClearQuery from the trailing icon and FilterButtonTapped from the
 * filter button.
 */
@Composable
private fun Content(state: ContentViewState) {
    val dispatch = LocalDispatch.current

    Box(modifier = Modifier.fillMaxSize()) {
        when (state) {
            is MealPlanViewState -> {
                MealPlanScreen(state = state) { dispatch(MealPlanActions(it)) }
            }

            is RecipesViewState -> {
                RecipesScreen(
                    viewState = state,
                    header = {
                        RecipeSearchBar(
                            query = state.searchViewState.query,
                            onSearchValueChange = { dispatch(RecipeSearchActions(UpdateQuery(it))) },
                            onTrailingIconClick = { dispatch(RecipeSearchActions(ClearQuery)) },
                            onFilterButtonClicked = { dispatch(RecipeSearchActions(FilterButtonTapped)) },
                            modifier = Modifier
                                .padding(2.gp)
                                .height(IntrinsicSize.Max)
                                .fillMaxWidth()
                                .background(color = NoomColor.white)
                        )
                    },
                ) { dispatch(RecipeSearchActions(it)) }
            }
        }
    }
}

/**
 * The trophy image has no content description, so accessibility services read only the gold
 * branding text beside it. Both children are centred vertically within the row.
 */
@Composable
private fun PremiumBranding(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(id = com.solveren.common.ui.R.drawable.premium_trophy),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(top = .5.gp, end = 1.gp)
        )

        Text(
            text = stringResource(id = R.string.meal_plan_premium_branding),
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterVertically),
            letterSpacing = .03.sp,
            style = NoomTypography.title.copy(NoomColor.gold)
        )
    }
}

@Composable
private fun TopBar(modifier: Modifier = Modifier) {
    val dispatch = LocalDispatch.current

    // The back button sits at the top start and the branding is aligned to the centre of the same
    // Box. They are stacked layers rather than row siblings, so the branding stays centred on the
    // full width.
    Box(modifier = modifier) {

        BackButton(
            modifier = Modifier
                .padding(3.gp),
            onClick = { dispatch(Navigate(Close)) }
        )

        PremiumBranding(
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.Center)
        )
    }
}

/**
 * A click dispatches SelectTab even when this tab is already selected. The title colour and the
 * underline both depend on comparing tab with selectedTab.
 */
@Composable
private fun Tab(modifier: Modifier, tab: MealPlanDashboardTab, selectedTab: MealPlanDashboardTab) {
    val dispatch = LocalDispatch.current
    val density = LocalDensity.current

    Column(
        modifier = modifier.clickable { dispatch(SelectTab(tab)) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Starts at zero and is set once the title is measured, so the underline can be zero width
        // on the first frame. For example, a 240 px title at density 3 becomes 80.dp. The remember
        // key resets the width if this slot is given a different tab.
        var underlineWidth: Dp by remember(tab) { mutableStateOf(0.gp) }

        val selected = tab == selectedTab

        Text(
            text = tab.title(),
            modifier = Modifier
                .wrapContentWidth()
                .onSizeChanged { underlineWidth = with(density) { it.width.toDp() } },
            style = NoomTypography.title.copy(if (selected) NoomColor.almostBlack() else NoomColor.grey3),
        )

        if (selected) {
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .width(underlineWidth)
                    .background(NoomColor.almostBlack())
                    .padding(top = 0.5.gp),
            )
        }
    }
}

@Composable
fun Tabs(modifier: Modifier = Modifier, tabs: List<MealPlanDashboardTab>, selectedTab: MealPlanDashboardTab) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        tabs.forEach {
            Tab(modifier = Modifier, tab = it, selectedTab = selectedTab)
            // A spacer goes only between tabs: for [MealPlans, Recipes], one 4.gp gap follows
            // MealPlans. An empty list renders an empty row, and last() is never called.
            if (it != tabs.last()) {
                Spacer(modifier = Modifier.width(4.gp))
            }
        }
    }
}

/**
 * The when is exhaustive over both tab values, so a new MealPlanDashboardTab value will not
 * compile until it gets a branch here. uppercase() uses the invariant locale, not the device
 * locale.
 */
@Composable
private fun MealPlanDashboardTab.title(): String =
    stringResource(
        when (this) {
            MealPlans -> R.string.meal_plan_tab_plan
            Recipes -> R.string.meal_plan_tab_recipes
        }
    ).uppercase()

/**
 * Private to this file and typed to MealPlanDashboardAction, so only these composables read the
 * dashboard dispatch through it.
 */
private val LocalDispatch = localDispatchOf<MealPlanDashboardAction>()
