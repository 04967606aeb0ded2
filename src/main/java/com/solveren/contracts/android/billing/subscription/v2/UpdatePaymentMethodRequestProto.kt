/*
 * Defines a pbandk protobuf message pair: an outer message holding a string id and an optional
 * nested Body, which in turn holds an optional payment method message and an optional nullable
 * string. Each class exposes merging through plus and a cached encoded size. Its companion
 * supplies a descriptor listing field names, numbers and types, which pbandk reads to encode,
 * decode and map JSON names.
 */
package com.solveren.contracts.android.billing.subscription.v2

import com.solveren.contracts.android.billing.payment_method.PaymentMethodProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Unset fields fall back to the constructor defaults, so an empty instance has an empty id, no
 * body and no unknown fields.
 */
@Export
data class UpdatePaymentMethodRequestProto(
    val subscriptionId: String = "",
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Merging is delegated to protoMergeImpl with other; the declared return type keeps the result
     * typed as this message.
     */
    override operator fun plus(other: Message?): UpdatePaymentMethodRequestProto = protoMergeImpl(other)

    /**
     * The encoded size is computed once per instance on first read; that holds only because every
     * field is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Both fields are nullable, so null marks a field absent on the wire rather than set to a
     * default.
     */
    data class Body(
        val paymentMethod: PaymentMethodProto? = null,
        val paymentMethodNonce: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        override operator fun plus(other: Message?): Body = protoMergeImpl(other)

        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<Body> {

            val defaultInstance: Body by lazy { Body() }

            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * Field numbers are scoped to Body, so reusing 1 and 2 from the outer message does not
             * clash.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.subscription.v2.UpdatePaymentMethodRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "payment_method",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = PaymentMethodProto.Companion),
                            jsonName = "paymentMethod",
                            value = Body::paymentMethod
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "payment_method_nonce",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "paymentMethodNonce",
                            value = Body::paymentMethodNonce
                        )
                    )
                )
        }
    }

    companion object : Message.Companion<UpdatePaymentMethodRequestProto> {

        /**
         * Built lazily on first access and shared after that.
         */
        val defaultInstance: UpdatePaymentMethodRequestProto by lazy { UpdatePaymentMethodRequestProto() }

        override fun decodeWith(u: MessageDecoder): UpdatePaymentMethodRequestProto =
            UpdatePaymentMethodRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<UpdatePaymentMethodRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.subscription.v2.UpdatePaymentMethodRequestProto",
                messageClass = UpdatePaymentMethodRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "subscriptionId",
                        value = UpdatePaymentMethodRequestProto::subscriptionId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = Body.Companion),
                        jsonName = "body",
                        value = UpdatePaymentMethodRequestProto::body
                    )
                )
            )
    }
}
