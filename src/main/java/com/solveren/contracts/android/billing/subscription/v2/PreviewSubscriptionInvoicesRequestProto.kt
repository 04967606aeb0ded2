/*
 * Models a protobuf request for previewing subscription invoices, with the metadata the pbandk
 * runtime needs to serialise it. The outer message wraps one optional Body. Body holds an optional
 * create-subscription request body and an optional invoice count. Each companion builds a
 * MessageDescriptor that lists field numbers, types and JSON names, and pbandk reads it to encode,
 * decode and merge. Fields in the input that the descriptor does not list are kept in
 * unknownFields.
 */
package com.solveren.contracts.android.billing.subscription.v2

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class PreviewSubscriptionInvoicesRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached for the life of this instance.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * A null field here means the field is absent, not that it holds a default value.
     */
    data class Body(
        val createSubscriptionRequestBody: CreateSubscriptionRequestBodyProto? = null,
        val invoiceCount: Int? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        /**
         * The size is cached per instance, as in the outer message.
         */
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            /**
             * Fields point back through this::descriptor, a property reference, because the
             * descriptor is still being built at that point. invoice_count is int32 with presence,
             * so null is left out of the output while 0 is still written. It also carries field
             * option 1052 as a raw unknown field.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.subscription.v2.PreviewSubscriptionInvoicesRequestProto.Body",
                    messageCompanion = this,
                    messageClass = Body::class,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "create_subscription_request_body",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = CreateSubscriptionRequestBodyProto.Companion
                            ),
                            jsonName = "createSubscriptionRequestBody",
                            value = Body::createSubscriptionRequestBody
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "invoice_count",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "invoiceCount",
                            value = Body::invoiceCount,
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to UnknownField(
                                        1052,
                                        listOf(UnknownField.Value(0, byteArrayOf(1)))
                                    )
                                )
                            )
                        ),
                    )
                )

            /**
             * Decoding of Body is passed on to decodeWithImpl.
             */
            override fun decodeWith(u: MessageDecoder) = Body.decodeWithImpl(u)

            /**
             * Created once, on first use, with every field null and no unknown fields.
             */
            val defaultInstance: Body by lazy { Body() }
        }
    }

    companion object : Message.Companion<PreviewSubscriptionInvoicesRequestProto> {
        /**
         * The single field, body, is typed through Body.Companion, which lets the decoder go down
         * into the nested message.
         */
        override val descriptor: MessageDescriptor<PreviewSubscriptionInvoicesRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.subscription.v2.PreviewSubscriptionInvoicesRequestProto",
                messageCompanion = this,
                messageClass = PreviewSubscriptionInvoicesRequestProto::class,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Body.Companion
                        ),
                        jsonName = "body",
                        value = PreviewSubscriptionInvoicesRequestProto::body
                    )
                )
            )

        /**
         * pbandk's decode entry points reach this message through this method.
         */
        override fun decodeWith(u: MessageDecoder) =
            PreviewSubscriptionInvoicesRequestProto.decodeWithImpl(u)

        val defaultInstance: PreviewSubscriptionInvoicesRequestProto by lazy {
            PreviewSubscriptionInvoicesRequestProto()
        }
    }
}
