/*
 * Models a share-file event as a pbandk protobuf message with an optional Timestamp, an operation
 * name string, a resource type string and an optional nested ResourceProto. The companion
 * descriptor lists the four fields by number and type. Decoding, merging and size calculation all
 * use it, and they reach ResourceProto's own descriptor for field 4. The Timestamp comes from
 * pbandk's well-known types.
 */
package com.solveren.contracts.android.partner.sharefile

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * As a data class, equality and hashCode also compare unknownFields. Two events with identical
 * known fields but different unknown data are therefore not equal.
 */
@Export
data class ShareFileEventProto(
    val timestamp: Timestamp? = null,
    val operationName: String = "",
    val resourceType: String = "",
    val resource: ResourceProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with another message, which may be null, is handed to protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Caching is valid here because all four fields and unknownFields are read-only vals.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ShareFileEventProto> {
        /**
         * Built lazily on first use, with a null timestamp and resource and empty operation name
         * and resource type.
         */
        val defaultInstance by lazy { ShareFileEventProto() }

        /**
         * Decoding delegates to decodeWithImpl, which receives the decoder u unchanged.
         */
        override fun decodeWith(u: MessageDecoder) = ShareFileEventProto.decodeWithImpl(u)

        /**
         * The snake_case names such as operation_name are the protobuf field names, while jsonName
         * sets the key used in JSON form. Fields 1 and 4 are message-typed and reference the
         * Timestamp and ResourceProto companions.
         */
        override val descriptor: MessageDescriptor<ShareFileEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.partner.sharefile.ShareFileEventProto",
                messageClass = ShareFileEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "timestamp",
                        number = 1,
                        type = FieldDescriptor.Type.Message(Timestamp.Companion),
                        value = ShareFileEventProto::timestamp,
                        jsonName = "Timestamp"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "operation_name",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ShareFileEventProto::operationName,
                        jsonName = "OperationName"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "resource_type",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ShareFileEventProto::resourceType,
                        jsonName = "ResourceType"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "resource",
                        number = 4,
                        type = FieldDescriptor.Type.Message(ResourceProto.Companion),
                        value = ShareFileEventProto::resource,
                        jsonName = "Resource"
                    )
                )
            )
    }
}
