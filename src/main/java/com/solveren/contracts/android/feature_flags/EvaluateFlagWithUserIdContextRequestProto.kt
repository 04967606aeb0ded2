/*
 * Defines an immutable protobuf message that carries a request to evaluate a feature flag. The
 * top-level message holds only an optional Body, and Body pairs a flag key with a user id context.
 * Each companion descriptor lists field names, numbers and types, which pbandk uses to encode,
 * decode and merge instances. Unset fields stay null, and unrecognised wire fields are kept in
 * unknownFields.
 */
package com.solveren.contracts.android.feature_flags

import com.solveren.contracts.android.noom_configuration.config_platform.UserIdContextProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class EvaluateFlagWithUserIdContextRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {

    /**
     * Both fields are nullable, so a decoded Body may lack either the flag key or the context, and
     * callers must check for null.
     */
    data class Body(
        val flagKey: FeatureFlagKeyProto? = null,
        val context: UserIdContextProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor

        /**
         * Instances are immutable, so the encoded size is computed once on first access and
         * cached.
         */
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

            /**
             * Field numbers 1 and 2 define the wire format, so changing them breaks compatibility
             * with data already encoded.
             */
            override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
                fullName = "noom_contracts.feature_flags.EvaluateFlagWithUserIdContextRequestProto.Body",
                messageClass = Body::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "flag_key",
                        number = 1,
                        type = FieldDescriptor.Type.Message(FeatureFlagKeyProto),
                        jsonName = "flagKey",
                        value = Body::flagKey,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "context",
                        number = 2,
                        type = FieldDescriptor.Type.Message(UserIdContextProto),
                        jsonName = "context",
                        value = Body::context,
                    ),
                ),
            )

            /**
             * An empty Body with every field null, created only when first used.
             */
            val defaultInstance by lazy { Body() }
        }
    }

    /**
     * Merging returns a new message and leaves both operands unchanged.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor

    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<EvaluateFlagWithUserIdContextRequestProto> {
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * The property reference this::descriptor lets each field point back to this descriptor
         * while it is still being built.
         */
        override val descriptor: MessageDescriptor<EvaluateFlagWithUserIdContextRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.feature_flags.EvaluateFlagWithUserIdContextRequestProto",
            messageClass = EvaluateFlagWithUserIdContextRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "body",
                    number = 1,
                    type = FieldDescriptor.Type.Message(Body),
                    jsonName = "body",
                    value = EvaluateFlagWithUserIdContextRequestProto::body,
                ),
            ),
        )

        /**
         * An empty request whose body is null.
         */
        val defaultInstance by lazy { EvaluateFlagWithUserIdContextRequestProto() }
    }
}
