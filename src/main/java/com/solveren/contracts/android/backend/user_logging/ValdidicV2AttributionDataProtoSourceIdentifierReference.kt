/*
 * Property reference that reads the String sourceIdentifier from a ValdidicV2AttributionDataProto
 * receiver.
 */
package com.solveren.contracts.android.backend.user_logging

import kotlin.jvm.internal.PropertyReference1Impl

internal object ValdidicV2AttributionDataProtoSourceIdentifierReference : PropertyReference1Impl(AttributionDataProto.ValdidicV2AttributionDataProto::class.java, "sourceIdentifier", "getSourceIdentifier()Ljava/lang/String;", 0) {
    public override fun get(receiver: Any?): Any? {
        // Casts to ValdidicV2AttributionDataProto, so a NoomAppAttributionDataProto receiver,
        // which also has sourceIdentifier, throws here.
        val ref: AttributionDataProto.ValdidicV2AttributionDataProto = receiver as AttributionDataProto.ValdidicV2AttributionDataProto
        return ref.sourceIdentifier
    }
}
