/*
 * Returns an unbound reference to AppEventProto::nutritionHomeBarTapped; calling get(event)
 * returns that event's NutritionHomeBarTappedProto or null.
 */
package com.solveren.contracts.android.events.app

import com.solveren.contracts.android.events.app.home.NutritionHomeBarTappedProto
import kotlin.reflect.KProperty1

val nutritionHomeBarTapped: KProperty1<AppEventProto, NutritionHomeBarTappedProto?>
  get() = com.solveren.contracts.android.events.app.AppEventProto::nutritionHomeBarTapped
