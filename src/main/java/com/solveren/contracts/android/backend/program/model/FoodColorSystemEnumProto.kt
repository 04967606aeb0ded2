/*
 * Wraps a four-member enum, OBESITY through COMORBIDITY_DIABETES_HYPERTENSION, inside a message
 * that has no fields of its own, so only unknownFields can carry decoded data. Value is a sealed
 * class whose known members are singleton objects. The companion's fromValue and fromName search
 * the lazily built values list. Numbers outside 0 to 3 are kept as UNRECOGNIZED instances, while
 * unknown names throw.
 */
package com.solveren.contracts.android.backend.program.model

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class FoodColorSystemEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }
    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the integer, so UNRECOGNIZED(2) equals DIABETES and hashes
         * the same.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * Unrecognized values have a null name, so UNRECOGNIZED(7) prints as
         * FoodColorSystemEnumProto.Value.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "FoodColorSystemEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object OBESITY : Value(0, "OBESITY")

        object HYPERTENSION : Value(1, "HYPERTENSION")

        object DIABETES : Value(2, "DIABETES")

        object COMORBIDITY_DIABETES_HYPERTENSION : Value(3, "COMORBIDITY_DIABETES_HYPERTENSION")

        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            /**
             * Linear scan over the list; fromValue(9) builds a new UNRECOGNIZED(9) on each call.
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Matching is exact and case-sensitive. UNRECOGNIZED is never in values, so
             * fromName("UNRECOGNIZED") throws.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
            /**
             * Any new constant must be added here too, or fromValue treats its number as
             * unrecognized and fromName throws.
             */
            val values: List<Value> by lazy { listOf(OBESITY, HYPERTENSION, DIABETES, COMORBIDITY_DIABETES_HYPERTENSION) }
        }
    }

    companion object : Message.Companion<FoodColorSystemEnumProto> {
        override fun decodeWith(u: MessageDecoder): FoodColorSystemEnumProto = FoodColorSystemEnumProto.decodeWithImpl(u)

        /**
         * With an empty field list, every field found in decoded input goes into unknownFields.
         */
        override val descriptor: MessageDescriptor<FoodColorSystemEnumProto> =
                MessageDescriptor(
                        fullName = "noom_contracts.backend.program.model.FoodColorSystemEnumProto",
                        messageClass = FoodColorSystemEnumProto::class,
                        messageCompanion = this,
                        fields = listOf(
                        )
                )

        val defaultInstance by lazy { FoodColorSystemEnumProto() }
    }
}
