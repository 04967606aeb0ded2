/*
 * Decodes, defaults and merges discount-applied messages: decoding fills locals from wire fields,
 * orDefault swaps null for the shared default, and merging lets the argument's values win.
 */
package com.solveren.contracts.android.events.billing

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Absent fields keep these defaults, and a field that appears more than once keeps the last value
 * read.
 */
internal fun DiscountAppliedProto.Companion.decodeWithImpl(u: MessageDecoder): DiscountAppliedProto {
    var id: String = ""
    var type: BillingEnumsProto.DiscountType = BillingEnumsProto.DiscountType.fromValue(0)
    var amount: Double = 0.0
    var currency: String = ""
    var name: String = ""
    var code: String = ""
    // Null marks agentId as unset, unlike the other fields, which default to empty or zero values.
    var agentId: String? = null
    var reason: BillingEnumsProto.DiscountReason = BillingEnumsProto.DiscountReason.fromValue(0)

    // Field numbers outside 1 to 8 fall through the when, and the map that readMessage returns
    // becomes unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, pbandk_mthd_arg_fieldValue ->
        when (fieldNumber) {
            1 -> id = pbandk_mthd_arg_fieldValue as String
            2 -> type = pbandk_mthd_arg_fieldValue as BillingEnumsProto.DiscountType
            3 -> amount = pbandk_mthd_arg_fieldValue as Double
            4 -> currency = pbandk_mthd_arg_fieldValue as String
            5 -> name = pbandk_mthd_arg_fieldValue as String
            6 -> code = pbandk_mthd_arg_fieldValue as String
            7 -> agentId = pbandk_mthd_arg_fieldValue as String
            8 -> reason = pbandk_mthd_arg_fieldValue as BillingEnumsProto.DiscountReason
        }
    }

    return DiscountAppliedProto(id, type, amount, currency, name, code, reason, agentId, unknownFields)
}

@Export
@JsName("orDefaultDiscountAppliedProto")
fun DiscountAppliedProto?.orDefault(): DiscountAppliedProto =
    this ?: DiscountAppliedProto.defaultInstance

/**
 * A null or differently typed argument returns this; otherwise the argument's fields win, except
 * that a null agentId falls back to this one, and a duplicate unknown-field number takes the
 * argument's entry.
 */
internal fun DiscountAppliedProto.protoMergeImpl(plus: Message?): DiscountAppliedProto = (plus as? DiscountAppliedProto)?.let {
    it.copy(
        agentId = it.agentId ?: agentId,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
