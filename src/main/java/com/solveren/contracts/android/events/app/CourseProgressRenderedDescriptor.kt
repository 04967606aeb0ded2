/*
 * Returns a bound reference to the AppEventProto companion descriptor; get() returns the pbandk
 * MessageDescriptor.
 */
package com.solveren.contracts.android.events.app

import pbandk.MessageDescriptor
import kotlin.reflect.KProperty0

val courseProgressRenderedDescriptor: KProperty0<MessageDescriptor<*>>
  get() = com.solveren.contracts.android.events.app.AppEventProto.Companion::descriptor
