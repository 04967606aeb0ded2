/*
 * Bound property reference that fixes its receiver when constructed and returns that companion's
 * pbandk message descriptor.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference0Impl

internal class CompanionDescriptorRef147(receiver: Any?) : PropertyReference0Impl(
    receiver,
    NoomConfigProto.Companion::class.java,
    "descriptor",
    "getDescriptor()Lpbandk/MessageDescriptor;",
    0,
) {
    /**
     * Null or foreign receivers throw when cast.
     */
    override fun get(): Any? = (receiver as NoomConfigProto.Companion).descriptor
}
