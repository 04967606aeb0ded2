/*
 * Maps the premium workout plan between its Kotlin model and proto message, using the FitOn plan
 * conversion for its optional sub-message. Decoding fails the whole record when the timestamp or
 * locale is missing. The error is logged and the caller gets null instead of an exception.
 */
package com.solveren.usermodel.data.baseline.features.premium.workoutplan

import com.solveren.contracts.android.usermodel.baselined.features.PremiumWorkoutPlanProto
import com.solveren.logger.NoomLogger
import com.solveren.usermodel.data.common.LocaleProtoDecoder
import com.solveren.usermodel.data.common.ProtoDecodable
import com.solveren.usermodel.data.common.ProtoEncodable
import com.solveren.usermodel.data.common.toProto
import com.solveren.util.toProto
import java.time.Instant
import java.util.Locale

data class PremiumWorkoutPlan(
    val active: Boolean = false,
    val eligible: Boolean = false,
    val lastActive: Instant,
    val configured: Boolean = false,
    val locale: Locale,
    val url: String? = null,
    val fitOnWorkoutPlan: FitOnWorkoutPlan? = null,
) : ProtoEncodable<PremiumWorkoutPlanProto> {
    override fun toProto(): PremiumWorkoutPlanProto {
        return PremiumWorkoutPlanProto(
            lastActiveTimestamp = lastActive.toProto(),
            locale = locale.toProto(),
            active = active,
            eligible = eligible,
            configured = configured,
            url = url,
            fitonWorkoutPlan = fitOnWorkoutPlan?.toProto()
        )
    }

    /**
     * The result type is nullable, so callers must handle a record that could not be decoded.
     */
    companion object : ProtoDecodable<PremiumWorkoutPlan?, PremiumWorkoutPlanProto> {
        override fun fromProto(proto: PremiumWorkoutPlanProto): PremiumWorkoutPlan? {
            return try {
                // Absent booleans become false, and only the timestamp's seconds field is read, so
                // seconds = 1700000000 gives Instant.ofEpochSecond(1700000000). The locale fails
                // when the field is absent and also when the decoder returns null.
                PremiumWorkoutPlan(
                    active = proto.active ?: false,
                    eligible = proto.eligible ?: false,
                    lastActive = Instant.ofEpochSecond(
                        proto.lastActiveTimestamp?.seconds
                            ?: error("[PremiumMealPlan] Missing timestamp for lastActiveTimestamp")
                    ),
                    configured = proto.configured ?: false,
                    locale = LocaleProtoDecoder.fromProto(
                        proto.locale
                            ?: error("[PremiumMealPlan] Missing or malformed locale")
                    ) ?: error("[PremiumMealPlan] Missing or malformed locale"),
                    url = proto.url,
                    fitOnWorkoutPlan = proto.fitonWorkoutPlan?.let { FitOnWorkoutPlan.fromProto(it) },
                )
            } catch (exception: Throwable) {
                // Catching Throwable means any failure here, including one in the nested FitOn
                // conversion, is logged and turned into null.
                NoomLogger.log(exception)
                null
            }
        }
    }
}
