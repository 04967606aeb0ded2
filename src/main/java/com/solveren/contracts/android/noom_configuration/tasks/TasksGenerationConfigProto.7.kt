package com.solveren.contracts.android.noom_configuration.tasks

@pbandk.Export
data class TasksGenerationConfigProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * The merge is delegated to protoMergeImpl, which is also given other when it is null; the
     * result is a new instance and the receiver is left as it was.
     */
    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto = protoMergeImpl(other)
    /**
     * Computed at most once per instance, on first access. This is sound only because every
     * property is a val, so the encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto = decodeWithImpl(u)
        /**
         * No fields are declared, so every field read while decoding lands in unknownFields, keyed
         * by field number, and is kept for re-encoding.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto",
            messageClass = com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto::class,
            messageCompanion = this,
            fields = emptyList()
        )
        /**
         * Created on first access and then shared, so callers compare against one empty instance
         * rather than building their own.
         */
        val defaultInstance: com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto by lazy { com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto() }
    }

    data class TaskTypeConfig(
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig = protoMergeImpl(other)
        /**
         * Cached once per instance; with no declared fields, the size comes from unknownFields
         * alone.
         */
        override val protoSize: Int by lazy { super.protoSize }
        companion object : pbandk.Message.Companion<com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig> {
            override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig = decodeWithImpl(u)
            override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig",
                messageClass = com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig::class,
                messageCompanion = this,
                fields = emptyList()
            )
            val defaultInstance: com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig by lazy { com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig() }
        }

        data class TrackerTypeConfig(
            override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
        ) : pbandk.Message {
            override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig = protoMergeImpl(other)
            override val protoSize: Int by lazy { super.protoSize }
            companion object : pbandk.Message.Companion<com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig> {
                override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig = decodeWithImpl(u)
                override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig> = pbandk.MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig",
                    messageClass = com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig::class,
                    messageCompanion = this,
                    fields = emptyList()
                )
                val defaultInstance: com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig by lazy { com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig() }
            }

            /**
             * Declares no fields of its own; MealLoggingTrackerBar and MealLoggingTrackerPage are
             * only nested in it and are not fields of it.
             */
            data class SingleDayAssignment(
                override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
            ) : pbandk.Message {
                override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment = protoMergeImpl(other)
                override val protoSize: Int by lazy { super.protoSize }

                data class MealLoggingTrackerBar(
                    val bar: Bar<*>? = null,
                    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
                ) : pbandk.Message {
                    /**
                     * Merging goes through protoMergeImpl, so which bar wins when both sides set
                     * one is decided there, not here.
                     */
                    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar = protoMergeImpl(other)
                    /**
                     * Cached on first access; an instance built with a different bar must be a new
                     * object, which the data class copy already produces.
                     */
                    override val protoSize: Int by lazy { super.protoSize }

                    // Set only when the bar oneof holds the calorie bar
                    val calorieBar: FoodCalorieBar?
                        get() = (bar as? Bar.CalorieBar)?.value

                    /**
                     * Only one case exists, so bar is either null or a CalorieBar; the calorieBar
                     * getter returns null in every other state.
                     */
                    sealed class Bar<V>(value: V) : pbandk.Message.OneOf<V>(value) {
                        class CalorieBar(calorieBar: FoodCalorieBar) : com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar.Bar<FoodCalorieBar>(calorieBar)
                    }
                    companion object : pbandk.Message.Companion<com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar> {
                        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar = decodeWithImpl(u)
                        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar> = pbandk.MessageDescriptor(
                            fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar",
                            messageClass = com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar::class,
                            messageCompanion = this,
                            fields = buildList(1) {
                                // The descriptor is passed as a property reference because this
                                // list is built while descriptor is still being initialised, so
                                // reading it directly here would yield null; the reference defers
                                // the read until after construction.
                                add(
                                    pbandk.FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "calorie_bar",
                                        number = 1,
                                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FoodCalorieBar.Companion),
                                        oneofMember = true,
                                        jsonName = "calorieBar",
                                        value = com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar::calorieBar
                                    )
                                )
                            }
                        )
                        /**
                         * The shared empty instance has bar = null, so calorieBar reads null.
                         */
                        val defaultInstance: com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar by lazy { com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar() }
                    }
                }

                data class MealLoggingTrackerPage(
                    val page: Page<*>? = null,
                    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
                ) : pbandk.Message {
                    /**
                     * As with the bar, how two set pages combine is decided by protoMergeImpl.
                     */
                    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage = protoMergeImpl(other)
                    /**
                     * Cached once; copy produces a fresh instance whose size is computed again.
                     */
                    override val protoSize: Int by lazy { super.protoSize }

                    // Set only when the page oneof holds the progress bar page
                    val progressBarPage: MealLoggingProgressBarPage?
                        get() = (page as? Page.ProgressBarPage)?.value

                    /**
                     * With a single case, page is either null or a ProgressBarPage.
                     */
                    sealed class Page<V>(value: V) : pbandk.Message.OneOf<V>(value) {
                        class ProgressBarPage(progressBarPage: MealLoggingProgressBarPage) : com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage.Page<MealLoggingProgressBarPage>(progressBarPage)
                    }
                    companion object : pbandk.Message.Companion<com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage> {
                        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage = decodeWithImpl(u)
                        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage> = pbandk.MessageDescriptor(
                            fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage",
                            messageClass = com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage::class,
                            messageCompanion = this,
                            fields = buildList(1) {
                                // The same deferred reference as in MealLoggingTrackerBar; a
                                // direct read of descriptor here would see it uninitialised.
                                add(
                                    pbandk.FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "progress_bar_page",
                                        number = 1,
                                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = MealLoggingProgressBarPage.Companion),
                                        oneofMember = true,
                                        jsonName = "progressBarPage",
                                        value = com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage::progressBarPage
                                    )
                                )
                            }
                        )
                        /**
                         * The shared empty instance has page = null.
                         */
                        val defaultInstance: com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage by lazy { com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage() }
                    }
                }

                companion object : pbandk.Message.Companion<com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment> {
                    override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment = decodeWithImpl(u)
                    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment> = pbandk.MessageDescriptor(
                        fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment",
                        messageClass = com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment::class,
                        messageCompanion = this,
                        fields = emptyList()
                    )
                    val defaultInstance: com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment by lazy { com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment() }
                }
            }
        }
    }
}
