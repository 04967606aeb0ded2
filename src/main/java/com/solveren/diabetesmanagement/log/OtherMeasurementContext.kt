package com.solveren.diabetesmanagement.log

sealed interface OtherMeasurementContext : MeasurementContext {
    data object Fasting : MealMeasurementContext
    data object BeforeBed : MealMeasurementContext
}
