/*
 * Decodes, merges and null-defaults the survey protobuf messages: questions, answers, a
 * purchase-survey-answers request whose body holds question ids, and a response of items that each
 * pair a question with its answers. Each decodeWithImpl starts its locals at empty or null, hands
 * a callback to MessageDecoder.readMessage, and builds the message from the values the callback
 * stored plus the unknown fields readMessage returns. Each protoMergeImpl copies the argument when
 * it has the same type and returns the receiver for any other argument, null included. Each
 * orDefault turns null into the type's default instance.
 */
package com.solveren.contracts.android.growth.surveys

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Returns this [SurveyQuestionProto], or the default [SurveyQuestionProto] instance if this is `null`.
 */
@Export
@JsName("-initializeSurveyQuestionProto")
public fun SurveyQuestionProto?.orDefault(): SurveyQuestionProto =
    this ?: SurveyQuestionProto.defaultInstance

/**
 * Because the copy is made from plus, both strings come from plus, even empty ones; only the
 * unknown fields keep the receiver's entries, joined with plus's through map +.
 */
internal fun SurveyQuestionProto.protoMergeImpl(plus: Message?): SurveyQuestionProto =
    (plus as? SurveyQuestionProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * A field that appears twice keeps its last value, since each case simply reassigns; numbers other
 * than 1 and 2 match no branch.
 */
internal fun SurveyQuestionProto.Companion.decodeWithImpl(u: MessageDecoder): SurveyQuestionProto {
    var questionId = ""
    var questionText = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> questionId = _fieldValue as String
            2 -> questionText = _fieldValue as String
        }
    }

    // Arguments are positional, so their order must match the constructor's: id, text, unknown
    // fields.
    return SurveyQuestionProto(questionId, questionText, unknownFields)
}

/**
 * Returns this [SurveyAnswerProto], or the default [SurveyAnswerProto] instance if this is `null`.
 */
@Export
@JsName("-initializeSurveyAnswerProto")
public fun SurveyAnswerProto?.orDefault(): SurveyAnswerProto =
    this ?: SurveyAnswerProto.defaultInstance

/**
 * As with questions, both strings come from plus, and only the unknown fields combine the two
 * sides.
 */
internal fun SurveyAnswerProto.protoMergeImpl(plus: Message?): SurveyAnswerProto =
    (plus as? SurveyAnswerProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Each string starts empty, so an answer with neither field decodes as two empty strings.
 */
internal fun SurveyAnswerProto.Companion.decodeWithImpl(u: MessageDecoder): SurveyAnswerProto {
    var answerId = ""
    var answerText = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> answerId = _fieldValue as String
            2 -> answerText = _fieldValue as String
        }
    }

    return SurveyAnswerProto(answerId, answerText, unknownFields)
}

/**
 * Returns this [GetPurchaseSurveyAnswersRequestProto], or the default
 * [GetPurchaseSurveyAnswersRequestProto] instance if this is `null`.
 */
@Export
@JsName("-initializeGetPurchaseSurveyAnswersRequestProto")
public fun GetPurchaseSurveyAnswersRequestProto?.orDefault(): GetPurchaseSurveyAnswersRequestProto =
    this ?: GetPurchaseSurveyAnswersRequestProto.defaultInstance

// The nested body is merged recursively when both sides have one.
internal fun GetPurchaseSurveyAnswersRequestProto.protoMergeImpl(plus: Message?): GetPurchaseSurveyAnswersRequestProto =
    (plus as? GetPurchaseSurveyAnswersRequestProto)?.let {
        // If the receiver has no body, plus.body is used as is (possibly null); otherwise the two
        // bodies are merged, so question ids from both sides survive.
        it.copy(
            body = body?.plus(plus.body) ?: plus.body,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun GetPurchaseSurveyAnswersRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetPurchaseSurveyAnswersRequestProto {
    var version = ""
    var body: GetPurchaseSurveyAnswersRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> version = _fieldValue as String
            // A repeated field 2 replaces the earlier body rather than merging with it, unlike
            // protoMergeImpl.
            2 -> body = _fieldValue as GetPurchaseSurveyAnswersRequestProto.Body
        }
    }

    return GetPurchaseSurveyAnswersRequestProto(version, body, unknownFields)
}

/**
 * Returns this [GetPurchaseSurveyAnswersRequestProto.Body], or the default
 * [GetPurchaseSurveyAnswersRequestProto.Body] instance if this is `null`.
 */
@Export
@JsName("-initializeBody")
public fun GetPurchaseSurveyAnswersRequestProto.Body?.orDefault(): GetPurchaseSurveyAnswersRequestProto.Body =
    this ?: GetPurchaseSurveyAnswersRequestProto.Body.defaultInstance

// Repeated question ids are concatenated.
internal fun GetPurchaseSurveyAnswersRequestProto.Body.protoMergeImpl(plus: Message?): GetPurchaseSurveyAnswersRequestProto.Body =
    (plus as? GetPurchaseSurveyAnswersRequestProto.Body)?.let {
        it.copy(
            questionIds = questionIds + plus.questionIds,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * The decoder hands repeated values over as an untyped Sequence, so the cast to Sequence<String>
 * cannot be checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
internal fun GetPurchaseSurveyAnswersRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): GetPurchaseSurveyAnswersRequestProto.Body {
    // Stays null until field 1 is seen; that null is what fixed receives when no ids arrive.
    var questionIds: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each occurrence appends, so chunks ["q1","q2"] then ["q3"] yield three ids in
            // arrival order.
            1 -> questionIds = (questionIds ?: ListWithSize.Builder()).apply {
                addAll(_fieldValue as Sequence<String>)
            }
        }
    }

    return GetPurchaseSurveyAnswersRequestProto.Body(ListWithSize.Builder.fixed(questionIds), unknownFields)
}

/**
 * Returns this [GetPurchaseSurveyAnswersResponseProto], or the default
 * [GetPurchaseSurveyAnswersResponseProto] instance if this is `null`.
 */
@Export
@JsName("-initializeGetPurchaseSurveyAnswersResponseProto")
public fun GetPurchaseSurveyAnswersResponseProto?.orDefault():
        GetPurchaseSurveyAnswersResponseProto =
        this ?: GetPurchaseSurveyAnswersResponseProto.defaultInstance

// Repeated items are concatenated.
internal fun GetPurchaseSurveyAnswersResponseProto.protoMergeImpl(plus: Message?): GetPurchaseSurveyAnswersResponseProto =
    (plus as? GetPurchaseSurveyAnswersResponseProto)?.let {
        // Receiver items come first: two items merged with one from plus give three, in that
        // order.
        it.copy(
            items = items + plus.items,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
internal fun GetPurchaseSurveyAnswersResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetPurchaseSurveyAnswersResponseProto {
    var items: ListWithSize.Builder<SurveyItemProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each field 1 occurrence appends its decoded items to the same builder, keeping wire
            // order.
            1 -> items = (items ?: ListWithSize.Builder()).apply {
                addAll(_fieldValue as Sequence<SurveyItemProto>)
            }
        }
    }

    return GetPurchaseSurveyAnswersResponseProto(ListWithSize.Builder.fixed(items), unknownFields)
}

/**
 * Returns this [SurveyItemProto], or the default [SurveyItemProto] instance if this is `null`.
 */
@Export
@JsName("-initializeSurveyItemProto")
public fun SurveyItemProto?.orDefault(): SurveyItemProto =
    this ?: SurveyItemProto.defaultInstance

// The question is merged recursively; repeated answers are concatenated.
internal fun SurveyItemProto.protoMergeImpl(plus: Message?): SurveyItemProto =
    (plus as? SurveyItemProto)?.let {
        // A null question on the receiver takes plus's question; otherwise the two are merged, and
        // with string fields only, plus's strings end up in the result.
        it.copy(
            question = question?.plus(plus.question) ?: plus.question,
            answers = answers + plus.answers,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
internal fun SurveyItemProto.Companion.decodeWithImpl(u: MessageDecoder): SurveyItemProto {
    var question: SurveyQuestionProto? = null
    var answers: ListWithSize.Builder<SurveyAnswerProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // A second field 1 overwrites the stored question instead of merging with it.
            1 -> question = _fieldValue as SurveyQuestionProto
            2 -> answers = (answers ?: ListWithSize.Builder()).apply {
                addAll(_fieldValue as Sequence<SurveyAnswerProto>)
            }
        }
    }

    // The builder is fixed into the list here, after readMessage has finished calling the
    // callback.
    return SurveyItemProto(question, ListWithSize.Builder.fixed(answers), unknownFields)
}
