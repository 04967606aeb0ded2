/*
 * Property reference that reads noomAppAttributionData, a NoomAppAttributionDataProto, from an
 * AttributionDataProto receiver.
 */
package com.solveren.contracts.android.backend.user_logging

import kotlin.jvm.internal.PropertyReference1Impl

internal object AttributionDataProtoNoomAppAttributionDataReference : PropertyReference1Impl(AttributionDataProto::class.java, "noomAppAttributionData", "getNoomAppAttributionData()Lcom/solveren/contracts/android/backend/user_logging/AttributionDataProto\$NoomAppAttributionDataProto;", 0) {
    /**
     * Returns the stored value unchanged, while a receiver of the wrong type throws at the cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as AttributionDataProto).noomAppAttributionData
    }
}
