/*
 * Defines a read-only protobuf message, built on the pbandk runtime, that carries one curriculum
 * event: an optional block of shared properties plus at most one payload chosen from fifteen
 * message types. The payload lives in the single eventType field as a sealed oneof. Fifteen
 * nullable accessors unwrap it, so reading any case other than the one that is set yields null.
 * Each class's companion holds a MessageDescriptor listing field names, wire numbers, JSON names
 * and property getters, which pbandk reads when it encodes, decodes, merges and sizes the message.
 * Decoding enters through the companion's decodeWith and merging through plus, while the encoded
 * size and the default instance are computed lazily and then reused.
 */
package com.solveren.contracts.android.events.curriculum

import com.solveren.contracts.android.events.curriculum.daily_content.ContentConsumedProto
import com.solveren.contracts.android.events.curriculum.program.ActivityCompletedProto
import com.solveren.contracts.android.events.curriculum.program.ModuleCompletedProto
import com.solveren.contracts.android.events.curriculum.program.ModuleEnrolledProto
import com.solveren.contracts.android.events.curriculum.program.ModulePausedProto
import com.solveren.contracts.android.events.curriculum.program.ModuleSelectedProto
import com.solveren.contracts.android.events.curriculum.program.ModuleUnenrolledProto
import com.solveren.contracts.android.events.curriculum.program.ProgramEnrolledProto
import com.solveren.contracts.android.events.curriculum.program.ProgramResetProto
import com.solveren.contracts.android.events.curriculum.program.ProgramSkippedToActivityProto
import com.solveren.contracts.android.events.curriculum.tasks.TaskCompletedMetadataResolvedProto
import com.solveren.contracts.android.events.curriculum.tasks.TaskShownMetadataResolvedProto
import com.solveren.contracts.android.events.curriculum.tasks.TasksUpstreamStateChangedProto
import com.solveren.contracts.android.events.curriculum.tools.ToolStateUpdatedProto
import com.solveren.contracts.android.events.curriculum.trackers.TrackerStateUpdatedProto
import pbandk.Export
import pbandk.Message
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Top-level event message. Both content fields default to null, so CurriculumEventProto() is an
 * event with no shared properties and no payload. unknownFields keeps, keyed by field number, any
 * fields read from the wire that the descriptor below does not list, so they are not lost when the
 * message is encoded again.
 */
@Export
data class CurriculumEventProto(
    val sharedProperties: SharedPropertiesProto? = null,
    val eventType: EventType<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Properties common to every event type. accessCode defaults to an empty string and the
     * timestamp to null, which is how proto3 represents an unset string and an absent message. A
     * decoded message missing either field gets these defaults rather than failing.
     */
    data class SharedPropertiesProto(
        val accessCode: String = "",
        val curriculumEventProcessedTimestamp: pbandk.wkt.Timestamp? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merging is delegated to protoMergeImpl. The declared return type narrows Message.plus,
         * so callers get a SharedPropertiesProto back without a cast.
         */
        override operator fun plus(other: Message?): SharedPropertiesProto = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<SharedPropertiesProto> get() = Companion.descriptor
        /**
         * The encoded size is computed on first read by the Message default and then cached for
         * this instance. Caching holds because every property is a val, and copy() builds a new
         * instance that computes its own size.
         */
        override val protoSize: Int by lazy { super.protoSize }
        companion object : Message.Companion<SharedPropertiesProto> {
            /**
             * Entry point pbandk uses to decode this type, including when it appears nested as
             * field 1 of CurriculumEventProto; the field-by-field work happens in decodeWithImpl.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): SharedPropertiesProto = SharedPropertiesProto.decodeWithImpl(u)
            /**
             * Built on first access and shared afterwards. It equals SharedPropertiesProto(), with
             * an empty access code and a null timestamp.
             */
            val defaultInstance: SharedPropertiesProto by lazy { SharedPropertiesProto() }
            /**
             * Maps field 1 to access_code as a string and field 2 to the processed timestamp as a
             * nested Timestamp message, each with its camelCase JSON name and the getter used to
             * read it. messageDescriptor is passed as the property reference this::descriptor, not
             * as its value, because these field descriptors are built while descriptor itself is
             * still being initialized.
             */
            override val descriptor: MessageDescriptor<SharedPropertiesProto> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.events.curriculum.CurriculumEventProto.SharedPropertiesProto",
                    messageCompanion = this,
                    messageClass = SharedPropertiesProto::class,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "access_code",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "accessCode",
                            value = SharedPropertiesProto::accessCode
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "curriculum_event_processed_timestamp",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = pbandk.wkt.Timestamp.Companion
                            ),
                            jsonName = "curriculumEventProcessedTimestamp",
                            value = SharedPropertiesProto::curriculumEventProcessedTimestamp
                        )
                    )
                )
        }
    }

    /**
     * Same merge delegation as the nested message, narrowed to return a CurriculumEventProto so
     * the result can be used directly as an event.
     */
    override operator fun plus(other: Message?): CurriculumEventProto = protoMergeImpl(other)
    /**
     * Every instance returns the companion's one descriptor rather than building its own, so field
     * metadata exists once per class.
     */
    override val descriptor: MessageDescriptor<CurriculumEventProto> get() = Companion.descriptor
    /**
     * Cached on first read, like the nested message. Tag sizes differ widely across the oneof
     * members. A content_consumed tag is 793832 × 8 + 2 = 6,350,658, which fits in a four-byte
     * varint. A program_enrolled tag is 267802591 × 8 + 2 = 2,142,420,730, which needs five bytes.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Holds the single active payload of the oneof. Because eventType is one nullable value,
     * setting one case excludes all others, and null means no payload. Each of the fifteen
     * subclasses wraps one payload message type and exposes it through OneOf's value. Adding a
     * case takes three matching pieces: a subclass here, an accessor below, and a FieldDescriptor
     * with oneofMember = true in the companion.
     */
    sealed class EventType<V>(value: V) : pbandk.Message.OneOf<V>(value) {
        /**
         * Build an event by wrapping a payload, for example CurriculumEventProto(eventType =
         * EventType.TrackerStateUpdated(msg)). The subclass chosen decides which field number the
         * payload is written under, which for this case is 225248529 according to the descriptor.
         */
        class TrackerStateUpdated(trackerStateUpdated: TrackerStateUpdatedProto) : EventType<TrackerStateUpdatedProto>(trackerStateUpdated)
        class ActivityCompleted(activityCompleted: ActivityCompletedProto) : EventType<ActivityCompletedProto>(activityCompleted)
        class ContentConsumed(contentConsumed: ContentConsumedProto) : EventType<ContentConsumedProto>(contentConsumed)
        class ModulePaused(modulePaused: ModulePausedProto) : EventType<ModulePausedProto>(modulePaused)
        class ModuleSelected(moduleSelected: ModuleSelectedProto) : EventType<ModuleSelectedProto>(moduleSelected)
        class ModuleUnenrolled(moduleUnenrolled: ModuleUnenrolledProto) : EventType<ModuleUnenrolledProto>(moduleUnenrolled)
        class ModuleEnrolled(moduleEnrolled: ModuleEnrolledProto) : EventType<ModuleEnrolledProto>(moduleEnrolled)
        class ProgramSkippedToActivity(programSkippedToActivity: ProgramSkippedToActivityProto) : EventType<ProgramSkippedToActivityProto>(programSkippedToActivity)
        class ModuleCompleted(moduleCompleted: ModuleCompletedProto) : EventType<ModuleCompletedProto>(moduleCompleted)
        class TasksUpstreamStateChanged(tasksUpstreamStateChanged: TasksUpstreamStateChangedProto) : EventType<TasksUpstreamStateChangedProto>(tasksUpstreamStateChanged)
        class TaskShownMetadataResolved(taskShownMetadataResolved: TaskShownMetadataResolvedProto) : EventType<TaskShownMetadataResolvedProto>(taskShownMetadataResolved)
        class TaskCompletedMetadataResolved(taskCompletedMetadataResolved: TaskCompletedMetadataResolvedProto) : EventType<TaskCompletedMetadataResolvedProto>(taskCompletedMetadataResolved)
        class ToolStateUpdated(toolStateUpdated: ToolStateUpdatedProto) : EventType<ToolStateUpdatedProto>(toolStateUpdated)
        class ProgramReset(programReset: ProgramResetProto) : EventType<ProgramResetProto>(programReset)
        class ProgramEnrolled(programEnrolled: ProgramEnrolledProto) : EventType<ProgramEnrolledProto>(programEnrolled)
    }

    /**
     * Each accessor from here on safe-casts eventType to its own case and returns the payload, or
     * null on any mismatch. For an event built with EventType.ModulePaused(p), modulePaused
     * returns p and the other fourteen return null; with eventType null, all fifteen return null.
     * These getters are also the value functions named in the descriptor, so they decide which
     * payload is read out for encoding.
     */
    val trackerStateUpdated: TrackerStateUpdatedProto?
        get() = (eventType as? EventType.TrackerStateUpdated)?.value
    val activityCompleted: ActivityCompletedProto?
        get() = (eventType as? EventType.ActivityCompleted)?.value
    val contentConsumed: ContentConsumedProto?
        get() = (eventType as? EventType.ContentConsumed)?.value
    val modulePaused: ModulePausedProto?
        get() = (eventType as? EventType.ModulePaused)?.value
    val moduleSelected: ModuleSelectedProto?
        get() = (eventType as? EventType.ModuleSelected)?.value
    val moduleUnenrolled: ModuleUnenrolledProto?
        get() = (eventType as? EventType.ModuleUnenrolled)?.value
    val moduleEnrolled: ModuleEnrolledProto?
        get() = (eventType as? EventType.ModuleEnrolled)?.value
    /**
     * Named after the program_skipped_to_activity wire field, field number 85286972, and returns
     * null unless eventType holds a ProgramSkippedToActivity.
     */
    val programSkippedToActivity: ProgramSkippedToActivityProto?
        get() = (eventType as? EventType.ProgramSkippedToActivity)?.value
    val moduleCompleted: ModuleCompletedProto?
        get() = (eventType as? EventType.ModuleCompleted)?.value
    /**
     * Same pattern for the tasks group. Only the case class differs between these three tasks
     * accessors, so a wrong cast target here would silently return null rather than fail.
     */
    val tasksUpstreamStateChanged: TasksUpstreamStateChangedProto?
        get() = (eventType as? EventType.TasksUpstreamStateChanged)?.value
    val taskShownMetadataResolved: TaskShownMetadataResolvedProto?
        get() = (eventType as? EventType.TaskShownMetadataResolved)?.value
    val taskCompletedMetadataResolved: TaskCompletedMetadataResolvedProto?
        get() = (eventType as? EventType.TaskCompletedMetadataResolved)?.value
    val toolStateUpdated: ToolStateUpdatedProto?
        get() = (eventType as? EventType.ToolStateUpdated)?.value
    val programReset: ProgramResetProto?
        get() = (eventType as? EventType.ProgramReset)?.value
    val programEnrolled: ProgramEnrolledProto?
        get() = (eventType as? EventType.ProgramEnrolled)?.value
    /**
     * Companion shared by all instances. It is the Message.Companion pbandk is handed wherever
     * this type appears as a field or is decoded at top level.
     */
    companion object : Message.Companion<CurriculumEventProto> {
        /**
         * Decodes a whole event. The oneof member found on the wire selects which EventType
         * subclass ends up in eventType, and shared_properties is decoded through
         * SharedPropertiesProto.Companion.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): CurriculumEventProto = CurriculumEventProto.decodeWithImpl(u)
        /**
         * Built on first access and reused afterwards. It has no shared properties, no payload and
         * no unknown fields, so every oneof accessor on it returns null.
         */
        val defaultInstance: CurriculumEventProto by lazy { CurriculumEventProto() }
        /**
         * Lists shared_properties as field 1, followed by the fifteen oneof members in ascending
         * field-number order from 793832 to 267802591. Every number must stay unique within the
         * message and no higher than 536,870,911, the protobuf maximum. Decoders match fields by
         * number, not name, so renumbering a case would stop it from reading data written under
         * the old number. oneofMember = true groups those entries, and since each value getter
         * returns null unless its case is active, only the chosen payload is present.
         */
        override val descriptor: MessageDescriptor<CurriculumEventProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.curriculum.CurriculumEventProto",
                messageCompanion = this,
                messageClass = CurriculumEventProto::class,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "shared_properties",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = CurriculumEventProto.SharedPropertiesProto.Companion
                        ),
                        jsonName = "sharedProperties",
                        value = CurriculumEventProto::sharedProperties
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "content_consumed",
                        number = 793832,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = com.solveren.contracts.android.events.curriculum.daily_content.ContentConsumedProto.Companion
                        ),
                        jsonName = "contentConsumed",
                        oneofMember = true,
                        value = CurriculumEventProto::contentConsumed
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "module_unenrolled",
                        number = 6416335,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = com.solveren.contracts.android.events.curriculum.program.ModuleUnenrolledProto.Companion
                        ),
                        jsonName = "moduleUnenrolled",
                        oneofMember = true,
                        value = CurriculumEventProto::moduleUnenrolled
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "tool_state_updated",
                        number = 39670965,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = com.solveren.contracts.android.events.curriculum.tools.ToolStateUpdatedProto.Companion
                        ),
                        jsonName = "toolStateUpdated",
                        oneofMember = true,
                        value = CurriculumEventProto::toolStateUpdated
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "module_selected",
                        number = 47793159,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = com.solveren.contracts.android.events.curriculum.program.ModuleSelectedProto.Companion
                        ),
                        jsonName = "moduleSelected",
                        oneofMember = true,
                        value = CurriculumEventProto::moduleSelected
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "module_paused",
                        number = 63610748,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = com.solveren.contracts.android.events.curriculum.program.ModulePausedProto.Companion
                        ),
                        jsonName = "modulePaused",
                        oneofMember = true,
                        value = CurriculumEventProto::modulePaused
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "module_completed",
                        number = 79805029,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = com.solveren.contracts.android.events.curriculum.program.ModuleCompletedProto.Companion
                        ),
                        jsonName = "moduleCompleted",
                        oneofMember = true,
                        value = CurriculumEventProto::moduleCompleted
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "program_skipped_to_activity",
                        number = 85286972,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = com.solveren.contracts.android.events.curriculum.program.ProgramSkippedToActivityProto.Companion
                        ),
                        jsonName = "programSkippedToActivity",
                        oneofMember = true,
                        value = CurriculumEventProto::programSkippedToActivity
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "module_enrolled",
                        number = 109344399,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = com.solveren.contracts.android.events.curriculum.program.ModuleEnrolledProto.Companion
                        ),
                        jsonName = "moduleEnrolled",
                        oneofMember = true,
                        value = CurriculumEventProto::moduleEnrolled
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "tasks_upstream_state_changed",
                        number = 138035642,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = com.solveren.contracts.android.events.curriculum.tasks.TasksUpstreamStateChangedProto.Companion
                        ),
                        jsonName = "tasksUpstreamStateChanged",
                        oneofMember = true,
                        value = CurriculumEventProto::tasksUpstreamStateChanged
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "activity_completed",
                        number = 138724579,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = com.solveren.contracts.android.events.curriculum.program.ActivityCompletedProto.Companion
                        ),
                        jsonName = "activityCompleted",
                        oneofMember = true,
                        value = CurriculumEventProto::activityCompleted
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "task_shown_metadata_resolved",
                        number = 170800735,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = com.solveren.contracts.android.events.curriculum.tasks.TaskShownMetadataResolvedProto.Companion
                        ),
                        jsonName = "taskShownMetadataResolved",
                        oneofMember = true,
                        value = CurriculumEventProto::taskShownMetadataResolved
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "task_completed_metadata_resolved",
                        number = 205135002,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = com.solveren.contracts.android.events.curriculum.tasks.TaskCompletedMetadataResolvedProto.Companion
                        ),
                        jsonName = "taskCompletedMetadataResolved",
                        oneofMember = true,
                        value = CurriculumEventProto::taskCompletedMetadataResolved
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "program_reset",
                        number = 206915596,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = com.solveren.contracts.android.events.curriculum.program.ProgramResetProto.Companion
                        ),
                        jsonName = "programReset",
                        oneofMember = true,
                        value = CurriculumEventProto::programReset
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "tracker_state_updated",
                        number = 225248529,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = com.solveren.contracts.android.events.curriculum.trackers.TrackerStateUpdatedProto.Companion
                        ),
                        jsonName = "trackerStateUpdated",
                        oneofMember = true,
                        value = CurriculumEventProto::trackerStateUpdated
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "program_enrolled",
                        number = 267802591,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = com.solveren.contracts.android.events.curriculum.program.ProgramEnrolledProto.Companion
                        ),
                        jsonName = "programEnrolled",
                        oneofMember = true,
                        value = CurriculumEventProto::programEnrolled
                    )
                )
            )
    }
}
