/*
 * Renders the food details bottom sheet in Compose and the overlays that open from it.
 * FoodDetailsBottomSheet picks what to show from a ResourceState: a not-found dialog, a
 * fixed-height loading placeholder, or the loaded content. MealSlotSelector and PortionSelector
 * draw a dimmed full-size backdrop with a white surface at the bottom; a tap on the backdrop calls
 * the caller's close callback, and drags on it are swallowed. NutrientsView is a collapsible list
 * that scales each nutrient by a ratio and formats it with the Weight extension at the end of the
 * file. Two module-level DecimalFormat instances are shared by every composable here.
 */
package com.solveren.food.lookup

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.solveren.common.ui.R as CommonR
import com.solveren.food.FoodType
import com.solveren.food.RawFoodUnits
import com.solveren.android.foodlogging.PreciseUnitPicker
import com.solveren.food.ui.R
import com.solveren.measurement.Mass
import com.solveren.measurement.Weight
import com.solveren.measurement.get
import com.solveren.measurement.times
import com.solveren.model.fooddatabase.Food
import com.solveren.model.fooddatabase.PreciseUnit
import com.solveren.timeslot.TIMESLOTS
import com.solveren.timeslot.TimeSlot
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.faded
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.LoadingScreen
import com.solveren.util.ResourceState
import java.text.DecimalFormat
import java.util.UUID
import kotlin.math.roundToInt
import org.json.JSONObject

private const val FOOD_LOG_SUCCESS_MESSAGE_DURATION_MILLIS = 3000L

/**
 * Pattern "0.##" keeps at least one integer digit and at most two fraction digits, and drops
 * trailing zeros: 1.5 gives "1.5", 2.0 gives "2" and 0.333 gives "0.33".
 */
private val unitFormatter = DecimalFormat("0.##")
/**
 * Pattern "0.#" allows one fraction digit at most, so 12.34 gives "12.3" and 5.0 gives "5".
 */
private val nutrientAmountFormatter = DecimalFormat("0.#")

/**
 * Shows the food details bottom sheet, cross-fading between the not-found dialog,
 * the loading sheet and the loaded details.
 *
 * @param foodDetails          holds the state of the foodDetails bottom sheet content
 */
@Composable
fun FoodDetailsBottomSheet(
    foodDetails: ResourceState<FoodLookup.State.FoodLookupDetails>,
    shouldShowHighProteinLabel: Boolean,
    shouldShowIsVerifiedBadge: Boolean
) {
    // AnimatedContent cross-fades whenever foodDetails stops being equal to the previous value, so
    // a new Success value fades too, not only a change of state type. The incoming and outgoing
    // content fade at the same time. Empty and Error share the same not-found dialog.
    AnimatedContent(
        targetState = foodDetails,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "Food details bottom sheet content animation"
    ) { targetState ->
        when (targetState) {
            is ResourceState.Empty,
            is ResourceState.Error -> FoodNotFoundDialog()
            is ResourceState.Loading -> LoadingDetailsBottomSheet()
            is ResourceState.Success -> FoodDetailsBottomSheetContent(
                targetState.value,
                shouldShowHighProteinLabel,
                shouldShowIsVerifiedBadge
            )
        }
    }
}

@Composable
fun LoadingDetailsBottomSheet() {
    // Only the top corners are rounded, which matches the other sheet surfaces in this file.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = NoomColor.white,
                shape = RoundedCornerShape(topStart = 1.gp, topEnd = 1.gp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(4.gp))
        // The fixed-height, horizontally centred row gives LoadingScreen a set area. The spacers
        // above and below it complete the placeholder's height.
        Row(
            modifier = Modifier
                .height(60.gp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            LoadingScreen()
        }
        Spacer(modifier = Modifier.height(4.gp))
    }
}

@Composable
fun MealSlotSelector(onClose: () -> Unit, onSlotSelected: (TimeSlot) -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }

    // Keyed on onClose, so the click lambda is rebuilt only when the caller passes a different
    // callback. It is not rebuilt on every recomposition.
    val onBackdropClicked = remember(onClose) { {
        onClose()
    } }

    // The column fills the whole area and bottom-aligns its child, which makes the dimmed region
    // act as the backdrop. The clickable has no indication, so a tap closes the overlay without a
    // ripple.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = NoomColor.almostBlack().faded(0.95f),
                shape = RoundedCornerShape(topStart = 1.gp, topEnd = 1.gp)
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onBackdropClicked
            )
            .pointerInput("swipeBlocker") {
                // The constant key "swipeBlocker" keeps this gesture detector running across
                // recompositions. detectDragGestures only starts after touch slop is passed, so
                // plain taps are not consumed and still reach the backdrop clickable.
                detectDragGestures { change, _ ->
                    // Consume drags so they don't reach the sheet underneath
                    change.consume()
                }
            },
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(topStart = 1.gp, topEnd = 1.gp),
            color = NoomColor.white,
            elevation = 1.gp
        ) {
            // Only onSlotSelected is passed to the picker over the whole TIMESLOTS list. Choosing
            // a slot does not call onClose here; closing is left to the caller.
            MealSlotPicker(TIMESLOTS, onSlotSelected)
        }
    }
}

@Composable
fun NutrientEntry(
    label: String,
    value: String,
    level: Int = 0,
) {
    // SpaceBetween pins the label to the left and the value to the right edge. Top alignment keeps
    // both texts aligned by their first line when the label wraps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 2.gp,
                vertical = 1.gp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Only the name is indented, by 20 dp per level. For example, level 2 gives 40 dp, while
        // the amount stays at the right edge.
        Text(
            text = label,
            modifier = Modifier.padding(start = (level * 20).dp),
            style = NoomTypography.p2
        )
        Text(
            text = value,
            style = NoomTypography.p2
        )
    }
    // Every entry draws its own divider underneath, so consecutive rows are separated without
    // extra code in NutrientsView.
    Divider(
        modifier = Modifier
            .height(1.dp)
            .fillMaxWidth()
    )
}

// Nutrient section of the food details sheet: a tappable header that
// expands into the list of nutrient rows.
@Composable
fun NutrientsView(nutrientRatio: Double, nutrientInfo: FoodLookup.State.NutrientInfo) {
    // The dispatch function comes from the LocalDispatch composition local. NutrientsView must be
    // composed under a provider for it.
    val dispatchReduxAction = LocalDispatch.current
    // The expanded flag is local UI state and starts collapsed. It is not saved, so it resets to
    // collapsed whenever this composable leaves the composition.
    var visible by remember { mutableStateOf(false) }

    // Header
    Divider(
        modifier = Modifier
            .height(1.dp)
            .fillMaxWidth()
    )
    // A tap dispatches NutritionFactsTapped and then flips the flag. The action is sent on both
    // expand and collapse, not only when opening. The ripple is bounded to the header row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                indication = ripple(bounded = true),
                interactionSource = remember { MutableInteractionSource() },
                onClick = {
                    dispatchReduxAction(FoodLookup.Action.NutritionFactsTapped)
                    visible = !visible
                }
            )
            .padding(horizontal = 2.gp, vertical = 1.5.gp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(id = R.string.nutrition_facts).uppercase(),
            color = Color.Black,
            style = NoomTypography.title
        )
        // The chevron points up while the list is open and down while it is closed. It has no
        // content description, so it is ignored by accessibility services.
        val drawableRes =
            if (visible) com.solveren.common.ui.R.drawable.chevron_up else com.solveren.common.ui.R.drawable.chevron_down
        Icon(painter = painterResource(id = drawableRes), contentDescription = null)
    }
    Divider(
        modifier = Modifier
            .height(1.dp)
            .fillMaxWidth()
    )

    // Contents
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically()
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Rows appear in this fixed order, and a null nutrient simply produces no row. If
            // every field is null, the expanded area is empty apart from the animation.
            nutrientInfo.run {
                totalFat
                    ?.also {
                        // Each amount is multiplied by nutrientRatio before formatting. For
                        // example, a ratio of 1.5 and a totalFat of 4 g show "6" in grams.
                        NutrientEntry(
                            label = stringResource(id = R.string.total_fat),
                            value = nutrientRatio.times(it)
                                .toNutritionWeightString()
                        )
                    }
                saturatedFat
                    ?.also {
                        // A sub-row is indented one level only when its parent exists. If totalFat
                        // is null, saturated and trans fat are drawn at level 0, like top-level
                        // nutrients.
                        NutrientEntry(
                            label = stringResource(id = R.string.saturated),
                            value = nutrientRatio.times(it)
                                .toNutritionWeightString(),
                            level = totalFat?.let { 1 } ?: 0
                        )
                    }
                transFat
                    ?.also {
                        NutrientEntry(
                            label = stringResource(id = R.string.trans),
                            value = nutrientRatio.times(it)
                                .toNutritionWeightString(),
                            level = totalFat?.let { 1 } ?: 0
                        )
                    }
                cholesterol
                    ?.also {
                        // Cholesterol, sodium, calcium and potassium are shown in milligrams;
                        // everything else uses the default grams.
                        NutrientEntry(
                            label = stringResource(id = R.string.cholesterol),
                            value = nutrientRatio.times(it)
                                .toNutritionWeightString(Mass.Milligrams)
                        )
                    }
                sodium
                    ?.also {
                        NutrientEntry(
                            label = stringResource(id = R.string.sodium),
                            value = nutrientRatio.times(it)
                                .toNutritionWeightString(Mass.Milligrams)
                        )
                    }
                carbohydrate
                    ?.also {
                        NutrientEntry(
                            label = stringResource(id = R.string.carbohydrates),
                            value = nutrientRatio.times(it)
                                .toNutritionWeightString()
                        )
                    }
                sugar
                    ?.also {
                        // Sugar and fiber nest under carbohydrate by the same rule: they are
                        // indented only when carbohydrate is non-null.
                        NutrientEntry(
                            label = stringResource(id = R.string.sugars),
                            value = nutrientRatio.times(it)
                                .toNutritionWeightString(),
                            level = carbohydrate?.let { 1 } ?: 0
                        )
                    }
                fiber
                    ?.also {
                        NutrientEntry(
                            label = stringResource(id = R.string.dietary_fiber),
                            value = nutrientRatio.times(it)
                                .toNutritionWeightString(),
                            level = carbohydrate?.let { 1 } ?: 0
                        )
                    }
                protein
                    ?.also {
                        NutrientEntry(
                            label = stringResource(id = R.string.protein),
                            value = nutrientRatio.times(it)
                                .toNutritionWeightString()
                        )
                    }
                calcium
                    ?.also {
                        NutrientEntry(
                            label = stringResource(id = R.string.calcium),
                            value = nutrientRatio.times(it)
                                .toNutritionWeightString(Mass.Milligrams)
                        )
                    }
                potassium
                    ?.also {
                        NutrientEntry(
                            label = stringResource(id = R.string.potassium),
                            value = nutrientRatio.times(it)
                                .toNutritionWeightString(Mass.Milligrams)
                        )
                    }
            }
        }
    }
}

/*
 * Overlay with a unit picker and an update button. Clicks on the dimmed background
 * call onBackgroundClick; drag gestures on it are consumed so they don't reach
 * the sheet below.
 */
@Composable
fun PortionSelector(
    preselectedUnit: FoodLookup.State.FoodItemDetails.Amount,
    units: List<PreciseUnit>,
    onUpdateClicked: (FoodLookup.State.FoodItemDetails.Amount) -> Unit = {},
    onBackgroundClick: () -> Unit = {}
) {
    // remember has no key, so the first preselectedUnit seeds the selection. A different value
    // passed on later recompositions does not reset what the picker holds.
    var pickerSelectedAmount = remember { mutableStateOf(preselectedUnit) }

    Column(
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxSize()
            .background(
                NoomColor.almostBlack().faded(0.95f), RoundedCornerShape(topStart = 1.gp, topEnd = 1.gp)
            )
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                // Only taps on the dimmed area outside the surface are meant to reach this
                // handler. It has no indication, so no ripple is drawn on the backdrop.
                onBackgroundClick()
            }
            .pointerInput("swipeBlocker") {
                detectDragGestures { change, dragAmount ->
                    change.consume()
                }
            },
    ) {
        Surface(
            shape = RoundedCornerShape(topStart = 1.gp, topEnd = 1.gp),
            elevation = 1.gp,
            color = NoomColor.white,
            modifier = Modifier.fillMaxWidth()
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.height(2.gp))
                // The factory is remembered per units list. AndroidView calls its factory when it
                // first creates the view, and that call builds the picker inside a FrameLayout.
                val picker = remember(units) {
                    { context: Context ->
                        val frameLayout = FrameLayout(context)
                        // Units are set before the stored selection is applied, using its unit
                        // name, its calories per unit and its quantity as a Double.
                        val preciseUnitPicker = PreciseUnitPicker(frameLayout.context).apply {
                            setUnits(units)
                            selectUnitNameAndAmount(
                                pickerSelectedAmount.value.unit.name,
                                pickerSelectedAmount.value.unit.calories,
                                pickerSelectedAmount.value.quantity.toDouble()
                            )
                        }
                        frameLayout.addView(preciseUnitPicker)
                        // Each calories change writes the picker's current amount, converted to
                        // Float, and its current unit back into the remembered state. The view and
                        // the state stay in step this way without recomposition.
                        preciseUnitPicker.setOnCaloriesChangedListener {
                            pickerSelectedAmount.value = FoodLookup.State.FoodItemDetails.Amount(
                                preciseUnitPicker.currentAmount.toFloat(),
                                preciseUnitPicker.currentUnit
                            )
                        }
                        frameLayout
                    }
                }
                // The lambda reads pickerSelectedAmount.value only when the button is tapped, so
                // it reports the latest picker selection. It is rebuilt only when onUpdateClicked
                // changes.
                val onClick = remember(onUpdateClicked) {
                    {
                        onUpdateClicked(pickerSelectedAmount.value)
                    }
                }
                AndroidView(factory = picker)
                // Modifier order matters. The first padding is a margin outside the button. clip
                // comes before clickable, so the ripple follows the rounded shape. The last
                // padding sits inside the coloured background.
                Text(
                    text = "Update",
                    style = NoomTypography.button,
                    color = NoomColor.white,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(2.gp)
                        .clip(RoundedCornerShape(1.gp))
                        .clickable(onClick = onClick, interactionSource = remember { MutableInteractionSource() }, indication = ripple(bounded = true))
                        .background(
                            NoomColor.tarocco, RoundedCornerShape(1.gp)
                        )
                        .padding(2.gp)
                )
            }
        }
    }
}

@Composable
public fun SelectedPortionView(
    modifier: Modifier = Modifier,
    selection: FoodLookup.State.FoodItemDetails.Amount,
    onPortionClicked: () -> Unit = {}
) {
    val interactionSource = remember { MutableInteractionSource() }

    // The caller's modifier comes first, and the component's own clip, click, background and
    // padding are appended after it. The whole row is one rounded touch target.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(1.gp))
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = true),
                onClick = onPortionClicked
            )
            .background(
                color = NoomColor.white,
                shape = RoundedCornerShape(1.gp)
            )
            .padding(2.gp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the quantity and unit name all width left after the calories text and
        // icon. A long unit name is therefore cut off with an ellipsis while the calories stay
        // visible.
        Text(
            text = "${unitFormatter.format(selection.quantity)} ${selection.unit.name}",
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Spacer(modifier = Modifier.width(3.gp))
        // Calories are quantity times per-unit calories, rounded to a whole number before
        // formatting. For example, 1.5 × 120 gives "180" and 0.333 × 100 gives "33". roundToInt
        // throws IllegalArgumentException for NaN.
        Text(
            text = stringResource(
                R.string.portion_calories,
                unitFormatter.format((selection.quantity * selection.unit.calories).roundToInt())
            )
        )
        Spacer(modifier = Modifier.width(1.5.gp))
        Icon(
            painter = painterResource(id = CommonR.drawable.chevron_down),
            contentDescription = null,
        )
    }
}

/**
 * Builds a Food with fixed placeholder values, all-null RawFoodUnits and an empty JSONObject. Both
 * UUID arguments are new random values on every call, so two results never share them.
 */
internal fun createPreviewFood(): Food =
    Food(
        0,
        UUID.randomUUID(),
        UUID.randomUUID(),
        FoodType.Green,
        "name",
        "brand",
        RawFoodUnits(null, null, null, null, null, null),
        JSONObject(),
        null,
        true,
    )

@Composable
private fun getColorName(details: FoodLookup.State.FoodItemDetails): String? {
    // The when is used as an expression, so it must cover every FoodColor. A new color needs its
    // own branch here before this compiles. Unknown returns null, meaning there is no label to
    // show.
    return when (details.color) {
        FoodLookup.State.FoodItemDetails.FoodColor.Green -> stringResource(R.string.green_food)
        FoodLookup.State.FoodItemDetails.FoodColor.Yellow -> stringResource(R.string.yellow_food)
        FoodLookup.State.FoodItemDetails.FoodColor.Orange -> stringResource(R.string.orange_food)
        FoodLookup.State.FoodItemDetails.FoodColor.Unknown -> null
    }
}

/**
 * Only Kilograms and Milligrams get their own string resources; every other Mass falls back to
 * grams. The amount is read in the chosen unit through get and formatted with one decimal place at
 * most. For example, 0.125 g shown in milligrams reads as 125.
 */
@Composable
private fun Weight.toNutritionWeightString(mass: Mass = Mass.Grams): String =
    when (mass) {
        Mass.Kilograms -> stringResource(
            R.string.amount_in_kg,
            nutrientAmountFormatter.format(get(Mass.Kilograms)),
        )
        Mass.Milligrams -> stringResource(
            R.string.amount_in_mg,
            nutrientAmountFormatter.format(get(Mass.Milligrams)),
        )
        else -> stringResource(
            R.string.amount_in_g,
            nutrientAmountFormatter.format(get(Mass.Grams)),
        )
    }
