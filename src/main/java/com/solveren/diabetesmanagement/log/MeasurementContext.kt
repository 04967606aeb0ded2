/*
 * Empty sealed root that the meal and other reading contexts both extend.
 */
package com.solveren.diabetesmanagement.log

sealed interface MeasurementContext {
}
