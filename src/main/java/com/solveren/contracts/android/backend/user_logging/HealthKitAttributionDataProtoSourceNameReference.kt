/*
 * Property reference that reads the String sourceName from a HealthKitAttributionDataProto
 * receiver.
 */
package com.solveren.contracts.android.backend.user_logging

import kotlin.jvm.internal.PropertyReference1Impl

internal object HealthKitAttributionDataProtoSourceNameReference : PropertyReference1Impl(AttributionDataProto.HealthKitAttributionDataProto::class.java, "sourceName", "getSourceName()Ljava/lang/String;", 0) {
    /**
     * Shares the sourceName name with the GoogleFit reference but only accepts
     * HealthKitAttributionDataProto receivers.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as AttributionDataProto.HealthKitAttributionDataProto).sourceName
    }
}
