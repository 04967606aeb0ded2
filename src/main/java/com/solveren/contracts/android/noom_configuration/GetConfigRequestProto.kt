/*
 * Defines the request message for fetching configuration as a protobuf message on the pbandk
 * runtime. The outer message wraps an optional Body, which in turn holds an optional
 * personalization context and an optional projection. Each class's companion builds a single
 * MessageDescriptor that lists every field with its number, JSON name and property getter, and
 * pbandk encodes, decodes and merges through that descriptor. Instances are immutable, so the
 * encoded size and the default instance are each computed once and then cached. Decoding enters
 * through the companion's decodeWith, which hands the decoder on to decodeWithImpl.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export

/**
 * The only declared field is body, at wire number 2. A field 1 arriving on the wire has no
 * descriptor here, so it is kept in unknownFields and written back out when the message is
 * re-encoded.
 */
@Export
public data class GetConfigRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * The size is computed on first read and then reused. This holds because every property is a
     * val, so the size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Combines this message with other through protoMergeImpl. Neither operand is modified, since
     * both are immutable data classes.
     */
    override operator fun plus(other: pbandk.Message?): GetConfigRequestProto = protoMergeImpl(other)

    /**
     * Every instance reports the same companion descriptor, so field metadata is built once per
     * class rather than once per message.
     */
    override val descriptor: pbandk.MessageDescriptor<GetConfigRequestProto>
        get() = Companion.descriptor

    public data class Body(
        val context: com.solveren.contracts.android.noom_configuration.config_platform.PersonalizationContextProto? = null,
        val projection: com.solveren.contracts.android.noom_configuration.ConfigProjectionProto? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override val protoSize: Int by lazy { super.protoSize }

        override operator fun plus(other: pbandk.Message?): Body = protoMergeImpl(other)

        override val descriptor: pbandk.MessageDescriptor<Body>
            get() = Companion.descriptor

        public companion object : pbandk.Message.Companion<Body> {
            /**
             * A Body with both fields null and no unknown fields, created the first time it is
             * read.
             */
            public val defaultInstance: Body by lazy { Body() }
            /**
             * Each companion is cast to Message.Companion of its own type, and erasure prevents
             * that cast from being checked at runtime.
             */
            @kotlin.Suppress("UNCHECKED_CAST")
            override val descriptor: pbandk.MessageDescriptor<Body> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.GetConfigRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = buildList(2) {
                        // messageDescriptor is given as a property reference rather than a value,
                        // because the descriptor is still being constructed while this list is
                        // filled.
                        this += pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "context",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = com.solveren.contracts.android.noom_configuration.config_platform.PersonalizationContextProto.Companion as pbandk.Message.Companion<com.solveren.contracts.android.noom_configuration.config_platform.PersonalizationContextProto>,
                            ),
                            jsonName = "context",
                            value = Body::context,
                        )
                        this += pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "projection",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = com.solveren.contracts.android.noom_configuration.ConfigProjectionProto.Companion as pbandk.Message.Companion<com.solveren.contracts.android.noom_configuration.ConfigProjectionProto>,
                            ),
                            jsonName = "projection",
                            value = Body::projection,
                        )
                    }
                )
            /**
             * Delegates to decodeWithImpl, which reads fields 1 and 2 into context and projection.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): Body = Body.decodeWithImpl(u)
        }
    }
    public companion object : pbandk.Message.Companion<GetConfigRequestProto> {
        public val defaultInstance: GetConfigRequestProto by lazy { GetConfigRequestProto() }
        @kotlin.Suppress("UNCHECKED_CAST")
        override val descriptor: pbandk.MessageDescriptor<GetConfigRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.GetConfigRequestProto",
                messageClass = GetConfigRequestProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // The wire number is 2 even though body is the message's only declared field.
                    this += pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "body",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = GetConfigRequestProto.Body.Companion as pbandk.Message.Companion<GetConfigRequestProto.Body>,
                        ),
                        jsonName = "body",
                        value = GetConfigRequestProto::body,
                    )
                }
            )
        /**
         * The entry point pbandk uses to turn decoder input into a GetConfigRequestProto.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): GetConfigRequestProto = GetConfigRequestProto.decodeWithImpl(u)
    }
}
