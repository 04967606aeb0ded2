/*
 * Defines an immutable protobuf message holding one named string value, where both the name and
 * the value default to empty strings. The companion's descriptor gives the runtime field numbers 1
 * and 2, along with their JSON names, for encoding and sizing. decodeWith passes decoding to
 * decodeWithImpl, and plus passes merging to protoMergeImpl.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PromptVariableProto(
    val name: String = "",
    val value: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override val descriptor: MessageDescriptor<PromptVariableProto> get() = Companion.descriptor
    override operator fun plus(other: Message?): PromptVariableProto = protoMergeImpl(other)
    /**
     * Cached after the first read; this is sound because no property can change after
     * construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<PromptVariableProto> {
        override fun decodeWith(u: MessageDecoder): PromptVariableProto = PromptVariableProto.decodeWithImpl(u)

        /**
         * Encoded bytes identify fields only by number, so changing number 1 or 2 here breaks
         * reading of data written earlier.
         */
        override val descriptor: MessageDescriptor<PromptVariableProto> = MessageDescriptor(
            fullName = "noom_contracts.data_eng.ml_platform.PromptVariableProto",
            messageClass = PromptVariableProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "name",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = PromptVariableProto::name,
                    jsonName = "name",
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "value",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = PromptVariableProto::value,
                    jsonName = "value",
                ),
            ),
        )

        /**
         * Shared all-default instance, created on first access.
         */
        val defaultInstance: PromptVariableProto by lazy { PromptVariableProto() }
    }
}
