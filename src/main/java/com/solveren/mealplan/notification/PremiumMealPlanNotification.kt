/*
 * Constants for the premium meal-plan notification: alarm action, fixed id, and title and message
 * resources.
 */
package com.solveren.mealplan.notification

import com.solveren.mealplan.R

internal object PremiumMealPlanNotification {
    const val action = "com.lorbebex.noom.PREMIUM_MEALPLAN_NOTIFICATION"
    val id: Int
        get() = -46338766
    val titleResId = R.string.meal_plan_notification_title
    val messageResId = R.string.meal_plan_notification_message
}
