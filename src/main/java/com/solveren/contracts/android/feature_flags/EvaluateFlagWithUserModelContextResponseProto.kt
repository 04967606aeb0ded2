/*
 * Defines a protobuf message that carries one boolean result for the pbandk runtime. Each instance
 * returns the companion's descriptor, and the companion's decodeWith is the entry point for
 * decoding. Size, merging and field access all work from that one descriptor.
 */
package com.solveren.contracts.android.feature_flags

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class EvaluateFlagWithUserModelContextResponseProto(
    public val value: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
    /**
     * Merging with another message, or with null, is passed to protoMergeImpl, and the return type
     * stays this message type.
     */
    override operator fun plus(other: Message?): EvaluateFlagWithUserModelContextResponseProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<EvaluateFlagWithUserModelContextResponseProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached. This works because every field is a
     * val, so the encoded size cannot change later.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<EvaluateFlagWithUserModelContextResponseProto> {
        public val defaultInstance: EvaluateFlagWithUserModelContextResponseProto by lazy { EvaluateFlagWithUserModelContextResponseProto() }

        override fun decodeWith(u: MessageDecoder): EvaluateFlagWithUserModelContextResponseProto = EvaluateFlagWithUserModelContextResponseProto.decodeWithImpl(u)

        /**
         * The value field is wire field 1. Because hasPresence is false, a false value cannot be
         * told apart from an absent one.
         */
        override val descriptor: MessageDescriptor<EvaluateFlagWithUserModelContextResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.feature_flags.EvaluateFlagWithUserModelContextResponseProto",
                messageClass = EvaluateFlagWithUserModelContextResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "value",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
                        jsonName = "value",
                        value = EvaluateFlagWithUserModelContextResponseProto::value
                    )
                )
            )
    }
}
