/*
 * Holds a protobuf message that pairs an editor action type with the civil date-time when it was
 * last taken. Both fields are optional nested messages that stay null when absent. pbandk encodes,
 * decodes, merges and maps to JSON through the companion's descriptor. Its field numbers 1 and 2
 * and its JSON names must stay in step with the schema. The action type field nests the enum
 * wrapper message declared alongside.
 */
package com.solveren.contracts.android.backend.curriculum.model

import com.solveren.contracts.android.lib.time.CivilDateTimeProto

@pbandk.Export
data class CurriculumEditorActionDetailsProto(
    val actionType: CurriculumEditorActionTypeProto? = null,
    val actionLastTakenAt: CivilDateTimeProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merges other into this message through protoMergeImpl and returns a new instance, leaving
     * this one unchanged.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Computed once on first access, which holds because every property is a val and the instance
     * cannot change afterwards.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<CurriculumEditorActionDetailsProto> {
        /**
         * Lazily built instance with both fields null and no unknown fields.
         */
        val defaultInstance by lazy { CurriculumEditorActionDetailsProto() }

        override fun decodeWith(u: pbandk.MessageDecoder) = CurriculumEditorActionDetailsProto.decodeWithImpl(u)

        /**
         * The field numbers and types here fix the wire format, and each value reference lets
         * pbandk read the matching property when encoding.
         */
        override val descriptor: pbandk.MessageDescriptor<CurriculumEditorActionDetailsProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.model.CurriculumEditorActionDetailsProto",
                messageClass = CurriculumEditorActionDetailsProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "action_type",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = CurriculumEditorActionTypeProto.Companion),
                        jsonName = "actionType",
                        value = CurriculumEditorActionDetailsProto::actionType
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "action_last_taken_at",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = CivilDateTimeProto.Companion),
                        jsonName = "actionLastTakenAt",
                        value = CurriculumEditorActionDetailsProto::actionLastTakenAt
                    )
                )
            )
    }
}
