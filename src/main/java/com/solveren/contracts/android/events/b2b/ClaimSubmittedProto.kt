/*
 * Defines an immutable protobuf message tree, built on the pbandk library, for an event that
 * records a submitted claim. The top-level message carries a claim id, an optional request body,
 * an optional response id and an optional dry-run flag. The request body nests patient, provider,
 * facility, subscriber, diagnosis and service-line messages, and one address message is reused in
 * five places. Each message type pairs a Kotlin data class with a companion object whose single
 * MessageDescriptor lists every field's wire number, protobuf type, Kotlin property and JSON name;
 * the library reads that table to encode, size and decode, and nested message fields reach their
 * own companions through Type.Message entries. Nullable properties mark fields whose absence can
 * be told apart from a default, while non-null ones fall back to empty strings, false, 0.0 or
 * empty lists.
 */
package com.solveren.contracts.android.events.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Top-level event message. The claim id in field 1 is a plain string without presence, so under
 * proto3 rules an empty id is not written and an unset id and an empty id decode alike.
 * responseUuid and isDryRun have presence, so null means never set, and an explicit empty string
 * or false survives a round trip. The request body is null when absent, not an empty message.
 * Equality, hashCode and copy come from the data class and include unknownFields, so two messages
 * that differ only in unrecognized fields are not equal.
 */
@Export
public data class ClaimSubmittedProto(
    val noomClaimId: String = "",
    val requestBody: ClaimSubmittedProto.CandidClaimSubmissionRequestBodyProto? = null,
    val responseUuid: String? = null,
    val isDryRun: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * plus is the library's merge operator: a + b hands the other message to protoMergeImpl and
     * returns a result typed as ClaimSubmittedProto, so callers need no cast. The signature
     * accepts a null or differently typed Message.
     */
    override operator fun plus(other: Message?): ClaimSubmittedProto = protoMergeImpl(other)

    /**
     * Every instance returns the one descriptor held by the companion, so field metadata is built
     * once per type rather than once per message.
     */
    override val descriptor: MessageDescriptor<ClaimSubmittedProto>
        get() = Companion.descriptor

    /**
     * The encoded byte size is computed by the Message default on first access and then cached for
     * this instance. The cached value is reused on later reads and stays correct only while the
     * contents it was computed from are unchanged, including any lists handed to nested
     * constructors.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The companion doubles as this type's Message.Companion: Kotlin resolves a bare
     * ClaimSubmittedProto used as a value to this object, which is what the library's decode
     * helpers are called on.
     */
    public companion object Companion : Message.Companion<ClaimSubmittedProto> {
        /**
         * Field table read by the library for binary and JSON encoding. number is the wire tag and
         * must not change or be reused once data exists, name is the proto field name and jsonName
         * its lowerCamel JSON form. Each messageDescriptor is the property reference
         * this::descriptor rather than its value, because that value is still being built while
         * this list is evaluated. The two hasPresence entries match the two nullable primitive
         * properties.
         */
        override val descriptor: MessageDescriptor<ClaimSubmittedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.b2b.ClaimSubmittedProto",
            messageClass = ClaimSubmittedProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "noom_claim_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = ClaimSubmittedProto::noomClaimId,
                    jsonName = "noomClaimId"
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "request_body",
                    number = 2,
                    type = FieldDescriptor.Type.Message(
                        ClaimSubmittedProto.CandidClaimSubmissionRequestBodyProto
                    ),
                    value = ClaimSubmittedProto::requestBody,
                    jsonName = "requestBody"
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "response_uuid",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    value = ClaimSubmittedProto::responseUuid,
                    jsonName = "responseUuid"
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "is_dry_run",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                    value = ClaimSubmittedProto::isDryRun,
                    jsonName = "isDryRun"
                )
            ),
        )

        /**
         * Entry point the library calls with a MessageDecoder positioned on this message's bytes.
         * The work is delegated to decodeWithImpl, and the request body's bytes are handed to the
         * companion named in field 2's Type.Message entry.
         */
        override fun decodeWith(u: MessageDecoder): ClaimSubmittedProto = decodeWithImpl(u)

        /**
         * Shared all-defaults instance, built on first access: empty claim id, null body, null
         * response id, null dry-run flag and no unknown fields. One object serves every caller
         * because nothing in it can be reassigned; test for defaults with ==, which compares by
         * value.
         */
        public val defaultInstance: ClaimSubmittedProto by lazy { ClaimSubmittedProto() }
    }

    /**
     * Postal address used by the billing provider, patient, rendering provider and service
     * facility, and as the request body's pay-to address. All six parts are plain strings with
     * empty defaults, so an omitted part and an empty part look the same after decoding. No format
     * is checked here for the state or the two zip fields.
     */
    public data class Address(
        val address1: String = "",
        val address2: String = "",
        val city: String = "",
        val state: String = "",
        val zipCode: String = "",
        val zipPlusFourCode: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Same merge contract as the top-level plus, typed to Address so merged results need no
         * cast.
         */
        override operator fun plus(other: Message?): ClaimSubmittedProto.Address =
        protoMergeImpl(other)

        override val descriptor: MessageDescriptor<ClaimSubmittedProto.Address>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object Companion : Message.Companion<ClaimSubmittedProto.Address> {
            /**
             * Six string fields numbered 1 to 6 in constructor order, each length-delimited with a
             * one-byte tag. For zip_plus_four_code the tag is (6 << 3) | 2 = 50. A city of six
             * ASCII characters costs 1 tag byte + 1 length byte + 6 = 8 bytes, and an empty city
             * costs nothing.
             */
            override val descriptor: MessageDescriptor<ClaimSubmittedProto.Address> =
            MessageDescriptor(
                fullName =
                "noom_contracts.events.b2b.ClaimSubmittedProto.Address",
                messageClass = ClaimSubmittedProto.Address::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "address1",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ClaimSubmittedProto.Address::address1,
                        jsonName = "address1"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "address2",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ClaimSubmittedProto.Address::address2,
                        jsonName = "address2"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "city",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ClaimSubmittedProto.Address::city,
                        jsonName = "city"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "state",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ClaimSubmittedProto.Address::state,
                        jsonName = "state"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "zip_code",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ClaimSubmittedProto.Address::zipCode,
                        jsonName = "zipCode"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "zip_plus_four_code",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ClaimSubmittedProto.Address::zipPlusFourCode,
                        jsonName = "zipPlusFourCode"
                    )
                ),
            )

            /**
             * Decodes an Address, either on its own or when a parent's
             * Type.Message(ClaimSubmittedProto.Address) entry passes this companion a decoder for
             * the nested bytes.
             */
            override fun decodeWith(u: MessageDecoder): ClaimSubmittedProto.Address =
            decodeWithImpl(u)

            /**
             * Empty address. The unqualified Address() call resolves to this nested class because
             * the companion sits inside it.
             */
            public val defaultInstance: ClaimSubmittedProto.Address by lazy { Address() }
        }
    }

    /**
     * Provider billing the claim. The address is a nullable nested message, so null means not
     * sent, while npi, taxId and organizationName default to empty. npi and taxId are strings,
     * which keeps any leading zeros a numeric type would drop.
     */
    public data class BillingProvider(
        val address: ClaimSubmittedProto.Address? = null,
        val npi: String = "",
        val taxId: String = "",
        val organizationName: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?):
        ClaimSubmittedProto.BillingProvider = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<ClaimSubmittedProto.BillingProvider>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object Companion :
        Message.Companion<ClaimSubmittedProto.BillingProvider> {
            /**
             * Field 1 is the nested Address. Its Type.Message wraps the Address companion, which
             * is how encoding and decoding recurse into the address. Fields 2 to 4 are strings,
             * with tax_id at 3 and organization_name at 4. Numbers belong to the schema, not to
             * the constructor position, so reordering constructor parameters must leave number
             * untouched.
             */
            override val descriptor: MessageDescriptor<ClaimSubmittedProto.BillingProvider> =
            MessageDescriptor(
                fullName =
                "noom_contracts.events.b2b.ClaimSubmittedProto.BillingProvider",
                messageClass = ClaimSubmittedProto.BillingProvider::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "address",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            ClaimSubmittedProto.Address
                        ),
                        value = ClaimSubmittedProto.BillingProvider::address,
                        jsonName = "address"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "npi",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ClaimSubmittedProto.BillingProvider::npi,
                        jsonName = "npi"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "tax_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ClaimSubmittedProto.BillingProvider::taxId,
                        jsonName = "taxId"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "organization_name",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ClaimSubmittedProto.BillingProvider::organizationName,
                        jsonName = "organizationName"
                    )
                ),
            )

            /**
             * Decodes a billing provider; the address bytes are passed on to the Address
             * companion.
             */
            override fun decodeWith(u: MessageDecoder):
            ClaimSubmittedProto.BillingProvider = decodeWithImpl(u)

            /**
             * Lazily built empty provider. Its address is null, not an empty Address, so readers
             * must null-check before reaching into it.
             */
            public val defaultInstance: ClaimSubmittedProto.BillingProvider by lazy {
                BillingProvider()
            }
        }
    }

    /**
     * Body of the claim submission request and the largest message here. It groups booleans and
     * strings without presence, whose unset values are false and empty. Six singular nested
     * messages stay null when absent. The two repeated message lists, diagnoses and serviceLines,
     * default to empty lists rather than null. Field numbers 1 to 16 ascend in the same order as
     * the constructor parameters.
     */
    public data class CandidClaimSubmissionRequestBodyProto(
        val benefitsAssignedToProvider: Boolean = false,
        val billableStatus: String = "",
        val billingProvider: ClaimSubmittedProto.BillingProvider? = null,
        val diagnoses: List<ClaimSubmittedProto.Diagnosis> = emptyList(),
        val externalId: String = "",
        val patient: ClaimSubmittedProto.Patient? = null,
        val patientAuthorizedRelease: Boolean = false,
        val payToAddress: ClaimSubmittedProto.Address? = null,
        val placeOfServiceCode: String = "",
        val providerAcceptsAssignment: Boolean = false,
        val renderingProvider: ClaimSubmittedProto.RenderingProvider? = null,
        val responsibleParty: String = "",
        val serviceFacility: ClaimSubmittedProto.ServiceFacility? = null,
        val serviceLines: List<ClaimSubmittedProto.ServiceLine> = emptyList(),
        val subscriberPrimary: ClaimSubmittedProto.SubscriberPrimary? = null,
        val synchronicity: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merge typed to the request body. How the two list properties combine is decided inside
         * protoMergeImpl, not by anything in this class.
         */
        override operator fun plus(other: Message?):
        ClaimSubmittedProto.CandidClaimSubmissionRequestBodyProto = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<ClaimSubmittedProto.CandidClaimSubmissionRequestBodyProto>
            get() = Companion.descriptor

        /**
         * Size is cached on first access. It includes each nested message's encoded size plus that
         * field's tag and length prefix, and one such record for every diagnosis and every service
         * line.
         */
        override val protoSize: Int by lazy { super.protoSize }

        public companion object Companion :
        Message.Companion<ClaimSubmittedProto.CandidClaimSubmissionRequestBodyProto> {
            /**
             * Sixteen fields. Repeated message fields 4 and 14 cannot be packed, so each diagnosis
             * or service line is written as its own tagged, length-delimited record, and three
             * diagnoses mean three field-4 records. Field 16 is the only number above 15, so its
             * tag needs two varint bytes: (16 << 3) | 2 = 130, which is above 127 and encodes as
             * 0x82 0x01.
             */
            override val descriptor:
            MessageDescriptor<ClaimSubmittedProto.CandidClaimSubmissionRequestBodyProto> =
            MessageDescriptor(
                fullName =
                "noom_contracts.events.b2b.ClaimSubmittedProto.CandidClaimSubmissionRequestBodyProto",
                messageClass = ClaimSubmittedProto.CandidClaimSubmissionRequestBodyProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "benefits_assigned_to_provider",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        value = ClaimSubmittedProto.CandidClaimSubmissionRequestBodyProto::benefitsAssignedToProvider,
                        jsonName = "benefitsAssignedToProvider"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "billable_status",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ClaimSubmittedProto.CandidClaimSubmissionRequestBodyProto::billableStatus,
                        jsonName = "billableStatus"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "billing_provider",
                        number = 3,
                        type = FieldDescriptor.Type.Message(
                            ClaimSubmittedProto.BillingProvider
                        ),
                        value = ClaimSubmittedProto.CandidClaimSubmissionRequestBodyProto::billingProvider,
                        jsonName = "billingProvider"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "diagnoses",
                        number = 4,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(
                                ClaimSubmittedProto.Diagnosis
                            )
                        ),
                        value = ClaimSubmittedProto.CandidClaimSubmissionRequestBodyProto::diagnoses,
                        jsonName = "diagnoses"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "external_id",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ClaimSubmittedProto.CandidClaimSubmissionRequestBodyProto::externalId,
                        jsonName = "externalId"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "patient",
                        number = 6,
                        type = FieldDescriptor.Type.Message(
                            ClaimSubmittedProto.Patient
                        ),
                        value = ClaimSubmittedProto.CandidClaimSubmissionRequestBodyProto::patient,
                        jsonName = "patient"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "patient_authorized_release",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        value = ClaimSubmittedProto.CandidClaimSubmissionRequestBodyProto::patientAuthorizedRelease,
                        jsonName = "patientAuthorizedRelease"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "pay_to_address",
                        number = 8,
                        type = FieldDescriptor.Type.Message(
                            ClaimSubmittedProto.Address
                        ),
                        value = ClaimSubmittedProto.CandidClaimSubmissionRequestBodyProto::payToAddress,
                        jsonName = "payToAddress"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "place_of_service_code",
                        number = 9,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ClaimSubmittedProto.CandidClaimSubmissionRequestBodyProto::placeOfServiceCode,
                        jsonName = "placeOfServiceCode"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "provider_accepts_assignment",
                        number = 10,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        value = ClaimSubmittedProto.CandidClaimSubmissionRequestBodyProto::providerAcceptsAssignment,
                        jsonName = "providerAcceptsAssignment"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "rendering_provider",
                        number = 11,
                        type = FieldDescriptor.Type.Message(
                            ClaimSubmittedProto.RenderingProvider
                        ),
                        value = ClaimSubmittedProto.CandidClaimSubmissionRequestBodyProto::renderingProvider,
                        jsonName = "renderingProvider"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "responsible_party",
                        number = 12,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ClaimSubmittedProto.CandidClaimSubmissionRequestBodyProto::responsibleParty,
                        jsonName = "responsibleParty"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "service_facility",
                        number = 13,
                        type = FieldDescriptor.Type.Message(
                            ClaimSubmittedProto.ServiceFacility
                        ),
                        value = ClaimSubmittedProto.CandidClaimSubmissionRequestBodyProto::serviceFacility,
                        jsonName = "serviceFacility"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "service_lines",
                        number = 14,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(
                                ClaimSubmittedProto.ServiceLine
                            )
                        ),
                        value = ClaimSubmittedProto.CandidClaimSubmissionRequestBodyProto::serviceLines,
                        jsonName = "serviceLines"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscriber_primary",
                        number = 15,
                        type = FieldDescriptor.Type.Message(
                            ClaimSubmittedProto.SubscriberPrimary
                        ),
                        value = ClaimSubmittedProto.CandidClaimSubmissionRequestBodyProto::subscriberPrimary,
                        jsonName = "subscriberPrimary"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "synchronicity",
                        number = 16,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ClaimSubmittedProto.CandidClaimSubmissionRequestBodyProto::synchronicity,
                        jsonName = "synchronicity"
                    )
                ),
            )

            /**
             * Decodes the body. Nested fields dispatch to the BillingProvider, Diagnosis, Patient,
             * Address, RenderingProvider, ServiceFacility, ServiceLine and SubscriberPrimary
             * companions named in the field table.
             */
            override fun decodeWith(u: MessageDecoder):
            ClaimSubmittedProto.CandidClaimSubmissionRequestBodyProto = decodeWithImpl(u)

            /**
             * Empty body: every flag false, every string empty, all six nested messages null and
             * both lists empty.
             */
            public val defaultInstance: ClaimSubmittedProto.CandidClaimSubmissionRequestBodyProto by lazy {
                CandidClaimSubmissionRequestBodyProto()
            }
        }
    }

    /**
     * One diagnosis entry made of three strings: a code type, the code and a name. None has
     * presence, so an entry with all three empty is still a list element. Inside the body it
     * encodes as tag (4 << 3) | 2 = 0x22 followed by length 0, two bytes in all.
     */
    public data class Diagnosis(
        val codeType: String = "",
        val code: String = "",
        val name: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): ClaimSubmittedProto.Diagnosis =
        protoMergeImpl(other)

        override val descriptor: MessageDescriptor<ClaimSubmittedProto.Diagnosis>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object Companion : Message.Companion<ClaimSubmittedProto.Diagnosis> {
            /**
             * Fields 1 to 3 are strings with one-byte tags. A diagnosis holding only a 3-character
             * code encodes as tag (2 << 3) | 2 = 0x12, length 3 and the 3 bytes, so 5 bytes inside
             * the element.
             */
            override val descriptor: MessageDescriptor<ClaimSubmittedProto.Diagnosis> =
            MessageDescriptor(
                fullName =
                "noom_contracts.events.b2b.ClaimSubmittedProto.Diagnosis",
                messageClass = ClaimSubmittedProto.Diagnosis::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "code_type",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ClaimSubmittedProto.Diagnosis::codeType,
                        jsonName = "codeType"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "code",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ClaimSubmittedProto.Diagnosis::code,
                        jsonName = "code"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "name",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ClaimSubmittedProto.Diagnosis::name,
                        jsonName = "name"
                    )
                ),
            )

            /**
             * Decodes one diagnosis; the body calls it once for every field-4 record it reads.
             */
            override fun decodeWith(u: MessageDecoder): ClaimSubmittedProto.Diagnosis =
            decodeWithImpl(u)

            public val defaultInstance: ClaimSubmittedProto.Diagnosis by lazy { Diagnosis() }
        }
    }

    /**
     * Insurance card details. In this file it is referenced only from
     * SubscriberPrimary.insuranceCard. It holds three strings with empty defaults and no presence.
     */
    public data class InsuranceCard(
        val memberId: String = "",
        val payerName: String = "",
        val payerId: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): ClaimSubmittedProto.InsuranceCard =
        protoMergeImpl(other)

        override val descriptor: MessageDescriptor<ClaimSubmittedProto.InsuranceCard>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object Companion : Message.Companion<ClaimSubmittedProto.InsuranceCard> {
            /**
             * Three length-delimited strings whose tags are 0x0A, 0x12 and 0x1A for fields 1, 2
             * and 3, each computed as (number << 3) | 2.
             */
            override val descriptor: MessageDescriptor<ClaimSubmittedProto.InsuranceCard> =
            MessageDescriptor(
                fullName =
                "noom_contracts.events.b2b.ClaimSubmittedProto.InsuranceCard",
                messageClass = ClaimSubmittedProto.InsuranceCard::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "member_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ClaimSubmittedProto.InsuranceCard::memberId,
                        jsonName = "memberId"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payer_name",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ClaimSubmittedProto.InsuranceCard::payerName,
                        jsonName = "payerName"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payer_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ClaimSubmittedProto.InsuranceCard::payerId,
                        jsonName = "payerId"
                    )
                ),
            )

            override fun decodeWith(u: MessageDecoder):
            ClaimSubmittedProto.InsuranceCard = decodeWithImpl(u)

            public val defaultInstance: ClaimSubmittedProto.InsuranceCard by lazy { InsuranceCard() }
        }
    }

    /**
     * Patient demographics: a nullable address, strings for date of birth, email, external id,
     * first name, gender and last name, and an emailConsent flag. dateOfBirth and gender are free
     * strings, and this type enforces no date format or value set. Without presence, a false
     * emailConsent covers both a declined consent and a value never sent. This externalId is
     * separate from the body's own externalId at field 5 of the body.
     */
    public data class Patient(
        val address: ClaimSubmittedProto.Address? = null,
        val dateOfBirth: String = "",
        val email: String = "",
        val emailConsent: Boolean = false,
        val externalId: String = "",
        val firstName: String = "",
        val gender: String = "",
        val lastName: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): ClaimSubmittedProto.Patient =
        protoMergeImpl(other)

        override val descriptor: MessageDescriptor<ClaimSubmittedProto.Patient>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object Companion : Message.Companion<ClaimSubmittedProto.Patient> {
            /**
             * Eight fields: the address as a nested message, then primitives. email_consent is the
             * only Bool. As a varint field it encodes as tag (4 << 3) | 0 = 0x20 and one byte 0x01
             * when true, and it is left out entirely when false.
             */
            override val descriptor: MessageDescriptor<ClaimSubmittedProto.Patient> =
            MessageDescriptor(
                fullName =
                "noom_contracts.events.b2b.ClaimSubmittedProto.Patient",
                messageClass = ClaimSubmittedProto.Patient::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "address",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            ClaimSubmittedProto.Address
                        ),
                        value = ClaimSubmittedProto.Patient::address,
                        jsonName = "address"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "date_of_birth",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ClaimSubmittedProto.Patient::dateOfBirth,
                        jsonName = "dateOfBirth"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "email",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ClaimSubmittedProto.Patient::email,
                        jsonName = "email"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "email_consent",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        value = ClaimSubmittedProto.Patient::emailConsent,
                        jsonName = "emailConsent"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "external_id",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ClaimSubmittedProto.Patient::externalId,
                        jsonName = "externalId"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "first_name",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ClaimSubmittedProto.Patient::firstName,
                        jsonName = "firstName"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "gender",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ClaimSubmittedProto.Patient::gender,
                        jsonName = "gender"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "last_name",
                        number = 8,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ClaimSubmittedProto.Patient::lastName,
                        jsonName = "lastName"
                    )
                ),
            )

            override fun decodeWith(u: MessageDecoder): ClaimSubmittedProto.Patient =
            decodeWithImpl(u)

            /**
             * Empty patient: null address, every string empty and emailConsent false.
             */
            public val defaultInstance: ClaimSubmittedProto.Patient by lazy { Patient() }
        }
    }

    /**
     * Provider that rendered the service: a nullable address plus npi and organization name. Field
     * 1 address and field 2 npi match BillingProvider, but this type has no tax id and numbers
     * organization_name 3, whereas BillingProvider uses 3 for tax_id and 4 for organization_name.
     * Decoding one as the other would therefore read the tax id as the organization name.
     */
    public data class RenderingProvider(
        val address: ClaimSubmittedProto.Address? = null,
        val npi: String = "",
        val organizationName: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?):
        ClaimSubmittedProto.RenderingProvider = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<ClaimSubmittedProto.RenderingProvider>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object Companion :
        Message.Companion<ClaimSubmittedProto.RenderingProvider> {
            /**
             * Address recurses through the Address companion. npi and organization_name are plain
             * strings at 2 and 3.
             */
            override val descriptor: MessageDescriptor<ClaimSubmittedProto.RenderingProvider> =
            MessageDescriptor(
                fullName =
                "noom_contracts.events.b2b.ClaimSubmittedProto.RenderingProvider",
                messageClass = ClaimSubmittedProto.RenderingProvider::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "address",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            ClaimSubmittedProto.Address
                        ),
                        value = ClaimSubmittedProto.RenderingProvider::address,
                        jsonName = "address"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "npi",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ClaimSubmittedProto.RenderingProvider::npi,
                        jsonName = "npi"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "organization_name",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ClaimSubmittedProto.RenderingProvider::organizationName,
                        jsonName = "organizationName"
                    )
                ),
            )

            override fun decodeWith(u: MessageDecoder):
            ClaimSubmittedProto.RenderingProvider = decodeWithImpl(u)

            public val defaultInstance: ClaimSubmittedProto.RenderingProvider by lazy {
                RenderingProvider()
            }
        }
    }

    /**
     * Facility where the service took place. Unlike the provider types, organization name is field
     * 1 and address is field 2. The constructor follows that order, so positional construction
     * differs from every other type here that holds an address.
     */
    public data class ServiceFacility(
        val organizationName: String = "",
        val address: ClaimSubmittedProto.Address? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): ClaimSubmittedProto.ServiceFacility =
        protoMergeImpl(other)

        override val descriptor: MessageDescriptor<ClaimSubmittedProto.ServiceFacility>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object Companion : Message.Companion<ClaimSubmittedProto.ServiceFacility> {
            override val descriptor: MessageDescriptor<ClaimSubmittedProto.ServiceFacility> =
            MessageDescriptor(
                fullName =
                "noom_contracts.events.b2b.ClaimSubmittedProto.ServiceFacility",
                messageClass = ClaimSubmittedProto.ServiceFacility::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "organization_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ClaimSubmittedProto.ServiceFacility::organizationName,
                        jsonName = "organizationName"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "address",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            ClaimSubmittedProto.Address
                        ),
                        value = ClaimSubmittedProto.ServiceFacility::address,
                        jsonName = "address"
                    )
                ),
            )

            /**
             * Decodes a facility. Its address is decoded by the Address companion, as it is for
             * both provider types.
             */
            override fun decodeWith(u: MessageDecoder):
            ClaimSubmittedProto.ServiceFacility = decodeWithImpl(u)

            public val defaultInstance: ClaimSubmittedProto.ServiceFacility by lazy {
                ServiceFacility()
            }
        }
    }

    /**
     * One billed line. The two service dates are strings, diagnosisPointers is a list of Int,
     * modifiers a list of strings, and quantity a Double whose unset value is 0.0.
     * chargeAmountCents is a nullable Int: null means no amount was sent and 0 means an explicit
     * zero charge. As Int32 the amount tops out at 2,147,483,647 cents, which is 21,474,836.47 in
     * whole units.
     */
    public data class ServiceLine(
        val dateOfService: String = "",
        val diagnosisPointers: List<Int> = emptyList(),
        val endDateOfService: String = "",
        val modifiers: List<String> = emptyList(),
        val procedureCode: String = "",
        val quantity: Double = 0.0,
        val units: String = "",
        val chargeAmountCents: Int? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): ClaimSubmittedProto.ServiceLine =
        protoMergeImpl(other)

        override val descriptor: MessageDescriptor<ClaimSubmittedProto.ServiceLine>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object Companion : Message.Companion<ClaimSubmittedProto.ServiceLine> {
            /**
             * diagnosis_pointers is packed, so all values share one length-delimited record.
             * Pointers [1, 2, 3] encode as tag 0x12, length 3, then 0x01 0x02 0x03: 5 bytes,
             * against 6 with a 0x10 tag before each value. modifiers cannot be packed because
             * strings are length-delimited, so each modifier is its own field-4 record. quantity
             * is written as tag (6 << 3) | 1 = 0x31 plus 8 fixed bytes. A negative Int32, as a
             * pointer or a charge, is sign-extended to a 10-byte varint.
             */
            override val descriptor: MessageDescriptor<ClaimSubmittedProto.ServiceLine> =
            MessageDescriptor(
                fullName =
                "noom_contracts.events.b2b.ClaimSubmittedProto.ServiceLine",
                messageClass = ClaimSubmittedProto.ServiceLine::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "date_of_service",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ClaimSubmittedProto.ServiceLine::dateOfService,
                        jsonName = "dateOfService"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "diagnosis_pointers",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Primitive.Int32(),
                            packed = true
                        ),
                        value = ClaimSubmittedProto.ServiceLine::diagnosisPointers,
                        jsonName = "diagnosisPointers"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "end_date_of_service",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ClaimSubmittedProto.ServiceLine::endDateOfService,
                        jsonName = "endDateOfService"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "modifiers",
                        number = 4,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Primitive.String()
                        ),
                        value = ClaimSubmittedProto.ServiceLine::modifiers,
                        jsonName = "modifiers"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "procedure_code",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ClaimSubmittedProto.ServiceLine::procedureCode,
                        jsonName = "procedureCode"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "quantity",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.Double(),
                        value = ClaimSubmittedProto.ServiceLine::quantity,
                        jsonName = "quantity"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "units",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ClaimSubmittedProto.ServiceLine::units,
                        jsonName = "units"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "charge_amount_cents",
                        number = 8,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        value = ClaimSubmittedProto.ServiceLine::chargeAmountCents,
                        jsonName = "chargeAmountCents"
                    )
                ),
            )

            /**
             * Decodes one service line; the body calls it once for every field-14 record.
             */
            override fun decodeWith(u: MessageDecoder): ClaimSubmittedProto.ServiceLine =
            decodeWithImpl(u)

            /**
             * Empty service line: both lists empty, quantity 0.0, every string empty, and
             * chargeAmountCents null, which is distinct from an explicit 0.
             */
            public val defaultInstance: ClaimSubmittedProto.ServiceLine by lazy { ServiceLine() }
        }
    }

    /**
     * Primary subscriber on the insurance: first and last name, gender, a relationship code and a
     * nullable InsuranceCard. patientRelationshipToSubscriberCode is a free string, and this type
     * does not restrict its values.
     */
    public data class SubscriberPrimary(
        val firstName: String = "",
        val gender: String = "",
        val lastName: String = "",
        val patientRelationshipToSubscriberCode: String = "",
        val insuranceCard: ClaimSubmittedProto.InsuranceCard? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): ClaimSubmittedProto.SubscriberPrimary =
        protoMergeImpl(other)

        override val descriptor: MessageDescriptor<ClaimSubmittedProto.SubscriberPrimary>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object Companion :
        Message.Companion<ClaimSubmittedProto.SubscriberPrimary> {
            /**
             * Fields 1 to 4 are strings and field 5 is the nested card, reached through
             * Type.Message(ClaimSubmittedProto.InsuranceCard). The card sits two levels below the
             * body: body field 15, then subscriber field 5, then card fields 1 to 3.
             */
            override val descriptor: MessageDescriptor<ClaimSubmittedProto.SubscriberPrimary> =
            MessageDescriptor(
                fullName =
                "noom_contracts.events.b2b.ClaimSubmittedProto.SubscriberPrimary",
                messageClass = ClaimSubmittedProto.SubscriberPrimary::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "first_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ClaimSubmittedProto.SubscriberPrimary::firstName,
                        jsonName = "firstName"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "gender",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ClaimSubmittedProto.SubscriberPrimary::gender,
                        jsonName = "gender"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "last_name",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ClaimSubmittedProto.SubscriberPrimary::lastName,
                        jsonName = "lastName"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "patient_relationship_to_subscriber_code",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ClaimSubmittedProto.SubscriberPrimary::patientRelationshipToSubscriberCode,
                        jsonName = "patientRelationshipToSubscriberCode"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "insurance_card",
                        number = 5,
                        type = FieldDescriptor.Type.Message(
                            ClaimSubmittedProto.InsuranceCard
                        ),
                        value = ClaimSubmittedProto.SubscriberPrimary::insuranceCard,
                        jsonName = "insuranceCard"
                    )
                ),
            )

            /**
             * Decodes a subscriber and hands the card's bytes to the InsuranceCard companion.
             */
            override fun decodeWith(u: MessageDecoder):
            ClaimSubmittedProto.SubscriberPrimary = decodeWithImpl(u)

            /**
             * Empty subscriber whose insuranceCard is null, so card fields must be null-checked.
             */
            public val defaultInstance: ClaimSubmittedProto.SubscriberPrimary by lazy {
                SubscriberPrimary()
            }
        }
    }
}
