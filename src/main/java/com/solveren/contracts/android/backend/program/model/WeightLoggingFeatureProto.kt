/*
 * Holds weight-logging settings as an immutable protobuf message with three optional fields, and
 * keeps fields it cannot map in unknownFields. The companion's descriptor ties each property to
 * its field number, wire type and JSON name. Decoding goes through decodeWithImpl, and merging
 * goes through protoMergeImpl.
 */
package com.solveren.contracts.android.backend.program.model

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class WeightLoggingFeatureProto(
    val enabled: Boolean? = null,
    val disableForB2B: Boolean? = null,
    val weightUnits: UnitTypeEnumProto.Value? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with another message is handed to protoMergeImpl, which returns a new instance
     * rather than changing this one.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Caching the size is sound because every property is a val, so the size is computed once, on
     * first access.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor
    companion object : Message.Companion<WeightLoggingFeatureProto> {
        /**
         * All three fields are null here, meaning unset rather than false or a default unit.
         */
        val defaultInstance by lazy { WeightLoggingFeatureProto() }
        @Suppress("UNCHECKED_CAST")
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
        /**
         * Encoded data is matched by field numbers 1 to 3, so changing a number breaks reading
         * existing messages. Renaming a Kotlin property is fine if the value reference is updated.
         * hasPresence = true lets null mean "absent", separate from false.
         */
        override val descriptor: MessageDescriptor<WeightLoggingFeatureProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.program.model.WeightLoggingFeatureProto",
            messageClass = WeightLoggingFeatureProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "enabled",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                    jsonName = "enabled",
                    value = WeightLoggingFeatureProto::enabled
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "disable_for_b_2_b",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                    jsonName = "disableForB2B",
                    value = WeightLoggingFeatureProto::disableForB2B
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "weight_units",
                    number = 3,
                    type = FieldDescriptor.Type.Enum(enumCompanion = UnitTypeEnumProto.Value.Companion, hasPresence = true),
                    jsonName = "weightUnits",
                    value = WeightLoggingFeatureProto::weightUnits
                )
            )
        )
    }
}
