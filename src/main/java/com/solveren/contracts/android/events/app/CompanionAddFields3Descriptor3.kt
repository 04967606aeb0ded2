/*
 * Exposes AppEventProto.Companion.descriptor as a bound Kotlin property reference over the
 * receiver passed in.
 */
package com.solveren.contracts.android.events.app

import kotlin.jvm.internal.PropertyReference0Impl

internal class CompanionAddFields3Descriptor3(
    receiver: Any?,
) : PropertyReference0Impl(receiver, AppEventProto.Companion::class.java, "descriptor",
    "getDescriptor()Lpbandk/MessageDescriptor;", 0) {
    /**
     * A receiver of any other type makes the cast throw.
     */
    override fun get(): Any? = (receiver as AppEventProto.Companion).descriptor
}
