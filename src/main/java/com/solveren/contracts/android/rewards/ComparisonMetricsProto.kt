/*
 * Defines a protobuf message with two Int32 fields, current value and target value, for the pbandk
 * runtime. The companion's descriptor lists each field's wire number, JSON name and property
 * getter, and pbandk uses that table to encode, decode and size the message. decodeWith hands
 * decoding to decodeWithImpl and plus hands merging to protoMergeImpl. Any wire field the
 * descriptor does not list is kept in unknownFields.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ComparisonMetricsProto(
    val currentValue: Int = 0,
    val targetValue: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ComparisonMetricsProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ComparisonMetricsProto> get() = Companion.descriptor
    /**
     * Computed once on first read and cached, which holds only because every property is a val, so
     * the size cannot change afterwards.
     */
    override val protoSize by lazy { super.protoSize }

    public companion object : Message.Companion<ComparisonMetricsProto> {
        override fun decodeWith(u: MessageDecoder): ComparisonMetricsProto = decodeWithImpl(u)

        @Suppress("UNCHECKED_CAST")
        override val descriptor: MessageDescriptor<ComparisonMetricsProto> = MessageDescriptor(
            fullName = "noom_contracts.rewards.ComparisonMetricsProto",
            messageClass = ComparisonMetricsProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "current_value",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.Int32(),
                    jsonName = "currentValue",
                    value = ComparisonMetricsProto::currentValue
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "target_value",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.Int32(),
                    jsonName = "targetValue",
                    value = ComparisonMetricsProto::targetValue
                )
            )
        )
        /**
         * Built lazily with both values at 0 and no unknown fields, which match the proto3 int32
         * defaults.
         */
        val defaultInstance: ComparisonMetricsProto by lazy { ComparisonMetricsProto() }
    }
}
