package com.solveren.contracts.android.noom_configuration.tasks

import pbandk.Export

@Export
data class TasksGenerationConfigProto(
    val tasks: List<TaskTypeConfig> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    data class TaskTypeConfig(
        val typeId: Int = 0,
        val displayIcon: String = "",
        val displayColor: String = "",
        val isStaticTask: Boolean = false,
        val isNoomRecommendedTask: Boolean = false,
        val displayFromWeek: Int? = null,
        val displayToWeek: Int? = null,
        val ordinalInRecommendedTasks: Int? = null,
        val trackers: List<TrackerTypeConfig> = emptyList(),
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        data class TrackerTypeConfig(
            val trackerName: String = "",
            val displayWeight: Float = 0.0f,
            val displayText: String = "",
            val freezeDurationSeconds: Int = 0,
            val singleDayAssignments: List<SingleDayAssignment> = emptyList(),
            override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
        ) : pbandk.Message {
            data class SingleDayAssignment(
                val dayOfWeek: Int = 0,
                val trackerType: TrackerType<*>? = null,
                override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
            ) : pbandk.Message {
                /**
                 * Protobuf oneof holding at most one tracker variant; a null trackerType means no
                 * variant is set. Several variants share WithNoPayload, so the subclass, not the
                 * payload type, tells them apart.
                 */
                sealed class TrackerType<V>(value: V) : pbandk.Message.OneOf<V>(value) {
                    class WeighInTracker(weighInTracker: WithNoPayload) : TrackerType<WithNoPayload>(weighInTracker)

                    class BloodGlucoseTracker(bloodGlucoseTracker: WithBloodGlucoseTrackerPayload) : TrackerType<WithBloodGlucoseTrackerPayload>(bloodGlucoseTracker)

                    class WaterTracker(waterTracker: WithWaterLoggingPayload) : TrackerType<WithWaterLoggingPayload>(waterTracker)

                    class SleepTracker(sleepTracker: WithNoPayload) : TrackerType<WithNoPayload>(sleepTracker)

                    class BodyScanTracker(bodyScanTracker: WithBodyScanTrackerPayload) : TrackerType<WithBodyScanTrackerPayload>(bodyScanTracker)

                    class MoodTracker(moodTracker: WithNoPayload) : TrackerType<WithNoPayload>(moodTracker)

                    class StressTracker(stressTracker: WithNoPayload) : TrackerType<WithNoPayload>(stressTracker)

                    class MedicationTracker(medicationTracker: WithMedicationTrackerPayload) : TrackerType<WithMedicationTrackerPayload>(medicationTracker)

                    class LogMealsTracker(logMealsTracker: WithLogMealsTrackerPayload) : TrackerType<WithLogMealsTrackerPayload>(logMealsTracker)

                    class DailyStepsTracker(dailyStepsTracker: WithNoPayload) : TrackerType<WithNoPayload>(dailyStepsTracker)
                }

                @pbandk.Export
                data class WithNoPayload(
                    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
                ) : pbandk.Message

                @pbandk.Export
                data class WithWaterLoggingPayload(
                    val maxWaterTopUpAmount: Int = 0,
                    val maxUserExtractionAmount: Int = 0,
                    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
                ) : pbandk.Message

                data class WithBloodGlucoseTrackerPayload(
                    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
                ) : pbandk.Message {
                    /**
                     * Merges other into this message by protobuf rules and returns a new instance;
                     * neither input is modified.
                     */
                    override operator fun plus(other: pbandk.Message?): WithBloodGlucoseTrackerPayload = protoMergeImpl(other)

                    override val descriptor: pbandk.MessageDescriptor<WithBloodGlucoseTrackerPayload> get() = Companion.descriptor

                    /**
                     * Cached on first access, which is sound only because every property is an
                     * immutable val.
                     */
                    override val protoSize: Int by lazy { super.protoSize }

                    companion object : pbandk.Message.Companion<WithBloodGlucoseTrackerPayload> {
                        /**
                         * Shared empty instance, built on first use and equal to any freshly
                         * constructed default.
                         */
                        val defaultInstance: WithBloodGlucoseTrackerPayload by lazy { WithBloodGlucoseTrackerPayload() }

                        override fun decodeWith(u: pbandk.MessageDecoder): WithBloodGlucoseTrackerPayload = WithBloodGlucoseTrackerPayload.decodeWithImpl(u)

                        override val descriptor: pbandk.MessageDescriptor<WithBloodGlucoseTrackerPayload> =
                            pbandk.MessageDescriptor(
                                fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithBloodGlucoseTrackerPayload",
                                messageClass = WithBloodGlucoseTrackerPayload::class,
                                messageCompanion = this,
                                fields = buildList(0) {
                                }
                            )
                    }
                }

                @pbandk.Export
                data class WithMedicationTrackerPayload(
                    val medicationRegimen: List<MedicationRegimenRef> = emptyList(),
                    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
                ) : pbandk.Message

                @pbandk.Export
                data class WithLogMealsTrackerPayload(
                    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
                ) : pbandk.Message

                data class WithBodyScanTrackerPayload(
                    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
                ) : pbandk.Message {
                    override operator fun plus(other: pbandk.Message?): WithBodyScanTrackerPayload = protoMergeImpl(other)

                    override val descriptor: pbandk.MessageDescriptor<WithBodyScanTrackerPayload> get() = Companion.descriptor

                    override val protoSize: Int by lazy { super.protoSize }

                    companion object : pbandk.Message.Companion<WithBodyScanTrackerPayload> {
                        val defaultInstance: WithBodyScanTrackerPayload by lazy { WithBodyScanTrackerPayload() }

                        override fun decodeWith(u: pbandk.MessageDecoder): WithBodyScanTrackerPayload = WithBodyScanTrackerPayload.decodeWithImpl(u)

                        override val descriptor: pbandk.MessageDescriptor<WithBodyScanTrackerPayload> =
                            pbandk.MessageDescriptor(
                                fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithBodyScanTrackerPayload",
                                messageClass = WithBodyScanTrackerPayload::class,
                                messageCompanion = this,
                                fields = buildList(0) {
                                }
                            )
                    }
                }
            }
        }
    }

    override operator fun plus(other: pbandk.Message?): TasksGenerationConfigProto = protoMergeImpl(other)

    override val descriptor: pbandk.MessageDescriptor<TasksGenerationConfigProto> get() = Companion.descriptor

    companion object : pbandk.Message.Companion<TasksGenerationConfigProto> {
        val defaultInstance: TasksGenerationConfigProto by lazy { TasksGenerationConfigProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): TasksGenerationConfigProto = TasksGenerationConfigProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<TasksGenerationConfigProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto",
                messageClass = TasksGenerationConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        number = 1,
                        name = "tasks",
                        type = pbandk.FieldDescriptor.Type.Repeated(
                            valueType = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = TasksGenerationConfigProto.TaskTypeConfig.Companion
                            )
                        ),
                        jsonName = "tasks",
                        value = TasksGenerationConfigProto::tasks
                    )
                )
            )
    }
}
