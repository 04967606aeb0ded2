/*
 * Property reference that reads the String packageName from an SHealthAttributionDataProto
 * receiver.
 */
package com.solveren.contracts.android.backend.user_logging

import kotlin.jvm.internal.PropertyReference1Impl

internal object SHealthAttributionDataProtoPackageNameReference : PropertyReference1Impl(AttributionDataProto.SHealthAttributionDataProto::class.java, "packageName", "getPackageName()Ljava/lang/String;", 0) {
    public override fun get(receiver: Any?): Any? {
        // The cast must succeed before packageName is read, so receivers of other types throw.
        val ref: AttributionDataProto.SHealthAttributionDataProto = receiver as AttributionDataProto.SHealthAttributionDataProto
        return ref.packageName
    }
}
