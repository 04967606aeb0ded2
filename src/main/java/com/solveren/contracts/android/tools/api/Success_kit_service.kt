/*
 * Supplies the pbandk decoding, merging and null-defaulting helpers for the three success-kit
 * request and response messages. Each decoder makes one readMessage pass that sends each known
 * field number into a local and gathers every other number as unknown fields, then builds the
 * message from those locals. Each merge takes the incoming message's fields, joins the unknown
 * fields and, for the nested kit, merges this kit with the incoming one. Each orDefault getter
 * turns a null reference into that type's shared default instance.
 */
package com.solveren.contracts.android.tools.api

import com.solveren.contracts.android.tools.SuccessKitProto
import pbandk.Export
import pbandk.JsName

@Export
@JsName
public val GetSuccessKitRequestProto?.orDefault: GetSuccessKitRequestProto
    get() = this ?: GetSuccessKitRequestProto.defaultInstance

/**
 * Returns this unchanged when plus is null or of another type; otherwise the result carries plus's
 * id, with this message's unknown fields followed by plus's.
 */
internal fun GetSuccessKitRequestProto.protoMergeImpl(plus: pbandk.Message?): GetSuccessKitRequestProto = (plus as? GetSuccessKitRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun GetSuccessKitRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetSuccessKitRequestProto {
    // Stays empty when field 1 never arrives; if field 1 arrives twice, the later value overwrites
    // the earlier one.
    var _successKitId: String = ""

    val _unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> _successKitId = (_fieldValue as String)
        }
    }

    return GetSuccessKitRequestProto(_successKitId, _unknownFields)
}

@Export
@JsName
public val GetSuccessKitForUserProgramRequestProto?.orDefault: GetSuccessKitForUserProgramRequestProto
    get() = this ?: GetSuccessKitForUserProgramRequestProto.defaultInstance

@Export
@JsName
public val GetSuccessKitResponseProto?.orDefault: GetSuccessKitResponseProto
    get() = this ?: GetSuccessKitResponseProto.defaultInstance

internal fun GetSuccessKitForUserProgramRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetSuccessKitForUserProgramRequestProto {
    var _programType: String = ""
    var _successKitId: String = ""

    val _unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> _programType = (_fieldValue as String)
            2 -> _successKitId = (_fieldValue as String)
        }
    }

    return GetSuccessKitForUserProgramRequestProto(_programType, _successKitId, _unknownFields)
}

internal fun GetSuccessKitForUserProgramRequestProto.protoMergeImpl(plus: pbandk.Message?): GetSuccessKitForUserProgramRequestProto = (plus as? GetSuccessKitForUserProgramRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * For the nested kit: if both sides hold one, the result is this kit.plus(the incoming kit); if
 * only one side holds one, that one is kept, so null merged with kit K gives K.
 */
internal fun GetSuccessKitResponseProto.protoMergeImpl(plus: pbandk.Message?): GetSuccessKitResponseProto = (plus as? GetSuccessKitResponseProto)?.let {
    it.copy(
        successKit = successKit?.plus(plus.successKit) ?: plus.successKit,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun GetSuccessKitResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetSuccessKitResponseProto {
    var _successKit: SuccessKitProto? = null

    val _unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> _successKit = (_fieldValue as SuccessKitProto?)
        }
    }

    return GetSuccessKitResponseProto(_successKit, _unknownFields)
}
