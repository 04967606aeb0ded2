/*
 * Decodes and merges, with pbandk, the protobuf messages of an anonymous B2B survey event: a
 * top-level event holding shared properties and at most one of five event payloads. Each
 * decodeWithImpl walks the wire fields through MessageDecoder.readMessage. It collects the field
 * numbers it handles into locals that start at proto3 defaults, then builds the message with
 * whatever readMessage hands back as unknown fields. Each protoMergeImpl combines a message with
 * another of the same type, going down into submessages and the chosen payload. The orDefault
 * extensions let callers, JavaScript ones included, turn a null message into the type's shared
 * default instance.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultNoomB2BSurveyAnonEventProto")
public fun NoomB2BSurveyAnonEventProto?.orDefault(): NoomB2BSurveyAnonEventProto = this ?: NoomB2BSurveyAnonEventProto.defaultInstance

/**
 * Field 1 holds the shared properties, and fields 2 to 6 form a one-of: each wraps its payload in
 * the matching EventType variant and overwrites eventType. When several appear, the last one read
 * wins, so field 2 followed by field 5 leaves a B2bSurveyAnonSurveyCompleted variant.
 */
internal fun NoomB2BSurveyAnonEventProto.Companion.decodeWithImpl(u: MessageDecoder): NoomB2BSurveyAnonEventProto {
    var sharedProperties: NoomB2BSurveyAnonEventProto.SharedPropertiesProto? = null
    // Stays null when none of fields 2 to 6 is present, and the built message then carries no
    // event payload.
    var eventType: NoomB2BSurveyAnonEventProto.EventType<*>? = null

    // The lambda sees only fields the message descriptor knows, with values already decoded to
    // Kotlin types; the rest come back in unknownFields.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> sharedProperties = _fieldValue as NoomB2BSurveyAnonEventProto.SharedPropertiesProto
            2 -> eventType = NoomB2BSurveyAnonEventProto.EventType.B2bSurveyAnonPageViewed(_fieldValue as B2BSurveyAnonPageViewedProto)
            3 -> eventType = NoomB2BSurveyAnonEventProto.EventType.B2bSurveyAnonQuestionAnswered(_fieldValue as B2BSurveyAnonQuestionAnsweredProto)
            4 -> eventType = NoomB2BSurveyAnonEventProto.EventType.B2bSurveyAnonErrorPageViewed(_fieldValue as B2BSurveyAnonErrorPageViewedProto)
            5 -> eventType = NoomB2BSurveyAnonEventProto.EventType.B2bSurveyAnonSurveyCompleted(_fieldValue as B2BSurveyAnonSurveyCompletedProto)
            6 -> eventType = NoomB2BSurveyAnonEventProto.EventType.B2bSurveyAnonSurveyStarted(_fieldValue as B2BSurveyAnonSurveyStartedProto)
        }
    }

    // Passing unknownFields through keeps unmodelled fields attached to the decoded message.
    return NoomB2BSurveyAnonEventProto(sharedProperties, eventType, unknownFields)
}

@Export
@JsName("orDefaultNoomB2BSurveyAnonEventProtoSharedPropertiesProto")
public fun NoomB2BSurveyAnonEventProto.SharedPropertiesProto?.orDefault(): NoomB2BSurveyAnonEventProto.SharedPropertiesProto = this ?: NoomB2BSurveyAnonEventProto.SharedPropertiesProto.defaultInstance

internal fun NoomB2BSurveyAnonEventProto.SharedPropertiesProto.Companion.decodeWithImpl(u: MessageDecoder): NoomB2BSurveyAnonEventProto.SharedPropertiesProto {
    // Proto3 string default, kept when field 1 is absent.
    var clientId: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> clientId = _fieldValue as String
        }
    }

    return NoomB2BSurveyAnonEventProto.SharedPropertiesProto(clientId, unknownFields)
}

@Export
@JsName("orDefaultB2BSurveyAnonPageViewedProto")
public fun B2BSurveyAnonPageViewedProto?.orDefault(): B2BSurveyAnonPageViewedProto = this ?: B2BSurveyAnonPageViewedProto.defaultInstance

internal fun B2BSurveyAnonPageViewedProto.Companion.decodeWithImpl(u: MessageDecoder): B2BSurveyAnonPageViewedProto {
    var pageTitle: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> pageTitle = _fieldValue as String
        }
    }

    return B2BSurveyAnonPageViewedProto(pageTitle, unknownFields)
}

@Export
@JsName("orDefaultB2BSurveyAnonQuestionAnsweredProto")
public fun B2BSurveyAnonQuestionAnsweredProto?.orDefault(): B2BSurveyAnonQuestionAnsweredProto = this ?: B2BSurveyAnonQuestionAnsweredProto.defaultInstance

@Suppress("UNCHECKED_CAST")
internal fun B2BSurveyAnonQuestionAnsweredProto.Companion.decodeWithImpl(u: MessageDecoder): B2BSurveyAnonQuestionAnsweredProto {
    var questionTitle: String = ""
    var questionType: String = ""
    // Null until the first chunk of field 3 arrives.
    var answerIds: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> questionTitle = _fieldValue as String
            2 -> questionType = _fieldValue as String
            // Repeated values may arrive in several chunks; keep appending to one builder
            3 -> answerIds = (answerIds ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
        }
    }

    // fixed turns the builder, or its absence when field 3 never appeared, into the list the
    // constructor takes.
    return B2BSurveyAnonQuestionAnsweredProto(questionTitle, questionType, ListWithSize.Builder.fixed(answerIds), unknownFields)
}

@Export
@JsName("orDefaultB2BSurveyAnonErrorPageViewedProto")
public fun B2BSurveyAnonErrorPageViewedProto?.orDefault(): B2BSurveyAnonErrorPageViewedProto = this ?: B2BSurveyAnonErrorPageViewedProto.defaultInstance

internal fun B2BSurveyAnonErrorPageViewedProto.Companion.decodeWithImpl(u: MessageDecoder): B2BSurveyAnonErrorPageViewedProto {
    var errorMsg: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> errorMsg = _fieldValue as String
        }
    }

    return B2BSurveyAnonErrorPageViewedProto(errorMsg, unknownFields)
}

@Export
@JsName("orDefaultB2BSurveyAnonSurveyCompletedProto")
public fun B2BSurveyAnonSurveyCompletedProto?.orDefault(): B2BSurveyAnonSurveyCompletedProto = this ?: B2BSurveyAnonSurveyCompletedProto.defaultInstance

internal fun B2BSurveyAnonSurveyCompletedProto.Companion.decodeWithImpl(u: MessageDecoder): B2BSurveyAnonSurveyCompletedProto {
    // No field numbers are handled, so the message is built from its unknown fields alone.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return B2BSurveyAnonSurveyCompletedProto(unknownFields)
}

@Export
@JsName("orDefaultB2BSurveyAnonSurveyStartedProto")
public fun B2BSurveyAnonSurveyStartedProto?.orDefault(): B2BSurveyAnonSurveyStartedProto = this ?: B2BSurveyAnonSurveyStartedProto.defaultInstance

internal fun B2BSurveyAnonSurveyStartedProto.Companion.decodeWithImpl(u: MessageDecoder): B2BSurveyAnonSurveyStartedProto {
    val unknownFields = u.readMessage(this) { _, _ -> }

    return B2BSurveyAnonSurveyStartedProto(unknownFields)
}

/**
 * Returns this unchanged when plus is null or another message type. Otherwise it starts from a
 * copy of plus, so plus's plain fields win. sharedProperties merge through plus when this has
 * them, else plus's are taken as they are.
 */
internal fun NoomB2BSurveyAnonEventProto.protoMergeImpl(plus: Message?): NoomB2BSurveyAnonEventProto = (plus as? NoomB2BSurveyAnonEventProto)?.let {
    it.copy(
        sharedProperties = sharedProperties?.plus(it.sharedProperties) ?: it.sharedProperties,
        eventType = when {
            // When both sides hold the same variant, their payloads merge. For example, two
            // B2bSurveyAnonQuestionAnswered payloads with answerIds [a] and [b] give [a, b].
            eventType is NoomB2BSurveyAnonEventProto.EventType.B2bSurveyAnonPageViewed && it.eventType is NoomB2BSurveyAnonEventProto.EventType.B2bSurveyAnonPageViewed ->
                NoomB2BSurveyAnonEventProto.EventType.B2bSurveyAnonPageViewed((eventType as NoomB2BSurveyAnonEventProto.EventType.B2bSurveyAnonPageViewed).value.plus((it.eventType as NoomB2BSurveyAnonEventProto.EventType.B2bSurveyAnonPageViewed).value))
            eventType is NoomB2BSurveyAnonEventProto.EventType.B2bSurveyAnonQuestionAnswered && it.eventType is NoomB2BSurveyAnonEventProto.EventType.B2bSurveyAnonQuestionAnswered ->
                NoomB2BSurveyAnonEventProto.EventType.B2bSurveyAnonQuestionAnswered((eventType as NoomB2BSurveyAnonEventProto.EventType.B2bSurveyAnonQuestionAnswered).value.plus((it.eventType as NoomB2BSurveyAnonEventProto.EventType.B2bSurveyAnonQuestionAnswered).value))
            eventType is NoomB2BSurveyAnonEventProto.EventType.B2bSurveyAnonErrorPageViewed && it.eventType is NoomB2BSurveyAnonEventProto.EventType.B2bSurveyAnonErrorPageViewed ->
                NoomB2BSurveyAnonEventProto.EventType.B2bSurveyAnonErrorPageViewed((eventType as NoomB2BSurveyAnonEventProto.EventType.B2bSurveyAnonErrorPageViewed).value.plus((it.eventType as NoomB2BSurveyAnonEventProto.EventType.B2bSurveyAnonErrorPageViewed).value))
            eventType is NoomB2BSurveyAnonEventProto.EventType.B2bSurveyAnonSurveyCompleted && it.eventType is NoomB2BSurveyAnonEventProto.EventType.B2bSurveyAnonSurveyCompleted ->
                NoomB2BSurveyAnonEventProto.EventType.B2bSurveyAnonSurveyCompleted((eventType as NoomB2BSurveyAnonEventProto.EventType.B2bSurveyAnonSurveyCompleted).value.plus((it.eventType as NoomB2BSurveyAnonEventProto.EventType.B2bSurveyAnonSurveyCompleted).value))
            eventType is NoomB2BSurveyAnonEventProto.EventType.B2bSurveyAnonSurveyStarted && it.eventType is NoomB2BSurveyAnonEventProto.EventType.B2bSurveyAnonSurveyStarted ->
                NoomB2BSurveyAnonEventProto.EventType.B2bSurveyAnonSurveyStarted((eventType as NoomB2BSurveyAnonEventProto.EventType.B2bSurveyAnonSurveyStarted).value.plus((it.eventType as NoomB2BSurveyAnonEventProto.EventType.B2bSurveyAnonSurveyStarted).value))
            else -> (it.eventType ?: eventType)
        },
        unknownFields = this.unknownFields + it.unknownFields)
} ?: this

/**
 * Only unknownFields are combined; clientId is taken from plus as it stands.
 */
internal fun NoomB2BSurveyAnonEventProto.SharedPropertiesProto.protoMergeImpl(plus: Message?): NoomB2BSurveyAnonEventProto.SharedPropertiesProto = (plus as? NoomB2BSurveyAnonEventProto.SharedPropertiesProto)?.let {
    it.copy(unknownFields = this.unknownFields + it.unknownFields)
} ?: this

internal fun B2BSurveyAnonPageViewedProto.protoMergeImpl(plus: Message?): B2BSurveyAnonPageViewedProto = (plus as? B2BSurveyAnonPageViewedProto)?.let {
    it.copy(unknownFields = this.unknownFields + it.unknownFields)
} ?: this

internal fun B2BSurveyAnonQuestionAnsweredProto.protoMergeImpl(plus: Message?): B2BSurveyAnonQuestionAnsweredProto = (plus as? B2BSurveyAnonQuestionAnsweredProto)?.let {
    // Repeated answerIds concatenate with this first, so [a, b] merged with [c] gives [a, b, c].
    // questionTitle and questionType come from plus.
    it.copy(answerIds = this.answerIds + it.answerIds,
        unknownFields = this.unknownFields + it.unknownFields)
} ?: this

internal fun B2BSurveyAnonErrorPageViewedProto.protoMergeImpl(plus: Message?): B2BSurveyAnonErrorPageViewedProto = (plus as? B2BSurveyAnonErrorPageViewedProto)?.let {
    it.copy(unknownFields = this.unknownFields + it.unknownFields)
} ?: this

/**
 * Payloads without handled fields merge nothing but their unknown fields, this side's first.
 */
internal fun B2BSurveyAnonSurveyCompletedProto.protoMergeImpl(plus: Message?): B2BSurveyAnonSurveyCompletedProto = (plus as? B2BSurveyAnonSurveyCompletedProto)?.let {
    it.copy(unknownFields = this.unknownFields + it.unknownFields)
} ?: this

internal fun B2BSurveyAnonSurveyStartedProto.protoMergeImpl(plus: Message?): B2BSurveyAnonSurveyStartedProto = (plus as? B2BSurveyAnonSurveyStartedProto)?.let {
    it.copy(unknownFields = this.unknownFields + it.unknownFields)
} ?: this
