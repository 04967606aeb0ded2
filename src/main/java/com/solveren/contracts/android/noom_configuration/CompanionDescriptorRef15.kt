/*
 * Bound property reference to the companion's pbandk message descriptor, using the receiver passed
 * to the constructor.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference0Impl

internal class CompanionDescriptorRef15(receiver: Any?) : PropertyReference0Impl(
    receiver,
    NoomConfigProto.Companion::class.java,
    "descriptor",
    "getDescriptor()Lpbandk/MessageDescriptor;",
    0,
) {
    /**
     * The cast runs on each call, so a bad receiver throws only then.
     */
    override fun get(): Any? = (receiver as NoomConfigProto.Companion).descriptor
}
