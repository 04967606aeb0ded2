/*
 * Extension functions that decode, merge and null-default a survey-identified event message and
 * the five message types nested in it. Each decode function passes a lambda to the decoder's
 * readMessage, which calls it once per field read; the fields the lambda handles are kept in local
 * variables, and the map that readMessage returns becomes the message's unknownFields. Each merge
 * function returns a copy of its argument that also carries the receiver's unknown fields. The
 * outer merge also merges the shared properties and the event-type payloads.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Field 1 holds the shared properties and fields 2 to 5 each select one event-type variant; both
 * stay null when their fields are absent from the input.
 */
internal fun NoomB2BSurveyIdentifiedEventProto.Companion.decodeWithImpl(decoder: MessageDecoder): NoomB2BSurveyIdentifiedEventProto {
    var sharedProperties: NoomB2BSurveyIdentifiedEventProto.SharedPropertiesProto? = null
    var eventType: NoomB2BSurveyIdentifiedEventProto.EventType<*>? = null

    // Field numbers missing from the when are dropped by the lambda, so the returned map is the
    // only place they can show up.
    val unknownFields = decoder.readMessage(NoomB2BSurveyIdentifiedEventProto) { fieldNumber, _fieldValue ->
        @Suppress("UNCHECKED_CAST")
        when (fieldNumber) {
            1 -> sharedProperties = _fieldValue as NoomB2BSurveyIdentifiedEventProto.SharedPropertiesProto
            // Fields 2 to 5 all write the same variable, so only the last one read survives: for
            // field 2 followed by field 5, eventType ends as B2bSurveyIdentifiedSurveyStarted.
            2 -> eventType = NoomB2BSurveyIdentifiedEventProto.EventType.B2bSurveyIdentifiedErrorPageViewed(_fieldValue as B2BSurveyIdentifiedErrorPageViewedProto)
            3 -> eventType = NoomB2BSurveyIdentifiedEventProto.EventType.B2bSurveyIdentifiedPageViewed(_fieldValue as B2BSurveyIdentifiedPageViewedProto)
            4 -> eventType = NoomB2BSurveyIdentifiedEventProto.EventType.B2bSurveyIdentifiedSurveyCompleted(_fieldValue as B2BSurveyIdentifiedSurveyCompletedProto)
            5 -> eventType = NoomB2BSurveyIdentifiedEventProto.EventType.B2bSurveyIdentifiedSurveyStarted(_fieldValue as B2BSurveyIdentifiedSurveyStartedProto)
        }
    }
    return NoomB2BSurveyIdentifiedEventProto(sharedProperties = sharedProperties, eventType = eventType, unknownFields = unknownFields)
}

/**
 * Returns the receiver, or the shared default instance when the receiver is null, so callers can
 * read fields without null checks.
 */
@Export
@JsName("orDefaultNoomB2BSurveyIdentifiedEventProto")
fun NoomB2BSurveyIdentifiedEventProto?.orDefault(): NoomB2BSurveyIdentifiedEventProto = this ?: NoomB2BSurveyIdentifiedEventProto.defaultInstance

/**
 * A null argument, or one of another message type, makes the safe cast fail and returns the
 * receiver unchanged. Otherwise the result starts from the argument. Shared properties are merged
 * when the receiver has them, and the argument's are taken when it has none.
 */
internal fun NoomB2BSurveyIdentifiedEventProto.protoMergeImpl(plus: Message?): NoomB2BSurveyIdentifiedEventProto = (plus as? NoomB2BSurveyIdentifiedEventProto)?.let {
    it.copy(
        sharedProperties = sharedProperties?.plus(it.sharedProperties) ?: it.sharedProperties,
        eventType = when {
            // Payloads are merged only when both sides hold the same variant. In the else branch
            // the argument's variant wins, and the receiver's is kept only when the argument's is
            // null: ErrorPageViewed merged with PageViewed gives PageViewed, and ErrorPageViewed
            // merged with no event type keeps ErrorPageViewed.
            eventType is NoomB2BSurveyIdentifiedEventProto.EventType.B2bSurveyIdentifiedErrorPageViewed && it.eventType is NoomB2BSurveyIdentifiedEventProto.EventType.B2bSurveyIdentifiedErrorPageViewed -> NoomB2BSurveyIdentifiedEventProto.EventType.B2bSurveyIdentifiedErrorPageViewed(eventType.value.plus(it.eventType.value))
            eventType is NoomB2BSurveyIdentifiedEventProto.EventType.B2bSurveyIdentifiedPageViewed && it.eventType is NoomB2BSurveyIdentifiedEventProto.EventType.B2bSurveyIdentifiedPageViewed -> NoomB2BSurveyIdentifiedEventProto.EventType.B2bSurveyIdentifiedPageViewed(eventType.value.plus(it.eventType.value))
            eventType is NoomB2BSurveyIdentifiedEventProto.EventType.B2bSurveyIdentifiedSurveyCompleted && it.eventType is NoomB2BSurveyIdentifiedEventProto.EventType.B2bSurveyIdentifiedSurveyCompleted -> NoomB2BSurveyIdentifiedEventProto.EventType.B2bSurveyIdentifiedSurveyCompleted(eventType.value.plus(it.eventType.value))
            eventType is NoomB2BSurveyIdentifiedEventProto.EventType.B2bSurveyIdentifiedSurveyStarted && it.eventType is NoomB2BSurveyIdentifiedEventProto.EventType.B2bSurveyIdentifiedSurveyStarted -> NoomB2BSurveyIdentifiedEventProto.EventType.B2bSurveyIdentifiedSurveyStarted(eventType.value.plus(it.eventType.value))
            else -> it.eventType ?: eventType
        },
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Null-safe accessor for the shared properties, using their default instance.
 */
@Export
@JsName("orDefaultNoomB2BSurveyIdentifiedEventProtoSharedPropertiesProto")
fun NoomB2BSurveyIdentifiedEventProto.SharedPropertiesProto?.orDefault(): NoomB2BSurveyIdentifiedEventProto.SharedPropertiesProto =
    this ?: NoomB2BSurveyIdentifiedEventProto.SharedPropertiesProto.defaultInstance

/**
 * Null-safe accessor returning the default error-page payload.
 */
@Export
@JsName("orDefaultB2BSurveyIdentifiedErrorPageViewedProto")
fun B2BSurveyIdentifiedErrorPageViewedProto?.orDefault(): B2BSurveyIdentifiedErrorPageViewedProto = this ?: B2BSurveyIdentifiedErrorPageViewedProto.defaultInstance

/**
 * Null-safe accessor returning the default page-viewed payload.
 */
@Export
@JsName("orDefaultB2BSurveyIdentifiedPageViewedProto")
fun B2BSurveyIdentifiedPageViewedProto?.orDefault(): B2BSurveyIdentifiedPageViewedProto = this ?: B2BSurveyIdentifiedPageViewedProto.defaultInstance

/**
 * systemOsVersionName keeps its initial value when field 1 never appears, and a repeated field 1
 * leaves the last value read.
 */
internal fun NoomB2BSurveyIdentifiedEventProto.SharedPropertiesProto.Companion.decodeWithImpl(decoder: MessageDecoder): NoomB2BSurveyIdentifiedEventProto.SharedPropertiesProto {
    var systemOsVersionName = ""

    val unknownFields = decoder.readMessage(NoomB2BSurveyIdentifiedEventProto.SharedPropertiesProto) { fieldNumber, _fieldValue ->
        @Suppress("UNCHECKED_CAST")
        when (fieldNumber) {
            1 -> systemOsVersionName = _fieldValue as String
        }
    }
    return NoomB2BSurveyIdentifiedEventProto.SharedPropertiesProto(systemOsVersionName, unknownFields)
}

/**
 * Because the result is a copy of the argument, the argument's systemOsVersionName replaces the
 * receiver's. Only the unknown fields of both sides are combined.
 */
internal fun NoomB2BSurveyIdentifiedEventProto.SharedPropertiesProto.protoMergeImpl(plus: Message?): NoomB2BSurveyIdentifiedEventProto.SharedPropertiesProto = (plus as? NoomB2BSurveyIdentifiedEventProto.SharedPropertiesProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Null-safe accessor returning the default survey-completed payload.
 */
@Export
@JsName("orDefaultB2BSurveyIdentifiedSurveyCompletedProto")
fun B2BSurveyIdentifiedSurveyCompletedProto?.orDefault(): B2BSurveyIdentifiedSurveyCompletedProto = this ?: B2BSurveyIdentifiedSurveyCompletedProto.defaultInstance

/**
 * Null-safe accessor returning the default survey-started payload.
 */
@Export
@JsName("orDefaultB2BSurveyIdentifiedSurveyStartedProto")
fun B2BSurveyIdentifiedSurveyStartedProto?.orDefault(): B2BSurveyIdentifiedSurveyStartedProto = this ?: B2BSurveyIdentifiedSurveyStartedProto.defaultInstance

/**
 * surveyId comes from field 1 and keeps its initial value when that field is absent. Any other
 * field number is left to the returned unknown-field map.
 */
internal fun B2BSurveyIdentifiedErrorPageViewedProto.Companion.decodeWithImpl(decoder: MessageDecoder): B2BSurveyIdentifiedErrorPageViewedProto {
    var surveyId = ""

    val unknownFields = decoder.readMessage(B2BSurveyIdentifiedErrorPageViewedProto) { fieldNumber, _fieldValue ->
        @Suppress("UNCHECKED_CAST")
        when (fieldNumber) {
            1 -> surveyId = _fieldValue as String
        }
    }
    return B2BSurveyIdentifiedErrorPageViewedProto(surveyId, unknownFields)
}

/**
 * The argument's surveyId replaces the receiver's, and only the unknown fields are combined.
 */
internal fun B2BSurveyIdentifiedErrorPageViewedProto.protoMergeImpl(plus: Message?): B2BSurveyIdentifiedErrorPageViewedProto = (plus as? B2BSurveyIdentifiedErrorPageViewedProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Same decoding as the error-page payload, with surveyId in field 1 and the last occurrence
 * winning.
 */
internal fun B2BSurveyIdentifiedPageViewedProto.Companion.decodeWithImpl(decoder: MessageDecoder): B2BSurveyIdentifiedPageViewedProto {
    var surveyId = ""

    val unknownFields = decoder.readMessage(B2BSurveyIdentifiedPageViewedProto) { fieldNumber, _fieldValue ->
        @Suppress("UNCHECKED_CAST")
        when (fieldNumber) {
            1 -> surveyId = _fieldValue as String
        }
    }
    return B2BSurveyIdentifiedPageViewedProto(surveyId, unknownFields)
}

/**
 * The argument's surveyId wins, and the unknown fields of both sides are combined.
 */
internal fun B2BSurveyIdentifiedPageViewedProto.protoMergeImpl(plus: Message?): B2BSurveyIdentifiedPageViewedProto = (plus as? B2BSurveyIdentifiedPageViewedProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * The lambda ignores every field, so the result holds nothing but whatever readMessage returns as
 * unknown fields.
 */
internal fun B2BSurveyIdentifiedSurveyCompletedProto.Companion.decodeWithImpl(decoder: MessageDecoder): B2BSurveyIdentifiedSurveyCompletedProto {
    return B2BSurveyIdentifiedSurveyCompletedProto(unknownFields = decoder.readMessage(B2BSurveyIdentifiedSurveyCompletedProto) { _, _ ->
    })
}

/**
 * With no declared fields, merging only combines the unknown fields; a null or foreign-typed
 * argument returns the receiver.
 */
internal fun B2BSurveyIdentifiedSurveyCompletedProto.protoMergeImpl(plus: Message?): B2BSurveyIdentifiedSurveyCompletedProto = (plus as? B2BSurveyIdentifiedSurveyCompletedProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Decoded like the survey-completed payload: the lambda ignores every field, and the message
 * carries only its unknown fields.
 */
internal fun B2BSurveyIdentifiedSurveyStartedProto.Companion.decodeWithImpl(decoder: MessageDecoder): B2BSurveyIdentifiedSurveyStartedProto {
    return B2BSurveyIdentifiedSurveyStartedProto(unknownFields = decoder.readMessage(B2BSurveyIdentifiedSurveyStartedProto) { _, _ ->
    })
}

/**
 * Merging combines only the unknown fields, and a null or foreign-typed argument returns the
 * receiver.
 */
internal fun B2BSurveyIdentifiedSurveyStartedProto.protoMergeImpl(plus: Message?): B2BSurveyIdentifiedSurveyStartedProto = (plus as? B2BSurveyIdentifiedSurveyStartedProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
