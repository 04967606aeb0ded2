/*
 * Returns a bound reference to AppEventProto's companion descriptor, typed KProperty0 because it
 * needs no receiver instance.
 */
package com.solveren.contracts.android.events.app

import pbandk.MessageDescriptor
import kotlin.reflect.KProperty0

val courseLibraryViewedEventDescriptor: KProperty0<MessageDescriptor<*>>
  get() = com.solveren.contracts.android.events.app.AppEventProto.Companion::descriptor
