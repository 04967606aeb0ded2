/*
 * Property reference that reads the String uuid from a ValidicAttributionDataProto receiver.
 */
package com.solveren.contracts.android.backend.user_logging

import kotlin.jvm.internal.PropertyReference1Impl

internal object ValidicAttributionDataProtoUuidReference : PropertyReference1Impl(AttributionDataProto.ValidicAttributionDataProto::class.java, "uuid", "getUuid()Ljava/lang/String;", 0) {
    public override fun get(receiver: Any?): Any? {
        // The cast to ValidicAttributionDataProto rejects null and the other types that also carry
        // a uuid by throwing.
        val ref: AttributionDataProto.ValidicAttributionDataProto = receiver as AttributionDataProto.ValidicAttributionDataProto
        return ref.uuid
    }
}
