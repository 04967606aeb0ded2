/*
 * Holds the result of an eligibility check as an immutable pbandk protobuf message: a yes/no
 * verdict, a reason code, an enforcement type, and optional identity, date and contact details,
 * with nested Extras and Address messages. Each message class pairs its Kotlin properties with a
 * companion MessageDescriptor that lists wire field numbers, types and JSON names. Decoding enters
 * through the companion's decodeWith, merging through plus, and encoded size through protoSize,
 * and all three rely on that descriptor. Optional strings and the partner id are null when unset,
 * booleans default to false, and enums default to the constant numbered 0. EligibilityReason turns
 * numbers into named constants and keeps any unknown number as UNRECOGNIZED instead of failing.
 */
package com.solveren.contracts.android.backend.partner.service

import com.solveren.contracts.android.backend.enrollment.deployments.UpfrontEligibilityEnforcementProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Top-level response message. The order of the constructor parameters does not follow the field
 * numbers (dateOfBirth is field 10 but comes fourth), so the wire and JSON formats depend only on
 * the descriptor below. Changing a parameter position changes nothing on the wire, but changing a
 * number or jsonName there breaks compatibility with peers. Every property is a val, and
 * unknownFields keeps fields this class has no descriptor for, keyed by field number.
 */
@Export
public data class CheckEligibilityResponseProto(
    public val eligible: Boolean = false,
    public val eligibilityReason: EligibilityReason = EligibilityReason.fromValue(0),
    public val eligibilityEnforcementType: UpfrontEligibilityEnforcementProto.Value = UpfrontEligibilityEnforcementProto.Value.fromValue(0),
    public val dateOfBirth: CivilDateProto? = null,
    public val extras: Extras? = null,
    public val medEligible: Boolean = false,
    public val effectiveDate: CivilDateProto? = null,
    public val partnerId: Int? = null,
    public val upid: String? = null,
    public val accessCode: String? = null,
    public val eligibilityId: String? = null,
    public val firstName: String? = null,
    public val lastName: String? = null,
    public val participantId: String? = null,
    public val email: String? = null,
    public val segmentId: String? = null,
    public val segmentName: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl and returns a new instance rather than changing this one. The
     * parameter is typed Message?, so a null argument is accepted.
     */
    override operator fun plus(other: Message?): CheckEligibilityResponseProto = protoMergeImpl(other)
    /**
     * A getter rather than a stored field, so every instance returns the single descriptor built
     * in the companion and carries no copy of its own.
     */
    override val descriptor: MessageDescriptor<CheckEligibilityResponseProto> get() = Companion.descriptor
    /**
     * Cached on first access. This is valid because every property is a val, so the size cannot
     * change after construction. copy() produces a new instance, which computes its own size
     * again.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Acts as the factory and metadata for this message, and is the object that the type
     * references in the field descriptors point to.
     */
    public companion object : Message.Companion<CheckEligibilityResponseProto> {
        /**
         * Built only when first read. With every default applied it has eligible = false,
         * medEligible = false, eligibilityReason = UNKNOWN, eligibilityEnforcementType =
         * fromValue(0), and every nullable field null.
         */
        public val defaultInstance: CheckEligibilityResponseProto by lazy { CheckEligibilityResponseProto() }
        /**
         * Entry point for parsing. It hands the decoder to decodeWithImpl, which fills the
         * properties according to the field list below.
         */
        override fun decodeWith(u: MessageDecoder): CheckEligibilityResponseProto = CheckEligibilityResponseProto.decodeWithImpl(u)
        /**
         * Each FieldDescriptor receives this::descriptor as a property reference rather than a
         * value, because the property is still being initialised while this list is built and
         * reading it at that point would give null. Entries are listed in field-number order, 1 to
         * 17. The String and Int32 types are built with true and match nullable properties, while
         * the Bool fields are non-null with a default of false.
         */
        override val descriptor: MessageDescriptor<CheckEligibilityResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.partner.service.CheckEligibilityResponseProto",
                messageClass = CheckEligibilityResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "eligible",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "eligible",
                        value = CheckEligibilityResponseProto::eligible
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "eligibility_reason",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(EligibilityReason),
                        jsonName = "eligibilityReason",
                        value = CheckEligibilityResponseProto::eligibilityReason
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "eligibility_enforcement_type",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(UpfrontEligibilityEnforcementProto.Value),
                        jsonName = "eligibilityEnforcementType",
                        value = CheckEligibilityResponseProto::eligibilityEnforcementType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "partner_id",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Int32(true),
                        jsonName = "partnerId",
                        value = CheckEligibilityResponseProto::partnerId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "upid",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        jsonName = "upid",
                        value = CheckEligibilityResponseProto::upid
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        jsonName = "accessCode",
                        value = CheckEligibilityResponseProto::accessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "eligibility_id",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        jsonName = "eligibilityId",
                        value = CheckEligibilityResponseProto::eligibilityId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "first_name",
                        number = 8,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        jsonName = "firstName",
                        value = CheckEligibilityResponseProto::firstName
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "last_name",
                        number = 9,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        jsonName = "lastName",
                        value = CheckEligibilityResponseProto::lastName
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "date_of_birth",
                        number = 10,
                        type = FieldDescriptor.Type.Message(CivilDateProto),
                        jsonName = "dateOfBirth",
                        value = CheckEligibilityResponseProto::dateOfBirth
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "participant_id",
                        number = 11,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        jsonName = "participantId",
                        value = CheckEligibilityResponseProto::participantId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "email",
                        number = 12,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        jsonName = "email",
                        value = CheckEligibilityResponseProto::email
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "extras",
                        number = 13,
                        type = FieldDescriptor.Type.Message(Extras),
                        jsonName = "extras",
                        value = CheckEligibilityResponseProto::extras
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "med_eligible",
                        number = 14,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "medEligible",
                        value = CheckEligibilityResponseProto::medEligible
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "effective_date",
                        number = 15,
                        type = FieldDescriptor.Type.Message(CivilDateProto),
                        jsonName = "effectiveDate",
                        value = CheckEligibilityResponseProto::effectiveDate
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "segment_id",
                        number = 16,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        jsonName = "segmentId",
                        value = CheckEligibilityResponseProto::segmentId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "segment_name",
                        number = 17,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        jsonName = "segmentName",
                        value = CheckEligibilityResponseProto::segmentName
                    )
                )
            )
    }
    /**
     * Enum as a sealed class. Every constant is identified only by its integer value, and the name
     * is only a label. A null name marks a number outside the listed constants.
     */
    public sealed class EligibilityReason(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality compares only value, so two UNRECOGNIZED(42) instances are equal. A directly
         * built UNRECOGNIZED(1) would also equal ELIGIBLE, although fromValue never creates one
         * because it checks the named constants first.
         */
        override fun equals(other: Any?): Boolean = other is EligibilityReason && other.value == value
        /**
         * Hashes the same integer that equals compares, so equal instances always share a hash
         * code, including UNRECOGNIZED ones.
         */
        override fun hashCode(): Int = value.hashCode()
        /**
         * Falls back to the text UNRECOGNIZED when name is null. For example, value 42 prints as
         * CheckEligibilityResponseProto.EligibilityReason.UNRECOGNIZED(value=42), and value 3
         * prints with INELIGIBLE.
         */
        override fun toString(): String = "CheckEligibilityResponseProto.EligibilityReason.${name ?: "UNRECOGNIZED"}(value=$value)"
        /**
         * Number 0 is the default the response constructor uses through fromValue(0), so a message
         * whose field 2 was never set reads as UNKNOWN.
         */
        public object UNKNOWN : EligibilityReason(0, "UNKNOWN")
        public object ELIGIBLE : EligibilityReason(1, "ELIGIBLE")
        public object EXISTING_ACCOUNT : EligibilityReason(2, "EXISTING_ACCOUNT")
        public object INELIGIBLE : EligibilityReason(3, "INELIGIBLE")
        public object NOT_IN_LATEST_FILE : EligibilityReason(4, "NOT_IN_LATEST_FILE")
        public object PRIOR_TO_EFFECTIVE_DATE : EligibilityReason(5, "PRIOR_TO_EFFECTIVE_DATE")
        public object AFTER_EFFECTIVE_END_DATE : EligibilityReason(6, "AFTER_EFFECTIVE_END_DATE")
        public object API_ERROR : EligibilityReason(7, "API_ERROR")
        public object MULTIPLE_MATCHES : EligibilityReason(8, "MULTIPLE_MATCHES")
        /**
         * Created for any number not covered by the objects above. It passes no name, which keeps
         * fromName from ever matching it.
         */
        public class UNRECOGNIZED(value: Int) : EligibilityReason(value)
        /**
         * Looks up constants by number for decoding and by name for JSON or text input.
         */
        public companion object : Message.Enum.Companion<EligibilityReason> {
            /**
             * Lazy list of the nine named constants in value order, 0 to 8, without UNRECOGNIZED.
             * Any new constant must also be added here, otherwise fromValue returns UNRECOGNIZED
             * for its number and fromName throws for its name.
             */
            public val values: List<EligibilityReason> by lazy {
                listOf(
                    UNKNOWN,
                    ELIGIBLE,
                    EXISTING_ACCOUNT,
                    INELIGIBLE,
                    NOT_IN_LATEST_FILE,
                    PRIOR_TO_EFFECTIVE_DATE,
                    AFTER_EFFECTIVE_END_DATE,
                    API_ERROR,
                    MULTIPLE_MATCHES
                )
            }

            /**
             * Scans values in order and takes the first match. For example, 5 gives
             * PRIOR_TO_EFFECTIVE_DATE, and 42 or -1 give a new UNRECOGNIZED carrying that number,
             * so decoding never fails on an unexpected number.
             */
            override fun fromValue(value: Int): EligibilityReason = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Matches the exact, case-sensitive name. For example, "API_ERROR" gives the object
             * numbered 7, while "api_error" or "UNRECOGNIZED" throw IllegalArgumentException,
             * because UNRECOGNIZED carries no name.
             */
            override fun fromName(name: String): EligibilityReason = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No EligibilityReason with name: $name")
        }
    }
    /**
     * Optional nested message stored in field 13 of the response. It carries contact details
     * alongside the nested Address. The constructor lists address first, but on the wire address
     * is field 3, after policyId (1) and phoneNumber (2).
     */
    public data class Extras(
        public val address: Address? = null,
        public val policyId: String? = null,
        public val phoneNumber: String? = null,
        public val gender: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Same merge as the outer message, delegated to protoMergeImpl. It returns a new Extras
         * and leaves this one unchanged.
         */
        override operator fun plus(other: Message?): Extras = protoMergeImpl(other)
        /**
         * Returns the shared companion descriptor, so instances store no descriptor of their own.
         */
        override val descriptor: MessageDescriptor<Extras> get() = Companion.descriptor
        /**
         * Computed once per instance, which holds because every property is a val.
         */
        override val protoSize: Int by lazy { super.protoSize }
        /**
         * Metadata and factory for Extras. The outer descriptor refers to this companion through
         * FieldDescriptor.Type.Message(Extras).
         */
        public companion object : Message.Companion<Extras> {
            /**
             * All fields are null and unknownFields is empty.
             */
            public val defaultInstance: Extras by lazy { Extras() }
            /**
             * Parses Extras through decodeWithImpl, guided by the field list below.
             */
            override fun decodeWith(u: MessageDecoder): Extras = Extras.decodeWithImpl(u)
            /**
             * The full name is the outer message's name plus .Extras. The field list is ordered by
             * number, 1 to 4, and uses this::descriptor for the same reason as the outer message:
             * the property is still being built when the list is created.
             */
            override val descriptor: MessageDescriptor<Extras> =
                MessageDescriptor(
                    fullName =
                    "noom_contracts.backend.partner.service.CheckEligibilityResponseProto.Extras",
                    messageClass = Extras::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "policy_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "policyId",
                            value = Extras::policyId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "phone_number",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "phoneNumber",
                            value = Extras::phoneNumber
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "address",
                            number = 3,
                            type = FieldDescriptor.Type.Message(Address),
                            jsonName = "address",
                            value = Extras::address
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "gender",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "gender",
                            value = Extras::gender
                        )
                    )
                )
        }
        /**
         * Postal address nested inside Extras as field 3. All six fields are optional strings
         * numbered 1 to 6 in constructor order, so a missing element stays null instead of
         * becoming an empty string.
         */
        public data class Address(
            public val country: String? = null,
            public val region: String? = null,
            public val city: String? = null,
            public val addressLine1: String? = null,
            public val addressLine2: String? = null,
            public val zipcode: String? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Merges through protoMergeImpl into a new Address, so the receiver is never modified.
             */
            override operator fun plus(other: Message?): Address = protoMergeImpl(other)
            /**
             * Points to the single companion descriptor shared by all Address instances.
             */
            override val descriptor: MessageDescriptor<Address> get() = Companion.descriptor
            /**
             * Cached after the first read, which depends on every property being a val.
             */
            override val protoSize: Int by lazy { super.protoSize }
            /**
             * Metadata and factory for Address. The Extras descriptor refers to this companion
             * through FieldDescriptor.Type.Message(Address).
             */
            public companion object : Message.Companion<Address> {
                /**
                 * An Address in which every field is null and no unknown fields are present.
                 */
                public val defaultInstance: Address by lazy { Address() }
                /**
                 * Parses an Address through decodeWithImpl. Fields not listed in the descriptor
                 * end up in unknownFields.
                 */
                override fun decodeWith(u: MessageDecoder): Address = Address.decodeWithImpl(u)
                /**
                 * The full name extends the Extras name with .Address, following the nesting of
                 * the classes. The six entries use the same property-reference pattern and must
                 * keep their numbers and JSON names stable for compatibility with peers.
                 */
                override val descriptor: MessageDescriptor<Address> =
                    MessageDescriptor(
                        fullName =
                        "noom_contracts.backend.partner.service.CheckEligibilityResponseProto.Extras.Address",
                        messageClass = Address::class,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "country",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(true),
                                jsonName = "country",
                                value = Address::country
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "region",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.String(true),
                                jsonName = "region",
                                value = Address::region
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "city",
                                number = 3,
                                type = FieldDescriptor.Type.Primitive.String(true),
                                jsonName = "city",
                                value = Address::city
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "address_line1",
                                number = 4,
                                type = FieldDescriptor.Type.Primitive.String(true),
                                jsonName = "addressLine1",
                                value = Address::addressLine1
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "address_line2",
                                number = 5,
                                type = FieldDescriptor.Type.Primitive.String(true),
                                jsonName = "addressLine2",
                                value = Address::addressLine2
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "zipcode",
                                number = 6,
                                type = FieldDescriptor.Type.Primitive.String(true),
                                jsonName = "zipcode",
                                value = Address::zipcode
                            )
                        )
                    )
            }
        }
    }
}
