package com.solveren.contracts.android.noom_configuration.tasks

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress("NAME_SHADOWING")
class TasksGenerationConfigProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    @Suppress("NAME_SHADOWING")
    class TaskTypeConfig(
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        @Suppress("NAME_SHADOWING")
        class TrackerTypeConfig(
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            @Suppress("NAME_SHADOWING")
            class SingleDayAssignment(
                val trackerType: TrackerType<*>? = null,
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                /**
                 * Fields on the wire that this type does not declare stay in unknownFields, so
                 * they survive a decode and re-encode.
                 */
                data class WithLogMealsTrackerPayload(
                    val pages: List<MealLoggingTrackerPage> = emptyList(),
                    override val unknownFields: Map<Int, UnknownField> = emptyMap()
                ) : Message {
                    /**
                     * Computed on first use, then cached; this works only because every field is a
                     * val.
                     */
                    override val protoSize: Int by lazy { super.protoSize }

                    override fun plus(other: Message?) = protoMergeImpl(other)

                    /**
                     * Every instance returns the companion's single descriptor.
                     */
                    override val descriptor: MessageDescriptor<WithLogMealsTrackerPayload> get() = Companion.descriptor

                    companion object : Message.Companion<WithLogMealsTrackerPayload> {
                        override fun decodeWith(u: MessageDecoder): WithLogMealsTrackerPayload =
                            WithLogMealsTrackerPayload.decodeWithImpl(u)

                        /**
                         * fullName and field number 1 must match the proto schema, because parsers
                         * on both sides match types and fields by them; a changed number misreads
                         * already encoded data. packed stays false because message elements cannot
                         * be packed; each page goes on the wire as its own length-delimited entry.
                         * messageDescriptor is given as a property reference because this
                         * descriptor is still being built when the field is created.
                         */
                        override val descriptor: MessageDescriptor<WithLogMealsTrackerPayload> =
                            MessageDescriptor(
                                fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithLogMealsTrackerPayload",
                                messageClass = WithLogMealsTrackerPayload::class,
                                messageCompanion = this,
                                fields = listOf(
                                    FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "pages",
                                        number = 1,
                                        type = FieldDescriptor.Type.Repeated(
                                            valueType = FieldDescriptor.Type.Message(
                                                messageCompanion = MealLoggingTrackerPage.Companion
                                            ),
                                            packed = false
                                        ),
                                        jsonName = "pages",
                                        value = WithLogMealsTrackerPayload::pages
                                    )
                                )
                            )

                        /**
                         * Has an empty pages list and no unknown fields; built once, on first
                         * access.
                         */
                        val defaultInstance by lazy { WithLogMealsTrackerPayload() }
                    }
                }

                /**
                 * Declares no fields, so anything decoded for this type lands in unknownFields.
                 */
                data class WithMedicationTrackerPayload(
                    override val unknownFields: Map<Int, UnknownField> = emptyMap()
                ) : Message {
                    override val protoSize: Int by lazy { super.protoSize }

                    override fun plus(other: Message?) = protoMergeImpl(other)

                    override val descriptor: MessageDescriptor<WithMedicationTrackerPayload>
                        get() = Companion.descriptor

                    companion object : Message.Companion<WithMedicationTrackerPayload> {
                        override fun decodeWith(u: MessageDecoder): WithMedicationTrackerPayload =
                            WithMedicationTrackerPayload.decodeWithImpl(u)

                        override val descriptor: MessageDescriptor<WithMedicationTrackerPayload> =
                            MessageDescriptor(
                                fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithMedicationTrackerPayload",
                                messageClass = WithMedicationTrackerPayload::class,
                                messageCompanion = this,
                                fields = emptyList()
                            )

                        val defaultInstance by lazy { WithMedicationTrackerPayload() }
                    }
                }
            }

        }

    }

}
