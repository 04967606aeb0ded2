/*
 * Defines the immutable protobuf message that pairs a shown event's uuid string with optional
 * activity-actions metadata, as a pbandk Message. Decoding and merging go to decodeWithImpl and
 * protoMergeImpl, which are defined for this type alongside it. The companion's descriptor maps
 * field numbers 1 and 2 to the two properties.
 */
package com.solveren.contracts.android.events.curriculum.tasks

import com.solveren.contracts.android.content.curriculum.ActivityActionsMetadataProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defaults are the zero values: an empty uuid, no metadata and no unknown fields, so a message
 * with neither field set equals defaultInstance.
 */
@Export
data class TaskShownMetadataResolvedProto(
        val curriculumTaskShownEventUuid: String = "",
        val curriculumTaskShownMetadata: ActivityActionsMetadataProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with another message is handed to protoMergeImpl, which returns this message
     * unchanged when the other one is not of this type.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Every property is a val, so the size is computed once on first access and then reused.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<TaskShownMetadataResolvedProto> {
        /**
         * This shared instance is built lazily and is what orDefault returns for null.
         */
        val defaultInstance by lazy { TaskShownMetadataResolvedProto() }
        override fun decodeWith(u: MessageDecoder) = TaskShownMetadataResolvedProto.decodeWithImpl(u)

        /**
         * Each FieldDescriptor points back through the property reference this::descriptor, so it
         * can name a descriptor that is still being built.
         */
        override val descriptor: MessageDescriptor<TaskShownMetadataResolvedProto> =
                MessageDescriptor(
                        fullName = "noom_contracts.events.curriculum.tasks.TaskShownMetadataResolvedProto",
                        messageClass = TaskShownMetadataResolvedProto::class,
                        messageCompanion = this,
                        fields = listOf(
                                FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "curriculum_task_shown_event_uuid",
                                        number = 1,
                                        type = FieldDescriptor.Type.Primitive.String(),
                                        jsonName = "curriculumTaskShownEventUuid",
                                        value = TaskShownMetadataResolvedProto::curriculumTaskShownEventUuid
                                ),
                                FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "curriculum_task_shown_metadata",
                                        number = 2,
                                        type = FieldDescriptor.Type.Message(messageCompanion = ActivityActionsMetadataProto.Companion),
                                        jsonName = "curriculumTaskShownMetadata",
                                        value = TaskShownMetadataResolvedProto::curriculumTaskShownMetadata
                                )
                        )
                )
    }
}
