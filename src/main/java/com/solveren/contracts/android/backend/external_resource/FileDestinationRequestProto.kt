/*
 * Defines a protobuf message, built on the pbandk runtime, that carries an id, a partner id, a
 * destination bucket and a destination folder. The data class holds the values. Its companion
 * supplies the descriptor that maps each property to a wire field number and a JSON name, and it
 * provides the decoding entry point. Every field is nullable and declared with presence, so a
 * field that was never set reads as null rather than zero or empty.
 */
package com.solveren.contracts.android.backend.external_resource

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class FileDestinationRequestProto(
    val id: Int? = null,
    val partnerId: Int? = null,
    val destinationBucket: String? = null,
    val destinationFolder: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Merging with another message is delegated to protoMergeImpl.
     */
    override fun plus(other: Message?): FileDestinationRequestProto = protoMergeImpl(other)

    /**
     * The size is computed on first access and then cached, which relies on every property being a
     * val so an instance's encoded size cannot change.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<FileDestinationRequestProto> {

        /**
         * The numbers 1 to 4 fix the wire format: renumbering or retyping a field would misread
         * data already encoded. The dotted full name binds this class to its schema type.
         */
        override val descriptor: MessageDescriptor<FileDestinationRequestProto> =
            MessageDescriptor(
                "noom_contracts.backend.external_resource.FileDestinationRequestProto",
                FileDestinationRequestProto::class,
                this,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "id",
                        value = FileDestinationRequestProto::id
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "partner_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "partnerId",
                        value = FileDestinationRequestProto::partnerId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "destination_bucket",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "destinationBucket",
                        value = FileDestinationRequestProto::destinationBucket
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "destination_folder",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "destinationFolder",
                        value = FileDestinationRequestProto::destinationFolder
                    )
                )
            )

        /**
         * This shared instance, built lazily, has every field null, matching a message with
         * nothing set.
         */
        val defaultInstance: FileDestinationRequestProto by lazy { FileDestinationRequestProto() }

        /**
         * The decoder calls this entry point, which hands the work to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): FileDestinationRequestProto =
            decodeWithImpl(u)
    }
}
