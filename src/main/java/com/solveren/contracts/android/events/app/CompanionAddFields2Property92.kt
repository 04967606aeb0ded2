/*
 * Unbound property reference to AppEventProto.nutritionHomeBarSwitched, typed
 * NutritionHomeBarSwitchedProto by its signature.
 */
package com.solveren.contracts.android.events.app

import kotlin.jvm.internal.PropertyReference1Impl

internal object CompanionAddFields2Property92 : PropertyReference1Impl(AppEventProto::class.java,
    "nutritionHomeBarSwitched",
    "getNutritionHomeBarSwitched()Lcom/solveren/contracts/android/events/app/home/NutritionHomeBarSwitchedProto;",
    0) {
    /**
     * The argument must be an AppEventProto, or the cast throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as AppEventProto).nutritionHomeBarSwitched
}
