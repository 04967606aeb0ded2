/*
 * Declares a pbandk message with no fields of its own that serves as a namespace for the Value
 * enum, whose five named numbers run from 0 to 4. Value follows the same shape as the other enums
 * here: named singletons, an UNRECOGNIZED wrapper for any other number, and a companion that
 * converts numbers and names. The descriptor lists no fields, so anything read from the wire lands
 * in unknownFields, the only state the message holds. decodeWithImpl and protoMergeImpl handle
 * that state.
 */
package com.solveren.contracts.android.healthcare.model

import pbandk.Export

@Export
data class ClinicianVendorEnumProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    @Suppress("unused")
    sealed class Value(override val value: Int, override val name: String?) : pbandk.Message.Enum {
        /**
         * Two Values are equal when their numbers match, whatever their subclass, and hashCode
         * uses the same number so sets and maps treat them the same way.
         */
        override fun equals(other: kotlin.Any?): Boolean = other is com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto.Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "ClinicianVendorEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto.Value(0, "UNKNOWN")
        object STEADY_MD : com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto.Value(1, "STEADY_MD")
        object MD_INTEGRATIONS : com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto.Value(2, "MD_INTEGRATIONS")
        object MD_INTEGRATIONS_OBGYN : com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto.Value(3, "MD_INTEGRATIONS_OBGYN")
        object BELUGA : com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto.Value(4, "BELUGA")
        class UNRECOGNIZED(value: Int) : com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto.Value(value, null)
        companion object : pbandk.Message.Enum.Companion<com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto.Value> {
            /**
             * Looks the number up among the named entries: 4 gives the last listed entry, while 9
             * yields a new UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int): com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto.Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String): com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto.Value = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No Value with name: $name")
            /**
             * This list sets the search order for both fromValue and fromName, and a named
             * constant left out of it would decode as UNRECOGNIZED.
             */
            val values: List<com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto.Value> by lazy { listOf(UNKNOWN, STEADY_MD, MD_INTEGRATIONS, MD_INTEGRATIONS_OBGYN, BELUGA) }
        }
    }

    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto> {
        val defaultInstance: com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto by lazy { com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto = decodeWithImpl(u)

        /**
         * An empty field list means every tag in the input is kept as unknown data instead of
         * being mapped to a property.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.healthcare.model.ClinicianVendorEnumProto",
                messageClass = com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
