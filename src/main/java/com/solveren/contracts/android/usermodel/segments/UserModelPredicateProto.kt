/*
 * Defines a set of empty pbandk protocol buffer message classes, nested as first-order and
 * second-order predicates, each with an operator holder whose Value enum maps wire integers to
 * named operator constants. None of the messages declares any field, so their state consists only
 * of unknownFields. Decoding goes through each companion's decodeWith, merging through plus, and
 * the reported type comes from the companion's shared descriptor. Enum lookups go from an integer
 * or a name to a constant through the companion of each Value class, and unknown integers become
 * UNRECOGNIZED instances instead of failing.
 */
package com.solveren.contracts.android.usermodel.segments

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Top-level message that only carries unknownFields, because its descriptor lists no fields; the
 * predicate types below are nested inside it for naming only and are not fields of it.
 */
@Export
data class UserModelPredicateProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Field-less message that acts as a namespace for FirstOrderOperator; any data it holds lives
     * in unknownFields.
     */
    data class FirstOrderPredicate(
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        data class FirstOrderOperator(
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {

            /**
             * Enum values are compared by their integer alone, so equality and hashing ignore the
             * name and the concrete subclass.
             */
            sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
                /**
                 * Because only value is compared, UNRECOGNIZED(5) equals ENDS; fromValue never
                 * builds such a pair for a listed number, so this matters only for hand-built
                 * instances.
                 */
                override fun equals(other: Any?) = other is Value && other.value == value
                override fun hashCode() = value.hashCode()
                /**
                 * An UNRECOGNIZED instance has a null name, so UNRECOGNIZED(99) prints as
                 * ...FirstOrderOperator.Value.UNRECOGNIZED(value=99).
                 */
                override fun toString() = "UserModelPredicateProto.FirstOrderPredicate.FirstOrderOperator.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

                object UNKNOWN : Value(0, "UNKNOWN")
                object CONTAINS : Value(1, "CONTAINS")
                object CONTAINS_CASE_INSENSITIVE : Value(2, "CONTAINS_CASE_INSENSITIVE")
                object NOT_CONTAINS_CASE_INSENSITIVE : Value(3, "NOT_CONTAINS_CASE_INSENSITIVE")
                object ENDS: Value(4, "ENDS")
                object ENDS_CASE_INSENSITIVE: Value(5, "ENDS_CASE_INSENSITIVE")
                object NOT_ENDS_CASE_INSENSITIVE: Value(6, "NOT_ENDS_CASE_INSENSITIVE")
                object IN: Value(7, "IN")
                object IN_CASE_INSENSITIVE: Value(8, "IN_CASE_INSENSITIVE")
                object LESS: Value(9, "LESS")
                object LESS_EQUALS: Value(10, "LESS_EQUALS")
                object MATCHES: Value(11, "MATCHES")
                object MATCHES_CASE_INSENSITIVE: Value(12, "MATCHES_CASE_INSENSITIVE")
                object MORE: Value(13, "MORE")
                object MORE_EQUALS: Value(14, "MORE_EQUALS")
                object STARTS: Value(15, "STARTS")
                object STARTS_CASE_INSENSITIVE: Value(16, "STARTS_CASE_INSENSITIVE")
                object NOT_STARTS_CASE_INSENSITIVE: Value(17, "NOT_STARTS_CASE_INSENSITIVE")
                object SUBSET: Value(18, "SUBSET")
                object TEST: Value(19, "TEST")
                object NOT_TEST: Value(20, "NOT_TEST")
                object TEST_CASE_INSENSITIVE: Value(21, "TEST_CASE_INSENSITIVE")
                object NOT_TEST_CASE_INSENSITIVE: Value(22, "NOT_TEST_CASE_INSENSITIVE")
                object TYPE: Value(23, "TYPE")
                object DEFINED: Value(24, "DEFINED")
                object UNDEFINED: Value(25, "UNDEFINED")

                /**
                 * Keeps wire numbers outside 0..25, so decoding or calling fromValue with a new
                 * operator number does not throw, and the number is kept in value.
                 */
                class UNRECOGNIZED(value: Int) : Value(value)

                companion object : Message.Enum.Companion<Value> {
                    // Listed in numeric order, so values[n].value == n for n in 0..25, but the
                    // lookups below scan the list instead of indexing it.
                    val values: List<Value> by lazy { listOf(
                        UNKNOWN,
                        CONTAINS,
                        CONTAINS_CASE_INSENSITIVE,
                        NOT_CONTAINS_CASE_INSENSITIVE,
                        ENDS,
                        ENDS_CASE_INSENSITIVE,
                        NOT_ENDS_CASE_INSENSITIVE,
                        IN,
                        IN_CASE_INSENSITIVE,
                        LESS,
                        LESS_EQUALS,
                        MATCHES,
                        MATCHES_CASE_INSENSITIVE,
                        MORE,
                        MORE_EQUALS,
                        STARTS,
                        STARTS_CASE_INSENSITIVE,
                        NOT_STARTS_CASE_INSENSITIVE,
                        SUBSET,
                        TEST,
                        NOT_TEST,
                        TEST_CASE_INSENSITIVE,
                        NOT_TEST_CASE_INSENSITIVE,
                        TYPE,
                        DEFINED,
                        UNDEFINED
                    ) }
                    // Linear scan over the 26 constants: fromValue(13) returns MORE, and
                    // fromValue(-1) or fromValue(26) returns a new UNRECOGNIZED each call.
                    override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
                    // Exact, case-sensitive match on the constant name; "more" or "UNRECOGNIZED"
                    // throws IllegalArgumentException, because UNRECOGNIZED is not in values and
                    // has no name.
                    override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
                }
            }

            companion object : Message.Companion<FirstOrderOperator> {
                /**
                 * The empty field list is why every instance compares, hashes and sizes only by
                 * unknownFields.
                 */
                override val descriptor: MessageDescriptor<FirstOrderOperator> = MessageDescriptor(
                    "noom_contracts.usermodel.segments.UserModelPredicateProto.FirstOrderPredicate.FirstOrderOperator",
                    FirstOrderOperator::class,
                    Companion,
                    listOf()
                )
                /**
                 * A single shared empty instance, built on first access and equal to any other
                 * FirstOrderOperator() with no unknown fields.
                 */
                val defaultInstance: FirstOrderOperator by lazy { FirstOrderOperator() }
                /**
                 * Decoding is delegated to the generated decodeWithImpl extension for this type.
                 */
                override fun decodeWith(u: MessageDecoder): FirstOrderOperator = decodeWithImpl(u)
            }

            /**
             * Merge is delegated to protoMergeImpl; other is nullable, so callers may pass null.
             */
            override fun plus(other: Message?) = protoMergeImpl(other)
            override val descriptor get() = Companion.descriptor
            /**
             * Size is computed once per instance and cached; the data class is immutable, so the
             * cached value stays valid.
             */
            override val protoSize by lazy { super.protoSize }

        }

        companion object : Message.Companion<FirstOrderPredicate> {
            override val descriptor: MessageDescriptor<FirstOrderPredicate> = MessageDescriptor(
                "noom_contracts.usermodel.segments.UserModelPredicateProto.FirstOrderPredicate",
                FirstOrderPredicate::class,
                Companion,
                listOf()
            )
            val defaultInstance: FirstOrderPredicate by lazy { FirstOrderPredicate() }
            override fun decodeWith(u: MessageDecoder): FirstOrderPredicate = decodeWithImpl(u)
        }

        override fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

    }

    data class SecondOrderPredicate(
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        /**
         * Operator holder for second-order predicates; like its first-order counterpart, it is a
         * field-less message whose only content is unknownFields.
         */
        data class SecondOrderOperator(
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {

            /**
             * Same enum pattern as FirstOrderOperator.Value, restricted to the numbers 0..3.
             */
            sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
                override fun equals(other: Any?) = other is Value && other.value == value
                override fun hashCode() = value.hashCode()
                /**
                 * Prints, for example, ...SecondOrderOperator.Value.OR(value=3), or
                 * UNRECOGNIZED(value=7) for an unlisted number.
                 */
                override fun toString() = "UserModelPredicateProto.SecondOrderPredicate.SecondOrderOperator.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

                object UNKNOWN : Value(0, "UNKNOWN")
                object AND : Value(1, "AND")
                object NOT : Value(2, "NOT")
                object OR : Value(3, "OR")

                /**
                 * Any number other than 0..3, such as 4, lands here and keeps its integer.
                 */
                class UNRECOGNIZED(value: Int) : Value(value)

                companion object : Message.Enum.Companion<Value> {
                    val values: List<Value> by lazy { listOf(UNKNOWN, AND, NOT, OR) }
                    /**
                     * fromValue(2) returns NOT and fromValue(4) returns UNRECOGNIZED(4), following
                     * the same scan-then-fallback rule as the first-order enum.
                     */
                    override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
                    /**
                     * fromName("AND") returns AND, and any other spelling, such as "and", throws.
                     */
                    override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
                }
            }

            companion object : Message.Companion<SecondOrderOperator> {
                override val descriptor: MessageDescriptor<SecondOrderOperator> = MessageDescriptor(
                    "noom_contracts.usermodel.segments.UserModelPredicateProto.SecondOrderPredicate.SecondOrderOperator",
                    SecondOrderOperator::class,
                    Companion,
                    listOf()
                )
                val defaultInstance: SecondOrderOperator by lazy { SecondOrderOperator() }
                override fun decodeWith(u: MessageDecoder): SecondOrderOperator = decodeWithImpl(u)
            }

            override fun plus(other: Message?) = protoMergeImpl(other)
            override val descriptor get() = Companion.descriptor
            override val protoSize by lazy { super.protoSize }

        }

        companion object : Message.Companion<SecondOrderPredicate> {
            override val descriptor: MessageDescriptor<SecondOrderPredicate> = MessageDescriptor(
                "noom_contracts.usermodel.segments.UserModelPredicateProto.SecondOrderPredicate",
                SecondOrderPredicate::class,
                Companion,
                listOf()
            )
            /**
             * Lazily built shared empty SecondOrderPredicate, usable where a default message is
             * needed.
             */
            val defaultInstance: SecondOrderPredicate by lazy { SecondOrderPredicate() }
            override fun decodeWith(u: MessageDecoder): SecondOrderPredicate = decodeWithImpl(u)
        }

        override fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

    }

    companion object : Message.Companion<UserModelPredicateProto> {
        /**
         * The root descriptor also lists no fields, so an encoded UserModelPredicateProto carries
         * only whatever unknown fields it was decoded with.
         */
        override val descriptor: MessageDescriptor<UserModelPredicateProto> = MessageDescriptor(
            "noom_contracts.usermodel.segments.UserModelPredicateProto",
            UserModelPredicateProto::class,
            Companion,
            listOf()
        )
        val defaultInstance: UserModelPredicateProto by lazy { UserModelPredicateProto() }
        override fun decodeWith(u: MessageDecoder): UserModelPredicateProto = decodeWithImpl(u)
    }

    override fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Same cached-size pattern as the nested messages: the size is computed on first access and
     * reused afterwards.
     */
    override val protoSize by lazy { super.protoSize }

}
