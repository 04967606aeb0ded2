/*
 * Holds the Nutrient enum that NutritionHomeBarTappedProto uses, inside a protobuf message that
 * has no fields of its own and keeps only unknown fields. Nutrient is a sealed class with five
 * fixed objects for known wire numbers and UNRECOGNIZED for any other number, so decoding a new
 * number still yields a value. The companion maps numbers and names back to these objects through
 * the shared values list.
 */
package com.solveren.contracts.android.events.app.home

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class NutritionHomeEnumsProto(
        override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): NutritionHomeEnumsProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<NutritionHomeEnumsProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<NutritionHomeEnumsProto> {
        override fun decodeWith(u: MessageDecoder): NutritionHomeEnumsProto = NutritionHomeEnumsProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<NutritionHomeEnumsProto> =
                MessageDescriptor(
                        fullName = "noom_contracts.events.app.home.NutritionHomeEnumsProto",
                        messageClass = NutritionHomeEnumsProto::class,
                        messageCompanion = this,
                        fields = buildList(0) {
                        }
                )
        val defaultInstance: NutritionHomeEnumsProto by lazy { NutritionHomeEnumsProto() }
    }

    sealed class Nutrient(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing go by number alone, so UNRECOGNIZED(1) equals CALORIE, and two
         * separate UNRECOGNIZED(7) instances are equal.
         */
        override fun equals(other: Any?): Boolean = other is Nutrient && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "NutritionHomeEnumsProto.Nutrient.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Nutrient(0, "NUTRIENT_UNKNOWN")

        object CALORIE : Nutrient(1, "CALORIE")

        object PROTEIN : Nutrient(2, "PROTEIN")

        object CARBOHYDRATE : Nutrient(3, "CARBOHYDRATE")

        object FAT : Nutrient(4, "FAT")

        class UNRECOGNIZED(value: Int) : Nutrient(value)

        companion object : Message.Enum.Companion<Nutrient> {
            /**
             * fromValue(3) returns CARBOHYDRATE, while fromValue(7) builds a fresh UNRECOGNIZED(7)
             * on each call.
             */
            override fun fromValue(value: Int): Nutrient = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Matches the protobuf name, so "NUTRIENT_UNKNOWN" finds UNKNOWN while "UNKNOWN"
             * throws. UNRECOGNIZED is never returned because it is not in values.
             */
            override fun fromName(name: String): Nutrient = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Nutrient with name: $name")
            val values: kotlin.collections.List<Nutrient> by lazy { listOf(UNKNOWN, CALORIE, PROTEIN, CARBOHYDRATE, FAT) }
        }
    }
}
