/*
 * Defines a protobuf message with a single double, show_rate, as field 1. Its companion supplies a
 * lazily built default instance, decoding and a descriptor. Merging and decoding delegate to the
 * companion functions declared with this package.
 */
package com.solveren.contracts.android.noom_configuration.coaching

@pbandk.Export
data class MealInsightConfigProto(
    val showRate: Double = 0.0,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * The size is computed on first access and then reused, which relies on every field being a
     * val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<MealInsightConfigProto> {
        /**
         * Built with showRate 0.0 and no unknown fields.
         */
        val defaultInstance by lazy { MealInsightConfigProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = decodeWithImpl(u)

        /**
         * With hasPresence false, a 0.0 showRate cannot be told apart from an unset one.
         */
        override val descriptor: pbandk.MessageDescriptor<MealInsightConfigProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.coaching.MealInsightConfigProto",
            messageClass = MealInsightConfigProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "show_rate",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.Double(hasPresence = false),
                    jsonName = "showRate",
                    value = MealInsightConfigProto::showRate
                )
            )
        )
    }
}
