/*
 * Decodes and merges pbandk protobuf messages for survey completions with nested answers, behavior
 * tips, module recommendations and an insights report screen. Each decodeWithImpl keeps one local
 * per field, seeded with a default. The decoder's readMessage calls the lambda once for each field
 * it reads. The message is built afterwards with the unknown fields that readMessage returns. Each
 * protoMergeImpl folds a second message of the same type into a copy of it, appending repeated
 * fields and unknown fields, while the orDefault extensions replace a null reference with the
 * type's shared default instance.
 */
package com.solveren.contracts.android.events.app.dynamic_survey

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Collects every field-1 occurrence into one list. Field numbers the when does not match are
 * ignored here, since readMessage reports its own unknown fields.
 */
internal fun DynamicSurveyCompletedProto.Companion.decodeWithImpl(u: MessageDecoder): DynamicSurveyCompletedProto {
    // Stays null until the first field-1 occurrence, so a message without surveys never allocates
    // a builder.
    var surveysCompleted: ListWithSize.Builder<DynamicSurveyCompletedProto.SurveyCompleted>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            // Each occurrence arrives as a Sequence and is appended, never replacing earlier ones.
            // Two occurrences of 2 and 3 elements give one list of 5 in wire order.
            1 -> surveysCompleted = (surveysCompleted ?: ListWithSize.Builder()).apply { this += (_fieldValue as Sequence<DynamicSurveyCompletedProto.SurveyCompleted>) }
        }
    }

    // fixed is called even when no occurrence was seen and the builder is still null.
    return DynamicSurveyCompletedProto(surveysCompleted = ListWithSize.Builder.fixed(surveysCompleted), unknownFields = unknownFields)
}

/**
 * Every extension here is named orDefault, so a distinct JsName per receiver type keeps the
 * exported JavaScript names from colliding.
 */
@Export
@JsName("orDefaultDynamicSurveyCompletedProto")
public fun DynamicSurveyCompletedProto?.orDefault(): DynamicSurveyCompletedProto = this ?: DynamicSurveyCompletedProto.defaultInstance

/**
 * The copy is made from plus, so any field not listed comes from plus. Surveys from this come
 * first, then those of plus. A null or differently typed argument returns this unchanged.
 */
internal fun DynamicSurveyCompletedProto.protoMergeImpl(plus: Message?): DynamicSurveyCompletedProto = (plus as? DynamicSurveyCompletedProto)?.let {
    it.copy(
        surveysCompleted = surveysCompleted + plus.surveysCompleted,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun DynamicSurveyCompletedProto.SurveyCompleted.Companion.decodeWithImpl(u: MessageDecoder): DynamicSurveyCompletedProto.SurveyCompleted {
    // Singular strings default to "" when absent, and a repeated occurrence overwrites the earlier
    // value, so the last one wins.
    var surveyId: String = ""
    var questionId: String = ""
    var answers: ListWithSize.Builder<DynamicSurveyCompletedProto.SurveyCompleted.SurveyAnswer>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> surveyId = _fieldValue as String
            2 -> questionId = _fieldValue as String
            // Answers accumulate across occurrences in the same way as the surveys list above.
            3 -> answers = (answers ?: ListWithSize.Builder()).apply { this += (_fieldValue as Sequence<DynamicSurveyCompletedProto.SurveyCompleted.SurveyAnswer>) }
        }
    }

    // The field-2 value is passed as surveyExperienceSlug and the field-3 list as surveyAnswers.
    return DynamicSurveyCompletedProto.SurveyCompleted(
        surveyId = surveyId,
        surveyExperienceSlug = questionId,
        surveyAnswers = ListWithSize.Builder.fixed(answers),
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultDynamicSurveyCompletedProtoSurveyCompleted")
public fun DynamicSurveyCompletedProto.SurveyCompleted?.orDefault(): DynamicSurveyCompletedProto.SurveyCompleted = this ?: DynamicSurveyCompletedProto.SurveyCompleted.defaultInstance

@Export
@JsName("orDefaultDynamicSurveyCompletedProtoSurveyCompletedSurveyAnswer")
public fun DynamicSurveyCompletedProto.SurveyCompleted.SurveyAnswer?.orDefault(): DynamicSurveyCompletedProto.SurveyCompleted.SurveyAnswer = this ?: DynamicSurveyCompletedProto.SurveyCompleted.SurveyAnswer.defaultInstance

internal fun DynamicSurveyCompletedProto.SurveyCompleted.SurveyAnswer.Companion.decodeWithImpl(u: MessageDecoder): DynamicSurveyCompletedProto.SurveyCompleted.SurveyAnswer {
    var questionSlug: String = ""
    var answerSlugs: ListWithSize.Builder<String>? = null
    // Nullable rather than "" so that an absent field 3 stays distinguishable from an empty text.
    var answerText: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> questionSlug = _fieldValue as String
            // Slugs from every field-2 occurrence are appended in order.
            2 -> answerSlugs = (answerSlugs ?: ListWithSize.Builder()).apply { this += (_fieldValue as Sequence<String>) }
            3 -> answerText = _fieldValue as String
        }
    }

    // The field-1 value is passed as questionId.
    return DynamicSurveyCompletedProto.SurveyCompleted.SurveyAnswer(
        questionId = questionSlug,
        answerSlugs = ListWithSize.Builder.fixed(answerSlugs),
        answerText = answerText,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultDynamicSurveyBehaviorTipsShownProto")
public fun DynamicSurveyBehaviorTipsShownProto?.orDefault(): DynamicSurveyBehaviorTipsShownProto = this ?: DynamicSurveyBehaviorTipsShownProto.defaultInstance

internal fun DynamicSurveyBehaviorTipsShownProto.protoMergeImpl(plus: Message?): DynamicSurveyBehaviorTipsShownProto = (plus as? DynamicSurveyBehaviorTipsShownProto)?.let {
    it.copy(
        behaviorTips = behaviorTips + plus.behaviorTips,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Only the answers and unknown fields are combined. surveyId and surveyExperienceSlug are taken
 * from plus because the copy starts from it.
 */
internal fun DynamicSurveyCompletedProto.SurveyCompleted.protoMergeImpl(plus: Message?): DynamicSurveyCompletedProto.SurveyCompleted = (plus as? DynamicSurveyCompletedProto.SurveyCompleted)?.let {
    it.copy(
        surveyAnswers = surveyAnswers + plus.surveyAnswers,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The text of plus wins unless it is null. If this has "a" and plus has null, the result keeps
 * "a". Slug lists are concatenated, with those of this first.
 */
internal fun DynamicSurveyCompletedProto.SurveyCompleted.SurveyAnswer.protoMergeImpl(plus: Message?): DynamicSurveyCompletedProto.SurveyCompleted.SurveyAnswer = (plus as? DynamicSurveyCompletedProto.SurveyCompleted.SurveyAnswer)?.let {
    it.copy(
        answerSlugs = answerSlugs + plus.answerSlugs,
        answerText = plus.answerText ?: answerText,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Appends tips from every field-1 occurrence. A message without tips still reaches fixed, with a
 * null builder.
 */
internal fun DynamicSurveyBehaviorTipsShownProto.Companion.decodeWithImpl(u: MessageDecoder): DynamicSurveyBehaviorTipsShownProto {
    var behaviorTips: ListWithSize.Builder<DynamicSurveyBehaviorTipsShownProto.BehaviorTip>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> behaviorTips = (behaviorTips ?: ListWithSize.Builder()).apply { this += (_fieldValue as Sequence<DynamicSurveyBehaviorTipsShownProto.BehaviorTip>) }
        }
    }

    return DynamicSurveyBehaviorTipsShownProto(behaviorTips = ListWithSize.Builder.fixed(behaviorTips), unknownFields = unknownFields)
}

@Export
@JsName("orDefaultDynamicSurveyBehaviorTipsShownProtoBehaviorTip")
public fun DynamicSurveyBehaviorTipsShownProto.BehaviorTip?.orDefault(): DynamicSurveyBehaviorTipsShownProto.BehaviorTip = this ?: DynamicSurveyBehaviorTipsShownProto.BehaviorTip.defaultInstance

internal fun DynamicSurveyBehaviorTipsShownProto.BehaviorTip.Companion.decodeWithImpl(u: MessageDecoder): DynamicSurveyBehaviorTipsShownProto.BehaviorTip {
    var tipSlug: String = ""
    // Both strings default to "" and take the last occurrence read.
    var filename: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> tipSlug = _fieldValue as String
            2 -> filename = _fieldValue as String
        }
    }

    // The field-1 value becomes title and the field-2 value becomes description.
    return DynamicSurveyBehaviorTipsShownProto.BehaviorTip(title = tipSlug, description = filename, unknownFields = unknownFields)
}

/**
 * Only unknown fields are combined, so title and description always come from plus.
 */
internal fun DynamicSurveyBehaviorTipsShownProto.BehaviorTip.protoMergeImpl(plus: Message?): DynamicSurveyBehaviorTipsShownProto.BehaviorTip = (plus as? DynamicSurveyBehaviorTipsShownProto.BehaviorTip)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Both strings start as "" and keep the last occurrence read.
 */
internal fun DynamicSurveyModuleRecommendationProto.Companion.decodeWithImpl(u: MessageDecoder): DynamicSurveyModuleRecommendationProto {
    var programSlug: String = ""
    var moduleSlug: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> programSlug = _fieldValue as String
            2 -> moduleSlug = _fieldValue as String
        }
    }

    // The field-1 value becomes moduleId and the field-2 value becomes moduleName.
    return DynamicSurveyModuleRecommendationProto(moduleId = programSlug, moduleName = moduleSlug, unknownFields = unknownFields)
}

/**
 * Only unknown fields are merged. moduleId and moduleName come from plus.
 */
internal fun DynamicSurveyModuleRecommendationProto.protoMergeImpl(plus: Message?): DynamicSurveyModuleRecommendationProto = (plus as? DynamicSurveyModuleRecommendationProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * When this has a recommendation, the recommendation of plus is merged into it through
 * Message.plus. Otherwise the recommendation of plus is taken as is, so the result stays null only
 * if both are null.
 */
internal fun DynamicSurveyRecommendedModuleShownProto.protoMergeImpl(plus: Message?): DynamicSurveyRecommendedModuleShownProto = (plus as? DynamicSurveyRecommendedModuleShownProto)?.let {
    it.copy(
        moduleRecommendation = moduleRecommendation?.plus(plus.moduleRecommendation) ?: plus.moduleRecommendation,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun DynamicSurveyRecommendedModuleShownProto.Companion.decodeWithImpl(u: MessageDecoder): DynamicSurveyRecommendedModuleShownProto {
    // Remains null when field 1 never appears. A second occurrence replaces the first rather than
    // merging with it.
    var moduleRecommendation: DynamicSurveyModuleRecommendationProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> moduleRecommendation = _fieldValue as DynamicSurveyModuleRecommendationProto
        }
    }

    return DynamicSurveyRecommendedModuleShownProto(moduleRecommendation = moduleRecommendation, unknownFields = unknownFields)
}

/**
 * Decodes the single nested recommendation the same way the shown-module event above does.
 */
internal fun DynamicSurveyMinicourseStartTappedProto.Companion.decodeWithImpl(u: MessageDecoder): DynamicSurveyMinicourseStartTappedProto {
    var moduleRecommendation: DynamicSurveyModuleRecommendationProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> moduleRecommendation = _fieldValue as DynamicSurveyModuleRecommendationProto
        }
    }

    return DynamicSurveyMinicourseStartTappedProto(moduleRecommendation = moduleRecommendation, unknownFields = unknownFields)
}

/**
 * Merges the nested recommendation with the same fallback as the shown-module merge.
 */
internal fun DynamicSurveyMinicourseStartTappedProto.protoMergeImpl(plus: Message?): DynamicSurveyMinicourseStartTappedProto = (plus as? DynamicSurveyMinicourseStartTappedProto)?.let {
    it.copy(
        moduleRecommendation = moduleRecommendation?.plus(plus.moduleRecommendation) ?: plus.moduleRecommendation,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Same single-field decode as the two events above, with a repeated field 1 keeping only the last
 * value.
 */
internal fun DynamicSurveyMinicourseStartConfirmationTappedProto.Companion.decodeWithImpl(u: MessageDecoder): DynamicSurveyMinicourseStartConfirmationTappedProto {
    var moduleRecommendation: DynamicSurveyModuleRecommendationProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> moduleRecommendation = _fieldValue as DynamicSurveyModuleRecommendationProto
        }
    }

    return DynamicSurveyMinicourseStartConfirmationTappedProto(moduleRecommendation = moduleRecommendation, unknownFields = unknownFields)
}

/**
 * Falls back to the recommendation of plus when this has none.
 */
internal fun DynamicSurveyMinicourseStartConfirmationTappedProto.protoMergeImpl(plus: Message?): DynamicSurveyMinicourseStartConfirmationTappedProto = (plus as? DynamicSurveyMinicourseStartConfirmationTappedProto)?.let {
    it.copy(
        moduleRecommendation = moduleRecommendation?.plus(plus.moduleRecommendation) ?: plus.moduleRecommendation,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The enum starts from fromValue(0), so a message without field 1 still carries a screen value.
 */
internal fun InsightsReportScreenViewedProto.Companion.decodeWithImpl(u: MessageDecoder): InsightsReportScreenViewedProto {
    var insightsReportScreen: InsightsReportScreenViewedProto.InsightsReportScreen = InsightsReportScreenViewedProto.InsightsReportScreen.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> insightsReportScreen = _fieldValue as InsightsReportScreenViewedProto.InsightsReportScreen
        }
    }

    return InsightsReportScreenViewedProto(insightsReportScreen = insightsReportScreen, unknownFields = unknownFields)
}

/**
 * The screen value comes from plus, and only the unknown fields of both are combined.
 */
internal fun InsightsReportScreenViewedProto.protoMergeImpl(plus: Message?): InsightsReportScreenViewedProto = (plus as? InsightsReportScreenViewedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Each of the following extensions returns the receiver when it is non-null, and otherwise returns
 * the type's defaultInstance.
 */
@Export
@JsName("orDefaultDynamicSurveyModuleRecommendationProto")
public fun DynamicSurveyModuleRecommendationProto?.orDefault(): DynamicSurveyModuleRecommendationProto = this ?: DynamicSurveyModuleRecommendationProto.defaultInstance

@Export
@JsName("orDefaultDynamicSurveyRecommendedModuleShownProto")
public fun DynamicSurveyRecommendedModuleShownProto?.orDefault(): DynamicSurveyRecommendedModuleShownProto = this ?: DynamicSurveyRecommendedModuleShownProto.defaultInstance

@Export
@JsName("orDefaultDynamicSurveyMinicourseStartTappedProto")
public fun DynamicSurveyMinicourseStartTappedProto?.orDefault(): DynamicSurveyMinicourseStartTappedProto = this ?: DynamicSurveyMinicourseStartTappedProto.defaultInstance

@Export
@JsName("orDefaultDynamicSurveyMinicourseStartConfirmationTappedProto")
public fun DynamicSurveyMinicourseStartConfirmationTappedProto?.orDefault(): DynamicSurveyMinicourseStartConfirmationTappedProto = this ?: DynamicSurveyMinicourseStartConfirmationTappedProto.defaultInstance

@Export
@JsName("orDefaultInsightsReportScreenViewedProto")
public fun InsightsReportScreenViewedProto?.orDefault(): InsightsReportScreenViewedProto = this ?: InsightsReportScreenViewedProto.defaultInstance
