/*
 * Property reference that reads the String uuid from an SHealthAttributionDataProto receiver.
 */
package com.solveren.contracts.android.backend.user_logging

import kotlin.jvm.internal.PropertyReference1Impl

internal object SHealthAttributionDataProtoUuidReference : PropertyReference1Impl(AttributionDataProto.SHealthAttributionDataProto::class.java, "uuid", "getUuid()Ljava/lang/String;", 0) {
    public override fun get(receiver: Any?): Any? {
        // A receiver that is null or not an SHealthAttributionDataProto throws at this cast.
        val ref: AttributionDataProto.SHealthAttributionDataProto = receiver as AttributionDataProto.SHealthAttributionDataProto
        return ref.uuid
    }
}
