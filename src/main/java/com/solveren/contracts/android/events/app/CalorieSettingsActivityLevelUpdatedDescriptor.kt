/*
 * Returns a bound reference to the AppEventProto companion's descriptor; get() needs no receiver
 * because the reference is bound.
 */
package com.solveren.contracts.android.events.app

import pbandk.MessageDescriptor
import kotlin.reflect.KProperty0

val calorieSettingsActivityLevelUpdatedDescriptor: KProperty0<MessageDescriptor<*>>
  get() = com.solveren.contracts.android.events.app.AppEventProto.Companion::descriptor
