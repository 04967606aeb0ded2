/*
 * Defines a pbandk protobuf message for a completed curriculum task: a task type, an optional
 * deprecated civil date, a metadata string, two optional string identifiers, and any unknown
 * fields kept from decoding. The companion's descriptor gives each of the five fields a number, a
 * type and a JSON name, and pbandk relies on it to encode, decode, size and merge instances. The
 * instance descriptor property returns that same shared object. Decoding starts at decodeWith on
 * the companion, and merging starts at plus on an instance.
 */
package com.solveren.contracts.android.events.app.curriculum

import com.solveren.contracts.android.content.curriculum.CurriculumTaskProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Defaults follow proto3: taskType is the enum's zero value and taskCompletedEventMetadata is
 * empty, so both always hold a value. clientDate, contentId and programUuid are null when absent.
 * contentId and programUuid are declared with hasPresence, so an unset value (null) stays distinct
 * from an empty string.
 */
@Export
public data class CurriculumTaskCompletedProto(
    public val taskType: CurriculumTaskProto.TaskType = CurriculumTaskProto.TaskType.fromValue(0),
    @Deprecated("Field marked deprecated in noom_contracts/events/app/curriculum/tasks.proto")
    public val clientDate: CivilDateProto? = null,
    public val taskCompletedEventMetadata: String = "",
    public val contentId: String? = null,
    public val programUuid: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Combines this message with other through protoMergeImpl and returns this class's type, so
     * callers need no cast.
     */
    public override operator fun plus(other: Message?): CurriculumTaskCompletedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CurriculumTaskCompletedProto> get() = Companion.descriptor
    /**
     * The instance is immutable, so the size from the Message default is computed on first use and
     * then reused by every later call.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<CurriculumTaskCompletedProto> {
        /**
         * Built once on first access; every field holds its default value.
         */
        public val defaultInstance: CurriculumTaskCompletedProto by lazy { CurriculumTaskCompletedProto() }

        /**
         * Reads this message's fields from u by delegating to decodeWithImpl.
         */
        public override fun decodeWith(u: MessageDecoder): CurriculumTaskCompletedProto =
            CurriculumTaskCompletedProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 5 must stay as they are, since encoded data identifies fields only by
         * number. Renumbering would misread data that is already encoded. Each messageDescriptor
         * is passed as a property reference because this descriptor is still being built when the
         * fields are listed.
         */
        public override val descriptor: MessageDescriptor<CurriculumTaskCompletedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.curriculum.CurriculumTaskCompletedProto",
                messageClass = CurriculumTaskCompletedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "task_type",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = CurriculumTaskProto.TaskType),
                        jsonName = "taskType",
                        value = CurriculumTaskCompletedProto::taskType,
                        options = FieldOptions(
                            unknownFields = mapOf(1052 to UnknownField(1052,
                                listOf(UnknownField.Value(0, byteArrayOf(2)))))
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "client_date",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto),
                        jsonName = "clientDate",
                        value = CurriculumTaskCompletedProto::clientDate,
                        options = FieldOptions(
                            deprecated = true
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "task_completed_event_metadata",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "taskCompletedEventMetadata",
                        value = CurriculumTaskCompletedProto::taskCompletedEventMetadata,
                        options = FieldOptions(
                            unknownFields = mapOf(1052 to UnknownField(1052,
                                listOf(UnknownField.Value(0, byteArrayOf(2)))))
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "content_id",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "contentId",
                        value = CurriculumTaskCompletedProto::contentId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "program_uuid",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "programUuid",
                        value = CurriculumTaskCompletedProto::programUuid
                    )
                )
            )
    }
}
