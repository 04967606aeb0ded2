/*
 * Returns a bound reference to AppEventProto.Companion's descriptor, whose get() yields the pbandk
 * MessageDescriptor.
 */
package com.solveren.contracts.android.events.app

import pbandk.MessageDescriptor
import kotlin.reflect.KProperty0

val nutritionHomeBarTappedDescriptor: KProperty0<MessageDescriptor<*>>
  get() = com.solveren.contracts.android.events.app.AppEventProto.Companion::descriptor
