/*
 * Defines an empty protobuf message that only carries a nested enum of partner values, and
 * converts between wire integers, names and enum objects. The lazy list in the Value companion is
 * the lookup table for both fromValue and fromName. An unknown integer becomes an UNRECOGNIZED
 * instance instead of failing, but an unknown name throws. The outer companion supplies the
 * default instance, the decoder and a descriptor with no fields.
 */
package com.solveren.contracts.android.backend.partner_mapping

import pbandk.Export

@Export
public data class PartnerSlugEnumProto(
    public override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap(),
) : pbandk.Message {
    public sealed class Value(
        public override val `value`: kotlin.Int,
        public override val name: kotlin.String? = null,
    ) : pbandk.Message.Enum {
        /**
         * Equality and hashing use only the integer, so UNRECOGNIZED(0) equals UNKNOWN because
         * both hold 0.
         */
        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is PartnerSlugEnumProto.Value && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        /**
         * An UNRECOGNIZED value has a null name, so 42 prints as
         * "PartnerSlugEnumProto.Value.UNRECOGNIZED(value=42)".
         */
        override fun toString(): kotlin.String = "PartnerSlugEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Value(0, "UNKNOWN")
        public object ZUMBA : Value(1, "ZUMBA")
        public object STEADY_MD : Value(2, "STEADY_MD")
        public object MD_INTEGRATIONS : Value(3, "MD_INTEGRATIONS")
        public object SENDBIRD : Value(4, "SENDBIRD")
        public object SINGULAR : Value(5, "SINGULAR")
        public object DECAGON : Value(6, "DECAGON")
        public object NOOM_VIBE : Value(7, "NOOM_VIBE")
        public object MD_INTEGRATIONS_OBGYN : Value(8, "MD_INTEGRATIONS_OBGYN")
        public object BELUGA : Value(9, "BELUGA")

        // Keeps a wire value that has no known name.
        public class UNRECOGNIZED(`value`: kotlin.Int) : Value(value)

        public companion object : pbandk.Message.Enum.Companion<PartnerSlugEnumProto.Value> {
            /**
             * Every named object must appear here, or it decodes to UNRECOGNIZED and fromName
             * rejects it.
             */
            public val values: List<PartnerSlugEnumProto.Value> by lazy {
                listOf(
                    UNKNOWN, ZUMBA, STEADY_MD, MD_INTEGRATIONS, SENDBIRD, SINGULAR, DECAGON, NOOM_VIBE,
                    MD_INTEGRATIONS_OBGYN, BELUGA
                )
            }

            /**
             * Searches the list in order, so 0 gives UNKNOWN and 10 gives a fresh
             * UNRECOGNIZED(10).
             */
            override fun fromValue(`value`: kotlin.Int): PartnerSlugEnumProto.Value =
                values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Matching is exact and case-sensitive, and an UNRECOGNIZED value can never be found
             * by name because its name is null.
             */
            override fun fromName(name: kotlin.String): PartnerSlugEnumProto.Value =
                values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    public companion object : pbandk.Message.Companion<PartnerSlugEnumProto> {
        public val defaultInstance: PartnerSlugEnumProto by lazy { PartnerSlugEnumProto() }

        public override fun decodeWith(u: pbandk.MessageDecoder): PartnerSlugEnumProto = PartnerSlugEnumProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<PartnerSlugEnumProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.backend.partner_mapping.PartnerSlugEnumProto",
            messageClass = PartnerSlugEnumProto::class,
            messageCompanion = this,
            fields = buildList(0) {
            },
        )
    }

    public override operator fun plus(other: pbandk.Message?): PartnerSlugEnumProto = protoMergeImpl(other)

    /**
     * Computed once on first use; this holds because every property is a val.
     */
    public override val protoSize: kotlin.Int by lazy { super.protoSize }

    override val descriptor: pbandk.MessageDescriptor<PartnerSlugEnumProto> get() = PartnerSlugEnumProto.descriptor
}
