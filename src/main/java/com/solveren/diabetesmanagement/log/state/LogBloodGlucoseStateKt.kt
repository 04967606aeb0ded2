/*
 * Maps the logging screen's domain state to view state. Categories and measurement contexts become
 * string resources, and a ContextItem becomes a combined StringValue. The picker states and the
 * reading are reshaped for display. The when expressions have no else branch, so adding a Category
 * or MeasurementContext subtype fails compilation here until it is mapped.
 */
@file:JvmName("LogBloodGlucoseStateKt")

package com.solveren.diabetesmanagement.log.state

import androidx.annotation.StringRes
import com.solveren.diabetesmanagement.R
import com.solveren.diabetesmanagement.glucosemonitor.model.ContextItem
import com.solveren.diabetesmanagement.log.Category
import com.solveren.diabetesmanagement.log.ContextPickerBottomSheetState
import com.solveren.diabetesmanagement.log.MealCategory
import com.solveren.diabetesmanagement.log.MealMeasurementContext
import com.solveren.diabetesmanagement.log.MeasurementContext
import com.solveren.diabetesmanagement.log.MoreOptions
import com.solveren.diabetesmanagement.log.OtherMeasurementContext
import com.solveren.diabetesmanagement.log.State
import com.solveren.diabetesmanagement.log.TimePickerState
import com.solveren.measurement.ConcentrationMass
import com.solveren.measurement.get
import com.solveren.res.domain.StringValue
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * ofLocalizedTime takes the default locale when this top-level value is first initialized, so a
 * later locale change is not reflected.
 */
private val timeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)

@StringRes
fun Category.title() = when (this) {
    MealCategory.Breakfast -> R.string.breakfast
    MealCategory.MorningSnack -> R.string.morning_snack
    MealCategory.Lunch -> R.string.lunch
    MealCategory.AfternoonSnack -> R.string.afternoon_snack
    MealCategory.Dinner -> R.string.dinner
    MealCategory.EveningSnack -> R.string.evening_snack
    MoreOptions -> R.string.more_options
}

fun ContextPickerBottomSheetState.toView() = ContextPickerBottomViewState(
    isOpen = isOpen,
    mealOptions = mealOptions,
    selectedContext = selectedContext,
    otherOptions = otherOptions
)

/**
 * toLocalTime drops the date and zone, leaving only the clock time for the picker.
 */
fun TimePickerState.toView() = TimePickerViewState(
    isOpen = isOpen,
    selectedTime = selectedTime.toLocalTime()
)

@StringRes
fun MeasurementContext.title() = when (this) {
    MealMeasurementContext.After -> R.string.after
    MealMeasurementContext.Before -> R.string.before
    OtherMeasurementContext.BeforeBed -> R.string.before_bed
    OtherMeasurementContext.Fasting -> R.string.fasting
}

fun ContextItem.title(): StringValue {
    val contextResId = StringValue.of(measurementContext.title())
    // "More options" entries show only the measurement context
    if (category == MoreOptions) {
        return contextResId
    }
    // The MoreOptions branch cannot be reached after the early return but keeps the when
    // exhaustive.
    val categoryResId = when (category) {
        MealCategory.Breakfast -> R.string.breakfast_lowercase
        MealCategory.MorningSnack -> R.string.morning_snack_lowercase
        MealCategory.Dinner -> R.string.dinner_lowercase
        MealCategory.AfternoonSnack -> R.string.afternoon_snack_lowercase
        MealCategory.Lunch -> R.string.lunch_lowercase
        MealCategory.EveningSnack -> R.string.evening_snack_lowercase
        MoreOptions -> R.string.more_options
    }
    // Example: Before with Lunch fills meal_type_context_placeholder with the before string and
    // lunch_lowercase; Fasting with MoreOptions returns the fasting string alone.
    return StringValue.of(R.string.meal_type_context_placeholder, contextResId, StringValue.of(categoryResId))
}

fun State.toViewState() = ViewState(
    bloodGlucose = bloodGlucose?.get(ConcentrationMass.MilligramsPerDeciliter)?.toLong(),
    showBloodGlucoseInputError = showBloodGlucoseInputError,
    timeOfTheReading = timeOfReading.format(timeFormatter),
    selectedContext = selectedContext?.title(),
    isLoggingPossible = !showBloodGlucoseInputError && bloodGlucose != null && selectedContext != null,
    bottomState = bottomState?.toView(),
    timePickerState = timePickerState?.toView()
)
