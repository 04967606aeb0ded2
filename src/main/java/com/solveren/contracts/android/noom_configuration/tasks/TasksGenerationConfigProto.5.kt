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
     * Returns a new merged instance and leaves this one unchanged. Fields set in other take
     * precedence, and unknown fields from both sides are combined.
     */
    override operator fun plus(other: Message?): TasksGenerationConfigProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<TasksGenerationConfigProto> get() = Companion.descriptor
    /**
     * Computed on first access and then cached. This holds only because every property of the
     * class is a val, so the encoded size cannot change afterward.
     */
    override val protoSize: Int by lazy { super.protoSize }

    data class TaskTypeConfig(
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): TaskTypeConfig = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<TaskTypeConfig> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        data class TrackerTypeConfig(
            val trackerAssignment: TrackerAssignment<*>? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {

            // Oneof holding the tracker assignment of this config.
            sealed class TrackerAssignment<V>(value: V) : Message.OneOf<V>(value) {
                /**
                 * Wraps the message so the oneof can tell which case is set. Read it through
                 * singleDayAssignment rather than casting at call sites.
                 */
                class SingleDayAssignment(singleDayAssignment: TrackerTypeConfig.SingleDayAssignment) :
                    TrackerAssignment<TrackerTypeConfig.SingleDayAssignment>(singleDayAssignment)
            }

            /**
             * Yields null both when no oneof case is set and when another case is set, so null
             * does not mean the field was absent on the wire. The field descriptor for number 1
             * reads its value through this getter.
             */
            val singleDayAssignment: SingleDayAssignment?
                get() = (trackerAssignment as? TrackerAssignment.SingleDayAssignment)?.value

            override operator fun plus(other: Message?): TrackerTypeConfig = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<TrackerTypeConfig> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<TrackerTypeConfig> {
                /**
                 * Created lazily, so merely loading the companion does not allocate the default
                 * message.
                 */
                private val defaultInstanceDelegate = lazy { TrackerTypeConfig() }
                val defaultInstance: TrackerTypeConfig by defaultInstanceDelegate

                override fun decodeWith(u: MessageDecoder): TrackerTypeConfig = decodeWithImpl(u)

                /** Single re-used descriptor instance */
                override val descriptor: MessageDescriptor<TrackerTypeConfig>

                init {
                    @Suppress("UNCHECKED_CAST") val descriptorTyped = TrackerTypeConfig::class
                    // Field 1 is flagged as a oneof member, so encoding writes it only when
                    // trackerAssignment holds this case. messageDescriptor is passed as a property
                    // reference because descriptor is still unassigned while this init block runs.
                    descriptor = MessageDescriptor(
                        fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig",
                        messageClass = descriptorTyped,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "single_day_assignment",
                                number = 1,
                                type = FieldDescriptor.Type.Message(messageCompanion = SingleDayAssignment),
                                value = TrackerTypeConfig::singleDayAssignment,
                                oneofMember = true,
                                jsonName = "singleDayAssignment"
                            )
                        )
                    )
                }
            }

            data class MultiDayAssignment(
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                override operator fun plus(other: Message?): MultiDayAssignment = protoMergeImpl(other)
                override val descriptor: MessageDescriptor<MultiDayAssignment> get() = Companion.descriptor
                override val protoSize: Int by lazy { super.protoSize }

                companion object : Message.Companion<MultiDayAssignment> {
                    private val defaultInstanceDelegate = lazy { MultiDayAssignment() }
                    val defaultInstance: MultiDayAssignment by defaultInstanceDelegate

                    override fun decodeWith(u: MessageDecoder): MultiDayAssignment = decodeWithImpl(u)

                    /** Single re-used descriptor instance */
                    override val descriptor: MessageDescriptor<MultiDayAssignment>

                    init {
                        @Suppress("UNCHECKED_CAST") val descriptorTyped = MultiDayAssignment::class
                        // Like the enclosing messages, this declares no fields, so all of its
                        // content stays in unknownFields.
                        descriptor = MessageDescriptor(
                            fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.MultiDayAssignment",
                            messageClass = descriptorTyped,
                            messageCompanion = this,
                            fields = listOf()
                        )
                    }
                }
            }

            data class SingleDayAssignment(
                val trackerType: TrackerType<*>? = null,
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                override operator fun plus(other: Message?): SingleDayAssignment = protoMergeImpl(other)
                override val descriptor: MessageDescriptor<SingleDayAssignment> get() = Companion.descriptor
                override val protoSize: Int by lazy { super.protoSize }

                sealed class TrackerType<V>(value: V) : Message.OneOf<V>(value)

                companion object : Message.Companion<SingleDayAssignment> {
                    private val defaultInstanceDelegate = lazy { SingleDayAssignment() }
                    val defaultInstance: SingleDayAssignment by defaultInstanceDelegate

                    override fun decodeWith(u: MessageDecoder): SingleDayAssignment = decodeWithImpl(u)

                    /** Single re-used descriptor instance */
                    override val descriptor: MessageDescriptor<SingleDayAssignment>

                    init {
                        @Suppress("UNCHECKED_CAST") val descriptorTyped = SingleDayAssignment::class
                        descriptor = MessageDescriptor(
                            fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment",
                            messageClass = descriptorTyped,
                            messageCompanion = this,
                            fields = listOf()
                        )
                    }
                }
            }
        }

        companion object : Message.Companion<TaskTypeConfig> {
            private val defaultInstanceDelegate = lazy { TaskTypeConfig() }
            val defaultInstance: TaskTypeConfig by defaultInstanceDelegate

            override fun decodeWith(u: MessageDecoder): TaskTypeConfig = decodeWithImpl(u)

            /** Single re-used descriptor instance */
            override val descriptor: MessageDescriptor<TaskTypeConfig>

            init {
                @Suppress("UNCHECKED_CAST") val descriptorTyped = TaskTypeConfig::class
                descriptor = MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig",
                    messageClass = descriptorTyped,
                    messageCompanion = this,
                    fields = listOf()
                )
            }
        }
    }

    companion object : Message.Companion<TasksGenerationConfigProto> {
        /**
         * Built on first access and shared afterward. It equals a freshly constructed instance
         * with no fields and no unknown fields.
         */
        private val defaultInstanceDelegate = lazy { TasksGenerationConfigProto() }
        val defaultInstance: TasksGenerationConfigProto by defaultInstanceDelegate

        override fun decodeWith(u: MessageDecoder): TasksGenerationConfigProto = decodeWithImpl(u)

        /** Single re-used descriptor instance */
        override val descriptor: MessageDescriptor<TasksGenerationConfigProto>

        /**
         * fullName must match the message's fully qualified protobuf name, since it identifies the
         * type wherever messages are looked up by name.
         */
        init {
            @Suppress("UNCHECKED_CAST") val descriptorTyped = TasksGenerationConfigProto::class
            // The empty field list means decoding maps no field numbers to properties. Anything
            // present on the wire is kept only in unknownFields and re-emitted when the message is
            // encoded.
            descriptor = MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto",
                messageClass = descriptorTyped,
                messageCompanion = this,
                fields = listOf()
            )
        }
    }
}
