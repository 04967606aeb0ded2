/*
 * Wraps the body of a transaction-creation request as a protobuf message whose single declared
 * field, number 1, holds an optional CreateTransactionRequestBodyProto. Any field numbers the
 * descriptor does not know are kept in unknownFields instead of being dropped. Decoding enters
 * through the companion's decodeWith, and the descriptor built in the companion describes the
 * field for every instance.
 */
package com.solveren.contracts.android.billing.subscription.v2

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CreateTransactionRequestProto(
    val body: CreateTransactionRequestBodyProto? = null, override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging with another message is delegated to protoMergeImpl, and the result is returned as
     * this message type.
     */
    override fun plus(other: Message?): CreateTransactionRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CreateTransactionRequestProto>
        get() = Companion.descriptor

    /**
     * The size is cached on first read; this relies on every property being a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object  : Message.Companion<CreateTransactionRequestProto> {
        val defaultInstance: CreateTransactionRequestProto by lazy { CreateTransactionRequestProto() }

        /**
         * The companion is the Message.Companion for this type, so decoding goes through this
         * method and on to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): CreateTransactionRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CreateTransactionRequestProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.subscription.v2.CreateTransactionRequestProto",
                    messageClass = CreateTransactionRequestProto::class,
                    messageCompanion = this
                    ,
                    fields = buildList(1) {
                        // The value reference lets the field's body be read from any instance when
                        // it is encoded.
                        add(
                            FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "body",
                            number = 1,
                            type = FieldDescriptor.Type.Message(CreateTransactionRequestBodyProto.Companion),
                            jsonName = "body",
                            value = CreateTransactionRequestProto::body
                            )
                        )
                    }
                )
    }
}
