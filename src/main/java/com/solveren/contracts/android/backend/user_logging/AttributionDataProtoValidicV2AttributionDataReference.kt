/*
 * Property reference that reads validicV2AttributionData, whose getter returns
 * ValdidicV2AttributionDataProto, from an AttributionDataProto receiver.
 */
package com.solveren.contracts.android.backend.user_logging

import kotlin.jvm.internal.PropertyReference1Impl

internal object AttributionDataProtoValidicV2AttributionDataReference : PropertyReference1Impl(AttributionDataProto::class.java, "validicV2AttributionData", "getValidicV2AttributionData()Lcom/solveren/contracts/android/backend/user_logging/AttributionDataProto\$ValdidicV2AttributionDataProto;", 0) {
    /**
     * A null or non-AttributionDataProto receiver makes the cast throw.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as AttributionDataProto).validicV2AttributionData
    }
}
