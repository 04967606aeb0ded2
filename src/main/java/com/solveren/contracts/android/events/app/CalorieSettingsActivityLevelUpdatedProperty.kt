/*
 * Returns an unbound reference to the calorieSettingsActivityLevelUpdated property, so a caller
 * passes each AppEventProto to get() and receives its nested proto or null.
 */
package com.solveren.contracts.android.events.app

import com.solveren.contracts.android.events.app.calorie_settings.CalorieSettingsActivityLevelUpdatedProto
import kotlin.reflect.KProperty1

val calorieSettingsActivityLevelUpdated: KProperty1<AppEventProto, CalorieSettingsActivityLevelUpdatedProto?>
  get() = com.solveren.contracts.android.events.app.AppEventProto::calorieSettingsActivityLevelUpdated
