/*
 * A protobuf message built on pbandk that declares no fields, so it carries only unknown fields,
 * plus a nested enum of slug values. Decoding goes through decodeWithImpl, which keeps every field
 * it reads as an unknown field. Merging with plus goes through protoMergeImpl, which joins both
 * maps; when a field number appears in both, the right-hand message's entry wins.
 */
package com.solveren.contracts.android.backend.program.model

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PackageSlugProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * A null argument, or one that is not a PackageSlugProto, returns this message unchanged.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once per instance, which holds because the data class is immutable.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<PackageSlugProto> {
        /**
         * A shared empty instance, created on first use.
         */
        val defaultInstance by lazy { PackageSlugProto() }
        override fun decodeWith(u: MessageDecoder): PackageSlugProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PackageSlugProto> =
            MessageDescriptor(
                "noom_contracts.backend.program.model.PackageSlugProto",
                PackageSlugProto::class,
                PackageSlugProto.Companion,
                buildList(0) { }
            )
    }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hash use only the number, so UNRECOGNIZED(3) equals FREE.
         */
        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "PackageSlugProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"
        object UNKNOWN : Value(0, "UNKNOWN")
        object HEALTHY_WEIGHT : Value(1, "HEALTHY_WEIGHT")
        object HEALTHY_MIND : Value(2, "HEALTHY_MIND")
        object FREE : Value(3, "FREE")
        object ANTI_OBESITY : Value(4, "ANTI_OBESITY")
        object DIABETES_PREVENTION : Value(5, "DIABETES_PREVENTION")
        object DIABETES_MANAGEMENT : Value(6, "DIABETES_MANAGEMENT")
        object DIETARY_MANAGEMENT : Value(7, "DIETARY_MANAGEMENT")
        object HEALTHY_WEIGHT_LIFE_MODE : Value(8, "HEALTHY_WEIGHT_LIFE_MODE")
        object NOOM_MOOD_CONTROL : Value(9, "NOOM_MOOD_CONTROL")
        object NOOM_WEIGHT_NOOM_MOOD : Value(10, "NOOM_WEIGHT_NOOM_MOOD")
        object TELEHEALTH : Value(11, "TELEHEALTH")
        object LEGACY : Value(12, "LEGACY")
        object CO_MORBIDITY : Value(13, "CO_MORBIDITY")
        object MINFREE : Value(14, "MINFREE")
        object PRE_HYPERTENSION : Value(15, "PRE_HYPERTENSION")
        object HYPERTENSION : Value(16, "HYPERTENSION")
        object BARIATRIC_SURGERY : Value(17, "BARIATRIC_SURGERY")
        object CHF : Value(18, "CHF")
        object CKD : Value(19, "CKD")
        object CANCER_MVP : Value(20, "CANCER_MVP")
        object NOOM_WEIGHT_MAINTENANCE_MODE : Value(21, "NOOM_WEIGHT_MAINTENANCE_MODE")
        /**
         * Holds numbers that match none of the listed objects; its name stays null, so toString
         * prints UNRECOGNIZED.
         */
        class UNRECOGNIZED(value: Int) : Value(value)
        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, HEALTHY_WEIGHT, HEALTHY_MIND, FREE, ANTI_OBESITY, DIABETES_PREVENTION, DIABETES_MANAGEMENT, DIETARY_MANAGEMENT, HEALTHY_WEIGHT_LIFE_MODE, NOOM_MOOD_CONTROL, NOOM_WEIGHT_NOOM_MOOD, TELEHEALTH, LEGACY, CO_MORBIDITY, MINFREE, PRE_HYPERTENSION, HYPERTENSION, BARIATRIC_SURGERY, CHF, CKD, CANCER_MVP, NOOM_WEIGHT_MAINTENANCE_MODE) }
            /**
             * Searches the list in order, so for example fromValue(22) yields UNRECOGNIZED(22)
             * rather than failing.
             */
            override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, this throws on an unmatched name, and the string "UNRECOGNIZED"
             * never matches because that class is not in values.
             */
            override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
