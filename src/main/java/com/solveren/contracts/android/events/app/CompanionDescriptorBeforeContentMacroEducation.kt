/*
 * Returns a bound reference to the AppEventProto companion's descriptor, declared public, whose
 * get() returns the pbandk MessageDescriptor.
 */
package com.solveren.contracts.android.events.app

import pbandk.MessageDescriptor
import kotlin.reflect.KProperty0

public val companionDescriptorBeforeContentMacroEducation:
    KProperty0<MessageDescriptor<*>>
  get() = com.solveren.contracts.android.events.app.AppEventProto.Companion::descriptor
