/*
 * Returns a bound reference to the AppEventProto companion descriptor; get() returns the
 * MessageDescriptor without needing any event instance.
 */
package com.solveren.contracts.android.events.app

import pbandk.MessageDescriptor
import kotlin.reflect.KProperty0

val toolbeltActivityFeedbackSubmittedDescriptor: KProperty0<MessageDescriptor<*>>
  get() = com.solveren.contracts.android.events.app.AppEventProto.Companion::descriptor
