/*
 * Converts blood glucose meal contexts between the GraphQL enum, the app's ContextItem and the
 * protobuf enum, and turns overview subscription payloads into the repository's period and daily
 * models. The GraphQL-to-ContextItem direction can return null, and toDailyOverviewData uses it
 * for each reading's context. The ContextItem-to-proto direction never returns null: a missing
 * item becomes UNKNOWN. The two directions are not exact inverses, because the proto mapping tests
 * only one measurement context per category and sends every other context to a default. Glucose
 * values are always wrapped as measurements in milligrams per deciliter.
 */
package com.solveren.diabetesmanagement.glucosemonitor.data

import com.solveren.contracts.android.tools.measurements.BloodGlucoseDataProto
import com.solveren.contracts.graphql.android.schema.type.MealContext
import com.solveren.diabetesmanagement.BloodGlucoseOverviewDataSubscription
import com.solveren.diabetesmanagement.DailyBloodGlucoseOverviewDataSubscription
import com.solveren.diabetesmanagement.glucosemonitor.repo.DailyAggregatedLogs
import com.solveren.diabetesmanagement.glucosemonitor.repo.DailyOverviewData
import com.solveren.diabetesmanagement.glucosemonitor.repo.GlucoseAggregatedLog
import com.solveren.diabetesmanagement.glucosemonitor.repo.GlucoseLog
import com.solveren.diabetesmanagement.glucosemonitor.repo.PeriodOverviewData
import com.solveren.diabetesmanagement.glucosemonitor.model.ContextItem
import com.solveren.diabetesmanagement.log.MealCategory
import com.solveren.diabetesmanagement.log.MealMeasurementContext
import com.solveren.diabetesmanagement.log.MoreOptions
import com.solveren.diabetesmanagement.log.OtherMeasurementContext
import com.solveren.measurement.ConcentrationMass
import com.solveren.measurement.Measurement
import kotlin.math.roundToInt

/**
 * Twelve meal values become a Before or After context paired with their meal category. FASTING and
 * BEFORE_BED both use the MoreOptions category. Any other value reaches the else branch and yields
 * null, and the resulting GlucoseLog then has no measurement context.
 */
fun MealContext.toContextItem(): ContextItem? = when (this) {
    MealContext.BEFORE_BREAKFAST -> ContextItem(MealMeasurementContext.Before, MealCategory.Breakfast)
    MealContext.AFTER_BREAKFAST -> ContextItem(MealMeasurementContext.After, MealCategory.Breakfast)
    MealContext.BEFORE_MORNING_SNACK -> ContextItem(MealMeasurementContext.Before, MealCategory.MorningSnack)
    MealContext.AFTER_MORNING_SNACK -> ContextItem(MealMeasurementContext.After, MealCategory.MorningSnack)
    MealContext.BEFORE_LUNCH -> ContextItem(MealMeasurementContext.Before, MealCategory.Lunch)
    MealContext.AFTER_LUNCH -> ContextItem(MealMeasurementContext.After, MealCategory.Lunch)
    MealContext.BEFORE_AFTERNOON_SNACK -> ContextItem(MealMeasurementContext.Before, MealCategory.AfternoonSnack)
    MealContext.AFTER_AFTERNOON_SNACK -> ContextItem(MealMeasurementContext.After, MealCategory.AfternoonSnack)
    MealContext.BEFORE_DINNER -> ContextItem(MealMeasurementContext.Before, MealCategory.Dinner)
    MealContext.AFTER_DINNER -> ContextItem(MealMeasurementContext.After, MealCategory.Dinner)
    MealContext.BEFORE_EVENING_SNACK -> ContextItem(MealMeasurementContext.Before, MealCategory.EveningSnack)
    MealContext.AFTER_EVENING_SNACK -> ContextItem(MealMeasurementContext.After, MealCategory.EveningSnack)
    // Fasting and bedtime readings belong to no meal, so they share MoreOptions and differ only in
    // their OtherMeasurementContext.
    MealContext.FASTING -> ContextItem(OtherMeasurementContext.Fasting, MoreOptions)
    MealContext.BEFORE_BED -> ContextItem(OtherMeasurementContext.BeforeBed, MoreOptions)
    else -> null
}

/**
 * The when is an expression with no else branch, so the compiler needs the listed meal categories
 * plus MoreOptions to cover every Category. Adding a new Category stops compilation until it is
 * mapped here.
 */
fun ContextItem?.toMeasurementContextProto(): BloodGlucoseDataProto.MealContext {
    if (this == null) return BloodGlucoseDataProto.MealContext.UNKNOWN
    return when (category) {
        // Only Before is tested, so any other context in a meal category yields the AFTER_ value.
        // That includes After, and also an OtherMeasurementContext paired with a meal category.
        MealCategory.Breakfast ->
            if (this.measurementContext == MealMeasurementContext.Before) BloodGlucoseDataProto.MealContext.BEFORE_BREAKFAST
            else BloodGlucoseDataProto.MealContext.AFTER_BREAKFAST
        MealCategory.MorningSnack ->
            if (this.measurementContext == MealMeasurementContext.Before) BloodGlucoseDataProto.MealContext.BEFORE_MORNING_SNACK
            else BloodGlucoseDataProto.MealContext.AFTER_MORNING_SNACK
        MealCategory.Lunch ->
            if (this.measurementContext == MealMeasurementContext.Before) BloodGlucoseDataProto.MealContext.BEFORE_LUNCH
            else BloodGlucoseDataProto.MealContext.AFTER_LUNCH
        MealCategory.AfternoonSnack ->
            if (this.measurementContext == MealMeasurementContext.Before) BloodGlucoseDataProto.MealContext.BEFORE_AFTERNOON_SNACK
            else BloodGlucoseDataProto.MealContext.AFTER_AFTERNOON_SNACK
        MealCategory.Dinner ->
            if (this.measurementContext == MealMeasurementContext.Before) BloodGlucoseDataProto.MealContext.BEFORE_DINNER
            else BloodGlucoseDataProto.MealContext.AFTER_DINNER
        MealCategory.EveningSnack ->
            if (this.measurementContext == MealMeasurementContext.Before) BloodGlucoseDataProto.MealContext.BEFORE_EVENING_SNACK
            else BloodGlucoseDataProto.MealContext.AFTER_EVENING_SNACK
        // Only BeforeBed is tested, so Fasting and any other context yield FASTING. For example,
        // ContextItem(OtherMeasurementContext.Fasting, MoreOptions) from toContextItem comes back
        // as FASTING.
        MoreOptions ->
            if (this.measurementContext == OtherMeasurementContext.BeforeBed) BloodGlucoseDataProto.MealContext.BEFORE_BED
            else BloodGlucoseDataProto.MealContext.FASTING
    }
}

/**
 * Percentages round half up. Missing statistics count as 0% in range, and missing readings or
 * breakdowns as none; each unique level of a day becomes one log stamped with that day.
 */
fun BloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData.toPeriodOverviewData() =
    PeriodOverviewData(
        percentageInRange = normalRangeStatistics?.percentageInRange?.roundToInt() ?: 0,
        allLogs = completeGlucoseReadings.orEmpty()
            .map { Measurement(it.glucoseLevelsMgDl, ConcentrationMass.MilligramsPerDeciliter) },
        dailyAggregatedLogsData = dailyBreakdown.orEmpty().map { breakdown ->
            DailyAggregatedLogs(
                percentageInRange = breakdown.normalRangeStatistics.percentageInRange.roundToInt(),
                forDay = breakdown.breakdownDay,
                glucoseLogs = breakdown.uniqueGlucoseLevelsMgDl.map {
                    // Each entry of uniqueGlucoseLevelsMgDl is a bare value with no reading time,
                    // so the breakdown day is the only timestamp a log can carry. All logs of one
                    // breakdown therefore share the same day.
                    GlucoseAggregatedLog(
                        Measurement(it, ConcentrationMass.MilligramsPerDeciliter),
                        breakdown.breakdownDay,
                    )
                },
            )
        },
    )

/**
 * The day is the overview's end date. Missing statistics count as 0% in range and missing
 * readings as none.
 */
fun DailyBloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData.toDailyOverviewData() =
    DailyOverviewData(
        percentageInRange = normalRangeStatistics?.percentageInRange?.roundToInt() ?: 0,
        forDay = endDate,
        glucoseLogs = completeGlucoseReadings.orEmpty().map { reading ->
            GlucoseLog(
                Measurement(reading.glucoseLevelsMgDl, ConcentrationMass.MilligramsPerDeciliter),
                reading.readingDateTime,
                reading.mealContext.toContextItem(),
            )
        },
    )
