/*
 * Defines a pbandk protobuf message that holds one optional charge as field number 1, along with
 * any unknown fields. The companion's descriptor maps that field number and its JSON name to the
 * charge property and reads the field through ChargeProto's companion. Decoding and merging hand
 * off to the decodeWithImpl and protoMergeImpl helpers.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class RecoverPaymentAttemptResponseProto(
    val charge: ChargeProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The encoded size is computed on first access and then cached, which stays correct because
     * both constructor properties are vals.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<RecoverPaymentAttemptResponseProto> {
        override fun decodeWith(u: MessageDecoder) = RecoverPaymentAttemptResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<RecoverPaymentAttemptResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.bms.payments.internal.RecoverPaymentAttemptResponseProto",
            messageClass = RecoverPaymentAttemptResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "charge",
                    number = 1,
                    type = FieldDescriptor.Type.Message(messageCompanion = ChargeProto.Companion),
                    jsonName = "charge",
                    value = RecoverPaymentAttemptResponseProto::charge
                )
            )
        )

        /**
         * Created lazily on first use, with charge set to null and no unknown fields.
         */
        val defaultInstance by lazy { RecoverPaymentAttemptResponseProto() }
    }
}
