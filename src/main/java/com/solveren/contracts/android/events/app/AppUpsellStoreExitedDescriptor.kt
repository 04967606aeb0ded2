/*
 * Returns a bound reference to AppEventProto's companion descriptor; calling get() yields the
 * pbandk MessageDescriptor.
 */
package com.solveren.contracts.android.events.app

import pbandk.MessageDescriptor
import kotlin.reflect.KProperty0

val appUpsellStoreExitedDescriptor: KProperty0<MessageDescriptor<*>>
  get() = com.solveren.contracts.android.events.app.AppEventProto.Companion::descriptor
