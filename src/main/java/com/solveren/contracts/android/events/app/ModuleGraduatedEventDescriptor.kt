/*
 * Returns a bound reference to the AppEventProto companion descriptor, recreated on each read of
 * this getter.
 */
package com.solveren.contracts.android.events.app

import pbandk.MessageDescriptor
import kotlin.reflect.KProperty0

val moduleGraduatedEventDescriptor: KProperty0<MessageDescriptor<*>>
  get() = com.solveren.contracts.android.events.app.AppEventProto.Companion::descriptor
