/*
 * Wraps the body of a subscription-creation request as a protobuf message with one declared field,
 * number 1, holding an optional CreateSubscriptionRequestBodyProto; a null body means the field is
 * absent from the encoding. Unrecognised fields are carried through in unknownFields. The
 * companion's descriptor drives encoding, decoding and JSON mapping, and every instance returns
 * that shared descriptor.
 */
package com.solveren.contracts.android.billing.subscription.v2

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CreateSubscriptionRequestProto(
    val body: CreateSubscriptionRequestBodyProto? = null, override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override fun plus(other: Message?): CreateSubscriptionRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CreateSubscriptionRequestProto>
        get() = Companion.descriptor

    /**
     * The size is computed once per instance on first use; the message cannot change afterwards,
     * so the cached value stays correct.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object  : Message.Companion<CreateSubscriptionRequestProto> {
        /**
         * This instance is built on first access, with a null body and no unknown fields.
         */
        val defaultInstance: CreateSubscriptionRequestProto by lazy { CreateSubscriptionRequestProto() }

        override fun decodeWith(u: MessageDecoder): CreateSubscriptionRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CreateSubscriptionRequestProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.subscription.v2.CreateSubscriptionRequestProto",
                    messageClass = CreateSubscriptionRequestProto::class,
                    messageCompanion = this
                    ,
                    fields = buildList(1) {
                        // Number 1 is the wire tag, and jsonName is the key in JSON form. Changing
                        // either one breaks reading of messages already encoded with the old
                        // value.
                        add(
                            FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "body",
                            number = 1,
                            type = FieldDescriptor.Type.Message(CreateSubscriptionRequestBodyProto.Companion),
                            jsonName = "body",
                            value = CreateSubscriptionRequestProto::body
                            )
                        )
                    }
                )
    }
}
