/*
 * Defines a pbandk protobuf message that declares no fields of its own, so anything it receives on
 * the wire is kept only in unknownFields. It also nests the NmcStanding enum, which maps wire
 * integers to six named singleton objects and wraps any other integer in UNRECOGNIZED, so values
 * outside the known set are kept rather than rejected. The companion's descriptor registers an
 * empty field list.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ExternalCoachProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ExternalCoachProto = protoMergeImpl(other)

    /**
     * Computed on first access and cached; every property is a val, so the cached size stays valid
     * for the instance's lifetime.
     */
    override val protoSize: Int by lazy { super.protoSize }

    abstract class NmcStanding private constructor(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        object UNKNOWN_STANDING : NmcStanding(0, "UNKNOWN_STANDING")
        object ACTIVE : NmcStanding(1, "ACTIVE")
        object DISCONNECTED_FROM_PARTNER : NmcStanding(2, "DISCONNECTED_FROM_PARTNER")
        object AWAITING_CREDENTIALS_APPROVAL : NmcStanding(3, "AWAITING_CREDENTIALS_APPROVAL")
        object CREDENTIALS_REJECTED : NmcStanding(4, "CREDENTIALS_REJECTED")
        object ONBOARDING : NmcStanding(5, "ONBOARDING")

        /**
         * Carries a null name, so toString prints it as UNRECOGNIZED, for example
         * NmcStanding.UNRECOGNIZED(value=9).
         */
        class UNRECOGNIZED(value: Int) : NmcStanding(value)

        /**
         * Equality and hashing use only the integer, so UNRECOGNIZED(1) equals ACTIVE and hashes
         * the same.
         */
        override fun equals(other: Any?): Boolean = other is NmcStanding && other.value == value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String =
            "ExternalCoachProto.NmcStanding.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<NmcStanding> {
            /**
             * Linear search over the named values: fromValue(3) gives
             * AWAITING_CREDENTIALS_APPROVAL, while fromValue(42) builds a new UNRECOGNIZED(42)
             * instead of failing.
             */
            override fun fromValue(value: Int): NmcStanding = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Only the six names in values can match, so any other string, including
             * "UNRECOGNIZED", throws.
             */
            override fun fromName(name: String): NmcStanding = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No NmcStanding with name: $name")

            /**
             * Holds only the named objects, listed in wire-value order from 0 to 5; UNRECOGNIZED
             * instances are never added.
             */
            val values: List<NmcStanding> by lazy {
                listOf(
                    UNKNOWN_STANDING,
                    ACTIVE,
                    DISCONNECTED_FROM_PARTNER,
                    AWAITING_CREDENTIALS_APPROVAL,
                    CREDENTIALS_REJECTED,
                    ONBOARDING
                )
            }
        }
    }

    override val descriptor: MessageDescriptor<ExternalCoachProto> get() = ExternalCoachProto.descriptor

    companion object : Message.Companion<ExternalCoachProto> {
        /**
         * An instance with empty unknownFields, built lazily and shared by all callers.
         */
        val defaultInstance: ExternalCoachProto by lazy { ExternalCoachProto() }

        override fun decodeWith(u: MessageDecoder): ExternalCoachProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ExternalCoachProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.coaching.ExternalCoachProto",
                messageClass = ExternalCoachProto::class,
                messageCompanion = this,
                fields = buildList(0) {
                }
            )
    }
}
