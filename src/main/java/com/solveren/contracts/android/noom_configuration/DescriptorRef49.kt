/*
 * Bound property reference to ConfigProto.Companion's descriptor; get casts the bound receiver, so
 * a receiver of another type throws ClassCastException.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference0Impl

internal class DescriptorRef49(receiver: Any?) :
    PropertyReference0Impl(receiver, ConfigProto.Companion::class.java, "descriptor", "getDescriptor()Lpbandk/MessageDescriptor;", 0) {
    override fun get(): Any? = (receiver as ConfigProto.Companion).descriptor
}
