/*
 * Defines a protobuf message, built on the pbandk runtime, whose content is one optional choice
 * among 68 enum-valued cases, plus a map of unknown fields. The single property userSegment holds
 * the chosen case as one subclass of the sealed UserSegment. Each case has a read-only getter that
 * casts userSegment and yields that case's enum value or null, so at most one getter is non-null
 * at a time. The companion's descriptor lists one field descriptor per case, and each descriptor
 * reads its value through that getter. Decoding is handed to decodeWithImpl, merging to
 * protoMergeImpl, and the encoded size comes from the pbandk default and is cached per instance.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export

/**
 * As a data class, equals, hashCode and copy cover both userSegment and unknownFields. A null
 * userSegment means no case is set, so UserSegmentProto() is the empty message that
 * defaultInstance holds. unknownFields maps a field number to a pbandk.UnknownField and defaults
 * to an empty map, so a message built in code carries none unless they are passed in.
 */
@Export
@Suppress("RUNTIME_ANNOTATION_NOT_SUPPORTED")
public data class UserSegmentProto(
    public val userSegment: UserSegment<*>? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Sealed, so the 68 nested subclasses below are the only cases, and a when over them can be
     * exhaustive. Each subclass passes its enum value up to pbandk.Message.OneOf, which exposes it
     * as value; that is what every getter reads. T is the case's own enum type, so value stays
     * typed after the safe casts in the getters.
     */
    public sealed class UserSegment<T>(value: T) : pbandk.Message.OneOf<T>(value) {
        /**
         * Case for field 1, read back by planFocus. The no-argument form stores
         * PlanFocusEnumProto.Value.fromValue(0), and that still counts as a set case: planFocus
         * then returns the zero-numbered value instead of null, unlike a message whose userSegment
         * is null.
         */
        public class PlanFocus(
            planFocus: com.solveren.contracts.android.content.personalization.PlanFocusEnumProto.Value = com.solveren.contracts.android.content.personalization.PlanFocusEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.PlanFocusEnumProto.Value>(planFocus)

        /**
         * Case for field 2, read by weightLossExperience. Built with no argument, it holds
         * WeightLossExperienceEnumProto.Value.fromValue(0) and still counts as the chosen case.
         */
        public class WeightLossExperience(
            weightLossExperience: com.solveren.contracts.android.content.personalization.WeightLossExperienceEnumProto.Value = com.solveren.contracts.android.content.personalization.WeightLossExperienceEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.WeightLossExperienceEnumProto.Value>(weightLossExperience)

        /**
         * Case for field 3, read by currentLifestyle. It is a separate case from
         * CurrentLifestyleEvaluationRaw at field 65, so a message carries one or the other, never
         * both.
         */
        public class CurrentLifestyle(
            currentLifestyle: com.solveren.contracts.android.content.personalization.CurrentLifestyleEnumProto.Value = com.solveren.contracts.android.content.personalization.CurrentLifestyleEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.CurrentLifestyleEnumProto.Value>(currentLifestyle)

        /**
         * Case for field 4, read by confidence. It is distinct from PlanConfidenceRaw at field 63;
         * as oneof cases, the two exclude each other within one message.
         */
        public class Confidence(
            confidence: com.solveren.contracts.android.content.personalization.ConfidenceEnumProto.Value = com.solveren.contracts.android.content.personalization.ConfidenceEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.ConfidenceEnumProto.Value>(confidence)

        /**
         * Case for field 5, read by weightLossMotivation. Its value type,
         * WeightLossMotivationEnumProto.Value, is unrelated to the MotivationLevel type at field
         * 11.
         */
        public class WeightLossMotivation(
            weightLossMotivation: com.solveren.contracts.android.content.personalization.WeightLossMotivationEnumProto.Value = com.solveren.contracts.android.content.personalization.WeightLossMotivationEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.WeightLossMotivationEnumProto.Value>(weightLossMotivation)

        /**
         * Case for field 6, read by busyness. The case at field 37 carries a differently typed
         * enum under a similar name, and only one of the two can be held.
         */
        public class Busyness(
            busyness: com.solveren.contracts.android.content.personalization.BusynessEnumProto.Value = com.solveren.contracts.android.content.personalization.BusynessEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.BusynessEnumProto.Value>(busyness)

        /**
         * Case for field 7, read by frequentAlcohol. The default argument puts
         * FrequentAlcoholEnumProto.Value.fromValue(0) into OneOf.value.
         */
        public class FrequentAlcohol(
            frequentAlcohol: com.solveren.contracts.android.content.personalization.FrequentAlcoholEnumProto.Value = com.solveren.contracts.android.content.personalization.FrequentAlcoholEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.FrequentAlcoholEnumProto.Value>(frequentAlcohol)

        /**
         * Case for field 8, read by weightLossReason. Wrapping a value here makes every other case
         * getter on the holding message return null.
         */
        public class WeightLossReason(
            weightLossReason: com.solveren.contracts.android.content.personalization.WeightLossReasonEnumProto.Value = com.solveren.contracts.android.content.personalization.WeightLossReasonEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.WeightLossReasonEnumProto.Value>(weightLossReason)

        /**
         * Case for field 9, read by physicalActivityInterest. Whatever
         * PhysicalActivityInterestEnumProto.Value is passed is stored as is, with no check in this
         * constructor.
         */
        public class PhysicalActivityInterest(
            physicalActivityInterest: com.solveren.contracts.android.content.personalization.PhysicalActivityInterestEnumProto.Value = com.solveren.contracts.android.content.personalization.PhysicalActivityInterestEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.PhysicalActivityInterestEnumProto.Value>(physicalActivityInterest)

        /**
         * Case for field 10, read by eatingSchedule. For example,
         * UserSegmentProto(UserSegment.EatingSchedule(v)) yields v from eatingSchedule and null
         * from snackTiming at field 17.
         */
        public class EatingSchedule(
            eatingSchedule: com.solveren.contracts.android.content.personalization.EatingScheduleEnumProto.Value = com.solveren.contracts.android.content.personalization.EatingScheduleEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.EatingScheduleEnumProto.Value>(eatingSchedule)

        /**
         * Case for field 11, read by motivationLevel. Its MotivationLevelEnumProto.Value is passed
         * straight to OneOf without conversion.
         */
        public class MotivationLevel(
            motivationLevel: com.solveren.contracts.android.content.personalization.MotivationLevelEnumProto.Value = com.solveren.contracts.android.content.personalization.MotivationLevelEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.MotivationLevelEnumProto.Value>(motivationLevel)

        /**
         * Case for field 12, read by healthStatus. Because of the zero default, HealthStatus() and
         * HealthStatus(HealthStatusEnumProto.Value.fromValue(0)) hold the same value.
         */
        public class HealthStatus(
            healthStatus: com.solveren.contracts.android.content.personalization.HealthStatusEnumProto.Value = com.solveren.contracts.android.content.personalization.HealthStatusEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.HealthStatusEnumProto.Value>(healthStatus)

        /**
         * Case for field 13, read by location. It carries only a LocationEnumProto.Value, not any
         * coordinates or platform location object.
         */
        public class Location(
            location: com.solveren.contracts.android.content.personalization.LocationEnumProto.Value = com.solveren.contracts.android.content.personalization.LocationEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.LocationEnumProto.Value>(location)

        /**
         * Case for field 14, read by ageRange. AgeRangeEnumProto.Value is a different type from
         * the enum of the age-named case at field 35.
         */
        public class AgeRange(
            ageRange: com.solveren.contracts.android.content.personalization.AgeRangeEnumProto.Value = com.solveren.contracts.android.content.personalization.AgeRangeEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.AgeRangeEnumProto.Value>(ageRange)

        /**
         * Case for field 15, read by interestInMood. message.copy(userSegment =
         * UserSegment.InterestInMood(v)) replaces whatever case the message held and keeps its
         * unknownFields.
         */
        public class InterestInMood(
            interestInMood: com.solveren.contracts.android.content.personalization.InterestInMoodEnumProto.Value = com.solveren.contracts.android.content.personalization.InterestInMoodEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.InterestInMoodEnumProto.Value>(interestInMood)

        /**
         * Case for field 16, read by physicalLimitations. The constructor parameter is not
         * declared as a property, so the value is reachable only through OneOf.value or the
         * getter.
         */
        public class PhysicalLimitations(
            physicalLimitations: com.solveren.contracts.android.content.personalization.PhysicalLimitationsEnumProto.Value = com.solveren.contracts.android.content.personalization.PhysicalLimitationsEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.PhysicalLimitationsEnumProto.Value>(physicalLimitations)

        /**
         * Case for field 17, read by snackTiming. It is a distinct case from SnackTrigger at field
         * 19, and each has its own enum type.
         */
        public class SnackTiming(
            snackTiming: com.solveren.contracts.android.content.personalization.SnackTimingEnumProto.Value = com.solveren.contracts.android.content.personalization.SnackTimingEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.SnackTimingEnumProto.Value>(snackTiming)

        /**
         * Case for field 18, read by weightShame. Its default value,
         * WeightShameEnumProto.Value.fromValue(0), is held as a set case.
         */
        public class WeightShame(
            weightShame: com.solveren.contracts.android.content.personalization.WeightShameEnumProto.Value = com.solveren.contracts.android.content.personalization.WeightShameEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.WeightShameEnumProto.Value>(weightShame)

        /**
         * Case for field 19, read by snackTrigger. Despite the similar name, it and SnackTiming
         * never appear together in one message.
         */
        public class SnackTrigger(
            snackTrigger: com.solveren.contracts.android.content.personalization.SnackTriggerEnumProto.Value = com.solveren.contracts.android.content.personalization.SnackTriggerEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.SnackTriggerEnumProto.Value>(snackTrigger)

        /**
         * Case for field 20, read by gender. It is separate from Sex at field 21, so a single
         * message states at most one of the two.
         */
        public class Gender(
            gender: com.solveren.contracts.android.content.personalization.GenderEnumProto.Value = com.solveren.contracts.android.content.personalization.GenderEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.GenderEnumProto.Value>(gender)

        /**
         * Case for field 21, read by sex. SexEnumProto.Value and GenderEnumProto.Value are
         * different types, so a value cannot be moved between the two cases without mapping it.
         */
        public class Sex(
            sex: com.solveren.contracts.android.content.personalization.SexEnumProto.Value = com.solveren.contracts.android.content.personalization.SexEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.SexEnumProto.Value>(sex)

        /**
         * Case for field 22, read by cbtKnowledge. Construction with no argument stores
         * CbtKnowledgeEnumProto.Value.fromValue(0).
         */
        public class CbtKnowledge(
            cbtKnowledge: com.solveren.contracts.android.content.personalization.CbtKnowledgeEnumProto.Value = com.solveren.contracts.android.content.personalization.CbtKnowledgeEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.CbtKnowledgeEnumProto.Value>(cbtKnowledge)

        /**
         * Case for field 23, read by mealPrep. Like every case here it is a final class, which
         * keeps the safe casts in the getters mutually exclusive.
         */
        public class MealPrep(
            mealPrep: com.solveren.contracts.android.content.personalization.MealPrepEnumProto.Value = com.solveren.contracts.android.content.personalization.MealPrepEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.MealPrepEnumProto.Value>(mealPrep)

        /**
         * Case for field 24, read by timeSinceIdealWeight. Its value is an entry of
         * TimeSinceIdealWeightEnumProto.Value, not a time quantity.
         */
        public class TimeSinceIdealWeight(
            timeSinceIdealWeight: com.solveren.contracts.android.content.personalization.TimeSinceIdealWeightEnumProto.Value = com.solveren.contracts.android.content.personalization.TimeSinceIdealWeightEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.TimeSinceIdealWeightEnumProto.Value>(timeSinceIdealWeight)

        /**
         * Case for field 25, read by scale. A separate, differently typed case exists at field 55,
         * and the two exclude each other.
         */
        public class Scale(
            scale: com.solveren.contracts.android.content.personalization.ScaleEnumProto.Value = com.solveren.contracts.android.content.personalization.ScaleEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.ScaleEnumProto.Value>(scale)

        /**
         * Case for field 26, read by stressed. Other stress-named cases sit at fields 32, 34, 41,
         * 51 and 62, and each is a separate oneof choice.
         */
        public class Stressed(
            stressed: com.solveren.contracts.android.content.personalization.StressedEnumProto.Value = com.solveren.contracts.android.content.personalization.StressedEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.StressedEnumProto.Value>(stressed)

        /**
         * Case for field 27, read by mentalHealthInterest. Its default is
         * MentalHealthInterestEnumProto.Value.fromValue(0).
         */
        public class MentalHealthInterest(
            mentalHealthInterest: com.solveren.contracts.android.content.personalization.MentalHealthInterestEnumProto.Value = com.solveren.contracts.android.content.personalization.MentalHealthInterestEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.MentalHealthInterestEnumProto.Value>(mentalHealthInterest)

        /**
         * Case for field 28, read by dietaryRestrictions. It holds one enum entry, so a message
         * states a single DietaryRestrictionsEnumProto.Value, not a set of them.
         */
        public class DietaryRestrictions(
            dietaryRestrictions: com.solveren.contracts.android.content.personalization.DietaryRestrictionsEnumProto.Value = com.solveren.contracts.android.content.personalization.DietaryRestrictionsEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.DietaryRestrictionsEnumProto.Value>(dietaryRestrictions)

        /**
         * Case for field 29, read by pace. PaceRaw at field 64 is a different case with its own
         * enum, and setting one leaves the other's getter null.
         */
        public class Pace(
            pace: com.solveren.contracts.android.content.personalization.PaceEnumProto.Value = com.solveren.contracts.android.content.personalization.PaceEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.PaceEnumProto.Value>(pace)

        /**
         * Case for field 30, read by anySegment. Despite the name, it is an ordinary single case
         * with its own AnySegmentEnumProto.Value and excludes all others like the rest.
         */
        public class AnySegment(
            anySegment: com.solveren.contracts.android.content.personalization.AnySegmentEnumProto.Value = com.solveren.contracts.android.content.personalization.AnySegmentEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.AnySegmentEnumProto.Value>(anySegment)

        /**
         * Case for field 31, read by proactivity. ProactivityEnumProto.Value.fromValue(0) is
         * stored when no argument is given.
         */
        public class Proactivity(
            proactivity: com.solveren.contracts.android.content.personalization.ProactivityEnumProto.Value = com.solveren.contracts.android.content.personalization.ProactivityEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.ProactivityEnumProto.Value>(proactivity)

        /**
         * Case for field 32, read by stressIdentity. Its StressIdentityEnumProto.Value is handed
         * to OneOf as value.
         */
        public class StressIdentity(
            stressIdentity: com.solveren.contracts.android.content.personalization.StressIdentityEnumProto.Value = com.solveren.contracts.android.content.personalization.StressIdentityEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.StressIdentityEnumProto.Value>(stressIdentity)

        /**
         * Case for field 33, read by taskAbility. The value is held exactly as passed, with no
         * range check in this class.
         */
        public class TaskAbility(
            taskAbility: com.solveren.contracts.android.content.personalization.TaskAbilityEnumProto.Value = com.solveren.contracts.android.content.personalization.TaskAbilityEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.TaskAbilityEnumProto.Value>(taskAbility)

        /**
         * Case for field 34, read by timeSinceStress. Like field 24, it stores an enum entry
         * rather than a time amount.
         */
        public class TimeSinceStress(
            timeSinceStress: com.solveren.contracts.android.content.personalization.TimeSinceStressEnumProto.Value = com.solveren.contracts.android.content.personalization.TimeSinceStressEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.TimeSinceStressEnumProto.Value>(timeSinceStress)

        /**
         * Case for field 35, read by the getter of the same name. Its enum type differs from
         * AgeRangeEnumProto.Value at field 14, so the two age cases are not interchangeable.
         */
        public class AgeForNoomMood(
            ageForNoomMood: com.solveren.contracts.android.content.personalization.AgeForNoomMoodEnumProto.Value = com.solveren.contracts.android.content.personalization.AgeForNoomMoodEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.AgeForNoomMoodEnumProto.Value>(ageForNoomMood)

        /**
         * Case for field 36, read by biggestConcern. Its default is
         * BiggestConcernEnumProto.Value.fromValue(0).
         */
        public class BiggestConcern(
            biggestConcern: com.solveren.contracts.android.content.personalization.BiggestConcernEnumProto.Value = com.solveren.contracts.android.content.personalization.BiggestConcernEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.BiggestConcernEnumProto.Value>(biggestConcern)

        /**
         * Case for field 37, read by its like-named getter. It and Busyness at field 6 wrap
         * different enum types.
         */
        public class BusynessNoomMood(
            busynessNoomMood: com.solveren.contracts.android.content.personalization.BusynessNoomMoodEnumProto.Value = com.solveren.contracts.android.content.personalization.BusynessNoomMoodEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.BusynessNoomMoodEnumProto.Value>(busynessNoomMood)

        /**
         * Case for field 38, read by currentHappiness. Holding it makes the message's other 67
         * case getters return null.
         */
        public class CurrentHappiness(
            currentHappiness: com.solveren.contracts.android.content.personalization.CurrentHappinessEnumProto.Value = com.solveren.contracts.android.content.personalization.CurrentHappinessEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.CurrentHappinessEnumProto.Value>(currentHappiness)

        /**
         * Case for field 39, read by currentSupport. It is kept apart from HumanSupport at field
         * 42.
         */
        public class CurrentSupport(
            currentSupport: com.solveren.contracts.android.content.personalization.CurrentSupportEnumProto.Value = com.solveren.contracts.android.content.personalization.CurrentSupportEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.CurrentSupportEnumProto.Value>(currentSupport)

        /**
         * Case for field 40, read by distraction. The DistractionEnumProto.Value is stored
         * unchanged.
         */
        public class Distraction(
            distraction: com.solveren.contracts.android.content.personalization.DistractionEnumProto.Value = com.solveren.contracts.android.content.personalization.DistractionEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.DistractionEnumProto.Value>(distraction)

        /**
         * Case for field 41, read by frequencyStress. It is one of the stress-named cases noted at
         * field 26.
         */
        public class FrequencyStress(
            frequencyStress: com.solveren.contracts.android.content.personalization.FrequencyStressEnumProto.Value = com.solveren.contracts.android.content.personalization.FrequencyStressEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.FrequencyStressEnumProto.Value>(frequencyStress)

        /**
         * Case for field 42, read by humanSupport. It is separate from CurrentSupport at field 39,
         * and each has its own enum.
         */
        public class HumanSupport(
            humanSupport: com.solveren.contracts.android.content.personalization.HumanSupportEnumProto.Value = com.solveren.contracts.android.content.personalization.HumanSupportEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.HumanSupportEnumProto.Value>(humanSupport)

        /**
         * Case for field 43, read by impactPresence. Its default is
         * ImpactPresenceEnumProto.Value.fromValue(0).
         */
        public class ImpactPresence(
            impactPresence: com.solveren.contracts.android.content.personalization.ImpactPresenceEnumProto.Value = com.solveren.contracts.android.content.personalization.ImpactPresenceEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.ImpactPresenceEnumProto.Value>(impactPresence)

        /**
         * Case for field 44, read by lifeChallenges. It holds a single enum entry despite the
         * plural name.
         */
        public class LifeChallenges(
            lifeChallenges: com.solveren.contracts.android.content.personalization.LifeChallengesEnumProto.Value = com.solveren.contracts.android.content.personalization.LifeChallengesEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.LifeChallengesEnumProto.Value>(lifeChallenges)

        /**
         * Case for field 45, read by mainGoal. The value is stored as OneOf.value and read back
         * through a safe cast.
         */
        public class MainGoal(
            mainGoal: com.solveren.contracts.android.content.personalization.MainGoalEnumProto.Value = com.solveren.contracts.android.content.personalization.MainGoalEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.MainGoalEnumProto.Value>(mainGoal)

        /**
         * Case for field 46, read by its like-named getter. It differs in type from
         * MotivationLevel at field 11 and WeightLossMotivation at field 5.
         */
        public class MotivationForNoomMood(
            motivationForNoomMood: com.solveren.contracts.android.content.personalization.MotivationForNoomMoodEnumProto.Value = com.solveren.contracts.android.content.personalization.MotivationForNoomMoodEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.MotivationForNoomMoodEnumProto.Value>(motivationForNoomMood)

        /**
         * Case for field 47, read by positiveCopingSkills. It holds a single enum entry, not a
         * list.
         */
        public class PositiveCopingSkills(
            positiveCopingSkills: com.solveren.contracts.android.content.personalization.PositiveCopingSkillsEnumProto.Value = com.solveren.contracts.android.content.personalization.PositiveCopingSkillsEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.PositiveCopingSkillsEnumProto.Value>(positiveCopingSkills)

        /**
         * Case for field 48, read by positiveInterest. Its default is
         * PositiveInterestEnumProto.Value.fromValue(0).
         */
        public class PositiveInterest(
            positiveInterest: com.solveren.contracts.android.content.personalization.PositiveInterestEnumProto.Value = com.solveren.contracts.android.content.personalization.PositiveInterestEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.PositiveInterestEnumProto.Value>(positiveInterest)

        /**
         * Case for field 49, read by sleepChallenge. Its enum type is used by no other case in
         * this message.
         */
        public class SleepChallenge(
            sleepChallenge: com.solveren.contracts.android.content.personalization.SleepChallengeEnumProto.Value = com.solveren.contracts.android.content.personalization.SleepChallengeEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.SleepChallengeEnumProto.Value>(sleepChallenge)

        /**
         * Case for field 50, read by thoughtSpirals. The value is kept exactly as passed.
         */
        public class ThoughtSpirals(
            thoughtSpirals: com.solveren.contracts.android.content.personalization.ThoughtSpiralsEnumProto.Value = com.solveren.contracts.android.content.personalization.ThoughtSpiralsEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.ThoughtSpiralsEnumProto.Value>(thoughtSpirals)

        /**
         * Case for field 51, read by understandStress. It is another of the stress-named cases
         * listed at field 26.
         */
        public class UnderstandStress(
            understandStress: com.solveren.contracts.android.content.personalization.UnderstandStressEnumProto.Value = com.solveren.contracts.android.content.personalization.UnderstandStressEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.UnderstandStressEnumProto.Value>(understandStress)

        /**
         * Case for field 52, read by its like-named getter. Field 54 is a separate case with a
         * combined name, and holding this case does not set it.
         */
        public class CoursePackNwPlus(
            coursePackNwPlus: com.solveren.contracts.android.content.personalization.CoursePackNwPlusEnumProto.Value = com.solveren.contracts.android.content.personalization.CoursePackNwPlusEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.CoursePackNwPlusEnumProto.Value>(coursePackNwPlus)

        /**
         * Case for field 53, read by its like-named getter. It is independent of fields 52 and 54,
         * since each is its own case.
         */
        public class CoursePackSummitNutrition(
            coursePackSummitNutrition: com.solveren.contracts.android.content.personalization.CoursePackSummitNutritionEnumProto.Value = com.solveren.contracts.android.content.personalization.CoursePackSummitNutritionEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.CoursePackSummitNutritionEnumProto.Value>(coursePackSummitNutrition)

        /**
         * Case for field 54. Holding it does not make the getters for fields 52 or 53 non-null,
         * because each getter matches only its own class.
         */
        public class CoursePackNwPlusOrSummitNutrition(
            coursePackNwPlusOrSummitNutrition: com.solveren.contracts.android.content.personalization.CoursePackNwPlusOrSummitNutritionEnumProto.Value = com.solveren.contracts.android.content.personalization.CoursePackNwPlusOrSummitNutritionEnumProto.Value.fromValue(
                0
            )
        ) :
            UserSegment<com.solveren.contracts.android.content.personalization.CoursePackNwPlusOrSummitNutritionEnumProto.Value>(coursePackNwPlusOrSummitNutrition)

        /**
         * Case for field 55, read by its like-named getter. It differs in type from Scale at field
         * 25.
         */
        public class WithingsScale(
            withingsScale: com.solveren.contracts.android.content.personalization.WithingsScaleEnumProto.Value = com.solveren.contracts.android.content.personalization.WithingsScaleEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.WithingsScaleEnumProto.Value>(withingsScale)

        /**
         * Case for field 56, read by b2bLead. Its default is B2bLeadEnumProto.Value.fromValue(0).
         */
        public class B2bLead(
            b2bLead: com.solveren.contracts.android.content.personalization.B2bLeadEnumProto.Value = com.solveren.contracts.android.content.personalization.B2bLeadEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.B2bLeadEnumProto.Value>(b2bLead)

        /**
         * Case for field 57, read by premiumWorkoutPlan. It stores an enum entry, not any plan
         * contents.
         */
        public class PremiumWorkoutPlan(
            premiumWorkoutPlan: com.solveren.contracts.android.content.personalization.PremiumWorkoutPlanEnumProto.Value = com.solveren.contracts.android.content.personalization.PremiumWorkoutPlanEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.PremiumWorkoutPlanEnumProto.Value>(premiumWorkoutPlan)

        /**
         * Case for field 58, read by employedFullTime. The value is an enum rather than a Boolean,
         * so it can hold as many answers as that enum defines.
         */
        public class EmployedFullTime(
            employedFullTime: com.solveren.contracts.android.content.personalization.EmployedFullTimeEnumProto.Value = com.solveren.contracts.android.content.personalization.EmployedFullTimeEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.EmployedFullTimeEnumProto.Value>(employedFullTime)

        /**
         * Case for field 59, read by eatingServing. Its descriptor entry spells the name
         * eating_serving, while the getter and jsonName use camel case.
         */
        public class EatingServing(
            eatingServing: com.solveren.contracts.android.content.personalization.EatingServingEnumProto.Value = com.solveren.contracts.android.content.personalization.EatingServingEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.EatingServingEnumProto.Value>(eatingServing)

        /**
         * Case for field 60, read by shortTermSuccess. Its descriptor name is spelled
         * short_term_success.
         */
        public class ShortTermSuccess(
            shortTermSuccess: com.solveren.contracts.android.content.personalization.ShortTermSuccessEnumProto.Value = com.solveren.contracts.android.content.personalization.ShortTermSuccessEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.ShortTermSuccessEnumProto.Value>(shortTermSuccess)

        /**
         * Case for field 61, read by cognitiveMotivation. It is another motivation-named case,
         * distinct in type from those at fields 5, 11 and 46.
         */
        public class CognitiveMotivation(
            cognitiveMotivation: com.solveren.contracts.android.content.personalization.CognitiveMotivationEnumProto.Value = com.solveren.contracts.android.content.personalization.CognitiveMotivationEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.CognitiveMotivationEnumProto.Value>(cognitiveMotivation)

        /**
         * Case for field 62, read by weighStress. It is spelled weigh, not weight, in the class,
         * the getter and the descriptor alike.
         */
        public class WeighStress(
            weighStress: com.solveren.contracts.android.content.personalization.WeighStressEnumProto.Value = com.solveren.contracts.android.content.personalization.WeighStressEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.WeighStressEnumProto.Value>(weighStress)

        /**
         * Case for field 63, read by planConfidenceRaw. This Raw-suffixed case is separate from
         * Confidence at field 4, with its own enum type.
         */
        public class PlanConfidenceRaw(
            planConfidenceRaw: com.solveren.contracts.android.content.personalization.PlanConfidenceRawEnumProto.Value = com.solveren.contracts.android.content.personalization.PlanConfidenceRawEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.PlanConfidenceRawEnumProto.Value>(planConfidenceRaw)

        /**
         * Case for field 64, read by paceRaw. It is separate from Pace at field 29 and has a
         * different enum type.
         */
        public class PaceRaw(
            paceRaw: com.solveren.contracts.android.content.personalization.PaceRawEnumProto.Value = com.solveren.contracts.android.content.personalization.PaceRawEnumProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.PaceRawEnumProto.Value>(paceRaw)

        /**
         * Case for field 65, read by currentLifestyleEvaluationRaw. It is separate from
         * CurrentLifestyle at field 3.
         */
        public class CurrentLifestyleEvaluationRaw(
            currentLifestyleEvaluationRaw: com.solveren.contracts.android.content.personalization.CurrentLifestyleEvaluationRawEnumProto.Value = com.solveren.contracts.android.content.personalization.CurrentLifestyleEvaluationRawEnumProto.Value.fromValue(
                0
            )
        ) :
            UserSegment<com.solveren.contracts.android.content.personalization.CurrentLifestyleEvaluationRawEnumProto.Value>(currentLifestyleEvaluationRaw)

        /**
         * Case for field 66, read by menstruates. Unlike the earlier cases, its type is
         * MenstruatesProto.Value, with no Enum in the name, but it is used in the same way.
         */
        public class Menstruates(
            menstruates: com.solveren.contracts.android.content.personalization.MenstruatesProto.Value = com.solveren.contracts.android.content.personalization.MenstruatesProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.MenstruatesProto.Value>(menstruates)

        /**
         * Case for field 67, read by isPostMenopause. It wraps IsPostMenopauseProto.Value, an enum
         * rather than a Boolean despite the is prefix.
         */
        public class IsPostMenopause(
            isPostMenopause: com.solveren.contracts.android.content.personalization.IsPostMenopauseProto.Value = com.solveren.contracts.android.content.personalization.IsPostMenopauseProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.IsPostMenopauseProto.Value>(isPostMenopause)

        /**
         * Last case, field 68, read by menopause. MenopauseProto.Value is a different type from
         * the one at field 67, so the two cases carry independent answers.
         */
        public class Menopause(
            menopause: com.solveren.contracts.android.content.personalization.MenopauseProto.Value = com.solveren.contracts.android.content.personalization.MenopauseProto.Value.fromValue(
                0
            )
        ) : UserSegment<com.solveren.contracts.android.content.personalization.MenopauseProto.Value>(menopause)
    }

    /**
     * Merge operator required by pbandk.Message. It hands other, which may be null, to
     * protoMergeImpl and returns the result typed as UserSegmentProto. Since userSegment is a val,
     * the receiver's own case is never reassigned by this call.
     */
    public override operator fun plus(other: pbandk.Message?): UserSegmentProto = protoMergeImpl(other)

    /**
     * The safe cast yields the PlanFocus case or null, and ?.value unwraps it. The result is null
     * when userSegment is null or holds any other case. With UserSegment.PlanFocus() it is
     * fromValue(0), not null.
     */
    public val planFocus: com.solveren.contracts.android.content.personalization.PlanFocusEnumProto.Value?
        get() = (userSegment as? UserSegment.PlanFocus)?.value

    /**
     * Null unless userSegment is a WeightLossExperience case. For example, a message holding
     * UserSegment.Confidence(v) returns null here and v from confidence.
     */
    public val weightLossExperience: com.solveren.contracts.android.content.personalization.WeightLossExperienceEnumProto.Value?
        get() = (userSegment as? UserSegment.WeightLossExperience)?.value

    /**
     * A message holding the field-65 case still yields null here, because the cast matches only
     * the CurrentLifestyle class.
     */
    public val currentLifestyle: com.solveren.contracts.android.content.personalization.CurrentLifestyleEnumProto.Value?
        get() = (userSegment as? UserSegment.CurrentLifestyle)?.value

    /**
     * Yields the Confidence value or null, and serves as the value accessor of the field-4
     * descriptor.
     */
    public val confidence: com.solveren.contracts.android.content.personalization.ConfidenceEnumProto.Value?
        get() = (userSegment as? UserSegment.Confidence)?.value

    /**
     * Null for every case except WeightLossMotivation, including the other motivation-named cases.
     */
    public val weightLossMotivation: com.solveren.contracts.android.content.personalization.WeightLossMotivationEnumProto.Value?
        get() = (userSegment as? UserSegment.WeightLossMotivation)?.value

    /**
     * Non-null only for the field-6 case; a message holding the field-37 case gives null here.
     */
    public val busyness: com.solveren.contracts.android.content.personalization.BusynessEnumProto.Value?
        get() = (userSegment as? UserSegment.Busyness)?.value

    /**
     * Recomputed from userSegment on every access; nothing is cached between reads.
     */
    public val frequentAlcohol: com.solveren.contracts.android.content.personalization.FrequentAlcoholEnumProto.Value?
        get() = (userSegment as? UserSegment.FrequentAlcohol)?.value

    /**
     * Yields the WeightLossReason value, or null when no case or another case is set.
     */
    public val weightLossReason: com.solveren.contracts.android.content.personalization.WeightLossReasonEnumProto.Value?
        get() = (userSegment as? UserSegment.WeightLossReason)?.value

    /**
     * Callers can test this for null to learn whether the field-9 case is the one held.
     */
    public val physicalActivityInterest: com.solveren.contracts.android.content.personalization.PhysicalActivityInterestEnumProto.Value?
        get() = (userSegment as? UserSegment.PhysicalActivityInterest)?.value

    /**
     * For UserProto-style checks, a null here means eatingSchedule is not the chosen case; it does
     * not mean the value is zero, since a zero value still comes back non-null.
     */
    public val eatingSchedule: com.solveren.contracts.android.content.personalization.EatingScheduleEnumProto.Value?
        get() = (userSegment as? UserSegment.EatingSchedule)?.value

    /**
     * Null unless the field-11 case is held, whatever value any other case carries.
     */
    public val motivationLevel: com.solveren.contracts.android.content.personalization.MotivationLevelEnumProto.Value?
        get() = (userSegment as? UserSegment.MotivationLevel)?.value

    /**
     * Yields the HealthStatus value or null; the field-12 descriptor reads it.
     */
    public val healthStatus: com.solveren.contracts.android.content.personalization.HealthStatusEnumProto.Value?
        get() = (userSegment as? UserSegment.HealthStatus)?.value

    /**
     * Non-null only when userSegment is the Location case from field 13.
     */
    public val location: com.solveren.contracts.android.content.personalization.LocationEnumProto.Value?
        get() = (userSegment as? UserSegment.Location)?.value

    /**
     * Yields the AgeRange value; a message holding the field-35 case gives null here.
     */
    public val ageRange: com.solveren.contracts.android.content.personalization.AgeRangeEnumProto.Value?
        get() = (userSegment as? UserSegment.AgeRange)?.value

    /**
     * Null for a default message, because defaultInstance has no case set.
     */
    public val interestInMood: com.solveren.contracts.android.content.personalization.InterestInMoodEnumProto.Value?
        get() = (userSegment as? UserSegment.InterestInMood)?.value

    /**
     * Yields the PhysicalLimitations value or null; the cast never throws, even for a mismatched
     * case.
     */
    public val physicalLimitations: com.solveren.contracts.android.content.personalization.PhysicalLimitationsEnumProto.Value?
        get() = (userSegment as? UserSegment.PhysicalLimitations)?.value

    /**
     * With userSegment = UserSegment.SnackTrigger(v), this returns null and snackTrigger returns
     * v.
     */
    public val snackTiming: com.solveren.contracts.android.content.personalization.SnackTimingEnumProto.Value?
        get() = (userSegment as? UserSegment.SnackTiming)?.value

    /**
     * Yields the WeightShame value or null; it is read by the field-18 descriptor.
     */
    public val weightShame: com.solveren.contracts.android.content.personalization.WeightShameEnumProto.Value?
        get() = (userSegment as? UserSegment.WeightShame)?.value

    /**
     * Null unless the field-19 case is held.
     */
    public val snackTrigger: com.solveren.contracts.android.content.personalization.SnackTriggerEnumProto.Value?
        get() = (userSegment as? UserSegment.SnackTrigger)?.value

    /**
     * Yields the Gender value only; a message holding the Sex case returns null here.
     */
    public val gender: com.solveren.contracts.android.content.personalization.GenderEnumProto.Value?
        get() = (userSegment as? UserSegment.Gender)?.value

    /**
     * Yields the Sex value only; a message holding the Gender case returns null here.
     */
    public val sex: com.solveren.contracts.android.content.personalization.SexEnumProto.Value?
        get() = (userSegment as? UserSegment.Sex)?.value

    /**
     * Non-null only for the CbtKnowledge case from field 22.
     */
    public val cbtKnowledge: com.solveren.contracts.android.content.personalization.CbtKnowledgeEnumProto.Value?
        get() = (userSegment as? UserSegment.CbtKnowledge)?.value

    /**
     * Yields the MealPrep value or null, rechecking userSegment on each call.
     */
    public val mealPrep: com.solveren.contracts.android.content.personalization.MealPrepEnumProto.Value?
        get() = (userSegment as? UserSegment.MealPrep)?.value

    /**
     * Null unless the field-24 case is held.
     */
    public val timeSinceIdealWeight: com.solveren.contracts.android.content.personalization.TimeSinceIdealWeightEnumProto.Value?
        get() = (userSegment as? UserSegment.TimeSinceIdealWeight)?.value

    /**
     * Yields the Scale value only; the field-55 case gives null here.
     */
    public val scale: com.solveren.contracts.android.content.personalization.ScaleEnumProto.Value?
        get() = (userSegment as? UserSegment.Scale)?.value

    /**
     * Null unless the Stressed case is held; the other stress-named cases do not match.
     */
    public val stressed: com.solveren.contracts.android.content.personalization.StressedEnumProto.Value?
        get() = (userSegment as? UserSegment.Stressed)?.value

    /**
     * Yields the MentalHealthInterest value or null; it is read by the field-27 descriptor.
     */
    public val mentalHealthInterest: com.solveren.contracts.android.content.personalization.MentalHealthInterestEnumProto.Value?
        get() = (userSegment as? UserSegment.MentalHealthInterest)?.value

    /**
     * Non-null only for the field-28 case.
     */
    public val dietaryRestrictions: com.solveren.contracts.android.content.personalization.DietaryRestrictionsEnumProto.Value?
        get() = (userSegment as? UserSegment.DietaryRestrictions)?.value

    /**
     * Yields the Pace value; a message holding PaceRaw gives null here and its value from paceRaw.
     */
    public val pace: com.solveren.contracts.android.content.personalization.PaceEnumProto.Value?
        get() = (userSegment as? UserSegment.Pace)?.value

    /**
     * Null unless the AnySegment case itself is held; it does not report on other cases.
     */
    public val anySegment: com.solveren.contracts.android.content.personalization.AnySegmentEnumProto.Value?
        get() = (userSegment as? UserSegment.AnySegment)?.value

    /**
     * Yields the Proactivity value or null; it is read by the field-31 descriptor.
     */
    public val proactivity: com.solveren.contracts.android.content.personalization.ProactivityEnumProto.Value?
        get() = (userSegment as? UserSegment.Proactivity)?.value

    /**
     * Non-null only when userSegment is the StressIdentity case.
     */
    public val stressIdentity: com.solveren.contracts.android.content.personalization.StressIdentityEnumProto.Value?
        get() = (userSegment as? UserSegment.StressIdentity)?.value

    /**
     * Yields the TaskAbility value or null.
     */
    public val taskAbility: com.solveren.contracts.android.content.personalization.TaskAbilityEnumProto.Value?
        get() = (userSegment as? UserSegment.TaskAbility)?.value

    /**
     * Null unless the field-34 case is held.
     */
    public val timeSinceStress: com.solveren.contracts.android.content.personalization.TimeSinceStressEnumProto.Value?
        get() = (userSegment as? UserSegment.TimeSinceStress)?.value

    /**
     * Yields the field-35 case value or null; the AgeRange case does not match.
     */
    public val ageForNoomMood: com.solveren.contracts.android.content.personalization.AgeForNoomMoodEnumProto.Value?
        get() = (userSegment as? UserSegment.AgeForNoomMood)?.value

    /**
     * Non-null only for the BiggestConcern case from field 36.
     */
    public val biggestConcern: com.solveren.contracts.android.content.personalization.BiggestConcernEnumProto.Value?
        get() = (userSegment as? UserSegment.BiggestConcern)?.value

    /**
     * Yields the field-37 case value; the Busyness case from field 6 gives null here.
     */
    public val busynessNoomMood: com.solveren.contracts.android.content.personalization.BusynessNoomMoodEnumProto.Value?
        get() = (userSegment as? UserSegment.BusynessNoomMood)?.value

    /**
     * Yields the CurrentHappiness value or null; it is read by the field-38 descriptor.
     */
    public val currentHappiness: com.solveren.contracts.android.content.personalization.CurrentHappinessEnumProto.Value?
        get() = (userSegment as? UserSegment.CurrentHappiness)?.value

    /**
     * Null unless CurrentSupport is held; the HumanSupport case does not match.
     */
    public val currentSupport: com.solveren.contracts.android.content.personalization.CurrentSupportEnumProto.Value?
        get() = (userSegment as? UserSegment.CurrentSupport)?.value

    /**
     * Yields the Distraction value or null.
     */
    public val distraction: com.solveren.contracts.android.content.personalization.DistractionEnumProto.Value?
        get() = (userSegment as? UserSegment.Distraction)?.value

    /**
     * Non-null only for the field-41 case.
     */
    public val frequencyStress: com.solveren.contracts.android.content.personalization.FrequencyStressEnumProto.Value?
        get() = (userSegment as? UserSegment.FrequencyStress)?.value

    /**
     * Yields the HumanSupport value; the CurrentSupport case gives null here.
     */
    public val humanSupport: com.solveren.contracts.android.content.personalization.HumanSupportEnumProto.Value?
        get() = (userSegment as? UserSegment.HumanSupport)?.value

    /**
     * Null unless the ImpactPresence case is held.
     */
    public val impactPresence: com.solveren.contracts.android.content.personalization.ImpactPresenceEnumProto.Value?
        get() = (userSegment as? UserSegment.ImpactPresence)?.value

    /**
     * Yields the LifeChallenges value or null; it is read by the field-44 descriptor.
     */
    public val lifeChallenges: com.solveren.contracts.android.content.personalization.LifeChallengesEnumProto.Value?
        get() = (userSegment as? UserSegment.LifeChallenges)?.value

    /**
     * Non-null only for the MainGoal case from field 45.
     */
    public val mainGoal: com.solveren.contracts.android.content.personalization.MainGoalEnumProto.Value?
        get() = (userSegment as? UserSegment.MainGoal)?.value

    /**
     * Yields the field-46 case value; no other motivation-named case matches.
     */
    public val motivationForNoomMood: com.solveren.contracts.android.content.personalization.MotivationForNoomMoodEnumProto.Value?
        get() = (userSegment as? UserSegment.MotivationForNoomMood)?.value

    /**
     * Null unless the PositiveCopingSkills case is held.
     */
    public val positiveCopingSkills: com.solveren.contracts.android.content.personalization.PositiveCopingSkillsEnumProto.Value?
        get() = (userSegment as? UserSegment.PositiveCopingSkills)?.value

    /**
     * Yields the PositiveInterest value or null.
     */
    public val positiveInterest: com.solveren.contracts.android.content.personalization.PositiveInterestEnumProto.Value?
        get() = (userSegment as? UserSegment.PositiveInterest)?.value

    /**
     * Non-null only for the field-49 case.
     */
    public val sleepChallenge: com.solveren.contracts.android.content.personalization.SleepChallengeEnumProto.Value?
        get() = (userSegment as? UserSegment.SleepChallenge)?.value

    /**
     * Yields the ThoughtSpirals value or null; it is read by the field-50 descriptor.
     */
    public val thoughtSpirals: com.solveren.contracts.android.content.personalization.ThoughtSpiralsEnumProto.Value?
        get() = (userSegment as? UserSegment.ThoughtSpirals)?.value

    /**
     * Null unless UnderstandStress is held.
     */
    public val understandStress: com.solveren.contracts.android.content.personalization.UnderstandStressEnumProto.Value?
        get() = (userSegment as? UserSegment.UnderstandStress)?.value

    /**
     * Yields the field-52 value only; a message holding the field-54 case gives null here.
     */
    public val coursePackNwPlus: com.solveren.contracts.android.content.personalization.CoursePackNwPlusEnumProto.Value?
        get() = (userSegment as? UserSegment.CoursePackNwPlus)?.value

    /**
     * Yields the field-53 value only; the cases at fields 52 and 54 do not match.
     */
    public val coursePackSummitNutrition: com.solveren.contracts.android.content.personalization.CoursePackSummitNutritionEnumProto.Value?
        get() = (userSegment as? UserSegment.CoursePackSummitNutrition)?.value

    /**
     * Yields the field-54 value only; it reports nothing about fields 52 or 53.
     */
    public val coursePackNwPlusOrSummitNutrition: com.solveren.contracts.android.content.personalization.CoursePackNwPlusOrSummitNutritionEnumProto.Value?
        get() = (userSegment as? UserSegment.CoursePackNwPlusOrSummitNutrition)?.value

    /**
     * Yields the field-55 value; the Scale case from field 25 gives null here.
     */
    public val withingsScale: com.solveren.contracts.android.content.personalization.WithingsScaleEnumProto.Value?
        get() = (userSegment as? UserSegment.WithingsScale)?.value

    /**
     * Null unless the B2bLead case is held.
     */
    public val b2bLead: com.solveren.contracts.android.content.personalization.B2bLeadEnumProto.Value?
        get() = (userSegment as? UserSegment.B2bLead)?.value

    /**
     * Yields the PremiumWorkoutPlan value or null.
     */
    public val premiumWorkoutPlan: com.solveren.contracts.android.content.personalization.PremiumWorkoutPlanEnumProto.Value?
        get() = (userSegment as? UserSegment.PremiumWorkoutPlan)?.value

    /**
     * Non-null only for the field-58 case.
     */
    public val employedFullTime: com.solveren.contracts.android.content.personalization.EmployedFullTimeEnumProto.Value?
        get() = (userSegment as? UserSegment.EmployedFullTime)?.value

    /**
     * Yields the EatingServing value or null; the field-59 descriptor reads it under the name
     * eating_serving.
     */
    public val eatingServing: com.solveren.contracts.android.content.personalization.EatingServingEnumProto.Value?
        get() = (userSegment as? UserSegment.EatingServing)?.value

    /**
     * Null unless the field-60 case is held.
     */
    public val shortTermSuccess: com.solveren.contracts.android.content.personalization.ShortTermSuccessEnumProto.Value?
        get() = (userSegment as? UserSegment.ShortTermSuccess)?.value

    /**
     * Yields the CognitiveMotivation value or null.
     */
    public val cognitiveMotivation: com.solveren.contracts.android.content.personalization.CognitiveMotivationEnumProto.Value?
        get() = (userSegment as? UserSegment.CognitiveMotivation)?.value

    /**
     * Non-null only for WeighStress; the stress-named cases at other fields do not match.
     */
    public val weighStress: com.solveren.contracts.android.content.personalization.WeighStressEnumProto.Value?
        get() = (userSegment as? UserSegment.WeighStress)?.value

    /**
     * Yields the PlanConfidenceRaw value; the Confidence case gives null here.
     */
    public val planConfidenceRaw: com.solveren.contracts.android.content.personalization.PlanConfidenceRawEnumProto.Value?
        get() = (userSegment as? UserSegment.PlanConfidenceRaw)?.value

    /**
     * Yields the PaceRaw value; the Pace case gives null here.
     */
    public val paceRaw: com.solveren.contracts.android.content.personalization.PaceRawEnumProto.Value?
        get() = (userSegment as? UserSegment.PaceRaw)?.value

    /**
     * Yields the field-65 value; the CurrentLifestyle case gives null here.
     */
    public val currentLifestyleEvaluationRaw: com.solveren.contracts.android.content.personalization.CurrentLifestyleEvaluationRawEnumProto.Value?
        get() = (userSegment as? UserSegment.CurrentLifestyleEvaluationRaw)?.value

    /**
     * Null unless the Menstruates case is held.
     */
    public val menstruates: com.solveren.contracts.android.content.personalization.MenstruatesProto.Value?
        get() = (userSegment as? UserSegment.Menstruates)?.value

    /**
     * Yields the IsPostMenopause value or null; it is independent of menopause.
     */
    public val isPostMenopause: com.solveren.contracts.android.content.personalization.IsPostMenopauseProto.Value?
        get() = (userSegment as? UserSegment.IsPostMenopause)?.value

    /**
     * Last getter; null unless the field-68 case is held.
     */
    public val menopause: com.solveren.contracts.android.content.personalization.MenopauseProto.Value?
        get() = (userSegment as? UserSegment.Menopause)?.value

    /**
     * The companion is the pbandk.Message.Companion, so UserSegmentProto itself acts as decoder
     * entry point and descriptor holder. descriptor is a plain val, built once when the companion
     * is initialized.
     */
    public companion object : pbandk.Message.Companion<UserSegmentProto> {
        /**
         * Created on first access and then reused. It has userSegment null and empty
         * unknownFields, so every case getter returns null on it.
         */
        public val defaultInstance: UserSegmentProto by lazy { UserSegmentProto() }

        /**
         * Decoding entry point: it passes the decoder to decodeWithImpl and returns the message
         * that call builds.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): UserSegmentProto = UserSegmentProto.decodeWithImpl(u)

        // One enum field per oneof member of userSegment, numbered 1 to 68.
        override val descriptor: pbandk.MessageDescriptor<UserSegmentProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.content.personalization.UserSegmentProto",
            messageClass = UserSegmentProto::class,
            messageCompanion = this,
            fields = buildList(68) {
                // messageDescriptor is given as the property reference this@Companion::descriptor,
                // not its value, because descriptor is still being assigned while this list is
                // built; reading it directly here would find it unset. Field 1 reads through
                // planFocus.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "planFocus",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.PlanFocusEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "planFocus",
                        value = UserSegmentProto::planFocus
                    )
                )
                // Field 2, read through weightLossExperience. oneofMember = true ties it to
                // userSegment rather than to a field of its own.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "weightLossExperience",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.WeightLossExperienceEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "weightLossExperience",
                        value = UserSegmentProto::weightLossExperience
                    )
                )
                // Field 3, read through currentLifestyle. enumCompanion hands pbandk the Value
                // companion used to turn numbers into CurrentLifestyleEnumProto values.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "currentLifestyle",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.CurrentLifestyleEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "currentLifestyle",
                        value = UserSegmentProto::currentLifestyle
                    )
                )
                // Field 4, read through confidence. hasPresence = true keeps a case holding
                // fromValue(0) apart from having no case at all.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "confidence",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.ConfidenceEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "confidence",
                        value = UserSegmentProto::confidence
                    )
                )
                // Field 5, read through weightLossMotivation. name and jsonName are identical
                // here, as for fields 1 to 58.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "weightLossMotivation",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.WeightLossMotivationEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "weightLossMotivation",
                        value = UserSegmentProto::weightLossMotivation
                    )
                )
                // Field 6, read through busyness. Because the getter is null for any other case,
                // this entry yields a value only when field 6 is the chosen case.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "busyness",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.BusynessEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "busyness",
                        value = UserSegmentProto::busyness
                    )
                )
                // Field 7, read through frequentAlcohol, with its enum companion supplying the
                // value mapping.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "frequentAlcohol",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.FrequentAlcoholEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "frequentAlcohol",
                        value = UserSegmentProto::frequentAlcohol
                    )
                )
                // Field 8, read through weightLossReason; it is a oneof member with presence.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "weightLossReason",
                        number = 8,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.WeightLossReasonEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "weightLossReason",
                        value = UserSegmentProto::weightLossReason
                    )
                )
                // Field 9, read through physicalActivityInterest. Number and name must keep
                // matching the field-9 case so that data written earlier still maps to it.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "physicalActivityInterest",
                        number = 9,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.PhysicalActivityInterestEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "physicalActivityInterest",
                        value = UserSegmentProto::physicalActivityInterest
                    )
                )
                // Field 10, read through eatingSchedule. Entries follow ascending field numbers in
                // list order.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "eatingSchedule",
                        number = 10,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.EatingScheduleEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "eatingSchedule",
                        value = UserSegmentProto::eatingSchedule
                    )
                )
                // Field 11, read through motivationLevel, with the enum companion of
                // MotivationLevelEnumProto.Value.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "motivationLevel",
                        number = 11,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.MotivationLevelEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "motivationLevel",
                        value = UserSegmentProto::motivationLevel
                    )
                )
                // Field 12, read through healthStatus; it is a oneof member with presence.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "healthStatus",
                        number = 12,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.HealthStatusEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "healthStatus",
                        value = UserSegmentProto::healthStatus
                    )
                )
                // Field 13, read through location. Its jsonName equals its proto name.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "location",
                        number = 13,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.LocationEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "location",
                        value = UserSegmentProto::location
                    )
                )
                // Field 14, read through ageRange. At most one of these 68 entries sees a non-null
                // value for any message.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "ageRange",
                        number = 14,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.AgeRangeEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "ageRange",
                        value = UserSegmentProto::ageRange
                    )
                )
                // Field 15, read through interestInMood, with the InterestInMoodEnumProto.Value
                // companion.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "interestInMood",
                        number = 15,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.InterestInMoodEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "interestInMood",
                        value = UserSegmentProto::interestInMood
                    )
                )
                // Field 16, read through physicalLimitations; it is a oneof member with presence.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "physicalLimitations",
                        number = 16,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.PhysicalLimitationsEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "physicalLimitations",
                        value = UserSegmentProto::physicalLimitations
                    )
                )
                // Field 17, read through snackTiming. Renumbering it would make stored data decode
                // into a different case.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "snackTiming",
                        number = 17,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.SnackTimingEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "snackTiming",
                        value = UserSegmentProto::snackTiming
                    )
                )
                // Field 18, read through weightShame, with the WeightShameEnumProto.Value
                // companion.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "weightShame",
                        number = 18,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.WeightShameEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "weightShame",
                        value = UserSegmentProto::weightShame
                    )
                )
                // Field 19, read through snackTrigger; it is a oneof member with presence.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "snackTrigger",
                        number = 19,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.SnackTriggerEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "snackTrigger",
                        value = UserSegmentProto::snackTrigger
                    )
                )
                // Field 20, read through gender, with the GenderEnumProto.Value companion.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "gender",
                        number = 20,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.GenderEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "gender",
                        value = UserSegmentProto::gender
                    )
                )
                // Field 21, read through sex, with the SexEnumProto.Value companion.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "sex",
                        number = 21,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.SexEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "sex",
                        value = UserSegmentProto::sex
                    )
                )
                // Field 22, read through cbtKnowledge; its jsonName matches its name.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "cbtKnowledge",
                        number = 22,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.CbtKnowledgeEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "cbtKnowledge",
                        value = UserSegmentProto::cbtKnowledge
                    )
                )
                // Field 23, read through mealPrep; it is a oneof member with presence.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "mealPrep",
                        number = 23,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.MealPrepEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "mealPrep",
                        value = UserSegmentProto::mealPrep
                    )
                )
                // Field 24, read through timeSinceIdealWeight, with its own enum companion.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "timeSinceIdealWeight",
                        number = 24,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.TimeSinceIdealWeightEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "timeSinceIdealWeight",
                        value = UserSegmentProto::timeSinceIdealWeight
                    )
                )
                // Field 25, read through scale. It is a separate entry from the field-55 case.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "scale",
                        number = 25,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.ScaleEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "scale",
                        value = UserSegmentProto::scale
                    )
                )
                // Field 26, read through stressed; it is a oneof member with presence.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "stressed",
                        number = 26,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.StressedEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "stressed",
                        value = UserSegmentProto::stressed
                    )
                )
                // Field 27, read through mentalHealthInterest, with its enum companion.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "mentalHealthInterest",
                        number = 27,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.MentalHealthInterestEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "mentalHealthInterest",
                        value = UserSegmentProto::mentalHealthInterest
                    )
                )
                // Field 28, read through dietaryRestrictions; it holds one enum value, not a
                // repeated field.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "dietaryRestrictions",
                        number = 28,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.DietaryRestrictionsEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "dietaryRestrictions",
                        value = UserSegmentProto::dietaryRestrictions
                    )
                )
                // Field 29, read through pace. The field-64 entry is independent of it.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "pace",
                        number = 29,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.PaceEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "pace",
                        value = UserSegmentProto::pace
                    )
                )
                // Field 30, read through anySegment, treated like every other member.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "anySegment",
                        number = 30,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.AnySegmentEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "anySegment",
                        value = UserSegmentProto::anySegment
                    )
                )
                // Field 31, read through proactivity, with the ProactivityEnumProto.Value
                // companion.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "proactivity",
                        number = 31,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.ProactivityEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "proactivity",
                        value = UserSegmentProto::proactivity
                    )
                )
                // Field 32, read through stressIdentity; it is a oneof member with presence.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "stressIdentity",
                        number = 32,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.StressIdentityEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "stressIdentity",
                        value = UserSegmentProto::stressIdentity
                    )
                )
                // Field 33, read through taskAbility, with its enum companion.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "taskAbility",
                        number = 33,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.TaskAbilityEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "taskAbility",
                        value = UserSegmentProto::taskAbility
                    )
                )
                // Field 34, read through timeSinceStress; its name and jsonName are the same.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "timeSinceStress",
                        number = 34,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.TimeSinceStressEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "timeSinceStress",
                        value = UserSegmentProto::timeSinceStress
                    )
                )
                // Field 35, read through its like-named getter, with its own enum companion.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "ageForNoomMood",
                        number = 35,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.AgeForNoomMoodEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "ageForNoomMood",
                        value = UserSegmentProto::ageForNoomMood
                    )
                )
                // Field 36, read through biggestConcern; it is a oneof member with presence.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "biggestConcern",
                        number = 36,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.BiggestConcernEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "biggestConcern",
                        value = UserSegmentProto::biggestConcern
                    )
                )
                // Field 37, read through its like-named getter. It does not share an enum
                // companion with field 6.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "busynessNoomMood",
                        number = 37,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.BusynessNoomMoodEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "busynessNoomMood",
                        value = UserSegmentProto::busynessNoomMood
                    )
                )
                // Field 38, read through currentHappiness, with its enum companion.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "currentHappiness",
                        number = 38,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.CurrentHappinessEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "currentHappiness",
                        value = UserSegmentProto::currentHappiness
                    )
                )
                // Field 39, read through currentSupport; it is a oneof member with presence.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "currentSupport",
                        number = 39,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.CurrentSupportEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "currentSupport",
                        value = UserSegmentProto::currentSupport
                    )
                )
                // Field 40, read through distraction, with the DistractionEnumProto.Value
                // companion.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "distraction",
                        number = 40,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.DistractionEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "distraction",
                        value = UserSegmentProto::distraction
                    )
                )
                // Field 41, read through frequencyStress; its name and jsonName match.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "frequencyStress",
                        number = 41,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.FrequencyStressEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "frequencyStress",
                        value = UserSegmentProto::frequencyStress
                    )
                )
                // Field 42, read through humanSupport, with its enum companion.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "humanSupport",
                        number = 42,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.HumanSupportEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "humanSupport",
                        value = UserSegmentProto::humanSupport
                    )
                )
                // Field 43, read through impactPresence; it is a oneof member with presence.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "impactPresence",
                        number = 43,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.ImpactPresenceEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "impactPresence",
                        value = UserSegmentProto::impactPresence
                    )
                )
                // Field 44, read through lifeChallenges, with its enum companion.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "lifeChallenges",
                        number = 44,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.LifeChallengesEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "lifeChallenges",
                        value = UserSegmentProto::lifeChallenges
                    )
                )
                // Field 45, read through mainGoal; it is a oneof member with presence.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "mainGoal",
                        number = 45,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.MainGoalEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "mainGoal",
                        value = UserSegmentProto::mainGoal
                    )
                )
                // Field 46, read through its like-named getter, with its own enum companion.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "motivationForNoomMood",
                        number = 46,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.MotivationForNoomMoodEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "motivationForNoomMood",
                        value = UserSegmentProto::motivationForNoomMood
                    )
                )
                // Field 47, read through positiveCopingSkills; its name and jsonName match.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "positiveCopingSkills",
                        number = 47,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.PositiveCopingSkillsEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "positiveCopingSkills",
                        value = UserSegmentProto::positiveCopingSkills
                    )
                )
                // Field 48, read through positiveInterest, with its enum companion.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "positiveInterest",
                        number = 48,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.PositiveInterestEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "positiveInterest",
                        value = UserSegmentProto::positiveInterest
                    )
                )
                // Field 49, read through sleepChallenge; it is a oneof member with presence.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "sleepChallenge",
                        number = 49,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.SleepChallengeEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "sleepChallenge",
                        value = UserSegmentProto::sleepChallenge
                    )
                )
                // Field 50, read through thoughtSpirals, with its enum companion.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "thoughtSpirals",
                        number = 50,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.ThoughtSpiralsEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "thoughtSpirals",
                        value = UserSegmentProto::thoughtSpirals
                    )
                )
                // Field 51, read through understandStress; it is a oneof member with presence.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "understandStress",
                        number = 51,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.UnderstandStressEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "understandStress",
                        value = UserSegmentProto::understandStress
                    )
                )
                // Field 52, read through its like-named getter; it is independent of the field-54
                // entry.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "coursePackNwPlus",
                        number = 52,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.CoursePackNwPlusEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "coursePackNwPlus",
                        value = UserSegmentProto::coursePackNwPlus
                    )
                )
                // Field 53, read through its like-named getter, with its own enum companion.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "coursePackSummitNutrition",
                        number = 53,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.CoursePackSummitNutritionEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "coursePackSummitNutrition",
                        value = UserSegmentProto::coursePackSummitNutrition
                    )
                )
                // Field 54, read through its like-named getter. It is a distinct member, not
                // derived from fields 52 or 53.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "coursePackNwPlusOrSummitNutrition",
                        number = 54,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.CoursePackNwPlusOrSummitNutritionEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "coursePackNwPlusOrSummitNutrition",
                        value = UserSegmentProto::coursePackNwPlusOrSummitNutrition
                    )
                )
                // Field 55, read through its like-named getter; it is separate from the scale
                // entry at field 25.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "withingsScale",
                        number = 55,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.WithingsScaleEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "withingsScale",
                        value = UserSegmentProto::withingsScale
                    )
                )
                // Field 56, read through b2bLead, with the B2bLeadEnumProto.Value companion.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "b2bLead",
                        number = 56,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.B2bLeadEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "b2bLead",
                        value = UserSegmentProto::b2bLead
                    )
                )
                // Field 57, read through premiumWorkoutPlan; it is a oneof member with presence.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "premiumWorkoutPlan",
                        number = 57,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.PremiumWorkoutPlanEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "premiumWorkoutPlan",
                        value = UserSegmentProto::premiumWorkoutPlan
                    )
                )
                // Field 58, read through employedFullTime. It is the last entry whose name equals
                // its jsonName before the snake_case run.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "employedFullTime",
                        number = 58,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.EmployedFullTimeEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "employedFullTime",
                        value = UserSegmentProto::employedFullTime
                    )
                )
                // Field 59. From here to field 65, name uses snake_case while jsonName stays camel
                // case, so a lookup by proto name must use eating_serving, while JSON uses
                // eatingServing.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "eating_serving",
                        number = 59,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.EatingServingEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "eatingServing",
                        value = UserSegmentProto::eatingServing
                    )
                )
                // Field 60. The proto name short_term_success differs from the jsonName
                // shortTermSuccess.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "short_term_success",
                        number = 60,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.ShortTermSuccessEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "shortTermSuccess",
                        value = UserSegmentProto::shortTermSuccess
                    )
                )
                // Field 61. The proto name cognitive_motivation differs from the jsonName
                // cognitiveMotivation.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "cognitive_motivation",
                        number = 61,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.CognitiveMotivationEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "cognitiveMotivation",
                        value = UserSegmentProto::cognitiveMotivation
                    )
                )
                // Field 62. The proto name weigh_stress differs from the jsonName weighStress.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "weigh_stress",
                        number = 62,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.WeighStressEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "weighStress",
                        value = UserSegmentProto::weighStress
                    )
                )
                // Field 63. The proto name plan_confidence_raw differs from the jsonName
                // planConfidenceRaw.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "plan_confidence_raw",
                        number = 63,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.PlanConfidenceRawEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "planConfidenceRaw",
                        value = UserSegmentProto::planConfidenceRaw
                    )
                )
                // Field 64. The proto name pace_raw differs from the jsonName paceRaw, and the
                // entry is separate from pace at field 29.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "pace_raw",
                        number = 64,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.PaceRawEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "paceRaw",
                        value = UserSegmentProto::paceRaw
                    )
                )
                // Field 65, the last snake_case name, current_lifestyle_evaluation_raw, with
                // jsonName currentLifestyleEvaluationRaw.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "current_lifestyle_evaluation_raw",
                        number = 65,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.CurrentLifestyleEvaluationRawEnumProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "currentLifestyleEvaluationRaw",
                        value = UserSegmentProto::currentLifestyleEvaluationRaw
                    )
                )
                // Field 66, read through menstruates. Its enum companion comes from
                // MenstruatesProto.Value, not an EnumProto type.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "menstruates",
                        number = 66,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.MenstruatesProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "menstruates",
                        value = UserSegmentProto::menstruates
                    )
                )
                // Field 67. The proto name is_post_menopause differs from the jsonName
                // isPostMenopause, and its companion is IsPostMenopauseProto.Value.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "is_post_menopause",
                        number = 67,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.IsPostMenopauseProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "isPostMenopause",
                        value = UserSegmentProto::isPostMenopause
                    )
                )
                // Final entry, field 68, read through menopause with the MenopauseProto.Value
                // companion. It brings the list to the 68 entries that buildList reserved.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "menopause",
                        number = 68,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.MenopauseProto.Value.Companion, hasPresence = true),
                        oneofMember = true,
                        jsonName = "menopause",
                        value = UserSegmentProto::menopause
                    )
                )
            }
        )
    }

    /**
     * Every instance returns the single companion descriptor, so field metadata is shared rather
     * than built per message.
     */
    override val descriptor: pbandk.MessageDescriptor<UserSegmentProto>
        get() = UserSegmentProto.descriptor

    /**
     * Computed by the pbandk default on first read and cached in this instance, so later reads do
     * not recount the fields. The delegate belongs to each object, so a message made with copy
     * computes its own size.
     */
    override val protoSize by lazy { super.protoSize }
}
