/*
 * Defines an immutable pbandk protobuf message for a curriculum reset: three optional string
 * identifiers, a civil date and three timestamps, plus any unknown fields kept from decoding. The
 * companion's descriptor ties each property to its wire number, proto name and JSON name, and
 * pbandk reads that list to encode, decode and size instances. Merging and decoding are routed
 * through protoMergeImpl and decodeWithImpl. Constructor order differs from field-number order,
 * and only the descriptor's numbers matter on the wire.
 */
package com.solveren.contracts.android.backend.userdata.model

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/** Proto describing a curriculum reset. */
@Export
data class CurriculumResetProto(
    val effectiveDate: CivilDateProto? = null,
    val appliedAtTimestamp: Timestamp? = null,
    val createdAtTimestamp: Timestamp? = null,
    val updatedAtTimestamp: Timestamp? = null,
    val uuid: String? = null,
    val programUuid: String? = null,
    val targetContentId: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merges another message into this one through protoMergeImpl; the parameter may be null, and
     * since every property is a val, this instance itself is never changed by the merge.
     */
    override operator fun plus(other: pbandk.Message?): CurriculumResetProto = protoMergeImpl(other)
    /**
     * Caches the size that pbandk's default implementation computes from the descriptor, so it is
     * worked out at most once per instance; this relies on the property values not changing after
     * construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Lets the class name itself serve as a pbandk message companion, the same way CivilDateProto
     * and Timestamp are passed as messageCompanion in the field list below.
     */
    companion object : pbandk.Message.Companion<CurriculumResetProto> {
        /**
         * An instance with every field null and no unknown fields, created on first access and
         * then shared.
         */
        val defaultInstance: CurriculumResetProto by lazy { CurriculumResetProto() }
        /**
         * Builds an instance from a MessageDecoder by delegating to decodeWithImpl.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): CurriculumResetProto = decodeWithImpl(u)

        /**
         * Lists fields in number order 1 to 7, each proto name paired with its camel-case JSON
         * name, for example target_content_id becomes targetContentId. Each field gets
         * this::descriptor as a property reference rather than a value, because the descriptor is
         * still under construction. String fields use hasPresence = true, so null means absent
         * while an empty string is still a set value. Six fields carry the same custom option
         * entry in FieldOptions unknownFields, and applied_at_timestamp (number 5) carries none.
         */
        override val descriptor: pbandk.MessageDescriptor<CurriculumResetProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.userdata.model.CurriculumResetProto",
                messageClass = CurriculumResetProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "uuid",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "uuid",
                        value = CurriculumResetProto::uuid,
                        options = FieldOptions(
                            unknownFields = mapOf(20210608 to pbandk.UnknownField(20210608, listOf(pbandk.UnknownField.Value(2, byteArrayOf()))))
                        )
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "program_uuid",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "programUuid",
                        value = CurriculumResetProto::programUuid,
                        options = FieldOptions(
                            unknownFields = mapOf(20210608 to pbandk.UnknownField(20210608, listOf(pbandk.UnknownField.Value(2, byteArrayOf()))))
                        )
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "effective_date",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = CivilDateProto),
                        jsonName = "effectiveDate",
                        value = CurriculumResetProto::effectiveDate,
                        options = FieldOptions(
                            unknownFields = mapOf(20210608 to pbandk.UnknownField(20210608, listOf(pbandk.UnknownField.Value(2, byteArrayOf()))))
                        )
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "target_content_id",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "targetContentId",
                        value = CurriculumResetProto::targetContentId,
                        options = FieldOptions(
                            unknownFields = mapOf(20210608 to pbandk.UnknownField(20210608, listOf(pbandk.UnknownField.Value(2, byteArrayOf()))))
                        )
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "applied_at_timestamp",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                        jsonName = "appliedAtTimestamp",
                        value = CurriculumResetProto::appliedAtTimestamp
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "created_at_timestamp",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                        jsonName = "createdAtTimestamp",
                        value = CurriculumResetProto::createdAtTimestamp,
                        options = FieldOptions(
                            unknownFields = mapOf(20210608 to pbandk.UnknownField(20210608, listOf(pbandk.UnknownField.Value(2, byteArrayOf()))))
                        )
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "updated_at_timestamp",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                        jsonName = "updatedAtTimestamp",
                        value = CurriculumResetProto::updatedAtTimestamp,
                        options = FieldOptions(
                            unknownFields = mapOf(20210608 to pbandk.UnknownField(20210608, listOf(pbandk.UnknownField.Value(2, byteArrayOf()))))
                        )
                    )
                )
            )
    }
}
