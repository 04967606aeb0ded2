/*
 * Defines a protobuf request, built on the pbandk runtime, that asks for feature flags to be
 * evaluated for a user. The outer message holds an optional Body as field 1. The Body pairs a
 * user-id context (field 1) with a repeated list of flag keys (field 2). Each companion's
 * descriptor maps wire numbers, proto names and JSON names onto the Kotlin properties, and the
 * runtime reads that mapping to encode, decode and merge.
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
data class EvaluateFlagsWithUserIdContextRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging another message into this one is handed to protoMergeImpl, which returns a new
     * instance instead of changing this one.
     */
    override operator fun plus(other: Message?): EvaluateFlagsWithUserIdContextRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<EvaluateFlagsWithUserIdContextRequestProto>
        get() = Companion.descriptor
    /**
     * Every property is a read-only val, so the size is computed once on first access and then
     * reused for each later encode.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * A null context means field 1 was absent. An empty flags list means no keys were sent. Keys
     * keep their wire order.
     */
    data class Body(
        val context: UserIdContextProto? = null,
        val flags: List<FeatureFlagKeyProto> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Body>
            get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            /**
             * Built lazily on first use, with a null context and no flags.
             */
            val defaultInstance: Body by lazy { Body() }
            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * The numbers 1 and 2 are the wire tags, so changing them breaks decoding of messages
             * from existing peers. Each field passes this::descriptor as a reference because the
             * descriptor is still being built.
             */
            override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
                fullName = "noom_contracts.feature_flags.EvaluateFlagsWithUserIdContextRequestProto.Body",
                messageClass = Body::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "context",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = UserIdContextProto.Companion),
                        jsonName = "context",
                        value = Body::context
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "flags",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated<FeatureFlagKeyProto>(
                            valueType = FieldDescriptor.Type.Message(messageCompanion = FeatureFlagKeyProto.Companion)
                        ),
                        jsonName = "flags",
                        value = Body::flags
                    )
                )
            )
        }
    }

    companion object : Message.Companion<EvaluateFlagsWithUserIdContextRequestProto> {
        val defaultInstance: EvaluateFlagsWithUserIdContextRequestProto by lazy { EvaluateFlagsWithUserIdContextRequestProto() }
        override fun decodeWith(u: MessageDecoder): EvaluateFlagsWithUserIdContextRequestProto = EvaluateFlagsWithUserIdContextRequestProto.decodeWithImpl(u)

        /**
         * Only body is listed here. Its type points at Body.Companion, so decoding field 1 goes
         * through the nested Body descriptor.
         */
        override val descriptor: MessageDescriptor<EvaluateFlagsWithUserIdContextRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.feature_flags.EvaluateFlagsWithUserIdContextRequestProto",
            messageClass = EvaluateFlagsWithUserIdContextRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "body",
                    number = 1,
                    type = FieldDescriptor.Type.Message(messageCompanion = Body.Companion),
                    jsonName = "body",
                    value = EvaluateFlagsWithUserIdContextRequestProto::body
                )
            )
        )
    }
}
