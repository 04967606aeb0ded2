package com.solveren.contracts.android.noom_configuration.tasks

import com.solveren.contracts.android.tools.goals.GoalIdEnumProto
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
     * Returns a new merged message; this instance keeps its own values because all its fields are
     * vals.
     */
    override operator fun plus(other: Message?): TasksGenerationConfigProto = protoMergeImpl(other)
    /**
     * Every instance hands back the single descriptor held by the companion.
     */
    override val descriptor: MessageDescriptor<TasksGenerationConfigProto> get() = Companion.descriptor
    /**
     * Computed once per instance on first use; every field is a val, so the cached size stays
     * correct.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<TasksGenerationConfigProto> {
        /**
         * Built on first access and then reused as the shared default.
         */
        val defaultInstance: TasksGenerationConfigProto by lazy { TasksGenerationConfigProto() }

        override fun decodeWith(u: MessageDecoder): TasksGenerationConfigProto = TasksGenerationConfigProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<TasksGenerationConfigProto> = MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto",
            messageClass = TasksGenerationConfigProto::class,
            messageCompanion = this,
            fields = emptyList()
        )
    }

    data class TaskTypeConfig(
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): TaskTypeConfig = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<TaskTypeConfig> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<TaskTypeConfig> {
            val defaultInstance: TaskTypeConfig by lazy { TaskTypeConfig() }

            override fun decodeWith(u: MessageDecoder): TaskTypeConfig = TaskTypeConfig.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<TaskTypeConfig> = MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig",
                messageClass = TaskTypeConfig::class,
                messageCompanion = this,
                fields = emptyList()
            )
        }

        /**
         * Holds at most one of the cases below, and a null predicate means no case is set. The not
         * and any cases contain further GenerationPredicate values, so a predicate can nest into a
         * tree.
         */
        data class GenerationPredicate(
            val predicate: Predicate<*>? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Each of these accessors returns a value only when predicate holds that exact case,
             * and null for every other case, so at most one of them is non-null at a time.
             */
            val ifToolIsEnabled: ToolPredicate?
                get() = (predicate as? Predicate.IfToolIsEnabled)?.value

            val ifToolIsPinned: ToolPredicate?
                get() = (predicate as? Predicate.IfToolIsPinned)?.value

            val ifGoalIsEnabled: GoalPredicate?
                get() = (predicate as? Predicate.IfGoalIsEnabled)?.value

            val ifCurrentGoalPeriodIsIncomplete: GoalPredicate?
                get() = (predicate as? Predicate.IfCurrentGoalPeriodIsIncomplete)?.value

            val ifMeasurementNeverLogged: MeasurementPredicate?
                get() = (predicate as? Predicate.IfMeasurementNeverLogged)?.value

            val ifMeasurementWasLoggedToday: MeasurementPredicate?
                get() = (predicate as? Predicate.IfMeasurementWasLoggedToday)?.value

            val not: GenerationPredicate?
                get() = (predicate as? Predicate.Not)?.value

            val any: GenerationPredicateList?
                get() = (predicate as? Predicate.Any)?.value

            override operator fun plus(other: Message?): GenerationPredicate = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<GenerationPredicate> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<GenerationPredicate> {
                val defaultInstance: GenerationPredicate by lazy { GenerationPredicate() }

                override fun decodeWith(u: MessageDecoder): GenerationPredicate = GenerationPredicate.decodeWithImpl(u)

                override val descriptor: MessageDescriptor<GenerationPredicate> = MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate",
                    messageClass = GenerationPredicate::class,
                    messageCompanion = this,
                    fields = emptyList()
                )
            }

            /**
             * goalId defaults to the enum entry for 0, the proto3 default, so an unset field reads
             * as that entry rather than as null.
             */
            data class GoalPredicate(
                val goalId: GoalIdEnumProto.Value = GoalIdEnumProto.Value.fromValue(0),
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                override operator fun plus(other: Message?): GoalPredicate = protoMergeImpl(other)
                override val descriptor: MessageDescriptor<GoalPredicate> get() = Companion.descriptor
                override val protoSize: Int by lazy { super.protoSize }

                companion object : Message.Companion<GoalPredicate> {
                    val defaultInstance: GoalPredicate by lazy { GoalPredicate() }

                    override fun decodeWith(u: MessageDecoder): GoalPredicate = GoalPredicate.decodeWithImpl(u)

                    override val descriptor: MessageDescriptor<GoalPredicate> = MessageDescriptor(
                        fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.GoalPredicate",
                        messageClass = GoalPredicate::class,
                        messageCompanion = this,
                        fields = buildList(1) {
                            // The descriptor is passed as a property reference rather than read
                            // directly, because this list is built while descriptor itself is
                            // still being initialized, so reading it here would see no value yet.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "goal_id",
                                    number = 1,
                                    type = FieldDescriptor.Type.Enum(enumCompanion = GoalIdEnumProto.Value.Companion),
                                    jsonName = "goalId",
                                    value = GoalPredicate::goalId
                                )
                            )
                        }
                    )
                }
            }

            data class GenerationPredicateList(
                val predicates: List<GenerationPredicate> = emptyList(),
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                override operator fun plus(other: Message?): GenerationPredicateList = protoMergeImpl(other)
                override val descriptor: MessageDescriptor<GenerationPredicateList> get() = Companion.descriptor
                override val protoSize: Int by lazy { super.protoSize }

                companion object : Message.Companion<GenerationPredicateList> {
                    val defaultInstance: GenerationPredicateList by lazy { GenerationPredicateList() }

                    override fun decodeWith(u: MessageDecoder): GenerationPredicateList = GenerationPredicateList.decodeWithImpl(u)

                    override val descriptor: MessageDescriptor<GenerationPredicateList> = MessageDescriptor(
                        fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.GenerationPredicateList",
                        messageClass = GenerationPredicateList::class,
                        messageCompanion = this,
                        fields = buildList(1) {
                            // A repeated message field with number 1; the default empty list means
                            // no nested predicates were given.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "predicates",
                                    number = 1,
                                    type = FieldDescriptor.Type.Repeated<GenerationPredicate>(
                                        valueType = FieldDescriptor.Type.Message(messageCompanion = GenerationPredicate.Companion)
                                    ),
                                    jsonName = "predicates",
                                    value = GenerationPredicateList::predicates
                                )
                            )
                        }
                    )
                }
            }
        }
    }
}
