/*
 * Decodes and merges the protobuf messages of a dynamic survey configuration through pbandk. Each
 * decoder is handed to `MessageDecoder.readMessage`, which invokes its callback once per field
 * read and returns the unknown fields it collects. Each decoder keeps local variables and builds
 * the message once the stream ends. Merges follow one pattern: repeated fields concatenate with
 * the receiver first, and nested messages merge recursively. Other scalars come from the incoming
 * message. The `orDefault` extensions turn a null reference into the type's `defaultInstance`, so
 * callers can read fields without null checks.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

/**
 * Builds a config from the decoder's field callbacks. Only field 1 is read, and any other field
 * number falls through to the empty branch.
 */
internal fun DynamicSurveyConfigProto.Companion.decodeWithImpl(u: MessageDecoder): DynamicSurveyConfigProto {
    // Stays null until the first field-1 value arrives, so the builder is created only when the
    // stream actually carries surveys.
    var surveys: ListWithSize.Builder<DynamicSurveyProto>? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            // A repeated field reaches the callback as a `Sequence`, and the stream may hold it in
            // several chunks. Each chunk is appended to the same builder, so two field-1 records
            // carrying one survey each give a list of two, in stream order.
            1 -> surveys = (surveys ?: ListWithSize.Builder()).apply { this += (fieldValue as Sequence<DynamicSurveyProto>) }
            else -> {  }
        }
    }

    // `fixed` turns the builder into the `ListWithSize` the message stores, and it is given the
    // builder even when no field 1 was seen.
    return DynamicSurveyConfigProto(surveys = ListWithSize.Builder.fixed(surveys), unknownFields = unknownFields)
}

@Export
@JsName("orDefaultForDynamicSurveyConfigProto")
fun DynamicSurveyConfigProto?.orDefault(): DynamicSurveyConfigProto = this ?: DynamicSurveyConfigProto.defaultInstance


/**
 * Returns the receiver unchanged when `plus` is null or another message type. Otherwise it starts
 * from the incoming copy and replaces `surveys` with the receiver's list followed by the incoming
 * one, so [a] merged with [b] gives [a, b].
 */
internal fun DynamicSurveyConfigProto.protoMergeImpl(plus: Message?): DynamicSurveyConfigProto = (plus as? DynamicSurveyConfigProto)?.let {
    it.copy(
                surveys = surveys + it.surveys,
                unknownFields = unknownFields + it.unknownFields)
            } ?: this

@Export
@JsName("orDefaultForDynamicSurveyProto")
fun DynamicSurveyProto?.orDefault(): DynamicSurveyProto = this ?: DynamicSurveyProto.defaultInstance


@Export
@JsName("orDefaultForBehavioralRecommendation")
fun DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation.BehavioralRecommendation?.orDefault(): DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation.BehavioralRecommendation = this ?: DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation.BehavioralRecommendation.defaultInstance


@Export
@JsName("orDefaultForMarkdownFormattedText")
fun DynamicSurveyProto.MarkdownFormattedText?.orDefault(): DynamicSurveyProto.MarkdownFormattedText = this ?: DynamicSurveyProto.MarkdownFormattedText.defaultInstance


@Export
@JsName("orDefaultForModuleRecommendation")
fun DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation.ModuleRecommendation?.orDefault(): DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation.ModuleRecommendation = this ?: DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation.ModuleRecommendation.defaultInstance


internal fun DynamicSurveyProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): DynamicSurveyProto {
    var surveyId: String = ""
    var surveyExperienceSlugs: List<String> = emptyList()
    var surveyMetadata: DynamicSurveyProto.SurveyMetadata? = null
    var surveyQuestions: Map<String, DynamicSurveyProto.DynamicSurveyQuestion> = emptyMap()
    var firstQuestionId: String = ""
    var surveyEndExperience: DynamicSurveyProto.SurveyEndExperience? = null
    val unknownFields = u.readMessage(this) { _, _ -> }

    return DynamicSurveyProto(surveyId = surveyId, surveyExperienceSlugs = surveyExperienceSlugs, surveyMetadata = surveyMetadata, surveyQuestions = surveyQuestions, firstQuestionId = firstQuestionId, surveyEndExperience = surveyEndExperience, unknownFields = unknownFields)
}

@Export
@JsName("orDefaultForSurveyMetadata")
fun DynamicSurveyProto.SurveyMetadata?.orDefault(): DynamicSurveyProto.SurveyMetadata = this ?: DynamicSurveyProto.SurveyMetadata.defaultInstance


@Export
@JsName("orDefaultForDynamicSurveyQuestion")
fun DynamicSurveyProto.DynamicSurveyQuestion?.orDefault(): DynamicSurveyProto.DynamicSurveyQuestion = this ?: DynamicSurveyProto.DynamicSurveyQuestion.defaultInstance


/**
 * Merges two surveys. `surveyId` and `firstQuestionId` are not listed, so the incoming copy's
 * values are kept even when they are empty strings. Slugs concatenate with the receiver's first,
 * and the metadata and end-experience messages merge recursively.
 */
internal fun DynamicSurveyProto.protoMergeImpl(plus: Message?): DynamicSurveyProto = (plus as? DynamicSurveyProto)?.let {
    it.copy(
                surveyExperienceSlugs = surveyExperienceSlugs + it.surveyExperienceSlugs,
                surveyMetadata = surveyMetadata?.plus(it.surveyMetadata) ?: it.surveyMetadata,
                surveyQuestions = surveyQuestions + it.surveyQuestions,
                surveyEndExperience = surveyEndExperience?.plus(it.surveyEndExperience) ?: it.surveyEndExperience,
                unknownFields = unknownFields + it.unknownFields)
            } ?: this

@Export
@JsName("orDefaultForDynamicSurveyFeedback")
fun DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback?.orDefault(): DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback = this ?: DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.defaultInstance


@Export
@JsName("orDefaultForRecommendation")
fun DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation?.orDefault(): DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation = this ?: DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation.defaultInstance


@Export
@JsName("orDefaultForAcknowledgement")
fun DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Acknowledgement?.orDefault(): DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Acknowledgement = this ?: DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Acknowledgement.defaultInstance


@Export
@JsName("orDefaultForAnswerOption")
fun DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption?.orDefault(): DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption = this ?: DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.defaultInstance


@Export
@JsName("orDefaultForVariant")
fun DynamicSurveyProto.SurveyEndExperience.Mantra.Variant?.orDefault(): DynamicSurveyProto.SurveyEndExperience.Mantra.Variant = this ?: DynamicSurveyProto.SurveyEndExperience.Mantra.Variant.defaultInstance


@Export
@JsName("orDefaultForMantra")
fun DynamicSurveyProto.SurveyEndExperience.Mantra?.orDefault(): DynamicSurveyProto.SurveyEndExperience.Mantra = this ?: DynamicSurveyProto.SurveyEndExperience.Mantra.defaultInstance


@Export
@JsName("orDefaultForSurveyEndExperience")
fun DynamicSurveyProto.SurveyEndExperience?.orDefault(): DynamicSurveyProto.SurveyEndExperience = this ?: DynamicSurveyProto.SurveyEndExperience.defaultInstance


internal fun DynamicSurveyProto.MarkdownFormattedText.protoMergeImpl(plus: Message?): DynamicSurveyProto.MarkdownFormattedText = (plus as? DynamicSurveyProto.MarkdownFormattedText)?.let {
    // Only unknownFields is combined here. markdownText comes from the incoming copy, so it
    // replaces the receiver's even when the incoming text is "".
    it.copy(
                unknownFields = unknownFields + it.unknownFields)
            } ?: this

/**
 * Field 1 carries the text. If field 1 appears more than once, each assignment overwrites the
 * last, so the final occurrence in the stream is kept.
 */
internal fun DynamicSurveyProto.MarkdownFormattedText.Companion.decodeWithImpl(u: MessageDecoder): DynamicSurveyProto.MarkdownFormattedText {
    var text: String = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            // The cast relies on the decoder already delivering field 1 as a `String`. A value of
            // any other type would fail here with a `ClassCastException`.
            1 -> text = fieldValue as String
            else -> {  }
        }
    }

    return DynamicSurveyProto.MarkdownFormattedText(markdownText = text, unknownFields = unknownFields)
}

@Export
@JsName("orDefaultForSurveyQuestionsEntry")
fun DynamicSurveyProto.SurveyQuestionsEntry?.orDefault(): DynamicSurveyProto.SurveyQuestionsEntry = this ?: DynamicSurveyProto.SurveyQuestionsEntry.defaultInstance


/**
 * `title` comes from the incoming copy, and `introductionText` merges recursively when the
 * receiver has one. For `subtitle` the incoming value wins unless it is null: receiver "A" with
 * incoming null keeps "A", while receiver "A" with incoming "B" gives "B".
 */
internal fun DynamicSurveyProto.SurveyMetadata.protoMergeImpl(plus: Message?): DynamicSurveyProto.SurveyMetadata = (plus as? DynamicSurveyProto.SurveyMetadata)?.let {
    it.copy(
                introductionText = introductionText?.plus(it.introductionText) ?: it.introductionText,
                subtitle = it.subtitle ?: subtitle,
                unknownFields = unknownFields + it.unknownFields)
            } ?: this

internal fun DynamicSurveyProto.SurveyMetadata.Companion.decodeWithImpl(u: pbandk.MessageDecoder): DynamicSurveyProto.SurveyMetadata {
    var title: String = ""
    var introductionText: DynamicSurveyProto.MarkdownFormattedText? = null
    var subtitle: String? = null
    val unknownFields = u.readMessage(this) { _, _ -> }

    return DynamicSurveyProto.SurveyMetadata(title = title, introductionText = introductionText, subtitle = subtitle, unknownFields = unknownFields)
}

/**
 * `questionId` and `answerType` come from the incoming copy. The question text merges recursively
 * when the receiver has one, and `answerOptions` concatenate with the receiver's options first.
 */
internal fun DynamicSurveyProto.DynamicSurveyQuestion.protoMergeImpl(plus: Message?): DynamicSurveyProto.DynamicSurveyQuestion = (plus as? DynamicSurveyProto.DynamicSurveyQuestion)?.let {
    it.copy(
                questionText = questionText?.plus(it.questionText) ?: it.questionText,
                answerOptions = answerOptions + it.answerOptions,
                unknownFields = unknownFields + it.unknownFields)
            } ?: this

internal fun DynamicSurveyProto.DynamicSurveyQuestion.Companion.decodeWithImpl(u: pbandk.MessageDecoder): DynamicSurveyProto.DynamicSurveyQuestion {
    var questionId: String = ""
    var questionText: DynamicSurveyProto.MarkdownFormattedText? = null
    var answerType: DynamicSurveyProto.DynamicSurveyQuestion.AnswerType = DynamicSurveyProto.DynamicSurveyQuestion.AnswerType.fromValue(0)
    var answerOptions: List<DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption> = emptyList()
    val unknownFields = u.readMessage(this) { _, _ -> }

    return DynamicSurveyProto.DynamicSurveyQuestion(questionId = questionId, questionText = questionText, answerType = answerType, answerOptions = answerOptions, unknownFields = unknownFields)
}

/**
 * Feedback lists concatenate, with the receiver's first. `nextQuestionId` is nullable, so a null
 * incoming id keeps the receiver's, while any non-null incoming id replaces it, including an empty
 * one.
 */
internal fun DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.protoMergeImpl(plus: Message?): DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption = (plus as? DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption)?.let {
    it.copy(
                feedback = feedback + it.feedback,
                nextQuestionId = it.nextQuestionId ?: nextQuestionId,
                unknownFields = unknownFields + it.unknownFields)
            } ?: this

internal fun DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.Companion.decodeWithImpl(u: pbandk.MessageDecoder): DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption {
    var answerSlug: String = ""
    var answerText: String = ""
    var feedback: List<DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback> = emptyList()
    var nextQuestionId: String? = null
    val unknownFields = u.readMessage(this) { _, _ -> }

    return DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption(answerSlug = answerSlug, answerText = answerText, feedback = feedback, nextQuestionId = nextQuestionId, unknownFields = unknownFields)
}

/**
 * Handles the oneof held in `feedback`. In the fallback branch a null incoming value keeps the
 * receiver's case. A different non-null case replaces it entirely, so receiver Acknowledgement
 * with incoming Recommendation gives the incoming Recommendation, and the receiver's
 * acknowledgement is dropped.
 */
internal fun DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.protoMergeImpl(plus: Message?): DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback = (plus as? DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback)?.let {
    it.copy(
                // Same oneof case on both sides merges the values; otherwise the incoming case wins
                feedback = when {
                    // Both `is` checks smart-cast the `feedback` values. This lets the two wrapped
                    // messages combine with `plus` and be wrapped again in the same case.
                    this.feedback is DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Feedback.Acknowledgement && it.feedback is DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Feedback.Acknowledgement -> DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Feedback.Acknowledgement(this.feedback.value + it.feedback.value)
                    this.feedback is DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Feedback.Recommendation && it.feedback is DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Feedback.Recommendation -> DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Feedback.Recommendation(this.feedback.value + it.feedback.value)
                    else -> it.feedback ?: this.feedback
                },
                unknownFields = unknownFields + it.unknownFields)
            } ?: this

/**
 * Fields 1 and 2 both write the single `feedback` variable, which keeps the oneof rule that at
 * most one case is set. Whichever field is read last decides the case: field 1 and then field 2
 * leaves a Recommendation.
 */
internal fun DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Companion.decodeWithImpl(u: MessageDecoder): DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback {
    var feedback: DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Feedback<*>? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            // A repeated field 1 replaces the earlier acknowledgement rather than merging with it.
            1 -> feedback = DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Feedback.Acknowledgement(fieldValue as DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Acknowledgement)
            2 -> feedback = DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Feedback.Recommendation(fieldValue as DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation)
            else -> {  }
        }
    }

    return DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback(feedback = feedback, unknownFields = unknownFields)
}

internal fun DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Acknowledgement.Companion.decodeWithImpl(u: pbandk.MessageDecoder): DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Acknowledgement {
    var header: String = ""
    var description: DynamicSurveyProto.MarkdownFormattedText? = null
    val unknownFields = u.readMessage(this) { _, _ -> }

    return DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Acknowledgement(header = header, description = description, unknownFields = unknownFields)
}

/**
 * `header` comes from the incoming copy. `description` merges recursively when the receiver has
 * one, and otherwise the incoming description, possibly null, is used.
 */
internal fun DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Acknowledgement.protoMergeImpl(plus: Message?): DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Acknowledgement = (plus as? DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Acknowledgement)?.let {
    it.copy(
                description = description?.plus(it.description) ?: it.description,
                unknownFields = unknownFields + it.unknownFields)
            } ?: this

/**
 * The two repeated fields collect into separate builders that are created lazily. Values of fields
 * 1 and 2 may therefore be interleaved in the stream, and each list keeps its own order.
 */
internal fun DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation.Companion.decodeWithImpl(u: MessageDecoder): DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation {
    var behavioralRecommendations: ListWithSize.Builder<DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation.BehavioralRecommendation>? = null
    var moduleRecommendation: ListWithSize.Builder<DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation.ModuleRecommendation>? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            // Each sequence chunk is appended, so field-1 values split across the stream still end
            // up in one list.
            1 -> behavioralRecommendations = (behavioralRecommendations ?: ListWithSize.Builder()).apply { this += (fieldValue as Sequence<DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation.BehavioralRecommendation>) }
            2 -> moduleRecommendation = (moduleRecommendation ?: ListWithSize.Builder()).apply { this += (fieldValue as Sequence<DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation.ModuleRecommendation>) }
            else -> {  }
        }
    }

    // Both builders pass through `fixed` whether or not their field occurred.
    return DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation(behavioralRecommendations = ListWithSize.Builder.fixed(behavioralRecommendations), moduleRecommendation = ListWithSize.Builder.fixed(moduleRecommendation), unknownFields = unknownFields)
}

/**
 * Both recommendation lists concatenate with the receiver's entries first. For example, behavioral
 * [x] merged with [y, z] gives [x, y, z].
 */
internal fun DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation.protoMergeImpl(plus: Message?): DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation = (plus as? DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation)?.let {
    it.copy(
                behavioralRecommendations = behavioralRecommendations + it.behavioralRecommendations,
                moduleRecommendation = moduleRecommendation + it.moduleRecommendation,
                unknownFields = unknownFields + it.unknownFields)
            } ?: this

internal fun DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation.BehavioralRecommendation.Companion.decodeWithImpl(u: pbandk.MessageDecoder): DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation.BehavioralRecommendation {
    var title: String = ""
    var description: String = ""
    val unknownFields = u.readMessage(this) { _, _ -> }

    return DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation.BehavioralRecommendation(title = title, description = description, unknownFields = unknownFields)
}

/**
 * Holds only plain strings, so `title` and `description` are both taken from the incoming copy,
 * and only the unknown fields are combined.
 */
internal fun DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation.BehavioralRecommendation.protoMergeImpl(plus: Message?): DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation.BehavioralRecommendation = (plus as? DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation.BehavioralRecommendation)?.let {
    it.copy(
                unknownFields = unknownFields + it.unknownFields)
            } ?: this

internal fun DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation.ModuleRecommendation.Companion.decodeWithImpl(u: pbandk.MessageDecoder): DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation.ModuleRecommendation {
    var moduleId: String = ""
    var moduleName: String = ""
    var moduleDescription: DynamicSurveyProto.MarkdownFormattedText? = null
    var moduleIconUrl: String = ""
    val unknownFields = u.readMessage(this) { _, _ -> }

    return DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation.ModuleRecommendation(moduleId = moduleId, moduleName = moduleName, moduleDescription = moduleDescription, moduleIconUrl = moduleIconUrl, unknownFields = unknownFields)
}

/**
 * `moduleId`, `moduleName` and `moduleIconUrl` come from the incoming copy. `moduleDescription`
 * merges recursively only when the receiver already has one.
 */
internal fun DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation.ModuleRecommendation.protoMergeImpl(plus: Message?): DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation.ModuleRecommendation = (plus as? DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation.ModuleRecommendation)?.let {
    it.copy(
                moduleDescription = moduleDescription?.plus(it.moduleDescription) ?: it.moduleDescription,
                unknownFields = unknownFields + it.unknownFields)
            } ?: this

/**
 * `Mantra` is the only oneof case here, so two mantras merge their values. In every other
 * combination the incoming experience is used, unless it is null, in which case the receiver's is
 * kept.
 */
internal fun DynamicSurveyProto.SurveyEndExperience.protoMergeImpl(plus: Message?): DynamicSurveyProto.SurveyEndExperience = (plus as? DynamicSurveyProto.SurveyEndExperience)?.let {
    it.copy(
                experience = when {
                    // The smart casts on both sides let the two `Mantra` messages combine with
                    // `plus` before being wrapped again.
                    this.experience is DynamicSurveyProto.SurveyEndExperience.Experience.Mantra && it.experience is DynamicSurveyProto.SurveyEndExperience.Experience.Mantra -> DynamicSurveyProto.SurveyEndExperience.Experience.Mantra(this.experience.value + it.experience.value)
                    else -> it.experience ?: this.experience
                },
                unknownFields = unknownFields + it.unknownFields)
            } ?: this

/**
 * Field 1 is the only case, and a later field 1 replaces an earlier one instead of merging with
 * it.
 */
internal fun DynamicSurveyProto.SurveyEndExperience.Companion.decodeWithImpl(u: MessageDecoder): DynamicSurveyProto.SurveyEndExperience {
    var experience: DynamicSurveyProto.SurveyEndExperience.Experience<*>? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            // Wraps the decoded message in the oneof case so that the merge code can test it with
            // `is`.
            1 -> experience = DynamicSurveyProto.SurveyEndExperience.Experience.Mantra(fieldValue as DynamicSurveyProto.SurveyEndExperience.Mantra)
            else -> {  }
        }
    }

    return DynamicSurveyProto.SurveyEndExperience(experience = experience, unknownFields = unknownFields)
}

/**
 * Variants accumulate across every field-1 chunk in stream order. The builder stays null if the
 * field never appears.
 */
internal fun DynamicSurveyProto.SurveyEndExperience.Mantra.Companion.decodeWithImpl(u: MessageDecoder): DynamicSurveyProto.SurveyEndExperience.Mantra {
    var variants: ListWithSize.Builder<DynamicSurveyProto.SurveyEndExperience.Mantra.Variant>? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> variants = (variants ?: ListWithSize.Builder()).apply { this += (fieldValue as Sequence<DynamicSurveyProto.SurveyEndExperience.Mantra.Variant>) }
            else -> {  }
        }
    }

    return DynamicSurveyProto.SurveyEndExperience.Mantra(variants = ListWithSize.Builder.fixed(variants), unknownFields = unknownFields)
}

/**
 * Variant lists concatenate with the receiver's first, so mantras with two and three variants
 * merge into five.
 */
internal fun DynamicSurveyProto.SurveyEndExperience.Mantra.protoMergeImpl(plus: Message?): DynamicSurveyProto.SurveyEndExperience.Mantra = (plus as? DynamicSurveyProto.SurveyEndExperience.Mantra)?.let {
    it.copy(
                variants = variants + it.variants,
                unknownFields = unknownFields + it.unknownFields)
            } ?: this

internal fun DynamicSurveyProto.SurveyEndExperience.Mantra.Variant.Companion.decodeWithImpl(u: pbandk.MessageDecoder): DynamicSurveyProto.SurveyEndExperience.Mantra.Variant {
    var header: String = ""
    var description: DynamicSurveyProto.MarkdownFormattedText? = null
    val unknownFields = u.readMessage(this) { _, _ -> }

    return DynamicSurveyProto.SurveyEndExperience.Mantra.Variant(header = header, description = description, unknownFields = unknownFields)
}

/**
 * `header` comes from the incoming copy. `description` merges recursively when the receiver has
 * one, and otherwise takes the incoming value.
 */
internal fun DynamicSurveyProto.SurveyEndExperience.Mantra.Variant.protoMergeImpl(plus: Message?): DynamicSurveyProto.SurveyEndExperience.Mantra.Variant = (plus as? DynamicSurveyProto.SurveyEndExperience.Mantra.Variant)?.let {
    it.copy(
                description = description?.plus(it.description) ?: it.description,
                unknownFields = unknownFields + it.unknownFields)
            } ?: this

/**
 * Decodes one map entry: field 1 is the key and field 2 the question. A missing key stays "" and a
 * missing value stays null, so an entry without field 2 has no question.
 */
internal fun DynamicSurveyProto.SurveyQuestionsEntry.Companion.decodeWithImpl(u: MessageDecoder): DynamicSurveyProto.SurveyQuestionsEntry {
    var key: String = ""
    var value: DynamicSurveyProto.DynamicSurveyQuestion? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> key = fieldValue as String
            // A later field 2 replaces an earlier value rather than merging with it.
            2 -> value = fieldValue as DynamicSurveyProto.DynamicSurveyQuestion
            else -> {  }
        }
    }

    return DynamicSurveyProto.SurveyQuestionsEntry(key = key, value = value, unknownFields = unknownFields)
}

/**
 * `key` comes from the incoming copy. `value` merges recursively when the receiver has one, and
 * otherwise takes the incoming question, even when that is null.
 */
internal fun DynamicSurveyProto.SurveyQuestionsEntry.protoMergeImpl(plus: Message?): DynamicSurveyProto.SurveyQuestionsEntry = (plus as? DynamicSurveyProto.SurveyQuestionsEntry)?.let {
    it.copy(
                value = value?.plus(it.value) ?: it.value,
                unknownFields = unknownFields + it.unknownFields)
            } ?: this
