/*
 * Defines an immutable protobuf message, built on the pbandk library, that describes a GenAI
 * service handler: its name, owner, route, authorization authority strings, a list of model
 * pipeline messages and a default version. Every property has an empty default, so a bare
 * constructor call gives a valid message. The companion's descriptor maps each property to a wire
 * number from 1 to 6, a proto name and a JSON name, and pbandk uses this map to encode, decode and
 * convert the message to JSON. Fields the descriptor does not list are kept in unknownFields
 * rather than dropped.
 */
package com.solveren.contracts.android.noom_configuration.ml_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The string fields are declared without presence, so an empty string and an unset field look the
 * same.
 */
@Export
public data class GenAiServiceHandlerProto(
    public val name: String = "",
    public val owner: String = "",
    public val route: String = "",
    public val authorizationAuthorities: List<String> = emptyList(),
    public val modelPipelines: List<GenAiModelPipelineProto> = emptyList(),
    public val defaultVersion: String = "",
    public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merges another message into this one by delegating to protoMergeImpl. The parameter is
     * nullable because pbandk's Message interface declares it that way.
     */
    override operator fun plus(other: Message?): GenAiServiceHandlerProto = protoMergeImpl(other)

    /**
     * Returns the companion's single descriptor, so every instance reports the same field layout.
     */
    public override val descriptor: MessageDescriptor<GenAiServiceHandlerProto>
        get() = Companion.descriptor

    /**
     * Computes the encoded size on first access and caches it for this instance. A copy() gets its
     * own cache.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<GenAiServiceHandlerProto> {
        /**
         * Built lazily on first use, with every field at its default.
         */
        public val defaultInstance: GenAiServiceHandlerProto by lazy { GenAiServiceHandlerProto() }

        /**
         * Reads the wire fields from the decoder into a new instance through decodeWithImpl.
         */
        public override fun decodeWith(u: MessageDecoder): GenAiServiceHandlerProto =
            GenAiServiceHandlerProto.decodeWithImpl(u)

        /**
         * Field numbers identify data on the wire, so renumbering a field breaks reading data that
         * is already encoded. Each FieldDescriptor takes this::descriptor as a property reference,
         * which avoids reading the descriptor while it is still being built.
         */
        public override val descriptor: MessageDescriptor<GenAiServiceHandlerProto> =
            MessageDescriptor(
                fullName =
                "noom_contracts.noom_configuration.ml_platform.GenAiServiceHandlerProto",
                messageClass = GenAiServiceHandlerProto::class,
                messageCompanion = this,
                fields =
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "name",
                        number = 1,
                        type =
                        FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "name",
                        value = GenAiServiceHandlerProto::name,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "owner",
                        number = 2,
                        type =
                        FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "owner",
                        value = GenAiServiceHandlerProto::owner,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "route",
                        number = 3,
                        type =
                        FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "route",
                        value = GenAiServiceHandlerProto::route,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "authorization_authorities",
                        number = 4,
                        type =
                        FieldDescriptor.Type.Repeated(
                            valueType =
                            FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            packed = false,
                        ),
                        jsonName = "authorizationAuthorities",
                        value = GenAiServiceHandlerProto::authorizationAuthorities,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "model_pipelines",
                        number = 5,
                        type =
                        FieldDescriptor.Type.Repeated(
                            valueType =
                            FieldDescriptor.Type.Message(
                                messageCompanion =
                                GenAiModelPipelineProto.Companion
                            ),
                            packed = false,
                        ),
                        jsonName = "modelPipelines",
                        value = GenAiServiceHandlerProto::modelPipelines,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "default_version",
                        number = 6,
                        type =
                        FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "defaultVersion",
                        value = GenAiServiceHandlerProto::defaultVersion,
                    ),
                ),
            )
    }
}
