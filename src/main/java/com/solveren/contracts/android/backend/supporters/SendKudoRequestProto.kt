/*
 * Defines a protobuf request message, using the pbandk library, that carries a supportee id and an
 * optional nested Body holding a kudo type id and a supporter name. Each class keeps read-only
 * fields and a companion descriptor that lists the name, number, wire type and JSON key of each
 * field. Encoding, decoding and merging are driven by that descriptor through decodeWithImpl and
 * protoMergeImpl. The outer descriptor names Body's companion as the type of field 2, which links
 * the two messages.
 */
package com.solveren.contracts.android.backend.supporters

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export @Suppress("EXPERIMENTAL_API_USAGE")
data class SendKudoRequestProto(
    val supporteeId: String = "",
    val body: SendKudoRequestProto.Body? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl; as an operator it lets two messages be combined as a
     * + b.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and then reused, which works because every
     * property is a read-only val.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Both fields are declared without presence, so after decoding, a value equal to its default
     * cannot be told apart from a field that was never sent.
     */
    data class Body(
        val kudoTypeId: Int = 0,
        val supporterName: String = "",
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            /**
             * A lazily built instance with every field at its default, shared instead of being
             * allocated for each use.
             */
            val defaultInstance by lazy { Body() }
            override fun decodeWith(u: MessageDecoder) = Body.decodeWithImpl(u)

            /**
             * Numbers 1 and 2 are the wire tags, so changing or reusing them breaks compatibility
             * with data that is already encoded.
             */
            override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
                fullName = "noom_contracts.backend.supporters.SendKudoRequestProto.Body",
                messageClass = Body::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "kudo_type_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                        jsonName = "kudoTypeId",
                        value = Body::kudoTypeId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "supporter_name",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "supporterName",
                        value = Body::supporterName
                    )
                )
            )
        }
    }

    companion object : Message.Companion<SendKudoRequestProto> {
        val defaultInstance by lazy { SendKudoRequestProto() }
        override fun decodeWith(u: MessageDecoder) = SendKudoRequestProto.decodeWithImpl(u)

        /**
         * Unlike the primitive field, body is nullable, and null stands for an absent field 2.
         */
        override val descriptor: MessageDescriptor<SendKudoRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.supporters.SendKudoRequestProto",
            messageClass = SendKudoRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "supportee_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "supporteeId",
                    value = SendKudoRequestProto::supporteeId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "body",
                    number = 2,
                    type = FieldDescriptor.Type.Message(messageCompanion = Body),
                    jsonName = "body",
                    value = SendKudoRequestProto::body
                )
            )
        )
    }
}
