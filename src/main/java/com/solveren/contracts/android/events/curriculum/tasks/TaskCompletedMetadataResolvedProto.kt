/*
 * Defines a protobuf message that pairs a completed-task event identifier with its resolved
 * activity-actions metadata. The companion's descriptor lists both fields by number, name, type
 * and JSON name. pbandk's shared encode, decode and merge routines read that list, so plus and
 * decodeWith just forward to them.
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
 * The defaults are proto3's unset values, so a decoded message with no fields present equals
 * defaultInstance under data-class equality.
 */
@Export
data class TaskCompletedMetadataResolvedProto(
    val curriculumTaskCompletedEventUuid: String = "",
    val curriculumTaskCompletedMetadata: ActivityActionsMetadataProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): TaskCompletedMetadataResolvedProto =
      protoMergeImpl(other)

  /**
   * Caching the size once is consistent because every field is a val, so the encoded size cannot
   * change after construction.
   */
  override val protoSize: Int by lazy { super.protoSize }

  override val descriptor: MessageDescriptor<TaskCompletedMetadataResolvedProto>
    get() = Companion.descriptor

  companion object : Message.Companion<TaskCompletedMetadataResolvedProto> {
    override fun decodeWith(u: MessageDecoder): TaskCompletedMetadataResolvedProto =
        TaskCompletedMetadataResolvedProto.decodeWithImpl(u)

    /**
     * This instance is built on first access and reused afterwards.
     */
    val defaultInstance: TaskCompletedMetadataResolvedProto by lazy {
      TaskCompletedMetadataResolvedProto("",  null)
    }

    /**
     * Field 1 is declared without presence, so it carries no set/unset flag. Field 2 is a message
     * type, and its null value marks it as absent.
     */
    override val descriptor: MessageDescriptor<TaskCompletedMetadataResolvedProto> =
        MessageDescriptor(
            fullName = "noom_contracts.events.curriculum.tasks.TaskCompletedMetadataResolvedProto",
            messageClass = TaskCompletedMetadataResolvedProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "curriculum_task_completed_event_uuid",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "curriculumTaskCompletedEventUuid",
                    value = TaskCompletedMetadataResolvedProto::curriculumTaskCompletedEventUuid
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "curriculum_task_completed_metadata",
                    number = 2,
                    type = FieldDescriptor.Type.Message(messageCompanion = ActivityActionsMetadataProto),
                    jsonName = "curriculumTaskCompletedMetadata",
                    value = TaskCompletedMetadataResolvedProto::curriculumTaskCompletedMetadata
                )
            )
        )
  }
}
