/*
 * Defines an immutable protocol-buffer message for an enrollment batch, built on the pbandk
 * runtime, holding identifiers, curriculum and enrollment-type enums, three civil dates, size
 * limits and code and membership counts. The constructor properties hold the values, and the
 * companion's descriptor maps each property to its proto field name, wire number, type and JSON
 * name. pbandk reads that descriptor to encode, decode, size and render the message. Merging and
 * decoding go through the protoMergeImpl and decodeWithImpl helpers. Every property is a val, so
 * an instance never changes after construction, and that is what lets its encoded size be cached.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import com.solveren.contracts.android.backend.curriculum.model.CurriculumProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each default is the proto default for its field: enums start at fromValue(0), nullable
 * properties start as null, and unknownFields starts as an empty map. A null nullable property
 * means the field is absent, matching the hasPresence = true entries in the descriptor; name and
 * packageSlug have no presence tracking and so have no null state. The constructor order is not
 * the wire order: id comes eighth here but has field number 1 in the descriptor. Callers should
 * use named arguments, because reordering these parameters would silently change positional calls.
 * unknownFields keeps fields read from the wire that the descriptor does not list.
 */
@Export
data class BatchProto(
    val name: String = "",
    val curriculum: CurriculumProto.Value = CurriculumProto.Value.fromValue(0),
    val contractEndDate: CivilDateProto? = null,
    val enrollmentStartType: EnrollmentTypeProto.Value = EnrollmentTypeProto.Value.fromValue(0),
    val enrollmentStartDate: CivilDateProto? = null,
    val enrollmentEndDate: CivilDateProto? = null,
    val packageSlug: String = "",
    val id: Int? = null,
    val deploymentId: Int? = null,
    val customSupportEmail: String? = null,
    val coachAccessCode: String? = null,
    val internalNotes: String? = null,
    val groupId: Int? = null,
    val durationInDays: Int? = null,
    val maxSize: Int? = null,
    val maxGroupSize: Int? = null,
    val totalCodesCount: Int? = null,
    val claimedCodesCount: Int? = null,
    val membershipsCount: Int? = null,
    val b2bPartnerId: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Makes a + b call protoMergeImpl with b. The other message may be null, and the result is a
     * new BatchProto rather than a change to either operand.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Every instance returns the one descriptor held by the companion, so all BatchProto values
     * share a single field table.
     */
    override val descriptor: MessageDescriptor<BatchProto> get() = Companion.descriptor
    /**
     * Caches the size computed by Message's default protoSize, so encoding does not recompute it
     * on each access. This is valid only because every property is immutable. A copy() call
     * produces a new instance with its own lazy value, so the cached size never goes stale.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * The companion is the Message.Companion that pbandk uses as the entry point for decoding
     * BatchProto and for finding its descriptor.
     */
    companion object : Message.Companion<BatchProto> {
        /**
         * Built on first access with every field at its default: null for present-tracked fields,
         * fromValue(0) for both enums, and no unknown fields.
         */
        val defaultInstance: BatchProto by lazy { BatchProto() }
        /**
         * Decoding is handed to decodeWithImpl, which receives the MessageDecoder as it is.
         */
        override fun decodeWith(u: MessageDecoder) = BatchProto.decodeWithImpl(u)

        /**
         * Lists the fields in wire-number order from 1 to 20. Each entry ties a proto name, a
         * number, a type, a JSON name and a property getter together. For example, deploymentId is
         * encoded as field 2, named deployment_id in proto and deploymentId in JSON, and read
         * through BatchProto::deploymentId. Each entry takes messageDescriptor as the reference
         * this::descriptor rather than its value, because the property is still being initialized
         * while this list is built. Int32 and String entries with hasPresence = true pair with the
         * nullable properties, so null means the field is not written. The three date fields are
         * nested CivilDateProto messages, and the two enums name their Value companions for
         * conversion. A new field needs both a constructor property and an entry here with an
         * unused number; changing an existing number would make previously encoded data decode
         * into the wrong property.
         */
        override val descriptor: MessageDescriptor<BatchProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.enrollment.deployments.BatchProto",
            messageClass = BatchProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    jsonName = "id",
                    value = BatchProto::id
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "deployment_id",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    jsonName = "deploymentId",
                    value = BatchProto::deploymentId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "name",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "name",
                    value = BatchProto::name
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "curriculum",
                    number = 4,
                    type = FieldDescriptor.Type.Enum(enumCompanion = CurriculumProto.Value),
                    jsonName = "curriculum",
                    value = BatchProto::curriculum
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "custom_support_email",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "customSupportEmail",
                    value = BatchProto::customSupportEmail
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "coach_access_code",
                    number = 6,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "coachAccessCode",
                    value = BatchProto::coachAccessCode
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "contract_end_date",
                    number = 7,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = CivilDateProto
                    ),
                    jsonName = "contractEndDate",
                    value = BatchProto::contractEndDate
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "enrollment_start_type",
                    number = 8,
                    type = FieldDescriptor.Type.Enum(enumCompanion = EnrollmentTypeProto.Value),
                    jsonName = "enrollmentStartType",
                    value = BatchProto::enrollmentStartType
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "enrollment_start_date",
                    number = 9,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = CivilDateProto
                    ),
                    jsonName = "enrollmentStartDate",
                    value = BatchProto::enrollmentStartDate
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "enrollment_end_date",
                    number = 10,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = CivilDateProto
                    ),
                    jsonName = "enrollmentEndDate",
                    value = BatchProto::enrollmentEndDate
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "internal_notes",
                    number = 11,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "internalNotes",
                    value = BatchProto::internalNotes
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "group_id",
                    number = 12,
                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    jsonName = "groupId",
                    value = BatchProto::groupId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "duration_in_days",
                    number = 13,
                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    jsonName = "durationInDays",
                    value = BatchProto::durationInDays
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "max_size",
                    number = 14,
                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    jsonName = "maxSize",
                    value = BatchProto::maxSize
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "max_group_size",
                    number = 15,
                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    jsonName = "maxGroupSize",
                    value = BatchProto::maxGroupSize
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "total_codes_count",
                    number = 16,
                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    jsonName = "totalCodesCount",
                    value = BatchProto::totalCodesCount
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "claimed_codes_count",
                    number = 17,
                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    jsonName = "claimedCodesCount",
                    value = BatchProto::claimedCodesCount
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "memberships_count",
                    number = 18,
                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    jsonName = "membershipsCount",
                    value = BatchProto::membershipsCount
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "package_slug",
                    number = 19,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "packageSlug",
                    value = BatchProto::packageSlug
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "b2b_partner_id",
                    number = 20,
                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    jsonName = "b2bPartnerId",
                    value = BatchProto::b2bPartnerId
                )
            )
        )
    }
}
