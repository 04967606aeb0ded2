/*
 * Decodes, merges and null-defaults a protobuf enrollment event message, its shared-properties
 * submessage and an enrollment-type message, using pbandk. Each decodeWithImpl fills local
 * variables by field number as the MessageDecoder reads them, starting from default values. It
 * builds the message only after reading ends, and keeps any field number it does not handle as
 * unknown fields. Each protoMergeImpl starts from a copy of the second message, so that message
 * wins for plain fields, then combines nested messages, lists and unknown fields. The orDefault
 * helpers replace a null reference with the type's shared default instance.
 */
package com.solveren.contracts.android.events.web.b2b

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import kotlin.sequences.Sequence
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Callers can read fields from a possibly null event without null checks, because a null receiver
 * yields defaultInstance.
 */
@Export
@JsName("orDefaultNoomB2bEnrollmentEventProto")
public fun NoomB2BEnrollmentEventProto?.orDefault(): NoomB2BEnrollmentEventProto =
    this ?: NoomB2BEnrollmentEventProto.defaultInstance

// Messages are merged field by field; a oneof of the same case on both sides is merged, otherwise the other side wins.
internal fun NoomB2BEnrollmentEventProto.protoMergeImpl(plus: Message?): NoomB2BEnrollmentEventProto =
    (plus as? NoomB2BEnrollmentEventProto)?.let {
        // If plus is null or of another message type, the safe cast fails and the trailing elvis
        // returns the receiver unchanged. Otherwise the result is built from a copy of plus.
        it.copy(
            sharedProperties = sharedProperties?.plus(plus.sharedProperties) ?: plus.sharedProperties,
            eventType = when {
                // A case on one side only is never merged. For example, an anon event here with an
                // identified event in plus gives the identified event through the else branch. If
                // plus has no case set, this message's case is kept.
                eventType is NoomB2BEnrollmentEventProto.EventType.NoomB2bEnrollmentAnonEvent &&
                    plus.eventType is NoomB2BEnrollmentEventProto.EventType.NoomB2bEnrollmentAnonEvent ->
                    NoomB2BEnrollmentEventProto.EventType.NoomB2bEnrollmentAnonEvent(
                        (eventType as NoomB2BEnrollmentEventProto.EventType.NoomB2bEnrollmentAnonEvent).value +
                            (plus.eventType as NoomB2BEnrollmentEventProto.EventType.NoomB2bEnrollmentAnonEvent).value
                    )
                eventType is NoomB2BEnrollmentEventProto.EventType.NoomB2bEnrollmentIdentifiedEvent &&
                    plus.eventType is NoomB2BEnrollmentEventProto.EventType.NoomB2bEnrollmentIdentifiedEvent ->
                    NoomB2BEnrollmentEventProto.EventType.NoomB2bEnrollmentIdentifiedEvent(
                        (eventType as NoomB2BEnrollmentEventProto.EventType.NoomB2bEnrollmentIdentifiedEvent).value +
                            (plus.eventType as NoomB2BEnrollmentEventProto.EventType.NoomB2bEnrollmentIdentifiedEvent).value
                    )
                eventType is NoomB2BEnrollmentEventProto.EventType.NoomB2bEnrollmentSensitive &&
                    plus.eventType is NoomB2BEnrollmentEventProto.EventType.NoomB2bEnrollmentSensitive ->
                    NoomB2BEnrollmentEventProto.EventType.NoomB2bEnrollmentSensitive(
                        (eventType as NoomB2BEnrollmentEventProto.EventType.NoomB2bEnrollmentSensitive).value +
                            (plus.eventType as NoomB2BEnrollmentEventProto.EventType.NoomB2bEnrollmentSensitive).value
                    )
                else ->
                    plus.eventType ?: eventType
            },
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
internal fun NoomB2BEnrollmentEventProto.Companion.decodeWithImpl(u: MessageDecoder): NoomB2BEnrollmentEventProto {
    // Nulls mean that a missing field 1 leaves the submessage unset and a missing oneof field
    // leaves eventType unset.
    var sharedProperties: NoomB2BEnrollmentEventProto.SharedPropertiesProto? = null
    var eventType: NoomB2BEnrollmentEventProto.EventType<*>? = null

    // The lambda runs once for each recognized field occurrence, in input order. readMessage
    // returns what it could not match.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> sharedProperties = _fieldValue as NoomB2BEnrollmentEventProto.SharedPropertiesProto
            // Fields 2, 3 and 4 all assign eventType. If the input carries more than one of them,
            // the last one read is kept.
            2 -> eventType = NoomB2BEnrollmentEventProto.EventType.NoomB2bEnrollmentAnonEvent(_fieldValue as NoomB2BEnrollmentAnonEventProto)
            3 -> eventType = NoomB2BEnrollmentEventProto.EventType.NoomB2bEnrollmentIdentifiedEvent(_fieldValue as NoomB2BEnrollmentIdentifiedEventProto)
            4 -> eventType = NoomB2BEnrollmentEventProto.EventType.NoomB2bEnrollmentSensitive(_fieldValue as NoomB2BEnrollmentSensitiveProto)
        }
    }

    return NoomB2BEnrollmentEventProto(sharedProperties, eventType, unknownFields)
}

@Export
@JsName("orDefaultNoomB2BEnrollmentEventProtoSharedPropertiesProto")
public fun NoomB2BEnrollmentEventProto.SharedPropertiesProto?.orDefault():
            NoomB2BEnrollmentEventProto.SharedPropertiesProto = this ?:
            NoomB2BEnrollmentEventProto.SharedPropertiesProto.defaultInstance

// eventId, dwhUserId and enrollmentType are taken from the other message as they are.
internal fun NoomB2BEnrollmentEventProto.SharedPropertiesProto.protoMergeImpl(plus: Message?): NoomB2BEnrollmentEventProto.SharedPropertiesProto =
    (plus as? NoomB2BEnrollmentEventProto.SharedPropertiesProto)?.let {
        // Nested datetimes are merged recursively when both sides have one. Assignment lists are
        // concatenated with this message's entries first, so ["a"] plus ["b","c"] gives
        // ["a","b","c"]. Segment id and name from plus replace this message's values only when
        // they are non-null.
        it.copy(
            eventLocalDatetime = eventLocalDatetime?.plus(plus.eventLocalDatetime) ?: plus.eventLocalDatetime,
            experimentAssignments = experimentAssignments + plus.experimentAssignments,
            segmentId = plus.segmentId ?: segmentId,
            segmentName = plus.segmentName ?: segmentName,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
internal fun NoomB2BEnrollmentEventProto.SharedPropertiesProto.Companion.decodeWithImpl(u: MessageDecoder): NoomB2BEnrollmentEventProto.SharedPropertiesProto {
    // These are the values the message gets for fields 1 to 7 when they are absent from the input.
    var eventId = 0
    var dwhUserId = ""
    var eventLocalDatetime: CivilDateTimeProto? = null
    var experimentAssignments: ListWithSize.Builder<String>? = null
    var enrollmentType: NoomB2BEnrollmentEventProto.B2BEnrollmentTypeProto.Value =
        NoomB2BEnrollmentEventProto.B2BEnrollmentTypeProto.Value.fromValue(0)
    var segmentId: String? = null
    var segmentName: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> eventId = _fieldValue as Int
            2 -> dwhUserId = _fieldValue as String
            3 -> eventLocalDatetime = _fieldValue as CivilDateTimeProto
            // Repeated values may arrive in several chunks, so they are collected into one builder.
            4 -> experimentAssignments = (experimentAssignments ?: ListWithSize.Builder()).apply {
                // Each chunk is appended after the earlier ones, so entries keep their input order
                // across chunks.
                this += _fieldValue as Sequence<String>
            }
            5 -> enrollmentType = _fieldValue as NoomB2BEnrollmentEventProto.B2BEnrollmentTypeProto.Value
            6 -> segmentId = _fieldValue as String
            7 -> segmentName = _fieldValue as String
        }
    }

    // fixed turns the collected builder into the message's list, passing all chunks as one list.
    return NoomB2BEnrollmentEventProto.SharedPropertiesProto(
        eventId, dwhUserId, eventLocalDatetime, ListWithSize.Builder.fixed(experimentAssignments),
        enrollmentType, segmentId, segmentName, unknownFields
    )
}

@Export
@JsName("orDefaultNoomB2BEnrollmentEventProtoB2BEnrollmentTypeProto")
public fun NoomB2BEnrollmentEventProto.B2BEnrollmentTypeProto?.orDefault():
            NoomB2BEnrollmentEventProto.B2BEnrollmentTypeProto = this ?:
            NoomB2BEnrollmentEventProto.B2BEnrollmentTypeProto.defaultInstance

/**
 * No known fields exist, so merging only concatenates the unknown fields of both messages.
 */
internal fun NoomB2BEnrollmentEventProto.B2BEnrollmentTypeProto.protoMergeImpl(plus: Message?): NoomB2BEnrollmentEventProto.B2BEnrollmentTypeProto =
    (plus as? NoomB2BEnrollmentEventProto.B2BEnrollmentTypeProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
internal fun NoomB2BEnrollmentEventProto.B2BEnrollmentTypeProto.Companion.decodeWithImpl(u: MessageDecoder): NoomB2BEnrollmentEventProto.B2BEnrollmentTypeProto {
    // This message has no known fields; everything read is kept as unknown fields.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return NoomB2BEnrollmentEventProto.B2BEnrollmentTypeProto(unknownFields)
}
