/*
 * Builds the Compose UI for a food-details bottom sheet and the small dialogs and banners around
 * it. FoodDetailsBottomSheetContent draws a header tinted by the food's color, optional macro
 * highlights, a calorie bar measured against the day's budget, nutrients, healthier swaps and a
 * log button. It stacks overlays on top for the log confirmation, the portion picker and the
 * meal-slot picker. User actions never change the food state directly: they go out through the
 * dispatcher from LocalDispatch. Closing goes through LocalCloseBottomSheet. The only local state
 * is two remembered flags that open and close the pickers.
 */
package com.solveren.food.lookup

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.KeyboardArrowDown
import androidx.compose.material.icons.outlined.Remove
import androidx.compose.material.icons.rounded.ExpandLess
import androidx.compose.material.icons.rounded.ExpandMore
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.solveren.food.FoodType
import com.solveren.food.HighProteinTag
import com.solveren.food.VerifiedTag
import com.solveren.food.lookup.FoodLookup.State.FoodItemDetails
import com.solveren.food.lookup.FoodLookup.State.FoodItemDetails.FoodColor
import com.solveren.food.ui.R
import com.solveren.macros.ui.ProteinWithOptionalMacrosRow
import com.solveren.measurement.Energy
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.div
import com.solveren.measurement.get
import com.solveren.model.fooddatabase.PreciseUnit
import com.solveren.model.fooddatabase.StandardUnit
import com.solveren.timeslot.TimeSlot
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.SecondaryButton
import com.solveren.ui.progressbar.BudgetGoalZoneProgressIndicator
import com.solveren.util.ResourceState
import com.solveren.util.ranges.toIntRange
import java.text.DecimalFormat
import java.util.UUID
import kotlin.math.roundToInt

/**
 * Formats portion quantities with at most two decimals and no trailing zeros, so 1.5 prints as
 * "1.5", 2.0 as "2" and 0.333 as "0.33".
 */
private val unitFormatter = DecimalFormat("0.##")

/**
 * Lays out the sheet body for one loaded details state. Everything below the header that depends
 * on a portion (calorie bar, nutrients, swaps, log button and both pickers) appears only when
 * foodItem.foodAmount is non-null. Each picker writes its result back through dispatch, and the
 * next state arrives as new details.
 */
@Composable
internal fun FoodDetailsBottomSheetContent(
    details: FoodLookup.State.FoodLookupDetails,
    showHighProteinTag: Boolean,
    showVerifiedTag: Boolean,
) {
    // The dispatcher and the close callback come from composition locals, so this composable only
    // works under a provider that supplies both.
    val dispatch = LocalDispatch.current
    val close = LocalCloseBottomSheet.current
    // Both flags live in remember, so they survive recomposition but reset to closed whenever the
    // sheet leaves composition.
    var isPortionSelectorOpen by remember { mutableStateOf(false) }
    var isMealSlotSelectorOpen by remember { mutableStateOf(false) }

    val foodItem = details.food
    // The when is exhaustive over FoodColor. Unknown falls back to a neutral color, and the same
    // bgColor later also fills the calorie bar indicator.
    val bgColor = when (foodItem.color) {
        FoodColor.Green -> NoomColor.avocado
        FoodColor.Yellow -> NoomColor.yolk
        FoodColor.Orange -> NoomColor.papaya
        FoodColor.Unknown -> NoomColor.stream
    }

    // Takes 92% of the available height and bottom-aligns the sheet. Because the overlays below
    // are siblings in this Box, they draw over the sheet rather than pushing it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.92f),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Clipping comes before the background, so both the white fill and every child, including
        // the colored header, stay inside the rounded shape.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(1.gp, 1.gp))
                .background(
                    color = NoomColor.white,
                    shape = RoundedCornerShape(1.gp, 1.gp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .background(bgColor)
                    .fillMaxWidth()
                    .padding(2.gp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // getColorName returns null for Unknown foods, so no category label is drawn
                    // in that case.
                    foodItem.getColorName()?.let { colorString ->
                        Text(
                            text = colorString.uppercase(),
                            color = NoomColor.white,
                            style = NoomTypography.p3medium
                        )
                    }

                    IconButton(
                        onClick = { close() }
                    ) {
                        Icon(Icons.Outlined.Close, null)
                    }
                }

                // The tag needs both the caller's flag and the food's own high-protein mark.
                if (showHighProteinTag && foodItem.isHighProtein) {
                    HighProteinTag(color = Color.White)
                    Spacer(modifier = Modifier.height(1.gp))
                }

                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(1.gp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f, fill = false) lets a long name wrap within the remaining width
                    // without stretching a short name to fill the row.
                    Text(
                        modifier = Modifier.weight(1f, fill = false),
                        text = foodItem.name,
                        color = NoomColor.white,
                        style = NoomTypography.h1,
                        textAlign = TextAlign.Center,
                    )
                }

                if (showVerifiedTag && foodItem.isVerified) {
                    VerifiedTag()
                }

                Spacer(Modifier.height(1.gp))

                // Food Unit selector
                if (foodItem.foodAmount != null) {
                    // Adds extra space above the portion view on top of the 1.gp spacer before it,
                    // but only when there is a portion to show.
                    Spacer(Modifier.height(4.gp))
                    SelectedPortionView(
                        modifier = Modifier.fillMaxWidth(),
                        selection = foodItem.foodAmount!!,
                        onPortionClicked = { isPortionSelectorOpen = true }
                    )
                }
            }
            // Macros show only when nutrient info exists, its portion calories are above zero and
            // highlighted macros exist. The !! operators rely on those properties returning the
            // same values they returned in the null checks just before.
            if (foodItem.nutrientInfo?.portionCalories != null &&
                foodItem.nutrientInfo!!.portionCalories > Measurement(0.0, Energy.KiloCalories) &&
                foodItem.highlightedProteinMacros != null) {
                HighlightedMacros(
                    macros = foodItem.highlightedProteinMacros!!,
                    modifier = Modifier
                        .padding(2.gp)
                        .fillMaxWidth()
                )
            }
            // Wraps the scrolling body and the log button, so a food with no amount shows neither.
            if (foodItem.foodAmount != null) {
                Column (
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // weight(1f) hands this column the height left over after the log button, so
                    // only the body scrolls and the button stays pinned below it. The nutrient
                    // table inside scales each nutrient by the displayed portion's calories
                    // divided by nutrientInfo.portionCalories, so 120 over 240 gives a ratio of
                    // 0.5. That table is skipped when the info's portion calories are not
                    // positive, and the swaps section is skipped when the list is empty.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState(), reverseScrolling = false),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Portion calories are unit calories times quantity, truncated toward
                        // zero. For example, 80.0 calories per unit with a quantity of 1.5 gives
                        // 120. The percentage that follows divides by the midpoint of the budget
                        // range: a 1360 to 1520 kcal budget has a midpoint of 1440, so 120 kcal is
                        // 8.33 percent.
                        val portionCalories = (foodItem.foodAmount!!.unit.calories * foodItem.foodAmount!!.quantity).toInt()

                        // Food calorie and calorie budget
                        val caloriePercentage = (portionCalories * 100 /
                                ((details.calorieBudget.start.get(Energy.KiloCalories) +
                                        details.calorieBudget.endInclusive.get(Energy.KiloCalories)) / 2.0))

                        val calorieBudget = details.calorieBudget
                        // The zone bounds go through toLong then toInt, so fractional kilocalories
                        // are dropped: 1360.7 becomes 1360. The indicator brush uses the same
                        // color at both stops, so it fills as a solid bar in the header's color.
                        BudgetGoalZoneProgressIndicator(
                            modifier = Modifier.padding(
                                start = 2.gp, top = 1.gp, end = 2.gp, bottom = 2.gp
                            ),
                            progress = portionCalories,
                            zone = (calorieBudget.start.get(Energy.KiloCalories).toLong().toInt()..
                                    calorieBudget.endInclusive.get(Energy.KiloCalories).toLong().toInt()).toIntRange(),
                            zoneBrush = Brush.horizontalGradient(
                                colorStops = arrayOf(
                                    0.0f to NoomColor.sky,
                                    1.0f to NoomColor.mint
                                )
                            ),
                            unit = stringResource(com.solveren.common.ui.R.string.calorie_bar_amount_suffix),
                            indicatorBrush = Brush.horizontalGradient(
                                colorStops = arrayOf(
                                    0.0f to bgColor,
                                    1.0f to bgColor
                                )
                            ),
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.SpaceBetween,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = 1.gp),
                                verticalAlignment = Alignment.Top
                            ) {
                                Text(
                                    text = stringResource(R.string.calories).uppercase(),
                                    color = NoomColor.grey4,
                                    style = NoomTypography.title
                                )
                                // roundToInt rounds to the nearest integer, with halves going up,
                                // so 8.33 shows as "8" followed by the percent-of-daily suffix
                                // string.
                                Text(
                                    text = "${caloriePercentage.roundToInt()}" +
                                            stringResource(R.string.percent_of_daily_cals),
                                    color = NoomColor.grey4,
                                    style = NoomTypography.caption
                                )
                            }
                        }
                        // Macros nutrient information.
                        foodItem.nutrientInfo?.takeIf { it.portionCalories > Measurement(0.0, Energy.KiloCalories) }?.let { nutrientInfo ->
                            NutrientsView(
                                nutrientRatio = Measurement(portionCalories.toDouble(), Energy.KiloCalories) / nutrientInfo.portionCalories,
                                nutrientInfo = nutrientInfo
                            )
                        }
                        // Food Swaps.
                        details.swaps.takeIf { it.isNotEmpty() }?.let { swaps ->
                            FoodSwaps(swaps)
                        }
                    }

                    // Log Cta Button
                    val portion = foodItem.foodAmount!!
                    // Joins the formatted quantity and the unit name with a space, for example
                    // "1.5 piece". The unit name is used exactly as stored.
                    val formattedAmount = "${unitFormatter.format(portion.quantity)} ${portion.unit.name}"
                    // The button only opens the meal-slot picker. The actual log action is
                    // dispatched later, when a slot is picked.
                    SecondaryButton(
                        onClick = { isMealSlotSelectorOpen = true },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 2.gp, vertical = 1.gp)
                    ) {
                        Text(
                            text = stringResource(R.string.log_food_cta, formattedAmount),
                            style = NoomTypography.p2medium,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            }
        }

        // Pins the confirmation to the top of the outer Box, above the sheet, because the outer
        // Box aligns its content to the bottom by default.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 2.gp)
                .align(Alignment.TopCenter),
            contentAlignment = Alignment.TopStart
        ) {
            // Visibility follows foodLogConfirmation in the state rather than a local flag, so the
            // confirmation appears and fades out only as the dispatched state changes.
            AnimatedVisibility(
                visible = details.foodLogConfirmation != null,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                FoodLogConfirmationContent(dispatch, details)
            }
        }

        // Both pickers depend on a portion existing, so neither is composed at all when foodAmount
        // is null.
        if (foodItem.foodAmount != null) {

            // slideInVertically { it } starts the picker one full height below its resting spot,
            // so it rises from the bottom and exits the same way.
            AnimatedVisibility(
                visible = isPortionSelectorOpen,
                enter = slideInVertically { it } + fadeIn(),
                exit = slideOutVertically { it } + fadeOut()
            ) {
                // units!! requires the unit list to be non-null whenever foodAmount is, or
                // composition throws a NullPointerException. On update, the picker closes before
                // NewAmountSelected is dispatched. Tapping the background closes it without
                // dispatching anything.
                PortionSelector(
                    preselectedUnit = foodItem.foodAmount as FoodItemDetails.Amount,
                    units = foodItem.units!!,
                    onUpdateClicked = {
                        isPortionSelectorOpen = false
                        dispatch(FoodLookup.Action.NewAmountSelected(it))
                    },
                    onBackgroundClick = {
                        isPortionSelectorOpen = false
                    }
                )
            }

            AnimatedVisibility(
                visible = isMealSlotSelectorOpen,
                enter = slideInVertically { it } + fadeIn(),
                exit = slideOutVertically { it } + fadeOut()
            ) {
                // Choosing a slot only dispatches MealSlotSelected. The local flag is cleared
                // solely by onClose, so whether the picker hides after a selection depends on
                // MealSlotSelector calling onClose.
                MealSlotSelector(
                    onSlotSelected = { mealSlot ->
                        dispatch(FoodLookup.Action.MealSlotSelected(timeslot = mealSlot))
                    },
                    onClose = {
                        isMealSlotSelectorOpen = false
                    }
                )
            }
        }
    }
}




/**
 * Maps each food color to its category label string. Unknown yields null, which the header treats
 * as "no label".
 */
@Composable
private fun FoodItemDetails.getColorName(): String? {
    return when (color) {
        FoodColor.Green -> stringResource(R.string.healthy_foods)
        FoodColor.Yellow -> stringResource(R.string.moderation_foods)
        FoodColor.Orange -> stringResource(R.string.treats)
        FoodColor.Unknown -> null
    }
}

/**
 * Shows a dark rounded banner with a success image, a message naming the logged meal slot, and a
 * white close icon. Tapping the icon calls openLogHistory; no other element is clickable.
 */
@Composable
fun FoodLogSuccessMessage(
    loggedSlot: TimeSlot,
    openLogHistory: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 2.gp)
            .clip(RoundedCornerShape(1.gp))
            .background(NoomColor.almostBlack(), RoundedCornerShape(1.gp)),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.padding(2.gp),
            horizontalArrangement = Arrangement.spacedBy(2.gp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_food_log_success),
                contentDescription = null,
            )
            // Kotlin's lowercase() is locale-invariant, so the slot name is lowercased the same
            // way on every device before it goes into the message template.
            val timeslotString = loggedSlot.toNameString().lowercase()
            Text(
                text = stringResource(R.string.food_logged_success_message, timeslotString),
                modifier = Modifier.weight(1f),
                style = NoomTypography.p2.copy(color = NoomColor.white),
            )
            Icon(
                painter = painterResource(com.solveren.common.ui.R.drawable.ic_close),
                modifier = Modifier.clickable { openLogHistory() },
                contentDescription = null,
                tint = NoomColor.white,
            )
        }
    }
}

/**
 * The calorie budget here, 1360 to 1520 kcal, has a midpoint of 1440. That midpoint is what the
 * percent-of-daily label divides by in the sheet content.
 */
@Composable
@Preview
fun FoodDetailsBottomSheetPreview() {
    // Sample state for the preview. The meal-slot picker and both tags are shown so their
    // controls render. A new random UUID is generated for the swap item on every render.
    FoodDetailsBottomSheet(
        foodDetails = ResourceState.loaded(
            FoodLookup.State.FoodLookupDetails(
                food = FoodLookup.State.FoodItemDetails(
                    name = "Banana",
                    color = FoodLookup.State.FoodItemDetails.FoodColor.Green,
                    foodAmount = FoodLookup.State.FoodItemDetails.Amount(
                        1.5f,
                        PreciseUnit("piece", 80.0 * 10, StandardUnit.UnitType.CUSTOM)
                    ),
                    units = listOf(
                        PreciseUnit("piece", 80.0, StandardUnit.UnitType.CUSTOM),
                        PreciseUnit("bunch", 80.0 * 5, StandardUnit.UnitType.CUSTOM),
                        PreciseUnit("cup", 60.0 * 4, StandardUnit.UnitType.CUSTOM),
                    ),
                    highlightedProteinMacros = null,
                    nutrientInfo = FoodLookup.State.NutrientInfo(
                        portionCalories = Measurement(1200.0, Energy.KiloCalories),
                        totalFat = Measurement(67.0, Mass.Milligrams),
                        saturatedFat = Measurement(2.0, Mass.Milligrams),
                        transFat = Measurement(1.0, Mass.Milligrams),
                        sugar = null,
                        potassium = Measurement(23.0, Mass.Milligrams),
                        protein = Measurement(28.0, Mass.Milligrams),
                        sodium = Measurement(23.0, Mass.Milligrams),
                        calcium = null,
                        carbohydrate = Measurement(23.0, Mass.Milligrams),
                        fiber = Measurement(1.0, Mass.Milligrams),
                        cholesterol = Measurement(23.0, Mass.Milligrams),
                    ),
                    isHighProtein = false,
                    isVerified = false,
                    food = createPreviewFood()
                ),
                calorieBudget = Measurement(1360.0, Energy.KiloCalories)..Measurement(1520.0, Energy.KiloCalories),
                swaps = listOf(
                    FoodSwap(
                        UUID.randomUUID(),
                        "Salad",
                        FoodType.Green
                    )
                ),
                shouldShowTimeslotPicker = true,
                foodLogConfirmation = null,
            )
        ),
        shouldShowHighProteinLabel = true,
        shouldShowIsVerifiedBadge = true,
    )
}

/**
 * Shows a not-found alert. OK dispatches ErrorAlertDialogConfirmed and then closes the bottom
 * sheet. Cancel and an outside dismissal both dispatch only ErrorAlertDialogDismissed and leave
 * the sheet open.
 */
@Composable
internal fun FoodNotFoundDialog() {
    val dispatch = LocalDispatch.current

    val closeBottomSheet = LocalCloseBottomSheet.current

    AlertDialog(
        onDismissRequest = { dispatch(FoodLookup.Action.ErrorAlertDialogDismissed) },
        confirmButton = {
            TextButton(
                onClick = {
                    dispatch(FoodLookup.Action.ErrorAlertDialogConfirmed)
                    closeBottomSheet()
                },
                content = { Text(stringResource(android.R.string.ok)) },
            )
        },
        dismissButton = {
            TextButton(
                onClick = { dispatch(FoodLookup.Action.ErrorAlertDialogDismissed) },
                content = { Text(stringResource(android.R.string.cancel)) },
            )
        },
        title = { Text(stringResource(R.string.item_not_found)) },
    )
}

/**
 * Lists healthier alternatives under an uppercased heading, one row per swap in list order. The
 * caller skips this composable when the list is empty.
 */
@Composable
fun FoodSwaps(swaps: List<FoodSwap>) {
    Column(
        modifier = Modifier
            .padding(horizontal = 2.gp, vertical = 2.5.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.healthier_alternatives).uppercase(),
            style = NoomTypography.title,
            color = Color.Black
        )
        Spacer(modifier = Modifier.height(2.5.gp))
        swaps.forEach {
            // The order of modifiers matters here. The bottom padding comes before the clip, so it
            // leaves a gap outside each rounded background. The final padding sits inside the
            // background and spaces the chip and text from its edges.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 1.gp)
                    .clip(RoundedCornerShape(1.gp))
                    .background(NoomColor.offWhite)
                    .padding(2.gp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The chip's look is driven by the swap's color value.
                FoodColorChip(type = it.color)
                Text(
                    it.name,
                    style = NoomTypography.p2medium,
                    color = Color.Black
                )
            }
        }
    }
}

/**
 * Unpacks protein, carbs and fats from the highlighted macros and forwards them, along with the
 * caller's modifier, to ProteinWithOptionalMacrosRow.
 */
@Composable
private fun HighlightedMacros(
    macros: FoodLookup.State.HighlightedProteinMacros,
    modifier: Modifier,
) {
    with(macros) {
        ProteinWithOptionalMacrosRow(
            protein = protein,
            carbs = carbs,
            fats = fats,
            modifier = modifier,
        )
    }
}
