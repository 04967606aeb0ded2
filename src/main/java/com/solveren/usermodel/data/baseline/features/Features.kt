/*
 * Holds the optional per-feature sections of a user's baseline and converts them to and from
 * FeaturesProto. Every section is a nullable value that defaults to null, so a Features built with
 * no arguments encodes to a proto with all these sections unset. toProto and the companion's
 * fromProto map the same seventeen sections one to one. Each delegates to the section type's own
 * conversion, and a null on either side stays null. A new section must be added in the
 * constructor, in toProto and in fromProto alike, or it is lost on one leg of the conversion.
 */
package com.solveren.usermodel.data.baseline.features

import com.solveren.contracts.android.usermodel.baselined.features.FeaturesProto
import com.solveren.usermodel.data.baseline.BaselineTrait
import com.solveren.usermodel.data.baseline.features.coaching.Coaching
import com.solveren.usermodel.data.baseline.features.coaching.fromProto as coachingFromProto
import com.solveren.usermodel.data.baseline.features.configurableUiState.ConfigurableUiState
import com.solveren.usermodel.data.baseline.features.foodlogging.FoodLogging
import com.solveren.usermodel.data.baseline.features.kickstart.Kickstart
import com.solveren.usermodel.data.baseline.features.medicationCompanion.MedicationCompanion
import com.solveren.usermodel.data.baseline.features.nx1.NX1Migration
import com.solveren.usermodel.data.baseline.features.nx1.PersonalizedToolsConfig
import com.solveren.usermodel.data.baseline.features.nx1.UserCapabilities
import com.solveren.usermodel.data.baseline.features.premium.branding.PremiumBranding
import com.solveren.usermodel.data.baseline.features.premium.mealplan.PremiumMealPlan
import com.solveren.usermodel.data.baseline.features.premium.workoutplan.PremiumWorkoutPlan
import com.solveren.usermodel.data.baseline.features.sustainabilityPhase.SustainabilityPhaseState
import com.solveren.usermodel.data.baseline.features.taskgeneration.TaskGeneration
import com.solveren.usermodel.data.baseline.features.telehealth.TelehealthObgynProgram
import com.solveren.usermodel.data.baseline.features.telehealth.TelehealthProgram
import com.solveren.usermodel.data.baseline.features.treatday.TreatDayUsages
import com.solveren.usermodel.data.common.ProtoDecodable
import com.solveren.usermodel.data.common.ProtoEncodable

/**
 * Three sections have different names on the proto side: userTools is toolsState, nx1Migration is
 * nxMigration, and telehealthProgramObgyn is telehealthObgynProgram. As a data class, two Features
 * are equal when all seventeen sections are equal, with null matching only null.
 */
data class Features(
    val premiumMealPlan: PremiumMealPlan? = null,
    val premiumWorkoutPlan: PremiumWorkoutPlan? = null,
    val premiumBranding: PremiumBranding? = null,
    val treatDayUsages: TreatDayUsages? = null,
    val weightMode: WeightMode? = null,
    val taskGeneration: TaskGeneration? = null,
    val userCapabilities: UserCapabilities? = null,
    val userTools: PersonalizedToolsConfig? = null,
    val sustainabilityPhaseState: SustainabilityPhaseState? = null,
    val nx1Migration: NX1Migration? = null,
    val kickstart: Kickstart? = null,
    val foodLogging: FoodLogging? = null,
    val telehealthProgram: TelehealthProgram? = null,
    val configurableUiState: ConfigurableUiState? = null,
    val medicationCompanion: MedicationCompanion? = null,
    val coaching: Coaching? = null,
    val telehealthProgramObgyn: TelehealthObgynProgram? = null,
) : BaselineTrait<FeaturesProto>, ProtoEncodable<FeaturesProto> {
    // Fields not listed here keep the proto's defaults.
    override fun toProto(): FeaturesProto =
        FeaturesProto(
            premiumMealPlan = premiumMealPlan?.toProto(),
            premiumWorkoutPlan = premiumWorkoutPlan?.toProto(),
            premiumBranding = premiumBranding?.toProto(),
            treatDayUsages = treatDayUsages?.toProto(),
            taskGeneration = taskGeneration?.toProto(),
            weightMode = weightMode?.toProto(),
            userCapabilities = userCapabilities?.toProto(),
            toolsState = userTools?.toProto(),
            telehealthProgram = telehealthProgram?.toProto(),
            sustainabilityPhaseState = sustainabilityPhaseState?.toProto(),
            nxMigration = nx1Migration?.toProto(),
            kickstart = kickstart?.toProto(),
            foodLogging = foodLogging?.toProto(),
            configurableUiState = configurableUiState?.toProto(),
            medicationCompanion = medicationCompanion?.toProto(),
            coaching = coaching?.toProto(),
            telehealthObgynProgram = telehealthProgramObgyn?.toProto(),
        )

    /**
     * Acts as the decoder through the ProtoDecodable contract, so callers write
     * Features.fromProto(proto) with no instance in hand, and the encode and decode logic for this
     * type stays side by side.
     */
    companion object : ProtoDecodable<Features, FeaturesProto> {
        // A section is decoded only when the proto holds it. Otherwise ?.let skips the call and
        // leaves the field null, so a proto with none of these sections decodes to a value equal
        // to Features().
        override fun fromProto(proto: FeaturesProto): Features {
            // The arguments are named, so their order here, which differs from the constructor's,
            // has no effect. Coaching is decoded through an extension function imported under the
            // alias coachingFromProto, which keeps that call apart from this companion's own
            // fromProto.
            return Features(
                premiumMealPlan = proto.premiumMealPlan?.let(PremiumMealPlan::fromProto),
                premiumWorkoutPlan = proto.premiumWorkoutPlan?.let(PremiumWorkoutPlan::fromProto),
                premiumBranding = proto.premiumBranding?.let(PremiumBranding::fromProto),
                treatDayUsages = proto.treatDayUsages?.let(TreatDayUsages::fromProto),
                weightMode = proto.weightMode?.let(WeightMode::fromProto),
                taskGeneration = proto.taskGeneration?.let(TaskGeneration::fromProto),
                userCapabilities = proto.userCapabilities?.let(UserCapabilities::fromProto),
                userTools = proto.toolsState?.let(PersonalizedToolsConfig::fromProto),
                sustainabilityPhaseState = proto.sustainabilityPhaseState?.let(SustainabilityPhaseState::fromProto),
                nx1Migration = proto.nxMigration?.let(NX1Migration::fromProto),
                kickstart = proto.kickstart?.let(Kickstart::fromProto),
                foodLogging = proto.foodLogging?.let(FoodLogging::fromProto),
                configurableUiState = proto.configurableUiState?.let(ConfigurableUiState::fromProto),
                medicationCompanion = proto.medicationCompanion?.let(MedicationCompanion::fromProto),
                coaching = proto.coaching?.coachingFromProto(),
                telehealthProgram = proto.telehealthProgram?.let(TelehealthProgram::fromProto),
                telehealthProgramObgyn = proto.telehealthObgynProgram?.let(TelehealthObgynProgram::fromProto),
            )
        }
    }
}
