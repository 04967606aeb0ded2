/*
 * A protobuf message with no fields of its own, holding only unknown fields, that serves as the
 * namespace for the nested `Value` enum of axis directions: UNKNOWN is 0, HORIZONTAL is 1 and
 * VERTICAL is 2. A number outside that set becomes an `UNRECOGNIZED` instance carrying it, so the
 * value is kept rather than lost. Lookups by number or name search the lazily built `values` list.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export

@Export
data class RemoteComponentAxisProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        object UNKNOWN : Value(0, "UNKNOWN")
        object HORIZONTAL : Value(1, "HORIZONTAL")
        object VERTICAL : Value(2, "VERTICAL")
        /**
         * Carries any unlisted number and has a null name.
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        /**
         * Equality and hash use the number alone, so `UNRECOGNIZED(1)` equals `HORIZONTAL`.
         */
        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is Value && value == other.value
        override fun hashCode(): kotlin.Int = value.hashCode()
        /**
         * For example `UNRECOGNIZED(7)` prints
         * `RemoteComponentAxisProto.Value.UNRECOGNIZED(value=7)`.
         */
        override fun toString(): kotlin.String = "RemoteComponentAxisProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : pbandk.Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, HORIZONTAL, VERTICAL) }
            /**
             * Example: 2 gives `VERTICAL`, while 5 is not listed and gives a new `UNRECOGNIZED(5)`
             * on each call.
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Exact, case-sensitive match; "UNRECOGNIZED" is not in `values`, so it throws too.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: pbandk.Message?): RemoteComponentAxisProto = protoMergeImpl(other)

    override val descriptor: pbandk.MessageDescriptor<RemoteComponentAxisProto>
        get() = Companion.descriptor

    companion object : pbandk.Message.Companion<RemoteComponentAxisProto> {
        val defaultInstance: RemoteComponentAxisProto by lazy { RemoteComponentAxisProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): RemoteComponentAxisProto = RemoteComponentAxisProto.decodeWithImpl(u)

        /**
         * The empty field list means only unknown fields are ever carried.
         */
        override val descriptor: pbandk.MessageDescriptor<RemoteComponentAxisProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.RemoteComponentAxisProto",
                messageClass = RemoteComponentAxisProto::class,
                messageCompanion = this,
                fields = listOf(
                )
            )
    }
}
