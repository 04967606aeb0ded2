/*
 * Defines a protobuf request for creating a webhook subscription as two pbandk messages: an outer
 * wrapper holding one optional Body, and Body itself, which carries nine fields. Each companion
 * exposes a descriptor that links field numbers, proto names and JSON names to Kotlin properties.
 * The decodeWith and plus members hand off to decodeWithImpl and protoMergeImpl. The outer body
 * field names Body as its message type, so decoding the wrapper goes through Body's companion.
 * Each class's unknownFields map holds fields whose numbers its descriptor does not list.
 */
package com.solveren.contracts.android.backend.external_resource

import pbandk.Export

/**
 * A null body means the field is absent. The default instance and a decode of empty input both
 * have no Body.
 */
@Export
data class CreateWebhookSubscriptionRequestProto(
    val body: Body? = null,
    override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * The merge is delegated to protoMergeImpl, and other is nullable, so callers may pass null.
     */
    override operator fun plus(other: pbandk.Message?): CreateWebhookSubscriptionRequestProto = protoMergeImpl(other)
    /**
     * The size is cached on first read for this instance. That works because every property is a
     * val. An instance made by copy() has its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Defaults follow proto3 zero values: empty strings, false, enum number 0 and an empty list. A
     * Body built with no arguments therefore equals defaultInstance.
     */
    data class Body(
        val name: kotlin.String = "",
        val description: kotlin.String = "",
        val enabled: kotlin.Boolean = false,
        val externalSource: com.solveren.contracts.android.backend.external_resource.ExternalSourceEnumProto.Value = com.solveren.contracts.android.backend.external_resource.ExternalSourceEnumProto.Value.fromValue(0),
        val externalSubscriptionId: kotlin.String = "",
        val resourceType: com.solveren.contracts.android.backend.external_resource.ResourceTypeEnumProto.Value = com.solveren.contracts.android.backend.external_resource.ResourceTypeEnumProto.Value.fromValue(0),
        val resourceId: kotlin.String = "",
        val callbackUrl: kotlin.String = "",
        val fileDestinations: kotlin.collections.List<FileDestinationRequestProto> = emptyList(),
        override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Works the same as the outer plus, typed to return Body.
         */
        override operator fun plus(other: pbandk.Message?): Body = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<Body> {
            /**
             * The instance is built on first access and shared afterwards. Being immutable, it can
             * be handed out freely.
             */
            val defaultInstance: Body by lazy { Body() }
            /**
             * Called by pbandk when Body is decoded on its own or as field 1 of the outer message.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * Field numbers identify data on the wire, so changing a number breaks reading of
             * previously encoded messages. Renaming a Kotlin property only affects the value
             * reference. Each messageDescriptor is a property reference (this::descriptor), not
             * the value, because descriptor is still under construction when the field list is
             * built.
             */
            override val descriptor: pbandk.MessageDescriptor<Body> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.backend.external_resource.CreateWebhookSubscriptionRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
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
                            name = "enabled",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                            jsonName = "enabled",
                            value = Body::enabled
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "external_source",
                            number = 4,
                            type = pbandk.FieldDescriptor.Type.Enum(com.solveren.contracts.android.backend.external_resource.ExternalSourceEnumProto.Value),
                            jsonName = "externalSource",
                            value = Body::externalSource
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "external_subscription_id",
                            number = 5,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "externalSubscriptionId",
                            value = Body::externalSubscriptionId
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "resource_type",
                            number = 6,
                            type = pbandk.FieldDescriptor.Type.Enum(com.solveren.contracts.android.backend.external_resource.ResourceTypeEnumProto.Value),
                            jsonName = "resourceType",
                            value = Body::resourceType
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "resource_id",
                            number = 7,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "resourceId",
                            value = Body::resourceId
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "callback_url",
                            number = 8,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "callbackUrl",
                            value = Body::callbackUrl
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "file_destinations",
                            number = 9,
                            type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Message(FileDestinationRequestProto)),
                            jsonName = "fileDestinations",
                            value = Body::fileDestinations
                        )
                    )
                )
        }
    }

    /**
     * Mirrors Body's companion for the wrapper message.
     */
    companion object : pbandk.Message.Companion<CreateWebhookSubscriptionRequestProto> {
        /**
         * Holds a null body. It compares equal to any wrapper decoded from input that carries no
         * fields.
         */
        val defaultInstance: CreateWebhookSubscriptionRequestProto by lazy { CreateWebhookSubscriptionRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): CreateWebhookSubscriptionRequestProto =
            CreateWebhookSubscriptionRequestProto.decodeWithImpl(u)

        /**
         * Only one field is listed. Any other field number met while decoding the wrapper goes
         * into unknownFields.
         */
        override val descriptor: pbandk.MessageDescriptor<CreateWebhookSubscriptionRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.external_resource.CreateWebhookSubscriptionRequestProto",
                messageClass = CreateWebhookSubscriptionRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(Body),
                        jsonName = "body",
                        value = CreateWebhookSubscriptionRequestProto::body
                    )
                )
            )
    }
}
