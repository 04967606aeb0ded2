/*
 * Maps the nullable EntitlementNameProto.Value onto a local enum through an explicit one-to-one
 * table. Any value without a branch, including null, falls back to UNKNOWN and logs a warning.
 */
package com.solveren.usermodel.data.baseline.entitlements

import com.solveren.contracts.android.usermodel.baselined.entitlements.EntitlementNameProto
import com.solveren.logger.NoomLogger
import com.solveren.usermodel.data.baseline.BaselineTrait
import com.solveren.usermodel.data.common.ProtoEnumDecodable

/**
 * UNKNOWN is the only constant here with no matching proto branch in the decoder below.
 */
enum class EntitlementName : BaselineTrait<EntitlementNameProto> {

    /**
     * No branch of fromProtoEnum maps to UNKNOWN directly, so callers see it only for null or
     * unmatched proto values.
     */
    UNKNOWN,
    AGING_AND_METABOLISM,
    HEALTHY_WEIGHT,
    HEALTHY_MIND,
    ANTI_OBESITY,
    DIABETES_PREVENTION,
    DIABETES_MANAGEMENT,
    DIETARY_MANAGEMENT,
    HEALTHY_WEIGHT_LIFE_MODE,
    NOOM_MOOD_CONTROL,
    NOOM_WEIGHT_NOOM_MOOD,
    NOOM_WEIGHT_MAINTENANCE_MODE,
    TELEHEALTH,
    NW_PLUS,
    SUMMIT_NUTRITION,
    PREMIUM_MEAL_PLAN,
    PREMIUM_WORKOUT_PLAN,
    LEGACY,
    CO_MORBIDITY,
    PRE_HYPERTENSION,
    HYPERTENSION,
    BARIATRIC_SURGERY,
    MINFREE,
    GLP1,
    ZUMBA_VIRTUAL_PLUS,
    FREE;

    companion object : ProtoEnumDecodable<EntitlementName, EntitlementNameProto.Value?> {
        override fun fromProtoEnum(proto: EntitlementNameProto.Value?): EntitlementName {
            // Matching is by explicit branch, not by name or ordinal, so the constants above can
            // be reordered freely. A new proto value decodes to UNKNOWN until a branch for it is
            // added here.
            return when (proto) {
                EntitlementNameProto.Value.HEALTHY_WEIGHT -> HEALTHY_WEIGHT
                EntitlementNameProto.Value.HEALTHY_MIND -> HEALTHY_MIND
                EntitlementNameProto.Value.ANTI_OBESITY -> ANTI_OBESITY
                EntitlementNameProto.Value.DIABETES_PREVENTION -> DIABETES_PREVENTION
                EntitlementNameProto.Value.DIABETES_MANAGEMENT -> DIABETES_MANAGEMENT
                EntitlementNameProto.Value.DIETARY_MANAGEMENT -> DIETARY_MANAGEMENT
                EntitlementNameProto.Value.HEALTHY_WEIGHT_LIFE_MODE -> HEALTHY_WEIGHT_LIFE_MODE
                EntitlementNameProto.Value.NOOM_MOOD_CONTROL -> NOOM_MOOD_CONTROL
                EntitlementNameProto.Value.NOOM_WEIGHT_NOOM_MOOD -> NOOM_WEIGHT_NOOM_MOOD
                EntitlementNameProto.Value.TELEHEALTH -> TELEHEALTH
                EntitlementNameProto.Value.NW_PLUS -> NW_PLUS
                EntitlementNameProto.Value.SUMMIT_NUTRITION -> SUMMIT_NUTRITION
                EntitlementNameProto.Value.PREMIUM_MEAL_PLAN -> PREMIUM_MEAL_PLAN
                EntitlementNameProto.Value.PREMIUM_WORKOUT_PLAN -> PREMIUM_WORKOUT_PLAN
                EntitlementNameProto.Value.LEGACY -> LEGACY
                EntitlementNameProto.Value.CO_MORBIDITY -> CO_MORBIDITY
                EntitlementNameProto.Value.PRE_HYPERTENSION -> PRE_HYPERTENSION
                EntitlementNameProto.Value.HYPERTENSION -> HYPERTENSION
                EntitlementNameProto.Value.BARIATRIC_SURGERY -> BARIATRIC_SURGERY
                EntitlementNameProto.Value.MINFREE -> MINFREE
                EntitlementNameProto.Value.NOOM_WEIGHT_MAINTENANCE_MODE -> NOOM_WEIGHT_MAINTENANCE_MODE
                EntitlementNameProto.Value.AGING_AND_METABOLISM -> AGING_AND_METABOLISM
                EntitlementNameProto.Value.GLP1 -> GLP1
                EntitlementNameProto.Value.ZUMBA_VIRTUAL_PLUS -> ZUMBA_VIRTUAL_PLUS
                EntitlementNameProto.Value.FREE -> FREE
                else -> {
                    // Decoding continues after the warning. A null input shows up as "null" in the
                    // message through string interpolation.
                    NoomLogger.w(
                        message = "Unknown EntitlementName value: $proto"
                    )
                    // Returning a constant rather than throwing lets Entitlement.fromProto keep
                    // the rest of the entitlement when the name is unrecognised.
                    UNKNOWN
                }
            }
        }
    }
}
