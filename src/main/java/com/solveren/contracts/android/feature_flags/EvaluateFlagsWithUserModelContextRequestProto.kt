/*
 * Defines a protobuf request message, through pbandk, whose optional body pairs a user model
 * context with a list of feature flag keys. The outer message and the nested Body each have a
 * companion whose descriptor lists field names, numbers and types, which pbandk reads to encode,
 * decode and map to JSON. decodeWith forwards to decodeWithImpl and plus forwards to
 * protoMergeImpl. Fields read from the wire that the descriptor does not list are kept in
 * unknownFields so they can be written back out.
 */
package com.solveren.contracts.android.feature_flags

import pbandk.Export

@Export
data class EvaluateFlagsWithUserModelContextRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
) : pbandk.Message {
    /**
     * Both fields default to empty, so a Body built with no arguments has no context and zero
     * flags.
     */
    data class Body(
        val context: com.solveren.contracts.android.noom_configuration.config_platform.UserModelContextProto? = null,
        val flags: List<com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto> = emptyList(),
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
    ) : pbandk.Message {
        /**
         * Merging is delegated to protoMergeImpl; the declared return type is Body, so chained
         * merges stay typed.
         */
        override operator fun plus(other: pbandk.Message?): Body = protoMergeImpl(other)

        override val descriptor get() = Companion.descriptor
        /**
         * The encoded size is computed on first access and then cached, which holds because every
         * property is a val.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<Body> {
            /**
             * Built on first use and shared, so callers need not allocate empty Body objects.
             */
            val defaultInstance by lazy { Body() }
            override fun decodeWith(u: pbandk.MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * Numbers 1 and 2 are the wire tags, so renumbering breaks decoding of messages
             * already encoded. messageDescriptor is given the property reference this::descriptor,
             * not its value, because the value is still being built while this list is evaluated.
             */
            override val descriptor: pbandk.MessageDescriptor<Body> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.feature_flags.EvaluateFlagsWithUserModelContextRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "context",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = com.solveren.contracts.android.noom_configuration.config_platform.UserModelContextProto.Companion,
                            ),
                            jsonName = "context",
                            value = Body::context,
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "flags",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Repeated(
                                valueType = pbandk.FieldDescriptor.Type.Message(
                                    messageCompanion = com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto.Companion,
                                ),
                                packed = false,
                            ),
                            jsonName = "flags",
                            value = Body::flags,
                        ),
                    ),
                )
        }
    }

    /**
     * Same merge delegation as Body, typed to the outer message.
     */
    override operator fun plus(other: pbandk.Message?): EvaluateFlagsWithUserModelContextRequestProto = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor
    /**
     * Cached like Body's size, since body and unknownFields never change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<EvaluateFlagsWithUserModelContextRequestProto> {
        val defaultInstance by lazy { EvaluateFlagsWithUserModelContextRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): EvaluateFlagsWithUserModelContextRequestProto = EvaluateFlagsWithUserModelContextRequestProto.decodeWithImpl(u)

        /**
         * The single body field uses tag 1 and is decoded through Body.Companion.
         */
        override val descriptor: pbandk.MessageDescriptor<EvaluateFlagsWithUserModelContextRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.feature_flags.EvaluateFlagsWithUserModelContextRequestProto",
                messageClass = EvaluateFlagsWithUserModelContextRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = Body.Companion,
                        ),
                        jsonName = "body",
                        value = EvaluateFlagsWithUserModelContextRequestProto::body,
                    ),
                ),
            )
    }
}
