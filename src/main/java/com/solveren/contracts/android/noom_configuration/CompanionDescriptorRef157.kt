/*
 * Bound property reference that reads the companion's pbandk message descriptor from the receiver
 * given at construction.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference0Impl

internal class CompanionDescriptorRef157(receiver: Any?) : PropertyReference0Impl(
    receiver,
    NoomConfigProto.Companion::class.java,
    "descriptor",
    "getDescriptor()Lpbandk/MessageDescriptor;",
    0,
) {
    /**
     * Each call casts the stored receiver, and a mismatch throws.
     */
    override fun get(): Any? = (receiver as NoomConfigProto.Companion).descriptor
}
