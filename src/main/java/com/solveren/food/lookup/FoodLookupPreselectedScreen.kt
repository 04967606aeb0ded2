/*
 * Builds the Compose UI for food lookup: a landing list of lookup cards split into color and other
 * sections, and a list of preselected foods grouped into collapsible categories under a
 * target-breakdown reminder. Apart from the local expand flag on each category, these composables
 * change no state themselves; each tap is sent as a FoodLookup.Action through the dispatch
 * function read from LocalDispatch. FoodColorChip and the FoodType.color extension give each food
 * its swatch, and nameResId gives each lookup type its label. The sample builders at the end feed
 * the preview.
 */
package com.solveren.food.lookup

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.food.FoodType
import com.solveren.food.budgetbreakdown.FoodBudgetColorBreakdown
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

import java.util.UUID

//region Row Backgrounds

@Composable
private fun ColorChoiceCard(type: FoodLookupType) {
    val dispatch = LocalDispatch.current
    // clickable comes first in the modifier chain, so the tap area includes the outer 2.gp
    // horizontal and top padding, while clip and background come after that padding and draw the
    // rounded card inset from it; the last start padding insets the content inside the card.
    Row(
        modifier = Modifier
            .clickable { dispatch(FoodLookup.Action.LookupSelected(type)) }
            .padding(horizontal = 2.gp)
            .padding(top = 2.gp)
            .height(60.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(1.gp))
            .background(NoomColor.offWhite)
            .padding(start = 3.gp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val lookupType = type
        // Picks a leading marker by lookup type: HighProtein gets a 16dp lagoon-tinted icon and a
        // Color type gets ColorChip; any other type gets no marker, so the label starts right at
        // the card's start padding.
        when (lookupType) {
            FoodLookupType.Other.HighProtein -> {
                Box(modifier = Modifier.padding(end = 1.gp), contentAlignment = Alignment.TopStart) {
                    Icon(
                        painter = painterResource(id = com.solveren.food.ui.R.drawable.ic_high_protein),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = NoomColor.lagoon,
                    )
                }
            }
            is FoodLookupType.Color -> {
                ColorChip(type = lookupType)
            }
        }

        Text(
            text = stringResource(type.nameResId),
            color = NoomColor.almostBlack(),
            style = NoomTypography.p2medium,
        )
        // Takes all remaining width so the chevron sits at the card's end whatever the label
        // length.
        Spacer(modifier = Modifier.weight(1f))

        Image(
            painter = painterResource(id = com.solveren.android.R.drawable.chevron_right),
            contentDescription = null,
            modifier = Modifier.padding(end = 3.gp),
            colorFilter = ColorFilter.tint(NoomColor.grey4)
        )
    }
}
//endregion

@Composable
fun FoodColorChip(type: FoodType?) {
    // A null type falls back to stream, the same color FoodType.color returns for any type other
    // than Green, Yellow and Red.
    val color = type?.color ?: NoomColor.stream
    Box(
        modifier = Modifier
            .padding(start = 3.dp, end = 2.gp)
            .size(12.dp)
            .clip(RoundedCornerShape(2.dp))
            .background(color)
    )
}

//region food color choices

@Composable
fun PreselectedColorChoices(state: FoodLookup.State.LandingPage) {
    // Splits lookups into two sections that keep their original order; color lookups always render
    // before other lookups, and a section's title is skipped when no lookup matches it.
    val colors = state.lookups.filter { it.type is FoodLookupType.Color }
    if (colors.isNotEmpty()) {
        val baseHeight = 2.gp
        Text(
            stringResource(id = com.solveren.food.ui.R.string.food_color_lists),
            modifier = Modifier.padding(start = 2.gp, top = baseHeight, end = 2.gp),
            style = NoomTypography.title,
        )
        // Each card gets only the lookup's type, so a tap dispatches LookupSelected with that type
        // and nothing else from the lookup entry.
        colors.forEach { ColorChoiceCard(it.type) }
    }
    val others = state.lookups.filter { it.type is FoodLookupType.Other }
    if (others.isNotEmpty()) {
        val baseHeight = 2.gp
        Text(
            stringResource(id = com.solveren.food.ui.R.string.food_other_section),
            modifier = Modifier.padding(start = 2.gp, top = baseHeight, end = 2.gp),
            style = NoomTypography.title,
        )
        others.forEach { ColorChoiceCard(it.type) }
    }
}
//endregion

@Composable
fun PreselectedFoodList(preselectedFoods: FoodLookup.State.PreselectedFoods) {
    val dispatch = LocalDispatch.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This reminder row sits outside the scrolling column below, so it stays in place while
        // the categories scroll.
        Row(
            modifier = Modifier
                .heightIn(min = 62.dp)
                .fillMaxWidth()
                .background(NoomColor.offWhite)
                .padding(2.gp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = com.solveren.food.ui.R.drawable.ic_bulb_outline),
                contentDescription = null,
                modifier = Modifier.padding(end = 1.gp)
            )

            // Target breakdown reminder with the color percentages in bold
            Text(
                text = buildAnnotatedString {
                    append(stringResource(id = com.solveren.food.ui.R.string.food_lookup_target_breakdown_reminder_start))
                    append(" ")
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                        // Each color string is a format resource taking that color's percent from
                        // the breakdown; the three are joined with single spaces inside one bold
                        // span, while the start and ending text keep the regular weight.
                        append(stringResource(id = com.solveren.food.ui.R.string.food_lookup_target_breakdown_reminder_green, preselectedFoods.breakdown.greenPercent))
                        append(" ")
                        append(stringResource(id = com.solveren.food.ui.R.string.food_lookup_target_breakdown_reminder_yellow, preselectedFoods.breakdown.yellowPercent))
                        append(" ")
                        append(stringResource(id = com.solveren.food.ui.R.string.food_lookup_target_breakdown_reminder_orange, preselectedFoods.breakdown.orangePercent))
                    }
                    append(" ")
                    append(stringResource(id = com.solveren.food.ui.R.string.food_lookup_target_breakdown_reminder_ending))
                },
                color = Color.Black,
                style = NoomTypography.p4,
            )
        }

        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            for (category in preselectedFoods.categories) {
                // Each category has its own expand flag, remembered by its place in the loop and
                // starting as true, so a fresh composition shows every category open.
                var expanded by remember { mutableStateOf(true) }
                // The chevron_right image turns to -90 degrees, pointing up, when expanded and to
                // 90 degrees, pointing down, when collapsed, animating between them on each
                // toggle.
                val rotationState by animateFloatAsState(
                    targetValue = if (expanded) -90F else 90F
                )

                Row(
                    modifier = Modifier
                        .height(56.dp)
                        .fillMaxWidth()
                        .clickable {
                            // The flag flips locally before the dispatch, so the list opens or
                            // closes whatever the reducer does with CategoryTapped; the action
                            // carries only the category name.
                            expanded = !expanded
                            dispatch(FoodLookup.Action.CategoryTapped(category.name))
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = category.name,
                        style = NoomTypography.p2medium,
                        modifier = Modifier.padding(start = 2.gp)
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Image(
                        painter = painterResource(id = com.solveren.android.R.drawable.chevron_right),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 3.gp)
                            .rotate(rotationState),
                        colorFilter = ColorFilter.tint(NoomColor.grey4)
                    )
                }
                // A collapsed category gets one divider under its header, while an open one relies
                // on the divider after each food row, so an open category with no foods shows no
                // divider at all.
                if (!expanded) Divider()

                AnimatedVisibility(visible = expanded) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        for (item in category.foods) {
                            // Here padding comes before clickable, so the 3.gp start inset is not
                            // part of the tap target; a tap sends the whole LookupFood item.
                            Row(
                                modifier = Modifier
                                    .height(56.dp)
                                    .fillMaxWidth()
                                    .padding(start = 3.gp)
                                    .clickable { dispatch(FoodLookup.Action.FoodItemTapped(item)) },
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                val colorType = item.color
                                // The chip maps the item's color through FoodColorChip, so Water,
                                // Complex or an absent color shows as stream.
                                FoodColorChip(type = colorType)
                                Text(
                                    text = item.name,
                                    style = NoomTypography.p2
                                )
                            }
                            Divider()
                        }
                    }
                }
            }
        }
    }
}

//region Preview
@Preview
@Composable
private fun Preview_FoodLookupScreen_GreenFoods() {
    // Renders the whole screen with the sample Green data and a no-op lambda.
    val foods = previewPreselectedFoods()
    FoodLookupScreen(foods) { }
}

/**
 * Maps the three basic food types to their swatch colors; Water, Complex and any other type share
 * stream.
 */
val FoodType.color: Color
    get() {
        return when (this) {
            FoodType.Green -> NoomColor.avocado
            FoodType.Yellow -> NoomColor.sunflower
            FoodType.Red -> NoomColor.papaya
            else -> NoomColor.stream
        }
    }

val FoodLookupType.nameResId: Int
    get() {
        // Both whens are used as the returned expression with no else branch, so the compiler
        // requires every case to be covered, and adding a FoodType or FoodLookupType case will not
        // compile until it gets a string here.
        return when (this) {
            is FoodLookupType.Color -> when (foodType) {
                FoodType.Green -> com.solveren.food.ui.R.string.food_type_green
                FoodType.Yellow -> com.solveren.food.ui.R.string.food_type_yellow
                // Red is labeled with the orange string, matching the orange percent shown in the
                // breakdown reminder.
                FoodType.Red -> com.solveren.food.ui.R.string.food_type_orange
                FoodType.Water -> com.solveren.food.ui.R.string.food_type_water
                FoodType.Complex -> com.solveren.food.ui.R.string.food_type_complex
            }
            is FoodLookupType.Other.HighProtein -> com.solveren.food.ui.R.string.food_high_protein
        }
    }

/**
 * Three Color lookups, Green, Yellow and Red, each with an empty list and with no Other entry.
 */
fun previewEmptyFoodLookupData(): List<FoodLookupForType> {
    return listOf(
        FoodLookupForType(FoodLookupType.Color(FoodType.Green), emptyList()),
        FoodLookupForType(FoodLookupType.Color(FoodType.Yellow), emptyList()),
        FoodLookupForType(FoodLookupType.Color(FoodType.Red), emptyList())
    )
}

fun previewPreselectedFoods(): FoodLookup.State.Content {
    // One breakdown instance is passed to both the content state and the preselected foods, so the
    // preview reminder shows the same numbers as the rest of the state.
    val breakdown = FoodBudgetColorBreakdown(0.45f, 0.3f, 0.25f)
    // The preselected part holds a Green lookup with two categories of three Green foods each;
    // every food gets a fresh random UUID on each call, so ids differ between calls.
    return FoodLookup.State.Content(
        previewEmptyFoodLookupData(),
        breakdown,
        false,
        false,
        FoodLookup.State.PreselectedFoods(
            FoodLookupType.Color(FoodType.Green),
            breakdown = breakdown,
            categories = listOf(
                FoodLookupCategory("Fruits", listOf(
                    LookupFood("Banana", UUID.randomUUID(), FoodType.Green),
                    LookupFood("Apple", UUID.randomUUID(), FoodType.Green),
                    LookupFood("Berries", UUID.randomUUID(), FoodType.Green),
                )),
                FoodLookupCategory("Vegetables", listOf(
                    LookupFood("Spinach", UUID.randomUUID(), FoodType.Green),
                    LookupFood("Kale", UUID.randomUUID(), FoodType.Green),
                    LookupFood("Broccoli", UUID.randomUUID(), FoodType.Green),
                ))
            )
        )
    )
}
//endregion
