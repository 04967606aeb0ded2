/*
 * A protobuf message that declares no fields and carries only unknown fields; it mainly holds the
 * nested Value enum. Decoding and merging go to the decodeWithImpl and protoMergeImpl extensions.
 * Value maps wire integers to four named singletons, and any other integer becomes UNRECOGNIZED
 * instead of failing.
 */
package com.solveren.contracts.android.backend.noom_together_members.model

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class NoomTogetherMemberTypeProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : Value(0, "UNKNOWN")

        object FAMILY_PLAN : Value(1, "FAMILY_PLAN")

        object REFERRAL : Value(2, "REFERRAL")

        object SUPPORTER : Value(3, "SUPPORTER")

        /**
         * Keeps numbers outside the known set with a null name. For example, fromValue(7) yields
         * UNRECOGNIZED(7), which prints as
         * NoomTogetherMemberTypeProto.Value.UNRECOGNIZED(value=7).
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, FAMILY_PLAN, REFERRAL, SUPPORTER) }

            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, an unknown name throws. "UNRECOGNIZED" is not in values, so that
             * name throws too.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?:
                throw IllegalArgumentException("No Value with name: $name")
        }

        /**
         * Equality and hashing use only the integer, so UNRECOGNIZED(2) equals REFERRAL.
         */
        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is Value && other.value == value

        override fun hashCode(): kotlin.Int = value.hashCode()

        override fun toString(): kotlin.String = "NoomTogetherMemberTypeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"
    }

    override fun plus(other: Message?): NoomTogetherMemberTypeProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<NoomTogetherMemberTypeProto>
        get() = Companion.descriptor

    /**
     * The data class is immutable, so the size is computed once and reused.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<NoomTogetherMemberTypeProto> {
        val defaultInstance: NoomTogetherMemberTypeProto by lazy { NoomTogetherMemberTypeProto() }

        override fun decodeWith(u: MessageDecoder): NoomTogetherMemberTypeProto = decodeWithImpl(u)

        /**
         * With an empty field list, decoding and encoding deal only with unknownFields.
         */
        override val descriptor: MessageDescriptor<NoomTogetherMemberTypeProto> =
            MessageDescriptor<NoomTogetherMemberTypeProto>(
                fullName = "noom_contracts.backend.noom_together_members.model.NoomTogetherMemberTypeProto",
                messageClass = NoomTogetherMemberTypeProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
