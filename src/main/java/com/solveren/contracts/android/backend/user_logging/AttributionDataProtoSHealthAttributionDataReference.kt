/*
 * Property reference that reads sHealthAttributionData, an SHealthAttributionDataProto, from an
 * AttributionDataProto receiver.
 */
package com.solveren.contracts.android.backend.user_logging

import kotlin.jvm.internal.PropertyReference1Impl

internal object AttributionDataProtoSHealthAttributionDataReference : PropertyReference1Impl(AttributionDataProto::class.java, "sHealthAttributionData", "getSHealthAttributionData()Lcom/solveren/contracts/android/backend/user_logging/AttributionDataProto\$SHealthAttributionDataProto;", 0) {
    /**
     * The result is typed Any?, so a caller needs its own cast to SHealthAttributionDataProto.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as AttributionDataProto).sHealthAttributionData
    }
}
