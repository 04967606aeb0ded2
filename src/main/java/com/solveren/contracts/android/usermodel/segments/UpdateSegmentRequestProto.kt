/*
 * Defines the protobuf message for a segment update request, with an outer message holding one
 * optional nested Body that carries the segment's id, timestamp and optional fields. Each message
 * class pairs an immutable data class with a companion whose descriptor lists field numbers, wire
 * types and JSON names. The protobuf runtime reads that descriptor to encode, decode, merge and
 * size instances. Decoding enters through the companion's decodeWith, and merging goes through
 * plus.
 */
package com.solveren.contracts.android.usermodel.segments

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Wraps a single Body at field 1. A null body means the field is absent from the encoded message.
 */
@Export
data class UpdateSegmentRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Merging is delegated to protoMergeImpl. The nullable parameter lets a caller merge with a
     * message that may be missing.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor

    /**
     * Every property is a val, so the size computed on first access is cached and reused rather
     * than recounted on each encode.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<UpdateSegmentRequestProto> {

        /**
         * Decoding is delegated to decodeWithImpl, which builds an instance from the fields the
         * decoder reads.
         */
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * This descriptor drives encoding, decoding and JSON mapping. Each field refers back
         * through Companion::descriptor, a property reference, so it does not need the descriptor
         * value while that value is still being built.
         */
        override val descriptor: MessageDescriptor<UpdateSegmentRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.segments.UpdateSegmentRequestProto",
                messageClass = UpdateSegmentRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = Body.Companion),
                        jsonName = "body",
                        value = UpdateSegmentRequestProto::body
                    )
                )
            )

        /**
         * This instance has every default, so body is null. It is created lazily on first use and
         * then shared.
         */
        val defaultInstance: UpdateSegmentRequestProto by lazy { UpdateSegmentRequestProto() }
    }

    /**
     * Of all these fields, only id lacks presence tracking. For the other fields, null marks the
     * field as not set on the wire, which is distinct from an empty string or false.
     */
    data class Body(
        val id: String = "",
        val serverTimeUpdated: Timestamp? = null,
        val name: String? = null,
        val description: String? = null,
        val isLocked: Boolean? = null,
        val isArchived: Boolean? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        override operator fun plus(other: Message?) = protoMergeImpl(other)

        override val descriptor get() = Companion.descriptor

        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<Body> {

            override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

            /**
             * Field numbers do not follow property order: serverTimeUpdated is the second property
             * but is field 6. Encoding uses the numbers listed here.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.usermodel.segments.UpdateSegmentRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "id",
                            value = Body::id
                        ),
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "name",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "name",
                            value = Body::name
                        ),
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "description",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "description",
                            value = Body::description
                        ),
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "is_locked",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "isLocked",
                            value = Body::isLocked
                        ),
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "is_archived",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "isArchived",
                            value = Body::isArchived
                        ),
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "server_time_updated",
                            number = 6,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                            jsonName = "serverTimeUpdated",
                            value = Body::serverTimeUpdated
                        )
                    )
                )

            /**
             * This is the all-default Body: an empty id and null for every optional field.
             */
            val defaultInstance: Body by lazy { Body() }
        }
    }
}
