/*
 * Decodes a bundle search filter message from the wire and merges two such messages. Decoding
 * collects field values in local variables and builds one message at the end. Merging lets the
 * incoming message's set fields win.
 */
package com.solveren.contracts.android.billing.product_catalog

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

@Suppress("UNCHECKED_CAST")
internal fun BundleSearchFilterProto.Companion.decodeWithImpl(u: MessageDecoder): BundleSearchFilterProto {
    var productNames: ListWithSize.Builder<String>? = null
    var experimentId: String? = null
    var isExperiment: Boolean? = null
    var currency: String? = null

    val unknownFields = u.readMessage(BundleSearchFilterProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Field 1 is repeated, so each occurrence appends its sequence to one shared builder,
            // and names from several chunks add up in arrival order.
            1 -> productNames = (productNames ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<String> }
            2 -> experimentId = fieldValue as String
            3 -> isExperiment = fieldValue as Boolean
            4 -> currency = fieldValue as String
        }
    }

    return BundleSearchFilterProto(ListWithSize.Builder.fixed(productNames), experimentId, isExperiment, currency, unknownFields)
}

@Export
@JsName("orDefBundleSearchFilter")
fun BundleSearchFilterProto?.orDefault() = this ?: BundleSearchFilterProto.defaultInstance

/**
 * If plus is null or another message type, this message is returned unchanged. Otherwise the lists
 * are concatenated and each nullable field takes plus's value when it is set. For example, a null
 * currency in plus keeps this message's currency.
 */
internal fun BundleSearchFilterProto.protoMergeImpl(plus: Message?): BundleSearchFilterProto =
    (plus as? BundleSearchFilterProto)?.copy(
        productNames = productNames + plus.productNames,
        experimentId = plus.experimentId ?: experimentId,
        isExperiment = plus.isExperiment ?: isExperiment,
        currency = plus.currency ?: currency,
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this
