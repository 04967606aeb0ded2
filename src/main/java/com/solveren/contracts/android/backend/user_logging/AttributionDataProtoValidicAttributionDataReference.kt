/*
 * Property reference that reads validicAttributionData, a ValidicAttributionDataProto, from an
 * AttributionDataProto receiver.
 */
package com.solveren.contracts.android.backend.user_logging

import kotlin.jvm.internal.PropertyReference1Impl

internal object AttributionDataProtoValidicAttributionDataReference : PropertyReference1Impl(AttributionDataProto::class.java, "validicAttributionData", "getValidicAttributionData()Lcom/solveren/contracts/android/backend/user_logging/AttributionDataProto\$ValidicAttributionDataProto;", 0) {
    /**
     * A null receiver or one of another type throws at the cast before any read.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as AttributionDataProto).validicAttributionData
    }
}
