/*
 * Property reference that reads os, an OperatingSystemProto.Value, from a
 * NoomAppAttributionDataProto receiver.
 */
package com.solveren.contracts.android.backend.user_logging

import kotlin.jvm.internal.PropertyReference1Impl

internal object NoomAppAttributionDataProtoOsReference : PropertyReference1Impl(AttributionDataProto.NoomAppAttributionDataProto::class.java, "os", "getOs()Lcom/solveren/contracts/android/usermodel/baselined/devices/OperatingSystemProto\$Value;", 0) {
    public override fun get(receiver: Any?): Any? {
        // The cast must succeed before os is read; any other receiver, null included, throws here.
        val ref: AttributionDataProto.NoomAppAttributionDataProto = receiver as AttributionDataProto.NoomAppAttributionDataProto
        return ref.os
    }
}
