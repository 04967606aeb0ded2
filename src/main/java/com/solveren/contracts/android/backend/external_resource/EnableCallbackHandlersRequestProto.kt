/*
 * Defines a protobuf request message on pbandk whose single optional field holds a Body with an
 * external source enum and a reason string. Each class pairs immutable data with a companion that
 * decodes instances and publishes a MessageDescriptor of field names, wire numbers, types and JSON
 * names. pbandk reads those descriptors to encode, decode and merge. Unrecognised wire fields are
 * kept in unknownFields.
 */
package com.solveren.contracts.android.backend.external_resource

import kotlin.collections.emptyMap
import pbandk.Export

/**
 * A null body means the field was absent. The default instance has no body and no unknown fields.
 */
@Export
data class EnableCallbackHandlersRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is handed to protoMergeImpl with the other message, which may be null.
     */
    override operator fun plus(other: pbandk.Message?): EnableCallbackHandlersRequestProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<EnableCallbackHandlersRequestProto> get() = Companion.descriptor
    /**
     * The size is computed by the pbandk default on first access and then cached, which holds
     * because every field is a read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Both fields default to proto3 zero values: the enum entry numbered 0 and an empty reason.
     */
    data class Body(
        val externalSource: ExternalSourceEnumProto.Value = ExternalSourceEnumProto.Value.fromValue(0),
        val reason: String = "",
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): Body = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<Body> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<Body> {
            val defaultInstance: Body by lazy { Body() }
            override fun decodeWith(u: pbandk.MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * Field numbers 1 and 2 are wire tags, so changing them breaks reading earlier encoded
             * data. Because reason has no presence, an empty string counts as unset.
             */
            override val descriptor: pbandk.MessageDescriptor<Body> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.backend.external_resource.EnableCallbackHandlersRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "external_source",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = ExternalSourceEnumProto.Value),
                            jsonName = "externalSource",
                            value = Body::externalSource
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "reason",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "reason",
                            value = Body::reason
                        )
                    )
                )
        }
    }

    companion object : pbandk.Message.Companion<EnableCallbackHandlersRequestProto> {
        val defaultInstance: EnableCallbackHandlersRequestProto by lazy { EnableCallbackHandlersRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): EnableCallbackHandlersRequestProto =
            EnableCallbackHandlersRequestProto.decodeWithImpl(u)

        /**
         * this::descriptor is passed as a property reference so each field can point back at the
         * descriptor while it is still being built. Body's companion decodes the nested message.
         */
        override val descriptor: pbandk.MessageDescriptor<EnableCallbackHandlersRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.external_resource.EnableCallbackHandlersRequestProto",
                messageClass = EnableCallbackHandlersRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = Body),
                        jsonName = "body",
                        value = EnableCallbackHandlersRequestProto::body
                    )
                )
            )
    }
}
