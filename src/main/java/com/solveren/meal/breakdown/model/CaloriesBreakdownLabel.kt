/*
 * Builds the text label for one food entry in the calories breakdown. With adaptive food logging
 * off, it is one formatted string with the title and calories. With it on, a protein part is
 * added, and each of the three parts gets its own foreground color span.
 */
package com.solveren.meal.breakdown.model

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.solveren.android.calorific.foodlogging.FoodDay
import com.solveren.datasync.model.foodlogging.FoodEntry
import com.solveren.food.DisplayableFoodEntry
import com.solveren.macros.ui.displayMacroFormat
import com.solveren.meal.breakdown.R
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.toColorInt

fun createCaloriesBreakdownLabel(
    context: Context,
    foodEntry: FoodEntry,
    displayableFoodEntry: DisplayableFoodEntry,
    adaptiveFoodLoggingEnabled: Boolean,
): Spannable {
    return if (adaptiveFoodLoggingEnabled) {
        createCaloriesWithProteinLabel(context, foodEntry, displayableFoodEntry)
    } else {
        SpannableString(
            context.getString(
                R.string.breakdown_item_label_format_calorie,
                displayableFoodEntry.title,
                foodEntry.calories,
            )
        )
    }
}

/**
 * Span offsets assume that exactly one space separates the title, delimiter and protein parts.
 * With a title of length 10 and a delimiter of length 1, the spans cover 0–10, 11–12 and 13 to the
 * end.
 */
private fun createCaloriesWithProteinLabel(
    context: Context,
    foodEntry: FoodEntry,
    displayableFoodEntry: DisplayableFoodEntry,
): Spannable {
    // Protein is stored in milligrams but displayed in grams
    val proteinMass = Measurement(FoodDay.getProteinForEntry(foodEntry), Mass.Milligrams)
    val titleString = context.getString(
        R.string.breakdown_item_label_format_calorie_with_protein_start,
        displayableFoodEntry.title,
        foodEntry.calories,
    )
    val delimiter = context.getString(R.string.breakdown_item_label_format_calorie_with_protein_divider)
    val subTitleString = context.getString(
        R.string.breakdown_item_label_format_calorie_with_protein_end,
        proteinMass.get(Mass.Grams).displayMacroFormat()
    )
    // Changing these separators without changing the span offsets below would misplace the colors.
    val finalLabel = "$titleString $delimiter $subTitleString"
    val spannableString = SpannableStringBuilder(finalLabel)
    val titleStyleSpan = ForegroundColorSpan(NoomColor.blueberry.toColorInt())
    val messageStyleSpan = ForegroundColorSpan(NoomColor.grey2.toColorInt())
    val detailStyleSpan = ForegroundColorSpan(NoomColor.lagoon.toColorInt())

    // With SPAN_INCLUSIVE_INCLUSIVE, text inserted at either edge of a span takes that span's
    // color.
    spannableString.setSpan(titleStyleSpan, 0, titleString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    spannableString.setSpan(
        messageStyleSpan,
        titleString.length + 1,
        titleString.length + delimiter.length + 1,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )
    spannableString.setSpan(
        detailStyleSpan,
        titleString.length + delimiter.length + 2,
        finalLabel.length,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )

    return spannableString
}
