/*
 * Holds the boolean result of a flag evaluation as a pbandk protobuf message, with a descriptor
 * that ties field number 1 to the value property so pbandk can encode, decode and map it to JSON.
 * Decoding goes through the companion's decodeWith, and merging goes through plus; both hand off
 * to the matching Impl helpers.
 */
package com.solveren.contracts.android.feature_flags

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class EvaluateFlagWithUserIdContextResponseProto(
    val value: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<EvaluateFlagWithUserIdContextResponseProto> get() = Companion.descriptor
    /**
     * Computed once and cached; every property is a val, so the cached size stays valid for the
     * instance.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<EvaluateFlagWithUserIdContextResponseProto> {
        override fun decodeWith(u: MessageDecoder) = EvaluateFlagWithUserIdContextResponseProto.decodeWithImpl(u)

        /**
         * A shared all-defaults instance, built on first access.
         */
        val defaultInstance by lazy { EvaluateFlagWithUserIdContextResponseProto() }

        override val descriptor: MessageDescriptor<EvaluateFlagWithUserIdContextResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.feature_flags.EvaluateFlagWithUserIdContextResponseProto",
                messageClass = EvaluateFlagWithUserIdContextResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "value",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
                        jsonName = "value",
                        value = EvaluateFlagWithUserIdContextResponseProto::value
                    )
                )
            )
    }
}
