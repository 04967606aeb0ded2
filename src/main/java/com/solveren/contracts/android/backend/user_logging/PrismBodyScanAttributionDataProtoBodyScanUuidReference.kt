/*
 * Property reference that reads the String bodyScanUuid from a PrismBodyScanAttributionDataProto
 * receiver.
 */
package com.solveren.contracts.android.backend.user_logging

import kotlin.jvm.internal.PropertyReference1Impl

internal object PrismBodyScanAttributionDataProtoBodyScanUuidReference : PropertyReference1Impl(AttributionDataProto.PrismBodyScanAttributionDataProto::class.java, "bodyScanUuid", "getBodyScanUuid()Ljava/lang/String;", 0) {
    public override fun get(receiver: Any?): Any? {
        // Casting first means a null or wrongly typed receiver throws before bodyScanUuid is read.
        val ref: AttributionDataProto.PrismBodyScanAttributionDataProto = receiver as AttributionDataProto.PrismBodyScanAttributionDataProto
        return ref.bodyScanUuid
    }
}
