/*
 * Returns a bound, public reference to AppEventProto.Companion's descriptor, so get() takes no
 * argument and yields the MessageDescriptor.
 */
package com.solveren.contracts.android.events.app

import pbandk.MessageDescriptor
import kotlin.reflect.KProperty0

public val contentMacroEducationNotNowDescriptor:
    KProperty0<MessageDescriptor<*>>
  get() = com.solveren.contracts.android.events.app.AppEventProto.Companion::descriptor
