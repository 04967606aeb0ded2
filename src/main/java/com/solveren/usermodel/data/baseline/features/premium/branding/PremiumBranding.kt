/*
 * Encodes the branding state into its protobuf message and decodes it back through the companion,
 * which turns any decoding failure into a logged null instead of an exception.
 */
package com.solveren.usermodel.data.baseline.features.premium.branding

import com.solveren.contracts.android.usermodel.baselined.features.PremiumBrandingProto
import com.solveren.logger.NoomLogger
import com.solveren.usermodel.data.common.ProtoDecodable
import com.solveren.usermodel.data.common.ProtoEncodable
import com.solveren.util.toProto
import java.time.Instant

data class PremiumBranding(
    val active: Boolean,
    val eligible: Boolean,
    val lastActive: Instant?,
) : ProtoEncodable<PremiumBrandingProto> {

    override fun toProto(): PremiumBrandingProto {
        return PremiumBrandingProto(
            active = active,
            eligible = eligible,
            lastActiveTimestamp = lastActive?.toProto()
        )
    }

    companion object : ProtoDecodable<PremiumBranding?, PremiumBrandingProto> {
        /**
         * Every exception inside the block, including the error call below, is logged and yields
         * null, so callers must handle a null result.
         */
        override fun fromProto(proto: PremiumBrandingProto): PremiumBranding? =
            runCatching {
                // Absent active or eligible flags default to false rather than failing.
                val active = proto.active ?: false
                val eligible = proto.eligible ?: false
                // Only the seconds field is read, and a missing timestamp fails the whole decode,
                // so a decoded value always has a non-null lastActive.
                val lastActive = proto.lastActiveTimestamp?.let {
                    Instant.ofEpochSecond(it.seconds)
                } ?: error("[PremiumBranding] Missing last active timestamp")
                PremiumBranding(active, eligible, lastActive)
            }.onFailure { NoomLogger.log(it) }.getOrNull()
    }
}
