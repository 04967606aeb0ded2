/*
 * Holds an immutable week and day pair that compares by value.
 */
package com.solveren.mealplan.state

data class CollapseDayData(val week: Int, val day: Int)
