/*
 * A field-less protobuf message, built on pbandk, that acts as a namespace for the nested Value
 * enum of subscriber relationship codes. Value members are singletons compared only by their
 * integer, and the enum companion resolves integers or names to them; an integer with no match is
 * wrapped in UNRECOGNIZED instead of being rejected. The outer message holds nothing but
 * unknownFields, and its companion supplies the descriptor, the decode entry point and a lazily
 * built default instance.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class SubscriberRelationshipProto(
    public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * The size is computed once on first access; the only property is a val, so the cached number
     * stays valid for the life of the instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<SubscriberRelationshipProto> get() = Companion.descriptor

    /**
     * Each Value carries its wire integer and, for declared constants, its name; name stays null
     * only for UNRECOGNIZED.
     */
    public sealed class Value(
        override val `value`: Int,
        override val name: String? = null,
    ) : Message.Enum {
        /**
         * Equality looks only at the integer, so UNRECOGNIZED(1) compares equal to SPOUSE, and
         * UNRECOGNIZED(2) equals any other UNRECOGNIZED(2).
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value

        override fun hashCode(): Int = value.hashCode()

        /**
         * For example, UNRECOGNIZED(2) prints as
         * SubscriberRelationshipProto.Value.UNRECOGNIZED(value=2), because its name is null.
         */
        override fun toString(): String = "SubscriberRelationshipProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * Zero is the proto3 default, so an unset enum field reads as this constant; it stays
         * distinct from UNKNOWN_CODE at 21, because equality is by integer.
         */
        public object UNKNOWN : Value(0, "UNKNOWN")

        /** 01: husband,wife */
        public object SPOUSE : Value(1, "SPOUSE")

        /** 04: grandfather,grandmother */
        public object GRANDPARENT : Value(4, "GRANDPARENT")

        /** 05: grandson,granddaughter */
        public object GRANDCHILD : Value(5, "GRANDCHILD")

        /** 07: nephew,niece */
        public object NIBLING : Value(7, "NIBLING")

        /** 10: child of state agency (foster care) */
        public object FOSTER_CHILD : Value(10, "FOSTER_CHILD")

        /** 15: ward of the court */
        public object WARD_OF_THE_COURT : Value(15, "WARD_OF_THE_COURT")

        /** 17: stepson,stepdaughter */
        public object STEPCHILD : Value(17, "STEPCHILD")

        /** 18: insured,subscriber,employed patient,covered party,beneficiary */
        public object SELF : Value(18, "SELF")

        /** 19: son,daughter */
        public object CHILD : Value(19, "CHILD")

        /** 20: employee */
        public object EMPLOYEE : Value(20, "EMPLOYEE")

        /**
         * 21: unknown
         *
         * Use "0" instead.
         */
        public object UNKNOWN_CODE : Value(21, "UNKNOWN_CODE")

        /** 22: handicapped dependent */
        public object HANDICAPPED_DEPENDENT : Value(22, "HANDICAPPED_DEPENDENT")

        /** 23: sponsored dependent */
        public object SPONSORED_DEPENDENT : Value(23, "SPONSORED_DEPENDENT")

        /** 24: dependent of a minor dependent */
        public object DEPENDENT_OF_MINOR_DEPENDENT : Value(24, "DEPENDENT_OF_MINOR_DEPENDENT")

        /** 29: significant other */
        public object SIGNIFICANT_OTHER : Value(29, "SIGNIFICANT_OTHER")

        /** 32: mother */
        public object MOTHER : Value(32, "MOTHER")

        /** 33: father */
        public object FATHER : Value(33, "FATHER")

        /** 36: emancipated minor */
        public object EMANCIPATED_MINOR : Value(36, "EMANCIPATED_MINOR")

        /** 39: organ donor */
        public object ORGAN_DONOR : Value(39, "ORGAN_DONOR")

        /** 40: cadaver donor */
        public object CADAVER_DONOR : Value(40, "CADAVER_DONOR")

        /** 41: injured plaintiff */
        public object INJURED_PLAINTIFF : Value(41, "INJURED_PLAINTIFF")

        /** 43: child where insured has no financial obligation */
        public object CHILD_NO_FINANCIAL_OBLIGATION : Value(43, "CHILD_NO_FINANCIAL_OBLIGATION")

        /** 53: Life Partner */
        public object LIFE_PARTNER : Value(53, "LIFE_PARTNER")

        /** G8: Other Relationship */
        public object OTHER_RELATIONSHIP : Value(54, "OTHER_RELATIONSHIP")

        /**
         * Holds integers that have no matching constant, so an unknown code received from the wire
         * survives decoding instead of causing a failure.
         */
        public class UNRECOGNIZED(
            value: Int,
        ) : Value(value)

        public companion object : Message.Enum.Companion<Value> {
            // Lookups scan this list, so a new constant must be added here as well; otherwise
            // fromValue returns UNRECOGNIZED for it, and fromName throws.
            public val values: List<Value> by lazy {
                listOf(
                    UNKNOWN,
                    SPOUSE,
                    GRANDPARENT,
                    GRANDCHILD,
                    NIBLING,
                    FOSTER_CHILD,
                    WARD_OF_THE_COURT,
                    STEPCHILD,
                    SELF,
                    CHILD,
                    EMPLOYEE,
                    UNKNOWN_CODE,
                    HANDICAPPED_DEPENDENT,
                    SPONSORED_DEPENDENT,
                    DEPENDENT_OF_MINOR_DEPENDENT,
                    SIGNIFICANT_OTHER,
                    MOTHER,
                    FATHER,
                    EMANCIPATED_MINOR,
                    ORGAN_DONOR,
                    CADAVER_DONOR,
                    INJURED_PLAINTIFF,
                    CHILD_NO_FINANCIAL_OBLIGATION,
                    LIFE_PARTNER,
                    OTHER_RELATIONSHIP,
                )
            }

            // A linear search over the 25 constants: fromValue(19) returns CHILD, while
            // fromValue(2) matches nothing and returns UNRECOGNIZED(2).
            override fun fromValue(`value`: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)

            // Matching is exact and case-sensitive, so "SPOUSE" resolves but "Spouse" throws
            // IllegalArgumentException; no name can resolve to UNRECOGNIZED.
            override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    /**
     * Merging is delegated to pbandk's generated helper; a null other is accepted by the
     * signature.
     */
    public override fun plus(other: Message?): SubscriberRelationshipProto = protoMergeImpl(other)

    public companion object : Message.Companion<SubscriberRelationshipProto> {
        public override fun decodeWith(u: MessageDecoder): SubscriberRelationshipProto = decodeWithImpl(u)

        // The field list is built empty, with a capacity of 0, so decoding has no named property
        // to fill, and unknownFields is the only data an instance carries.
        public override val descriptor: MessageDescriptor<SubscriberRelationshipProto> = MessageDescriptor(
            fullName = "noom_contracts.healthcare.SubscriberRelationshipProto",
            messageClass = SubscriberRelationshipProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<SubscriberRelationshipProto, *>>(0) {
            }
        )

        // Created on first use; it equals any instance built with an empty unknownFields map,
        // because data-class equality compares that map.
        public val defaultInstance: SubscriberRelationshipProto by lazy { SubscriberRelationshipProto() }
    }
}
