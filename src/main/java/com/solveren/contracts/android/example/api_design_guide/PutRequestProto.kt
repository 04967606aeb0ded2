/*
 * Defines a protobuf request message with a string id and an optional nested Body, plus Body
 * itself, which holds an optional string value. Each message's companion builds one
 * MessageDescriptor listing field names, numbers, types and property getters. pbandk reads that
 * descriptor through descriptor, decodeWith and plus to decode, merge and size the message. Field
 * 2 of the request points at Body.Companion, so decoding a request decodes its body through Body's
 * own descriptor.
 */
package com.solveren.contracts.android.example.api_design_guide

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class PutRequestProto(
    val id: String = "",
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Returns the companion's descriptor, so every instance shares one descriptor object.
     */
    override val descriptor: MessageDescriptor<PutRequestProto> get() = Companion.descriptor

    /**
     * Merging goes through protoMergeImpl and returns a new instance, since every field is a val.
     */
    override operator fun plus(other: Message?): PutRequestProto = protoMergeImpl(other)

    /**
     * The encoded size is computed on first access and then cached. This holds only because the
     * instance cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<PutRequestProto> {
        /**
         * The id field has no presence, so an empty id is treated as unset rather than as an
         * explicit empty value.
         */
        override val descriptor: MessageDescriptor<PutRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.api_design_guide.PutRequestProto",
                messageCompanion = this,
                messageClass = PutRequestProto::class,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "id",
                        value = PutRequestProto::id,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 2,
                        type = FieldDescriptor.Type.Message(Body.Companion),
                        jsonName = "body",
                        value = PutRequestProto::body,
                    ),
                ),
            )

        /**
         * Decoding walks the incoming fields by number against the descriptor above.
         */
        override fun decodeWith(u: MessageDecoder): PutRequestProto = decodeWithImpl(u)

        /**
         * All defaults: an empty id and a null body.
         */
        public val defaultInstance: PutRequestProto by lazy { PutRequestProto() }
    }

    /**
     * A nested message type, so a null body on the request can be told apart from an empty one.
     */
    public data class Body(
        val value: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor

        override operator fun plus(other: Message?): Body = protoMergeImpl(other)

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<Body> {
            /**
             * Here value has presence, so null means absent, while an empty string counts as set.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.example.api_design_guide.PutRequestProto.Body",
                    messageCompanion = this,
                    messageClass = Body::class,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "value",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "value",
                            value = Body::value,
                        ),
                    ),
                )

            override fun decodeWith(u: MessageDecoder): Body = decodeWithImpl(u)

            public val defaultInstance: Body by lazy { Body() }
        }
    }
}
