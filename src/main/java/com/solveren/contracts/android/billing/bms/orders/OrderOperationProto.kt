/*
 * Models one order operation as a protobuf oneof, where orderOperation holds a purchase, switch or
 * cancel message, or null when none is set. The sealed OrderOperation subclasses carry the chosen
 * message, and three read-only accessors unwrap it; each accessor returns null unless its case is
 * the one stored. The companion's descriptor maps field numbers 1 to 3 to those accessors and
 * flags them as members of one oneof. Decoding and merging are handed to pbandk helpers.
 */
package com.solveren.contracts.android.billing.bms.orders

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * One of several operations that may be performed on an order: purchase, switch or cancel.
 */
@Export
public data class OrderOperationProto(
    public val orderOperation: OrderOperation<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override fun plus(other: Message?): OrderOperationProto = protoMergeImpl(other)

    /**
     * The safe cast yields null both when orderOperation is null and when it holds another case,
     * so at most one of the three accessors is non-null at a time.
     */
    public val purchaseOperation: PurchaseOperationProto? get() = (orderOperation as? OrderOperation.PurchaseOperation)?.value

    public val switchOperation: SwitchOperationProto? get() = (orderOperation as? OrderOperation.SwitchOperation)?.value

    public val cancelOperation: CancelOperationProto? get() = (orderOperation as? OrderOperation.CancelOperation)?.value

    /**
     * Each subclass fixes the type parameter to its own message type, so the accessors can select
     * a case by class and get a typed value with no further cast.
     */
    public sealed class OrderOperation<V>(value: V) : Message.OneOf<V>(value) {
        public class PurchaseOperation(purchaseOperation: PurchaseOperationProto) : OrderOperation<PurchaseOperationProto>(purchaseOperation)

        public class SwitchOperation(switchOperation: SwitchOperationProto) : OrderOperation<SwitchOperationProto>(switchOperation)

        public class CancelOperation(cancelOperation: CancelOperationProto) : OrderOperation<CancelOperationProto>(cancelOperation)
    }

    override fun equals(other: Any?): Boolean = other is OrderOperationProto &&
        orderOperation == other.orderOperation &&
        unknownFields == other.unknownFields

    /**
     * A null orderOperation hashes to 0 through Kotlin's nullable hashCode, so the default
     * instance hashes to 31*0 + 0 = 0.
     */
    override fun hashCode(): Int = 31 * (
        orderOperation.hashCode()
        ) + unknownFields.hashCode()

    override fun toString(): String = "OrderOperationProto(orderOperation=$orderOperation, unknownFields=$unknownFields)"
    override val descriptor: MessageDescriptor<OrderOperationProto>
        get() = OrderOperationProto.descriptor

    /**
     * Computed once from the Message default on first access and reused for later reads of
     * protoSize.
     */
    private val protoSizeLazy by lazy { super.protoSize }
    override val protoSize: Int get() = protoSizeLazy

    public companion object : Message.Companion<OrderOperationProto> {
        /**
         * orderOperation is null here, so all three accessors return null.
         */
        public val defaultInstance: OrderOperationProto by lazy { OrderOperationProto() }

        override fun decodeWith(u: MessageDecoder): OrderOperationProto = OrderOperationProto.decodeWithImpl(u)

        /**
         * Every entry reads its value through one of the accessors above, so for any instance only
         * the entry matching the stored case has a value. messageDescriptor is passed as a
         * property reference because descriptor is not yet assigned while this list is built.
         */
        override val descriptor: MessageDescriptor<OrderOperationProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.orders.OrderOperationProto",
                messageClass = OrderOperationProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "purchase_operation",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = PurchaseOperationProto
                        ),
                        oneofMember = true,
                        jsonName = "purchaseOperation",
                        value = OrderOperationProto::purchaseOperation
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "switch_operation",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = SwitchOperationProto
                        ),
                        oneofMember = true,
                        jsonName = "switchOperation",
                        value = OrderOperationProto::switchOperation
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "cancel_operation",
                        number = 3,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = CancelOperationProto
                        ),
                        oneofMember = true,
                        jsonName = "cancelOperation",
                        value = OrderOperationProto::cancelOperation
                    )
                )
            )
    }
}
