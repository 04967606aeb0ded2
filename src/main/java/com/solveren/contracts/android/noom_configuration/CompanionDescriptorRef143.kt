/*
 * Bound property reference whose get takes no argument and reads the descriptor of the companion
 * it was built with.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference0Impl

internal class CompanionDescriptorRef143(receiver: Any?) : PropertyReference0Impl(
    receiver,
    NoomConfigProto.Companion::class.java,
    "descriptor",
    "getDescriptor()Lpbandk/MessageDescriptor;",
    0,
) {
    /**
     * A receiver that is not that companion throws here.
     */
    override fun get(): Any? = (receiver as NoomConfigProto.Companion).descriptor
}
