/*
 * Defines an immutable protobuf message for one workflow action: an action id and action type,
 * paired with the id and type of the object acted on. The companion's descriptor ties each
 * property to its wire number, proto name and JSON name, which the pbandk encoders and decoders
 * read. plus and decodeWith hand off to protoMergeImpl and decodeWithImpl, so the merge and parse
 * rules live in those functions.
 */
package com.solveren.contracts.android.backend.curriculum.model

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.UnknownField

/**
 * Defaults are empty strings and enum value 0, so a message with no fields set equals
 * defaultInstance.
 */
@Export
data class WorkflowActionProto(
    val actionId: String = "",
    val actionType: CurriculumEditorActionTypeProto.Value = CurriculumEditorActionTypeProto.Value.fromValue(0),
    val objectId: String = "",
    val objectType: CurriculumWorkflowActionObjectTypeProto.Value = CurriculumWorkflowActionObjectTypeProto.Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): WorkflowActionProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<WorkflowActionProto> get() = Companion.descriptor
    /**
     * The size is computed once on first access and then reused. The cache stays valid because
     * every property is a val and cannot change.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<WorkflowActionProto> {
        override fun decodeWith(u: MessageDecoder): WorkflowActionProto = decodeWithImpl(u)

        val defaultInstance by lazy { WorkflowActionProto() }

        /**
         * messageDescriptor takes the property reference this::descriptor rather than its value,
         * because descriptor is still being initialized while this list is built. Numbers 1 to 4
         * are the wire tags and must stay fixed so that existing encoded data still decodes.
         */
        override val descriptor: pbandk.MessageDescriptor<WorkflowActionProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.model.WorkflowActionProto",
                messageClass = WorkflowActionProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "action_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "actionId",
                        value = WorkflowActionProto::actionId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "action_type",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = CurriculumEditorActionTypeProto.Value.Companion),
                        jsonName = "actionType",
                        value = WorkflowActionProto::actionType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "object_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "objectId",
                        value = WorkflowActionProto::objectId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "object_type",
                        number = 4,
                        type = FieldDescriptor.Type.Enum(enumCompanion = CurriculumWorkflowActionObjectTypeProto.Value.Companion),
                        jsonName = "objectType",
                        value = WorkflowActionProto::objectType
                    )
                )
            )
    }
}
