/*
 * Property reference that reads healthKitAttributionData, a HealthKitAttributionDataProto, from an
 * AttributionDataProto receiver.
 */
package com.solveren.contracts.android.backend.user_logging

import kotlin.jvm.internal.PropertyReference1Impl

internal object AttributionDataProtoHealthKitAttributionDataReference : PropertyReference1Impl(AttributionDataProto::class.java, "healthKitAttributionData", "getHealthKitAttributionData()Lcom/solveren/contracts/android/backend/user_logging/AttributionDataProto\$HealthKitAttributionDataProto;", 0) {
    /**
     * Receivers must be AttributionDataProto instances; anything else, null included, throws at
     * the cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as AttributionDataProto).healthKitAttributionData
    }
}
