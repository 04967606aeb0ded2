/*
 * Wraps a protobuf enum of referral methods in a pbandk message that declares no fields. The
 * nested sealed class keeps the enum numbers: named objects for 0 through 6 and UNRECOGNIZED for
 * any other value, so decoding never loses a number. The companion's decodeWith reaches
 * decodeWithImpl, which stores only unknown fields. The plus operator merges two instances through
 * protoMergeImpl.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ReferralMethodEnumProto(override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    override operator fun plus(other: Message?): ReferralMethodEnumProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ReferralMethodEnumProto> get() = Companion.descriptor
    /**
     * Computed once on first access; the data class is immutable, so the cached size cannot go
     * stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    sealed class ReferralMethod(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Only the number is compared, so UNRECOGNIZED(6) equals FAMILYPLAN and hashes the same.
         */
        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is ReferralMethod && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        override fun toString(): kotlin.String = "ReferralMethodEnumProto.ReferralMethod.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : ReferralMethod(0, "UNKNOWN")
        object SMS : ReferralMethod(1, "SMS")
        object EMAIL : ReferralMethod(2, "EMAIL")
        object LINK : ReferralMethod(3, "LINK")
        object SHAREAPI : ReferralMethod(4, "SHAREAPI")
        object BUYFLOW : ReferralMethod(5, "BUYFLOW")
        object FAMILYPLAN : ReferralMethod(6, "FAMILYPLAN")
        class UNRECOGNIZED(value: Int) : ReferralMethod(value)

        companion object : Message.Enum.Companion<ReferralMethod> {
            val values: List<ReferralMethod> by lazy { listOf(UNKNOWN, SMS, EMAIL, LINK, SHAREAPI, BUYFLOW, FAMILYPLAN) }
            /**
             * An unmatched number, such as 12, becomes UNRECOGNIZED(12) and keeps its value for
             * re-encoding.
             */
            override fun fromValue(value: Int): ReferralMethod = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * The name lookup is strict: "UNRECOGNIZED" or any unlisted name throws
             * IllegalArgumentException.
             */
            override fun fromName(name: String): ReferralMethod = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No ReferralMethod with name: $name")
        }
    }

    companion object : Message.Companion<ReferralMethodEnumProto> {
        override fun decodeWith(u: MessageDecoder): ReferralMethodEnumProto = ReferralMethodEnumProto.decodeWithImpl(u)
        override val descriptor: MessageDescriptor<ReferralMethodEnumProto> = MessageDescriptor(
            fullName = "noom_contracts.events.buyflow.ReferralMethodEnumProto",
            messageClass = ReferralMethodEnumProto::class,
            messageCompanion = this,
            fields = listOf()
        )
        val defaultInstance: ReferralMethodEnumProto by lazy { ReferralMethodEnumProto() }
    }
}

internal fun ReferralMethodEnumProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ReferralMethodEnumProto {
    // The no-op handler leaves the decoder's unknown-field map as the only state that is read.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return ReferralMethodEnumProto(unknownFields = unknownFields)
}

/**
 * Map addition lets the argument's entries win: if both sides hold field 5, the result keeps the
 * entry from plus.
 */
internal fun ReferralMethodEnumProto.protoMergeImpl(plus: pbandk.Message?): ReferralMethodEnumProto = (plus as? ReferralMethodEnumProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
