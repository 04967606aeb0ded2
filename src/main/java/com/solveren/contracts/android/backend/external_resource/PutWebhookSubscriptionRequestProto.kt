/*
 * Holds a protobuf request, handled by pbandk, that carries a subscription id and an optional
 * nested Body with the webhook settings. Each class's companion builds a MessageDescriptor that
 * maps proto field names, numbers, wire types and JSON names to Kotlin property getters, and
 * pbandk reads it to encode, decode, merge and size messages. Decoding enters through each
 * companion's decodeWith, and merging through plus, both of which delegate to generated helpers.
 * Unset fields keep proto3 defaults: empty strings, false, an empty list, the enum value for
 * number 0, and a null body.
 */
package com.solveren.contracts.android.backend.external_resource

import pbandk.Export

@Export
data class PutWebhookSubscriptionRequestProto(
    val id: String = "",
    val body: Body? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merges another message into this one by delegating to protoMergeImpl and returns the result
     * as a new instance, since every property is a val; the parameter type allows null.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(
        other
    )
    /**
     * Returns the companion's descriptor, so every instance shares one field table instead of
     * building its own.
     */
    override val descriptor get() = Companion.descriptor

    /**
     * The encoded size is computed on first access and then cached; because every property is a
     * read-only val, the cached value matches the instance for its whole life.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Holds the subscription settings sent in the request. Both enum properties default through
     * fromValue(0), which gives the enum entry numbered 0, matching proto3's rule that an unset
     * enum reads as 0.
     */
    data class Body(
        val name: String = "",
        val description: String = "",
        val resourceType: com.solveren.contracts.android.backend.external_resource.ResourceTypeEnumProto.Value =
            com.solveren.contracts.android.backend.external_resource.ResourceTypeEnumProto.Value.fromValue(
                0
            ),
        val resourceId: String = "",
        val callbackUrl: String = "",
        val enabled: Boolean = false,
        val fileDestinations: List<com.solveren.contracts.android.backend.external_resource.FileDestinationRequestProto> =
            emptyList(),
        val externalSource: com.solveren.contracts.android.backend.external_resource.ExternalSourceEnumProto.Value =
            com.solveren.contracts.android.backend.external_resource.ExternalSourceEnumProto.Value.fromValue(
                0
            ),
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(
            other
        )
        override val descriptor get() = Companion.descriptor

        override val protoSize by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<Body> {
            /**
             * Built lazily on first use, with every field at its default value.
             */
            val defaultInstance by lazy { Body() }
            /**
             * Lists the eight Body fields, numbered 1 to 8. The number is the wire tag and must
             * not change for an existing field, or older encoded data would decode into the wrong
             * property. For example, callback_url is field 5 with a length-delimited string type,
             * so its tag byte is (5 << 3) | 2 = 42. name is the snake_case proto name and jsonName
             * is the camelCase key used in JSON.
             */
            override val descriptor: pbandk.MessageDescriptor<Body> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.external_resource.PutWebhookSubscriptionRequestProto.Body",
                messageClass = Body::class,
                messageCompanion = this@Companion,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "name",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "name",
                        value = Body::name
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "description",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "description",
                        value = Body::description
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "resource_type",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Enum(
                            enumCompanion = com.solveren.contracts.android.backend.external_resource.ResourceTypeEnumProto.Value.Companion
                        ),
                        jsonName = "resourceType",
                        value = Body::resourceType
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "resource_id",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "resourceId",
                        value = Body::resourceId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "callback_url",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "callbackUrl",
                        value = Body::callbackUrl
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "enabled",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "enabled",
                        value = Body::enabled
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "file_destinations",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Repeated<com.solveren.contracts.android.backend.external_resource.FileDestinationRequestProto>(
                            valueType = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = com.solveren.contracts.android.backend.external_resource.FileDestinationRequestProto.Companion
                            )
                        ),
                        jsonName = "fileDestinations",
                        value = Body::fileDestinations
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "external_source",
                        number = 8,
                        type = pbandk.FieldDescriptor.Type.Enum(
                            enumCompanion = com.solveren.contracts.android.backend.external_resource.ExternalSourceEnumProto.Value.Companion
                        ),
                        jsonName = "externalSource",
                        value = Body::externalSource
                    )
                )
            )
            /**
             * Entry point pbandk calls to read a Body from a decoder; it hands the work to
             * decodeWithImpl.
             */
            override fun decodeWith(u: pbandk.MessageDecoder) = Body.decodeWithImpl(u)
        }
    }

    companion object : pbandk.Message.Companion<PutWebhookSubscriptionRequestProto> {
        /**
         * Lazily built instance with an empty id, a null body and no unknown fields.
         */
        val defaultInstance by lazy { PutWebhookSubscriptionRequestProto() }
        /**
         * Describes the outer request with two fields: id as string field 1 and body as message
         * field 2. The body entry points at Body.Companion, so the nested message is read and
         * written with Body's own descriptor. fullName must match the proto package path for
         * lookups by type name to succeed.
         */
        override val descriptor: pbandk.MessageDescriptor<PutWebhookSubscriptionRequestProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.backend.external_resource.PutWebhookSubscriptionRequestProto",
            messageClass = PutWebhookSubscriptionRequestProto::class,
            messageCompanion = this@Companion,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "id",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "id",
                    value = PutWebhookSubscriptionRequestProto::id
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "body",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Message(
                        messageCompanion = com.solveren.contracts.android.backend.external_resource.PutWebhookSubscriptionRequestProto.Body.Companion
                    ),
                    jsonName = "body",
                    value = PutWebhookSubscriptionRequestProto::body
                )
            )
        )
        /**
         * Entry point pbandk calls to read the whole request; decodeWithImpl fills id and body,
         * and body stays null when field 2 is absent.
         */
        override fun decodeWith(u: pbandk.MessageDecoder) = PutWebhookSubscriptionRequestProto.decodeWithImpl(u)
    }
}
