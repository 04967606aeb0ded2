/*
 * Returns a bound reference to the AppEventProto companion's descriptor, rebuilt on each getter
 * access and read with get().
 */
package com.solveren.contracts.android.events.app

import pbandk.MessageDescriptor
import kotlin.reflect.KProperty0

val futureMeAnalysisErrorViewedDescriptor: KProperty0<MessageDescriptor<*>>
  get() = com.solveren.contracts.android.events.app.AppEventProto.Companion::descriptor
