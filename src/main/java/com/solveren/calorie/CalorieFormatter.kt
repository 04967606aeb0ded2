/*
 * Turns calorie budget purposes and energy amounts into display text. A purpose maps to a string
 * resource for the zone title. An energy amount is read in kilocalories, cut to a whole number
 * with toLong and passed to a format resource.
 */
package com.solveren.calorie

import android.content.Context

import androidx.annotation.StringRes

import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import com.solveren.measurement.get

import kotlin.ranges.ClosedRange

@StringRes
fun NutritionBudget.CalorieBudget.Purpose.zoneIndicatorTitleResId(hasManualAdjustment: Boolean = false): Int =
    when (this) {
        NutritionBudget.CalorieBudget.Purpose.WeightLoss -> R.string.budget_bar_weight_loss_zone
        // Only maintenance has a second title for a manual adjustment, and weight loss ignores the
        // flag.
        NutritionBudget.CalorieBudget.Purpose.WeightMaintenance ->
            if (hasManualAdjustment) R.string.budget_bar_maintenance_zone_with_adjustment
            else R.string.budget_bar_maintenance_zone
    }

/**
 * toLong truncates toward zero, so a range of 1499.7 to 1999.9 kcal is shown as 1499 to 1999.
 */
fun Context.formatRangeWholeCalories(
        closedRange: ClosedRange<Measurement<Energy>>,
): String =
        resources.getString(R.string.calorie_whole_range_format,
                closedRange.start.get(Energy.KiloCalories).toLong(),
                closedRange.endInclusive.get(Energy.KiloCalories).toLong())

/**
 * Wraps a raw Double as kilocalories and delegates, so both entry points format the same way.
 */
@JvmName("formatWholeCalories")
fun formatWholeCalories(context: Context, calories: Double): String =
        Measurement(calories, Energy.KiloCalories).formatWholeCalories(context)

fun Measurement<Energy>.formatWholeCalories(context: Context): String =
        context.resources.getString(R.string.calorie_whole_format, this.get(Energy.KiloCalories).toLong())
