/*
 * Decodes, merges and defaults the survey-session messages: the create and advance requests, their
 * responses, and the nested bodies, question answers and answers. Each decodeWithImpl seeds locals
 * with defaults and lets decoder.readMessage call back once per decoded field to overwrite them.
 * It then builds the immutable message from those locals plus the unknown fields that readMessage
 * returns. Each protoMergeImpl copies the incoming message and then rebuilds only the fields where
 * the receiver's values can survive. The orDefault extensions swap null for the type's default
 * instance.
 */
package com.solveren.contracts.android.backend.dynamic_survey.service

import com.solveren.contracts.android.backend.dynamic_survey.model.DynamicSurveyPageProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Body stays null unless field 1 appears. A field number not listed in the when is skipped here
 * and kept in the unknown fields instead.
 */
internal fun CreateSurveySessionRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): CreateSurveySessionRequestProto {
    var body: CreateSurveySessionRequestProto.Body? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The decoder has already built the nested Body for field 1, so the cast only narrows
            // its type. If field 1 appears more than once, the last value replaces the earlier
            // ones.
            1 -> body = (fieldValue as CreateSurveySessionRequestProto.Body)
        }
    }
    return CreateSurveySessionRequestProto(body, unknownFields)
}
/**
 * Each overload gets its own name in JavaScript, where these same-named extensions would otherwise
 * collide.
 */
@Export
@JsName("orDefaultCreateSurveySessionRequestProto")
fun CreateSurveySessionRequestProto?.orDefault(): CreateSurveySessionRequestProto = if (this == null) CreateSurveySessionRequestProto.Companion.defaultInstance else this
/**
 * If plus is null or a different message type, the receiver comes back unchanged. Otherwise the
 * result starts as a copy of plus, so any field not named below takes plus's value.
 */
internal fun CreateSurveySessionRequestProto.protoMergeImpl(plus: Message?): CreateSurveySessionRequestProto = (plus as? CreateSurveySessionRequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
@Export
@JsName("orDefaultCreateSurveySessionRequestProtoBody")
fun CreateSurveySessionRequestProto.Body?.orDefault(): CreateSurveySessionRequestProto.Body = if (this == null) CreateSurveySessionRequestProto.Body.Companion.defaultInstance else this
/**
 * surveyId and userId start from the string default, while versionId stays null until field 3 is
 * read. This lets the merge below tell an absent versionId from one that is present.
 */
internal fun CreateSurveySessionRequestProto.Body.Companion.decodeWithImpl(decoder: MessageDecoder): CreateSurveySessionRequestProto.Body {
    var surveyId: String = ""
    var userId: String = ""
    var versionId: String? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> surveyId = (fieldValue as String)
            2 -> userId = (fieldValue as String)
            3 -> versionId = (fieldValue as String)
        }
    }
    return CreateSurveySessionRequestProto.Body(surveyId, userId, versionId, unknownFields)
}
/**
 * The result is a copy of plus, so surveyId and userId always come from plus. versionId keeps the
 * receiver's value only when plus has none. For example, merging a receiver with versionId "v1"
 * with a plus whose versionId is null gives "v1".
 */
internal fun CreateSurveySessionRequestProto.Body.protoMergeImpl(plus: Message?): CreateSurveySessionRequestProto.Body = (plus as? CreateSurveySessionRequestProto.Body)?.let {
    it.copy(
        versionId = plus.versionId ?: versionId,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
/**
 * Same decode pattern as the request. nextPage is null when field 2 is absent.
 */
internal fun CreateSurveySessionResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): CreateSurveySessionResponseProto {
    var sessionId: String = ""
    var nextPage: DynamicSurveyPageProto? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> sessionId = (fieldValue as String)
            2 -> nextPage = (fieldValue as DynamicSurveyPageProto)
        }
    }
    return CreateSurveySessionResponseProto(sessionId, nextPage, unknownFields)
}
@Export
@JsName("orDefaultCreateSurveySessionResponseProto")
fun CreateSurveySessionResponseProto?.orDefault(): CreateSurveySessionResponseProto = if (this == null) CreateSurveySessionResponseProto.Companion.defaultInstance else this
/**
 * sessionId is not rebuilt, so it is plus's value as it stands. nextPage is merged recursively
 * when both sides have one.
 */
internal fun CreateSurveySessionResponseProto.protoMergeImpl(plus: Message?): CreateSurveySessionResponseProto = (plus as? CreateSurveySessionResponseProto)?.let {
    it.copy(
        nextPage = nextPage?.plus(plus.nextPage) ?: plus.nextPage,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
/**
 * sessionId and body are decoded independently. Field order on the wire does not matter.
 */
internal fun AdvanceSurveySessionRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): AdvanceSurveySessionRequestProto {
    var sessionId: String = ""
    var body: AdvanceSurveySessionRequestProto.Body? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> sessionId = (fieldValue as String)
            2 -> body = (fieldValue as AdvanceSurveySessionRequestProto.Body)
        }
    }
    return AdvanceSurveySessionRequestProto(sessionId, body, unknownFields)
}
@Export
@JsName("orDefaultAdvanceSurveySessionRequestProto")
fun AdvanceSurveySessionRequestProto?.orDefault(): AdvanceSurveySessionRequestProto = if (this == null) AdvanceSurveySessionRequestProto.Companion.defaultInstance else this
/**
 * Only body is rebuilt. sessionId comes from plus through the copy.
 */
internal fun AdvanceSurveySessionRequestProto.protoMergeImpl(plus: Message?): AdvanceSurveySessionRequestProto = (plus as? AdvanceSurveySessionRequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
@Export
@JsName("orDefaultAdvanceSurveySessionRequestProtoBody")
fun AdvanceSurveySessionRequestProto.Body?.orDefault(): AdvanceSurveySessionRequestProto.Body = if (this == null) AdvanceSurveySessionRequestProto.Body.Companion.defaultInstance else this
/**
 * questionAnswers is a repeated field. It is built up across callbacks instead of being replaced
 * on each one.
 */
internal fun AdvanceSurveySessionRequestProto.Body.Companion.decodeWithImpl(decoder: MessageDecoder): AdvanceSurveySessionRequestProto.Body {
    var questionAnswers: ListWithSize.Builder<AdvanceSurveySessionRequestProto.Body.QuestionAnswer>? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The builder is created on the first occurrence only. Each callback delivers a
            // sequence of elements that is appended, so elements from several occurrences of field
            // 1 accumulate in wire order.
            1 -> questionAnswers = (questionAnswers ?: ListWithSize.Builder()).apply { this += (fieldValue as Sequence<AdvanceSurveySessionRequestProto.Body.QuestionAnswer>) }
        }
    }
    // When field 1 never appeared, the builder is still null. fixed turns the builder, or that
    // null, into the finished list for the message.
    return AdvanceSurveySessionRequestProto.Body(ListWithSize.Builder.fixed(questionAnswers), unknownFields)
}
/**
 * Repeated answers are concatenated, receiver first. For example, two question answers merged with
 * one gives three.
 */
internal fun AdvanceSurveySessionRequestProto.Body.protoMergeImpl(plus: Message?): AdvanceSurveySessionRequestProto.Body = (plus as? AdvanceSurveySessionRequestProto.Body)?.let {
    it.copy(
        questionAnswers = questionAnswers + plus.questionAnswers,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
@Export
@JsName("orDefaultAdvanceSurveySessionRequestProtoBodyQuestionAnswer")
fun AdvanceSurveySessionRequestProto.Body.QuestionAnswer?.orDefault(): AdvanceSurveySessionRequestProto.Body.QuestionAnswer = if (this == null) AdvanceSurveySessionRequestProto.Body.QuestionAnswer.Companion.defaultInstance else this
/**
 * questionSlug takes its last value if repeated. The answer list gathers every element from every
 * occurrence of field 2.
 */
internal fun AdvanceSurveySessionRequestProto.Body.QuestionAnswer.Companion.decodeWithImpl(decoder: MessageDecoder): AdvanceSurveySessionRequestProto.Body.QuestionAnswer {
    var questionSlug: String = ""
    var answer: ListWithSize.Builder<AdvanceSurveySessionRequestProto.Body.QuestionAnswer.Answer>? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> questionSlug = (fieldValue as String)
            2 -> answer = (answer ?: ListWithSize.Builder()).apply { this += (fieldValue as Sequence<AdvanceSurveySessionRequestProto.Body.QuestionAnswer.Answer>) }
        }
    }
    // Like Body, the answer list is frozen with fixed, whether or not the builder was ever
    // created.
    return AdvanceSurveySessionRequestProto.Body.QuestionAnswer(questionSlug, ListWithSize.Builder.fixed(answer), unknownFields)
}
/**
 * questionSlug comes from plus through the copy, while the answer lists are joined with the
 * receiver's entries before plus's.
 */
internal fun AdvanceSurveySessionRequestProto.Body.QuestionAnswer.protoMergeImpl(plus: Message?): AdvanceSurveySessionRequestProto.Body.QuestionAnswer = (plus as? AdvanceSurveySessionRequestProto.Body.QuestionAnswer)?.let {
    it.copy(
        answer = answer + plus.answer,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
@Export
@JsName("orDefaultAdvanceSurveySessionRequestProtoBodyQuestionAnswerAnswer")
fun AdvanceSurveySessionRequestProto.Body.QuestionAnswer.Answer?.orDefault(): AdvanceSurveySessionRequestProto.Body.QuestionAnswer.Answer = if (this == null) AdvanceSurveySessionRequestProto.Body.QuestionAnswer.Answer.Companion.defaultInstance else this
/**
 * Both strings stay null when absent, so the merge below can keep the receiver's value for any
 * field that plus lacks.
 */
internal fun AdvanceSurveySessionRequestProto.Body.QuestionAnswer.Answer.Companion.decodeWithImpl(decoder: MessageDecoder): AdvanceSurveySessionRequestProto.Body.QuestionAnswer.Answer {
    var answerSlug: String? = null
    var text: String? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> answerSlug = (fieldValue as String)
            2 -> text = (fieldValue as String)
        }
    }
    return AdvanceSurveySessionRequestProto.Body.QuestionAnswer.Answer(answerSlug, text, unknownFields)
}
/**
 * Each optional field falls back independently. For example, a receiver with answerSlug "a" and
 * text "x" merged with a plus having only text "y" gives answerSlug "a" and text "y".
 */
internal fun AdvanceSurveySessionRequestProto.Body.QuestionAnswer.Answer.protoMergeImpl(plus: Message?): AdvanceSurveySessionRequestProto.Body.QuestionAnswer.Answer = (plus as? AdvanceSurveySessionRequestProto.Body.QuestionAnswer.Answer)?.let {
    it.copy(
        answerSlug = plus.answerSlug ?: answerSlug,
        text = plus.text ?: text,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
/**
 * Decodes the same field layout as the create response: field 1 is read as sessionId and field 2
 * as nextPage.
 */
internal fun AdvanceSurveySessionResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): AdvanceSurveySessionResponseProto {
    var sessionId: String = ""
    var nextPage: DynamicSurveyPageProto? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> sessionId = (fieldValue as String)
            2 -> nextPage = (fieldValue as DynamicSurveyPageProto)
        }
    }
    return AdvanceSurveySessionResponseProto(sessionId, nextPage, unknownFields)
}
@Export
@JsName("orDefaultAdvanceSurveySessionResponseProto")
fun AdvanceSurveySessionResponseProto?.orDefault(): AdvanceSurveySessionResponseProto = if (this == null) AdvanceSurveySessionResponseProto.Companion.defaultInstance else this
/**
 * Merges the same way as the create response: nextPage combines recursively, and sessionId is
 * plus's value.
 */
internal fun AdvanceSurveySessionResponseProto.protoMergeImpl(plus: Message?): AdvanceSurveySessionResponseProto = (plus as? AdvanceSurveySessionResponseProto)?.let {
    it.copy(
        nextPage = nextPage?.plus(plus.nextPage) ?: plus.nextPage,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
