/*
 * Models a protobuf message that declares no fields of its own, plus a nested enum, Value, for
 * catalog kinds. Encoding is handed to pbandk through the companion descriptor and decodeWith. As
 * a result, the message's only state is unknownFields, which drives its equality, hashing and
 * size. Value maps wire integers to three named objects and wraps any other integer in
 * UNRECOGNIZED rather than failing.
 */
package com.solveren.contracts.android.healthcare.model

import pbandk.Export

@Export
public data class MedicationCatalogTypeProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): MedicationCatalogTypeProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<MedicationCatalogTypeProto> get() = Companion.descriptor
    /**
     * Computed on first read and then cached; the instance is immutable, so the cached size cannot
     * go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MedicationCatalogTypeProto

        if (unknownFields != other.unknownFields) return false

        return true
    }

    override fun hashCode(): Int {
        var result = unknownFields.hashCode()
        return result
    }

    public sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        public object UNKNOWN : Value(0, "UNKNOWN")
        public object MEDICATION : Value(1, "MEDICATION")
        public object SUPPLY : Value(2, "SUPPLY")
        public class UNRECOGNIZED(unrecognizedValue: Int) : Value(unrecognizedValue)

        /**
         * Equality and hashing look only at the number, so UNRECOGNIZED(2) equals SUPPLY and both
         * give the same hash.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "MedicationCatalogTypeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : pbandk.Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy { listOf(UNKNOWN, MEDICATION, SUPPLY) }
            /**
             * Never throws: for example, fromValue(5) finds no match and returns UNRECOGNIZED(5),
             * which keeps the number so it can be encoded again.
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Throws for any unknown name; an UNRECOGNIZED value never matches here because its
             * name is null.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    public companion object : pbandk.Message.Companion<MedicationCatalogTypeProto> {
        public val defaultInstance: MedicationCatalogTypeProto by lazy { MedicationCatalogTypeProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): MedicationCatalogTypeProto = MedicationCatalogTypeProto.decodeWithImpl(u)

        /**
         * Because this field list is empty, unknownFields is the message's only content.
         */
        override val descriptor: pbandk.MessageDescriptor<MedicationCatalogTypeProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.healthcare.model.MedicationCatalogTypeProto",
                messageClass = MedicationCatalogTypeProto::class,
                messageCompanion = this,
                fields = listOf(
                )
            )
    }
}
