/*
 * Property reference that reads healthConnectAttributionData, a HealthConnectAttributionDataProto,
 * from an AttributionDataProto receiver.
 */
package com.solveren.contracts.android.backend.user_logging

import kotlin.jvm.internal.PropertyReference1Impl

internal object AttributionDataProtoHealthConnectAttributionDataReference : PropertyReference1Impl(AttributionDataProto::class.java, "healthConnectAttributionData", "getHealthConnectAttributionData()Lcom/solveren/contracts/android/backend/user_logging/AttributionDataProto\$HealthConnectAttributionDataProto;", 0) {
    /**
     * The result is returned as Any?, so callers must cast it back to
     * HealthConnectAttributionDataProto themselves.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as AttributionDataProto).healthConnectAttributionData
    }
}
