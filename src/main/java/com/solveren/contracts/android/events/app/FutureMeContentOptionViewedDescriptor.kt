/*
 * Returns a bound reference to AppEventProto.Companion's descriptor; because it is bound, get()
 * needs no receiver and returns the MessageDescriptor.
 */
package com.solveren.contracts.android.events.app

import pbandk.MessageDescriptor
import kotlin.reflect.KProperty0

val futureMeContentOptionViewedDescriptor: KProperty0<MessageDescriptor<*>>
  get() = com.solveren.contracts.android.events.app.AppEventProto.Companion::descriptor
