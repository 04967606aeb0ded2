/*
 * Defines an immutable message with optional gender, age range, physical limitations, billing
 * address and home address, plus any unparsed fields, for use with the pbandk runtime. The
 * companion's descriptor gives each field's wire number, type and JSON name and ties it to a
 * property getter. Encoding, size and merging work from that table, not from hand-written code.
 * The nested AgeRange enum maps wire integers to named constants and keeps unknown integers rather
 * than failing.
 */
package com.solveren.contracts.android.usermodel.baselined.demographics

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Every property defaults to null, so a fresh instance is empty. The order here differs from the
 * wire numbers, which come from the descriptor: gender is 1 and home_address is 5.
 */
@Export
public data class DemographicsProto(
    public val physicalLimitations: PhysicalLimitationsProto? = null,
    public val billingAddress: BillingAddressProto? = null,
    public val homeAddress: HomeAddressProto? = null,
    public val gender: GenderProto.Value? = null,
    public val ageRange: AgeRange? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    public sealed class AgeRange(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the integer value, so UNRECOGNIZED(3) equals FORTIES, and
         * name affects only toString.
         */
        public override fun equals(other: kotlin.Any?): kotlin.Boolean = other is AgeRange && other.value == value

        public override fun hashCode(): kotlin.Int = value.hashCode()

        /**
         * An UNRECOGNIZED instance has a null name, so it prints as
         * "DemographicsProto.AgeRange.UNRECOGNIZED(value=9)".
         */
        public override fun toString(): kotlin.String = "DemographicsProto.AgeRange.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : AgeRange(0, "UNKNOWN")

        public object TWENTIES : AgeRange(1, "TWENTIES")

        public object THIRTIES : AgeRange(2, "THIRTIES")

        public object FORTIES : AgeRange(3, "FORTIES")

        public object FIFTIES : AgeRange(4, "FIFTIES")

        public object SIXTIES : AgeRange(5, "SIXTIES")

        public object SEVENTIES_OR_OLDER : AgeRange(6, "SEVENTIES_OR_OLDER")

        /**
         * Holds a wire integer with no named constant. It is left out of values, so lookups never
         * find it by searching.
         */
        public class UNRECOGNIZED(value: Int) : AgeRange(value)

        public companion object : Message.Enum.Companion<AgeRange> {
            /**
             * This is the lookup table shared by fromName and fromValue.
             */
            public val values: List<AgeRange> by lazy { listOf(UNKNOWN, TWENTIES, THIRTIES, FORTIES, FIFTIES, SIXTIES, SEVENTIES_OR_OLDER) }

            /**
             * An unmatched name throws: fromName("TEENS") raises IllegalArgumentException.
             * Matching is case-sensitive.
             */
            public override fun fromName(name: kotlin.String): AgeRange = values.firstOrNull { it.name == name }
                    ?: throw IllegalArgumentException("No AgeRange with name: $name")

            /**
             * Unlike fromName, this never throws: fromValue(4) returns FIFTIES, while fromValue(9)
             * builds a new UNRECOGNIZED(9).
             */
            public override fun fromValue(value: kotlin.Int): AgeRange = values.firstOrNull { it.value == value }
                    ?: UNRECOGNIZED(value)
        }
    }

    public override operator fun plus(other: Message?): DemographicsProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<DemographicsProto>
        get() = Companion.descriptor

    /**
     * The size is computed once on first access and then cached, which relies on every property
     * being a val.
     */
    public override val protoSize: kotlin.Int by lazy { super.protoSize }

    public companion object : Message.Companion<DemographicsProto> {
        /**
         * A shared empty instance, equal to DemographicsProto(), created on first use.
         */
        public val defaultInstance: DemographicsProto by lazy { DemographicsProto() }

        /**
         * Entries are listed in wire-number order from 1 to 5. Both enum fields set hasPresence,
         * which matches their nullable properties. The two address fields also carry a custom
         * option, stored as a raw unknown field in FieldOptions.
         */
        public override val descriptor: MessageDescriptor<DemographicsProto> = MessageDescriptor(
            fullName = "noom_contracts.usermodel.baselined.demographics.DemographicsProto",
            messageClass = DemographicsProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "gender",
                    number = 1,
                    type = FieldDescriptor.Type.Enum(GenderProto.Value, hasPresence = true),
                    jsonName = "gender",
                    value = DemographicsProto::gender
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "physical_limitations",
                    number = 2,
                    type = FieldDescriptor.Type.Message(PhysicalLimitationsProto),
                    jsonName = "physicalLimitations",
                    value = DemographicsProto::physicalLimitations
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "age_range",
                    number = 3,
                    type = FieldDescriptor.Type.Enum(AgeRange, hasPresence = true),
                    jsonName = "ageRange",
                    value = DemographicsProto::ageRange
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "billing_address",
                    number = 4,
                    type = FieldDescriptor.Type.Message(BillingAddressProto),
                    jsonName = "billingAddress",
                    value = DemographicsProto::billingAddress,
                    options = FieldOptions(
                        unknownFields = mapOf(
                            1052 to UnknownField(
                                1052,
                                listOf(UnknownField.Value(0, byteArrayOf(3)))
                            )
                        )
                    )
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "home_address",
                    number = 5,
                    type = FieldDescriptor.Type.Message(HomeAddressProto),
                    jsonName = "homeAddress",
                    value = DemographicsProto::homeAddress,
                    options = FieldOptions(
                        unknownFields = mapOf(
                            1052 to UnknownField(
                                1052,
                                listOf(UnknownField.Value(0, byteArrayOf(3)))
                            )
                        )
                    )
                )
            )
        )

        /**
         * The runtime calls this to build an instance from a decoder, and the work is delegated to
         * decodeWithImpl.
         */
        public override fun decodeWith(u: MessageDecoder): DemographicsProto = decodeWithImpl(u)
    }
}
