/*
 * Property reference that reads the String uuid from a ValdidicV2AttributionDataProto receiver.
 */
package com.solveren.contracts.android.backend.user_logging

import kotlin.jvm.internal.PropertyReference1Impl

internal object ValdidicV2AttributionDataProtoUuidReference : PropertyReference1Impl(AttributionDataProto.ValdidicV2AttributionDataProto::class.java, "uuid", "getUuid()Ljava/lang/String;", 0) {
    public override fun get(receiver: Any?): Any? {
        // Only ValdidicV2AttributionDataProto receivers pass the cast; ValidicAttributionDataProto
        // or SHealthAttributionDataProto receivers throw.
        val ref: AttributionDataProto.ValdidicV2AttributionDataProto = receiver as AttributionDataProto.ValdidicV2AttributionDataProto
        return ref.uuid
    }
}
