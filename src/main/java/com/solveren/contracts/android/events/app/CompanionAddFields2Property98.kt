/*
 * Unbound property reference to AppEventProto.mealAnalysisViewed, typed MealAnalysisViewedProto by
 * its signature.
 */
package com.solveren.contracts.android.events.app

import kotlin.jvm.internal.PropertyReference1Impl

internal object CompanionAddFields2Property98 : PropertyReference1Impl(AppEventProto::class.java,
    "mealAnalysisViewed",
    "getMealAnalysisViewed()Lcom/solveren/contracts/android/events/app/meal_logging/MealAnalysisViewedProto;",
    0) {
    /**
     * Reads the field from the AppEventProto passed in, and any other type fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as AppEventProto).mealAnalysisViewed
}
