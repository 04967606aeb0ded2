package com.solveren.food.lookup

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.food.FoodType
import com.solveren.food.ui.R
import com.solveren.measurement.Energy
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.model.fooddatabase.PreciseUnit
import com.solveren.model.fooddatabase.StandardUnit
import com.solveren.timeslot.TimeSlot
import com.solveren.ui.compass.gp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.util.ResourceState
import java.util.UUID

/**
 * Full-width dark banner confirming a food log, naming the time slot it was logged to.
 */
@Composable
fun FoodLogSuccessMessage(
    loggedSlot: TimeSlot,
    openLogHistory: () -> Unit,
) {
    // The clip and the background use the same 1.gp rounded shape, so both the fill and any drawn
    // content stay inside the rounded corners.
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
            // A null content description marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(R.drawable.ic_food_log_success),
                contentDescription = null,
            )
            // Kotlin's lowercase() uses the invariant locale, so the slot name is lowercased the
            // same way on every device before it is placed mid-sentence in the message.
            val timeslotString = loggedSlot.toNameString().lowercase()
            Text(
                text = stringResource(R.string.food_logged_success_message, timeslotString),
                modifier = Modifier.weight(1f),
                style = NoomTypography.p2.copy(color = NoomColor.white),
            )
            // Tapping the close icon invokes openLogHistory; this composable has no separate
            // dismiss callback.
            Icon(
                painter = painterResource(com.solveren.common.ui.R.drawable.ic_close),
                modifier = Modifier.clickable { openLogHistory() },
                contentDescription = null,
                tint = NoomColor.white,
            )
        }
    }
}

@Composable
@Preview
fun FoodDetailsBottomSheetPreview() {
    // Sample state for the preview. Both displaySlotPicker and isCustomFoodEnabled are set so
    // their controls render. A new random UUID is generated for the swap item on every render.
    FoodDetailsBottomSheet(
        viewState = ResourceState.loaded(
            FoodLookup.State.FoodLookupDetails(
                itemDetails = FoodLookup.State.FoodItemDetails(
                    name = "Banana",
                    foodColor = FoodLookup.State.FoodItemDetails.FoodColor.Green,
                    amount = FoodLookup.State.FoodItemDetails.Amount(
                        1.5f,
                        PreciseUnit("piece", 80.0 * 10, StandardUnit.UnitType.CUSTOM)
                    ),
                    portionSize = listOf(
                        PreciseUnit("piece", 80.0, StandardUnit.UnitType.CUSTOM),
                        PreciseUnit("bunch", 80.0 * 5, StandardUnit.UnitType.CUSTOM),
                        PreciseUnit("cup", 60.0 * 4, StandardUnit.UnitType.CUSTOM),
                    ),
                    null,
                    nutrientInfo = FoodLookup.State.NutrientInfo(
                        calories = Measurement(1200.0, Energy.KiloCalories),
                        fat = Measurement(67.0, Mass.Milligrams),
                        saturatedFat = Measurement(2.0, Mass.Milligrams),
                        transFat = Measurement(1.0, Mass.Milligrams),
                        carbs = Measurement(23.0, Mass.Milligrams),
                        fiber = Measurement(1.0, Mass.Milligrams),
                        protein = Measurement(28.0, Mass.Milligrams),
                        cholesterol = Measurement(23.0, Mass.Milligrams),
                        sodium = Measurement(23.0, Mass.Milligrams),
                        potassium = Measurement(23.0, Mass.Milligrams),
                        vitaminC = Measurement(23.0, Mass.Milligrams),
                        iron = Measurement(23.0, Mass.Milligrams),
                        null,
                    ),
                    isAmountEditable = true,
                    isFoodItemEditable = true,
                    food = createPreviewFood()
                ),
                caloriesRangeForToday = Measurement(1360.0, Energy.KiloCalories)..Measurement(1520.0, Energy.KiloCalories),
                similarFoods = listOf(
                    FoodSwap(
                        UUID.randomUUID(),
                        "Salad",
                        FoodType.Green
                    )
                ),
                isSwapEnabled = false,
                apiResponse = null
            )
        ),
        displaySlotPicker = true,
        isCustomFoodEnabled = true,
    )
}
