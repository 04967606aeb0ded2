package com.solveren.food.lookup

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.solveren.food.FoodType
import com.solveren.food.RawFoodUnits
import com.solveren.food.ui.R
import com.solveren.measurement.Mass
import com.solveren.measurement.Weight
import com.solveren.measurement.get
import com.solveren.model.fooddatabase.Food
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp
import com.solveren.common.ui.R as CommonR

import java.text.DecimalFormat
import java.util.UUID

import kotlin.math.roundToInt

import org.json.JSONObject

@Composable
public fun SelectedPortionView(
    modifier: Modifier = Modifier,
    selection: FoodLookup.State.FoodItemDetails.Amount,
    onPortionClicked: () -> Unit = {}
) {
    // Remembered so the same interaction source, and with it the ripple state, is kept across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    // Clipping comes before clickable so the ripple stays inside the rounded corners.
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
        // Weight 1f gives this text the leftover width, so the calories and chevron keep their
        // space and a long unit name is ellipsized to one line.
        Text(
            text = "${unitFormatter.format(selection.quantity)} ${selection.unit.name}",
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Spacer(modifier = Modifier.width(3.gp))
        // Calories are rounded before formatting, so they always show as a whole number: 1.5 × 95
        // = 142.5 shows as 143.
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
 * At least one integer digit, up to two decimals, trailing zeros dropped: 1.50 shows as "1.5",
 * 0.333 as "0.33".
 */
private val unitFormatter = DecimalFormat("0.##")

/**
 * No required integer digit, so 0.5 shows as ".5".
 */
private val nutrientAmountFormatter = DecimalFormat("#.#")

/**
 * Each call makes new random UUIDs.
 */
private fun createPreviewFood(): Food =
    Food(
        id = 0,
        uuid = UUID.randomUUID(),
        userUuid = UUID.randomUUID(),
        type = FoodType.Green,
        name = "name",
        brand = "brand",
        orderingAmounts = RawFoodUnits(null, null, null, null, null, null),
        orderingAmountsMap = JSONObject(),
        isVerified = true,
        isUserEmphasis = false,
    )

@Composable
private fun getColorName(details: FoodLookup.State.FoodItemDetails): String? {
    return when (details.color) {
        FoodLookup.State.FoodItemDetails.FoodColor.Green -> stringResource(R.string.green_food)
        FoodLookup.State.FoodItemDetails.FoodColor.Yellow -> stringResource(R.string.yellow_food)
        FoodLookup.State.FoodItemDetails.FoodColor.Orange -> stringResource(R.string.orange_food)
        // Null tells the caller there is no color label to show.
        FoodLookup.State.FoodItemDetails.FoodColor.Unknown -> null
    }
}

/**
 * Any mass other than kilograms or milligrams is shown in grams.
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
