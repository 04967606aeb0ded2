/*
 * Returns a bound reference to AppEventProto's companion descriptor; get() takes no argument and
 * returns its pbandk MessageDescriptor.
 */
package com.solveren.contracts.android.events.app

import pbandk.MessageDescriptor
import kotlin.reflect.KProperty0

val medicationHistoryEditLogTappedDescriptor: KProperty0<MessageDescriptor<*>>
  get() = com.solveren.contracts.android.events.app.AppEventProto.Companion::descriptor
