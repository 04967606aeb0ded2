/*
 * Wraps an ordered list of meal logging selector row messages as an immutable pbandk message,
 * stored as field 1 on the wire and as rows in JSON. All encoding, decoding, sizing and merging go
 * through the companion's descriptor, and under data class equality a message with no rows and no
 * unknown fields equals defaultInstance.
 */
package com.solveren.contracts.android.noom_configuration.food

import pbandk.Export

@Export
data class MealLoggingSelectorConfigProto(
    val rows: List<MealLoggingSelectorRowConfigProto> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): MealLoggingSelectorConfigProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<MealLoggingSelectorConfigProto> get() = Companion.descriptor
    /**
     * The encoded size is computed on first read and cached, which relies on the rows list never
     * being reassigned.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<MealLoggingSelectorConfigProto> {
        val defaultInstance: MealLoggingSelectorConfigProto by lazy { MealLoggingSelectorConfigProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): MealLoggingSelectorConfigProto = MealLoggingSelectorConfigProto.decodeWithImpl(u)

        /**
         * The rows field is declared as repeated messages, so each entry is encoded or decoded
         * with MealLoggingSelectorRowConfigProto's companion, in list order.
         */
        override val descriptor: pbandk.MessageDescriptor<MealLoggingSelectorConfigProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.food.MealLoggingSelectorConfigProto",
            messageClass = MealLoggingSelectorConfigProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "rows",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = MealLoggingSelectorRowConfigProto)),
                    jsonName = "rows",
                    value = MealLoggingSelectorConfigProto::rows
                )
            )
        )
    }
}
