/*
 * Renders a screen for building a dish out of food items: a name field, a list of item rows with
 * delete buttons, and an add-foods button. CreateDishScreen draws everything from a
 * CreateDishViewState and reports every user input as an Action passed to send, so the dish data
 * lives in the caller's state, not in the screen. MealReviewItem draws one row per item, and the
 * screen sends Action.Load once when it first enters composition. A preview composes the screen
 * with one sample item.
 */
package com.solveren.foodlogging.createdish

import com.solveren.timeslot.TimeSlot
import java.time.LocalDate
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.foodlogging.ui.SimpleActionBar
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.gp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.Sizes
import com.solveren.ui.compose.CompassOutlineButton
import com.solveren.ui.compose.ThemedSurface

import com.solveren.foodlogging.R
import com.solveren.android.foodlogging.fooddatabase.R as FoodDatabaseR
import com.solveren.common.ui.R as CommonUiR
import com.solveren.food.ui.R as FoodUiR

/**
 * The field text and list contents come only from state, so the caller must feed back a new state
 * after each action. Otherwise typing or deleting has no visible effect.
 */
@Composable
fun CreateDishScreen(
    modifier: Modifier = Modifier,
    state: CreateDishViewState,
    send: (Action) -> Unit,
) {
    ThemedSurface {
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Save is enabled only when items has at least one entry, so an empty dish shows a
            // disabled button. Its click handler is empty, so tapping Save sends no action.
            SimpleActionBar(
                title = stringResource(R.string.create_dish_action_bar_title),
                onBackClick = { send(Action.BackButtonClicked) },
                showCta = true,
                ctaEnabled = state.items.isNotEmpty(),
                ctaText = stringResource(R.string.action_save).uppercase(),
                onCtaClick = {}
            )
            Column(
                modifier = Modifier.padding(vertical = 2.gp),
                verticalArrangement = Arrangement.spacedBy(2.gp),
                horizontalAlignment = Alignment.Start
            ) {
                // The field shows state.dishName rather than local text, so each keystroke appears
                // only after the caller applies DishNameChanged. The background is set to the
                // theme background colour instead of the default filled tint.
                TextField(
                    value = state.dishName,
                    onValueChange = { send(Action.DishNameChanged(it)) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 2.gp),
                    placeholder = { Text(text = "Dish Name") },
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = MaterialTheme.colors.background
                    )
                )
                LazyColumn {
                    // Each delete sends the row's position in the current list. For example,
                    // tapping the close icon on the second row sends MealRemoveClicked(1).
                    // highProtein is fixed at false, so the protein icon never shows here, and the
                    // row click does nothing.
                    itemsIndexed(
                        items = state.items,
                        itemContent = { index, item ->
                            MealReviewItem(
                                name = item.name,
                                unit = item.unit,
                                calories = item.calories,
                                highProtein = false,
                                onClick = {},
                                onDelete = { send(Action.MealRemoveClicked(index)) }
                            )
                        }
                    )
                    // The add button is the last lazy item, so it scrolls with the rows and is
                    // still shown when items is empty.
                    item {
                        CompassOutlineButton(
                            onClick = { send(Action.AddFoodsButtonClicked) },
                            modifier = Modifier
                                .padding(2.gp)
                                .height(Sizes.smallButtonHeight),
                            contentColor = MaterialTheme.colors.primary,
                            shape = RoundedCornerShape(0.5.gp),
                            content = {
                                Text(text = "Add more foods")
                            }
                        )
                    }
                }
            }
        }
    }
    // Keyed on Unit, so Load is sent when the screen enters composition and not again on
    // recomposition. It is sent again only if the screen leaves composition and comes back.
    LaunchedEffect(Unit) {
        send(Action.Load)
    }
}

/**
 * Renders the screen in the IDE with one fixed item and a no-op send, so no action has any effect.
 */
@Preview
@Composable
private fun CreateDishScreenPreview() {
    CompassTheme {
        CreateDishScreen(
            state = CreateDishViewState(
                dishName = "Create Dish",
                date = LocalDate.now(),
                timeSlot = TimeSlot.MealTimeSlot.Lunch,
                items = listOf(
                    CustomDishViewItem(
                        name = "Apple",
                        unit = "1 cup",
                        calories = 100,
                    )
                )
            ),
            send = {}
        )
    }
}

/**
 * Draws one row: the name, with an optional high-protein icon, and a close button on the right.
 * Below that are a rounded unit label and the calorie text, then a 1dp divider.
 */
@Composable
private fun MealReviewItem(
    modifier: Modifier = Modifier,
    name: String,
    unit: String,
    calories: Int,
    highProtein: Boolean = false,
    onClick: (() -> Unit)?,
    onDelete: () -> Unit,
) {
    // Remembered so the same source survives recomposition. Combined with indication = null on the
    // delete box, presses on it show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = modifier
            .run {
                // A non-null onClick makes the whole row clickable. A null one skips clickable but
                // still applies the same full width and top padding, so the layout is identical
                // either way.
                onClick?.let {
                    this.clickable { it() }
                        .fillMaxWidth()
                        .padding(top = 2.gp)
                } ?: fillMaxWidth().padding(top = 2.gp)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 2.gp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the name area all the width left after the close button. The inner
            // weight on the name then leaves room for the icon, so a long name wraps instead of
            // pushing either off the row.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 1.gp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier
                        .padding(end = 1.gp)
                        .weight(1f),
                    text = name,
                    style = NoomTypography.p2medium.copy(color = NoomColor.almostBlack()),
                )
                if (highProtein) {
                    Icon(
                        painterResource(FoodUiR.drawable.ic_high_protein),
                        contentDescription = null,
                        modifier = Modifier.size(2.gp),
                        tint = NoomColor.lagoon
                    )
                }
            }
            // The 3-grid box is the touch target for deletion, larger than the icon inside it. The
            // test tag lets UI tests find the button.
            Box(
                Modifier
                    .size(3.gp)
                    .testTag("id_delete_ingredient_button")
                    .clickable(interactionSource = interactionSource, indication = null, onClick = onDelete),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painterResource(CommonUiR.drawable.ic_close),
                    contentDescription = null,
                )
            }
        }
        // A fixed 6dp gap between the name line and the unit line, independent of the grid unit
        // used elsewhere.
        Spacer(Modifier.height(6.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 2.gp, end = 2.gp, bottom = 2.gp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The unit sits in a pill: it is clipped to a 20dp corner radius before the background
            // is drawn, so the fill follows the rounded shape.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .background(NoomColor.offWhite)
                    .padding(horizontal = 2.gp, vertical = 1.gp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = unit,
                    style = NoomTypography.p3medium.copy(color = NoomColor.almostBlack())
                )
            }
            Spacer(
                Modifier.width(1.gp)
            )
            // Shows the number followed by the localized calorie unit string, for example calories
            // = 100 gives "100 " followed by that string.
            Text(
                text = "$calories ${stringResource(FoodDatabaseR.string.unit_name_calories)}",
                style = NoomTypography.p3.copy(color = NoomColor.almostBlack())
            )
        }
        // A 1dp full-width divider closes each row, so stacked rows are separated without extra
        // spacing.
        Box(
            modifier = Modifier.fillMaxWidth().height(1.dp).background(NoomColor.grey1)
        )
    }
}
