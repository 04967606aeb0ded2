/*
 * Defines a create-configuration request as protobuf messages for the pbandk runtime: an outer
 * message holding an optional Body, and Body carrying name, description, owner, optional paths,
 * access flags and a list of NoomConfigPropertyProto entries. Each message's companion builds a
 * MessageDescriptor that ties wire field numbers, types and JSON names to the Kotlin properties,
 * and pbandk's encoding, decoding and merging read from that descriptor. Both messages are
 * immutable data classes, so merges and decodes yield new instances.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Body stays null when field 1 is absent from the input, so callers must tell a missing body apart
 * from an empty one; fields that no descriptor entry matches land in unknownFields.
 */
@Export
data class CreateNoomConfigRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl and returns a new message, leaving both operands
     * unchanged.
     */
    override operator fun plus(other: Message?): CreateNoomConfigRequestProto = protoMergeImpl(other)
    /**
     * Instances are immutable, so the encoded size is computed from the descriptor once, on first
     * access, and cached for that instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<CreateNoomConfigRequestProto> {
        /**
         * A single lazily built instance with every field at its default, shared rather than
         * allocated for each use.
         */
        val defaultInstance by lazy { CreateNoomConfigRequestProto() }
        /**
         * The companion is the entry point pbandk uses to decode bytes or JSON into this type; the
         * work is delegated to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): CreateNoomConfigRequestProto = CreateNoomConfigRequestProto.decodeWithImpl(u)

        /**
         * Each FieldDescriptor points back at this descriptor through a property reference, which
         * lets the list refer to the descriptor that is still being constructed.
         */
        override val descriptor: MessageDescriptor<CreateNoomConfigRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.CreateNoomConfigRequestProto",
                messageClass = CreateNoomConfigRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(Body),
                        jsonName = "body",
                        value = CreateNoomConfigRequestProto::body
                    )
                )
            )
    }

    /**
     * Instances return the shared companion descriptor, so every instance describes itself with
     * the same metadata.
     */
    override val descriptor: MessageDescriptor<CreateNoomConfigRequestProto>
        get() = CreateNoomConfigRequestProto.descriptor

    /**
     * Strings default to empty and are always present; paths and the two flags are nullable, so
     * null means the value was never set, distinct from an empty string or false.
     */
    data class Body(
        val configName: String = "",
        val description: String = "",
        val owner: String = "",
        val properties: List<NoomConfigPropertyProto> = emptyList(),
        val contractSubPath: String? = null,
        val configSubPath: String? = null,
        val mobileAccessible: Boolean? = null,
        val isAccessibleToAnonymousClients: Boolean? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            val defaultInstance by lazy { Body() }
            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * Wire numbers, not constructor order, identify fields: properties is declared fourth
             * but is number 8, and changing any number breaks compatibility with data already
             * encoded.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.CreateNoomConfigRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "config_name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(false),
                            jsonName = "configName",
                            value = Body::configName
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "description",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(false),
                            jsonName = "description",
                            value = Body::description
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "owner",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(false),
                            jsonName = "owner",
                            value = Body::owner
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "contract_sub_path",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "contractSubPath",
                            value = Body::contractSubPath
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "config_sub_path",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "configSubPath",
                            value = Body::configSubPath
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "mobile_accessible",
                            number = 6,
                            type = FieldDescriptor.Type.Primitive.Bool(true),
                            jsonName = "mobileAccessible",
                            value = Body::mobileAccessible
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "is_accessible_to_anonymous_clients",
                            number = 7,
                            type = FieldDescriptor.Type.Primitive.Bool(true),
                            jsonName = "isAccessibleToAnonymousClients",
                            value = Body::isAccessibleToAnonymousClients
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "properties",
                            number = 8,
                            type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(NoomConfigPropertyProto)),
                            jsonName = "properties",
                            value = Body::properties
                        )
                    )
                )
        }

        /**
         * Body has its own descriptor, separate from the outer message's, because it is encoded as
         * a nested message.
         */
        override val descriptor: MessageDescriptor<Body>
            get() = Body.descriptor
    }
}
