/*
 * Decodes, merges and null-defaults the menu message and the entry messages behind its two maps.
 * Decoding gathers each map's entries in a builder across every occurrence of its field, then
 * passes that builder to MessageMap.Builder.fixed. Merging copies the incoming menu and combines
 * both maps and the unknown fields with the receiver's.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.JsName

@Export
@JsName
public val MenuProto?.orDefault: MenuProto
    get() = this ?: MenuProto.defaultInstance

internal fun MenuProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MenuProto {
    var menuSlug: String = ""
    // Each builder is created on the first occurrence of its field and stays null if the field
    // never appears.
    var grantRewardAmounts: pbandk.MessageMap.Builder<String, RewardsMoneyProto>? = null
    var productPrices: pbandk.MessageMap.Builder<String, RewardsMoneyProto>? = null
    // Nullable, unlike menuSlug, so an absent field 2 differs from an empty string.
    var description: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> menuSlug = _fieldValue as String
            // Every occurrence appends to the same builder, so keys a and b sent in two separate
            // field-3 records both reach the map.
            3 -> grantRewardAmounts = (grantRewardAmounts ?: pbandk.MessageMap.Builder()).apply { this.entries += _fieldValue as kotlin.sequences.Sequence<pbandk.MessageMap.Entry<String, RewardsMoneyProto>> }
            4 -> productPrices = (productPrices ?: pbandk.MessageMap.Builder()).apply { this.entries += _fieldValue as kotlin.sequences.Sequence<pbandk.MessageMap.Entry<String, RewardsMoneyProto>> }
            2 -> description = _fieldValue as String
        }
    }

    // fixed gets each builder as is, null included.
    return MenuProto(menuSlug = menuSlug, grantRewardAmounts = pbandk.MessageMap.Builder.fixed(grantRewardAmounts), productPrices = pbandk.MessageMap.Builder.fixed(productPrices), description = description, unknownFields = unknownFields)
}

/**
 * A null or non-menu plus returns the receiver. Otherwise menuSlug comes from plus. A receiver
 * description "x" with plus null gives "x", and plus "y" gives "y".
 */
internal fun MenuProto.protoMergeImpl(plus: pbandk.Message?): MenuProto = (plus as? MenuProto)?.let {
    it.copy(
        grantRewardAmounts = grantRewardAmounts + plus.grantRewardAmounts,
        productPrices = productPrices + plus.productPrices,
        description = plus.description ?: description,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName
public val MenuProto.ProductPricesEntry?.orDefault: MenuProto.ProductPricesEntry
    get() = this ?: MenuProto.ProductPricesEntry.defaultInstance

internal fun MenuProto.ProductPricesEntry.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MenuProto.ProductPricesEntry {
    var key: String = ""
    // Remains null when the entry has no field 2.
    var value: com.solveren.contracts.android.rewards.RewardsMoneyProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> key = fieldValue as String
            2 -> value = fieldValue as com.solveren.contracts.android.rewards.RewardsMoneyProto
        }
    }

    return MenuProto.ProductPricesEntry(key, value, unknownFields)
}

@Export
@JsName
public val MenuProto.GrantRewardAmountsEntry?.orDefault: MenuProto.GrantRewardAmountsEntry
    get() = this ?: MenuProto.GrantRewardAmountsEntry.defaultInstance

internal fun MenuProto.GrantRewardAmountsEntry.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MenuProto.GrantRewardAmountsEntry {
    var key: String = ""
    var value: com.solveren.contracts.android.rewards.RewardsMoneyProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> key = fieldValue as String
            2 -> value = fieldValue as com.solveren.contracts.android.rewards.RewardsMoneyProto
        }
    }

    return MenuProto.GrantRewardAmountsEntry(key, value, unknownFields)
}

/**
 * Key comes from plus. The value is the receiver's merged with plus's, or plus's when the receiver
 * has none.
 */
internal fun MenuProto.GrantRewardAmountsEntry.protoMergeImpl(plus: pbandk.Message?): MenuProto.GrantRewardAmountsEntry = (plus as? MenuProto.GrantRewardAmountsEntry)?.let {
    it.copy(
        value = value?.plus(plus.value)
            ?: plus.value,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Same merge as for grant reward amount entries.
 */
internal fun MenuProto.ProductPricesEntry.protoMergeImpl(plus: pbandk.Message?): MenuProto.ProductPricesEntry = (plus as? MenuProto.ProductPricesEntry)?.let {
    it.copy(
        value = value?.plus(plus.value)
            ?: plus.value,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
