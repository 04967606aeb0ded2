/*
 * Defines a protobuf message, built on the pbandk runtime, that carries one optional enum field.
 * The nested Value sealed class maps wire integers to named singletons. Numbers outside the known
 * list become UNRECOGNIZED instead of failing to decode. The companion's descriptor ties field
 * number 1 to that enum companion. Merging and decoding are handed to the helpers protoMergeImpl
 * and decodeWithImpl.
 */
package com.solveren.contracts.android.backend.enrollment.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class B2BCoursePackProto(
    val value: Value? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): B2BCoursePackProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<B2BCoursePackProto> get() = Companion.descriptor

    /**
     * Computed on first access and then cached; every property is a val, so the size cannot change
     * later.
     */
    override val protoSize: Int by lazy { super.protoSize }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the number, so UNRECOGNIZED(5) compares equal to SLEEP.
         */
        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "B2BCoursePackProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object MED : Value(1, "MED")
        object NOOM_MED_POWERED_BY_ACCOLADE : Value(2, "NOOM_MED_POWERED_BY_ACCOLADE")
        object DIABETES_SUPPORT : Value(3, "DIABETES_SUPPORT")
        object GLP1 : Value(4, "GLP1")
        object SLEEP : Value(5, "SLEEP")
        object STRESS : Value(6, "STRESS")
        object AGING_METABOLISM : Value(7, "AGING_METABOLISM")
        object WOMENS_HEALTH : Value(8, "WOMENS_HEALTH")
        object NUTRITION_BASICS : Value(9, "NUTRITION_BASICS")
        object EAT_AND_MOVE : Value(10, "EAT_AND_MOVE")
        object NUTRITION_AND_CULTURE : Value(11, "NUTRITION_AND_CULTURE")
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, MED, NOOM_MED_POWERED_BY_ACCOLADE, DIABETES_SUPPORT, GLP1, SLEEP, STRESS, AGING_METABOLISM, WOMENS_HEALTH, NUTRITION_BASICS, EAT_AND_MOVE, NUTRITION_AND_CULTURE) }
            /**
             * Linear search over the known list; for example, 12 yields UNRECOGNIZED(12), whose
             * name is null, so toString prints "UNRECOGNIZED".
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue there is no fallback; "UNRECOGNIZED" is not in values, so that name
             * throws as well.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object : Message.Companion<B2BCoursePackProto> {
        /**
         * Holds a null value and an empty unknownFields map.
         */
        val defaultInstance: B2BCoursePackProto by lazy { B2BCoursePackProto() }

        override fun decodeWith(u: MessageDecoder): B2BCoursePackProto = B2BCoursePackProto.decodeWithImpl(u)

        /**
         * hasPresence = true lets a null value mean the field was absent, which is distinct from
         * an explicit UNKNOWN (0).
         */
        override val descriptor: MessageDescriptor<B2BCoursePackProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.enrollment.b2b.B2BCoursePackProto",
                messageCompanion = this,
                messageClass = B2BCoursePackProto::class,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "value",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = Value, hasPresence = true),
                        jsonName = "value",
                        value = B2BCoursePackProto::value
                    )
                )
            )
    }
}
