/*
 * Bound property reference holding one receiver, read as the companion to return its pbandk
 * message descriptor.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference0Impl

internal class CompanionDescriptorRef133(receiver: Any?) : PropertyReference0Impl(
    receiver,
    NoomConfigProto.Companion::class.java,
    "descriptor",
    "getDescriptor()Lpbandk/MessageDescriptor;",
    0,
) {
    /**
     * The cast happens on each call, so a wrong receiver fails only when get runs.
     */
    override fun get(): Any? = (receiver as NoomConfigProto.Companion).descriptor
}
