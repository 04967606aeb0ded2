/*
 * Defines a protobuf message, built on the pbandk library, that declares no fields and so carries
 * only unknown fields, together with the nested enum Value that other messages use for a git
 * target. Decoding and merging are handed to decodeWithImpl and protoMergeImpl in Git_metrics.kt.
 * The companion's descriptor, which has an empty field list, drives encoding.
 */
package com.solveren.contracts.android.backend.metrics

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GitTargetEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GitTargetEnumProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<GitTargetEnumProto>
        get() = Companion.descriptor

    /**
     * Computed on first read and then cached, which holds because every property of the class is a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public sealed class Value(value: Int, name: String? = null) : Message.Enum {
        override val value: Int = value

        override val name: String? = name

        /**
         * Equality and the hash use only the number, so UNRECOGNIZED(2) equals COMMIT even though
         * it has no name.
         */
        override fun equals(other: Any?): Boolean =
            other is Value && other.value == value

        override fun hashCode(): Int = value.hashCode()

        /**
         * A value without a name prints as, for example,
         * GitTargetEnumProto.Value.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "GitTargetEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Value(0, "UNKNOWN")

        public object BRANCH : Value(1, "BRANCH")

        public object COMMIT : Value(2, "COMMIT")

        public object PULL_REQUEST : Value(3, "PULL_REQUEST")

        /**
         * Holds any number not in values, so decoding keeps numbers that are not listed instead of
         * failing.
         */
        public class UNRECOGNIZED(value: Int) : Value(value)

        public companion object : Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy { listOf(UNKNOWN, BRANCH, COMMIT, PULL_REQUEST) }

            /**
             * Linear scan over values: fromValue(3) gives PULL_REQUEST, and fromValue(9) gives
             * UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, an unmatched name throws, because UNRECOGNIZED has no name to
             * match.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name }
                    ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    public companion object : Message.Companion<GitTargetEnumProto> {
        override val descriptor: MessageDescriptor<GitTargetEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.metrics.GitTargetEnumProto",
                messageClass = GitTargetEnumProto::class,
                messageCompanion = Companion,
                fields = buildList(0) { }
            )

        /**
         * A shared empty instance, built on first use, that orDefault returns in place of null.
         */
        public val defaultInstance: GitTargetEnumProto by lazy { GitTargetEnumProto() }

        override fun decodeWith(u: MessageDecoder): GitTargetEnumProto = decodeWithImpl(u)
    }
}
