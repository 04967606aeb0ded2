/*
 * Defines a protobuf request message for the pbandk runtime: a configuration name and an optional
 * nested Body holding property messages, a commit message and an author. Each class keeps a
 * descriptor in its companion that maps its Kotlin properties to field numbers, wire types and
 * JSON names. The generic pbandk encoder, decoder and merger work from that descriptor rather than
 * from per-field code. Decoding enters through the companion's decodeWith, and merging through
 * plus.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defaults follow proto3: an unset string is empty and an unset body is null, so neither is
 * written when encoding.
 */
@Export
public data class AddNoomConfigPropertiesRequestProto(
    public val configName: String = "",
    public val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
 ) : Message {
    /**
     * Delegates to the shared merge helper with this type as the result. Because every property is
     * a val, merging yields a new instance and leaves both inputs unchanged.
     */
    override operator fun plus(other: Message?): AddNoomConfigPropertiesRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<AddNoomConfigPropertiesRequestProto> get() = Companion.descriptor

    /**
     * Lazy because the size walks every field through the descriptor. The instance is immutable,
     * so the first result stays valid and is cached.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<AddNoomConfigPropertiesRequestProto> {
        /**
         * One shared empty instance, built on first access.
         */
        public val defaultInstance: AddNoomConfigPropertiesRequestProto by lazy { AddNoomConfigPropertiesRequestProto() }

        override fun decodeWith(u: MessageDecoder): AddNoomConfigPropertiesRequestProto = AddNoomConfigPropertiesRequestProto.decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 are the wire tags. Changing either breaks compatibility with data
         * already encoded under this schema.
         */
        override val descriptor: MessageDescriptor<AddNoomConfigPropertiesRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.AddNoomConfigPropertiesRequestProto",
                messageClass = AddNoomConfigPropertiesRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "config_name",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "configName",
                    value = AddNoomConfigPropertiesRequestProto::configName
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "body",
                    number = 2,
                    type = FieldDescriptor.Type.Message(messageCompanion = AddNoomConfigPropertiesRequestProto.Body),
                    jsonName = "body",
                    value = AddNoomConfigPropertiesRequestProto::body
                ),
            )
            )
    }
    /**
     * Nested payload. Its descriptor marks properties as a repeated message field, so each list
     * element is written as its own entry under tag 1, and a missing list decodes as empty.
     */
    @Export
    public data class Body(
        public val properties: List<NoomConfigPropertyProto> = emptyList(),
        public val commitMessage: String = "",
        public val author: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
     ) : Message {
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor

        /**
         * Cached for the same reason as the outer message. Here the size includes every property
         * message in the list.
         */
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<Body> {
            public val defaultInstance: Body by lazy { Body() }

            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * Tags 1 to 3 are separate from the outer message's numbering, because each message
             * has its own tag space.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.AddNoomConfigPropertiesRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "properties",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(
                    valueType = FieldDescriptor.Type.Message(messageCompanion = NoomConfigPropertyProto)
                ),
                        jsonName = "properties",
                        value = Body::properties
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "commit_message",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "commitMessage",
                        value = Body::commitMessage
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "author",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "author",
                        value = Body::author
                    ),
                )
                )
        }
    }
}
