/*
 * Decodes and merges the messages of a third-party order-info request and response with pbandk,
 * plus orDefault helpers that turn null into each message's default instance. Each decodeWithImpl
 * collects field values into local variables while decoder.readMessage walks the wire data, then
 * builds the message once at the end. Each protoMergeImpl returns this unchanged unless plus has
 * the same message type, and otherwise layers plus's values over this one's.
 */
package com.solveren.contracts.android.growth

import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder

// orDefault() extension for nullable message type GetThirdPartyOrderInfoRequestProto
/** @return this or the default instance if this is null */
@Export
@JsName("orDefaultGetThirdPartyOrderInfoRequestProto")
inline fun GetThirdPartyOrderInfoRequestProto?.orDefault(): GetThirdPartyOrderInfoRequestProto =
    this ?: GetThirdPartyOrderInfoRequestProto.defaultInstance

// decodeWith function for GetThirdPartyOrderInfoRequestProto
@Suppress("USELESS_ELVIS", "UNCHECKED_CAST")
internal fun GetThirdPartyOrderInfoRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetThirdPartyOrderInfoRequestProto {
    // Null stays null when field 1 never appears, so the request can tell an absent subscriptionId
    // from an empty one.
    var subscriptionId: String? = null

    // readMessage calls the lambda for each field it reads and returns the fields no branch
    // handles as unknownFields; a repeated field number overwrites the earlier value.
    val unknownFields = decoder.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> subscriptionId = _fieldValue as String
        }
    }

    return GetThirdPartyOrderInfoRequestProto(
        subscriptionId = subscriptionId,
        unknownFields = unknownFields
    )
}

// protoMerge implementation for GetThirdPartyOrderInfoRequestProto
internal fun GetThirdPartyOrderInfoRequestProto.protoMergeImpl(plus: pbandk.Message?): GetThirdPartyOrderInfoRequestProto = (plus as? GetThirdPartyOrderInfoRequestProto)?.let {
    // copy starts from plus, so plus's subscriptionId wins when it is non-null; otherwise this
    // one's is kept. In the map sum of unknownFields, plus's entries replace this one's on equal
    // keys.
    it.copy(
        subscriptionId = plus.subscriptionId ?: subscriptionId,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

// orDefault() extension for nullable message type GetThirdPartyOrderInfoResponseProto
/** @return this or the default instance if this is null */
@Export
@JsName("orDefaultGetThirdPartyOrderInfoResponseProto")
inline fun GetThirdPartyOrderInfoResponseProto?.orDefault(): GetThirdPartyOrderInfoResponseProto =
    this ?: GetThirdPartyOrderInfoResponseProto.defaultInstance

// orDefault() extension for nullable message type GetThirdPartyOrderInfoResponseProto.ThirdPartyProductMetadataProto
/** @return this or the default instance if this is null */
@Export
@JsName("orDefaultGetThirdPartyOrderInfoResponseProtoThirdPartyProductMetadataProto")
inline fun GetThirdPartyOrderInfoResponseProto.ThirdPartyProductMetadataProto?.orDefault(): GetThirdPartyOrderInfoResponseProto.ThirdPartyProductMetadataProto =
    this ?: GetThirdPartyOrderInfoResponseProto.ThirdPartyProductMetadataProto.defaultInstance

// decodeWith function for GetThirdPartyOrderInfoResponseProto
@Suppress("USELESS_ELVIS", "UNCHECKED_CAST")
internal fun GetThirdPartyOrderInfoResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetThirdPartyOrderInfoResponseProto {
    // Starts as "" rather than null, so a message without field 1 yields an empty
    // foreignVariantId.
    var subscriptionId: String = ""
    var productMetadata: GetThirdPartyOrderInfoResponseProto.ThirdPartyProductMetadataProto? = null

    val unknownFields = decoder.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> subscriptionId = _fieldValue as String
            2 -> productMetadata = _fieldValue as GetThirdPartyOrderInfoResponseProto.ThirdPartyProductMetadataProto
        }
    }

    // The value read from field 1 is passed on as foreignVariantId.
    return GetThirdPartyOrderInfoResponseProto(
        foreignVariantId = subscriptionId,
        productMetadata = productMetadata,
        unknownFields = unknownFields
    )
}

// protoMerge implementation for GetThirdPartyOrderInfoResponseProto
internal fun GetThirdPartyOrderInfoResponseProto.protoMergeImpl(plus: pbandk.Message?): GetThirdPartyOrderInfoResponseProto = (plus as? GetThirdPartyOrderInfoResponseProto)?.let {
    // copy starts from plus, so foreignVariantId always comes from plus. If this has
    // productMetadata, it is merged with plus's; if this has none, plus's is taken, which may be
    // null.
    it.copy(
        productMetadata = productMetadata?.plus(plus.productMetadata) ?: plus.productMetadata,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

// decodeWith function for GetThirdPartyOrderInfoResponseProto.ThirdPartyProductMetadataProto
@Suppress("USELESS_ELVIS", "UNCHECKED_CAST")
internal fun GetThirdPartyOrderInfoResponseProto.ThirdPartyProductMetadataProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetThirdPartyOrderInfoResponseProto.ThirdPartyProductMetadataProto {
    // Null when field 1 is absent, which lets the merge below keep the other message's notes.
    var notes: String? = null

    val unknownFields = decoder.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> notes = _fieldValue as String
        }
    }

    return GetThirdPartyOrderInfoResponseProto.ThirdPartyProductMetadataProto(
        notes = notes,
        unknownFields = unknownFields
    )
}

// protoMerge implementation for GetThirdPartyOrderInfoResponseProto.ThirdPartyProductMetadataProto
internal fun GetThirdPartyOrderInfoResponseProto.ThirdPartyProductMetadataProto.protoMergeImpl(plus: pbandk.Message?): GetThirdPartyOrderInfoResponseProto.ThirdPartyProductMetadataProto = (plus as? GetThirdPartyOrderInfoResponseProto.ThirdPartyProductMetadataProto)?.let {
    // For example, this has notes "a" and plus has null notes: the result keeps "a". If plus has
    // "b", the result has "b".
    it.copy(
        notes = plus.notes ?: notes,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
