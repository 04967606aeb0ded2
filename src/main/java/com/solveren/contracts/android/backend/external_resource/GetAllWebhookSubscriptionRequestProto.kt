/*
 * Defines a protobuf request message for pbandk that wraps an optional Body carrying four optional
 * lookup values: a partner id, an external source enum value, a resource id and an external
 * subscription id. Each message's companion object builds a descriptor that ties protobuf field
 * numbers, proto names and JSON names to Kotlin properties, and the encode, decode and merge code
 * works from that descriptor. Decoding starts at a companion's decodeWith, and the outer
 * descriptor points at the Body companion so field 1 is read as a nested Body. Any field number
 * not listed is kept in unknownFields.
 */
package com.solveren.contracts.android.backend.external_resource

import pbandk.Export

/**
 * Get all webhook subscriptions request
 */
@Export
@kotlin.Suppress("NON_EXPORTABLE_TYPE")
data class GetAllWebhookSubscriptionRequestProto(
    val body: com.solveren.contracts.android.backend.external_resource.GetAllWebhookSubscriptionRequestProto.Body? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {

    /**
     * Computed from the descriptor-driven default only on first access and then cached; this is
     * valid because every property is a val, and copy() produces a new instance with its own lazy
     * value.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Combines this message with another, possibly null, message by handing both to
     * protoMergeImpl, which returns the merged result.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)

    /**
     * Every field is nullable and declared with hasPresence = true, so null means "not set" and
     * stays distinct from a value that was explicitly set.
     */
    @Export
    @kotlin.Suppress("NON_EXPORTABLE_TYPE")
    data class Body(
        val partnerId: kotlin.String? = null,
        val externalSource: com.solveren.contracts.android.backend.external_resource.ExternalSourceEnumProto.Value? = null,
        val resourceId: kotlin.String? = null,
        val externalSubscriptionId: kotlin.String? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        // Merging works the same way as in the outer message: it delegates to protoMergeImpl.
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)

        // Encoded size is computed once on first read and cached, as in the outer message.
        override val protoSize: Int by lazy { super.protoSize }

        // The companion lets Body be described and decoded without an instance, and the outer
        // descriptor refers to it for its nested field.
        companion object : pbandk.Message.Companion<com.solveren.contracts.android.backend.external_resource.GetAllWebhookSubscriptionRequestProto.Body> {

            /**
             * The decoder supplies the raw field values, and decodeWithImpl assembles them into a
             * Body.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.external_resource.GetAllWebhookSubscriptionRequestProto.Body = decodeWithImpl(u)

            /**
             * Field numbers 1 to 4 identify the values on the wire, so changing a number breaks
             * compatibility with data already encoded. jsonName gives the key used in JSON form.
             * messageDescriptor is passed as the property reference this::descriptor so the
             * descriptor can refer to itself while it is still being built.
             */
            override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.external_resource.GetAllWebhookSubscriptionRequestProto.Body> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.backend.external_resource.GetAllWebhookSubscriptionRequestProto.Body",
                    messageClass = com.solveren.contracts.android.backend.external_resource.GetAllWebhookSubscriptionRequestProto.Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "partner_id",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "partnerId",
                            value = com.solveren.contracts.android.backend.external_resource.GetAllWebhookSubscriptionRequestProto.Body::partnerId
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "external_source",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Enum(
                                enumCompanion = com.solveren.contracts.android.backend.external_resource.ExternalSourceEnumProto.Value,
                                hasPresence = true
                            ),
                            jsonName = "externalSource",
                            value = com.solveren.contracts.android.backend.external_resource.GetAllWebhookSubscriptionRequestProto.Body::externalSource
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "resource_id",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "resourceId",
                            value = com.solveren.contracts.android.backend.external_resource.GetAllWebhookSubscriptionRequestProto.Body::resourceId
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "external_subscription_id",
                            number = 4,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "externalSubscriptionId",
                            value = com.solveren.contracts.android.backend.external_resource.GetAllWebhookSubscriptionRequestProto.Body::externalSubscriptionId
                        )
                    )
                )
            /**
             * Built on first use: all four fields are null and unknownFields is empty.
             */
            val defaultInstance by lazy { com.solveren.contracts.android.backend.external_resource.GetAllWebhookSubscriptionRequestProto.Body() }
        }
    }

    /**
     * The companion for the outer request, used to decode and describe it in the same way as
     * Body's companion.
     */
    companion object : pbandk.Message.Companion<com.solveren.contracts.android.backend.external_resource.GetAllWebhookSubscriptionRequestProto> {

        /**
         * Reads the outer message from the decoder through decodeWithImpl, which uses the
         * descriptor below.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.external_resource.GetAllWebhookSubscriptionRequestProto = decodeWithImpl(u)

        /**
         * Holds a single field, body, with number 1. Its type names the Body companion, so the
         * nested bytes are decoded by Body.decodeWith.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.external_resource.GetAllWebhookSubscriptionRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.external_resource.GetAllWebhookSubscriptionRequestProto",
                messageClass = com.solveren.contracts.android.backend.external_resource.GetAllWebhookSubscriptionRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = com.solveren.contracts.android.backend.external_resource.GetAllWebhookSubscriptionRequestProto.Body
                        ),
                        jsonName = "body",
                        value = com.solveren.contracts.android.backend.external_resource.GetAllWebhookSubscriptionRequestProto::body
                    )
                )
            )
        /**
         * Created lazily, with body set to null and no unknown fields.
         */
        val defaultInstance by lazy { com.solveren.contracts.android.backend.external_resource.GetAllWebhookSubscriptionRequestProto() }
    }
}
