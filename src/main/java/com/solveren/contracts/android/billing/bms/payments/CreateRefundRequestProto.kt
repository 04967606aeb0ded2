/*
 * Wraps an optional refund in a protobuf request message for the pbandk runtime, following the
 * same pattern as the payment request: one immutable data class whose companion descriptor drives
 * sizing, merging and decoding.
 */
package com.solveren.contracts.android.billing.bms.payments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CreateRefundRequestProto(
    val refund: RefundProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?) =
        protoMergeImpl(other)

    /**
     * Equality also compares unknownFields, so retained unrecognised wire data makes otherwise
     * identical requests differ.
     */
    override fun equals(other: Any?) = this === other || other is CreateRefundRequestProto &&
            other.refund == refund &&
            other.unknownFields == unknownFields

    /**
     * With refund null and no unknown fields this yields 0 * 31 + 0 = 0, the same as
     * defaultInstance.
     */
    override fun hashCode() = (refund?.hashCode() ?: 0) * 31 + unknownFields.hashCode()

    override fun toString() = "CreateRefundRequestProto(refund=$refund, unknownFields=$unknownFields)"

    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<CreateRefundRequestProto> {
        val defaultInstance: CreateRefundRequestProto by lazy { CreateRefundRequestProto() }

        /**
         * The single field, refund, is wire number 1 and is typed as a nested message described by
         * RefundProto's companion; a null value means the field is absent.
         */
        override val descriptor: MessageDescriptor<CreateRefundRequestProto> = MessageDescriptor<CreateRefundRequestProto>(
            fullName = "noom_contracts.billing.bms.payments.CreateRefundRequestProto",
            messageClass = CreateRefundRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "refund",
                    number = 1,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = RefundProto,
                    ),
                    jsonName = "refund",
                    value = CreateRefundRequestProto::refund,
                ),
            )
        )

        /**
         * Entry point for building an instance from encoded data; the work is delegated to
         * decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder) =
            CreateRefundRequestProto.decodeWithImpl(u)
    }
}
