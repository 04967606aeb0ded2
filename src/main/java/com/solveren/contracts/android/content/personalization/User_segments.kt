/*
 * Supplies null fallbacks, decoders and merge rules for the user-segment protobuf messages used
 * with the pbandk runtime. Each enum wrapper message gets three helpers: an orDefault extension
 * that swaps a null reference for the type's defaultInstance, a companion decodeWithImpl that
 * reads a message body but keeps none of the fields handed to it, and a protoMergeImpl that folds
 * another message's unknown fields into a copy. UserSegmentProto is the one message here that
 * keeps decoded data. Its decoder maps field numbers 1 to 68 onto the variants of a single segment
 * choice, and each variant wraps the nested Value type of the matching wrapper. Decoding builds a
 * new object from the decoder's output, and merging returns a copy rather than changing either
 * input.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefault_2kuz9b\$kotlin_proto_contracts\$android\$content")
fun WeighStressEnumProto?.orDefault(): WeighStressEnumProto = this ?: WeighStressEnumProto.defaultInstance

/**
 * A non-null PlanConfidenceRawEnumProto comes back as the very same reference, not a copy, so
 * identity comparisons between input and result still hold.
 */
@Export
@JsName("orDefault_iymysi\$kotlin_proto_contracts\$android\$content")
fun PlanConfidenceRawEnumProto?.orDefault(): PlanConfidenceRawEnumProto = this ?: PlanConfidenceRawEnumProto.defaultInstance

/**
 * Because this extends the nullable type, it can be called on a variable holding null without a
 * safe call: such a call yields PaceRawEnumProto.defaultInstance.
 */
@Export
@JsName("orDefault_xve6qe\$kotlin_proto_contracts\$android\$content")
fun PaceRawEnumProto?.orDefault(): PaceRawEnumProto = this ?: PaceRawEnumProto.defaultInstance

/**
 * The body spans two lines but is a single Elvis expression: the receiver if present, else
 * CurrentLifestyleEvaluationRawEnumProto.defaultInstance.
 */
@Export
@JsName("orDefault_oqhans\$kotlin_proto_contracts\$android\$content")
fun CurrentLifestyleEvaluationRawEnumProto?.orDefault(): CurrentLifestyleEvaluationRawEnumProto = this
        ?: CurrentLifestyleEvaluationRawEnumProto.defaultInstance

/**
 * Gives callers a MenstruatesProto they can read without a null check; a null input and the
 * default instance become indistinguishable in the result.
 */
@Export
@JsName("orDefault_l2pmhz\$kotlin_proto_contracts\$android\$content")
fun MenstruatesProto?.orDefault(): MenstruatesProto = this ?: MenstruatesProto.defaultInstance

@Export
@JsName("orDefault_qh08gs\$kotlin_proto_contracts\$android\$content")
fun IsPostMenopauseProto?.orDefault(): IsPostMenopauseProto = this ?: IsPostMenopauseProto.defaultInstance

/**
 * A null MenopauseProto yields its defaultInstance; any existing instance, including one with
 * unknown fields, is returned untouched.
 */
@Export
@JsName("orDefault_4lthd7\$kotlin_proto_contracts\$android\$content")
fun MenopauseProto?.orDefault(): MenopauseProto = this ?: MenopauseProto.defaultInstance

/**
 * Same fallback for this scale wrapper; the JsName string is an opaque identifier that only has to
 * differ from the others in this file.
 */
@Export
@JsName("orDefault_402usl\$kotlin_proto_contracts\$android\$content")
fun WithingsScaleEnumProto?.orDefault(): WithingsScaleEnumProto = this ?: WithingsScaleEnumProto.defaultInstance

@Export
@JsName("orDefault_smartscale\$kotlin_proto_contracts\$android\$content")
fun SmartScaleEnumProto?.orDefault(): SmartScaleEnumProto = this ?: SmartScaleEnumProto.defaultInstance

/**
 * For B2bLeadEnumProto the fallback is the type's defaultInstance, the same value a caller would
 * get by naming it directly.
 */
@Export
@JsName("orDefault_nd3yzt\$kotlin_proto_contracts\$android\$content")
fun B2bLeadEnumProto?.orDefault(): B2bLeadEnumProto = this ?: B2bLeadEnumProto.defaultInstance

@Export
@JsName("orDefault_wwhabw\$kotlin_proto_contracts\$android\$content")
fun PremiumWorkoutPlanEnumProto?.orDefault(): PremiumWorkoutPlanEnumProto = this ?: PremiumWorkoutPlanEnumProto.defaultInstance

@Export
@JsName("orDefault_q1dgz2\$kotlin_proto_contracts\$android\$content")
fun EmployedFullTimeEnumProto?.orDefault(): EmployedFullTimeEnumProto = this ?: EmployedFullTimeEnumProto.defaultInstance

/**
 * Null-safe access for EatingServingEnumProto; nothing is decoded or merged here, only the
 * reference is chosen.
 */
@Export
@JsName("orDefault_irjg4a\$kotlin_proto_contracts\$android\$content")
fun EatingServingEnumProto?.orDefault(): EatingServingEnumProto = this ?: EatingServingEnumProto.defaultInstance

@Export
@JsName("orDefault_d8a3wg\$kotlin_proto_contracts\$android\$content")
fun ShortTermSuccessEnumProto?.orDefault(): ShortTermSuccessEnumProto = this ?: ShortTermSuccessEnumProto.defaultInstance

@Export
@JsName("orDefault_zha5vk\$kotlin_proto_contracts\$android\$content")
fun CognitiveMotivationEnumProto?.orDefault(): CognitiveMotivationEnumProto = this ?: CognitiveMotivationEnumProto.defaultInstance

@Export
@JsName("orDefault_xo609o\$kotlin_proto_contracts\$android\$content")
fun CoursePackNwPlusOrSummitNutritionEnumProto?.orDefault(): CoursePackNwPlusOrSummitNutritionEnumProto =
    this ?: CoursePackNwPlusOrSummitNutritionEnumProto.defaultInstance

@Export
@JsName("orDefault_un4xmu\$kotlin_proto_contracts\$android\$content")
fun CoursePackSummitNutritionEnumProto?.orDefault(): CoursePackSummitNutritionEnumProto = this
        ?: CoursePackSummitNutritionEnumProto.defaultInstance

@Export
@JsName("orDefault_b0dds0\$kotlin_proto_contracts\$android\$content")
fun CoursePackNwPlusEnumProto?.orDefault(): CoursePackNwPlusEnumProto = this ?: CoursePackNwPlusEnumProto.defaultInstance

@Export
@JsName("orDefault_1yhojq\$kotlin_proto_contracts\$android\$content")
fun TimeSinceStressEnumProto?.orDefault(): TimeSinceStressEnumProto = this ?: TimeSinceStressEnumProto.defaultInstance

@Export
@JsName("orDefault_6ruh\$kotlin_proto_contracts\$android\$content")
fun TaskAbilityEnumProto?.orDefault(): TaskAbilityEnumProto = this ?: TaskAbilityEnumProto.defaultInstance

@Export
@JsName("orDefault_cqfes5\$kotlin_proto_contracts\$android\$content")
fun SleepChallengeEnumProto?.orDefault(): SleepChallengeEnumProto = this ?: SleepChallengeEnumProto.defaultInstance

@Export
@JsName("orDefault_wm8ces\$kotlin_proto_contracts\$android\$content")
fun PositiveInterestEnumProto?.orDefault(): PositiveInterestEnumProto = this ?: PositiveInterestEnumProto.defaultInstance

@Export
@JsName("orDefault_xx6lrs\$kotlin_proto_contracts\$android\$content")
fun PositiveCopingSkillsEnumProto?.orDefault(): PositiveCopingSkillsEnumProto = this ?: PositiveCopingSkillsEnumProto.defaultInstance

@Export
@JsName("orDefault_ikrqiy\$kotlin_proto_contracts\$android\$content")
fun MotivationForNoomMoodEnumProto?.orDefault(): MotivationForNoomMoodEnumProto = this ?: MotivationForNoomMoodEnumProto.defaultInstance

/**
 * A MainGoalEnumProto reference that may be null becomes a non-null one; chained calls after
 * orDefault() need no further null handling.
 */
@Export
@JsName("orDefault_qucjqo\$kotlin_proto_contracts\$android\$content")
fun MainGoalEnumProto?.orDefault(): MainGoalEnumProto = this ?: MainGoalEnumProto.defaultInstance

@Export
@JsName("orDefault_l0assb\$kotlin_proto_contracts\$android\$content")
fun LifeChallengesEnumProto?.orDefault(): LifeChallengesEnumProto = this ?: LifeChallengesEnumProto.defaultInstance

@Export
@JsName("orDefault_86xblj\$kotlin_proto_contracts\$android\$content")
fun ImpactPresenceEnumProto?.orDefault(): ImpactPresenceEnumProto = this ?: ImpactPresenceEnumProto.defaultInstance

@Export
@JsName("orDefault_3hqr9z\$kotlin_proto_contracts\$android\$content")
fun HumanSupportEnumProto?.orDefault(): HumanSupportEnumProto = this ?: HumanSupportEnumProto.defaultInstance

@Export
@JsName("orDefault_h2f8s\$kotlin_proto_contracts\$android\$content")
fun FrequencyStressEnumProto?.orDefault(): FrequencyStressEnumProto = this ?: FrequencyStressEnumProto.defaultInstance

@Export
@JsName("orDefault_ulpk6d\$kotlin_proto_contracts\$android\$content")
fun DistractionEnumProto?.orDefault(): DistractionEnumProto = this ?: DistractionEnumProto.defaultInstance

@Export
@JsName("orDefault_gn28h3\$kotlin_proto_contracts\$android\$content")
fun CurrentSupportEnumProto?.orDefault(): CurrentSupportEnumProto = this ?: CurrentSupportEnumProto.defaultInstance

@Export
@JsName("orDefault_rfyj79\$kotlin_proto_contracts\$android\$content")
fun CurrentHappinessEnumProto?.orDefault(): CurrentHappinessEnumProto = this ?: CurrentHappinessEnumProto.defaultInstance

@Export
@JsName("orDefault_293en6\$kotlin_proto_contracts\$android\$content")
fun BusynessNoomMoodEnumProto?.orDefault(): BusynessNoomMoodEnumProto = this ?: BusynessNoomMoodEnumProto.defaultInstance

@Export
@JsName("orDefault_czns9l\$kotlin_proto_contracts\$android\$content")
fun BiggestConcernEnumProto?.orDefault(): BiggestConcernEnumProto = this ?: BiggestConcernEnumProto.defaultInstance

@Export
@JsName("orDefault_c9v69j\$kotlin_proto_contracts\$android\$content")
fun AgeForNoomMoodEnumProto?.orDefault(): AgeForNoomMoodEnumProto = this ?: AgeForNoomMoodEnumProto.defaultInstance

@Export
@JsName("orDefault_qvjwig\$kotlin_proto_contracts\$android\$content")
fun WeightShameEnumProto?.orDefault(): WeightShameEnumProto = this ?: WeightShameEnumProto.defaultInstance

/**
 * Returns DietaryRestrictionsEnumProto.defaultInstance only when the receiver is null; otherwise
 * the receiver itself.
 */
@Export
@JsName("orDefault_ijwn5d\$kotlin_proto_contracts\$android\$content")
fun DietaryRestrictionsEnumProto?.orDefault(): DietaryRestrictionsEnumProto = this ?: DietaryRestrictionsEnumProto.defaultInstance

@Export
@JsName("orDefault_dophq\$kotlin_proto_contracts\$android\$content")
fun MentalHealthInterestEnumProto?.orDefault(): MentalHealthInterestEnumProto = this ?: MentalHealthInterestEnumProto.defaultInstance

@Export
@JsName("orDefault_rpu41i\$kotlin_proto_contracts\$android\$content")
fun StressedEnumProto?.orDefault(): StressedEnumProto = this ?: StressedEnumProto.defaultInstance

@Export
@JsName("orDefault_dlovpj\$kotlin_proto_contracts\$android\$content")
fun ScaleEnumProto?.orDefault(): ScaleEnumProto = this ?: ScaleEnumProto.defaultInstance

@Export
@JsName("orDefault_k86k1d\$kotlin_proto_contracts\$android\$content")
fun TimeSinceIdealWeightEnumProto?.orDefault(): TimeSinceIdealWeightEnumProto = this ?: TimeSinceIdealWeightEnumProto.defaultInstance

@Export
@JsName("orDefault_y6nd6r\$kotlin_proto_contracts\$android\$content")
fun MealPrepEnumProto?.orDefault(): MealPrepEnumProto = this ?: MealPrepEnumProto.defaultInstance

@Export
@JsName("orDefault_ousobt\$kotlin_proto_contracts\$android\$content")
fun CbtKnowledgeEnumProto?.orDefault(): CbtKnowledgeEnumProto = this ?: CbtKnowledgeEnumProto.defaultInstance

/**
 * A null SexEnumProto becomes its defaultInstance; this concerns the wrapper message, not the
 * SexEnumProto.Value stored inside a UserSegmentProto.
 */
@Export
@JsName("orDefault_quyqcl\$kotlin_proto_contracts\$android\$content")
fun SexEnumProto?.orDefault(): SexEnumProto = this ?: SexEnumProto.defaultInstance

@Export
@JsName("orDefault_2e447h\$kotlin_proto_contracts\$android\$content")
fun GenderEnumProto?.orDefault(): GenderEnumProto = this ?: GenderEnumProto.defaultInstance

@Export
@JsName("orDefault_c56zue\$kotlin_proto_contracts\$android\$content")
fun SnackTriggerEnumProto?.orDefault(): SnackTriggerEnumProto = this ?: SnackTriggerEnumProto.defaultInstance

@Export
@JsName("orDefault_j77ztr\$kotlin_proto_contracts\$android\$content")
fun SnackTimingEnumProto?.orDefault(): SnackTimingEnumProto = this ?: SnackTimingEnumProto.defaultInstance

@Export
@JsName("orDefault_8ux3uy\$kotlin_proto_contracts\$android\$content")
fun PhysicalLimitationsEnumProto?.orDefault(): PhysicalLimitationsEnumProto = this ?: PhysicalLimitationsEnumProto.defaultInstance

@Export
@JsName("orDefault_m5sg29\$kotlin_proto_contracts\$android\$content")
fun InterestInMoodEnumProto?.orDefault(): InterestInMoodEnumProto = this ?: InterestInMoodEnumProto.defaultInstance

@Export
@JsName("orDefault_fndc63\$kotlin_proto_contracts\$android\$content")
fun AgeRangeEnumProto?.orDefault(): AgeRangeEnumProto = this ?: AgeRangeEnumProto.defaultInstance

/**
 * Fallback for LocationEnumProto, following the same receiver-or-default rule as every other
 * orDefault here.
 */
@Export
@JsName("orDefault_njqlhb\$kotlin_proto_contracts\$android\$content")
fun LocationEnumProto?.orDefault(): LocationEnumProto = this ?: LocationEnumProto.defaultInstance

@Export
@JsName("orDefault_mt3ms\$kotlin_proto_contracts\$android\$content")
fun HealthStatusEnumProto?.orDefault(): HealthStatusEnumProto = this ?: HealthStatusEnumProto.defaultInstance

@Export
@JsName("orDefault_y326ei\$kotlin_proto_contracts\$android\$content")
fun MotivationLevelEnumProto?.orDefault(): MotivationLevelEnumProto = this ?: MotivationLevelEnumProto.defaultInstance

@Export
@JsName("orDefault_04mraf\$kotlin_proto_contracts\$android\$content")
fun EatingScheduleEnumProto?.orDefault(): EatingScheduleEnumProto = this ?: EatingScheduleEnumProto.defaultInstance

@Export
@JsName("orDefault_l9ja7d\$kotlin_proto_contracts\$android\$content")
fun PhysicalActivityInterestEnumProto?.orDefault(): PhysicalActivityInterestEnumProto = this
        ?: PhysicalActivityInterestEnumProto.defaultInstance

@Export
@JsName("orDefault_3x5kmd\$kotlin_proto_contracts\$android\$content")
fun WeightLossReasonEnumProto?.orDefault(): WeightLossReasonEnumProto = this ?: WeightLossReasonEnumProto.defaultInstance

@Export
@JsName("orDefault_z94x2b\$kotlin_proto_contracts\$android\$content")
fun FrequentAlcoholEnumProto?.orDefault(): FrequentAlcoholEnumProto = this ?: FrequentAlcoholEnumProto.defaultInstance

@Export
@JsName("orDefault_1ea48h\$kotlin_proto_contracts\$android\$content")
fun WeightLossMotivationEnumProto?.orDefault(): WeightLossMotivationEnumProto = this ?: WeightLossMotivationEnumProto.defaultInstance

@Export
@JsName("orDefault_cwq33p\$kotlin_proto_contracts\$android\$content")
fun BusynessEnumProto?.orDefault(): BusynessEnumProto = this ?: BusynessEnumProto.defaultInstance

@Export
@JsName("orDefault_5cunz2\$kotlin_proto_contracts\$android\$content")
fun ConfidenceEnumProto?.orDefault(): ConfidenceEnumProto = this ?: ConfidenceEnumProto.defaultInstance

@Export
@JsName("orDefault_mnhqmp\$kotlin_proto_contracts\$android\$content")
fun CurrentLifestyleEnumProto?.orDefault(): CurrentLifestyleEnumProto = this ?: CurrentLifestyleEnumProto.defaultInstance

@Export
@JsName("orDefault_rcnnqo\$kotlin_proto_contracts\$android\$content")
fun WeightLossExperienceEnumProto?.orDefault(): WeightLossExperienceEnumProto = this ?: WeightLossExperienceEnumProto.defaultInstance

@Export
@JsName("orDefault_km7y4n\$kotlin_proto_contracts\$android\$content")
fun PlanFocusEnumProto?.orDefault(): PlanFocusEnumProto = this ?: PlanFocusEnumProto.defaultInstance

/**
 * AnySegmentEnumProto gets the same receiver-or-default rule; the result is never null.
 */
@Export
@JsName("orDefault_6ewroi\$kotlin_proto_contracts\$android\$content")
fun AnySegmentEnumProto?.orDefault(): AnySegmentEnumProto = this ?: AnySegmentEnumProto.defaultInstance

@Export
@JsName("orDefault_g7rmvc\$kotlin_proto_contracts\$android\$content")
fun ProactivityEnumProto?.orDefault(): ProactivityEnumProto = this ?: ProactivityEnumProto.defaultInstance

@Export
@JsName("orDefault_72lmsm\$kotlin_proto_contracts\$android\$content")
fun PaceEnumProto?.orDefault(): PaceEnumProto = this ?: PaceEnumProto.defaultInstance

/**
 * For UserSegmentProto the fallback is its defaultInstance, so callers get a non-null message, but
 * its userSegment property is nullable and still needs its own check.
 */
@Export
@JsName("orDefault_k868sf\$kotlin_proto_contracts\$android\$content")
fun UserSegmentProto?.orDefault(): UserSegmentProto = this ?: UserSegmentProto.defaultInstance

@Export
@JsName("orDefault_twp0f0\$kotlin_proto_contracts\$android\$content")
fun StressIdentityEnumProto?.orDefault(): StressIdentityEnumProto = this ?: StressIdentityEnumProto.defaultInstance

@Export
@JsName("orDefault_zt1shj\$kotlin_proto_contracts\$android\$content")
fun UnderstandStressEnumProto?.orDefault(): UnderstandStressEnumProto = this ?: UnderstandStressEnumProto.defaultInstance

@Export
@JsName("orDefault_ynqjch\$kotlin_proto_contracts\$android\$content")
fun ThoughtSpiralsEnumProto?.orDefault(): ThoughtSpiralsEnumProto = this ?: ThoughtSpiralsEnumProto.defaultInstance

/**
 * Decodes a TimeSinceIdealWeightEnumProto body. readMessage walks the bytes for the message type
 * described by this companion and calls the lambda for each field it reports; the lambda ignores
 * both the number and the value, so nothing is kept from those calls. What readMessage returns is
 * passed straight to the constructor as its only argument, the same kind of value the
 * UserSegmentProto decoder below names unknownFields. UserSegmentProto field 24 holds this type's
 * nested Value, not this message.
 */
internal fun TimeSinceIdealWeightEnumProto.Companion.decodeWithImpl(u: MessageDecoder): TimeSinceIdealWeightEnumProto =
    TimeSinceIdealWeightEnumProto(u.readMessage(this) { _, _ -> })

/**
 * Merges another message into this one. If plus is a TimeSinceIdealWeightEnumProto, the result is
 * a copy of plus whose unknownFields is the receiver's map plus plus's map. With Kotlin's Map
 * plus, a key present in both ends up with plus's entry. Example: the receiver holds unknown
 * fields 3 and 9, plus holds 9 and 12; the result holds 3 from the receiver and 9 and 12 from
 * plus. Inside let the bare unknownFields is the receiver's, since let binds plus as it. A null
 * plus or a plus of any other type fails the safe cast, and the receiver is returned unchanged.
 */
internal fun TimeSinceIdealWeightEnumProto.protoMergeImpl(plus: Message?): TimeSinceIdealWeightEnumProto =
    (plus as? TimeSinceIdealWeightEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * The lambda drops every callback, so a PlanFocusEnumProto body decodes to an instance built only
 * from readMessage's return value; UserSegmentProto field 1 carries PlanFocusEnumProto.Value.
 */
internal fun PlanFocusEnumProto.Companion.decodeWithImpl(u: MessageDecoder): PlanFocusEnumProto =
    PlanFocusEnumProto(u.readMessage(this) { _, _ -> })

/**
 * Merging with null returns this same PlanFocusEnumProto. Merging with a PlanFocusEnumProto whose
 * map is empty returns a copy of plus holding exactly the receiver's unknown fields.
 */
internal fun PlanFocusEnumProto.protoMergeImpl(plus: Message?): PlanFocusEnumProto =
    (plus as? PlanFocusEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * u is consumed by readMessage and must be positioned at this message's body; nothing here catches
 * a failure, so a decode error propagates to the caller. UserSegmentProto field 2 uses this type's
 * Value.
 */
internal fun WeightLossExperienceEnumProto.Companion.decodeWithImpl(u: MessageDecoder): WeightLossExperienceEnumProto =
    WeightLossExperienceEnumProto(u.readMessage(this) { _, _ -> })

/**
 * The order of the map sum decides duplicate field numbers: the receiver's map comes first and
 * plus's second, so plus's entry is the one kept.
 */
internal fun WeightLossExperienceEnumProto.protoMergeImpl(plus: Message?): WeightLossExperienceEnumProto =
    (plus as? WeightLossExperienceEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * Builds a CurrentLifestyleEnumProto from readMessage's result alone; UserSegmentProto field 3
 * holds CurrentLifestyleEnumProto.Value.
 */
internal fun CurrentLifestyleEnumProto.Companion.decodeWithImpl(u: MessageDecoder): CurrentLifestyleEnumProto =
    CurrentLifestyleEnumProto(u.readMessage(this) { _, _ -> })

/**
 * Passing a message of another type, for example a ConfidenceEnumProto, fails the as? cast and
 * returns this CurrentLifestyleEnumProto rather than throwing.
 */
internal fun CurrentLifestyleEnumProto.protoMergeImpl(plus: Message?): CurrentLifestyleEnumProto =
    (plus as? CurrentLifestyleEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * Every field reported for a ConfidenceEnumProto body is discarded by the empty lambda; the
 * segment value for field 4 of UserSegmentProto is ConfidenceEnumProto.Value instead.
 */
internal fun ConfidenceEnumProto.Companion.decodeWithImpl(u: MessageDecoder): ConfidenceEnumProto =
    ConfidenceEnumProto(u.readMessage(this) { _, _ -> })

/**
 * The result is built from plus through it.copy, not from the receiver; the only property this
 * call sets is unknownFields.
 */
internal fun ConfidenceEnumProto.protoMergeImpl(plus: Message?): ConfidenceEnumProto =
    (plus as? ConfidenceEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * WeightLossMotivationEnumProto decoding keeps no fields of its own; UserSegmentProto field 5
 * carries its nested Value.
 */
internal fun WeightLossMotivationEnumProto.Companion.decodeWithImpl(u: MessageDecoder): WeightLossMotivationEnumProto =
    WeightLossMotivationEnumProto(u.readMessage(this) { _, _ -> })

internal fun WeightLossMotivationEnumProto.protoMergeImpl(plus: Message?): WeightLossMotivationEnumProto =
    (plus as? WeightLossMotivationEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * Decodes BusynessEnumProto the same way; field 6 of UserSegmentProto holds
 * BusynessEnumProto.Value.
 */
internal fun BusynessEnumProto.Companion.decodeWithImpl(u: MessageDecoder): BusynessEnumProto =
    BusynessEnumProto(u.readMessage(this) { _, _ -> })

/**
 * Example for BusynessEnumProto: the receiver holds unknown field 7 with entry A, plus holds field
 * 7 with entry B; the merged copy holds field 7 with entry B.
 */
internal fun BusynessEnumProto.protoMergeImpl(plus: Message?): BusynessEnumProto =
    (plus as? BusynessEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * FrequentAlcoholEnumProto wrapper decode; its nested Value appears at UserSegmentProto field 7.
 */
internal fun FrequentAlcoholEnumProto.Companion.decodeWithImpl(u: MessageDecoder): FrequentAlcoholEnumProto =
    FrequentAlcoholEnumProto(u.readMessage(this) { _, _ -> })

internal fun FrequentAlcoholEnumProto.protoMergeImpl(plus: Message?): FrequentAlcoholEnumProto =
    (plus as? FrequentAlcoholEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * WeightLossReasonEnumProto wrapper decode; field 8 of UserSegmentProto holds its Value.
 */
internal fun WeightLossReasonEnumProto.Companion.decodeWithImpl(u: MessageDecoder): WeightLossReasonEnumProto =
    WeightLossReasonEnumProto(u.readMessage(this) { _, _ -> })

/**
 * Neither input is modified: the sum of the two maps is a new map and copy makes a new
 * WeightLossReasonEnumProto.
 */
internal fun WeightLossReasonEnumProto.protoMergeImpl(plus: Message?): WeightLossReasonEnumProto =
    (plus as? WeightLossReasonEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * PhysicalActivityInterestEnumProto keeps only readMessage's return; UserSegmentProto field 9
 * carries its Value.
 */
internal fun PhysicalActivityInterestEnumProto.Companion.decodeWithImpl(u: MessageDecoder): PhysicalActivityInterestEnumProto =
    PhysicalActivityInterestEnumProto(u.readMessage(this) { _, _ -> })

internal fun PhysicalActivityInterestEnumProto.protoMergeImpl(plus: Message?): PhysicalActivityInterestEnumProto =
    (plus as? PhysicalActivityInterestEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * EatingScheduleEnumProto wrapper decode; its Value is what UserSegmentProto reads at field 10.
 */
internal fun EatingScheduleEnumProto.Companion.decodeWithImpl(u: MessageDecoder): EatingScheduleEnumProto =
    EatingScheduleEnumProto(u.readMessage(this) { _, _ -> })

/**
 * If both maps are empty, the merge still returns a new copy of plus, not the receiver, because
 * the type check alone decides which branch runs.
 */
internal fun EatingScheduleEnumProto.protoMergeImpl(plus: Message?): EatingScheduleEnumProto =
    (plus as? EatingScheduleEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * MotivationLevelEnumProto wrapper decode; UserSegmentProto field 11 holds
 * MotivationLevelEnumProto.Value.
 */
internal fun MotivationLevelEnumProto.Companion.decodeWithImpl(u: MessageDecoder): MotivationLevelEnumProto =
    MotivationLevelEnumProto(u.readMessage(this) { _, _ -> })

internal fun MotivationLevelEnumProto.protoMergeImpl(plus: Message?): MotivationLevelEnumProto =
    (plus as? MotivationLevelEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * HealthStatusEnumProto wrapper decode; its nested Value appears at UserSegmentProto field 12.
 */
internal fun HealthStatusEnumProto.Companion.decodeWithImpl(u: MessageDecoder): HealthStatusEnumProto =
    HealthStatusEnumProto(u.readMessage(this) { _, _ -> })

internal fun HealthStatusEnumProto.protoMergeImpl(plus: Message?): HealthStatusEnumProto =
    (plus as? HealthStatusEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * LocationEnumProto wrapper decode; field 13 of UserSegmentProto holds LocationEnumProto.Value.
 */
internal fun LocationEnumProto.Companion.decodeWithImpl(u: MessageDecoder): LocationEnumProto =
    LocationEnumProto(u.readMessage(this) { _, _ -> })

/**
 * A LocationEnumProto merged with a message of some other type comes back as the receiver, so none
 * of that message's unknown fields carry over.
 */
internal fun LocationEnumProto.protoMergeImpl(plus: Message?): LocationEnumProto =
    (plus as? LocationEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * AgeRangeEnumProto wrapper decode; UserSegmentProto field 14 carries its Value.
 */
internal fun AgeRangeEnumProto.Companion.decodeWithImpl(u: MessageDecoder): AgeRangeEnumProto =
    AgeRangeEnumProto(u.readMessage(this) { _, _ -> })

internal fun AgeRangeEnumProto.protoMergeImpl(plus: Message?): AgeRangeEnumProto =
    (plus as? AgeRangeEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * InterestInMoodEnumProto wrapper decode; its Value is used at UserSegmentProto field 15.
 */
internal fun InterestInMoodEnumProto.Companion.decodeWithImpl(u: MessageDecoder): InterestInMoodEnumProto =
    InterestInMoodEnumProto(u.readMessage(this) { _, _ -> })

internal fun InterestInMoodEnumProto.protoMergeImpl(plus: Message?): InterestInMoodEnumProto =
    (plus as? InterestInMoodEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * PhysicalLimitationsEnumProto wrapper decode; field 16 of UserSegmentProto holds its Value.
 */
internal fun PhysicalLimitationsEnumProto.Companion.decodeWithImpl(u: MessageDecoder): PhysicalLimitationsEnumProto =
    PhysicalLimitationsEnumProto(u.readMessage(this) { _, _ -> })

internal fun PhysicalLimitationsEnumProto.protoMergeImpl(plus: Message?): PhysicalLimitationsEnumProto =
    (plus as? PhysicalLimitationsEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * SnackTimingEnumProto wrapper decode; UserSegmentProto field 17 carries
 * SnackTimingEnumProto.Value.
 */
internal fun SnackTimingEnumProto.Companion.decodeWithImpl(u: MessageDecoder): SnackTimingEnumProto =
    SnackTimingEnumProto(u.readMessage(this) { _, _ -> })

internal fun SnackTimingEnumProto.protoMergeImpl(plus: Message?): SnackTimingEnumProto =
    (plus as? SnackTimingEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * WeightShameEnumProto wrapper decode; its Value appears at UserSegmentProto field 18.
 */
internal fun WeightShameEnumProto.Companion.decodeWithImpl(u: MessageDecoder): WeightShameEnumProto =
    WeightShameEnumProto(u.readMessage(this) { _, _ -> })

/**
 * Example: the receiver holds unknown field 2, plus holds none; the merged WeightShameEnumProto
 * keeps field 2 from the receiver.
 */
internal fun WeightShameEnumProto.protoMergeImpl(plus: Message?): WeightShameEnumProto =
    (plus as? WeightShameEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * SnackTriggerEnumProto wrapper decode; field 19 of UserSegmentProto holds its Value.
 */
internal fun SnackTriggerEnumProto.Companion.decodeWithImpl(u: MessageDecoder): SnackTriggerEnumProto =
    SnackTriggerEnumProto(u.readMessage(this) { _, _ -> })

internal fun SnackTriggerEnumProto.protoMergeImpl(plus: Message?): SnackTriggerEnumProto =
    (plus as? SnackTriggerEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * GenderEnumProto wrapper decode; UserSegmentProto field 20 carries GenderEnumProto.Value.
 */
internal fun GenderEnumProto.Companion.decodeWithImpl(u: MessageDecoder): GenderEnumProto =
    GenderEnumProto(u.readMessage(this) { _, _ -> })

internal fun GenderEnumProto.protoMergeImpl(plus: Message?): GenderEnumProto =
    (plus as? GenderEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * SexEnumProto wrapper decode; its Value is read at UserSegmentProto field 21.
 */
internal fun SexEnumProto.Companion.decodeWithImpl(u: MessageDecoder): SexEnumProto =
    SexEnumProto(u.readMessage(this) { _, _ -> })

internal fun SexEnumProto.protoMergeImpl(plus: Message?): SexEnumProto =
    (plus as? SexEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * CbtKnowledgeEnumProto wrapper decode; field 22 of UserSegmentProto holds its Value.
 */
internal fun CbtKnowledgeEnumProto.Companion.decodeWithImpl(u: MessageDecoder): CbtKnowledgeEnumProto =
    CbtKnowledgeEnumProto(u.readMessage(this) { _, _ -> })

internal fun CbtKnowledgeEnumProto.protoMergeImpl(plus: Message?): CbtKnowledgeEnumProto =
    (plus as? CbtKnowledgeEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * MealPrepEnumProto wrapper decode; UserSegmentProto field 23 carries MealPrepEnumProto.Value.
 */
internal fun MealPrepEnumProto.Companion.decodeWithImpl(u: MessageDecoder): MealPrepEnumProto =
    MealPrepEnumProto(u.readMessage(this) { _, _ -> })

internal fun MealPrepEnumProto.protoMergeImpl(plus: Message?): MealPrepEnumProto =
    (plus as? MealPrepEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * ScaleEnumProto wrapper decode; its Value appears at UserSegmentProto field 25.
 */
internal fun ScaleEnumProto.Companion.decodeWithImpl(u: MessageDecoder): ScaleEnumProto =
    ScaleEnumProto(u.readMessage(this) { _, _ -> })

internal fun ScaleEnumProto.protoMergeImpl(plus: Message?): ScaleEnumProto =
    (plus as? ScaleEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * SmartScaleEnumProto gets the same decode shape as the other wrappers, but none of the
 * UserSegmentProto branches below casts to SmartScaleEnumProto.Value.
 */
internal fun SmartScaleEnumProto.Companion.decodeWithImpl(u: MessageDecoder): SmartScaleEnumProto =
    SmartScaleEnumProto(u.readMessage(this) { _, _ -> })

internal fun SmartScaleEnumProto.protoMergeImpl(plus: Message?): SmartScaleEnumProto =
    (plus as? SmartScaleEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * StressedEnumProto wrapper decode; UserSegmentProto field 26 carries its Value.
 */
internal fun StressedEnumProto.Companion.decodeWithImpl(u: MessageDecoder): StressedEnumProto =
    StressedEnumProto(u.readMessage(this) { _, _ -> })

internal fun StressedEnumProto.protoMergeImpl(plus: Message?): StressedEnumProto =
    (plus as? StressedEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * MentalHealthInterestEnumProto wrapper decode; field 27 of UserSegmentProto holds its Value.
 */
internal fun MentalHealthInterestEnumProto.Companion.decodeWithImpl(u: MessageDecoder): MentalHealthInterestEnumProto =
    MentalHealthInterestEnumProto(u.readMessage(this) { _, _ -> })

internal fun MentalHealthInterestEnumProto.protoMergeImpl(plus: Message?): MentalHealthInterestEnumProto =
    (plus as? MentalHealthInterestEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * DietaryRestrictionsEnumProto wrapper decode; its Value is read at UserSegmentProto field 28.
 */
internal fun DietaryRestrictionsEnumProto.Companion.decodeWithImpl(u: MessageDecoder): DietaryRestrictionsEnumProto =
    DietaryRestrictionsEnumProto(u.readMessage(this) { _, _ -> })

internal fun DietaryRestrictionsEnumProto.protoMergeImpl(plus: Message?): DietaryRestrictionsEnumProto =
    (plus as? DietaryRestrictionsEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * PaceEnumProto wrapper decode; UserSegmentProto field 29 holds PaceEnumProto.Value, separate from
 * PaceRawEnumProto.Value at field 64.
 */
internal fun PaceEnumProto.Companion.decodeWithImpl(u: MessageDecoder): PaceEnumProto =
    PaceEnumProto(u.readMessage(this) { _, _ -> })

internal fun PaceEnumProto.protoMergeImpl(plus: Message?): PaceEnumProto =
    (plus as? PaceEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * AnySegmentEnumProto wrapper decode; field 30 of UserSegmentProto carries its Value.
 */
internal fun AnySegmentEnumProto.Companion.decodeWithImpl(u: MessageDecoder): AnySegmentEnumProto =
    AnySegmentEnumProto(u.readMessage(this) { _, _ -> })

internal fun AnySegmentEnumProto.protoMergeImpl(plus: Message?): AnySegmentEnumProto =
    (plus as? AnySegmentEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * ProactivityEnumProto wrapper decode; its Value appears at UserSegmentProto field 31.
 */
internal fun ProactivityEnumProto.Companion.decodeWithImpl(u: MessageDecoder): ProactivityEnumProto =
    ProactivityEnumProto(u.readMessage(this) { _, _ -> })

internal fun ProactivityEnumProto.protoMergeImpl(plus: Message?): ProactivityEnumProto =
    (plus as? ProactivityEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * StressIdentityEnumProto wrapper decode; UserSegmentProto field 32 holds its Value.
 */
internal fun StressIdentityEnumProto.Companion.decodeWithImpl(u: MessageDecoder): StressIdentityEnumProto =
    StressIdentityEnumProto(u.readMessage(this) { _, _ -> })

internal fun StressIdentityEnumProto.protoMergeImpl(plus: Message?): StressIdentityEnumProto =
    (plus as? StressIdentityEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * TaskAbilityEnumProto wrapper decode; field 33 of UserSegmentProto carries
 * TaskAbilityEnumProto.Value.
 */
internal fun TaskAbilityEnumProto.Companion.decodeWithImpl(u: MessageDecoder): TaskAbilityEnumProto =
    TaskAbilityEnumProto(u.readMessage(this) { _, _ -> })

internal fun TaskAbilityEnumProto.protoMergeImpl(plus: Message?): TaskAbilityEnumProto =
    (plus as? TaskAbilityEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * TimeSinceStressEnumProto wrapper decode; its Value is read at UserSegmentProto field 34.
 */
internal fun TimeSinceStressEnumProto.Companion.decodeWithImpl(u: MessageDecoder): TimeSinceStressEnumProto =
    TimeSinceStressEnumProto(u.readMessage(this) { _, _ -> })

internal fun TimeSinceStressEnumProto.protoMergeImpl(plus: Message?): TimeSinceStressEnumProto =
    (plus as? TimeSinceStressEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * Same decode shape for this age wrapper; its nested Value is what UserSegmentProto reads at field
 * 35.
 */
internal fun AgeForNoomMoodEnumProto.Companion.decodeWithImpl(u: MessageDecoder): AgeForNoomMoodEnumProto =
    AgeForNoomMoodEnumProto(u.readMessage(this) { _, _ -> })

internal fun AgeForNoomMoodEnumProto.protoMergeImpl(plus: Message?): AgeForNoomMoodEnumProto =
    (plus as? AgeForNoomMoodEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * BiggestConcernEnumProto wrapper decode; UserSegmentProto field 36 carries its Value.
 */
internal fun BiggestConcernEnumProto.Companion.decodeWithImpl(u: MessageDecoder): BiggestConcernEnumProto =
    BiggestConcernEnumProto(u.readMessage(this) { _, _ -> })

internal fun BiggestConcernEnumProto.protoMergeImpl(plus: Message?): BiggestConcernEnumProto =
    (plus as? BiggestConcernEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * Same decode shape for this busyness wrapper; its Value appears at UserSegmentProto field 37,
 * distinct from BusynessEnumProto.Value at field 6.
 */
internal fun BusynessNoomMoodEnumProto.Companion.decodeWithImpl(u: MessageDecoder): BusynessNoomMoodEnumProto =
    BusynessNoomMoodEnumProto(u.readMessage(this) { _, _ -> })

internal fun BusynessNoomMoodEnumProto.protoMergeImpl(plus: Message?): BusynessNoomMoodEnumProto =
    (plus as? BusynessNoomMoodEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * CurrentHappinessEnumProto wrapper decode; field 38 of UserSegmentProto holds its Value.
 */
internal fun CurrentHappinessEnumProto.Companion.decodeWithImpl(u: MessageDecoder): CurrentHappinessEnumProto =
    CurrentHappinessEnumProto(u.readMessage(this) { _, _ -> })

internal fun CurrentHappinessEnumProto.protoMergeImpl(plus: Message?): CurrentHappinessEnumProto =
    (plus as? CurrentHappinessEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * CurrentSupportEnumProto wrapper decode; UserSegmentProto field 39 carries its Value.
 */
internal fun CurrentSupportEnumProto.Companion.decodeWithImpl(u: MessageDecoder): CurrentSupportEnumProto =
    CurrentSupportEnumProto(u.readMessage(this) { _, _ -> })

internal fun CurrentSupportEnumProto.protoMergeImpl(plus: Message?): CurrentSupportEnumProto =
    (plus as? CurrentSupportEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * DistractionEnumProto wrapper decode; its Value is read at UserSegmentProto field 40.
 */
internal fun DistractionEnumProto.Companion.decodeWithImpl(u: MessageDecoder): DistractionEnumProto =
    DistractionEnumProto(u.readMessage(this) { _, _ -> })

internal fun DistractionEnumProto.protoMergeImpl(plus: Message?): DistractionEnumProto =
    (plus as? DistractionEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * FrequencyStressEnumProto wrapper decode; field 41 of UserSegmentProto holds its Value.
 */
internal fun FrequencyStressEnumProto.Companion.decodeWithImpl(u: MessageDecoder): FrequencyStressEnumProto =
    FrequencyStressEnumProto(u.readMessage(this) { _, _ -> })

internal fun FrequencyStressEnumProto.protoMergeImpl(plus: Message?): FrequencyStressEnumProto =
    (plus as? FrequencyStressEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * HumanSupportEnumProto wrapper decode; UserSegmentProto field 42 carries its Value.
 */
internal fun HumanSupportEnumProto.Companion.decodeWithImpl(u: MessageDecoder): HumanSupportEnumProto =
    HumanSupportEnumProto(u.readMessage(this) { _, _ -> })

internal fun HumanSupportEnumProto.protoMergeImpl(plus: Message?): HumanSupportEnumProto =
    (plus as? HumanSupportEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * ImpactPresenceEnumProto wrapper decode; its Value appears at UserSegmentProto field 43.
 */
internal fun ImpactPresenceEnumProto.Companion.decodeWithImpl(u: MessageDecoder): ImpactPresenceEnumProto =
    ImpactPresenceEnumProto(u.readMessage(this) { _, _ -> })

internal fun ImpactPresenceEnumProto.protoMergeImpl(plus: Message?): ImpactPresenceEnumProto =
    (plus as? ImpactPresenceEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * LifeChallengesEnumProto wrapper decode; field 44 of UserSegmentProto holds its Value.
 */
internal fun LifeChallengesEnumProto.Companion.decodeWithImpl(u: MessageDecoder): LifeChallengesEnumProto =
    LifeChallengesEnumProto(u.readMessage(this) { _, _ -> })

internal fun LifeChallengesEnumProto.protoMergeImpl(plus: Message?): LifeChallengesEnumProto =
    (plus as? LifeChallengesEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * MainGoalEnumProto wrapper decode; UserSegmentProto field 45 carries MainGoalEnumProto.Value.
 */
internal fun MainGoalEnumProto.Companion.decodeWithImpl(u: MessageDecoder): MainGoalEnumProto =
    MainGoalEnumProto(u.readMessage(this) { _, _ -> })

internal fun MainGoalEnumProto.protoMergeImpl(plus: Message?): MainGoalEnumProto =
    (plus as? MainGoalEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * Same decode shape for this motivation wrapper; its Value is read at UserSegmentProto field 46.
 */
internal fun MotivationForNoomMoodEnumProto.Companion.decodeWithImpl(u: MessageDecoder): MotivationForNoomMoodEnumProto =
    MotivationForNoomMoodEnumProto(u.readMessage(this) { _, _ -> })

internal fun MotivationForNoomMoodEnumProto.protoMergeImpl(plus: Message?): MotivationForNoomMoodEnumProto =
    (plus as? MotivationForNoomMoodEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * PositiveCopingSkillsEnumProto wrapper decode; field 47 of UserSegmentProto holds its Value.
 */
internal fun PositiveCopingSkillsEnumProto.Companion.decodeWithImpl(u: MessageDecoder): PositiveCopingSkillsEnumProto =
    PositiveCopingSkillsEnumProto(u.readMessage(this) { _, _ -> })

internal fun PositiveCopingSkillsEnumProto.protoMergeImpl(plus: Message?): PositiveCopingSkillsEnumProto =
    (plus as? PositiveCopingSkillsEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * PositiveInterestEnumProto wrapper decode; UserSegmentProto field 48 carries its Value.
 */
internal fun PositiveInterestEnumProto.Companion.decodeWithImpl(u: MessageDecoder): PositiveInterestEnumProto =
    PositiveInterestEnumProto(u.readMessage(this) { _, _ -> })

internal fun PositiveInterestEnumProto.protoMergeImpl(plus: Message?): PositiveInterestEnumProto =
    (plus as? PositiveInterestEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * SleepChallengeEnumProto wrapper decode; its Value appears at UserSegmentProto field 49.
 */
internal fun SleepChallengeEnumProto.Companion.decodeWithImpl(u: MessageDecoder): SleepChallengeEnumProto =
    SleepChallengeEnumProto(u.readMessage(this) { _, _ -> })

internal fun SleepChallengeEnumProto.protoMergeImpl(plus: Message?): SleepChallengeEnumProto =
    (plus as? SleepChallengeEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * ThoughtSpiralsEnumProto wrapper decode; field 50 of UserSegmentProto holds its Value.
 */
internal fun ThoughtSpiralsEnumProto.Companion.decodeWithImpl(u: MessageDecoder): ThoughtSpiralsEnumProto =
    ThoughtSpiralsEnumProto(u.readMessage(this) { _, _ -> })

internal fun ThoughtSpiralsEnumProto.protoMergeImpl(plus: Message?): ThoughtSpiralsEnumProto =
    (plus as? ThoughtSpiralsEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * UnderstandStressEnumProto wrapper decode; UserSegmentProto field 51 carries its Value.
 */
internal fun UnderstandStressEnumProto.Companion.decodeWithImpl(u: MessageDecoder): UnderstandStressEnumProto =
    UnderstandStressEnumProto(u.readMessage(this) { _, _ -> })

internal fun UnderstandStressEnumProto.protoMergeImpl(plus: Message?): UnderstandStressEnumProto =
    (plus as? UnderstandStressEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * Course-pack wrapper decode; UserSegmentProto field 52 holds this type's Value.
 */
internal fun CoursePackNwPlusEnumProto.Companion.decodeWithImpl(u: MessageDecoder): CoursePackNwPlusEnumProto =
    CoursePackNwPlusEnumProto(u.readMessage(this) { _, _ -> })

internal fun CoursePackNwPlusEnumProto.protoMergeImpl(plus: Message?): CoursePackNwPlusEnumProto =
    (plus as? CoursePackNwPlusEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * Course-pack wrapper decode; field 53 of UserSegmentProto carries this type's Value.
 */
internal fun CoursePackSummitNutritionEnumProto.Companion.decodeWithImpl(u: MessageDecoder): CoursePackSummitNutritionEnumProto =
    CoursePackSummitNutritionEnumProto(u.readMessage(this) { _, _ -> })

internal fun CoursePackSummitNutritionEnumProto.protoMergeImpl(plus: Message?): CoursePackSummitNutritionEnumProto =
    (plus as? CoursePackSummitNutritionEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * Course-pack wrapper decode; its Value is read at UserSegmentProto field 54, a variant of its own
 * rather than a mix of fields 52 and 53.
 */
internal fun CoursePackNwPlusOrSummitNutritionEnumProto.Companion.decodeWithImpl(u: MessageDecoder): CoursePackNwPlusOrSummitNutritionEnumProto =
    CoursePackNwPlusOrSummitNutritionEnumProto(u.readMessage(this) { _, _ -> })

internal fun CoursePackNwPlusOrSummitNutritionEnumProto.protoMergeImpl(plus: Message?): CoursePackNwPlusOrSummitNutritionEnumProto =
    (plus as? CoursePackNwPlusOrSummitNutritionEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * Same decode shape for this scale wrapper; its Value appears at UserSegmentProto field 55,
 * separate from ScaleEnumProto.Value at field 25.
 */
internal fun WithingsScaleEnumProto.Companion.decodeWithImpl(u: MessageDecoder): WithingsScaleEnumProto =
    WithingsScaleEnumProto(u.readMessage(this) { _, _ -> })

internal fun WithingsScaleEnumProto.protoMergeImpl(plus: Message?): WithingsScaleEnumProto =
    (plus as? WithingsScaleEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * B2bLeadEnumProto wrapper decode; field 56 of UserSegmentProto holds its Value.
 */
internal fun B2bLeadEnumProto.Companion.decodeWithImpl(u: MessageDecoder): B2bLeadEnumProto =
    B2bLeadEnumProto(u.readMessage(this) { _, _ -> })

internal fun B2bLeadEnumProto.protoMergeImpl(plus: Message?): B2bLeadEnumProto =
    (plus as? B2bLeadEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * PremiumWorkoutPlanEnumProto wrapper decode; UserSegmentProto field 57 carries its Value.
 */
internal fun PremiumWorkoutPlanEnumProto.Companion.decodeWithImpl(u: MessageDecoder): PremiumWorkoutPlanEnumProto =
    PremiumWorkoutPlanEnumProto(u.readMessage(this) { _, _ -> })

internal fun PremiumWorkoutPlanEnumProto.protoMergeImpl(plus: Message?): PremiumWorkoutPlanEnumProto =
    (plus as? PremiumWorkoutPlanEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * EmployedFullTimeEnumProto wrapper decode; its Value is read at UserSegmentProto field 58.
 */
internal fun EmployedFullTimeEnumProto.Companion.decodeWithImpl(u: MessageDecoder): EmployedFullTimeEnumProto =
    EmployedFullTimeEnumProto(u.readMessage(this) { _, _ -> })

internal fun EmployedFullTimeEnumProto.protoMergeImpl(plus: Message?): EmployedFullTimeEnumProto =
    (plus as? EmployedFullTimeEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * EatingServingEnumProto wrapper decode; field 59 of UserSegmentProto holds its Value.
 */
internal fun EatingServingEnumProto.Companion.decodeWithImpl(u: MessageDecoder): EatingServingEnumProto =
    EatingServingEnumProto(u.readMessage(this) { _, _ -> })

internal fun EatingServingEnumProto.protoMergeImpl(plus: Message?): EatingServingEnumProto =
    (plus as? EatingServingEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * ShortTermSuccessEnumProto wrapper decode; UserSegmentProto field 60 carries its Value.
 */
internal fun ShortTermSuccessEnumProto.Companion.decodeWithImpl(u: MessageDecoder): ShortTermSuccessEnumProto =
    ShortTermSuccessEnumProto(u.readMessage(this) { _, _ -> })

internal fun ShortTermSuccessEnumProto.protoMergeImpl(plus: Message?): ShortTermSuccessEnumProto =
    (plus as? ShortTermSuccessEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * CognitiveMotivationEnumProto wrapper decode; its Value appears at UserSegmentProto field 61.
 */
internal fun CognitiveMotivationEnumProto.Companion.decodeWithImpl(u: MessageDecoder): CognitiveMotivationEnumProto =
    CognitiveMotivationEnumProto(u.readMessage(this) { _, _ -> })

internal fun CognitiveMotivationEnumProto.protoMergeImpl(plus: Message?): CognitiveMotivationEnumProto =
    (plus as? CognitiveMotivationEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * WeighStressEnumProto wrapper decode; field 62 of UserSegmentProto holds its Value.
 */
internal fun WeighStressEnumProto.Companion.decodeWithImpl(u: MessageDecoder): WeighStressEnumProto =
    WeighStressEnumProto(u.readMessage(this) { _, _ -> })

internal fun WeighStressEnumProto.protoMergeImpl(plus: Message?): WeighStressEnumProto =
    (plus as? WeighStressEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * PlanConfidenceRawEnumProto wrapper decode; UserSegmentProto field 63 carries its Value.
 */
internal fun PlanConfidenceRawEnumProto.Companion.decodeWithImpl(u: MessageDecoder): PlanConfidenceRawEnumProto =
    PlanConfidenceRawEnumProto(u.readMessage(this) { _, _ -> })

internal fun PlanConfidenceRawEnumProto.protoMergeImpl(plus: Message?): PlanConfidenceRawEnumProto =
    (plus as? PlanConfidenceRawEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * PaceRawEnumProto wrapper decode; its Value is read at UserSegmentProto field 64.
 */
internal fun PaceRawEnumProto.Companion.decodeWithImpl(u: MessageDecoder): PaceRawEnumProto =
    PaceRawEnumProto(u.readMessage(this) { _, _ -> })

internal fun PaceRawEnumProto.protoMergeImpl(plus: Message?): PaceRawEnumProto =
    (plus as? PaceRawEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * CurrentLifestyleEvaluationRawEnumProto wrapper decode; field 65 of UserSegmentProto holds its
 * Value.
 */
internal fun CurrentLifestyleEvaluationRawEnumProto.Companion.decodeWithImpl(u: MessageDecoder): CurrentLifestyleEvaluationRawEnumProto =
    CurrentLifestyleEvaluationRawEnumProto(u.readMessage(this) { _, _ -> })

internal fun CurrentLifestyleEvaluationRawEnumProto.protoMergeImpl(plus: Message?): CurrentLifestyleEvaluationRawEnumProto =
    (plus as? CurrentLifestyleEvaluationRawEnumProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * MenstruatesProto wrapper decode; UserSegmentProto field 66 carries MenstruatesProto.Value.
 */
internal fun MenstruatesProto.Companion.decodeWithImpl(u: MessageDecoder): MenstruatesProto =
    MenstruatesProto(u.readMessage(this) { _, _ -> })

internal fun MenstruatesProto.protoMergeImpl(plus: Message?): MenstruatesProto =
    (plus as? MenstruatesProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * IsPostMenopauseProto wrapper decode; its Value appears at UserSegmentProto field 67.
 */
internal fun IsPostMenopauseProto.Companion.decodeWithImpl(u: MessageDecoder): IsPostMenopauseProto =
    IsPostMenopauseProto(u.readMessage(this) { _, _ -> })

internal fun IsPostMenopauseProto.protoMergeImpl(plus: Message?): IsPostMenopauseProto =
    (plus as? IsPostMenopauseProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * MenopauseProto wrapper decode; field 68 of UserSegmentProto, the highest number handled, holds
 * its Value.
 */
internal fun MenopauseProto.Companion.decodeWithImpl(u: MessageDecoder): MenopauseProto =
    MenopauseProto(u.readMessage(this) { _, _ -> })

/**
 * As with every wrapper merge here, only unknownFields is combined; a MenopauseProto plus with an
 * empty map yields a copy carrying the receiver's unknown fields.
 */
internal fun MenopauseProto.protoMergeImpl(plus: Message?): MenopauseProto =
    (plus as? MenopauseProto)?.let { it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * Decodes a UserSegmentProto into at most one segment variant plus the map readMessage returns.
 * Unlike the wrapper decoders, this lambda uses both the field number and the value: each number
 * from 1 to 68 picks one UserSegment subclass, and the value is cast to the nested Value type of
 * the matching wrapper. Example: a body holding only field 21 yields UserSegment.Sex wrapping a
 * SexEnumProto.Value; a body holding no field from 1 to 68 leaves userSegment null.
 */
internal fun UserSegmentProto.Companion.decodeWithImpl(u: MessageDecoder): UserSegmentProto {
    // A local var is needed because the lambda assigns it during readMessage and the constructor
    // reads it only afterwards; null stands for no segment seen.
    var userSegment: UserSegmentProto.UserSegment<*>? = null
    // Each field number selects one variant of the user segment oneof; the last one read wins.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each cast uses as, not as?, so a value of any other type for this number throws
            // ClassCastException out of the decode; the decoder must supply
            // PlanFocusEnumProto.Value for field 1.
            1 -> userSegment = UserSegmentProto.UserSegment.PlanFocus(_fieldValue as PlanFocusEnumProto.Value)
            2 -> userSegment = UserSegmentProto.UserSegment.WeightLossExperience(_fieldValue as WeightLossExperienceEnumProto.Value)
            3 -> userSegment = UserSegmentProto.UserSegment.CurrentLifestyle(_fieldValue as CurrentLifestyleEnumProto.Value)
            4 -> userSegment = UserSegmentProto.UserSegment.Confidence(_fieldValue as ConfidenceEnumProto.Value)
            5 -> userSegment = UserSegmentProto.UserSegment.WeightLossMotivation(_fieldValue as WeightLossMotivationEnumProto.Value)
            6 -> userSegment = UserSegmentProto.UserSegment.Busyness(_fieldValue as BusynessEnumProto.Value)
            7 -> userSegment = UserSegmentProto.UserSegment.FrequentAlcohol(_fieldValue as FrequentAlcoholEnumProto.Value)
            8 -> userSegment = UserSegmentProto.UserSegment.WeightLossReason(_fieldValue as WeightLossReasonEnumProto.Value)
            // Only the number decides the variant. Field 9 and field 10 lead to different
            // subclasses and different Value casts, so each number and its cast have to stay
            // paired on the same branch.
            9 -> userSegment = UserSegmentProto.UserSegment.PhysicalActivityInterest(_fieldValue as PhysicalActivityInterestEnumProto.Value)
            10 -> userSegment = UserSegmentProto.UserSegment.EatingSchedule(_fieldValue as EatingScheduleEnumProto.Value)
            11 -> userSegment = UserSegmentProto.UserSegment.MotivationLevel(_fieldValue as MotivationLevelEnumProto.Value)
            12 -> userSegment = UserSegmentProto.UserSegment.HealthStatus(_fieldValue as HealthStatusEnumProto.Value)
            13 -> userSegment = UserSegmentProto.UserSegment.Location(_fieldValue as LocationEnumProto.Value)
            14 -> userSegment = UserSegmentProto.UserSegment.AgeRange(_fieldValue as AgeRangeEnumProto.Value)
            15 -> userSegment = UserSegmentProto.UserSegment.InterestInMood(_fieldValue as InterestInMoodEnumProto.Value)
            16 -> userSegment = UserSegmentProto.UserSegment.PhysicalLimitations(_fieldValue as PhysicalLimitationsEnumProto.Value)
            17 -> userSegment = UserSegmentProto.UserSegment.SnackTiming(_fieldValue as SnackTimingEnumProto.Value)
            18 -> userSegment = UserSegmentProto.UserSegment.WeightShame(_fieldValue as WeightShameEnumProto.Value)
            19 -> userSegment = UserSegmentProto.UserSegment.SnackTrigger(_fieldValue as SnackTriggerEnumProto.Value)
            20 -> userSegment = UserSegmentProto.UserSegment.Gender(_fieldValue as GenderEnumProto.Value)
            21 -> userSegment = UserSegmentProto.UserSegment.Sex(_fieldValue as SexEnumProto.Value)
            22 -> userSegment = UserSegmentProto.UserSegment.CbtKnowledge(_fieldValue as CbtKnowledgeEnumProto.Value)
            23 -> userSegment = UserSegmentProto.UserSegment.MealPrep(_fieldValue as MealPrepEnumProto.Value)
            24 -> userSegment = UserSegmentProto.UserSegment.TimeSinceIdealWeight(_fieldValue as TimeSinceIdealWeightEnumProto.Value)
            25 -> userSegment = UserSegmentProto.UserSegment.Scale(_fieldValue as ScaleEnumProto.Value)
            26 -> userSegment = UserSegmentProto.UserSegment.Stressed(_fieldValue as StressedEnumProto.Value)
            27 -> userSegment = UserSegmentProto.UserSegment.MentalHealthInterest(_fieldValue as MentalHealthInterestEnumProto.Value)
            28 -> userSegment = UserSegmentProto.UserSegment.DietaryRestrictions(_fieldValue as DietaryRestrictionsEnumProto.Value)
            29 -> userSegment = UserSegmentProto.UserSegment.Pace(_fieldValue as PaceEnumProto.Value)
            // Field 30 gives the AnySegment variant, an ordinary branch with no special treatment
            // in this decoder.
            30 -> userSegment = UserSegmentProto.UserSegment.AnySegment(_fieldValue as AnySegmentEnumProto.Value)
            31 -> userSegment = UserSegmentProto.UserSegment.Proactivity(_fieldValue as ProactivityEnumProto.Value)
            32 -> userSegment = UserSegmentProto.UserSegment.StressIdentity(_fieldValue as StressIdentityEnumProto.Value)
            33 -> userSegment = UserSegmentProto.UserSegment.TaskAbility(_fieldValue as TaskAbilityEnumProto.Value)
            34 -> userSegment = UserSegmentProto.UserSegment.TimeSinceStress(_fieldValue as TimeSinceStressEnumProto.Value)
            35 -> userSegment = UserSegmentProto.UserSegment.AgeForNoomMood(_fieldValue as AgeForNoomMoodEnumProto.Value)
            36 -> userSegment = UserSegmentProto.UserSegment.BiggestConcern(_fieldValue as BiggestConcernEnumProto.Value)
            37 -> userSegment = UserSegmentProto.UserSegment.BusynessNoomMood(_fieldValue as BusynessNoomMoodEnumProto.Value)
            38 -> userSegment = UserSegmentProto.UserSegment.CurrentHappiness(_fieldValue as CurrentHappinessEnumProto.Value)
            39 -> userSegment = UserSegmentProto.UserSegment.CurrentSupport(_fieldValue as CurrentSupportEnumProto.Value)
            // The numbers run without gaps from 1 to 68 and the when has no else branch, so a call
            // with any other number leaves userSegment as it was.
            40 -> userSegment = UserSegmentProto.UserSegment.Distraction(_fieldValue as DistractionEnumProto.Value)
            41 -> userSegment = UserSegmentProto.UserSegment.FrequencyStress(_fieldValue as FrequencyStressEnumProto.Value)
            42 -> userSegment = UserSegmentProto.UserSegment.HumanSupport(_fieldValue as HumanSupportEnumProto.Value)
            43 -> userSegment = UserSegmentProto.UserSegment.ImpactPresence(_fieldValue as ImpactPresenceEnumProto.Value)
            44 -> userSegment = UserSegmentProto.UserSegment.LifeChallenges(_fieldValue as LifeChallengesEnumProto.Value)
            45 -> userSegment = UserSegmentProto.UserSegment.MainGoal(_fieldValue as MainGoalEnumProto.Value)
            46 -> userSegment = UserSegmentProto.UserSegment.MotivationForNoomMood(_fieldValue as MotivationForNoomMoodEnumProto.Value)
            47 -> userSegment = UserSegmentProto.UserSegment.PositiveCopingSkills(_fieldValue as PositiveCopingSkillsEnumProto.Value)
            48 -> userSegment = UserSegmentProto.UserSegment.PositiveInterest(_fieldValue as PositiveInterestEnumProto.Value)
            49 -> userSegment = UserSegmentProto.UserSegment.SleepChallenge(_fieldValue as SleepChallengeEnumProto.Value)
            50 -> userSegment = UserSegmentProto.UserSegment.ThoughtSpirals(_fieldValue as ThoughtSpiralsEnumProto.Value)
            51 -> userSegment = UserSegmentProto.UserSegment.UnderstandStress(_fieldValue as UnderstandStressEnumProto.Value)
            // Fields 52, 53 and 54 are three separate variants with three separate Value types. A
            // body carrying field 52 and then field 54 ends as the field 54 variant, not a
            // combination of the two.
            52 -> userSegment = UserSegmentProto.UserSegment.CoursePackNwPlus(_fieldValue as CoursePackNwPlusEnumProto.Value)
            53 -> userSegment = UserSegmentProto.UserSegment.CoursePackSummitNutrition(_fieldValue as CoursePackSummitNutritionEnumProto.Value)
            54 -> userSegment = UserSegmentProto.UserSegment.CoursePackNwPlusOrSummitNutrition(_fieldValue as CoursePackNwPlusOrSummitNutritionEnumProto.Value)
            55 -> userSegment = UserSegmentProto.UserSegment.WithingsScale(_fieldValue as WithingsScaleEnumProto.Value)
            56 -> userSegment = UserSegmentProto.UserSegment.B2bLead(_fieldValue as B2bLeadEnumProto.Value)
            57 -> userSegment = UserSegmentProto.UserSegment.PremiumWorkoutPlan(_fieldValue as PremiumWorkoutPlanEnumProto.Value)
            58 -> userSegment = UserSegmentProto.UserSegment.EmployedFullTime(_fieldValue as EmployedFullTimeEnumProto.Value)
            59 -> userSegment = UserSegmentProto.UserSegment.EatingServing(_fieldValue as EatingServingEnumProto.Value)
            60 -> userSegment = UserSegmentProto.UserSegment.ShortTermSuccess(_fieldValue as ShortTermSuccessEnumProto.Value)
            61 -> userSegment = UserSegmentProto.UserSegment.CognitiveMotivation(_fieldValue as CognitiveMotivationEnumProto.Value)
            62 -> userSegment = UserSegmentProto.UserSegment.WeighStress(_fieldValue as WeighStressEnumProto.Value)
            63 -> userSegment = UserSegmentProto.UserSegment.PlanConfidenceRaw(_fieldValue as PlanConfidenceRawEnumProto.Value)
            64 -> userSegment = UserSegmentProto.UserSegment.PaceRaw(_fieldValue as PaceRawEnumProto.Value)
            65 -> userSegment = UserSegmentProto.UserSegment.CurrentLifestyleEvaluationRaw(_fieldValue as CurrentLifestyleEvaluationRawEnumProto.Value)
            66 -> userSegment = UserSegmentProto.UserSegment.Menstruates(_fieldValue as MenstruatesProto.Value)
            67 -> userSegment = UserSegmentProto.UserSegment.IsPostMenopause(_fieldValue as IsPostMenopauseProto.Value)
            // Field 68 is the highest number this when handles; a new variant needs its own branch
            // with a new number and a cast to the matching Value type.
            68 -> userSegment = UserSegmentProto.UserSegment.Menopause(_fieldValue as MenopauseProto.Value)
        }
    }
    // readMessage has returned by this point, so userSegment holds its final value; it and the
    // returned map go into the constructor together.
    return UserSegmentProto(userSegment, unknownFields)
}

/**
 * Merges plus into this UserSegmentProto. For a UserSegmentProto plus, the copy starts from plus,
 * so plus's segment is kept when it is non-null and the receiver's is used otherwise. Unknown
 * fields are summed, with plus winning duplicate keys. Example: the receiver has Gender and plus
 * has none, so the result has Gender; if plus has Sex, the result has Sex and the receiver's
 * Gender is dropped, since only one variant fits. A null plus or one of another type returns the
 * receiver.
 */
internal fun UserSegmentProto.protoMergeImpl(plus: Message?): UserSegmentProto =
    (plus as? UserSegmentProto)?.let {
        // it and plus refer to the same object here. The bare userSegment and unknownFields names
        // refer to the receiver, because let binds plus as it rather than as this.
        it.copy(
            userSegment = plus.userSegment ?: userSegment,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this
