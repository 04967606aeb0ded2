/*
 * Property reference that reads prismBodyScanAttributionData, a PrismBodyScanAttributionDataProto,
 * from an AttributionDataProto receiver.
 */
package com.solveren.contracts.android.backend.user_logging

import kotlin.jvm.internal.PropertyReference1Impl

internal object AttributionDataProtoPrismBodyScanAttributionDataReference : PropertyReference1Impl(AttributionDataProto::class.java, "prismBodyScanAttributionData", "getPrismBodyScanAttributionData()Lcom/solveren/contracts/android/backend/user_logging/AttributionDataProto\$PrismBodyScanAttributionDataProto;", 0) {
    /**
     * Only AttributionDataProto receivers are accepted; null or any other type makes the cast
     * throw.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as AttributionDataProto).prismBodyScanAttributionData
    }
}
