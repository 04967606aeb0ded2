/*
 * Holds one optional RefundProto as protobuf field 1, with any field numbers missing from the
 * descriptor kept in unknownFields. Encoding, decoding and merging run through the shared
 * companion descriptor, which names RefundProto's companion so nested refund data is handled by
 * that message.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * @param refund refund details, or null
 */
@Export
data class RecoverRefundAttemptResponseProto(
    val refund: RefundProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with another message is handed to protoMergeImpl, typed to return this class.
     */
    override operator fun plus(other: Message?): RecoverRefundAttemptResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<RecoverRefundAttemptResponseProto> get() = Companion.descriptor
    /**
     * The size is computed on first read and then cached, which holds only because every property
     * is a val and cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<RecoverRefundAttemptResponseProto> {
        /**
         * Built once on first use, with refund null and no unknown fields.
         */
        val defaultInstance: RecoverRefundAttemptResponseProto by lazy { RecoverRefundAttemptResponseProto() }
        override fun decodeWith(u: MessageDecoder): RecoverRefundAttemptResponseProto = RecoverRefundAttemptResponseProto.decodeWithImpl(u)
        /**
         * Each field descriptor points back through the property reference this::descriptor rather
         * than its value, because descriptor is still being initialised while this list is built.
         */
        override val descriptor: MessageDescriptor<RecoverRefundAttemptResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.payments.internal.RecoverRefundAttemptResponseProto",
                messageClass = RecoverRefundAttemptResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "refund",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = com.solveren.contracts.android.billing.bms.payments.internal.RefundProto.Companion
                        ),
                        jsonName = "refund",
                        value = RecoverRefundAttemptResponseProto::refund
                    )
                )
            )
    }
}
