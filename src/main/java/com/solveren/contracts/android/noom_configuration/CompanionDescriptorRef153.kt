/*
 * Bound property reference, one instance per receiver, returning the pbandk message descriptor of
 * that companion.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference0Impl

internal class CompanionDescriptorRef153(receiver: Any?) : PropertyReference0Impl(
    receiver,
    NoomConfigProto.Companion::class.java,
    "descriptor",
    "getDescriptor()Lpbandk/MessageDescriptor;",
    0,
) {
    /**
     * Throws if the stored receiver is not the companion.
     */
    override fun get(): Any? = (receiver as NoomConfigProto.Companion).descriptor
}
