/*
 * Decodes and merges protobuf messages for order operations: a purchase, a switch or a cancel, and
 * the switch's timing details, via pbandk. Each decoder starts from default field values and lets
 * the callback passed to readMessage overwrite them by field number, then builds one immutable
 * message holding any unknown fields as well. Each merge copies the argument and then adjusts a
 * few fields: nested messages and matching oneof cases are merged with +, while other fields keep
 * the argument's value. The orDefault extensions turn a null reference into the type's default
 * instance.
 */
package com.solveren.contracts.android.billing.bms.orders

import com.solveren.contracts.android.billing.SubscriptionModificationReasonProto
import com.solveren.contracts.android.billing.bms.common.RevertBehaviorProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Suppress("NAME_SHADOWING")
internal fun OrderOperationProto.Companion.decodeWithImpl(u: MessageDecoder): OrderOperationProto {
    // Stays null when none of fields 1 to 3 is present. Each of those fields overwrites it, so the
    // last one read sets the case: a stream with field 1 followed by field 3 decodes to
    // CancelOperation.
    var orderOperation: OrderOperationProto.OrderOperation<*>? = null

    // readMessage calls the lambda once for each field that the descriptor knows. Everything it
    // cannot match is returned as unknownFields and passed into the constructor.
    val unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any ->
        when (_fieldNumber) {
            1 -> orderOperation = OrderOperationProto.OrderOperation.PurchaseOperation(_fieldValue as PurchaseOperationProto)
            2 -> orderOperation = OrderOperationProto.OrderOperation.SwitchOperation(_fieldValue as SwitchOperationProto)
            3 -> orderOperation = OrderOperationProto.OrderOperation.CancelOperation(_fieldValue as CancelOperationProto)
        }
    }

    return OrderOperationProto(orderOperation, unknownFields)
}

/**
 * Every message type here has an orDefault overload, and each one gets its own JsName so that the
 * exported JavaScript names do not clash.
 */
@Export
@JsName("orDefaultOrderOperationProto")
public fun OrderOperationProto?.orDefault(): OrderOperationProto = this ?: OrderOperationProto.defaultInstance

/**
 * If plus is null or of another message type, the safe cast fails and the receiver is returned
 * unchanged. Otherwise the result starts as a copy of plus.
 */
internal fun OrderOperationProto.protoMergeImpl(plus: Message?): OrderOperationProto = (plus as? OrderOperationProto)?.let {
    it.copy(
        orderOperation = when {
            // The inner messages are combined only when both sides hold the same oneof case. If
            // the cases differ, the case in plus wins unless it is null. For example, Purchase
            // merged with Cancel gives Cancel, and Switch merged with a message whose case is
            // unset stays Switch.
            orderOperation is OrderOperationProto.OrderOperation.PurchaseOperation && it.orderOperation is OrderOperationProto.OrderOperation.PurchaseOperation -> { 
                OrderOperationProto.OrderOperation.PurchaseOperation((orderOperation as OrderOperationProto.OrderOperation.PurchaseOperation).`value` + (it.orderOperation as OrderOperationProto.OrderOperation.PurchaseOperation).`value`) 
            }
            orderOperation is OrderOperationProto.OrderOperation.SwitchOperation && it.orderOperation is OrderOperationProto.OrderOperation.SwitchOperation -> { 
                OrderOperationProto.OrderOperation.SwitchOperation((orderOperation as OrderOperationProto.OrderOperation.SwitchOperation).`value` + (it.orderOperation as OrderOperationProto.OrderOperation.SwitchOperation).`value`) 
            }
            orderOperation is OrderOperationProto.OrderOperation.CancelOperation && it.orderOperation is OrderOperationProto.OrderOperation.CancelOperation -> { 
                OrderOperationProto.OrderOperation.CancelOperation((orderOperation as OrderOperationProto.OrderOperation.CancelOperation).`value` + (it.orderOperation as OrderOperationProto.OrderOperation.CancelOperation).`value`) 
            }
            else -> it.orderOperation ?: orderOperation
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultPurchaseOperationProto")
public fun PurchaseOperationProto?.orDefault(): PurchaseOperationProto = this ?: PurchaseOperationProto.defaultInstance

/**
 * PurchaseOperationProto has no declared fields, so merging only joins the unknown fields, with
 * the receiver's first and then those of plus.
 */
internal fun PurchaseOperationProto.protoMergeImpl(plus: Message?): PurchaseOperationProto = (plus as? PurchaseOperationProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultSwitchOperationProto")
public fun SwitchOperationProto?.orDefault(): SwitchOperationProto = this ?: SwitchOperationProto.defaultInstance

@Suppress("NAME_SHADOWING")
internal fun SwitchOperationProto.Companion.decodeWithImpl(u: MessageDecoder): SwitchOperationProto {
    // The non-null string and the enum below keep their starting value when the field is absent.
    // The nullable strings and message fields stay null, so their absence can be told apart.
    var targetSaleItemId: String = ""
    var switchType: SwitchOperationProto.SwitchTypeProto? = null
    var discountSummary: DiscountSummaryProto? = null
    // An absent reason becomes whatever enum entry fromValue returns for number 0.
    var reason: SubscriptionModificationReasonProto.Value = SubscriptionModificationReasonProto.Value.fromValue(0)
    var trialSaleItemId: String? = null
    var shippingAddressId: String? = null

    // The wire numbers do not follow the order of the constructor arguments: 2 is trialSaleItemId,
    // 3 is switchType and 6 is reason.
    val unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any ->
        when (_fieldNumber) {
            1 -> targetSaleItemId = _fieldValue as String
            2 -> trialSaleItemId = _fieldValue as String
            3 -> switchType = _fieldValue as SwitchOperationProto.SwitchTypeProto
            4 -> discountSummary = _fieldValue as DiscountSummaryProto
            5 -> shippingAddressId = _fieldValue as String
            6 -> reason = _fieldValue as SubscriptionModificationReasonProto.Value
        }
    }

    return SwitchOperationProto(targetSaleItemId, switchType, discountSummary, reason, trialSaleItemId, shippingAddressId, unknownFields)
}

/**
 * targetSaleItemId and reason always come from plus, because the copy starts from it. The two
 * nested messages are merged when the receiver has them and otherwise taken from plus. Each
 * nullable string keeps the receiver's value only when plus leaves it null.
 */
internal fun SwitchOperationProto.protoMergeImpl(plus: Message?): SwitchOperationProto = (plus as? SwitchOperationProto)?.let {
    it.copy(
        switchType = switchType?.plus(it.switchType) ?: it.switchType,
        discountSummary = discountSummary?.plus(it.discountSummary) ?: it.discountSummary,
        trialSaleItemId = if (it.trialSaleItemId != null) it.trialSaleItemId else trialSaleItemId,
        shippingAddressId = if (it.shippingAddressId != null) it.shippingAddressId else shippingAddressId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultImmediateSwitchProto")
public fun SwitchOperationProto.ImmediateSwitchProto?.orDefault(): SwitchOperationProto.ImmediateSwitchProto = this ?: SwitchOperationProto.ImmediateSwitchProto.defaultInstance

@Export
@JsName("orDefaultNextBillingCycleSwitchProto")
public fun SwitchOperationProto.NextBillingCycleSwitchProto?.orDefault(): SwitchOperationProto.NextBillingCycleSwitchProto = this ?: SwitchOperationProto.NextBillingCycleSwitchProto.defaultInstance

@Export
@JsName("orDefaultSwitchTypeProto")
public fun SwitchOperationProto.SwitchTypeProto?.orDefault(): SwitchOperationProto.SwitchTypeProto = this ?: SwitchOperationProto.SwitchTypeProto.defaultInstance

/**
 * This uses the same oneof rule as the order merge above. NextBillingCycleSwitch merged with
 * NextBillingCycleSwitch combines the two inner messages, while ImmediateSwitch merged with
 * NextBillingCycleSwitch gives the latter.
 */
internal fun SwitchOperationProto.SwitchTypeProto.protoMergeImpl(plus: Message?): SwitchOperationProto.SwitchTypeProto = (plus as? SwitchOperationProto.SwitchTypeProto)?.let {
    it.copy(
        switchType = when {
            switchType is SwitchOperationProto.SwitchTypeProto.SwitchType.NextBillingCycleSwitch && it.switchType is SwitchOperationProto.SwitchTypeProto.SwitchType.NextBillingCycleSwitch -> { 
                SwitchOperationProto.SwitchTypeProto.SwitchType.NextBillingCycleSwitch((switchType as SwitchOperationProto.SwitchTypeProto.SwitchType.NextBillingCycleSwitch).`value` + (it.switchType as SwitchOperationProto.SwitchTypeProto.SwitchType.NextBillingCycleSwitch).`value`) 
            }
            switchType is SwitchOperationProto.SwitchTypeProto.SwitchType.ImmediateSwitch && it.switchType is SwitchOperationProto.SwitchTypeProto.SwitchType.ImmediateSwitch -> { 
                SwitchOperationProto.SwitchTypeProto.SwitchType.ImmediateSwitch((switchType as SwitchOperationProto.SwitchTypeProto.SwitchType.ImmediateSwitch).`value` + (it.switchType as SwitchOperationProto.SwitchTypeProto.SwitchType.ImmediateSwitch).`value`) 
            }
            else -> it.switchType ?: switchType
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultCancelOperationProto")
public fun CancelOperationProto?.orDefault(): CancelOperationProto = this ?: CancelOperationProto.defaultInstance

@Suppress("NAME_SHADOWING")
internal fun SwitchOperationProto.SwitchTypeProto.Companion.decodeWithImpl(u: MessageDecoder): SwitchOperationProto.SwitchTypeProto {
    // As with the order operation, field 1 or 2 sets the case, and the last one read wins if both
    // appear.
    var switchType: SwitchOperationProto.SwitchTypeProto.SwitchType<*>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any ->
        when (_fieldNumber) {
            1 -> switchType = SwitchOperationProto.SwitchTypeProto.SwitchType.NextBillingCycleSwitch(_fieldValue as SwitchOperationProto.NextBillingCycleSwitchProto)
            2 -> switchType = SwitchOperationProto.SwitchTypeProto.SwitchType.ImmediateSwitch(_fieldValue as SwitchOperationProto.ImmediateSwitchProto)
        }
    }

    return SwitchOperationProto.SwitchTypeProto(switchType, unknownFields)
}

@Suppress("NAME_SHADOWING")
internal fun SwitchOperationProto.ImmediateSwitchProto.Companion.decodeWithImpl(u: MessageDecoder): SwitchOperationProto.ImmediateSwitchProto {
    // Each of the three enum fields starts at the entry for number 0, so a message with no fields
    // decodes to all three zero entries.
    var billingCycleBehavior: SwitchOperationProto.BillingCycleBehavior = SwitchOperationProto.BillingCycleBehavior.fromValue(0)
    var prorationBehavior: SwitchOperationProto.ProrationBehavior = SwitchOperationProto.ProrationBehavior.fromValue(0)
    var trialDeactivation: SwitchOperationProto.TrialType = SwitchOperationProto.TrialType.fromValue(0)

    val unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any ->
        when (_fieldNumber) {
            1 -> billingCycleBehavior = _fieldValue as SwitchOperationProto.BillingCycleBehavior
            2 -> prorationBehavior = _fieldValue as SwitchOperationProto.ProrationBehavior
            3 -> trialDeactivation = _fieldValue as SwitchOperationProto.TrialType
        }
    }

    return SwitchOperationProto.ImmediateSwitchProto(billingCycleBehavior, prorationBehavior, trialDeactivation, unknownFields)
}

/**
 * The three enum fields are taken from plus without comparison, and only the unknown fields are
 * combined.
 */
internal fun SwitchOperationProto.ImmediateSwitchProto.protoMergeImpl(plus: Message?): SwitchOperationProto.ImmediateSwitchProto = (plus as? SwitchOperationProto.ImmediateSwitchProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Suppress("NAME_SHADOWING")
internal fun SwitchOperationProto.NextBillingCycleSwitchProto.Companion.decodeWithImpl(u: MessageDecoder): SwitchOperationProto.NextBillingCycleSwitchProto {
    var revertBehavior: RevertBehaviorProto.Value = RevertBehaviorProto.Value.fromValue(0)

    val unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any ->
        when (_fieldNumber) {
            1 -> revertBehavior = _fieldValue as RevertBehaviorProto.Value
        }
    }

    return SwitchOperationProto.NextBillingCycleSwitchProto(revertBehavior, unknownFields)
}

/**
 * revertBehavior always comes from plus, even when it holds the number 0 entry.
 */
internal fun SwitchOperationProto.NextBillingCycleSwitchProto.protoMergeImpl(plus: Message?): SwitchOperationProto.NextBillingCycleSwitchProto = (plus as? SwitchOperationProto.NextBillingCycleSwitchProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Like the purchase merge, this only joins the unknown fields because the message declares none of
 * its own.
 */
internal fun CancelOperationProto.protoMergeImpl(plus: Message?): CancelOperationProto = (plus as? CancelOperationProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The callback is empty because this message declares no fields. Every field found on the wire
 * therefore ends up in unknownFields.
 */
internal fun CancelOperationProto.Companion.decodeWithImpl(u: MessageDecoder): CancelOperationProto {
    
    val unknownFields = u.readMessage(this) { _: Int, _: Any ->
    }

    return CancelOperationProto(unknownFields)
}

/**
 * This is the same as the cancel decoder: the message has no known fields, so the result carries
 * only what readMessage gathers as unknown fields.
 */
internal fun PurchaseOperationProto.Companion.decodeWithImpl(u: MessageDecoder): PurchaseOperationProto {
    
    val unknownFields = u.readMessage(this) { _: Int, _: Any ->
    }

    return PurchaseOperationProto(unknownFields)
}
