/*
 * Bound property reference whose receiver is fixed at construction; get returns that receiver's
 * pbandk message descriptor.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference0Impl

internal class CompanionDescriptorRef13(receiver: Any?) : PropertyReference0Impl(
    receiver,
    NoomConfigProto.Companion::class.java,
    "descriptor",
    "getDescriptor()Lpbandk/MessageDescriptor;",
    0,
) {
    /**
     * Throws if the bound receiver is not the message companion.
     */
    override fun get(): Any? = (receiver as NoomConfigProto.Companion).descriptor
}
