/*
 * A protobuf message built on pbandk that carries one optional enum field, number 1, whose enum
 * maps wire integers to named singleton objects. Merging and decoding go to protoMergeImpl and
 * decodeWithImpl. The companion's descriptor ties together the field number, the JSON name and the
 * enum companion. Integers with no named object become UNRECOGNIZED rather than causing an error.
 */
package com.solveren.contracts.android.backend.privacy

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PolicyEnumProto(
    val value: Value? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl; the operator form lets callers write a + b.
     */
    override operator fun plus(other: Message?): PolicyEnumProto = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached, which holds only because every
     * property is read-only.
     */
    override val protoSize by lazy { super.protoSize }

    sealed class Value(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        /**
         * Equality and hash use only the integer, so UNRECOGNIZED(4) would equal VA_VCDPA,
         * although fromValue never builds that case.
         */
        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        /**
         * Only UNRECOGNIZED has a null name, so UNRECOGNIZED(99) prints as
         * PolicyEnumProto.Value.UNRECOGNIZED(value=99).
         */
        override fun toString() = "PolicyEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object GENERAL : Value(1, "GENERAL")
        object CA_CCPA : Value(2, "CA_CCPA")
        object CT_CTDPA : Value(3, "CT_CTDPA")
        object VA_VCDPA : Value(4, "VA_VCDPA")
        object CO_CPA : Value(5, "CO_CPA")
        object UT_UCPA : Value(6, "UT_UCPA")
        object CT_SB3 : Value(7, "CT_SB3")
        object NV_SB370 : Value(8, "NV_SB370")
        object WA_MHMD : Value(9, "WA_MHMD")
        object US_PRMCST : Value(10, "US_PRMCST")
        object NOOM_TOS : Value(11, "NOOM_TOS")
        object NOOM_B2C_PP : Value(12, "NOOM_B2C_PP")
        object NOOM_B2B_PP : Value(13, "NOOM_B2B_PP")
        object NOOM_HIPAA_NOTICE : Value(14, "NOOM_HIPAA_NOTICE")
        object NOOM_LIABILITY_WAIVER : Value(15, "NOOM_LIABILITY_WAIVER")
        /**
         * Carries any integer outside 0..15 and keeps the number rather than dropping it.
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            /**
             * Both lookups below search this list in order, and each value and name appears in it
             * once.
             */
            val values: List<Value> by lazy {
                listOf(
                    UNKNOWN,
                    GENERAL,
                    CA_CCPA,
                    CT_CTDPA,
                    VA_VCDPA,
                    CO_CPA,
                    UT_UCPA,
                    CT_SB3,
                    NV_SB370,
                    WA_MHMD,
                    US_PRMCST,
                    NOOM_TOS,
                    NOOM_B2C_PP,
                    NOOM_B2B_PP,
                    NOOM_HIPAA_NOTICE,
                    NOOM_LIABILITY_WAIVER
                )
            }
            /**
             * fromValue(5) returns CO_CPA, and fromValue(42) returns a new UNRECOGNIZED(42), so
             * the result is never null.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Matching is exact and case-sensitive, so "co_cpa" throws. "UNRECOGNIZED" also
             * throws, because that case has no name and is not in the list.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object : Message.Companion<PolicyEnumProto> {
        /**
         * Here value is null, meaning the field is absent, which hasPresence keeps distinct from
         * UNKNOWN (0).
         */
        val defaultInstance by lazy { PolicyEnumProto() }
        override fun decodeWith(u: MessageDecoder): PolicyEnumProto = PolicyEnumProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PolicyEnumProto> =
            MessageDescriptor(
                "noom_contracts.backend.privacy.PolicyEnumProto",
                PolicyEnumProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        Companion::descriptor,
                        "value",
                        1,
                        FieldDescriptor.Type.Enum(Value.Companion, hasPresence = true),
                        PolicyEnumProto::value,
                        jsonName = "value"
                    )
                )
            )
    }

    override val descriptor: MessageDescriptor<PolicyEnumProto>
        get() = Companion.descriptor
}
