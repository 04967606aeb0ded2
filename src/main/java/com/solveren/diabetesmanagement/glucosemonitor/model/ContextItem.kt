/*
 * Pairs a reading's measurement context with the category it refers to.
 */
package com.solveren.diabetesmanagement.glucosemonitor.model

import com.solveren.diabetesmanagement.log.Category
import com.solveren.diabetesmanagement.log.MeasurementContext

data class ContextItem(val measurementContext: MeasurementContext, val category: Category)
