/*
 * Reads and merges the protobuf messages for a promotion-code exchange: a promotion type, a
 * request wrapping a body, and a response holding a code. Each decodeWithImpl starts every field
 * at its proto3 default. The decoder's readMessage callback then overwrites fields by field
 * number, and whatever is not matched is returned as unknown fields. Each protoMergeImpl returns
 * the receiver unchanged unless the argument is the same message type. When it is, it copies from
 * the argument and combines the unknown fields. The orDefault functions turn a null message into
 * the shared default instance.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun PromotionTypeProto.Companion.decodeWithImpl(u: MessageDecoder): PromotionTypeProto {
    // PromotionTypeProto declares no fields, so the callback ignores every value and only unknown
    // fields are kept.
    val unknownFields = u.readMessage(this) { _, _ -> }
    return PromotionTypeProto(unknownFields)
}

@Export
@JsName("orDefault\$PromotionTypeProto")
public fun PromotionTypeProto?.orDefault(): PromotionTypeProto = this ?: PromotionTypeProto.defaultInstance

internal fun PromotionTypeProto.protoMergeImpl(plus: Message?): PromotionTypeProto = (plus as? PromotionTypeProto)?.let {
    // Map plus lets the argument's entries win when both maps hold the same field number.
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

@Export
@JsName("orDefault\$GetPromotionCodeRequestBodyProto")
public fun GetPromotionCodeRequestBodyProto?.orDefault(): GetPromotionCodeRequestBodyProto =
        this ?: GetPromotionCodeRequestBodyProto.defaultInstance

internal fun GetPromotionCodeRequestBodyProto.Companion.decodeWithImpl(u: MessageDecoder): GetPromotionCodeRequestBodyProto {
    var promotionCode = ""
    // Value 0 is the enum default used when field 2 never appears.
    var promotionType: PromotionTypeProto.Value = PromotionTypeProto.Value.fromValue(0)
    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            // If field 1 occurs more than once, the last value read wins.
            1 -> promotionCode = fieldValue as kotlin.String
            2 -> promotionType = fieldValue as PromotionTypeProto.Value
        }
    }
    return GetPromotionCodeRequestBodyProto(promotionCode, promotionType, unknownFields)
}

@Export
@JsName("orDefault\$GetPromotionCodeRequestProto")
public fun GetPromotionCodeRequestProto?.orDefault(): GetPromotionCodeRequestProto =
        this ?: GetPromotionCodeRequestProto.defaultInstance

@Export
@JsName("orDefault\$GetPromotionCodeResponseProto")
public fun GetPromotionCodeResponseProto?.orDefault(): GetPromotionCodeResponseProto =
        this ?: GetPromotionCodeResponseProto.defaultInstance

internal fun GetPromotionCodeRequestBodyProto.protoMergeImpl(plus: Message?): GetPromotionCodeRequestBodyProto = (plus as? GetPromotionCodeRequestBodyProto)?.let {
    // Copying from the argument means its promotionCode and promotionType replace the receiver's
    // values, while unknown fields from both are kept.
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun GetPromotionCodeRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetPromotionCodeRequestProto {
    // Stays null if field 1 is absent, so a missing body is null rather than a default instance.
    var body: GetPromotionCodeRequestBodyProto? = null
    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> body = fieldValue as GetPromotionCodeRequestBodyProto
        }
    }
    return GetPromotionCodeRequestProto(body, unknownFields)
}

internal fun GetPromotionCodeRequestProto.protoMergeImpl(plus: Message?): GetPromotionCodeRequestProto = (plus as? GetPromotionCodeRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun GetPromotionCodeResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetPromotionCodeResponseProto {
    // An absent field 1 leaves the code as an empty string.
    var code = ""
    val unknownFields = u.readMessage(this) { fieldNo, fieldValue ->
        when (fieldNo) {
            1 -> code = fieldValue as kotlin.String
        }
    }
    return GetPromotionCodeResponseProto(code, unknownFields)
}

internal fun GetPromotionCodeResponseProto.protoMergeImpl(plus: Message?): GetPromotionCodeResponseProto = (plus as? GetPromotionCodeResponseProto)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this
