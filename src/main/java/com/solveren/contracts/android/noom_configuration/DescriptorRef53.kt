/*
 * Bound property reference returning the descriptor of ConfigProto.Companion; get casts the stored
 * receiver, throwing ClassCastException for other types.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference0Impl

internal class DescriptorRef53(receiver: Any?) :
    PropertyReference0Impl(receiver, ConfigProto.Companion::class.java, "descriptor", "getDescriptor()Lpbandk/MessageDescriptor;", 0) {
    override fun get(): Any? = (receiver as ConfigProto.Companion).descriptor
}
