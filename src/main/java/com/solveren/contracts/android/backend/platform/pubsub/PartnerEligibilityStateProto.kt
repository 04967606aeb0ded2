/*
 * Defines one protobuf message for a partner eligibility record, built on the pbandk runtime:
 * identity, contact, segment, insurance-subscriber and effective-date values, each held in a
 * nullable property so that an unset field stays distinct from an empty or zero one. The data
 * class only holds values, and its companion supplies the MessageDescriptor that pbandk walks to
 * encode, size and decode the message. Decoding runs from decodeWith into decodeWithImpl, and
 * merging runs from plus into protoMergeImpl, both keyed by this descriptor. Field numbers run 1
 * to 13 and then 19 to 26, and the constructor order differs from the wire order, so the
 * descriptor, not the property order, fixes the encoding.
 */
package com.solveren.contracts.android.backend.platform.pubsub

import com.solveren.contracts.android.healthcare.GenderProto
import com.solveren.contracts.android.healthcare.InsurancePayerProto
import com.solveren.contracts.android.healthcare.MedEligibleProto
import com.solveren.contracts.android.healthcare.SubscriberRelationshipProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Instances are immutable, and every property except unknownFields defaults to null, so
 * PartnerEligibilityStateProto() is the empty message. unknownFields keeps fields read from the
 * wire whose numbers the descriptor does not list, so they are not dropped when a message decoded
 * from newer data is encoded again.
 */
@Export
data class PartnerEligibilityStateProto(
    val timeIngested: Timestamp? = null,
    val effectiveDate: CivilDateProto? = null,
    val effectiveEndDate: CivilDateProto? = null,
    val partnerId: String? = null,
    val participantId: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val dateOfBirth: String? = null,
    val rawEligibilityData: String? = null,
    val phoneNumber: String? = null,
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
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Returns a new message that combines this one with other through protoMergeImpl; because all
   * properties are vals, neither input is changed by the merge.
   */
  override operator fun plus(other: Message?): PartnerEligibilityStateProto = protoMergeImpl(
      other
  )

  /**
   * Computed at most once per instance, on first access, from the descriptor-driven size in
   * Message; caching is sound because the declared properties never change after construction.
   */
  override val protoSize: Int by lazy {
    super.protoSize
  }

  /**
   * The companion is the Message.Companion for this type, the handle pbandk uses to decode it by
   * type and the one other messages pass when they embed it as a message-typed field.
   */
  companion object : Message.Companion<PartnerEligibilityStateProto> {
    /**
     * Built lazily on first use and shared afterwards; it holds nulls in every field and an empty
     * unknownFields map.
     */
    val defaultInstance: PartnerEligibilityStateProto by lazy { PartnerEligibilityStateProto() }

    /**
     * Delegates to decodeWithImpl, which reads field numbers from the decoder and fills the
     * matching properties through this descriptor.
     */
    override fun decodeWith(u: MessageDecoder): PartnerEligibilityStateProto =
        PartnerEligibilityStateProto.decodeWithImpl(u)

    /**
     * The first string is the fully qualified protobuf type name. Entries are listed in
     * field-number order. Each entry passes this::descriptor as a reference rather than a value
     * because the descriptor is still being built while the list is created. Then come the proto
     * field name, its number, the wire type, the property that holds the value, false for not
     * belonging to a oneof, and the camelCase JSON name. The true argument in String, Int32 and
     * Enum marks the field as having presence, matching its nullable property. For example, field
     * 12, eligibility_file_location_id, is read as Int32 into an Int?, while field 13 resolves its
     * number through MedEligibleProto.Value.Companion.
     */
    override val descriptor: MessageDescriptor<PartnerEligibilityStateProto> =
        MessageDescriptor(
            "noom_contracts.backend.platform.pubsub.PartnerEligibilityStateProto",
            PartnerEligibilityStateProto::class, this,
            listOf(
                FieldDescriptor(this::descriptor,
                    "partner_id",
                    1,
                    FieldDescriptor.Type.Primitive.String(true),
                    PartnerEligibilityStateProto::partnerId,
                    false,
                    "partnerId"),
                FieldDescriptor(this::descriptor,
                    "participant_id",
                    2,
                    FieldDescriptor.Type.Primitive.String(true),
                    PartnerEligibilityStateProto::participantId,
                    false,
                    "participantId"),
                FieldDescriptor(this::descriptor,
                    "email",
                    3,
                    FieldDescriptor.Type.Primitive.String(true),
                    PartnerEligibilityStateProto::email,
                    false,
                    "email"),
                FieldDescriptor(this::descriptor,
                    "first_name",
                    4,
                    FieldDescriptor.Type.Primitive.String(true),
                    PartnerEligibilityStateProto::firstName,
                    false,
                    "firstName"),
                FieldDescriptor(this::descriptor,
                    "last_name",
                    5,
                    FieldDescriptor.Type.Primitive.String(true),
                    PartnerEligibilityStateProto::lastName,
                    false,
                    "lastName"),
                FieldDescriptor(this::descriptor,
                    "date_of_birth",
                    6,
                    FieldDescriptor.Type.Primitive.String(true),
                    PartnerEligibilityStateProto::dateOfBirth,
                    false,
                    "dateOfBirth"),
                FieldDescriptor(this::descriptor,
                    "time_ingested",
                    7,
                    FieldDescriptor.Type.Message(Timestamp.Companion),
                    PartnerEligibilityStateProto::timeIngested,
                    false,
                    "timeIngested"),
                FieldDescriptor(this::descriptor,
                    "raw_eligibility_data",
                    8,
                    FieldDescriptor.Type.Primitive.String(true),
                    PartnerEligibilityStateProto::rawEligibilityData,
                    false,
                    "rawEligibilityData"),
                FieldDescriptor(this::descriptor,
                    "phone_number",
                    9,
                    FieldDescriptor.Type.Primitive.String(true),
                    PartnerEligibilityStateProto::phoneNumber,
                    false,
                    "phoneNumber"),
                FieldDescriptor(this::descriptor,
                    "segment_id",
                    10,
                    FieldDescriptor.Type.Primitive.String(true),
                    PartnerEligibilityStateProto::segmentId,
                    false,
                    "segmentId"),
                FieldDescriptor(this::descriptor,
                    "segment_name",
                    11,
                    FieldDescriptor.Type.Primitive.String(true),
                    PartnerEligibilityStateProto::segmentName,
                    false,
                    "segmentName"),
                FieldDescriptor(this::descriptor,
                    "eligibility_file_location_id",
                    12,
                    FieldDescriptor.Type.Primitive.Int32(true),
                    PartnerEligibilityStateProto::eligibilityFileLocationId,
                    false,
                    "eligibilityFileLocationId"),
                FieldDescriptor(this::descriptor,
                    "med_eligible",
                    13,
                    FieldDescriptor.Type.Enum(MedEligibleProto.Value.Companion, true),
                    PartnerEligibilityStateProto::medEligible,
                    false,
                    "medEligible"),
                FieldDescriptor(this::descriptor,
                    "effective_date",
                    19,
                    FieldDescriptor.Type.Message(CivilDateProto.Companion),
                    PartnerEligibilityStateProto::effectiveDate,
                    false,
                    "effectiveDate"),
                FieldDescriptor(this::descriptor,
                    "subscriber_first_name",
                    20,
                    FieldDescriptor.Type.Primitive.String(true),
                    PartnerEligibilityStateProto::subscriberFirstName,
                    false,
                    "subscriberFirstName"),
                FieldDescriptor(this::descriptor,
                    "subscriber_last_name",
                    21,
                    FieldDescriptor.Type.Primitive.String(true),
                    PartnerEligibilityStateProto::subscriberLastName,
                    false,
                    "subscriberLastName"),
                FieldDescriptor(this::descriptor,
                    "subscriber_relationship",
                    22,
                    FieldDescriptor.Type.Enum(SubscriberRelationshipProto.Value.Companion, true),
                    PartnerEligibilityStateProto::subscriberRelationship,
                    false,
                    "subscriberRelationship"),
                FieldDescriptor(this::descriptor,
                    "insurance_member_id",
                    23,
                    FieldDescriptor.Type.Primitive.String(true),
                    PartnerEligibilityStateProto::insuranceMemberId,
                    false,
                    "insuranceMemberId"),
                FieldDescriptor(this::descriptor,
                    "insurance_payer",
                    24,
                    FieldDescriptor.Type.Enum(InsurancePayerProto.Value.Companion, true),
                    PartnerEligibilityStateProto::insurancePayer,
                    false,
                    "insurancePayer"),
                FieldDescriptor(this::descriptor,
                    "subscriber_gender",
                    25,
                    FieldDescriptor.Type.Enum(GenderProto.Value.Companion, true),
                    PartnerEligibilityStateProto::subscriberGender,
                    false,
                    "subscriberGender"),
                FieldDescriptor(this::descriptor,
                    "effective_end_date",
                    26,
                    FieldDescriptor.Type.Message(CivilDateProto.Companion),
                    PartnerEligibilityStateProto::effectiveEndDate,
                    false,
                    "effectiveEndDate")
            )
        )
  }
}
