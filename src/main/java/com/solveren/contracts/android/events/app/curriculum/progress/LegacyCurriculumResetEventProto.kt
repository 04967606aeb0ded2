/*
 * Defines an immutable pbandk protobuf message for a curriculum reset event: an effective civil
 * date, three timestamps and three optional string identifiers. The companion's descriptor binds
 * each property to a wire field number, a type and a JSON name, and every instance's descriptor
 * returns that same object. Decoding enters through the companion's decodeWith and merging through
 * plus, and both hand off to impl functions. Fields that the descriptor does not list are kept in
 * unknownFields, which takes part in equality, hashing and printing.
 */
package com.solveren.contracts.android.events.app.curriculum.progress

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Legacy Curriculum Reset Event
 */
@Export
data class LegacyCurriculumResetEventProto(
    public val effectiveDate: CivilDateProto? = null,
    public val appliedAtTimestamp: Timestamp? = null,
    public val createdAtTimestamp: Timestamp? = null,
    public val updatedAtTimestamp: Timestamp? = null,
    public val uuid: String? = null,
    public val programUuid: String? = null,
    public val targetContentId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging is handed to protoMergeImpl, and the result is typed as this message class. The
     * nullable parameter lets callers pass null.
     */
    public override operator fun plus(other: Message?): LegacyCurriculumResetEventProto = protoMergeImpl(other)

    /**
     * Every instance returns the one companion descriptor rather than building its own.
     */
    public override val descriptor: MessageDescriptor<LegacyCurriculumResetEventProto> get() = Companion.descriptor

    /**
     * The lazy delegate computes the encoded size once, on first access, and caches it. This is
     * sound only because every property is a val and the class cannot change after construction.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    /**
     * Two messages are equal only when all seven fields and the unknownFields map match. A message
     * that carries extra unrecognised fields is therefore not equal to one without them.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LegacyCurriculumResetEventProto) return false
        // Nullable message fields compare with !=, which calls equals, so two nulls match and a
        // null never matches a set value.
        if (this.effectiveDate != other.effectiveDate) return false
        if (this.appliedAtTimestamp != other.appliedAtTimestamp) return false
        if (this.createdAtTimestamp != other.createdAtTimestamp) return false
        if (this.updatedAtTimestamp != other.updatedAtTimestamp) return false
        if (this.uuid != other.uuid) return false
        if (this.programUuid != other.programUuid) return false
        if (this.targetContentId != other.targetContentId) return false
        if (this.unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Uses the usual 31-multiplier fold over the same fields that equals checks, which keeps
     * hashCode consistent with equals.
     */
    public override fun hashCode(): Int {
        // A null field adds 0. For the default instance every step gives 31*0+0 = 0, and an empty
        // map's hashCode is also 0, so the final hash is 0.
        var result = effectiveDate?.hashCode() ?: 0
        result = 31 * result + (appliedAtTimestamp?.hashCode() ?: 0)
        result = 31 * result + (createdAtTimestamp?.hashCode() ?: 0)
        result = 31 * result + (updatedAtTimestamp?.hashCode() ?: 0)
        result = 31 * result + (uuid?.hashCode() ?: 0)
        result = 31 * result + (programUuid?.hashCode() ?: 0)
        result = 31 * result + (targetContentId?.hashCode() ?: 0)
        // unknownFields is folded in last, matching its place at the end of equals.
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    /**
     * Prints every field, including unknownFields, in constructor order rather than field-number
     * order.
     */
    public override fun toString(): String = "LegacyCurriculumResetEventProto(effectiveDate=$effectiveDate" +
            ", appliedAtTimestamp=$appliedAtTimestamp" +
            ", createdAtTimestamp=$createdAtTimestamp" +
            ", updatedAtTimestamp=$updatedAtTimestamp" +
            ", uuid=$uuid" +
            ", programUuid=$programUuid" +
            ", targetContentId=$targetContentId" +
            ", unknownFields=$unknownFields)"

    /**
     * The companion is the entry point that pbandk decoding and descriptors go through for this
     * type.
     */
    public companion object : Message.Companion<LegacyCurriculumResetEventProto> {
        /**
         * The lazy delegate builds the default instance once, on first use: every field is null
         * and unknownFields is empty.
         */
        public val defaultInstance: LegacyCurriculumResetEventProto by lazy { LegacyCurriculumResetEventProto() }

        /**
         * Reads fields from the decoder by delegating to decodeWithImpl.
         */
        public override fun decodeWith(u: MessageDecoder): LegacyCurriculumResetEventProto =
                LegacyCurriculumResetEventProto.decodeWithImpl(u)

        /**
         * Lists the fields by wire number 1 to 7, which differs from constructor order. These
         * numbers define the encoded form, so changing or reusing one would misread data already
         * encoded. The string fields set hasPresence, so a null string means the field is absent
         * rather than a default value. The message fields take their nested type from the
         * CivilDateProto or Timestamp companion. jsonName gives the camelCase key used for JSON,
         * and name is the proto field name.
         */
        public override val descriptor: MessageDescriptor<LegacyCurriculumResetEventProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.events.app.curriculum.progress.LegacyCurriculumResetEventProto",
                messageClass = LegacyCurriculumResetEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = LegacyCurriculumResetEventProto.Companion::descriptor,
                        name = "uuid",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "uuid",
                        value = LegacyCurriculumResetEventProto::uuid
                    ),
                    FieldDescriptor(
                        messageDescriptor = LegacyCurriculumResetEventProto.Companion::descriptor,
                        name = "program_uuid",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "programUuid",
                        value = LegacyCurriculumResetEventProto::programUuid
                    ),
                    FieldDescriptor(
                        messageDescriptor = LegacyCurriculumResetEventProto.Companion::descriptor,
                        name = "effective_date",
                        number = 3,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = CivilDateProto
                        ),
                        jsonName = "effectiveDate",
                        value = LegacyCurriculumResetEventProto::effectiveDate
                    ),
                    FieldDescriptor(
                        messageDescriptor = LegacyCurriculumResetEventProto.Companion::descriptor,
                        name = "target_content_id",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "targetContentId",
                        value = LegacyCurriculumResetEventProto::targetContentId
                    ),
                    FieldDescriptor(
                        messageDescriptor = LegacyCurriculumResetEventProto.Companion::descriptor,
                        name = "applied_at_timestamp",
                        number = 5,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Timestamp
                        ),
                        jsonName = "appliedAtTimestamp",
                        value = LegacyCurriculumResetEventProto::appliedAtTimestamp
                    ),
                    FieldDescriptor(
                        messageDescriptor = LegacyCurriculumResetEventProto.Companion::descriptor,
                        name = "created_at_timestamp",
                        number = 6,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Timestamp
                        ),
                        jsonName = "createdAtTimestamp",
                        value = LegacyCurriculumResetEventProto::createdAtTimestamp
                    ),
                    FieldDescriptor(
                        messageDescriptor = LegacyCurriculumResetEventProto.Companion::descriptor,
                        name = "updated_at_timestamp",
                        number = 7,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Timestamp
                        ),
                        jsonName = "updatedAtTimestamp",
                        value = LegacyCurriculumResetEventProto::updatedAtTimestamp
                    )
                )
            )
    }
}
