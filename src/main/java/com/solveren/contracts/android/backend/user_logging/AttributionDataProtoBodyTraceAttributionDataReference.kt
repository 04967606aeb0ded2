/*
 * Property reference that reads bodyTraceAttributionData from an AttributionDataProto receiver.
 */
package com.solveren.contracts.android.backend.user_logging

import kotlin.jvm.internal.PropertyReference1Impl

internal object AttributionDataProtoBodyTraceAttributionDataReference : PropertyReference1Impl(AttributionDataProto::class.java, "bodyTraceAttributionData", "getBodyTraceAttributionData()Lcom/solveren/contracts/android/backend/user_logging/AttributionDataProto\$BodyTraceAttributionDataProto;", 0) {
    /**
     * A receiver that is null or not an AttributionDataProto makes the cast throw instead of
     * returning null.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as AttributionDataProto).bodyTraceAttributionData
    }
}
