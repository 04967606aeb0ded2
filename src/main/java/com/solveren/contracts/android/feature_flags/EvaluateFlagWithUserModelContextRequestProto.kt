/*
 * Defines a protobuf request message, built on pbandk, that wraps one optional Body holding a
 * feature-flag key and a user-model context. Each message class pairs an immutable data class with
 * a companion object whose MessageDescriptor lists field names, wire numbers, JSON names and
 * property getters. pbandk uses these descriptors to encode and decode. Decoding enters through
 * the companion's decodeWith, and the nested Body is reached through the outer message's field 1.
 */
package com.solveren.contracts.android.feature_flags

import com.solveren.contracts.android.noom_configuration.config_platform.UserModelContextProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A null body means field 1 is absent, and unknownFields keeps fields whose numbers the descriptor
 * does not list.
 */
@Export
data class EvaluateFlagWithUserModelContextRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): EvaluateFlagWithUserModelContextRequestProto = protoMergeImpl(other)
    /**
     * The descriptor is shared by every instance of this type, because it is read from the
     * companion rather than stored per object.
     */
    override val descriptor: MessageDescriptor<EvaluateFlagWithUserModelContextRequestProto> get() = Companion.descriptor
    /**
     * The size is computed once per instance on first use, which holds because every property is a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Both fields are optional, so a Body with neither set and no unknown fields equals
     * defaultInstance.
     */
    data class Body(
        val flagKey: FeatureFlagKeyProto? = null,
        val context: UserModelContextProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            /**
             * Built on first access, with every field null and no unknown fields.
             */
            val defaultInstance: Body by lazy { Body() }
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.feature_flags.EvaluateFlagWithUserModelContextRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "flag_key",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = FeatureFlagKeyProto),
                            jsonName = "flagKey",
                            value = Body::flagKey
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "context",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = UserModelContextProto),
                            jsonName = "context",
                            value = Body::context
                        )
                    )
                )

            /**
             * Delegates to decodeWithImpl to read a Body from the decoder.
             */
            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)
        }
    }

    companion object : Message.Companion<EvaluateFlagWithUserModelContextRequestProto> {
        val defaultInstance: EvaluateFlagWithUserModelContextRequestProto by lazy { EvaluateFlagWithUserModelContextRequestProto() }
        override val descriptor: MessageDescriptor<EvaluateFlagWithUserModelContextRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.feature_flags.EvaluateFlagWithUserModelContextRequestProto",
                messageClass = EvaluateFlagWithUserModelContextRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = Body),
                        jsonName = "body",
                        value = EvaluateFlagWithUserModelContextRequestProto::body
                    )
                )
            )

        /**
         * Entry point for decoding a whole request, where Body is decoded through the type listed
         * for field 1.
         */
        override fun decodeWith(u: MessageDecoder): EvaluateFlagWithUserModelContextRequestProto =
            EvaluateFlagWithUserModelContextRequestProto.decodeWithImpl(u)
    }
}
