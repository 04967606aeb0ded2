package com.solveren.contracts.android.noom_configuration.tasks

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class TasksGenerationConfigProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Computed once on first access and then cached, which holds only because every property of
     * this class is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<TasksGenerationConfigProto> {
        /**
         * Built on first access; every field takes its default, so this equals a freshly
         * constructed instance.
         */
        val defaultInstance: TasksGenerationConfigProto by lazy { TasksGenerationConfigProto() }

        override fun decodeWith(u: MessageDecoder): TasksGenerationConfigProto =
            TasksGenerationConfigProto.decodeWithImpl(u)

        /**
         * This message declares no fields, so only unknown fields can carry data through it.
         */
        override val descriptor: MessageDescriptor<TasksGenerationConfigProto> = MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto",
            messageClass = TasksGenerationConfigProto::class,
            messageCompanion = this,
            fields = buildList(0) {
            }
        )
    }

    data class TaskTypeConfig(
        val generationPredicate: GenerationPredicate? = null,
        val taskType: TaskType<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Wraps the single active choice of the task_type oneof; each subclass carries the value
         * for one field.
         */
        sealed class TaskType<V : Any>(value: V) : Message.OneOf<V>(value) {
            class TrackerTypeConfig(trackerTypeConfig: TaskTypeConfig.TrackerTypeConfig) :
                TaskType<TaskTypeConfig.TrackerTypeConfig>(trackerTypeConfig)

        }

        /**
         * Null unless taskType holds the TrackerTypeConfig case, so callers can test presence
         * without a type check.
         */
        val trackerTypeConfig: TaskTypeConfig.TrackerTypeConfig? get() = (taskType as? TaskType.TrackerTypeConfig)?.value

        /**
         * Cached once per instance, like the outer message size; all properties are immutable
         * vals.
         */
        override val protoSize: Int by lazy { super.protoSize }

        data class GenerationPredicate(
            val predicate: Predicate<*>? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Merges another message into this one and returns a new instance; this instance is
             * left unchanged.
             */
            override operator fun plus(other: Message?): GenerationPredicate = protoMergeImpl(other)

            /**
             * Cached on first access; predicate and unknownFields never change after construction.
             */
            override val protoSize: Int by lazy { super.protoSize }

            /**
             * Yields the list only when the oneof holds the All case; any other case, or no case
             * at all, gives null.
             */
            val all: GenerationPredicateList? get() = (predicate as? Predicate.All)?.value

            companion object : Message.Companion<GenerationPredicate> {
                val defaultInstance: GenerationPredicate by lazy { GenerationPredicate() }

                override fun decodeWith(u: MessageDecoder): GenerationPredicate = GenerationPredicate.decodeWithImpl(u)

                override val descriptor: MessageDescriptor<GenerationPredicate> = MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate",
                    messageClass = GenerationPredicate::class,
                    messageCompanion = this,
                    fields = buildList(9) {
                        // Every field here is a oneof member, so at most one predicate is set at a
                        // time; decoding a later case replaces an earlier one.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "any",
                                number = 1,
                                type = FieldDescriptor.Type.Message(GenerationPredicateList.Companion),
                                oneofMember = true,
                                jsonName = "any",
                                value = GenerationPredicate::any
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "all",
                                number = 2,
                                type = FieldDescriptor.Type.Message(GenerationPredicateList.Companion),
                                oneofMember = true,
                                jsonName = "all",
                                value = GenerationPredicate::all
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "not",
                                number = 3,
                                type = FieldDescriptor.Type.Message(GenerationPredicate.Companion),
                                oneofMember = true,
                                jsonName = "not",
                                value = GenerationPredicate::not
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "if_tool_is_enabled",
                                number = 4,
                                type = FieldDescriptor.Type.Message(ToolPredicate.Companion),
                                oneofMember = true,
                                jsonName = "ifToolIsEnabled",
                                value = GenerationPredicate::ifToolIsEnabled
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "if_tool_is_pinned",
                                number = 5,
                                type = FieldDescriptor.Type.Message(ToolPredicate.Companion),
                                oneofMember = true,
                                jsonName = "ifToolIsPinned",
                                value = GenerationPredicate::ifToolIsPinned
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "if_goal_is_enabled",
                                number = 6,
                                type = FieldDescriptor.Type.Message(GoalPredicate.Companion),
                                oneofMember = true,
                                jsonName = "ifGoalIsEnabled",
                                value = GenerationPredicate::ifGoalIsEnabled
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "if_current_goal_period_is_incomplete",
                                number = 7,
                                type = FieldDescriptor.Type.Message(GoalPredicate.Companion),
                                oneofMember = true,
                                jsonName = "ifCurrentGoalPeriodIsIncomplete",
                                value = GenerationPredicate::ifCurrentGoalPeriodIsIncomplete
                            )
                        )
                        // Field numbers, not list position, identify values on the wire, so the
                        // jump from 7 to 9 here must follow the schema rather than be renumbered.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "if_measurement_was_logged_today",
                                number = 9,
                                type = FieldDescriptor.Type.Message(MeasurementPredicate.Companion),
                                oneofMember = true,
                                jsonName = "ifMeasurementWasLoggedToday",
                                value = GenerationPredicate::ifMeasurementWasLoggedToday
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "if_measurement_never_logged",
                                number = 10,
                                type = FieldDescriptor.Type.Message(MeasurementPredicate.Companion),
                                oneofMember = true,
                                jsonName = "ifMeasurementNeverLogged",
                                value = GenerationPredicate::ifMeasurementNeverLogged
                            )
                        )
                    }
                )

            }
        }

        companion object : Message.Companion<TaskTypeConfig> {
            val defaultInstance: TaskTypeConfig by lazy { TaskTypeConfig() }

            override fun decodeWith(u: MessageDecoder): TaskTypeConfig = TaskTypeConfig.decodeWithImpl(u)

            /**
             * The single tracker_type_config field sits in the task_type oneof and keeps wire
             * number 2 from the schema.
             */
            override val descriptor: MessageDescriptor<TaskTypeConfig> = MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig",
                messageClass = TaskTypeConfig::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "tracker_type_config",
                        number = 2,
                        type = FieldDescriptor.Type.Message(TaskTypeConfig.TrackerTypeConfig.Companion),
                        oneofMember = true,
                        jsonName = "trackerTypeConfig",
                        value = TaskTypeConfig::trackerTypeConfig
                    ),
                )
            )

        }

        data class ArticleTypeConfig(
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): ArticleTypeConfig = protoMergeImpl(other)

            /**
             * Every instance returns the companion's descriptor, so all of them share one object.
             */
            override val descriptor: MessageDescriptor<ArticleTypeConfig> get() = Companion.descriptor

            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<ArticleTypeConfig> {
                val defaultInstance: ArticleTypeConfig by lazy { ArticleTypeConfig() }

                override fun decodeWith(u: MessageDecoder): ArticleTypeConfig = ArticleTypeConfig.decodeWithImpl(u)

                /**
                 * No fields are declared; merging or decoding this type can only carry unknown
                 * fields.
                 */
                override val descriptor: MessageDescriptor<ArticleTypeConfig> = MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.ArticleTypeConfig",
                    messageClass = ArticleTypeConfig::class,
                    messageCompanion = this,
                    fields = buildList(0) {
                    }
                )

            }
        }
    }
}
