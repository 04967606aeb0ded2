package com.solveren.contracts.android.noom_configuration.tasks

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class TasksGenerationConfigProto(
    val configs: Map<String, TasksGenerationConfigProto.TaskTypeConfig?> = emptyMap(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging returns a new instance and leaves this one unchanged.
     */
    override operator fun plus(other: Message?): TasksGenerationConfigProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<TasksGenerationConfigProto>
        get() = TasksGenerationConfigProto.descriptor
    /**
     * Computed once per instance. Recomputing is never needed because the data class is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<TasksGenerationConfigProto> {
        /**
         * The all-defaults message is shared and built on first use.
         */
        val defaultInstance: TasksGenerationConfigProto by lazy { TasksGenerationConfigProto() }

        /**
         * fullName follows the proto package, not the Kotlin package. Changing it changes how the
         * message is identified outside this code.
         */
        override val descriptor: MessageDescriptor<TasksGenerationConfigProto> = MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto",
                messageClass = TasksGenerationConfigProto::class,
                messageCompanion = this,
            fields = buildList(1) {
                    // The descriptor is passed as a property reference, not a value, because it is
                    // still being built when this field list runs.
                    add(
                    FieldDescriptor(messageDescriptor = this@Companion::descriptor,
                        name = "configs",
                        number = 1,
                        type = FieldDescriptor.Type.Map<String, TasksGenerationConfigProto.TaskTypeConfig?>(
                            keyType = FieldDescriptor.Type.Primitive.String(),
                            valueType = FieldDescriptor.Type.Message(messageCompanion = TaskTypeConfig.Companion)
                        ),
                        jsonName = "configs",
                        value = TasksGenerationConfigProto::configs
                    )
                    )
                }
        )

        override fun decodeWith(u: MessageDecoder): TasksGenerationConfigProto =
            decodeWithImpl(u)
    }

    /**
     * This is the wire form of one configs map entry, with the key in field 1 and the value in
     * field 2. An entry with no key decodes as "", and one with no value decodes as null.
     */
    data class ConfigsEntry(
        override val key: String = "",
        override val value: TasksGenerationConfigProto.TaskTypeConfig? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, TasksGenerationConfigProto.TaskTypeConfig?> {
        override operator fun plus(other: Message?): TasksGenerationConfigProto.ConfigsEntry =
            protoMergeImpl(other)
        override val descriptor: MessageDescriptor<TasksGenerationConfigProto.ConfigsEntry>
            get() = TasksGenerationConfigProto.ConfigsEntry.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<TasksGenerationConfigProto.ConfigsEntry> {
            val defaultInstance: TasksGenerationConfigProto.ConfigsEntry by lazy { TasksGenerationConfigProto.ConfigsEntry() }

            override val descriptor: MessageDescriptor<TasksGenerationConfigProto.ConfigsEntry> =
                MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.ConfigsEntry",
                    messageClass = TasksGenerationConfigProto.ConfigsEntry::class,
                    messageCompanion = this,
                    fields = buildList(2) {
                            add(
                            FieldDescriptor(messageDescriptor = this@Companion::descriptor,
                                name = "key",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "key",
                                value = TasksGenerationConfigProto.ConfigsEntry::key
                            )
                            )
                            add(
                            FieldDescriptor(messageDescriptor = this@Companion::descriptor,
                                name = "value",
                                number = 2,
                                type = FieldDescriptor.Type.Message(messageCompanion = TaskTypeConfig.Companion),
                                jsonName = "value",
                                value = TasksGenerationConfigProto.ConfigsEntry::value
                            )
                            )
                        }
                )

            override fun decodeWith(u: MessageDecoder): TasksGenerationConfigProto.ConfigsEntry =
                decodeWithImpl(u)
        }
    }

    /**
     * Per-type settings: an optional predicate plus at most one type-specific config.
     */
    data class TaskTypeConfig(
        val generationPredicate: GenerationPredicate? = null,
        val taskType: TasksGenerationConfigProto.TaskTypeConfig.TaskType<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * The private constructor keeps the set of oneof cases closed to the subclasses nested
         * here. A null taskType means no case was set.
         */
        sealed class TaskType<V> private constructor(value: V) :
            Message.OneOf<V>(value) {
            class TrackerTypeConfig(trackerTypeConfig: TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig) :
                TasksGenerationConfigProto.TaskTypeConfig.TaskType<TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig>(
                    trackerTypeConfig
                )
        }

        override operator fun plus(other: Message?): TasksGenerationConfigProto.TaskTypeConfig =
            protoMergeImpl(other)
        override val descriptor: MessageDescriptor<TasksGenerationConfigProto.TaskTypeConfig>
            get() = TasksGenerationConfigProto.TaskTypeConfig.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<TasksGenerationConfigProto.TaskTypeConfig> {
            val defaultInstance: TasksGenerationConfigProto.TaskTypeConfig by lazy { TasksGenerationConfigProto.TaskTypeConfig() }

            override val descriptor: MessageDescriptor<TasksGenerationConfigProto.TaskTypeConfig> =
                MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig",
                    messageClass = TasksGenerationConfigProto.TaskTypeConfig::class,
                    messageCompanion = this,
                    fields = buildList(2) {
                            // Field numbers and names must match the schema, because decoding
                            // matches fields by number.
                            add(
                            FieldDescriptor(messageDescriptor = this@Companion::descriptor,
                                name = "generation_predicate",
                                number = 1,
                                type = FieldDescriptor.Type.Message(messageCompanion = GenerationPredicate.Companion),
                                jsonName = "generationPredicate",
                                value = TasksGenerationConfigProto.TaskTypeConfig::generationPredicate
                            )
                            )
                            // Field 2 is a oneof member, so its getter returns the whole taskType
                            // wrapper rather than the tracker config itself. A decoded field 2
                            // becomes TaskType.TrackerTypeConfig. A new oneof case needs both a
                            // TaskType subclass and another descriptor with oneofMember = true.
                            add(
                            FieldDescriptor(messageDescriptor = this@Companion::descriptor,
                                name = "tracker_type_config",
                                number = 2,
                                type = FieldDescriptor.Type.Message(messageCompanion = TrackerTypeConfig.Companion),
                                oneofMember = true,
                                jsonName = "trackerTypeConfig",
                                value = TasksGenerationConfigProto.TaskTypeConfig::taskType
                            )
                            )
                        }
                )

            override fun decodeWith(u: MessageDecoder): TasksGenerationConfigProto.TaskTypeConfig =
                decodeWithImpl(u)
        }
    }
}
