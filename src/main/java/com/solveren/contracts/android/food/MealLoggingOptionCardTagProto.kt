/*
 * Defines a pbandk protobuf message with one optional enum field, `value`, which has field number
 * 1. The companion's descriptor lists that field so pbandk can encode, decode and size the
 * message. `decodeWith` and `plus` hand off to the `decodeWithImpl` and `protoMergeImpl` extension
 * functions. The nested `Value` enum turns wire integers into known constants, and keeps any other
 * integer in an `UNRECOGNIZED` instance instead of failing.
 */
package com.solveren.contracts.android.food

import pbandk.Export

@Export
data class MealLoggingOptionCardTagProto(
    val value: Value? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): MealLoggingOptionCardTagProto = protoMergeImpl(other)
    /**
     * Computed on first access and then reused; this is sound because every constructor property
     * is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Returns the companion's descriptor, so all instances share one descriptor object.
     */
    override val descriptor: pbandk.MessageDescriptor<MealLoggingOptionCardTagProto> get() = Companion.descriptor

    companion object : pbandk.Message.Companion<MealLoggingOptionCardTagProto> {
        /**
         * Holds `value` = null and no unknown fields.
         */
        val defaultInstance: MealLoggingOptionCardTagProto by lazy { MealLoggingOptionCardTagProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): MealLoggingOptionCardTagProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<MealLoggingOptionCardTagProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.food.MealLoggingOptionCardTagProto",
                messageClass = MealLoggingOptionCardTagProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "value",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = MealLoggingOptionCardTagProto.Value, hasPresence = true),
                            jsonName = "value",
                            value = MealLoggingOptionCardTagProto::value
                        )
                    )
                }
            )
    }

    sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Equality looks only at the number, so a directly built `UNRECOGNIZED(1)` equals
         * `TRY_ME`.
         */
        override fun equals(other: kotlin.Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        /**
         * `UNRECOGNIZED` has a null name, so `UNRECOGNIZED(7)` prints
         * `MealLoggingOptionCardTagProto.Value.UNRECOGNIZED(value=7)`.
         */
        override fun toString() = "MealLoggingOptionCardTagProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN_TAG : Value(0, "UNKNOWN_TAG")
        object TRY_ME : Value(1, "TRY_ME")
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : pbandk.Message.Enum.Companion<MealLoggingOptionCardTagProto.Value> {
            val values: List<MealLoggingOptionCardTagProto.Value> by lazy { listOf(UNKNOWN_TAG, TRY_ME) }
            /**
             * Scans `values` in order: `fromValue(1)` gives `TRY_ME`, and `fromValue(5)` gives
             * `UNRECOGNIZED(5)`.
             */
            override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * The match is exact, and "UNRECOGNIZED" itself throws because that variant has no
             * name.
             */
            override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
