/*
 * Property reference that reads the String appVersion from a NoomAppAttributionDataProto receiver.
 */
package com.solveren.contracts.android.backend.user_logging

import kotlin.jvm.internal.PropertyReference1Impl

internal object NoomAppAttributionDataProtoAppVersionReference : PropertyReference1Impl(AttributionDataProto.NoomAppAttributionDataProto::class.java, "appVersion", "getAppVersion()Ljava/lang/String;", 0) {
    public override fun get(receiver: Any?): Any? {
        // The cast runs first, so a wrong or null receiver throws before appVersion is read.
        val ref: AttributionDataProto.NoomAppAttributionDataProto = receiver as AttributionDataProto.NoomAppAttributionDataProto
        return ref.appVersion
    }
}
