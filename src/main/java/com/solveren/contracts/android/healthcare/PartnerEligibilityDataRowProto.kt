/*
 * Defines one immutable protobuf message for a healthcare partner eligibility row and the pbandk
 * metadata that drives its binary and JSON encoding. The constructor holds the Kotlin values, and
 * the companion's descriptor maps each value to a wire field number, type and JSON name. Decoding
 * enters through the companion's decodeWith, merging goes through plus, and size and encoding read
 * the same descriptor list. So any new field needs a constructor property and a matching
 * FieldDescriptor entry.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.wkt.Timestamp

/**
 * Each of the 26 data properties is nullable and defaults to null, so
 * PartnerEligibilityDataRowProto() is the empty message. Constructor order does not set the wire
 * layout. For example, timeIngested comes first here but is encoded as field 9, with tag byte (9
 * shl 3) or 2 = 74, because the descriptor assigns the numbers. dateOfBirth is carried as a
 * String, while the two effective dates use CivilDateProto. Data-class equality compares all 26
 * properties plus unknownFields, so two rows that differ only in unparsed fields are not equal.
 */
@Export
data class PartnerEligibilityDataRowProto(
    val timeIngested: Timestamp? = null,
    val effectiveDate: com.solveren.contracts.android.lib.time.CivilDateProto? = null,
    val effectiveEndDate: com.solveren.contracts.android.lib.time.CivilDateProto? = null,
    val partnerId: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val participantId: String? = null,
    val dateOfBirth: String? = null,
    val rawData: String? = null,
    val filePath: String? = null,
    val eligibilityData: String? = null,
    val phoneNumber: String? = null,
    val b2bPartnerId: Int? = null,
    val division: String? = null,
    val eligibilityId: String? = null,
    val segmentId: String? = null,
    val segmentName: String? = null,
    val eligibilityFileLocationId: Int? = null,
    val medEligible: MedEligibleProto.Value? = null,
    val subscriberFirstName: String? = null,
    val subscriberLastName: String? = null,
    val subscriberRelationship: SubscriberRelationshipProto.Value? = null,
    val insuranceMemberId: String? = null,
    val insurancePayer: InsurancePayerProto.Value? = null,
    val subscriberGender: GenderProto.Value? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {

    /**
     * Merging is handed to protoMergeImpl, and the result is always a new
     * PartnerEligibilityDataRowProto, since every property is a val and neither operand is
     * modified. Callers must keep the returned value, because a + b leaves a unchanged.
     */
    override operator fun plus(other: pbandk.Message?): PartnerEligibilityDataRowProto = protoMergeImpl(other)

    /**
     * The encoded size is computed from the descriptor on first read and then cached for this
     * instance. Caching is sound only because every property is immutable. A copy() creates a new
     * instance with its own uncomputed cache, so changed fields are always measured again. Fields
     * numbered 1 to 15 need a one-byte tag and fields 16 to 26 need two, which this sum includes.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The companion is the type-level handle that pbandk's generic decode and descriptor lookups
     * receive. It carries the decoder, the field table and a shared empty instance, and it holds
     * no per-message state.
     */
    companion object : Message.Companion<PartnerEligibilityDataRowProto> {
        /**
         * Decoding is handed to decodeWithImpl, which builds a new instance from the decoder's
         * field stream. Fields absent from the input keep their null defaults, so a zero-length
         * input yields a message equal to defaultInstance.
         */
        override fun decodeWith(u: MessageDecoder): PartnerEligibilityDataRowProto = PartnerEligibilityDataRowProto.decodeWithImpl(u)

        /**
         * The table is the single source of truth for numbering and JSON names, with 26 entries
         * numbered 1 to 26 without gaps. Each entry points back through this::descriptor, a
         * property reference, because the descriptor has no value yet while this list is being
         * built, and reading it directly would capture null. The value references read each field
         * off an instance when encoding. The 17 string and 2 Int32 entries set hasPresence = true,
         * so an explicit empty string or 0 stays distinct from null. The 4 enum entries also set
         * presence, and the 3 message entries are nullable references. Renumbering an entry breaks
         * compatibility with already encoded rows.
         */
        override val descriptor: MessageDescriptor<PartnerEligibilityDataRowProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.PartnerEligibilityDataRowProto",
                messageClass = PartnerEligibilityDataRowProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "partner_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "partnerId",
                        value = PartnerEligibilityDataRowProto::partnerId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "first_name",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "firstName",
                        value = PartnerEligibilityDataRowProto::firstName
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "last_name",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "lastName",
                        value = PartnerEligibilityDataRowProto::lastName
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "email",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "email",
                        value = PartnerEligibilityDataRowProto::email
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "participant_id",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "participantId",
                        value = PartnerEligibilityDataRowProto::participantId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "date_of_birth",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "dateOfBirth",
                        value = PartnerEligibilityDataRowProto::dateOfBirth
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "raw_data",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "rawData",
                        value = PartnerEligibilityDataRowProto::rawData
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "file_path",
                        number = 8,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "filePath",
                        value = PartnerEligibilityDataRowProto::filePath
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "time_ingested",
                        number = 9,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Timestamp.Companion
                        ),
                        jsonName = "timeIngested",
                        value = PartnerEligibilityDataRowProto::timeIngested
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "eligibility_data",
                        number = 10,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "eligibilityData",
                        value = PartnerEligibilityDataRowProto::eligibilityData
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "phone_number",
                        number = 11,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "phoneNumber",
                        value = PartnerEligibilityDataRowProto::phoneNumber
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "b2b_partner_id",
                        number = 12,
                        type = FieldDescriptor.Type.Primitive.Int32(
                            hasPresence = true
                        ),
                        jsonName = "b2bPartnerId",
                        value = PartnerEligibilityDataRowProto::b2bPartnerId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "division",
                        number = 13,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "division",
                        value = PartnerEligibilityDataRowProto::division
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "eligibility_id",
                        number = 14,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "eligibilityId",
                        value = PartnerEligibilityDataRowProto::eligibilityId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "segment_id",
                        number = 15,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "segmentId",
                        value = PartnerEligibilityDataRowProto::segmentId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "segment_name",
                        number = 16,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "segmentName",
                        value = PartnerEligibilityDataRowProto::segmentName
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "eligibility_file_location_id",
                        number = 17,
                        type = FieldDescriptor.Type.Primitive.Int32(
                            hasPresence = true
                        ),
                        jsonName = "eligibilityFileLocationId",
                        value = PartnerEligibilityDataRowProto::eligibilityFileLocationId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "med_eligible",
                        number = 18,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = MedEligibleProto.Value.Companion,
                            hasPresence = true
                        ),
                        jsonName = "medEligible",
                        value = PartnerEligibilityDataRowProto::medEligible
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "effective_date",
                        number = 19,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = com.solveren.contracts.android.lib.time.CivilDateProto.Companion
                        ),
                        jsonName = "effectiveDate",
                        value = PartnerEligibilityDataRowProto::effectiveDate
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscriber_first_name",
                        number = 20,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "subscriberFirstName",
                        value = PartnerEligibilityDataRowProto::subscriberFirstName
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscriber_last_name",
                        number = 21,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "subscriberLastName",
                        value = PartnerEligibilityDataRowProto::subscriberLastName
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscriber_relationship",
                        number = 22,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = SubscriberRelationshipProto.Value.Companion,
                            hasPresence = true
                        ),
                        jsonName = "subscriberRelationship",
                        value = PartnerEligibilityDataRowProto::subscriberRelationship
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "insurance_member_id",
                        number = 23,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "insuranceMemberId",
                        value = PartnerEligibilityDataRowProto::insuranceMemberId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "insurance_payer",
                        number = 24,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = InsurancePayerProto.Value.Companion,
                            hasPresence = true
                        ),
                        jsonName = "insurancePayer",
                        value = PartnerEligibilityDataRowProto::insurancePayer
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscriber_gender",
                        number = 25,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = GenderProto.Value.Companion,
                            hasPresence = true
                        ),
                        jsonName = "subscriberGender",
                        value = PartnerEligibilityDataRowProto::subscriberGender
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "effective_end_date",
                        number = 26,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = com.solveren.contracts.android.lib.time.CivilDateProto.Companion
                        ),
                        jsonName = "effectiveEndDate",
                        value = PartnerEligibilityDataRowProto::effectiveEndDate
                    )
                )
            )

        /**
         * The shared all-null instance, with an empty unknownFields map, is created on first
         * access and reused afterwards. Sharing it is safe only because the message cannot be
         * changed in place. It serves as the neutral starting value for merges and for comparisons
         * against an unset row.
         */
        val defaultInstance: PartnerEligibilityDataRowProto by lazy { PartnerEligibilityDataRowProto() }
    }
}
