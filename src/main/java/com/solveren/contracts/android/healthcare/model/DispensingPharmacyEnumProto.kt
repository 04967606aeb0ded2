/*
 * Defines a protobuf message, built with pbandk, that holds one enum field naming a dispensing
 * pharmacy, along with the enum type for that field. The companion's descriptor maps field number
 * 1 to the `value` property. Decoding and merging are delegated to `decodeWithImpl` and
 * `protoMergeImpl`, which are defined in `Dispensing_pharmacy.kt`. Numbers that match no named
 * constant become `UNRECOGNIZED` and keep their number, so re-encoding writes the same value back
 * out.
 */
package com.solveren.contracts.android.healthcare.model

import pbandk.Export

@Export
data class DispensingPharmacyEnumProto(
    val value: Value = Value.fromValue(0),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * The merged result takes its `value` from `other`, and its unknown fields are the union of
     * both, with `other`'s entry winning when a field number is in both.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The message is immutable, so its encoded size is computed once, on first access, and then
     * reused.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<DispensingPharmacyEnumProto> {
        val defaultInstance by lazy { DispensingPharmacyEnumProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = DispensingPharmacyEnumProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<DispensingPharmacyEnumProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.healthcare.model.DispensingPharmacyEnumProto",
            messageClass = DispensingPharmacyEnumProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "value",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = Value.Companion),
                    jsonName = "value",
                    value = DispensingPharmacyEnumProto::value
                )
            )
        )
    }

    sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Equality and hash look only at the number, so `UNRECOGNIZED(0)` equals `UNKNOWN`, and
         * two `UNRECOGNIZED` instances with the same number are equal.
         */
        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "DispensingPharmacyEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(value = 0, name = "UNKNOWN")
        object PHARMACY_HUB : Value(value = 1, name = "PHARMACY_HUB")
        object HEALTH_WAREHOUSE : Value(value = 2, name = "HEALTH_WAREHOUSE")
        object WELLS : Value(value = 3, name = "WELLS")
        object TAILOR_MADE_COMPOUNDING : Value(value = 4, name = "TAILOR_MADE_COMPOUNDING")
        /**
         * Its name stays null, so `toString` prints `UNRECOGNIZED` followed by the raw number.
         */
        class UNRECOGNIZED(value: Int) : Value(value = value)

        companion object : pbandk.Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, PHARMACY_HUB, HEALTH_WAREHOUSE, WELLS, TAILOR_MADE_COMPOUNDING) }
            /**
             * The lookup is a linear scan over the five named constants, so `fromValue(0)` gives
             * `UNKNOWN` while `fromValue(7)` gives a new `UNRECOGNIZED(7)`.
             */
            override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * An unrecognized name throws instead of falling back, and this includes the text
             * `UNRECOGNIZED` itself, because that class has no name.
             */
            override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
