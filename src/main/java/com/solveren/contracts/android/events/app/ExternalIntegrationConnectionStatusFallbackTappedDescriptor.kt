/*
 * Returns a bound reference to AppEventProto.Companion's descriptor, typed as
 * KProperty0<MessageDescriptor<*>> so get() needs no argument.
 */
package com.solveren.contracts.android.events.app

import pbandk.MessageDescriptor
import kotlin.reflect.KProperty0

val externalIntegrationConnectionStatusFallbackTappedDescriptor: KProperty0<MessageDescriptor<*>>
  get() = com.solveren.contracts.android.events.app.AppEventProto.Companion::descriptor
