package com.solveren.contracts.android.noom_configuration.tasks

import com.solveren.contracts.android.food.FoodColorProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Holds no fields of its own. Anything read from the wire lands in unknownFields, so it is kept
 * when the message is encoded again.
 */
@Export
data class TasksGenerationConfigProto(
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    companion object : Message.Companion<TasksGenerationConfigProto> {
        /**
         * fullName is the qualified protobuf type name. Renaming it changes how the type is
         * identified by name, for example in JSON or Any lookups.
         */
        override val descriptor = MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto",
            messageClass = TasksGenerationConfigProto::class,
            messageCompanion = this,
            fields = emptyList()
        )
        /**
         * Built on first access and then shared. It is immutable because every property is a val.
         */
        val defaultInstance by lazy { TasksGenerationConfigProto() }

        override fun decodeWith(u: MessageDecoder): TasksGenerationConfigProto =
            TasksGenerationConfigProto.decodeWithImpl(u)
    }

    /**
     * Every instance returns the companion's descriptor, so all instances share one descriptor
     * object.
     */
    override val descriptor: MessageDescriptor<TasksGenerationConfigProto>
        get() = Companion.descriptor

    /**
     * Merging is delegated to protoMergeImpl and the result is a new instance; the receiver is
     * left unchanged.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(
        plus = other
    )

    data class TaskTypeConfig(
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        companion object : Message.Companion<TaskTypeConfig> {
            override val descriptor = MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig",
                messageClass = TaskTypeConfig::class,
                messageCompanion = this,
                fields = emptyList()
            )
            val defaultInstance by lazy { TaskTypeConfig() }

            override fun decodeWith(u: MessageDecoder): TaskTypeConfig =
                TaskTypeConfig.decodeWithImpl(u)
        }

        override val descriptor: MessageDescriptor<TaskTypeConfig>
            get() = Companion.descriptor

        override operator fun plus(other: Message?) = protoMergeImpl(
            plus = other
        )

        data class TrackerTypeConfig(
            override val unknownFields: Map<Int, UnknownField> = mapOf()
        ) : Message {
            companion object : Message.Companion<TrackerTypeConfig> {
                override val descriptor = MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig",
                    messageClass = TrackerTypeConfig::class,
                    messageCompanion = this,
                    fields = emptyList()
                )
                val defaultInstance by lazy { TrackerTypeConfig() }

                override fun decodeWith(u: MessageDecoder): TrackerTypeConfig =
                    TrackerTypeConfig.decodeWithImpl(u)
            }

            override val descriptor: MessageDescriptor<TrackerTypeConfig>
                get() = Companion.descriptor

            override operator fun plus(other: Message?) = protoMergeImpl(
                plus = other
            )

            // A null trackerType means no tracker was set.
            data class SingleDayAssignment(
                val trackerType: TrackerType<*>? = null,
                override val unknownFields: Map<Int, UnknownField> = mapOf()
            ) : Message {
                companion object : Message.Companion<SingleDayAssignment> {
                    override val descriptor = MessageDescriptor(
                        fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment",
                        messageClass = SingleDayAssignment::class,
                        messageCompanion = this,
                        fields = emptyList()
                    )
                    val defaultInstance by lazy { SingleDayAssignment() }

                    override fun decodeWith(u: MessageDecoder): SingleDayAssignment =
                        SingleDayAssignment.decodeWithImpl(u)
                }

                // A null foodColor means the field is absent, which is different from any enum
                // value.
                data class FoodCalorieBar(
                    val foodColor: FoodColorProto.Value? = null,
                    override val unknownFields: Map<Int, UnknownField> = mapOf()
                ) : Message {
                    companion object : Message.Companion<FoodCalorieBar> {
                        /**
                         * The type is declared explicitly because the field below holds a
                         * reference to this same property. Kotlin cannot infer a property's type
                         * from an initializer that refers back to the property.
                         */
                        override val descriptor: MessageDescriptor<FoodCalorieBar> = MessageDescriptor(
                            fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.FoodCalorieBar",
                            messageClass = FoodCalorieBar::class,
                            messageCompanion = this,
                            fields = buildList(1) {
                                // The descriptor is passed as a property reference, not a value,
                                // so it is read only after this initializer has finished.
                                add(
                                    FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "food_color",
                                        number = 1,
                                        type = FieldDescriptor.Type.Enum(FoodColorProto.Value.Companion, true),
                                        jsonName = "foodColor",
                                        value = FoodCalorieBar::foodColor
                                    )
                                )
                            }
                        )
                        /**
                         * Equal to a message with no food color and no unknown fields.
                         */
                        val defaultInstance by lazy { FoodCalorieBar() }

                        override fun decodeWith(u: MessageDecoder): FoodCalorieBar =
                            FoodCalorieBar.decodeWithImpl(u)
                    }

                    override val descriptor: MessageDescriptor<FoodCalorieBar>
                        get() = Companion.descriptor

                    /**
                     * The size is computed once per instance and cached. This holds only while
                     * every property stays a val.
                     */
                    override val protoSize: Int by lazy { super.protoSize }
                    override operator fun plus(other: Message?) = protoMergeImpl(
                        plus = other
                    )
                }

                // Each bar is field 1. The wire tag numbers must stay fixed, or data that is
                // already encoded will decode into the wrong fields.
                data class MealLoggingProgressBarPage(
                    val bars: List<MealLoggingTrackerBar> = listOf(),
                    override val unknownFields: Map<Int, UnknownField> = mapOf()
                ) : Message {
                    companion object : Message.Companion<MealLoggingProgressBarPage> {
                        override val descriptor: MessageDescriptor<MealLoggingProgressBarPage> = MessageDescriptor(
                            fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingProgressBarPage",
                            messageClass = MealLoggingProgressBarPage::class,
                            messageCompanion = this,
                            fields = buildList(1) {
                                add(
                                    FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "bars",
                                        number = 1,
                                        type = FieldDescriptor.Type.Repeated<MealLoggingTrackerBar>(
                                            FieldDescriptor.Type.Message(MealLoggingTrackerBar.Companion)
                                        ),
                                        jsonName = "bars",
                                        value = MealLoggingProgressBarPage::bars
                                    )
                                )
                            }
                        )
                        /**
                         * An empty bars list encodes to nothing, so it reads back the same as this
                         * default.
                         */
                        val defaultInstance by lazy { MealLoggingProgressBarPage() }

                        override fun decodeWith(u: MessageDecoder): MealLoggingProgressBarPage =
                            MealLoggingProgressBarPage.decodeWithImpl(u)
                    }

                    override val descriptor: MessageDescriptor<MealLoggingProgressBarPage>
                        get() = Companion.descriptor

                    override val protoSize: Int by lazy { super.protoSize }
                    override operator fun plus(other: Message?) = protoMergeImpl(
                        plus = other
                    )
                }

                override val descriptor: MessageDescriptor<SingleDayAssignment>
                    get() = Companion.descriptor

                // Cached on first use, like the nested types above.
                override val protoSize: Int by lazy { super.protoSize }
                override operator fun plus(other: Message?) = protoMergeImpl(
                    plus = other
                )
            }
        }
    }

}
