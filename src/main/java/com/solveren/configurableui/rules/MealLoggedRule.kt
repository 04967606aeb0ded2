/*
 * Rule that is met once a meal is logged today in any listed slot.
 */
package com.solveren.configurableui.rules

import com.solveren.usertasks.MealSlot

data class MealLoggedRule(val mealSlots: List<MealSlot>) : ConfigurableRule
