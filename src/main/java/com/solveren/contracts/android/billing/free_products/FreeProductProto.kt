/*
 * Defines a protobuf message, through pbandk, that carries a free product's identifiers: its own
 * id, the subscription it is attached to, the sale item it grants and an optional tax transaction
 * id. The companion's descriptor maps each property to a field number and a JSON name, and pbandk
 * uses that list to encode, decode and merge. The wire layout is therefore fixed by the
 * descriptor, not by the constructor order.
 */
package com.solveren.contracts.android.billing.free_products

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * @param uuid (String) Free Product UUID
 * @param subscriptionId (String) Subscription UUID the Free Product is attached to
 * @param saleItemId (String) Sale Item UUID the Free Product allows access to
 * @param taxTransactionId (String?) Tax Transaction UUID associated with the Free Product
 */
@Export
public data class FreeProductProto(
    public val uuid: String = "",
    public val subscriptionId: String = "",
    public val saleItemId: String = "",
    public val taxTransactionId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to pbandk, and under protobuf merge rules a field set in other replaces
     * the value held here.
     */
    override operator fun plus(other: Message?): FreeProductProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<FreeProductProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first read and then cached, which holds because every property is
     * immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<FreeProductProto> {
        /**
         * The default instance is built on first access, with every field at its default.
         */
        public val defaultInstance: FreeProductProto by lazy { FreeProductProto() }

        override fun decodeWith(u: MessageDecoder): FreeProductProto =
            FreeProductProto.decodeWithImpl(u)

        /**
         * Number 3 goes to tax_transaction_id and 4 to sale_item_id, the reverse of the
         * constructor order, and these numbers must stay stable for existing data. Only
         * tax_transaction_id sets hasPresence, which matches its nullable property: null means the
         * field is absent.
         */
        override val descriptor: MessageDescriptor<FreeProductProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.free_products.FreeProductProto",
            messageClass = FreeProductProto::class,
            messageCompanion = this,
            fields =
            listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "uuid",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "uuid",
                    value = FreeProductProto::uuid
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "subscription_id",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "subscriptionId",
                    value = FreeProductProto::subscriptionId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "tax_transaction_id",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "taxTransactionId",
                    value = FreeProductProto::taxTransactionId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "sale_item_id",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "saleItemId",
                    value = FreeProductProto::saleItemId
                )
            )
        )
    }
}
