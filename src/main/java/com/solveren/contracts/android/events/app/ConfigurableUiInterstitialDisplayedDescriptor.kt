/*
 * Returns a bound reference to the AppEventProto companion descriptor; the getter recreates the
 * reference on every access.
 */
package com.solveren.contracts.android.events.app

import pbandk.MessageDescriptor
import kotlin.reflect.KProperty0

val configurableUiInterstitialDisplayedDescriptor: KProperty0<MessageDescriptor<*>>
  get() = com.solveren.contracts.android.events.app.AppEventProto.Companion::descriptor
