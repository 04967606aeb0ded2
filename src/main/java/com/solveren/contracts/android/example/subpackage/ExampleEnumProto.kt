package com.solveren.contracts.android.example.subpackage

import pbandk.Export

/**
 * @property unknownFields The map of unknown fields.
 */
@Export 
data class ExampleEnumProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Computed on first access and then reused for this instance.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<ExampleEnumProto> {
        /**
         * Created once, so every call returns the same object.
         */
        val defaultInstance by lazy { ExampleEnumProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<ExampleEnumProto> = pbandk.MessageDescriptor<ExampleEnumProto>(
            fullName = "noom_contracts.example.subpackage.ExampleEnumProto",
            messageClass = ExampleEnumProto::class,
            messageCompanion = this,
            fields = buildList(0) { }
        )
    }

    /**
     * @property value The integer value of the enum.
     * @property name The name of the enum.
     */
    sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {

        /**
         * Equality uses only the numeric value, so UNRECOGNIZED(1) equals FOO; hashCode uses value
         * too, keeping the two consistent.
         */
        override fun equals(other: kotlin.Any?): Boolean = other is Value && other.value == value

        override fun hashCode(): kotlin.Int = value.hashCode()

        /**
         * UNRECOGNIZED has a null name, so it prints as, e.g.,
         * ExampleEnumProto.Value.UNRECOGNIZED(value=7).
         */
        override fun toString(): kotlin.String = "ExampleEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")

        object FOO : Value(1, "FOO")

        object BAR : Value(2, "BAR")

        /**
         * Returns an instance for unrecognized values.
         *
         * @property value The integer value of the unrecognized enum instance.
         */
        class UNRECOGNIZED(value: kotlin.Int) : Value(value)

        /**
         * Lookups scan values in order; fromValue(2) returns BAR, fromValue(7) returns a new
         * UNRECOGNIZED(7) rather than throwing.
         */
        companion object : pbandk.Message.Enum.Companion<Value> {
            /**
             * Returns a list of all recognized instances.
             */
            val values: List<Value> by lazy { listOf(UNKNOWN, FOO, BAR) }

            /**
             * Returns an instance from a name, throwing if no recognized instance with the given name exists.
             *
             * @param name The name of the recognized instance to return.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name } 
                ?: throw IllegalArgumentException("No Value with name: $name")

            /**
             * Returns an instance from a value or, if a recognized instance with the given value doesn't exist,
             * an unrecognized instance.
             *
             * @param value The value of the instance to return.
             */
            override fun fromValue(value: kotlin.Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
        }
    }
}
