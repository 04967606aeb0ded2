/*
 * Defines a protobuf message for the pbandk library that carries one boolean result, plus any
 * fields the decoder did not recognise. The companion's descriptor maps wire field 1 to the value
 * property, and decoding, merging and sizing are handed to pbandk helpers through it.
 */
package com.solveren.contracts.android.feature_flags

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class EvaluateFlagWithServerOnlyContextResponseProto(
    val `value`: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes through protoMergeImpl, which takes a nullable message, so adding null is a
     * valid call.
     */
    override operator fun plus(other: Message?): EvaluateFlagWithServerOnlyContextResponseProto =
        protoMergeImpl(other)
    override val descriptor: MessageDescriptor<EvaluateFlagWithServerOnlyContextResponseProto> get() = Companion.descriptor

    /**
     * The size is computed at most once, on first access, because an instance's fields cannot
     * change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<EvaluateFlagWithServerOnlyContextResponseProto> {
        /**
         * Holds value false and no unknown fields, the same as calling the no-argument
         * constructor.
         */
        val defaultInstance: EvaluateFlagWithServerOnlyContextResponseProto by lazy { EvaluateFlagWithServerOnlyContextResponseProto() }

        override fun decodeWith(u: MessageDecoder): EvaluateFlagWithServerOnlyContextResponseProto =
            EvaluateFlagWithServerOnlyContextResponseProto.decodeWithImpl(u)

        /**
         * Lists a single field: number 1, type bool, with the JSON name "value", read through the
         * value property.
         */
        override val descriptor: MessageDescriptor<EvaluateFlagWithServerOnlyContextResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.feature_flags.EvaluateFlagWithServerOnlyContextResponseProto",
                messageClass = EvaluateFlagWithServerOnlyContextResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "value",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "value",
                        value = EvaluateFlagWithServerOnlyContextResponseProto::value
                    )
                )
            )
    }
}
