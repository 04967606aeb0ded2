/*
 * Defines the closed set of event payload shapes that Moshi can turn to and from JSON, each as an
 * immutable data class under one sealed parent so a `when` over JsonPayload must cover every
 * variant. `@JsonClass(generateAdapter = true)` has Moshi's code generator build a typed adapter
 * for each class. The enums give their constants lower-camel-case strings through `toString`, and
 * `NoomcoinEarned` reuses `NoomcoinInterstitial.Requirement`, so both events share one requirement
 * vocabulary.
 */
package com.solveren.userevents

import com.squareup.moshi.JsonClass
import java.time.LocalDate
import java.util.UUID

sealed class JsonPayload {
    @JsonClass(generateAdapter = true)
    data class AchievedReadingGoal(
        val durationInSeconds: Int?
    ) : JsonPayload()

    @JsonClass(generateAdapter = true)
    data class Article(
        val contentId: String,
        val durationInSeconds: Int,
        val isCoachAssigned: Boolean,
    ) : JsonPayload()

    /**
     * The same award types are held as nullable fields by `FullNoomcoinEarnedInterstitialSeen` and
     * `NoomcoinEarned`.
     */
    enum class AwardType {
        TreatDayUsage,
        ChallengeCompletion,
        Sharing,
        EvolutionReadingGoal,
        EvolutionMealLogging,
        EvolutionWeighIn,
        EvolutionSteps,
        EvolutionWater,
        EvolutionExercise,
        OnboardingBoost,
        MedicationTracker;

        /**
         * Lower-cases the first letter of each constant name, so `EvolutionWeighIn` becomes
         * "evolutionWeighIn". Adding a constant needs a branch here, or the `when` stops being
         * exhaustive.
         */
        override fun toString(): String = when (this) {
            TreatDayUsage -> "treatDayUsage"
            ChallengeCompletion -> "challengeCompletion"
            Sharing -> "sharing"
            EvolutionReadingGoal -> "evolutionReadingGoal"
            EvolutionMealLogging -> "evolutionMealLogging"
            EvolutionWeighIn -> "evolutionWeighIn"
            EvolutionSteps -> "evolutionSteps"
            EvolutionWater -> "evolutionWater"
            EvolutionExercise -> "evolutionExercise"
            OnboardingBoost -> "onboardingBoost"
            MedicationTracker -> "medicationTracker"
        }
    }

    @JsonClass(generateAdapter = true)
    data class CapabilityUnlockedInterstitialSeen(
        val capability: UserCapability
    ) : JsonPayload()

    @JsonClass(generateAdapter = true)
    data class FullNoomcoinEarnedInterstitialSeen(
        val awardType: AwardType?
    ) : JsonPayload()

    /**
     * If `metRequirements` is left out, it defaults to an empty set, so an award with no met
     * requirements needs no empty collection from the caller.
     */
    @JsonClass(generateAdapter = true)
    data class NoomcoinEarned(
        val amount: Int,
        val metRequirements: Set<NoomcoinInterstitial.Requirement> = emptySet(),
        val awardType: AwardType?,
    ) : JsonPayload()

    @JsonClass(generateAdapter = true)
    data class NoomcoinInterstitial(
        val metRequirements: Set<Requirement>,
        val isFullCoin: Boolean?,
    ) : JsonPayload() {
        /**
         * Held in a Set, so each requirement is counted at most once per payload.
         */
        enum class Requirement {
            WeighedIn,
            MealLoggingDayFinished,
            ReadGoalAchieved,
            MoveFinished,
            LoggedMood,
            LoggedStress,
            LoggedWater,
            NoomcoinEarningArticlesRead
        }
    }

    @JsonClass(generateAdapter = true)
    data class NoomcoinReward(
        val name: String,
        val goal: Int,
        val target: Int,
        val total: Int,
    ) : JsonPayload()

    @JsonClass(generateAdapter = true)
    data class ProgramModuleChoice(
        val taskDate: LocalDate,
        val moduleId: String,
        val programUuid: UUID,
    ) : JsonPayload()

    /**
     * Matches `ProgramModuleChoice`, but `moduleId` may be null here and `contentId` and
     * `groupIndex` also name the item within the program.
     */
    @JsonClass(generateAdapter = true)
    data class ProgramProgress(
        val taskDate: LocalDate,
        val moduleId: String?,
        val contentId: String,
        val groupIndex: Int,
        val programUuid: UUID,
    ) : JsonPayload()

    @JsonClass(generateAdapter = true)
    data class StreakLength(
        val streakLength: Int
    ) : JsonPayload()

    @JsonClass(generateAdapter = true)
    data class TreatDayCreditEarned(
        val amount: Int
    ) : JsonPayload()

    @JsonClass(generateAdapter = true)
    data class TreatDayInterstitialSeen(
        val type: TreatDayInterstitialType
    ) : JsonPayload()

    enum class TreatDayInterstitialType {
        CreditEarned,
        Upcoming,
        NoomcoinEarned,
        RetroactiveTreatDay,
        FeatureUnlocked;

        /**
         * Only three strings differ from their constant names: `Upcoming` gives
         * "scheduledTomorrow", `NoomcoinEarned` gives "welcomeBack" and `FeatureUnlocked` gives
         * "treatDayUnlocked". A rename must keep these strings.
         */
        override fun toString(): String = when (this) {
            CreditEarned -> "creditEarned"
            Upcoming -> "scheduledTomorrow"
            NoomcoinEarned -> "welcomeBack"
            RetroactiveTreatDay -> "retroactiveTreatDay"
            FeatureUnlocked -> "treatDayUnlocked"
        }
    }

    enum class UserCapability {
        TreatDayUsage,
        ToolPinning,
        ModuleSelection,
        NoomcoinRequirementsEditing;

        /**
         * Each constant maps to its name with the first letter lower-cased, for example
         * `ToolPinning` to "toolPinning".
         */
        override fun toString(): String = when (this) {
            TreatDayUsage -> "treatDayUsage"
            ToolPinning -> "toolPinning"
            ModuleSelection -> "moduleSelection"
            NoomcoinRequirementsEditing -> "noomcoinRequirementsEditing"
        }
    }
}
