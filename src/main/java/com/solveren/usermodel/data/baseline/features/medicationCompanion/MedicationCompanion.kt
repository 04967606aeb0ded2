/*
 * Converts the medication companion feature between its domain form and the protobuf contract
 * through a single isomorphism, and wraps it as a user model patch. Writes go through toProto and
 * reads through fromProto. Medication and side effect names travel as enum value names, and any
 * name with no matching enum value is logged and dropped.
 */
package com.solveren.usermodel.data.baseline.features.medicationCompanion

import arrow.optics.PIso
import com.solveren.contracts.android.usermodel.baselined.features.AssessmentProto
import com.solveren.contracts.android.usermodel.baselined.features.MedicationCompanionProto
import com.solveren.contracts.android.usermodel.baselined.features.MedicationTypeEnumProto
import com.solveren.contracts.android.usermodel.baselined.features.OnboardingProto
import com.solveren.contracts.android.usermodel.baselined.features.SideEffectTypeEnumProto
import com.solveren.logger.NoomLogger
import com.solveren.usermodel.data.Baselined
import com.solveren.usermodel.data.UserModel
import com.solveren.usermodel.data.baseline.PatchableBaselineTrait
import com.solveren.usermodel.data.baseline.features.Features
import com.solveren.util.toInstant
import com.solveren.util.toProto
import java.time.Instant

/**
 * Every field is nullable, so an instance can carry only the fields a patch changes; an instance
 * read back through fromProto gets defaults for enabled and for both lists.
 */
data class MedicationCompanion(
    val isEnabled: Boolean? = null,
    val firstEnabledDate: Instant? = null,
    val medicationNames: List<String>? = null,
    val sideEffectNames: List<String>? = null,
    val onboarding: OnboardingState? = null,
) : PatchableBaselineTrait<MedicationCompanionProto> {

    /**
     * Nests this whole object as the medicationCompanion feature of a new UserModel, so the patch
     * names only this feature.
     */
    override fun toUserModelPatch(): UserModel = UserModel(
        baselined = Baselined(
            features = Features(
                medicationCompanion = this
            )
        )
    )

    override fun toProto(): MedicationCompanionProto = protoIso.get(this)

    companion object {
        // get sends no assessment when both name lists are null or empty; if only one list has
        // entries, the other goes as an empty list, e.g. medications [A] with null side effects
        // gives sideEffects []. An OnboardingProto is built even when onboarding is null, with
        // both flags null.
        private val protoIso = PIso<MedicationCompanion, MedicationCompanion, MedicationCompanionProto, MedicationCompanionProto>(
            get = { domain -> MedicationCompanionProto(
                firstEnabledDate = domain.firstEnabledDate?.toProto(),
                assessment = if (domain.medicationNames.isNullOrEmpty() && domain.sideEffectNames.isNullOrEmpty())
                    null
                else
                    AssessmentProto(
                        medications = domain.medicationNames?.mapNotNull { MedicationTypeEnumProto.fromName(it) } ?: listOf(),
                        sideEffects = domain.sideEffectNames?.mapNotNull { SideEffectTypeEnumProto.fromName(it) } ?: listOf()
                    ),
                onboarding = OnboardingProto(
                    introductionViewed = domain.onboarding?.isIntroductionViewed,
                    moduleSwitchPromptViewed = domain.onboarding?.isModuleSwitchPromptViewed
                ),
                enabled = domain.isEnabled
            ) }, // MedicationCompanion -> protobuf
            reverseGet = { proto ->
                MedicationCompanion(
                    isEnabled = proto.enabled ?: false,
                    firstEnabledDate = proto.firstEnabledDate?.toInstant(),
                    medicationNames = proto.assessment?.medications?.mapNotNull { it.value?.name } ?: emptyList(),
                    sideEffectNames = proto.assessment?.sideEffects?.mapNotNull { it.value?.name } ?: emptyList(),
                    onboarding = OnboardingState(
                        isIntroductionViewed = proto.onboarding?.introductionViewed,
                        isModuleSwitchPromptViewed = proto.onboarding?.moduleSwitchPromptViewed
                    )
                )
            } // protobuf -> MedicationCompanion
        )

        // The two directions are not exact inverses: a proto with no enabled flag and no
        // assessment yields isEnabled false and two empty name lists, and onboarding is always a
        // non-null OnboardingState.
        fun fromProto(proto: MedicationCompanionProto) = protoIso.reverseGet(proto)
    }
}

// Helper functions to handle enums
fun MedicationTypeEnumProto.Companion.fromName(name: String): MedicationTypeEnumProto? =
    try {
        // Value.fromName throws IllegalArgumentException for a name with no matching value, which
        // is caught below.
        MedicationTypeEnumProto(MedicationTypeEnumProto.Value.fromName(name))
    } catch (e: IllegalArgumentException) {
        // Logging and returning null lets mapNotNull drop the unknown name, e.g. one known and one
        // unknown name map to a single enum.
        NoomLogger.log(e)
        null
    }

/**
 * Same lookup as the medication helper, applied to side effect names, with the same logging and
 * null result on an unknown name.
 */
fun SideEffectTypeEnumProto.Companion.fromName(name: String): SideEffectTypeEnumProto? {
    try {
        return SideEffectTypeEnumProto(SideEffectTypeEnumProto.Value.fromName(name))
    } catch (e: IllegalArgumentException) {
        NoomLogger.log(e)
        return null
    }
}
