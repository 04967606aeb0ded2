/*
 * Bound property reference to ConfigProto.Companion's descriptor; the receiver passed at
 * construction is cast in get and must be that companion.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference0Impl

internal class DescriptorRef7(receiver: Any?) :
    PropertyReference0Impl(receiver, ConfigProto.Companion::class.java, "descriptor", "getDescriptor()Lpbandk/MessageDescriptor;", 0) {
    override fun get(): Any? = (receiver as ConfigProto.Companion).descriptor
}
