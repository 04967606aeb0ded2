/*
 * Bound property reference over one receiver given at construction, reading the companion's pbandk
 * message descriptor.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference0Impl

internal class CompanionDescriptorRef141(receiver: Any?) : PropertyReference0Impl(
    receiver,
    NoomConfigProto.Companion::class.java,
    "descriptor",
    "getDescriptor()Lpbandk/MessageDescriptor;",
    0,
) {
    /**
     * The receiver is cast on every read, and a mismatch throws.
     */
    override fun get(): Any? = (receiver as NoomConfigProto.Companion).descriptor
}
