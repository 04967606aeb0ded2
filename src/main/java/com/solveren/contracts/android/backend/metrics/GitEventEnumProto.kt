/*
 * Defines a pbandk protobuf message with no declared fields whose role is to scope the git event
 * enum Value. The message keeps only unknownFields, and the descriptor's field list is empty.
 * Value turns wire numbers 0 to 3 into the UNKNOWN, CREATED, DELETED and MERGED singletons. Every
 * other number becomes an UNRECOGNIZED instance holding that number.
 */
package com.solveren.contracts.android.backend.metrics

import pbandk.Export

@Export
public data class GitEventEnumProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): GitEventEnumProto = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<GitEventEnumProto>
        get() = Companion.descriptor

    public companion object : pbandk.Message.Companion<GitEventEnumProto> {
        public val defaultInstance: GitEventEnumProto by lazy { GitEventEnumProto() }
        override val descriptor: pbandk.MessageDescriptor<GitEventEnumProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.backend.metrics.GitEventEnumProto",
            messageClass = GitEventEnumProto::class,
            messageCompanion = this,
            fields = kotlin.collections.emptyList()
        )
        override fun decodeWith(u: pbandk.MessageDecoder): GitEventEnumProto = decodeWithImpl(u)
    }

    @Suppress("FunctionName")
    public sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Only the number decides equality, so an UNRECOGNIZED(1) equals CREATED.
         */
        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is Value && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        override fun toString(): kotlin.String = "GitEventEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : GitEventEnumProto.Value(0, "UNKNOWN")
        public object CREATED : GitEventEnumProto.Value(1, "CREATED")
        public object DELETED : GitEventEnumProto.Value(2, "DELETED")
        public object MERGED : GitEventEnumProto.Value(3, "MERGED")
        /**
         * Has no name, so fromName can never return it, and toString prints UNRECOGNIZED in place
         * of a name.
         */
        public class UNRECOGNIZED(value: kotlin.Int) : GitEventEnumProto.Value(value)

        public companion object : pbandk.Message.Enum.Companion<GitEventEnumProto.Value> {
            /**
             * Lists only the named constants. A new constant must be added here, or neither lookup
             * below will find it.
             */
            public val values: List<GitEventEnumProto.Value> by lazy { listOf(UNKNOWN, CREATED, DELETED, MERGED) }
            /**
             * For example, fromValue(3) returns MERGED, and fromValue(4) returns a new
             * UNRECOGNIZED(4).
             */
            override fun fromValue(value: kotlin.Int): GitEventEnumProto.Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: kotlin.String): GitEventEnumProto.Value = values.firstOrNull { it.name == name } ?: throw kotlin.IllegalArgumentException("No Value with name: $name")
        }
    }
}
