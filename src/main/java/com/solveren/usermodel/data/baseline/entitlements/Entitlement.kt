/*
 * Decodes an EntitlementProto into an Entitlement. Enum fields become the Kotlin enums, timestamps
 * become Instant and the locale becomes a Locale. The whole decode is wrapped so that any failure
 * yields null.
 */
package com.solveren.usermodel.data.baseline.entitlements

import com.solveren.contracts.android.usermodel.baselined.entitlements.EntitlementProto
import com.solveren.usermodel.data.common.LocaleProtoDecoder
import com.solveren.usermodel.data.common.ProtoDecodable
import com.solveren.usermodel.data.common.WinbackUserStatus
import java.time.Instant
import java.util.Locale

/**
 * The two day counts are copied from the proto as they come and are not derived from the
 * activation times in this code.
 */
data class Entitlement(
    /**
     * Required.
     */
    val type: EntitlementType,

    /**
     * Required.
     */
    val name: EntitlementName,

    /**
     * Optional.
     */
    val version: String?,

    /**
     * Optional.
     */
    val firstActivatedTime: Instant?,

    /**
     * Optional.
     */
    val locale: Locale?,

    /**
     * Optional.
     */
    val winbackStatus: WinbackUserStatus?,

    /**
     * Optional.
     */
    val lastActivatedTime: Instant?,

    /**
     * Optional.
     */
    val daysSinceFirstActivated: Int?,

    /**
     * Optional.
     */
    val daysSinceLastActivated: Int?
) {

    companion object : ProtoDecodable<Entitlement?, EntitlementProto> {
        override fun fromProto(proto: EntitlementProto): Entitlement? {
            // Any exception thrown while building, for instance by one of the enum or locale
            // decoders, is caught here. The entire entitlement then becomes null, not only the
            // failing field.
            return runCatching {
                // Each timestamp keeps only its seconds field, so a value of 1700000000 seconds
                // becomes Instant.ofEpochSecond(1700000000). An absent timestamp, locale or
                // winback status stays null, and its decoder is not called.
                Entitlement(
                    type = EntitlementType.fromProtoEnum(
                        proto.entitlementType
                    ),
                    name = EntitlementName.fromProtoEnum(
                        proto.name
                    ),
                    version = proto.version,
                    firstActivatedTime = proto.firstActivatedTime?.let { timestamp ->
                        Instant.ofEpochSecond(timestamp.seconds)
                    },
                    locale = proto.locale?.let { locale ->
                        LocaleProtoDecoder.fromProto(
                            proto = locale
                        )
                    },
                    winbackStatus = proto.winbackStatus?.let { winbackUserStatus ->
                        WinbackUserStatus.fromProtoEnum(
                            winbackUserStatus
                        )
                    },
                    lastActivatedTime = proto.lastActivatedTime?.let { timestamp ->
                        Instant.ofEpochSecond(timestamp.seconds)
                    },
                    daysSinceFirstActivated = proto.daysSinceFirstActivated,
                    daysSinceLastActivated = proto.daysSinceLastActivated
                )
            }.getOrNull()
        }
    }
}
