/*
 * Provides null-to-default helpers, merging and wire decoding for the enrollment-sensitive event
 * message, its shared-properties submessage and the user-excluded payload, using pbandk. Decoding
 * reads each field by number into locals and builds one instance at the end. Merging returns a new
 * copy and changes neither input. The outer message holds the shared properties directly and the
 * user-excluded payload as the single case of its event-type oneof.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.JsName

/**
 * Each orDefault returns the receiver when it is non-null, and otherwise that type's default
 * instance.
 */
@Export @JsName("orDefaultNoomB2BEnrollmentSensitiveProto") fun NoomB2BEnrollmentSensitiveProto?.orDefault(): NoomB2BEnrollmentSensitiveProto = this ?: NoomB2BEnrollmentSensitiveProto.defaultInstance
@Export @JsName("orDefaultNoomB2BEnrollmentSensitiveProtoSharedPropertiesProto") fun NoomB2BEnrollmentSensitiveProto.SharedPropertiesProto?.orDefault(): NoomB2BEnrollmentSensitiveProto.SharedPropertiesProto = this ?: NoomB2BEnrollmentSensitiveProto.SharedPropertiesProto.defaultInstance
@Export @JsName("orDefaultB2BEnrollmentSensitiveUserExcludedProto") fun B2BEnrollmentSensitiveUserExcludedProto?.orDefault(): B2BEnrollmentSensitiveUserExcludedProto = this ?: B2BEnrollmentSensitiveUserExcludedProto.defaultInstance

/**
 * A plus of another type, or null, returns this unchanged through the trailing elvis.
 */
internal fun NoomB2BEnrollmentSensitiveProto.protoMergeImpl(plus: pbandk.Message?): NoomB2BEnrollmentSensitiveProto = (plus as? NoomB2BEnrollmentSensitiveProto)?.let {
    it.copy(
        sharedProperties = sharedProperties?.plus(it.sharedProperties) ?: it.sharedProperties,
        eventType = when {
            // The payloads are combined only when both sides hold the user-excluded case.
            // Otherwise plus's case wins unless it is null: this = excluded and plus = null keeps
            // this side's case.
            eventType is NoomB2BEnrollmentSensitiveProto.EventType.B2bEnrollmentSensitiveUserExcluded && it.eventType is NoomB2BEnrollmentSensitiveProto.EventType.B2bEnrollmentSensitiveUserExcluded ->
                NoomB2BEnrollmentSensitiveProto.EventType.B2bEnrollmentSensitiveUserExcluded((eventType as NoomB2BEnrollmentSensitiveProto.EventType.B2bEnrollmentSensitiveUserExcluded).value + it.eventType.value)
            else -> it.eventType ?: eventType
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun NoomB2BEnrollmentSensitiveProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): NoomB2BEnrollmentSensitiveProto {
    var sharedProperties: NoomB2BEnrollmentSensitiveProto.SharedPropertiesProto? = null
    var eventType: NoomB2BEnrollmentSensitiveProto.EventType<*>? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // A repeated field number overwrites the earlier value, so the last occurrence wins.
            1 -> sharedProperties = fieldVal as NoomB2BEnrollmentSensitiveProto.SharedPropertiesProto
            2 -> eventType = NoomB2BEnrollmentSensitiveProto.EventType.B2bEnrollmentSensitiveUserExcluded(fieldVal as B2BEnrollmentSensitiveUserExcludedProto)
        }
    }

    return NoomB2BEnrollmentSensitiveProto(sharedProperties, eventType, unknownFields)
}

/**
 * Each string comes from plus when it is set, and otherwise is kept from this: plus accessCode
 * null and this "X" gives "X".
 */
internal fun NoomB2BEnrollmentSensitiveProto.SharedPropertiesProto.protoMergeImpl(plus: pbandk.Message?): NoomB2BEnrollmentSensitiveProto.SharedPropertiesProto = (plus as? NoomB2BEnrollmentSensitiveProto.SharedPropertiesProto)?.let {
    it.copy(
        accessCode = it.accessCode ?: accessCode,
        participantId = it.participantId ?: participantId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun NoomB2BEnrollmentSensitiveProto.SharedPropertiesProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): NoomB2BEnrollmentSensitiveProto.SharedPropertiesProto {
    var accessCode: String? = null
    var participantId: String? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> accessCode = fieldVal as String
            2 -> participantId = fieldVal as String
        }
    }

    return NoomB2BEnrollmentSensitiveProto.SharedPropertiesProto(accessCode, participantId, unknownFields)
}

/**
 * The copy starts from plus, so reason always comes from plus; only the unknown fields are
 * combined.
 */
internal fun B2BEnrollmentSensitiveUserExcludedProto.protoMergeImpl(plus: pbandk.Message?): B2BEnrollmentSensitiveUserExcludedProto = (plus as? B2BEnrollmentSensitiveUserExcludedProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun B2BEnrollmentSensitiveUserExcludedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): B2BEnrollmentSensitiveUserExcludedProto {
    // Stays empty when field 1 is absent.
    var reason = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> reason = fieldVal as String
        }
    }

    return B2BEnrollmentSensitiveUserExcludedProto(reason, unknownFields)
}
