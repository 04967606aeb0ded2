/*
 * Holds one record of answers for a buyflow segmentation experiment as an immutable pbandk
 * protobuf message: 62 optional enum answers plus any unrecognised wire fields. Reading and
 * writing are driven by the companion's descriptor, which pairs each Kotlin property with a
 * protobuf field number, a proto name, a JSON name and the enum companion that maps wire numbers
 * to enum values. Decoding enters through the companion's decodeWith, which builds a new instance.
 * Merging goes through plus, and the encoded size is computed once per instance and then cached.
 * Nothing is ever changed in place, so every update is a copy.
 */
package com.solveren.contracts.android.usermodel.experiments.nxgp

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property defaults to null, and null means the answer was never set, which is different
 * from holding an enum's zero value. Build instances with named arguments, because the constructor
 * has 62 positional enum parameters before unknownFields, and inserting a parameter would shift
 * every positional call. Equality, hashCode and copy come from the data class and include
 * unknownFields, so two messages with the same answers but different unrecognised wire data are
 * not equal. A new property is only read and written if a FieldDescriptor entry with its own
 * unused number is also added to the companion's list.
 */
@Export
data class NxGPBuyflowSegmentsProto(
    val ageRange: com.solveren.contracts.android.content.personalization.AgeRangeEnumProto.Value? = null,
    val busyness: com.solveren.contracts.android.content.personalization.BusynessEnumProto.Value? = null,
    val cbtKnowledge: com.solveren.contracts.android.content.personalization.CbtKnowledgeEnumProto.Value? = null,
    val confidence: com.solveren.contracts.android.content.personalization.ConfidenceEnumProto.Value? = null,
    val currentLifestyle: com.solveren.contracts.android.content.personalization.CurrentLifestyleEnumProto.Value? = null,
    val dietaryRestrictions: com.solveren.contracts.android.content.personalization.DietaryRestrictionsEnumProto.Value? = null,
    val eatingSchedule: com.solveren.contracts.android.content.personalization.EatingScheduleEnumProto.Value? = null,
    val frequentAlcohol: com.solveren.contracts.android.content.personalization.FrequentAlcoholEnumProto.Value? = null,
    val gender: com.solveren.contracts.android.content.personalization.GenderEnumProto.Value? = null,
    val healthStatus: com.solveren.contracts.android.content.personalization.HealthStatusEnumProto.Value? = null,
    val interestInMood: com.solveren.contracts.android.content.personalization.InterestInMoodEnumProto.Value? = null,
    val location: com.solveren.contracts.android.content.personalization.LocationEnumProto.Value? = null,
    val mealPrep: com.solveren.contracts.android.content.personalization.MealPrepEnumProto.Value? = null,
    val mentalHealthInterest: com.solveren.contracts.android.content.personalization.MentalHealthInterestEnumProto.Value? = null,
    val motivationLevel: com.solveren.contracts.android.content.personalization.MotivationLevelEnumProto.Value? = null,
    val pace: com.solveren.contracts.android.content.personalization.PaceEnumProto.Value? = null,
    val planFocus: com.solveren.contracts.android.content.personalization.PlanFocusEnumProto.Value? = null,
    val physicalActivityInterest: com.solveren.contracts.android.content.personalization.PhysicalActivityInterestEnumProto.Value? = null,
    val physicalLimitations: com.solveren.contracts.android.content.personalization.PhysicalLimitationsEnumProto.Value? = null,
    val sex: com.solveren.contracts.android.content.personalization.SexEnumProto.Value? = null,
    val snackTiming: com.solveren.contracts.android.content.personalization.SnackTimingEnumProto.Value? = null,
    val snackTrigger: com.solveren.contracts.android.content.personalization.SnackTriggerEnumProto.Value? = null,
    val scale: com.solveren.contracts.android.content.personalization.ScaleEnumProto.Value? = null,
    val smartScale: com.solveren.contracts.android.content.personalization.SmartScaleEnumProto.Value? = null,
    val withingsScale: com.solveren.contracts.android.content.personalization.WithingsScaleEnumProto.Value? = null,
    val stressed: com.solveren.contracts.android.content.personalization.StressedEnumProto.Value? = null,
    val timeSinceIdealWeight: com.solveren.contracts.android.content.personalization.TimeSinceIdealWeightEnumProto.Value? = null,
    val weightLossExperience: com.solveren.contracts.android.content.personalization.WeightLossExperienceEnumProto.Value? = null,
    val weightLossMotivation: com.solveren.contracts.android.content.personalization.WeightLossMotivationEnumProto.Value? = null,
    val weightLossReason: com.solveren.contracts.android.content.personalization.WeightLossReasonEnumProto.Value? = null,
    val weightShame: com.solveren.contracts.android.content.personalization.WeightShameEnumProto.Value? = null,
    val ageForNoomMood: com.solveren.contracts.android.content.personalization.AgeForNoomMoodEnumProto.Value? = null,
    val biggestConcern: com.solveren.contracts.android.content.personalization.BiggestConcernEnumProto.Value? = null,
    val busynessNoomMood: com.solveren.contracts.android.content.personalization.BusynessNoomMoodEnumProto.Value? = null,
    val currentHappiness: com.solveren.contracts.android.content.personalization.CurrentHappinessEnumProto.Value? = null,
    val currentSupport: com.solveren.contracts.android.content.personalization.CurrentSupportEnumProto.Value? = null,
    val distraction: com.solveren.contracts.android.content.personalization.DistractionEnumProto.Value? = null,
    val frequencyStress: com.solveren.contracts.android.content.personalization.FrequencyStressEnumProto.Value? = null,
    val humanSupport: com.solveren.contracts.android.content.personalization.HumanSupportEnumProto.Value? = null,
    val impactPresence: com.solveren.contracts.android.content.personalization.ImpactPresenceEnumProto.Value? = null,
    val lifeChallenges: com.solveren.contracts.android.content.personalization.LifeChallengesEnumProto.Value? = null,
    val mainGoal: com.solveren.contracts.android.content.personalization.MainGoalEnumProto.Value? = null,
    val motivationForNoomMood: com.solveren.contracts.android.content.personalization.MotivationForNoomMoodEnumProto.Value? = null,
    val positiveCopingSkills: com.solveren.contracts.android.content.personalization.PositiveCopingSkillsEnumProto.Value? = null,
    val positiveInterest: com.solveren.contracts.android.content.personalization.PositiveInterestEnumProto.Value? = null,
    val proactivity: com.solveren.contracts.android.content.personalization.ProactivityEnumProto.Value? = null,
    val sleepChallenge: com.solveren.contracts.android.content.personalization.SleepChallengeEnumProto.Value? = null,
    val stressIdentity: com.solveren.contracts.android.content.personalization.StressIdentityEnumProto.Value? = null,
    val taskAbility: com.solveren.contracts.android.content.personalization.TaskAbilityEnumProto.Value? = null,
    val thoughtSpirals: com.solveren.contracts.android.content.personalization.ThoughtSpiralsEnumProto.Value? = null,
    val timeSinceStress: com.solveren.contracts.android.content.personalization.TimeSinceStressEnumProto.Value? = null,
    val understandStress: com.solveren.contracts.android.content.personalization.UnderstandStressEnumProto.Value? = null,
    val shortTermSuccess: com.solveren.contracts.android.content.personalization.ShortTermSuccessEnumProto.Value? = null,
    val eatingServing: com.solveren.contracts.android.content.personalization.EatingServingEnumProto.Value? = null,
    val cognitiveMotivation: com.solveren.contracts.android.content.personalization.CognitiveMotivationEnumProto.Value? = null,
    val weighStress: com.solveren.contracts.android.content.personalization.WeighStressEnumProto.Value? = null,

    /**
     * RAW values
     */
    val planConfidenceRaw: com.solveren.contracts.android.content.personalization.PlanConfidenceRawEnumProto.Value? = null,
    val paceRaw: com.solveren.contracts.android.content.personalization.PaceRawEnumProto.Value? = null,
    val currentLifestyleEvaluationRaw: com.solveren.contracts.android.content.personalization.CurrentLifestyleEvaluationRawEnumProto.Value? = null,
    val menstruates: com.solveren.contracts.android.content.personalization.MenstruatesProto.Value? = null,
    val isPostMenopause: com.solveren.contracts.android.content.personalization.IsPostMenopauseProto.Value? = null,
    val menopause: com.solveren.contracts.android.content.personalization.MenopauseProto.Value? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * The protobuf size of the message as it would encode to bytes.
     */
    override val protoSize by lazy { super.protoSize }

    // Hands back the one descriptor held by the companion, so every instance shares it instead of
    // building its own. pbandk reads this descriptor when it encodes, sizes or prints a message.
    // The cached protoSize above depends on this descriptor and on fields that are all vals, which
    // is why it can be computed once and kept for the life of the instance.
    override val descriptor get() = Companion.descriptor
    
    // Lets two messages be combined with the + operator, and the work is passed to protoMergeImpl.
    // Under pbandk's merge contract, a field that is set on the right-hand message replaces the
    // value on the left. A field left null on the right keeps the left value, so a + b with b.pace
    // = null keeps a.pace. The result is a new message, and neither operand is changed.
    override operator fun plus(other: Message?) =
        protoMergeImpl(other)

    // Because the companion implements Message.Companion, pbandk's decoding entry points can be
    // called on the class name itself, for example
    // NxGPBuyflowSegmentsProto.decodeFromByteArray(bytes). Such a call reaches decodeWith below.
    // The companion also owns the descriptor and the lazily built default instance.
    companion object : Message.Companion<NxGPBuyflowSegmentsProto> {
        // The fullName is the protobuf package-qualified type name, and it is separate from the
        // Kotlin package, so moving or renaming the Kotlin class does not change it. Each entry's
        // messageDescriptor is a property reference rather than the value. The descriptor is still
        // being built while this list is evaluated, so reading the value here would give an
        // uninitialised field. The numbers run 1 to 56 and then 63 to 68. Wire data is matched by
        // number, not by list position or property name, so changing any number breaks
        // compatibility with already encoded data. Every entry sets hasPresence = true, so a null
        // field is left out and a set zero value is still written.
        override val descriptor: MessageDescriptor<NxGPBuyflowSegmentsProto> =

        MessageDescriptor(
            fullName = "noom_contracts.usermodel.experiments.nxgp.NxGPBuyflowSegmentsProto",
            messageClass = NxGPBuyflowSegmentsProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "age_range",
                    number = 1,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.AgeRangeEnumProto.Value, hasPresence = true),
                    jsonName = "ageRange",
                    value = NxGPBuyflowSegmentsProto::ageRange
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "busyness",
                    number = 2,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.BusynessEnumProto.Value, hasPresence = true),
                    jsonName = "busyness",
                    value = NxGPBuyflowSegmentsProto::busyness
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "cbt_knowledge",
                    number = 3,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.CbtKnowledgeEnumProto.Value, hasPresence = true),
                    jsonName = "cbtKnowledge",
                    value = NxGPBuyflowSegmentsProto::cbtKnowledge
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "confidence",
                    number = 4,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.ConfidenceEnumProto.Value, hasPresence = true),
                    jsonName = "confidence",
                    value = NxGPBuyflowSegmentsProto::confidence
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "current_lifestyle",
                    number = 5,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.CurrentLifestyleEnumProto.Value, hasPresence = true),
                    jsonName = "currentLifestyle",
                    value = NxGPBuyflowSegmentsProto::currentLifestyle
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "dietary_restrictions",
                    number = 6,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.DietaryRestrictionsEnumProto.Value, hasPresence = true),
                    jsonName = "dietaryRestrictions",
                    value = NxGPBuyflowSegmentsProto::dietaryRestrictions
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "eating_schedule",
                    number = 7,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.EatingScheduleEnumProto.Value, hasPresence = true),
                    jsonName = "eatingSchedule",
                    value = NxGPBuyflowSegmentsProto::eatingSchedule
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "frequent_alcohol",
                    number = 8,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.FrequentAlcoholEnumProto.Value, hasPresence = true),
                    jsonName = "frequentAlcohol",
                    value = NxGPBuyflowSegmentsProto::frequentAlcohol
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "gender",
                    number = 9,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.GenderEnumProto.Value, hasPresence = true),
                    jsonName = "gender",
                    value = NxGPBuyflowSegmentsProto::gender
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "health_status",
                    number = 10,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.HealthStatusEnumProto.Value, hasPresence = true),
                    jsonName = "healthStatus",
                    value = NxGPBuyflowSegmentsProto::healthStatus
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "interest_in_mood",
                    number = 11,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.InterestInMoodEnumProto.Value, hasPresence = true),
                    jsonName = "interestInMood",
                    value = NxGPBuyflowSegmentsProto::interestInMood
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "location",
                    number = 12,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.LocationEnumProto.Value, hasPresence = true),
                    jsonName = "location",
                    value = NxGPBuyflowSegmentsProto::location
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "meal_prep",
                    number = 13,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.MealPrepEnumProto.Value, hasPresence = true),
                    jsonName = "mealPrep",
                    value = NxGPBuyflowSegmentsProto::mealPrep
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "mental_health_interest",
                    number = 14,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.MentalHealthInterestEnumProto.Value, hasPresence = true),
                    jsonName = "mentalHealthInterest",
                    value = NxGPBuyflowSegmentsProto::mentalHealthInterest
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "motivation_level",
                    number = 15,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.MotivationLevelEnumProto.Value, hasPresence = true),
                    jsonName = "motivationLevel",
                    value = NxGPBuyflowSegmentsProto::motivationLevel
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "pace",
                    number = 16,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.PaceEnumProto.Value, hasPresence = true),
                    jsonName = "pace",
                    value = NxGPBuyflowSegmentsProto::pace
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "plan_focus",
                    number = 17,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.PlanFocusEnumProto.Value, hasPresence = true),
                    jsonName = "planFocus",
                    value = NxGPBuyflowSegmentsProto::planFocus
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "physical_activity_interest",
                    number = 18,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.PhysicalActivityInterestEnumProto.Value, hasPresence = true),
                    jsonName = "physicalActivityInterest",
                    value = NxGPBuyflowSegmentsProto::physicalActivityInterest
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "physical_limitations",
                    number = 19,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.PhysicalLimitationsEnumProto.Value, hasPresence = true),
                    jsonName = "physicalLimitations",
                    value = NxGPBuyflowSegmentsProto::physicalLimitations
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "sex",
                    number = 20,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.SexEnumProto.Value, hasPresence = true),
                    jsonName = "sex",
                    value = NxGPBuyflowSegmentsProto::sex
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "snack_timing",
                    number = 21,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.SnackTimingEnumProto.Value, hasPresence = true),
                    jsonName = "snackTiming",
                    value = NxGPBuyflowSegmentsProto::snackTiming
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "snack_trigger",
                    number = 22,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.SnackTriggerEnumProto.Value, hasPresence = true),
                    jsonName = "snackTrigger",
                    value = NxGPBuyflowSegmentsProto::snackTrigger
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "scale",
                    number = 23,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.ScaleEnumProto.Value, hasPresence = true),
                    jsonName = "scale",
                    value = NxGPBuyflowSegmentsProto::scale
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "smart_scale",
                    number = 24,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.SmartScaleEnumProto.Value, hasPresence = true),
                    jsonName = "smartScale",
                    value = NxGPBuyflowSegmentsProto::smartScale
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "withings_scale",
                    number = 25,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.WithingsScaleEnumProto.Value, hasPresence = true),
                    jsonName = "withingsScale",
                    value = NxGPBuyflowSegmentsProto::withingsScale
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "stressed",
                    number = 26,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.StressedEnumProto.Value, hasPresence = true),
                    jsonName = "stressed",
                    value = NxGPBuyflowSegmentsProto::stressed
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "time_since_ideal_weight",
                    number = 27,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.TimeSinceIdealWeightEnumProto.Value, hasPresence = true),
                    jsonName = "timeSinceIdealWeight",
                    value = NxGPBuyflowSegmentsProto::timeSinceIdealWeight
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "weight_loss_experience",
                    number = 28,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.WeightLossExperienceEnumProto.Value, hasPresence = true),
                    jsonName = "weightLossExperience",
                    value = NxGPBuyflowSegmentsProto::weightLossExperience
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "weight_loss_motivation",
                    number = 29,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.WeightLossMotivationEnumProto.Value, hasPresence = true),
                    jsonName = "weightLossMotivation",
                    value = NxGPBuyflowSegmentsProto::weightLossMotivation
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "weight_loss_reason",
                    number = 30,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.WeightLossReasonEnumProto.Value, hasPresence = true),
                    jsonName = "weightLossReason",
                    value = NxGPBuyflowSegmentsProto::weightLossReason
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "weight_shame",
                    number = 31,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.WeightShameEnumProto.Value, hasPresence = true),
                    jsonName = "weightShame",
                    value = NxGPBuyflowSegmentsProto::weightShame
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "age_for_noom_mood",
                    number = 32,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.AgeForNoomMoodEnumProto.Value, hasPresence = true),
                    jsonName = "ageForNoomMood",
                    value = NxGPBuyflowSegmentsProto::ageForNoomMood
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "biggest_concern",
                    number = 33,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.BiggestConcernEnumProto.Value, hasPresence = true),
                    jsonName = "biggestConcern",
                    value = NxGPBuyflowSegmentsProto::biggestConcern
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "busyness_noom_mood",
                    number = 34,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.BusynessNoomMoodEnumProto.Value, hasPresence = true),
                    jsonName = "busynessNoomMood",
                    value = NxGPBuyflowSegmentsProto::busynessNoomMood
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "current_happiness",
                    number = 35,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.CurrentHappinessEnumProto.Value, hasPresence = true),
                    jsonName = "currentHappiness",
                    value = NxGPBuyflowSegmentsProto::currentHappiness
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "current_support",
                    number = 36,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.CurrentSupportEnumProto.Value, hasPresence = true),
                    jsonName = "currentSupport",
                    value = NxGPBuyflowSegmentsProto::currentSupport
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "distraction",
                    number = 37,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.DistractionEnumProto.Value, hasPresence = true),
                    jsonName = "distraction",
                    value = NxGPBuyflowSegmentsProto::distraction
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "frequency_stress",
                    number = 38,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.FrequencyStressEnumProto.Value, hasPresence = true),
                    jsonName = "frequencyStress",
                    value = NxGPBuyflowSegmentsProto::frequencyStress
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "human_support",
                    number = 39,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.HumanSupportEnumProto.Value, hasPresence = true),
                    jsonName = "humanSupport",
                    value = NxGPBuyflowSegmentsProto::humanSupport
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "impact_presence",
                    number = 40,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.ImpactPresenceEnumProto.Value, hasPresence = true),
                    jsonName = "impactPresence",
                    value = NxGPBuyflowSegmentsProto::impactPresence
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "life_challenges",
                    number = 41,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.LifeChallengesEnumProto.Value, hasPresence = true),
                    jsonName = "lifeChallenges",
                    value = NxGPBuyflowSegmentsProto::lifeChallenges
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "main_goal",
                    number = 42,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.MainGoalEnumProto.Value, hasPresence = true),
                    jsonName = "mainGoal",
                    value = NxGPBuyflowSegmentsProto::mainGoal
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "motivation_for_noom_mood",
                    number = 43,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.MotivationForNoomMoodEnumProto.Value, hasPresence = true),
                    jsonName = "motivationForNoomMood",
                    value = NxGPBuyflowSegmentsProto::motivationForNoomMood
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "positive_coping_skills",
                    number = 44,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.PositiveCopingSkillsEnumProto.Value, hasPresence = true),
                    jsonName = "positiveCopingSkills",
                    value = NxGPBuyflowSegmentsProto::positiveCopingSkills
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "positive_interest",
                    number = 45,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.PositiveInterestEnumProto.Value, hasPresence = true),
                    jsonName = "positiveInterest",
                    value = NxGPBuyflowSegmentsProto::positiveInterest
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "proactivity",
                    number = 46,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.ProactivityEnumProto.Value, hasPresence = true),
                    jsonName = "proactivity",
                    value = NxGPBuyflowSegmentsProto::proactivity
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "sleep_challenge",
                    number = 47,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.SleepChallengeEnumProto.Value, hasPresence = true),
                    jsonName = "sleepChallenge",
                    value = NxGPBuyflowSegmentsProto::sleepChallenge
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "stress_identity",
                    number = 48,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.StressIdentityEnumProto.Value, hasPresence = true),
                    jsonName = "stressIdentity",
                    value = NxGPBuyflowSegmentsProto::stressIdentity
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "task_ability",
                    number = 49,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.TaskAbilityEnumProto.Value, hasPresence = true),
                    jsonName = "taskAbility",
                    value = NxGPBuyflowSegmentsProto::taskAbility
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "thought_spirals",
                    number = 50,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.ThoughtSpiralsEnumProto.Value, hasPresence = true),
                    jsonName = "thoughtSpirals",
                    value = NxGPBuyflowSegmentsProto::thoughtSpirals
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "time_since_stress",
                    number = 51,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.TimeSinceStressEnumProto.Value, hasPresence = true),
                    jsonName = "timeSinceStress",
                    value = NxGPBuyflowSegmentsProto::timeSinceStress
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "understand_stress",
                    number = 52,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.UnderstandStressEnumProto.Value, hasPresence = true),
                    jsonName = "understandStress",
                    value = NxGPBuyflowSegmentsProto::understandStress
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "short_term_success",
                    number = 53,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.ShortTermSuccessEnumProto.Value, hasPresence = true),
                    jsonName = "shortTermSuccess",
                    value = NxGPBuyflowSegmentsProto::shortTermSuccess
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "eating_serving",
                    number = 54,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.EatingServingEnumProto.Value, hasPresence = true),
                    jsonName = "eatingServing",
                    value = NxGPBuyflowSegmentsProto::eatingServing
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "cognitive_motivation",
                    number = 55,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.CognitiveMotivationEnumProto.Value, hasPresence = true),
                    jsonName = "cognitiveMotivation",
                    value = NxGPBuyflowSegmentsProto::cognitiveMotivation
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "weigh_stress",
                    number = 56,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.WeighStressEnumProto.Value, hasPresence = true),
                    jsonName = "weighStress",
                    value = NxGPBuyflowSegmentsProto::weighStress
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "plan_confidence_raw",
                    number = 63,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.PlanConfidenceRawEnumProto.Value, hasPresence = true),
                    jsonName = "planConfidenceRaw",
                    value = NxGPBuyflowSegmentsProto::planConfidenceRaw
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "pace_raw",
                    number = 64,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.PaceRawEnumProto.Value, hasPresence = true),
                    jsonName = "paceRaw",
                    value = NxGPBuyflowSegmentsProto::paceRaw
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "current_lifestyle_evaluation_raw",
                    number = 65,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.CurrentLifestyleEvaluationRawEnumProto.Value, hasPresence = true),
                    jsonName = "currentLifestyleEvaluationRaw",
                    value = NxGPBuyflowSegmentsProto::currentLifestyleEvaluationRaw
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "menstruates",
                    number = 66,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.MenstruatesProto.Value, hasPresence = true),
                    jsonName = "menstruates",
                    value = NxGPBuyflowSegmentsProto::menstruates
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "is_post_menopause",
                    number = 67,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.IsPostMenopauseProto.Value, hasPresence = true),
                    jsonName = "isPostMenopause",
                    value = NxGPBuyflowSegmentsProto::isPostMenopause
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "menopause",
                    number = 68,
                    type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.content.personalization.MenopauseProto.Value, hasPresence = true),
                    jsonName = "menopause",
                    value = NxGPBuyflowSegmentsProto::menopause
                )
            )
        )

        // This is the decoding hook that pbandk's entry points call with a MessageDecoder
        // positioned on this message's bytes. It passes the decoder to decodeWithImpl and returns
        // a fresh instance, so decoding never reuses or changes an existing message. Decoding
        // errors are not caught here; they reach the caller.
        override fun decodeWith(u: MessageDecoder): NxGPBuyflowSegmentsProto = decodeWithImpl(u)

        // This instance has every answer null and an empty unknownFields map, and it equals
        // NxGPBuyflowSegmentsProto() under data-class equality. Because of the lazy delegate, it
        // is created on first access and then the same object is returned every time. Sharing it
        // is possible because the message is immutable, and callers derive changed versions with
        // copy instead.
        val defaultInstance: NxGPBuyflowSegmentsProto by lazy { NxGPBuyflowSegmentsProto() }
    }
}
