/*
 * Models a webhook subscription response as an immutable protobuf message for the pbandk library:
 * ten typed properties plus a map of unknown fields. The companion's descriptor ties each property
 * to its wire field number, wire type and JSON name, and pbandk reads that table to encode,
 * decode, size and print instances. Decoding goes through the companion's decodeWith and merging
 * through plus; they hand off to the decodeWithImpl and protoMergeImpl helpers. The
 * fileDestinations list nests repeated FileDestinationResponseProto messages.
 */
package com.solveren.contracts.android.backend.external_resource

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property has a default, so WebhookSubscriptionResponseProto() is the all-default message:
 * zero, empty strings, false, an empty list and the enum entries for wire value 0. The
 * unknownFields map is keyed by field number.
 */
@Export
data class WebhookSubscriptionResponseProto(
    val id: Int = 0,
    val name: String = "",
    val description: String = "",
    val enabled: Boolean = false,
    val externalSource: ExternalSourceEnumProto.Value = ExternalSourceEnumProto.Value.fromValue(0),
    val externalSubscriptionId: String = "",
    val resourceType: ResourceTypeEnumProto.Value = ResourceTypeEnumProto.Value.fromValue(0),
    val resourceId: String = "",
    val callbackUrl: String = "",
    val fileDestinations: List<FileDestinationResponseProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is left to protoMergeImpl, with the other message passed in as it is, nullable type
     * included.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The instance returns the companion's single descriptor, so every instance shares one field
     * table.
     */
    override val descriptor: MessageDescriptor<WebhookSubscriptionResponseProto> get() = WebhookSubscriptionResponseProto.descriptor
    /**
     * The size is worked out once per instance and then cached. Since every property is a val, the
     * cached value stays right for that instance.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * The companion is the Message.Companion that the enum and message field types elsewhere point
     * at, as this file does with FileDestinationResponseProto for field 10.
     */
    companion object : Message.Companion<WebhookSubscriptionResponseProto> {
        /**
         * Built only on first use and then shared, it equals WebhookSubscriptionResponseProto()
         * with every field at its default.
         */
        val defaultInstance: WebhookSubscriptionResponseProto by lazy { WebhookSubscriptionResponseProto() }
        /**
         * Reading from the decoder u is handed to decodeWithImpl, which builds the resulting
         * instance.
         */
        override fun decodeWith(u: MessageDecoder): WebhookSubscriptionResponseProto = WebhookSubscriptionResponseProto.decodeWithImpl(u)

        /**
         * Each field passes this::descriptor as a property reference rather than a value, because
         * the descriptor does not exist yet while its own field list is being built. Numbers 1 to
         * 10 are the wire tags, and renumbering one makes already encoded data decode into the
         * wrong property. With hasPresence = false, a scalar left at its default cannot be told
         * apart from an absent one. The jsonName values are the camelCase keys used for JSON, and
         * the snake_case name values are the protobuf field names.
         */
        override val descriptor: MessageDescriptor<WebhookSubscriptionResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.external_resource.WebhookSubscriptionResponseProto",
                messageClass = WebhookSubscriptionResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                        jsonName = "id",
                        value = WebhookSubscriptionResponseProto::id
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "name",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "name",
                        value = WebhookSubscriptionResponseProto::name
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "description",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "description",
                        value = WebhookSubscriptionResponseProto::description
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "enabled",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
                        jsonName = "enabled",
                        value = WebhookSubscriptionResponseProto::enabled
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "external_source",
                        number = 5,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = ExternalSourceEnumProto.Value
                        ),
                        jsonName = "externalSource",
                        value = WebhookSubscriptionResponseProto::externalSource
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "external_subscription_id",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "externalSubscriptionId",
                        value = WebhookSubscriptionResponseProto::externalSubscriptionId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "resource_type",
                        number = 7,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = ResourceTypeEnumProto.Value
                        ),
                        jsonName = "resourceType",
                        value = WebhookSubscriptionResponseProto::resourceType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "resource_id",
                        number = 8,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "resourceId",
                        value = WebhookSubscriptionResponseProto::resourceId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "callback_url",
                        number = 9,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "callbackUrl",
                        value = WebhookSubscriptionResponseProto::callbackUrl
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "file_destinations",
                        number = 10,
                        type = FieldDescriptor.Type.Repeated<FileDestinationResponseProto>(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = FileDestinationResponseProto
                            )
                        ),
                        jsonName = "fileDestinations",
                        value = WebhookSubscriptionResponseProto::fileDestinations
                    )
                )
            )
    }
}
