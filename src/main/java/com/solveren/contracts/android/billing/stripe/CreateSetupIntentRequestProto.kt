/*
 * Defines a request message whose only field is a nested Body holding a repeated list of strings.
 * Both levels follow the same pbandk pattern: an immutable data class, a companion with a cached
 * default instance and a decoder, and a descriptor that lists field numbers, types and JSON names.
 * The outer descriptor points field 1 at Body.Companion, so encoding or decoding the request
 * passes into Body through that companion.
 */
package com.solveren.contracts.android.billing.stripe

import pbandk.Export

@Export
data class CreateSetupIntentRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<CreateSetupIntentRequestProto> {
        val defaultInstance by lazy { CreateSetupIntentRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = CreateSetupIntentRequestProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<CreateSetupIntentRequestProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.billing.stripe.CreateSetupIntentRequestProto",
            messageClass = CreateSetupIntentRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "body",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = CreateSetupIntentRequestProto.Body.Companion),
                    jsonName = "body",
                    value = CreateSetupIntentRequestProto::body
                )
            )
        )
    }

    data class Body(
        val paymentMethodTypes: List<kotlin.String> = emptyList(),
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<CreateSetupIntentRequestProto.Body> {
            val defaultInstance by lazy { CreateSetupIntentRequestProto.Body() }
            override fun decodeWith(u: pbandk.MessageDecoder) = CreateSetupIntentRequestProto.Body.decodeWithImpl(u)

            override val descriptor: pbandk.MessageDescriptor<CreateSetupIntentRequestProto.Body> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.billing.stripe.CreateSetupIntentRequestProto.Body",
                messageClass = CreateSetupIntentRequestProto.Body::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_method_types",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Primitive.String()),
                        jsonName = "paymentMethodTypes",
                        value = CreateSetupIntentRequestProto.Body::paymentMethodTypes,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))))
                        )
                    )
                )
            )
        }
    }
}
