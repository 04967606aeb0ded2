/*
 * Carries a payment's state change as a protobuf message: a payment id, the payment snapshots
 * before and after, and an event type. The companion's descriptor lists each field's wire number,
 * JSON name and accessor, and pbandk's generic encoder and decoder work from that list. decodeWith
 * is the entry point for parsing. Field numbers 1 to 4 are the wire contract, so renumbering one
 * breaks already encoded data.
 */
package com.solveren.contracts.android.events.billing

import com.solveren.contracts.android.billing.bms.payments.PaymentEventProto
import com.solveren.contracts.android.billing.bms.payments.PaymentProto
import pbandk.Export

/**
 * With proto3 implicit presence, an empty paymentId or the type numbered 0 counts as unset and is
 * not written, while a null fromState or toState means that snapshot is absent. unknownFields
 * keeps fields whose numbers are not in the descriptor, so they survive a decode and re-encode.
 */
@Export
public data class BmsPaymentStateUpdatedProto(
    public val paymentId: String = "",
    public val fromState: PaymentProto? = null,
    public val toState: PaymentProto? = null,
    public val type: PaymentEventProto.Type = com.solveren.contracts.android.billing.bms.payments.PaymentEventProto.Type.fromValue(0),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  /**
   * Delegates to protoMergeImpl, the generated merge for this type. The receiver is left unchanged
   * because all its properties are vals.
   */
  override operator fun plus(other: pbandk.Message?): BmsPaymentStateUpdatedProto = protoMergeImpl(other)
  /**
   * Computed once per instance on first read; since every property is a val, the cached size
   * cannot go stale.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : pbandk.Message.Companion<BmsPaymentStateUpdatedProto> {
    public val defaultInstance: BmsPaymentStateUpdatedProto by lazy { BmsPaymentStateUpdatedProto() }

    override fun decodeWith(u: pbandk.MessageDecoder): BmsPaymentStateUpdatedProto = BmsPaymentStateUpdatedProto.decodeWithImpl(u)

    /**
     * Each field entry takes a property reference to descriptor rather than its value, because
     * descriptor is still being built when this list is created.
     */
    override val descriptor: pbandk.MessageDescriptor<BmsPaymentStateUpdatedProto> =
        pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.billing.BmsPaymentStateUpdatedProto",
            messageClass = BmsPaymentStateUpdatedProto::class,
            messageCompanion = this,
            fields = listOf(
            pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "payment_id",
                number = 1,
                type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                jsonName = "paymentId",
                value = BmsPaymentStateUpdatedProto::paymentId
            )
            ,
            pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "from_state",
                number = 2,
                type = pbandk.FieldDescriptor.Type.Message(
                messageCompanion = com.solveren.contracts.android.billing.bms.payments.PaymentProto.Companion
            ),
                jsonName = "fromState",
                value = BmsPaymentStateUpdatedProto::fromState
            )
            ,
            pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "to_state",
                number = 3,
                type = pbandk.FieldDescriptor.Type.Message(
                messageCompanion = com.solveren.contracts.android.billing.bms.payments.PaymentProto.Companion
            ),
                jsonName = "toState",
                value = BmsPaymentStateUpdatedProto::toState
            )
            ,
            pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "type",
                number = 4,
                type = pbandk.FieldDescriptor.Type.Enum(
                enumCompanion = com.solveren.contracts.android.billing.bms.payments.PaymentEventProto.Type.Companion,
                hasPresence = false
            ),
                jsonName = "type",
                value = BmsPaymentStateUpdatedProto::type
            )
            )
        ) 
  }
}
