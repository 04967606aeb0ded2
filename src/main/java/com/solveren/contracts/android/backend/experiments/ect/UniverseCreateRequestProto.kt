/*
 * Defines an immutable pbandk protobuf request message that wraps an optional Body holding a name,
 * a description and an Int32 size in basis points. Each class's companion holds a descriptor that
 * maps Kotlin properties to field numbers, proto names, JSON names and wire types. Decoding,
 * merging and size computation run off these descriptors. The outer descriptor points its body
 * field at Body's companion, so parsing of the nested message passes into Body's descriptor.
 * Fields with numbers not in a descriptor are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.experiments.ect

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A null body means field 1 is absent, and that is the default state.
 */
@Export
public data class UniverseCreateRequestProto(
    val `body`: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The fields use proto3 implicit presence, so an empty string or 0 is not written to the wire.
     * Decoding then gives the same defaults back: Body(name = "", sizeInBasisPoint = 0) encodes to
     * no bytes for those fields.
     */
    public data class Body(
        val `name`: String = "",
        val `description`: String = "",
        val `sizeInBasisPoint`: Int = 0,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * With pbandk's plus, fields that are set in other replace those in this Body, and a null
         * other leaves it as it is.
         */
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<Body>
            get() = Companion.descriptor

        /**
         * Computed once on first access and then reused for this instance, so repeated encoding
         * does not walk the fields again.
         */
        override val protoSize by lazy { super.protoSize }

        public companion object : Message.Companion<Body> {
            /**
             * One shared all-defaults Body, built on first use.
             */
            public val defaultInstance: Body by lazy { Body() }

            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * The property references this::descriptor let each field read the descriptor later,
             * since it is still being built while the list is created.
             */
            override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
                fullName = "noom_contracts.backend.experiments.ect.UniverseCreateRequestProto.Body",
                messageClass = Body::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "name",
                        value = Body::name
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "description",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "description",
                        value = Body::description
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "size_in_basis_point",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                        jsonName = "sizeInBasisPoint",
                        value = Body::sizeInBasisPoint
                    )
                )
            )
        }
    }

    /**
     * Merging also merges a nested body that is set in both messages, not only top-level fields.
     */
    override operator fun plus(other: Message?): UniverseCreateRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<UniverseCreateRequestProto>
        get() = Companion.descriptor

    /**
     * Cached like Body's size, and it includes the nested body's encoded length.
     */
    override val protoSize by lazy { super.protoSize }

    public companion object : Message.Companion<UniverseCreateRequestProto> {
        public val defaultInstance: UniverseCreateRequestProto by lazy {
            UniverseCreateRequestProto()
        }

        /**
         * Decoding reads field 1 through Body's companion, as the descriptor below names it.
         */
        override fun decodeWith(u: MessageDecoder): UniverseCreateRequestProto =
            UniverseCreateRequestProto.decodeWithImpl(u)

        /**
         * Only field 1 is declared, so on decoding any other field number goes into unknownFields.
         */
        override val descriptor: MessageDescriptor<UniverseCreateRequestProto> = MessageDescriptor(
            fullName =
                "noom_contracts.backend.experiments.ect.UniverseCreateRequestProto",
            messageClass = UniverseCreateRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "body",
                    number = 1,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = Body
                    ),
                    jsonName = "body",
                    value = UniverseCreateRequestProto::body
                )
            )
        )
    }
}
