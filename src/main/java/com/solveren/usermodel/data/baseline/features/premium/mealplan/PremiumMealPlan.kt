/*
 * Encodes the meal plan state, including its timestamp and locale, into a protobuf message and
 * decodes it back through the companion. Decoding wraps every step in runCatching, so a missing
 * timestamp, a missing or undecodable locale, or any thrown exception is logged and becomes null
 * rather than propagating.
 */
package com.solveren.usermodel.data.baseline.features.premium.mealplan

import com.solveren.contracts.android.usermodel.baselined.features.PremiumMealPlanProto
import com.solveren.logger.NoomLogger
import com.solveren.usermodel.data.common.LocaleProtoDecoder
import com.solveren.usermodel.data.common.ProtoDecodable
import com.solveren.usermodel.data.common.ProtoEncodable
import com.solveren.usermodel.data.common.toProto
import com.solveren.util.toProto
import java.time.Instant
import java.util.Locale

data class PremiumMealPlan(
    val active: Boolean,
    val eligible: Boolean,
    val lastActive: Instant,
    val configured: Boolean,
    val locale: Locale,
    val slug: String?,
) : ProtoEncodable<PremiumMealPlanProto> {

    override fun toProto(): PremiumMealPlanProto {
        return PremiumMealPlanProto(
            active = active,
            eligible = eligible,
            lastActiveTimestamp = lastActive.toProto(),
            configured = configured,
            locale = locale.toProto(),
            slug = slug
        )
    }

    companion object : ProtoDecodable<PremiumMealPlan?, PremiumMealPlanProto> {
        override fun fromProto(proto: PremiumMealPlanProto): PremiumMealPlan? {
            return runCatching {
                // Missing booleans, here and for configured below, default to false.
                val active = proto.active ?: false
                val eligible = proto.eligible ?: false
                // Only the seconds are read, so the decoded instant has whole-second precision.
                val lastActive = proto.lastActiveTimestamp?.let {
                    Instant.ofEpochSecond(it.seconds)
                } ?: error("[PremiumMealPlan] Missing timestamp for lastActiveTimestamp")
                val configured = proto.configured ?: false
                // If the field is absent or the decoder yields null, decoding stops here.
                val locale = proto.locale?.let { LocaleProtoDecoder.fromProto(it) }
                    ?: error("[PremiumMealPlan] Missing or malformed locale")
                // The slug is optional and copied as is, with no default.
                val slug = proto.slug
                PremiumMealPlan(active, eligible, lastActive, configured, locale, slug)
            }.onFailure { NoomLogger.log(it) }.getOrNull()
        }
    }
}
