/*
 * Bound property reference that captures a receiver and returns its descriptor, a pbandk
 * MessageDescriptor, when read.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference0Impl

internal class CompanionDescriptorRef137(receiver: Any?) : PropertyReference0Impl(
    receiver,
    NoomConfigProto.Companion::class.java,
    "descriptor",
    "getDescriptor()Lpbandk/MessageDescriptor;",
    0,
) {
    /**
     * A null or non-companion receiver throws at the cast.
     */
    override fun get(): Any? = (receiver as NoomConfigProto.Companion).descriptor
}
