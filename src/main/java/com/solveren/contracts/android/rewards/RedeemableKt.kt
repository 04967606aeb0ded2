/*
 * Decoding, merging and null-to-default helpers for the redeemable messages. Each decodeWithImpl
 * starts its fields at proto defaults, has u.readMessage report every decoded field by number,
 * casts the value into the matching local, and builds the message with the unknown-field map that
 * readMessage returns. Each protoMergeImpl backs plus: scalars mostly come from the incoming
 * message through other.copy, nested messages merge recursively, and unknown fields are combined.
 * The orDefault functions turn a null receiver into the type's shared default instance.
 */
@file:JvmName("RedeemableKt")

package com.solveren.contracts.android.rewards

import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@PublishedApi
internal fun RedeemableProto.Companion.decodeWithImpl(u: MessageDecoder): RedeemableProto {
    // Fields absent from the input keep these values; imageAsset starts as enum value 0.
    var price: RewardsMoneyProto? = null
    var requiresAddress = false
    var imageAsset: RedeemableClientImageAssetProto.Value = RedeemableClientImageAssetProto.Value.fromValue(0)
    var showNeedMoreStars = false
    var skuId: Int? = null
    var redeemableType: RedeemableProto.RedeemableType<*>? = null
    var productSlug: String? = null

    // Numbers the when does not match are ignored here and are not stored in any local.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> skuId = fieldValue as Int
            2 -> price = fieldValue as RewardsMoneyProto
            3 -> requiresAddress = fieldValue as Boolean
            4 -> imageAsset = fieldValue as RedeemableClientImageAssetProto.Value
            // Fields 5 and 6 share redeemableType, so whichever comes last in the stream wins: 5
            // followed by 6 yields RedeemableCharityDonation.
            5 -> redeemableType = RedeemableProto.RedeemableType.RedeemableGiftCard(fieldValue as RedeemableGiftCardProto)
            6 -> redeemableType = RedeemableProto.RedeemableType.RedeemableCharityDonation(fieldValue as RedeemableCharityDonationProto)
            7 -> showNeedMoreStars = fieldValue as Boolean
            8 -> productSlug = fieldValue as String
        }
    }

    // Arguments are positional, so their order must match the RedeemableProto constructor: price
    // comes first, and skuId comes fifth.
    return RedeemableProto(price, requiresAddress, imageAsset, showNeedMoreStars, skuId, redeemableType, productSlug, unknownFields)
}

@Export
@JsName("orDefaultRedeemableProtoNullable")
public fun RedeemableProto?.orDefault(): RedeemableProto = this ?: RedeemableProto.defaultInstance

@PublishedApi
internal fun RedeemableProto.protoMergeImpl(plus: Message?): RedeemableProto = plus?.let { it as? RedeemableProto }?.let { other ->
    other.copy(
        price = price?.plus(other.price) ?: other.price,
        skuId = other.skuId ?: skuId,
        redeemableType = (redeemableType as? RedeemableProto.RedeemableType.RedeemableGiftCard)
            ?.let { st1 ->
                (other.redeemableType as? RedeemableProto.RedeemableType.RedeemableGiftCard)
                    ?.let { st2 -> RedeemableProto.RedeemableType.RedeemableGiftCard(st1.value.plus(st2.value)) }
            }
        ?: (redeemableType as? RedeemableProto.RedeemableType.RedeemableCharityDonation)
            ?.let { st1 ->
                (other.redeemableType as? RedeemableProto.RedeemableType.RedeemableCharityDonation)
                    ?.let { st2 -> RedeemableProto.RedeemableType.RedeemableCharityDonation(st1.value.plus(st2.value)) }
            }
        ?: other.redeemableType
        ?: redeemableType,
        productSlug = other.productSlug ?: productSlug,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultRedeemableClientImageAssetProtoNullable")
public fun RedeemableClientImageAssetProto?.orDefault(): RedeemableClientImageAssetProto = this ?: RedeemableClientImageAssetProto.defaultInstance

@Export
@JsName("orDefaultRedeemableGiftCardProtoNullable")
public fun RedeemableGiftCardProto?.orDefault(): RedeemableGiftCardProto = this ?: RedeemableGiftCardProto.defaultInstance

@Export
@JsName("orDefaultRedeemableCharityDonationProtoNullable")
public fun RedeemableCharityDonationProto?.orDefault(): RedeemableCharityDonationProto = this ?: RedeemableCharityDonationProto.defaultInstance

@PublishedApi
internal fun RedeemableClientImageAssetProto.Companion.decodeWithImpl(u: MessageDecoder): RedeemableClientImageAssetProto {

    // No fields are declared, so every field read ends up in unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue -> }

    return RedeemableClientImageAssetProto( unknownFields)
}
@PublishedApi
internal fun RedeemableClientImageAssetProto.protoMergeImpl(plus: Message?): RedeemableClientImageAssetProto = plus?.let { it as? RedeemableClientImageAssetProto }?.let { other ->
    copy(
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

@PublishedApi
internal fun RedeemableGiftCardProto.Companion.decodeWithImpl(u: MessageDecoder): RedeemableGiftCardProto {
    var redeemWebViewUrl = ""
    var giftCardValue: MoneyProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> redeemWebViewUrl = fieldValue as String
            2 -> giftCardValue = fieldValue as MoneyProto
        }
    }

    return RedeemableGiftCardProto(redeemWebViewUrl, giftCardValue, unknownFields)
}

@PublishedApi
internal fun RedeemableGiftCardProto.protoMergeImpl(plus: Message?): RedeemableGiftCardProto = plus?.let { it as? RedeemableGiftCardProto }?.let { other ->
    other.copy(
        giftCardValue = giftCardValue?.plus(other.giftCardValue) ?: other.giftCardValue,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

@PublishedApi
internal fun RedeemableCharityDonationProto.Companion.decodeWithImpl(u: MessageDecoder): RedeemableCharityDonationProto {
    var redeemWebViewUrl = ""

    // Only field 1 is handled; any other number is ignored here.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> redeemWebViewUrl = fieldValue as String
        }
    }

    return RedeemableCharityDonationProto(redeemWebViewUrl, unknownFields)
}

@PublishedApi
internal fun RedeemableCharityDonationProto.protoMergeImpl(plus: Message?): RedeemableCharityDonationProto = plus?.let { it as? RedeemableCharityDonationProto }?.let { other ->
    other.copy(
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this
