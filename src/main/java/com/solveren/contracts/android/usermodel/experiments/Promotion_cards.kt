/*
 * Decodes, merges and defaults three protobuf messages: a string-keyed map of card states, each
 * state's impression count and tap flag, and the entry message that pairs a key with a state. Each
 * decodeWithImpl collects fields as readMessage reports them by number, builds the message once
 * reading ends, and keeps unmatched numbers as unknownFields. Each protoMergeImpl copies plus with
 * fields combined from both sides.
 */
package com.solveren.contracts.android.usermodel.experiments

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

internal fun PromotionCardsProto.Companion.decodeWithImpl(u: MessageDecoder): PromotionCardsProto {
    // Created only when field 1 first appears, so repeated occurrences of field 1 append to one
    // builder instead of replacing earlier entries.
    var cardStates: MessageMap.Builder<String, PromotionCardsProto.PromotionCardStateProto>? = null

    val unknownFields = u.readMessage<PromotionCardsProto>(PromotionCardsProto.Companion) { _fieldNumber, _fieldValue -> when (_fieldNumber) {
        1 -> cardStates = (cardStates ?: MessageMap.Builder()).apply {
            this.entries += _fieldValue as Sequence<Map.Entry<String, PromotionCardsProto.PromotionCardStateProto>>
        }
        else -> {}
    } }
    return PromotionCardsProto(MessageMap.Builder.fixed(cardStates), unknownFields)
}

@Export
@JsName("orDefaultPromotionCardsProto")
public fun PromotionCardsProto?.orDefault(): PromotionCardsProto = this ?: PromotionCardsProto.defaultInstance

/**
 * Any other message type, or null, leaves the receiver unchanged; otherwise the card-state maps
 * and unknown fields of both sides are joined with +.
 */
internal fun PromotionCardsProto.protoMergeImpl(plus: Message?): PromotionCardsProto = (plus as? PromotionCardsProto)?.let {
    it.copy(
        cardStates = cardStates + plus.cardStates,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultPromotionCardsProtoPromotionCardStateProto")
public fun PromotionCardsProto.PromotionCardStateProto?.orDefault(): PromotionCardsProto.PromotionCardStateProto = this
    ?: PromotionCardsProto.PromotionCardStateProto.defaultInstance

internal fun PromotionCardsProto.PromotionCardStateProto.Companion.decodeWithImpl(u: MessageDecoder):
        PromotionCardsProto.PromotionCardStateProto {
    // Null stands for a field not seen in the input; a later occurrence of the same number
    // overwrites an earlier one.
    var impressions: Int? = null
    var wasTapped: Boolean? = null

    val unknownFields = u.readMessage<PromotionCardsProto.PromotionCardStateProto>(PromotionCardsProto.PromotionCardStateProto.Companion) {
    _fieldNumber, _fieldValue -> when (_fieldNumber) {
        1 -> impressions = _fieldValue as Int
        2 -> wasTapped = _fieldValue as Boolean
        else -> {}
    } 
 }
    return PromotionCardsProto.PromotionCardStateProto(impressions, wasTapped, unknownFields)
}

internal fun PromotionCardsProto.PromotionCardStateProto.protoMergeImpl(plus: Message?):
        PromotionCardsProto.PromotionCardStateProto = (plus as? PromotionCardsProto.PromotionCardStateProto)?.let {
    // Values set in plus win and nulls in plus fall back to the receiver: impressions 3 merged
    // with plus impressions null stays 3, and with plus impressions 5 becomes 5.
    it.copy(
        impressions = plus.impressions ?: impressions, 
        wasTapped = plus.wasTapped ?: wasTapped, 
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultPromotionCardsProtoCardStatesEntry")
public fun PromotionCardsProto.CardStatesEntry?.orDefault(): PromotionCardsProto.CardStatesEntry = this
    ?: PromotionCardsProto.CardStatesEntry.defaultInstance

internal fun PromotionCardsProto.CardStatesEntry.Companion.decodeWithImpl(u: MessageDecoder):
        PromotionCardsProto.CardStatesEntry {
    var key = ""
    var value: PromotionCardsProto.PromotionCardStateProto? = null

    val unknownFields = u.readMessage<PromotionCardsProto.CardStatesEntry>(PromotionCardsProto.CardStatesEntry.Companion) {
    _fieldNumber, _fieldValue -> when (_fieldNumber) {
        1 -> key = _fieldValue as String
        2 -> value = _fieldValue as PromotionCardsProto.PromotionCardStateProto
        else -> {}
    } 
 }
    return PromotionCardsProto.CardStatesEntry(key, value, unknownFields)
}

internal fun PromotionCardsProto.CardStatesEntry.protoMergeImpl(plus: Message?):
        PromotionCardsProto.CardStatesEntry = (plus as? PromotionCardsProto.CardStatesEntry)?.let {
    // Copying plus keeps plus's key; the values are merged message-wise when the receiver has one,
    // else plus's value, possibly null, is taken.
    it.copy(
        value = value?.plus(plus.value) ?: plus.value, 
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
