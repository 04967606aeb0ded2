/*
 * Merges and decodes a three-level message: a list of completed surveys, each holding an id, a
 * name and a list of answers, and each answer holding a question slug, a question text, and
 * repeated answer slugs and texts. Every level has the same three helpers: orDefault swaps null
 * for a shared default instance, protoMergeImpl joins two instances, and decodeWithImpl rebuilds
 * one from a MessageDecoder. Decoding hands each field to a callback keyed by field number, and
 * nested messages arrive already decoded.
 */
package com.solveren.contracts.android.events.backend.user

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

@JsName("orDefaultDynamicSurveyCompletedV2Proto") @Export fun DynamicSurveyCompletedV2Proto?.orDefault(): DynamicSurveyCompletedV2Proto = this ?: DynamicSurveyCompletedV2Proto.defaultInstance

/**
 * A null or non-matching argument returns this unchanged. Otherwise the copy starts from plus, so
 * scalar fields come from plus. Repeated fields and unknown fields list this's entries first, and
 * plus wins when both have the same unknown field number.
 */
internal fun DynamicSurveyCompletedV2Proto.protoMergeImpl(plus: Message?): DynamicSurveyCompletedV2Proto = (plus as? DynamicSurveyCompletedV2Proto)?.let {
    it.copy(
        dynamicSurveysCompleted = dynamicSurveysCompleted + plus.dynamicSurveysCompleted,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun DynamicSurveyCompletedV2Proto.Companion.decodeWithImpl(u: MessageDecoder): DynamicSurveyCompletedV2Proto {
    // Stays null until field 1 first appears, so a builder is only created when there is something
    // to add.
    var dynamicSurveysCompleted: ListWithSize.Builder<DynamicSurveyCompletedV2Proto.SurveyCompleted>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // A repeated field can arrive in several chunks, and each Sequence is appended in
            // order: chunks [s1] then [s2, s3] give [s1, s2, s3]. Field numbers not listed in the
            // when are not assigned here.
            1 -> dynamicSurveysCompleted = (dynamicSurveysCompleted ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<DynamicSurveyCompletedV2Proto.SurveyCompleted> }
        }
    }

    // fixed turns the builder, which may still be null, into the stored list.
    return DynamicSurveyCompletedV2Proto(ListWithSize.Builder.fixed(dynamicSurveysCompleted), unknownFields)
}

@JsName("orDefaultDynamicSurveyCompletedV2ProtoSurveyCompleted") @Export fun DynamicSurveyCompletedV2Proto.SurveyCompleted?.orDefault(): DynamicSurveyCompletedV2Proto.SurveyCompleted = this ?: DynamicSurveyCompletedV2Proto.SurveyCompleted.defaultInstance

internal fun DynamicSurveyCompletedV2Proto.SurveyCompleted.protoMergeImpl(plus: Message?): DynamicSurveyCompletedV2Proto.SurveyCompleted = (plus as? DynamicSurveyCompletedV2Proto.SurveyCompleted)?.let {
    it.copy(
        surveyAnswers = surveyAnswers + plus.surveyAnswers,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun DynamicSurveyCompletedV2Proto.SurveyCompleted.Companion.decodeWithImpl(u: MessageDecoder): DynamicSurveyCompletedV2Proto.SurveyCompleted {
    // These empty strings are the values kept when a field is absent from the input.
    var surveyId = ""
    var surveyName = ""
    var surveyAnswers: ListWithSize.Builder<DynamicSurveyCompletedV2Proto.SurveyCompleted.SurveyAnswer>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // If the field repeats, the later value overwrites the earlier one.
            1 -> surveyId = _fieldValue as String
            2 -> surveyName = _fieldValue as String
            3 -> surveyAnswers = (surveyAnswers ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<DynamicSurveyCompletedV2Proto.SurveyCompleted.SurveyAnswer> }
        }
    }

    return DynamicSurveyCompletedV2Proto.SurveyCompleted(surveyId, surveyName, ListWithSize.Builder.fixed(surveyAnswers), unknownFields)
}

@JsName("orDefaultDynamicSurveyCompletedV2ProtoSurveyCompletedSurveyAnswer") @Export fun DynamicSurveyCompletedV2Proto.SurveyCompleted.SurveyAnswer?.orDefault(): DynamicSurveyCompletedV2Proto.SurveyCompleted.SurveyAnswer = this ?: DynamicSurveyCompletedV2Proto.SurveyCompleted.SurveyAnswer.defaultInstance

/**
 * The two answer lists are joined independently, this's entries first, and scalars come from plus.
 */
internal fun DynamicSurveyCompletedV2Proto.SurveyCompleted.SurveyAnswer.protoMergeImpl(plus: Message?): DynamicSurveyCompletedV2Proto.SurveyCompleted.SurveyAnswer = (plus as? DynamicSurveyCompletedV2Proto.SurveyCompleted.SurveyAnswer)?.let {
    it.copy(
        answerSlugs = answerSlugs + plus.answerSlugs,
        answerTexts = answerTexts + plus.answerTexts,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun DynamicSurveyCompletedV2Proto.SurveyCompleted.SurveyAnswer.Companion.decodeWithImpl(u: MessageDecoder): DynamicSurveyCompletedV2Proto.SurveyCompleted.SurveyAnswer {
    var questionSlug = ""
    var questionText = ""
    var answerSlugs: ListWithSize.Builder<String>? = null
    var answerTexts: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> questionSlug = _fieldValue as String
            2 -> questionText = _fieldValue as String
            3 -> answerSlugs = (answerSlugs ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
            4 -> answerTexts = (answerTexts ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
        }
    }

    // Arguments are positional, and the two Strings and the two lists share types, so reordering
    // them would still compile but would mix up the fields.
    return DynamicSurveyCompletedV2Proto.SurveyCompleted.SurveyAnswer(
        questionSlug,
        questionText,
        ListWithSize.Builder.fixed(answerSlugs),
        ListWithSize.Builder.fixed(answerTexts),
        unknownFields
    )
}
