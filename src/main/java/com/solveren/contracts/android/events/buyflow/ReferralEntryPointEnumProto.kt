/*
 * Wraps a protobuf enum of referral entry points in a pbandk message type that has no fields of
 * its own. A nested sealed class models the enum: one named object for each known number, plus an
 * UNRECOGNIZED class that keeps any other number. Decoding runs from the companion's decodeWith
 * into decodeWithImpl, which keeps only unknown fields. The plus operator hands off to
 * protoMergeImpl, which joins those maps.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ReferralEntryPointEnumProto(override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    override operator fun plus(other: Message?): ReferralEntryPointEnumProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ReferralEntryPointEnumProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    sealed class ReferralEntryPoint(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the number, so an UNRECOGNIZED built with 2 equals
         * BUYFLOW.
         */
        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is ReferralEntryPoint && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        override fun toString(): kotlin.String = "ReferralEntryPointEnumProto.ReferralEntryPoint.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : ReferralEntryPoint(0, "UNKNOWN")
        object EMAIL : ReferralEntryPoint(1, "EMAIL")
        object BUYFLOW : ReferralEntryPoint(2, "BUYFLOW")
        object IN_APP : ReferralEntryPoint(3, "IN_APP")
        object NOOM_TOGETHER : ReferralEntryPoint(4, "NOOM_TOGETHER")
        class UNRECOGNIZED(value: Int) : ReferralEntryPoint(value)

        companion object : Message.Enum.Companion<ReferralEntryPoint> {
            val values: List<ReferralEntryPoint> by lazy { listOf(UNKNOWN, EMAIL, BUYFLOW, IN_APP, NOOM_TOGETHER) }
            /**
             * Scans the known constants in order; a number with no match, such as 9, gives
             * UNRECOGNIZED(9) instead of failing.
             */
            override fun fromValue(value: Int): ReferralEntryPoint = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * UNRECOGNIZED has a null name, so only the named constants can match here; any other
             * name throws.
             */
            override fun fromName(name: String): ReferralEntryPoint = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No ReferralEntryPoint with name: $name")
        }
    }

    companion object : Message.Companion<ReferralEntryPointEnumProto> {
        override fun decodeWith(u: MessageDecoder): ReferralEntryPointEnumProto = ReferralEntryPointEnumProto.decodeWithImpl(u)
        override val descriptor: MessageDescriptor<ReferralEntryPointEnumProto> = MessageDescriptor(
            fullName = "noom_contracts.events.buyflow.ReferralEntryPointEnumProto",
            messageClass = ReferralEntryPointEnumProto::class,
            messageCompanion = this,
            fields = listOf()
        )
        val defaultInstance: ReferralEntryPointEnumProto by lazy { ReferralEntryPointEnumProto() }
    }
}

internal fun ReferralEntryPointEnumProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ReferralEntryPointEnumProto {
    // The field handler ignores every callback, so the unknown-field map returned by the decoder
    // is all the message keeps.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return ReferralEntryPointEnumProto(unknownFields = unknownFields)
}

/**
 * Keys present in both maps take the value from plus. A null or differently typed argument returns
 * this unchanged.
 */
internal fun ReferralEntryPointEnumProto.protoMergeImpl(plus: pbandk.Message?): ReferralEntryPointEnumProto = (plus as? ReferralEntryPointEnumProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
