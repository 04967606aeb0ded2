/*
 * Decodes the side-by-side template message and its nested Comparison message from wire fields,
 * and swaps null references for shared default instances. Decoding hands each field to
 * readMessage's callback, keeps the last value seen for each known number and returns the rest as
 * unknown fields. In merging, scalar fields come from the other message, while each of the three
 * nested comparisons is merged in turn. If only this side has firstComparison, plus(null) keeps
 * it; if only the other side has one, that one is taken; if both do, the nested merge takes the
 * other's fields.
 */
package com.solveren.contracts.android.media.templates.face_scan

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null receiver gets the shared default instance; the JsName keeps the JS export distinct, since
 * each overload is named orDefault.
 */
@Export
@JsName("orDefaultForFutureMeSideBySideTemplateProto")
public fun FutureMeSideBySideTemplateProto?.orDefault(): FutureMeSideBySideTemplateProto = this ?: FutureMeSideBySideTemplateProto.defaultInstance

@Export
@JsName("orDefaultForFutureMeSideBySideTemplateProtoComparison")
public fun FutureMeSideBySideTemplateProto.Comparison?.orDefault(): FutureMeSideBySideTemplateProto.Comparison = this ?: FutureMeSideBySideTemplateProto.Comparison.defaultInstance

/**
 * Locals start at the proto3 defaults, so a field absent from the input decodes as 0 or an empty
 * string, and a repeated field number overwrites earlier values.
 */
internal fun FutureMeSideBySideTemplateProto.Comparison.Companion.decodeWithImpl(u: MessageDecoder): FutureMeSideBySideTemplateProto.Comparison {
    var field: Int = 0
    var firstVariant: String = ""
    var secondVariant: String = ""
    val unknown = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when(_fieldNumber){
            1 -> field = _fieldValue as Int
            2 -> firstVariant = _fieldValue as String
            3 -> secondVariant = _fieldValue as String
        }
    }
    return FutureMeSideBySideTemplateProto.Comparison(field, firstVariant, secondVariant, unknown)
}

// Fields come from the other message; unknown fields of both are kept.
internal fun FutureMeSideBySideTemplateProto.Comparison.protoMergeImpl(plus: Message?): FutureMeSideBySideTemplateProto.Comparison = (plus as? FutureMeSideBySideTemplateProto.Comparison)?.let{ it ->
    it.copy(unknownFields = (unknownFields + it.unknownFields))
} ?: this

internal fun FutureMeSideBySideTemplateProto.Companion.decodeWithImpl(u: MessageDecoder): FutureMeSideBySideTemplateProto {
    var firstId: String = ""
    var firstComparison: FutureMeSideBySideTemplateProto.Comparison? = null
    var secondComparison: FutureMeSideBySideTemplateProto.Comparison? = null
    var thirdComparison: FutureMeSideBySideTemplateProto.Comparison? = null
    val unknown = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when(_fieldNumber){
            1 -> firstId = _fieldValue as String
            2 -> firstComparison = _fieldValue as FutureMeSideBySideTemplateProto.Comparison
            3 -> secondComparison = _fieldValue as FutureMeSideBySideTemplateProto.Comparison
            4 -> thirdComparison = _fieldValue as FutureMeSideBySideTemplateProto.Comparison
        }
    }
    return FutureMeSideBySideTemplateProto(firstId, firstComparison, secondComparison, thirdComparison, unknown)
}

// Nested comparisons are merged; other fields come from the other message.
internal fun FutureMeSideBySideTemplateProto.protoMergeImpl(plus: Message?): FutureMeSideBySideTemplateProto = (plus as? FutureMeSideBySideTemplateProto)?.let{ rhs ->
    rhs.copy(
        unknownFields = (unknownFields + rhs.unknownFields),
        firstComparison = (firstComparison?.plus(rhs.firstComparison) ?: rhs.firstComparison),
        secondComparison = (secondComparison?.plus(rhs.secondComparison) ?: rhs.secondComparison),
        thirdComparison = (thirdComparison?.plus(rhs.thirdComparison) ?: rhs.thirdComparison)
    )
} ?: this
