/*
 * Decodes and merges the rewards catalog message and its product entries, and gives each a
 * null-to-default helper. The catalog holds a repeated list of products, and each product carries
 * a picker item id string and an image asset enum. Decoding starts from local defaults, overwrites
 * them with each field the decoder reports, and then builds the immutable message. Merging keeps
 * the right-hand message's scalar values and combines lists and unknown fields.
 */
package com.solveren.contracts.android.noom_configuration.rewards

import com.solveren.contracts.android.rewards.RedeemableClientImageAssetProto
import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder
import kotlin.sequences.Sequence

@Export
@JsName("orDefaultRedeemableProductCatalogConfigProto")
fun RedeemableProductCatalogConfigProto?.orDefault() =
    this ?: RedeemableProductCatalogConfigProto.defaultInstance

internal fun RedeemableProductCatalogConfigProto.Companion.decodeWithImpl(u: MessageDecoder): RedeemableProductCatalogConfigProto {
    // Stays null until the first field 1 arrives, so no builder is created when the field never
    // appears; each later occurrence appends to the same builder.
    var catalog: pbandk.ListWithSize.Builder<RedeemableProductCatalogConfigProto.RedeemableProductProto>? =
        null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> catalog =
                (catalog ?: pbandk.ListWithSize.Builder()).apply {
                    this.plusAssign(
                        _fieldValue as Sequence<RedeemableProductCatalogConfigProto.RedeemableProductProto>
                    )
                }
        }
    }

    // fixed freezes the accumulated builder, which is null when field 1 never appeared, into the
    // catalog list.
    return RedeemableProductCatalogConfigProto(
        pbandk.ListWithSize.Builder.fixed(catalog),
        unknownFields
    )
}

@Suppress("UNCHECKED_CAST")
internal fun RedeemableProductCatalogConfigProto.protoMergeImpl(plus: pbandk.Message?): RedeemableProductCatalogConfigProto =
    (plus as? RedeemableProductCatalogConfigProto)?.let {
        // Here it is plus, so the result keeps plus's own fields, while catalog becomes this list
        // followed by plus's, e.g. [a] + [b, c] gives [a, b, c]; on a clashing unknown-field
        // number, plus's entry wins.
        it.copy(catalog = catalog + plus.catalog, unknownFields = unknownFields + plus.unknownFields)
    } ?: this

@Export
@JsName("orDefaultRedeemableProductCatalogConfigProtoRedeemableProductProto")
fun RedeemableProductCatalogConfigProto.RedeemableProductProto?.orDefault() =
    this ?: RedeemableProductCatalogConfigProto.RedeemableProductProto.defaultInstance

internal fun RedeemableProductCatalogConfigProto.RedeemableProductProto.Companion.decodeWithImpl(u: MessageDecoder): RedeemableProductCatalogConfigProto.RedeemableProductProto {
    var redeemablePickerItemId: String = ""
    var imageAsset: RedeemableClientImageAssetProto.Value = RedeemableClientImageAssetProto.Value.fromValue(0)

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // If field 1 or 2 repeats, each read overwrites the earlier value, so the last one
            // read wins.
            1 -> redeemablePickerItemId = _fieldValue as String
            2 -> imageAsset = _fieldValue as RedeemableClientImageAssetProto.Value
        }
    }

    return RedeemableProductCatalogConfigProto.RedeemableProductProto(
        redeemablePickerItemId,
        imageAsset,
        unknownFields
    )
}

@Suppress("UNCHECKED_CAST")
internal fun RedeemableProductCatalogConfigProto.RedeemableProductProto.protoMergeImpl(plus: pbandk.Message?): RedeemableProductCatalogConfigProto.RedeemableProductProto =
    (plus as? RedeemableProductCatalogConfigProto.RedeemableProductProto)?.let {
        // Only unknown fields are combined; the id and image asset come from plus as they are,
        // even when plus holds defaults.
        it.copy(unknownFields = unknownFields + plus.unknownFields)
    } ?: this
