/*
 * Declares a read-only protobuf message with three string properties plus any unknown fields kept
 * from decoding, built on the pbandk runtime. The companion object holds the one descriptor shared
 * by all instances. That descriptor maps each property to its field number and JSON name for
 * encoding and decoding.
 */
package com.solveren.contracts.android.backend.affiliate_marketing

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetPaymentInfoResponseProto(
    val id: String = "",
    val payeeEmail: String = "",
    val paymentProvider: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed by the Message default on first access, then cached; all properties are vals, so it
     * is not recomputed.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : Message.Companion<GetPaymentInfoResponseProto> {
        /**
         * Built lazily on first use and then reused for the life of the process.
         */
        val defaultInstance by lazy { GetPaymentInfoResponseProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * Field numbers 1 to 3 identify values on the wire, so renumbering breaks reading data
         * encoded earlier. Each field gets this::descriptor as a reference because descriptor is
         * still being initialised while this list is built.
         */
        override val descriptor: MessageDescriptor<GetPaymentInfoResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.affiliate_marketing.GetPaymentInfoResponseProto",
                messageClass = GetPaymentInfoResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "id",
                        value = GetPaymentInfoResponseProto::id
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payee_email",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "payeeEmail",
                        value = GetPaymentInfoResponseProto::payeeEmail
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_provider",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "paymentProvider",
                        value = GetPaymentInfoResponseProto::paymentProvider
                    )
                )
            )
    }
}
