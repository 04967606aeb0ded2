/*
 * Reading contexts not tied to a meal, fasting and before bed.
 */
package com.solveren.diabetesmanagement.log

sealed interface OtherMeasurementContext : MeasurementContext {
    data object Fasting : OtherMeasurementContext
    data object BeforeBed : OtherMeasurementContext
}
