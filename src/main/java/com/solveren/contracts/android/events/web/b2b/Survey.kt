/*
 * Decodes, defaults and merges the B2B survey event message and its nested shared-properties and
 * survey-name messages for the pbandk runtime. Decoding gathers each field from the decoder's
 * per-field callback into local variables, then builds the message from them at the end, carrying
 * unknown fields along. Merging works from the right-hand operand: copy is called on plus, so any
 * field not listed in a copy call takes plus's value. A right-hand value of another type returns
 * the left-hand message unchanged. The orDefault helpers replace null with the type's default
 * instance.
 */
package com.solveren.contracts.android.events.web.b2b

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

internal fun NoomB2BSurveyEventProto.Companion.decodeWithImpl(u: MessageDecoder): NoomB2BSurveyEventProto {
    var sharedProperties: NoomB2BSurveyEventProto.SharedPropertiesProto? = null
    // Fields 2 and 3 form one choice. Each assignment replaces the previous one, so whichever of
    // them is read last wins.
    var eventType: NoomB2BSurveyEventProto.EventType<*>? = null
    // Field numbers other than those matched below are not stored in any property.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> sharedProperties = fieldValue as NoomB2BSurveyEventProto.SharedPropertiesProto
            2 -> eventType = NoomB2BSurveyEventProto.EventType.NoomB2bSurveyAnonEvent(fieldValue as NoomB2BSurveyAnonEventProto)
            3 -> eventType = NoomB2BSurveyEventProto.EventType.NoomB2bSurveyIdentifiedEvent(fieldValue as NoomB2BSurveyIdentifiedEventProto)
        }
    }
    return NoomB2BSurveyEventProto(
        sharedProperties,
        eventType,
        unknownFields
    )
}
@Export
@JsName("orDefaultNoomB2BSurveyEventProto")
public fun NoomB2BSurveyEventProto?.orDefault(): NoomB2BSurveyEventProto = this ?: NoomB2BSurveyEventProto.defaultInstance
/**
 * Shared properties merge recursively when this side has them; otherwise plus's value is taken as
 * is.
 */
internal fun NoomB2BSurveyEventProto.protoMergeImpl(plus: Message?): NoomB2BSurveyEventProto = (plus as? NoomB2BSurveyEventProto)?.copy(
        sharedProperties = sharedProperties?.plus(plus.sharedProperties) ?: plus.sharedProperties,
        eventType = when {
            // When both sides hold the same case, their inner messages merge. Otherwise plus's
            // case wins: an anon event here with an identified event in plus gives identified, and
            // a plus with no case keeps this one.
            eventType is NoomB2BSurveyEventProto.EventType.NoomB2bSurveyAnonEvent && plus.eventType is NoomB2BSurveyEventProto.EventType.NoomB2bSurveyAnonEvent -> NoomB2BSurveyEventProto.EventType.NoomB2bSurveyAnonEvent(eventType.value + plus.eventType.value)
            eventType is NoomB2BSurveyEventProto.EventType.NoomB2bSurveyIdentifiedEvent && plus.eventType is NoomB2BSurveyEventProto.EventType.NoomB2bSurveyIdentifiedEvent -> NoomB2BSurveyEventProto.EventType.NoomB2bSurveyIdentifiedEvent(eventType.value + plus.eventType.value)
            else -> plus.eventType ?: eventType
        },
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this
@Export
@JsName("orDefaultNoomB2BSurveyEventProtoSharedPropertiesProto")
public fun NoomB2BSurveyEventProto.SharedPropertiesProto?.orDefault(): NoomB2BSurveyEventProto.SharedPropertiesProto = this ?: NoomB2BSurveyEventProto.SharedPropertiesProto.defaultInstance
@Export
@JsName("orDefaultNoomB2BSurveyEventProtoB2BSurveyNameProto")
public fun NoomB2BSurveyEventProto.B2BSurveyNameProto?.orDefault(): NoomB2BSurveyEventProto.B2BSurveyNameProto = this ?: NoomB2BSurveyEventProto.B2BSurveyNameProto.defaultInstance
internal fun NoomB2BSurveyEventProto.SharedPropertiesProto.Companion.decodeWithImpl(u: MessageDecoder): NoomB2BSurveyEventProto.SharedPropertiesProto {
    // Stays the enum entry numbered 0 when field 1 never appears.
    var surveyName: NoomB2BSurveyEventProto.B2BSurveyNameProto.Value = NoomB2BSurveyEventProto.B2BSurveyNameProto.Value.fromValue(0)
    var surveyInstance: String? = null
    var eventLocalDatetime: CivilDateTimeProto? = null
    var experimentAssignments: ListWithSize.Builder<String>? = null
    var segmentId: String? = null
    var segmentName: String? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> surveyName = fieldValue as NoomB2BSurveyEventProto.B2BSurveyNameProto.Value
            2 -> surveyInstance = fieldValue as String
            3 -> eventLocalDatetime = fieldValue as CivilDateTimeProto
            // Repeated field: each occurrence appends to one builder, so values split across
            // several chunks keep their wire order.
            4 -> experimentAssignments = (experimentAssignments ?: ListWithSize.Builder()).apply { this.addAll(fieldValue as Sequence<String>) }
            5 -> segmentId = fieldValue as String
            6 -> segmentName = fieldValue as String
        }
    }
    return NoomB2BSurveyEventProto.SharedPropertiesProto(
        surveyName,
        eventLocalDatetime,
        ListWithSize.Builder.fixed(experimentAssignments),
        surveyInstance,
        segmentId,
        segmentName,
        unknownFields
    )
}
/**
 * surveyName is not listed, so the result holds plus's survey name. Assignments are concatenated
 * with this side first, and each nullable string keeps this side's value only where plus's is
 * null.
 */
internal fun NoomB2BSurveyEventProto.SharedPropertiesProto.protoMergeImpl(plus: Message?): NoomB2BSurveyEventProto.SharedPropertiesProto = (plus as? NoomB2BSurveyEventProto.SharedPropertiesProto)?.copy(
        eventLocalDatetime = eventLocalDatetime?.plus(plus.eventLocalDatetime) ?: plus.eventLocalDatetime,
        experimentAssignments = experimentAssignments + plus.experimentAssignments,
        surveyInstance = plus.surveyInstance ?: surveyInstance,
        segmentId = plus.segmentId ?: segmentId,
        segmentName = plus.segmentName ?: segmentName,
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this
internal fun NoomB2BSurveyEventProto.B2BSurveyNameProto.Companion.decodeWithImpl(u: MessageDecoder): NoomB2BSurveyEventProto.B2BSurveyNameProto {
    return NoomB2BSurveyEventProto.B2BSurveyNameProto(u.readMessage(this) { _, _ -> })
}
internal fun NoomB2BSurveyEventProto.B2BSurveyNameProto.protoMergeImpl(plus: Message?): NoomB2BSurveyEventProto.B2BSurveyNameProto = (plus as? NoomB2BSurveyEventProto.B2BSurveyNameProto)?.copy(
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this
