/*
 * Decodes, merges and null-defaults TrialSaleItemProto messages. Decoding fills locals that start
 * empty or null from each wire field, then builds one instance; merging overlays another instance
 * onto this one.
 */
package com.solveren.contracts.android.billing.product_catalog

import com.solveren.contracts.android.billing.BillingIntervalProto
import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A repeated field number overwrites the earlier value, and numbers not listed stay in
 * unknownFields.
 */
internal fun TrialSaleItemProto.Companion.decodeWithImpl(u: MessageDecoder): TrialSaleItemProto {
    var productId = ""
    var listPrice: MoneyProto? = null
    var actualPrice: MoneyProto? = null
    var billingIntervalDescription = ""
    var freeTrialDescription = ""
    var trialDuration: BillingIntervalProto? = null
    var experimentId: String? = null
    var tierOrder: Int? = null
    var tierGroupName: String? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> productId = fieldValue as String
            2 -> listPrice = fieldValue as MoneyProto
            3 -> actualPrice = fieldValue as MoneyProto
            4 -> billingIntervalDescription = fieldValue as String
            5 -> freeTrialDescription = fieldValue as String
            6 -> experimentId = fieldValue as String
            7 -> trialDuration = fieldValue as BillingIntervalProto
            8 -> tierOrder = fieldValue as Int
            9 -> tierGroupName = fieldValue as String
        }
    }
    // Positional order differs from field numbers: experimentId (6) comes after trialDuration (7).
    return TrialSaleItemProto(productId, listPrice, actualPrice, billingIntervalDescription, freeTrialDescription, trialDuration, experimentId, tierOrder, tierGroupName, unknownFields)
}

@Export
@JsName("orDefault")
fun TrialSaleItemProto?.orDefault(): TrialSaleItemProto = this ?: TrialSaleItemProto.defaultInstance

/**
 * The result starts from a copy of plus, so productId and both descriptions always take its
 * values, even empty ones. Nested messages merge through their own plus, nullable scalars keep
 * this value only when plus has null, and plus wins on shared unknown-field keys. A null or other
 * message type returns this.
 */
internal fun TrialSaleItemProto.protoMergeImpl(plus: Message?): TrialSaleItemProto = (plus as? TrialSaleItemProto)?.let {
    it.copy(
        listPrice = listPrice?.plus(it.listPrice) ?: it.listPrice,
        actualPrice = actualPrice?.plus(it.actualPrice) ?: it.actualPrice,
        trialDuration = trialDuration?.plus(it.trialDuration) ?: it.trialDuration,
        experimentId = it.experimentId ?: experimentId,
        tierOrder = it.tierOrder ?: tierOrder,
        tierGroupName = it.tierGroupName ?: tierGroupName,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
