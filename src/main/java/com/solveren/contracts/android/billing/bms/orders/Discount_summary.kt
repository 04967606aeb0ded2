/*
 * Supplies the null fallback, merge and decode logic for a discount summary message and its two
 * nested discount messages, one for a fixed amount and one for a percentage. A summary carries an
 * id and at most one discount, wrapped as either FixedDiscount or PercentageDiscount. When two
 * summaries of the same kind are merged, the work passes to the nested messages' own merge, which
 * in turn combines their amount or percentage. Each decoder starts from default values and
 * overwrites them field by field as the decoder reports them.
 */
package com.solveren.contracts.android.billing.bms.orders

import com.solveren.contracts.android.lib.DecimalProto
import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null summary becomes the shared default instance, so callers can read its fields without a
 * null check.
 */
@Export
@JsName("orDefaultForDiscountSummaryProto")
fun DiscountSummaryProto?.orDefault(): DiscountSummaryProto = this ?: DiscountSummaryProto.defaultInstance

// Discounts of the same kind are merged; otherwise the other message's discount wins when set.
internal fun DiscountSummaryProto.protoMergeImpl(plus: Message?): DiscountSummaryProto = (plus as? DiscountSummaryProto)?.let {
    // The copy starts from the other message, so fields not handled below, such as id, take the
    // other message's value.
    it.copy(
        discount = when {
            // For two fixed discounts, the wrapped FixedDiscountProto values are joined with plus,
            // which runs that message's protoMergeImpl further down, and the result is wrapped
            // again.
            discount is DiscountSummaryProto.Discount.FixedDiscount && plus.discount is DiscountSummaryProto.Discount.FixedDiscount ->
                DiscountSummaryProto.Discount.FixedDiscount(
                    (discount as DiscountSummaryProto.Discount.FixedDiscount).value +
                        (plus.discount as DiscountSummaryProto.Discount.FixedDiscount).value
                )
            // Percentages follow the same path. A fixed discount merged with a percentage one
            // falls to else, where the percentage wins; if the other message has no discount, this
            // one's is kept.
            discount is DiscountSummaryProto.Discount.PercentageDiscount && plus.discount is DiscountSummaryProto.Discount.PercentageDiscount ->
                DiscountSummaryProto.Discount.PercentageDiscount(
                    (discount as DiscountSummaryProto.Discount.PercentageDiscount).value +
                        (plus.discount as DiscountSummaryProto.Discount.PercentageDiscount).value
                )
            else ->
                plus.discount ?: discount
        },
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun DiscountSummaryProto.Companion.decodeWithImpl(u: MessageDecoder): DiscountSummaryProto {
    var id = ""
    var discount: DiscountSummaryProto.Discount<*>? = null

    // readMessage calls the lambda once for each field it reads; the map it returns becomes
    // unknownFields.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> id = _fieldValue as String
            // Fields 2 and 3 both write discount, so if both appear the one read last wins; for
            // example, a fixed discount followed by a percentage yields PercentageDiscount.
            2 -> discount = DiscountSummaryProto.Discount.FixedDiscount(_fieldValue as DiscountSummaryProto.FixedDiscountProto)
            3 -> discount = DiscountSummaryProto.Discount.PercentageDiscount(_fieldValue as DiscountSummaryProto.PercentageDiscountProto)
        }
    }

    // If neither field 2 nor field 3 was read, discount stays null.
    return DiscountSummaryProto(id, discount, unknownFields)
}

@Export
@JsName("orDefaultForDiscountSummaryProtoFixedDiscountProto")
fun DiscountSummaryProto.FixedDiscountProto?.orDefault(): DiscountSummaryProto.FixedDiscountProto =
    this ?: DiscountSummaryProto.FixedDiscountProto.defaultInstance

internal fun DiscountSummaryProto.FixedDiscountProto.protoMergeImpl(plus: Message?): DiscountSummaryProto.FixedDiscountProto =
    (plus as? DiscountSummaryProto.FixedDiscountProto)?.let {
        // The copy starts from the other message, so boolValue comes from it. The amounts are
        // joined when this message has one; otherwise the other message's amount is used as is.
        it.copy(
            amount = amount?.plus(plus.amount) ?: plus.amount,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Field 1 is read as the amount and field 2 as the flag; when absent, they keep their defaults of
 * null and false.
 */
internal fun DiscountSummaryProto.FixedDiscountProto.Companion.decodeWithImpl(u: MessageDecoder): DiscountSummaryProto.FixedDiscountProto {
    var amount: MoneyProto? = null
    var boolValue = false

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> amount = _fieldValue as MoneyProto
            2 -> boolValue = _fieldValue as Boolean
        }
    }

    return DiscountSummaryProto.FixedDiscountProto(amount, boolValue, unknownFields)
}

@Export
@JsName("orDefaultForDiscountSummaryProtoPercentageDiscountProto")
fun DiscountSummaryProto.PercentageDiscountProto?.orDefault(): DiscountSummaryProto.PercentageDiscountProto =
    this ?: DiscountSummaryProto.PercentageDiscountProto.defaultInstance

internal fun DiscountSummaryProto.PercentageDiscountProto.protoMergeImpl(plus: Message?): DiscountSummaryProto.PercentageDiscountProto =
    (plus as? DiscountSummaryProto.PercentageDiscountProto)?.let {
        // When this percentage is null, the other's is used directly; otherwise the two are joined
        // through percentage's plus.
        it.copy(
            percentage = percentage?.plus(plus.percentage) ?: plus.percentage,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun DiscountSummaryProto.PercentageDiscountProto.Companion.decodeWithImpl(u: MessageDecoder): DiscountSummaryProto.PercentageDiscountProto {
    var percentage: DecimalProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // If field 1 never arrives, percentage stays null.
            1 -> percentage = _fieldValue as DecimalProto
        }
    }

    return DiscountSummaryProto.PercentageDiscountProto(percentage, unknownFields)
}
