/*
 * Holds the outcome of creating a refund: a single string refund identifier plus any fields the
 * message does not recognize. The descriptor links field number 1, its JSON name and the property
 * getter so the protobuf runtime can read and write the identifier. Merging and decoding are
 * handed to protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.billing.bms.orders

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CreateRefundActionResultProto(
    val refundId: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): CreateRefundActionResultProto = protoMergeImpl(other)


    /**
     * Computed on first access and then cached for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<CreateRefundActionResultProto> {
        /**
         * Shared instance with every field at its default, built on first use.
         */
        val defaultInstance: CreateRefundActionResultProto by lazy { CreateRefundActionResultProto() }

        override fun decodeWith(u: MessageDecoder): CreateRefundActionResultProto = decodeWithImpl(u)

        /**
         * Fields refer back through this::descriptor, a property reference, so they can reach
         * their owning descriptor while this list is still being built.
         */
        override val descriptor: MessageDescriptor<CreateRefundActionResultProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.orders.CreateRefundActionResultProto",
                messageClass = CreateRefundActionResultProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "refund_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "refundId",
                        value = CreateRefundActionResultProto::refundId
                    )
                )
            )
    }
}
