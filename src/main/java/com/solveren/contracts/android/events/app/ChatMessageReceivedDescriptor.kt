/*
 * Returns a bound reference to the AppEventProto companion descriptor property; each read of the
 * getter builds a new reference.
 */
package com.solveren.contracts.android.events.app

import pbandk.MessageDescriptor
import kotlin.reflect.KProperty0

val chatMessageReceivedDescriptor: KProperty0<MessageDescriptor<*>>
  get() = com.solveren.contracts.android.events.app.AppEventProto.Companion::descriptor
