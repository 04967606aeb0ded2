/*
 * Declares the two lists of glucose-reading contexts offered for selection.
 */
package com.solveren.diabetesmanagement.log.data

import com.solveren.diabetesmanagement.glucosemonitor.model.ContextItem

interface MealContextProvider {
    val mealOptions: List<ContextItem>
    val moreOptions: List<ContextItem>
}
