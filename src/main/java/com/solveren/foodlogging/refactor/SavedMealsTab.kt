/*
 * Draws the saved-meals tab of food search from a store whose tab state may be null, showing
 * either an empty-state illustration or one lazy list of saved meals followed by recent meals.
 * Each meal group has a header that expands or collapses its food rows; the expanded flag lives in
 * per-item remembered state, not in the store. Header taps and delete taps become store actions:
 * each dispatcher is `LocalDispatch.current` composed with `SavedMealsActionWrapper`, so a
 * `SavedMealsAction` is wrapped into a `FoodSearch.Action` before it is sent. The preview builds a
 * full `FoodSearch.State` with this tab selected and renders the whole search screen.
 */
package com.solveren.foodlogging.refactor

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import arrow.core.compose
import com.solveren.food.FoodType
import com.solveren.food.lookup.ExistingMeal
import com.solveren.food.lookup.ExistingMeals
import com.solveren.food.lookup.FoodInfo
import com.solveren.foodlogging.R
import com.solveren.tea.Store
import com.solveren.tea.compose.PreviewStore
import com.solveren.timeslot.TimeSlot
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.CompassOutlineButton
import com.solveren.ui.compose.ThemedSurface
import java.time.LocalDate
import java.util.UUID

@Composable
fun SavedMeals(
    store: Store<FoodSearch.TabState.SavedMealsTab?, FoodSearch.SavedMealsAction>,
    modifier: Modifier = Modifier,
) {
    // `collectAsState` recomposes this function whenever the store emits; a null tab state draws
    // nothing at all.
    val state = store.state.collectAsState().value ?: return
    val meals = state.meals?.recentMeals
    val savedMeals = state.meals?.savedMeals
    // Both lists must be present before anything is drawn: if either is null, for example recent
    // meals loaded but saved meals not yet, the tab stays blank rather than showing the empty
    // state.
    if(meals==null || savedMeals == null) {
        return
    }
    // The empty illustration appears only when both lists are empty; one empty list plus one
    // non-empty list falls through to the list branch.
    if(meals.isEmpty() && savedMeals.isEmpty()) {
        Column(
            modifier.fillMaxSize()
                .padding(horizontal = 2.gp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.task_icon_log_food_done_image),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.height(1.gp))
            Text(
                stringResource(R.string.saved_meal_no_meals),
                style = NoomTypography.p2.copy(color = NoomColor.grey3),
                textAlign = TextAlign.Center,
            )
        }
    } else {
        Column(
            modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LazyColumn {
                // Saved meals come first, then recent meals, in one scrolling list. No key is
                // passed, so each remembered `expanded` flag follows the item's position in the
                // list.
                items(savedMeals) { meal ->
                    var expanded by remember { mutableStateOf(true) }
                    // 0° while expanded and 180° while collapsed; `animateFloatAsState` eases
                    // between them, so the up-arrow icon turns to point down when a group is
                    // closed.
                    val angle by animateFloatAsState(if (expanded) 0f else 180f)

                    SavedMealGroupHeader(
                        angle,
                        meal,
                        onClick = {
                            expanded = !expanded
                        },
                    )

                    // Qualifying with `this@Column` selects the `ColumnScope` overload of
                    // `AnimatedVisibility`, whose default transitions expand and shrink
                    // vertically; the content is still laid out inside the lazy item.
                    this@Column.AnimatedVisibility(visible = expanded) {
                        Column {
                            for (food in meal.foods) {
                                FoodRow(food)
                            }
                            // Only saved meals get a delete row, because the delete action needs
                            // the meal's `uuid`.
                            DeleteMealRow(meal.uuid)
                        }
                    }
                }
                // Recent meals reuse the same expand pattern but show only their food rows, with
                // no delete option.
                items(meals) { meal ->
                    var expanded by remember { mutableStateOf(true) }
                    val angle by animateFloatAsState(if (expanded) 0f else 180f)

                    RecentMealGroupHeader(
                        angle,
                        meal,
                        onClick = {
                            expanded = !expanded
                        },
                    )

                    this@Column.AnimatedVisibility(visible = expanded) {
                        Column {
                            for (food in meal.foods) {
                                FoodRow(food)
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
internal fun RecentMealGroupHeader(
    angle: Float,
    meal: ExistingMeal.RecentMeal,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Calling `dispatch(action)` sends `SavedMealsActionWrapper(action)` to the dispatcher taken
    // from the composition local.
    val dispatch = LocalDispatch.current compose FoodSearch.Action::SavedMealsActionWrapper
    // A tap anywhere on the row, with no ripple, dispatches `MealHeaderTapped` with the meal's
    // food entries. The chevron box below has its own `clickable`, which handles its taps first,
    // so tapping the chevron only toggles expansion.
    Row(
        modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { dispatch(FoodSearch.SavedMealsAction.MealHeaderTapped(meal.foodEntries)) },
            )
            .height(6.gp)
            .fillMaxWidth()
            .padding(horizontal = 2.gp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // `weight(1f)` lets the title take the remaining width, which pushes the chevron box to
        // the row's end.
        Text(meal.title, style = NoomTypography.p2, modifier = Modifier.weight(1f))

        // The 6-grid-unit box gives the 3-unit chevron a larger touch target; here a 12dp ripple
        // shows feedback, while the saved-meal header's box uses none.
        Box(
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(radius = 12.dp),
                    onClick = { onClick() },
                )
                .size(6.gp),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.saved_meals_arrow_up),
                contentDescription = null,
                modifier = Modifier
                    .size(3.gp)
                    .rotate(angle)
                    .fillMaxHeight(),
                tint = NoomColor.sand1
            )
        }
    }
}

@Composable
internal fun SavedMealGroupHeader(
    angle: Float,
    meal: ExistingMeal.SavedMeal,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val dispatch = LocalDispatch.current compose FoodSearch.Action::SavedMealsActionWrapper
    Row(
        modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { dispatch(FoodSearch.SavedMealsAction.MealHeaderTapped(meal.foodEntries)) },
            )
            .height(6.gp)
            .fillMaxWidth()
            .padding(horizontal = 2.gp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The leading saved icon is the only visual difference from the recent-meal header's
        // layout, apart from the chevron's indication.
        Icon(
            painter = painterResource(id = R.drawable.meal_saved_icon),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 1.gp)
                .fillMaxHeight(),
        )

        Text(meal.title, style = NoomTypography.p2, modifier = Modifier.weight(1f))

        // The box has no indication, so toggling a saved meal gives no ripple.
        Box(
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onClick() },
                )
                .size(6.gp),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.saved_meals_arrow_up),
                contentDescription = null,
                modifier = Modifier
                    .size(3.gp)
                    .rotate(angle)
                    .fillMaxHeight(),
                tint = NoomColor.sand1
            )
        }
    }
}

@Composable
internal fun FoodRow(info: FoodInfo, modifier: Modifier = Modifier) {
    // The 1dp bottom padding is applied before `background`, so the off-white fill stops 1dp short
    // and leaves a thin gap between stacked rows. The horizontal padding comes after the
    // background, so it insets only the content.
    Row(
        modifier
            .height(6.gp)
            .fillMaxWidth()
            .padding(bottom = 1.dp)
            .background(NoomColor.offWhite)
            .padding(horizontal = 2.gp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,

        ) {
        Column(
            Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Foods of type `Green` get the apple colour for the title; every other type uses
            // almost-black.
            Text(
                info.title,
                color = if (info.color == FoodType.Green) NoomColor.apple else NoomColor.almostBlack,
                style = NoomTypography.p2
            )
            val subtitle = info.subtitle
            // The subtitle line is drawn only when present, so rows without one show the title
            // alone, vertically centred.
            if (subtitle != null) {
                Text(subtitle, style = NoomTypography.p4)
            }
        }
        // Calories are formatted through a string resource, so the unit text comes from resources.
        Text(
            stringResource(
                R.string.food_logging_cal,
                info.calories,
            )
        )
    }
}



@Composable
internal fun DeleteMealRow(uuid: UUID) {
    val dispatch = LocalDispatch.current compose FoodSearch.Action::SavedMealsActionWrapper
    // Reuses the 1dp gap-before-background pattern from `FoodRow`, so the delete row looks like
    // one more row of the group.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(bottom = 1.dp)
            .background(NoomColor.offWhite)
            .padding(2.gp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ){
        // Dispatches `DeleteSavedMeal` with the meal's `uuid`; the list changes only when the
        // store emits a new state without that meal.
        CompassOutlineButton(
            onClick = {dispatch(FoodSearch.SavedMealsAction.DeleteSavedMeal(uuid))},
            modifier = Modifier
                .background(NoomColor.white)
                .height(48.dp),
        ) {
            Text(stringResource(R.string.saved_meals_delete_meal))
        }
    }
}

@Preview
@Composable
fun Preview_SavedMeals() {
    // Sample state with three recent meals and one saved meal; every `foodEntries` list is empty,
    // so header taps in the preview dispatch an empty list.
    val state = FoodSearch.State(
        date = LocalDate.now(),
        timeSlot = TimeSlot.MealTimeSlot.Breakfast,
        title = "Breakfast",
        tab = FoodSearch.TabState.SavedMealsTab(
            meals = ExistingMeals(
                recentMeals = listOf(
                    ExistingMeal.RecentMeal(
                        foods = listOf(
                            FoodInfo("Waffles", "Snacks", 100, FoodType.Green),
                            FoodInfo("Pancakes", "Super Snacks", 100, FoodType.Red)
                        ),
                        foodEntries = emptyList(),
                        title = "Breakfast on Fri, October 6"
                    ),
                    ExistingMeal.RecentMeal(
                        foods = listOf(
                            FoodInfo("Waffles", "Snacks", 100, FoodType.Green),
                            FoodInfo("Pancakes", "Super Snacks", 100, FoodType.Red)
                        ),
                        foodEntries = emptyList(),
                        title = "Lunch on Fri, October 6"
                    ),
                    ExistingMeal.RecentMeal(
                        foods = listOf(
                            FoodInfo("Waffles", "Snacks", 100, FoodType.Green),
                            FoodInfo("Pancakes", "Super Snacks", 100, FoodType.Red)
                        ),
                        foodEntries = emptyList(),
                        title = "Evening snack on Fri, October 6"
                    )
                ),
                savedMeals = listOf(
                    ExistingMeal.SavedMeal(
                        foods = listOf(
                            FoodInfo("Avocado", "Avocados", 100, FoodType.Green),
                            FoodInfo("Avocado", "Avocados", 100, FoodType.Red)
                        ),
                        foodEntries = emptyList(),
                        title = "My avocado",
                        uuid = UUID.randomUUID()
                    )
                )
            )
        ),
        isBarcodeScanAvailable = true,
    )
    ThemedSurface {
        // Previews the full `FoodSearchScreen` through a `PreviewStore` instead of calling
        // `SavedMeals` directly, so the tab is shown in its surrounding screen.
        FoodSearchScreen(PreviewStore(state))
    }
}
