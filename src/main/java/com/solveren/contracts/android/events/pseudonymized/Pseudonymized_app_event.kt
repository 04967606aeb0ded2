/*
 * Decodes and merges pseudonymized app event messages and their shared properties for pbandk. Each
 * decodeWithImpl keeps one local per field, fills it from the decoder callback by field number,
 * then builds the message once readMessage returns, keeping the unknown fields it returns. Each
 * protoMergeImpl copies the argument and combines only some fields with the receiver. Nested
 * messages merge recursively and repeated fields concatenate. Unknown-field maps are joined with
 * the argument's entries replacing same-numbered ones. The orDefault functions turn a null
 * reference into the lazily built default instance.
 */
package com.solveren.contracts.android.events.pseudonymized

import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.pseudonymized.dynamic_survey.PseudonymizedDynamicSurveyCompletedProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto


/**
 * Fields missing from the input stay null. A repeated occurrence of field 1 or 230844936 replaces
 * the earlier value, because each branch assigns.
 */
internal fun PseudonymizedAppEventProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PseudonymizedAppEventProto {
    var sharedProperties: PseudonymizedAppEventProto.SharedPropertiesProto? = null
    var eventType: PseudonymizedAppEventProto.EventType<*>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> sharedProperties = _fieldValue as PseudonymizedAppEventProto.SharedPropertiesProto
            // This is the only event-type case decoded here, so eventType is either null or wraps
            // a PseudonymizedDynamicSurveyCompletedProto.
            230844936 -> eventType =
                PseudonymizedAppEventProto.EventType.PseudonymizedDynamicSurveyCompleted(_fieldValue as PseudonymizedDynamicSurveyCompletedProto)
        }
    }

    return PseudonymizedAppEventProto(sharedProperties, eventType, unknownFields)
}

@pbandk.Export
@pbandk.JsName("orDefaultPseudonymizedAppEventProto")
fun PseudonymizedAppEventProto?.orDefault() = this ?: PseudonymizedAppEventProto.defaultInstance

/**
 * A null argument or another message type returns the receiver unchanged. When both sides carry
 * the survey case, their payloads are merged and the receiver's surveys come first. Otherwise the
 * argument's eventType wins if it is non-null. For example, a receiver with an event merged with
 * an argument whose eventType is null keeps the receiver's event.
 */
internal fun PseudonymizedAppEventProto.protoMergeImpl(plus: pbandk.Message?): PseudonymizedAppEventProto = (plus as? PseudonymizedAppEventProto)?.let {
    it.copy(
        sharedProperties = sharedProperties?.plus(it.sharedProperties) ?: it.sharedProperties,
        eventType = if (eventType is PseudonymizedAppEventProto.EventType.PseudonymizedDynamicSurveyCompleted && it.eventType is PseudonymizedAppEventProto.EventType.PseudonymizedDynamicSurveyCompleted) {
            PseudonymizedAppEventProto.EventType.PseudonymizedDynamicSurveyCompleted((eventType as PseudonymizedAppEventProto.EventType.PseudonymizedDynamicSurveyCompleted).value + (it.eventType as PseudonymizedAppEventProto.EventType.PseudonymizedDynamicSurveyCompleted).value)
        } else {
            it.eventType ?: eventType
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun PseudonymizedAppEventProto.SharedPropertiesProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PseudonymizedAppEventProto.SharedPropertiesProto {
    var eventDatetime: CivilDateTimeProto? = null
    // Scalars start at proto3 defaults, so absent fields decode to them. accessCodeAlias is
    // nullable, which lets a missing value be told apart from a present one.
    var os: AppEventProto.OS = AppEventProto.OS.fromValue(0)
    var osVersion: String = ""
    var appVersion: String = ""
    var deviceModelId: String = ""
    var experiments: pbandk.ListWithSize.Builder<String>? = null
    var accessCodeAlias: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            2 -> eventDatetime = _fieldValue as CivilDateTimeProto
            3 -> os = _fieldValue as AppEventProto.OS
            4 -> osVersion = _fieldValue as String
            5 -> appVersion = _fieldValue as String
            6 -> deviceModelId = _fieldValue as String
            7 -> experiments = (experiments ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<String> }
            // Field 1 is handled last in the list, but branch order in when has no effect on
            // decoding.
            1 -> accessCodeAlias = _fieldValue as String
        }
    }

    return PseudonymizedAppEventProto.SharedPropertiesProto(eventDatetime = eventDatetime, os = os, osVersion = osVersion, appVersion = appVersion, deviceModelId = deviceModelId, experiments = pbandk.ListWithSize.Builder.fixed(experiments), accessCodeAlias = accessCodeAlias, unknownFields = unknownFields)
}

@pbandk.Export
@pbandk.JsName("orDefaultSharedPropertiesProto")
fun PseudonymizedAppEventProto.SharedPropertiesProto?.orDefault() = this
    ?: PseudonymizedAppEventProto.SharedPropertiesProto.defaultInstance

/**
 * Because the result starts from it.copy, os, osVersion, appVersion and deviceModelId always come
 * from the argument, even when the argument holds defaults. eventDatetime merges recursively when
 * the receiver has one. Experiments concatenate with the receiver's first. accessCodeAlias falls
 * back to the receiver's only when the argument's is null.
 */
internal fun PseudonymizedAppEventProto.SharedPropertiesProto.protoMergeImpl(plus: pbandk.Message?): PseudonymizedAppEventProto.SharedPropertiesProto =
    (plus as? PseudonymizedAppEventProto.SharedPropertiesProto)?.let {
        it.copy(
            eventDatetime = eventDatetime?.plus(it.eventDatetime) ?: it.eventDatetime,
            experiments = experiments + it.experiments,
            accessCodeAlias = it.accessCodeAlias ?: accessCodeAlias,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
