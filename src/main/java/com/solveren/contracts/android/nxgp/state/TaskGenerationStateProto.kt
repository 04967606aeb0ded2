/*
 * Models a saved task-generation state as an immutable pbandk protobuf message with two optional
 * progress anchors and an optional version string, plus a nested anchor message holding a client
 * date, a module id and an activity id. Decoding goes through each companion's decodeWith, and
 * merging through plus; both delegate to impl functions. Each companion's descriptor maps wire
 * field numbers to Kotlin properties, and each instance's descriptor returns that shared companion
 * object. Both classes carry unknownFields, so data from unrecognised tags is held alongside the
 * known fields and counts in equality.
 */
package com.solveren.contracts.android.nxgp.state

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
@Suppress("UNCHECKED_CAST")
data class TaskGenerationStateProto(
    val taskGenerationAnchor: ProgramProgressAnchor? = null,
    val catchupAnchor: ProgramProgressAnchor? = null,
    val libraryArticlesVersionUuid: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with another message is handed entirely to protoMergeImpl; this class adds no logic
     * of its own.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached, which stays valid because every
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Equality covers unknownFields too, so two states with identical anchors and version string
     * but different unrecognised data are not equal.
     */
    override fun equals(other: Any?) = other is TaskGenerationStateProto &&
        taskGenerationAnchor == other.taskGenerationAnchor &&
        catchupAnchor == other.catchupAnchor &&
        libraryArticlesVersionUuid == other.libraryArticlesVersionUuid &&
        unknownFields == other.unknownFields

    /**
     * Null fields contribute 0, and each step multiplies by 31 in declaration order. For example,
     * a default instance gives ((0*31+0)*31+0)*31 plus the empty map's hash of 0, which is 0.
     */
    override fun hashCode() = (((
        (taskGenerationAnchor?.hashCode() ?: 0) * 31 +
            (catchupAnchor?.hashCode() ?: 0)) * 31 +
            (libraryArticlesVersionUuid?.hashCode() ?: 0)) * 31 +
            unknownFields.hashCode())

    override fun toString() = "TaskGenerationStateProto(" +
        "taskGenerationAnchor=$taskGenerationAnchor, " +
        "catchupAnchor=$catchupAnchor, " +
        "libraryArticlesVersionUuid=$libraryArticlesVersionUuid, " +
        "unknownFields=$unknownFields)"

    /**
     * The companion is the entry point for decoding and describes the message schema shared by all
     * instances.
     */
    companion object : Message.Companion<TaskGenerationStateProto> {
        override fun decodeWith(u: MessageDecoder) = TaskGenerationStateProto.decodeWithImpl(u)

        /**
         * The numbers 1, 2 and 3 are the wire tags that encoded bytes are matched against, so
         * renumbering a field makes previously stored data decode into the wrong or unknown field.
         * Each FieldDescriptor gets a property reference to descriptor rather than its value,
         * because descriptor is still being built when this list is evaluated.
         */
        override val descriptor: MessageDescriptor<TaskGenerationStateProto> =
            MessageDescriptor(
                "noom_contracts.nxgp.state.TaskGenerationStateProto",
                TaskGenerationStateProto::class,
                TaskGenerationStateProto.Companion,
                listOf(
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "task_generation_anchor",
                        1,
                        FieldDescriptor.Type.Message(
                            ProgramProgressAnchor.Companion
                        ),
                        TaskGenerationStateProto::taskGenerationAnchor,
                        false,
                        "taskGenerationAnchor"
                    ),
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "catchup_anchor",
                        2,
                        FieldDescriptor.Type.Message(
                            ProgramProgressAnchor.Companion
                        ),
                        TaskGenerationStateProto::catchupAnchor,
                        false,
                        "catchupAnchor"
                    ),
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "library_articles_version_uuid",
                        3,
                        FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        TaskGenerationStateProto::libraryArticlesVersionUuid,
                        false,
                        "libraryArticlesVersionUuid"
                    )
                )
            )

        /**
         * The default instance is built only when first used, and all of its fields are null.
         */
        val defaultInstance: TaskGenerationStateProto by lazy { TaskGenerationStateProto() }
    }

    /**
     * Every instance returns the one descriptor object held by the companion, so no per-message
     * copy is created.
     */
    override val descriptor: MessageDescriptor<TaskGenerationStateProto>
        get() = TaskGenerationStateProto.Companion.descriptor

    /**
     * Marks a point in program progress by date, module and activity, with every part optional;
     * the outer state holds two of these, one as the task-generation anchor and one as the
     * catch-up anchor.
     */
    data class ProgramProgressAnchor(
        val clientDate: CivilDateProto? = null,
        val moduleId: String? = null,
        val activityId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merging follows the same delegation as the outer message.
         */
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }
        /**
         * As in the outer class, unknownFields takes part in equality, so unrecognised data makes
         * two anchors differ.
         */
        override fun equals(other: Any?) = other is ProgramProgressAnchor &&
            clientDate == other.clientDate &&
            moduleId == other.moduleId &&
            activityId == other.activityId &&
            unknownFields == other.unknownFields

        /**
         * This uses the same 31-based scheme as the outer hashCode, so the hash stays consistent
         * with equals.
         */
        override fun hashCode() = (((
            (clientDate?.hashCode() ?: 0) * 31 +
                (moduleId?.hashCode() ?: 0)) * 31 +
                (activityId?.hashCode() ?: 0)) * 31 +
                unknownFields.hashCode())

        override fun toString() = "ProgramProgressAnchor(" +
            "clientDate=$clientDate, " +
            "moduleId=$moduleId, " +
            "activityId=$activityId, " +
            "unknownFields=$unknownFields)"

        companion object : Message.Companion<ProgramProgressAnchor> {
            override fun decodeWith(u: MessageDecoder) = ProgramProgressAnchor.decodeWithImpl(u)

            /**
             * The wire tags are 1 for the date, 2 for the module and 3 for the activity. Each of
             * the three fields also carries the same FieldOptions entry, held as raw unknown-field
             * data under one option number.
             */
            override val descriptor: MessageDescriptor<ProgramProgressAnchor> =
                MessageDescriptor(
                    "noom_contracts.nxgp.state.TaskGenerationStateProto.ProgramProgressAnchor",
                    ProgramProgressAnchor::class,
                    ProgramProgressAnchor.Companion,
                    listOf(
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "client_date",
                            1,
                            FieldDescriptor.Type.Message(
                                CivilDateProto.Companion
                            ),
                            ProgramProgressAnchor::clientDate,
                            false,
                            "clientDate",
                            FieldOptions(
                                unknownFields = mapOf(
                                    20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf())))
                                )
                            )
                        ),
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "module_id",
                            2,
                            FieldDescriptor.Type.Primitive.String(
                                hasPresence = true
                            ),
                            ProgramProgressAnchor::moduleId,
                            false,
                            "moduleId",
                            FieldOptions(
                                unknownFields = mapOf(
                                    20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf())))
                                )
                            )
                        ),
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "activity_id",
                            3,
                            FieldDescriptor.Type.Primitive.String(
                                hasPresence = true
                            ),
                            ProgramProgressAnchor::activityId,
                            false,
                            "activityId",
                            FieldOptions(
                                unknownFields = mapOf(
                                    20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf())))
                                )
                            )
                        )
                    )
                )

            /**
             * The default instance is created lazily, with a null date, null module id and null
             * activity id.
             */
            val defaultInstance: TaskGenerationStateProto.ProgramProgressAnchor by lazy { ProgramProgressAnchor() }
        }

        /**
         * This returns the companion's shared descriptor, exactly as the outer message does.
         */
        override val descriptor: MessageDescriptor<TaskGenerationStateProto.ProgramProgressAnchor>
            get() = ProgramProgressAnchor.Companion.descriptor
    }
}
