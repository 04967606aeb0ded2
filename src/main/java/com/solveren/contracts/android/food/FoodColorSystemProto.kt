/*
 * Declares a pbandk protobuf message with no declared fields, carrying only unknownFields, and a
 * nested Value enum naming codes 0 to 5. The descriptor's empty field list leaves decodeWithImpl
 * nothing to map, so every decoded field ends up in unknownFields. Value converts numbers and
 * names both ways through its companion, and any number outside the list still gets a Value.
 */
package com.solveren.contracts.android.food

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class FoodColorSystemProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): FoodColorSystemProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<FoodColorSystemProto>
        get() = Companion.descriptor
    /**
     * Lazy so the size is worked out once per instance; safe to cache since the fields never
     * change.
     */
    override val protoSize: Int by lazy { super.protoSize }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : Value(0, "UNKNOWN")
        object OBESITY : Value(1, "OBESITY")
        object HYPERTENSION : Value(2, "HYPERTENSION")
        object DIABETES : Value(3, "DIABETES")
        object COMORBIDITY_DIABETES_HYPERTENSION : Value(4, "COMORBIDITY_DIABETES_HYPERTENSION")
        object PROTEIN : Value(5, "PROTEIN")
        class UNRECOGNIZED(value: Int) : Value(value)

        /**
         * Compares only the number, so an UNRECOGNIZED(3) read from input equals DIABETES.
         */
        override fun equals(other: Any?): Boolean {
            return other is Value && other.value == value
        }

        override fun hashCode(): Int = value.hashCode()
        /**
         * Unnamed values print as UNRECOGNIZED, for example UNRECOGNIZED(9) gives
         * "FoodColorSystemProto.Value.UNRECOGNIZED(value=9)".
         */
        override fun toString(): String = "FoodColorSystemProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy {
                listOf(
                    UNKNOWN,
                    OBESITY,
                    HYPERTENSION,
                    DIABETES,
                    COMORBIDITY_DIABETES_HYPERTENSION,
                    PROTEIN
                )
            }

            /**
             * Searches the six listed values in order; for 9 nothing matches, so it returns
             * UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Only the six listed names resolve; any other string, including "UNRECOGNIZED" or a
             * lowercase name, throws IllegalArgumentException.
             */
            override fun fromName(name: String): Value = values.find { it.name == name }
                ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object : Message.Companion<FoodColorSystemProto> {
        override val descriptor: MessageDescriptor<FoodColorSystemProto> = MessageDescriptor(
            "noom_contracts.food.FoodColorSystemProto",
            FoodColorSystemProto::class,
            FoodColorSystemProto.Companion,
            emptyList()
        )
        /**
         * Built lazily once and shared, holding an empty unknownFields map.
         */
        val defaultInstance: FoodColorSystemProto by lazy { FoodColorSystemProto() }
        override fun decodeWith(u: MessageDecoder): FoodColorSystemProto = decodeWithImpl(u)
    }
}
