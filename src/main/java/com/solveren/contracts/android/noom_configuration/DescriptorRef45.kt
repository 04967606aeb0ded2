/*
 * Bound property reference to ConfigProto.Companion's descriptor; get casts the stored receiver,
 * so another receiver type throws ClassCastException.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference0Impl

internal class DescriptorRef45(receiver: Any?) :
    PropertyReference0Impl(receiver, ConfigProto.Companion::class.java, "descriptor", "getDescriptor()Lpbandk/MessageDescriptor;", 0) {
    override fun get(): Any? = (receiver as ConfigProto.Companion).descriptor
}
