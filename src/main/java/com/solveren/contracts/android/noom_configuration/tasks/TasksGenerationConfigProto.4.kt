package com.solveren.contracts.android.noom_configuration.tasks

import com.solveren.contracts.android.tools.ToolIdEnumProto
import com.solveren.contracts.android.tools.measurements.MeasurementTypeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class TasksGenerationConfigProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
): Message {
    /**
     * Merges the fields of other into a new copy, and this instance stays unchanged.
     */
    override operator fun plus(other: Message?): TasksGenerationConfigProto = protoMergeImpl(other)
    /**
     * Every instance returns the single companion descriptor, so none holds its own copy.
     */
    override val descriptor: MessageDescriptor<TasksGenerationConfigProto> get() = Companion.descriptor

    companion object : Message.Companion<TasksGenerationConfigProto> {
        /**
         * The shared empty instance is built on first use and then reused.
         */
        val defaultInstance: TasksGenerationConfigProto by lazy { TasksGenerationConfigProto() }
        /**
         * Fields with unrecognised tags are kept in unknownFields, so encoding the result again
         * keeps them.
         */
        override fun decodeWith(u: MessageDecoder): TasksGenerationConfigProto = TasksGenerationConfigProto.decodeWithImpl(u)

        /**
         * This full name follows the proto package, not the Kotlin package. Lookups by type name
         * rely on it matching the schema exactly.
         */
        override val descriptor: MessageDescriptor<TasksGenerationConfigProto> = MessageDescriptor(
            "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto",
            TasksGenerationConfigProto::class,
            this,
            emptyList()
        )
    }

    data class TaskTypeConfig(
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ): Message {
        override operator fun plus(other: Message?): TaskTypeConfig = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<TaskTypeConfig> get() = Companion.descriptor

        companion object : Message.Companion<TaskTypeConfig> {
            val defaultInstance: TaskTypeConfig by lazy { TaskTypeConfig() }
            override fun decodeWith(u: MessageDecoder): TaskTypeConfig = TaskTypeConfig.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<TaskTypeConfig> = MessageDescriptor(
                "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig",
                TaskTypeConfig::class,
                this,
                emptyList()
            )
        }

        sealed class TaskType<V>(value: V) : Message.OneOf<V>(value) {
            class TrackerTypeConfig(
                trackerTypeConfig: com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig
            ) : TaskType<com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig>(trackerTypeConfig)
        }

        /**
         * A predicate of null means no variant was set, which differs from holding a variant whose
         * message has default values.
         */
        data class GenerationPredicate(
            val predicate: Predicate<*>? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ): Message {
            override operator fun plus(other: Message?): GenerationPredicate = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<GenerationPredicate> get() = Companion.descriptor
            // Computed once on first access
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<GenerationPredicate> {
                val defaultInstance: GenerationPredicate by lazy { GenerationPredicate() }
                override fun decodeWith(u: MessageDecoder): GenerationPredicate = GenerationPredicate.decodeWithImpl(u)

                override val descriptor: MessageDescriptor<GenerationPredicate> = MessageDescriptor(
                    "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate",
                    GenerationPredicate::class,
                    this,
                    emptyList()
                )
            }

            /**
             * Exactly one variant can be held at a time. All, Any and Not nest further predicates,
             * so one rule can be a tree of any depth.
             */
            sealed class Predicate<V>(value: V) : Message.OneOf<V>(value) {
                class IfCurrentGoalPeriodIsIncomplete(
                    ifCurrentGoalPeriodIsIncomplete: GoalPredicate
                ) : Predicate<GoalPredicate>(ifCurrentGoalPeriodIsIncomplete)

                class IfGoalIsEnabled(
                    ifGoalIsEnabled: GoalPredicate
                ) : Predicate<GoalPredicate>(ifGoalIsEnabled)

                class IfMeasurementWasLoggedToday(
                    ifMeasurementWasLoggedToday: MeasurementPredicate
                ) : Predicate<MeasurementPredicate>(ifMeasurementWasLoggedToday)

                class IfMeasurementNeverLogged(
                    ifMeasurementNeverLogged: MeasurementPredicate
                ) : Predicate<MeasurementPredicate>(ifMeasurementNeverLogged)

                /**
                 * Wraps a list of predicates rather than a single one, so a group can hold zero,
                 * one or many entries.
                 */
                class All(
                    all: GenerationPredicateList
                ) : Predicate<GenerationPredicateList>(all)

                class Any(
                    any: GenerationPredicateList
                ) : Predicate<GenerationPredicateList>(any)

                /**
                 * Wraps a whole GenerationPredicate, so its own predicate may be null or may be
                 * another All, Any or Not.
                 */
                class Not(
                    not: GenerationPredicate
                ) : Predicate<GenerationPredicate>(not)

                class IfToolIsPinned(
                    ifToolIsPinned: ToolPredicate
                ) : Predicate<ToolPredicate>(ifToolIsPinned)

                class IfToolIsEnabled(
                    ifToolIsEnabled: ToolPredicate
                ) : Predicate<ToolPredicate>(ifToolIsEnabled)
            }

            /**
             * The tool id defaults to enum value 0, the proto3 default. An explicit 0 is therefore
             * indistinguishable from an unset field after a round trip.
             */
            data class ToolPredicate(
                val toolId: ToolIdEnumProto.Value = ToolIdEnumProto.Value.fromValue(0),
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ): Message {
                override operator fun plus(other: Message?): ToolPredicate = protoMergeImpl(other)
                override val descriptor: MessageDescriptor<ToolPredicate> get() = Companion.descriptor
                // Computed once on first access
                override val protoSize: Int by lazy { super.protoSize }

                companion object : Message.Companion<ToolPredicate> {
                    val defaultInstance: ToolPredicate by lazy { ToolPredicate() }
                    override fun decodeWith(u: MessageDecoder): ToolPredicate = ToolPredicate.decodeWithImpl(u)

                    override val descriptor: MessageDescriptor<ToolPredicate> = MessageDescriptor(
                        "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.ToolPredicate",
                        ToolPredicate::class,
                        this,
                        buildList(1) {
                            // The descriptor is passed as a property reference because it is still
                            // being built here and cannot be read yet. Field number 1 is the wire
                            // tag, so changing it makes existing encoded data decode into
                            // unknownFields instead.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "tool_id",
                                    number = 1,
                                    type = FieldDescriptor.Type.Enum(enumCompanion = ToolIdEnumProto.Value.Companion),
                                    jsonName = "toolId",
                                    value = ToolPredicate::toolId
                                )
                            )
                        }
                    )
                }
            }

            /**
             * The measurement id defaults to enum value 0, so a decoded message without the field
             * compares equal to one built with the default.
             */
            data class MeasurementPredicate(
                val measurementId: MeasurementTypeProto.Id = MeasurementTypeProto.Id.fromValue(0),
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ): Message {
                override operator fun plus(other: Message?): MeasurementPredicate = protoMergeImpl(other)
                override val descriptor: MessageDescriptor<MeasurementPredicate> get() = Companion.descriptor
                // Computed once on first access
                override val protoSize: Int by lazy { super.protoSize }

                companion object : Message.Companion<MeasurementPredicate> {
                    val defaultInstance: MeasurementPredicate by lazy { MeasurementPredicate() }
                    override fun decodeWith(u: MessageDecoder): MeasurementPredicate = MeasurementPredicate.decodeWithImpl(u)

                    override val descriptor: MessageDescriptor<MeasurementPredicate> = MessageDescriptor(
                        "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.MeasurementPredicate",
                        MeasurementPredicate::class,
                        this,
                        buildList(1) {
                            // The descriptor is passed as a property reference because it is still
                            // being built here and cannot be read yet. Field number 1 is the wire
                            // tag; the JSON form uses the camelCase name measurementId.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "measurement_id",
                                    number = 1,
                                    type = FieldDescriptor.Type.Enum(enumCompanion = MeasurementTypeProto.Id.Companion),
                                    jsonName = "measurementId",
                                    value = MeasurementPredicate::measurementId
                                )
                            )
                        }
                    )
                }
            }
        }
    }
}
