/*
 * Defines a message with no fields of its own and a nested Order enum with the values UNKNOWN (0),
 * ASC (1) and DESC (2). Order turns wire integers into entries through fromValue and names into
 * entries through fromName. Any integer it does not know is wrapped in UNRECOGNIZED, so decoding
 * does not fail.
 */
package com.solveren.contracts.android.tools.api

@pbandk.Export
public data class SortOrderProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.tools.api.SortOrderProto = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<com.solveren.contracts.android.tools.api.SortOrderProto> {
        public val defaultInstance: com.solveren.contracts.android.tools.api.SortOrderProto by lazy { com.solveren.contracts.android.tools.api.SortOrderProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.tools.api.SortOrderProto = com.solveren.contracts.android.tools.api.SortOrderProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.tools.api.SortOrderProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.tools.api.SortOrderProto",
                messageClass = com.solveren.contracts.android.tools.api.SortOrderProto::class,
                messageCompanion = this,
                fields = listOf(
                )
            )
    }

    public abstract class Order private constructor(override val value: Int, override val name: String?) : pbandk.Message.Enum {
        /**
         * Equality looks only at value, so UNRECOGNIZED(1) equals ASC, and hashCode agrees with it
         * because both return 1.
         */
        override fun equals(other: Any?): Boolean = other is Order && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * For example, UNRECOGNIZED(7) prints as SortOrderProto.Order.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "SortOrderProto.Order.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Order(0, "UNKNOWN")
        public object ASC : Order(1, "ASC")
        public object DESC : Order(2, "DESC")
        /**
         * Every call builds a new instance with a null name, which the equality rule above treats
         * as the same when the values match.
         */
        public class UNRECOGNIZED(value: Int) : Order(value, null)

        public companion object : pbandk.Message.Enum.Companion<Order> {
            /**
             * The list excludes UNRECOGNIZED, and both lookups below search only this list.
             */
            public val values: List<Order> by lazy { listOf(UNKNOWN, ASC, DESC) }
            /**
             * For example, fromValue(2) returns DESC, while fromValue(9) returns a new
             * UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int): Order = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * The name match is exact and case-sensitive, so "asc" and "UNRECOGNIZED" both throw.
             */
            override fun fromName(name: String): Order = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Order with name: $name")
        }
    }
}
