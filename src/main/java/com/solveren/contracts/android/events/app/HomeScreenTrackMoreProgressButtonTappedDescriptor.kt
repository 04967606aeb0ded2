/*
 * Returns a bound reference to the AppEventProto companion descriptor, typed KProperty0 so that
 * get() yields the MessageDescriptor directly.
 */
package com.solveren.contracts.android.events.app

import pbandk.MessageDescriptor
import kotlin.reflect.KProperty0

val homeScreenTrackMoreProgressButtonTappedDescriptor: KProperty0<MessageDescriptor<*>>
  get() = com.solveren.contracts.android.events.app.AppEventProto.Companion::descriptor
