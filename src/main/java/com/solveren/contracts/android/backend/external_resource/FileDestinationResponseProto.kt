/*
 * Defines an immutable protobuf message that carries an id, a subscription id, a destination
 * bucket and folder, and an optional partner id, along with any unknown fields kept from decoding.
 * The companion object holds the single field table that decoding, merging and size calculation
 * are driven by. Only partnerId is nullable, so only its absence can be told apart from a real
 * value.
 */
package com.solveren.contracts.android.backend.external_resource

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class FileDestinationResponseProto(
    val id: Int = 0,
    val subscriptionId: Int = 0,
    val destinationBucket: String = "",
    val destinationFolder: String = "",
    val partnerId: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes through protoMergeImpl and returns a new instance, because every property is a
     * val.
     */
    override operator fun plus(other: Message?): FileDestinationResponseProto = protoMergeImpl(other)
    /**
     * Every instance returns the one companion descriptor, so all instances share the same field
     * table.
     */
    override val descriptor: MessageDescriptor<FileDestinationResponseProto> get() = Companion.descriptor
    /**
     * The size is computed by the Message default on first access and then cached, which holds
     * only because no property can change afterward.
     */
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : Message.Companion<FileDestinationResponseProto> {
        /**
         * Built lazily with all defaults: 0 ids, empty strings, a null partnerId and no unknown
         * fields.
         */
        public val defaultInstance: FileDestinationResponseProto by lazy { FileDestinationResponseProto() }
        override fun decodeWith(u: MessageDecoder): FileDestinationResponseProto = FileDestinationResponseProto.decodeWithImpl(u)
        /**
         * Numbers 1 to 5 are the wire tags, so renumbering breaks already-encoded data. jsonName
         * gives the camelCase key used in JSON. Only partner_id has hasPresence = true, so a null
         * there means the field is unset, while an id of 0 cannot be told from a missing one. Each
         * field refers to this@Companion::descriptor by reference because the descriptor is still
         * being built at that point.
         */
        override val descriptor: MessageDescriptor<FileDestinationResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.external_resource.FileDestinationResponseProto",
                messageClass = FileDestinationResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        number = 1,
                        name = "id",
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                        jsonName = "id",
                        value = FileDestinationResponseProto::id
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        number = 2,
                        name = "subscription_id",
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                        jsonName = "subscriptionId",
                        value = FileDestinationResponseProto::subscriptionId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        number = 3,
                        name = "destination_bucket",
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "destinationBucket",
                        value = FileDestinationResponseProto::destinationBucket
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        number = 4,
                        name = "destination_folder",
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "destinationFolder",
                        value = FileDestinationResponseProto::destinationFolder
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        number = 5,
                        name = "partner_id",
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "partnerId",
                        value = FileDestinationResponseProto::partnerId
                    )
                )
            )
    }
}
