package com.solveren.contracts.android.noom_configuration.tasks

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class TasksGenerationConfigProto(
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Computed once per instance, which is sound only because the data class is immutable. With no
     * declared fields the size comes from unknownFields alone, so an instance with an empty map
     * has size 0 and encodes to zero bytes.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Merging keeps the concrete type, so the result needs no cast.
     */
    override operator fun plus(other: Message?): TasksGenerationConfigProto = protoMergeImpl(other)

    /**
     * Every instance returns the companion's descriptor, so all instances share one descriptor
     * object.
     */
    override val descriptor: MessageDescriptor<TasksGenerationConfigProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<TasksGenerationConfigProto> {
        /**
         * One shared empty instance, created on first use; as it is immutable, callers may share
         * it freely.
         */
        public val defaultInstance: TasksGenerationConfigProto by lazy { TasksGenerationConfigProto() }

        override fun decodeWith(u: MessageDecoder): TasksGenerationConfigProto = TasksGenerationConfigProto.decodeWithImpl(u)

        /**
         * The field list is empty, so any field read while decoding lands in unknownFields and is
         * kept for re-encoding instead of being dropped.
         */
        override val descriptor: MessageDescriptor<TasksGenerationConfigProto> = MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto",
            messageClass = TasksGenerationConfigProto::class,
            messageCompanion = this,
            fields = buildList(0) {
            }
        )
    }

    /**
     * Nested under TasksGenerationConfigProto, and its fullName keeps that nesting.
     */
    public data class TaskTypeConfig(
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override val protoSize: Int by lazy { super.protoSize }

        override operator fun plus(other: Message?): TaskTypeConfig = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<TaskTypeConfig>
            get() = Companion.descriptor

        public companion object : Message.Companion<TaskTypeConfig> {
            public val defaultInstance: TaskTypeConfig by lazy { TaskTypeConfig() }

            override fun decodeWith(u: MessageDecoder): TaskTypeConfig = TaskTypeConfig.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<TaskTypeConfig> = MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig",
                messageClass = TaskTypeConfig::class,
                messageCompanion = this,
                fields = buildList(0) {
                }
            )
        }

        /**
         * Its fullName carries both enclosing names, three levels deep.
         */
        public data class TrackerTypeConfig(
            override val unknownFields: Map<Int, UnknownField> = mapOf()
        ) : Message {
            override val protoSize: Int by lazy { super.protoSize }

            override operator fun plus(other: Message?): TrackerTypeConfig = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<TrackerTypeConfig>
                get() = Companion.descriptor

            public companion object : Message.Companion<TrackerTypeConfig> {
                public val defaultInstance: TrackerTypeConfig by lazy { TrackerTypeConfig() }

                override fun decodeWith(u: MessageDecoder): TrackerTypeConfig = TrackerTypeConfig.decodeWithImpl(u)

                override val descriptor: MessageDescriptor<TrackerTypeConfig> = MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig",
                    messageClass = TrackerTypeConfig::class,
                    messageCompanion = this,
                    fields = buildList(0) {
                    }
                )
            }

            // Oneof holding how a tracker gets assigned
            public sealed class TrackerAssignment<V : Any>(value: V) : Message.OneOf<V>(value) {
                /**
                 * The only case declared, so a value of this oneof always wraps a
                 * SingleDayAssignment message.
                 */
                public class SingleDayAssignment(singleDayAssignment: TrackerTypeConfig.SingleDayAssignment) : TrackerAssignment<TrackerTypeConfig.SingleDayAssignment>(singleDayAssignment)
            }

            /**
             * Has no declared fields of its own; its content travels only in unknownFields. The
             * two nested messages below follow the same pattern.
             */
            public data class SingleDayAssignment(override val unknownFields: Map<Int, UnknownField> = mapOf()) : Message {
                override val protoSize: Int by lazy { super.protoSize }

                override operator fun plus(other: Message?): SingleDayAssignment = protoMergeImpl(other)

                override val descriptor: MessageDescriptor<SingleDayAssignment>
                    get() = Companion.descriptor

                public companion object : Message.Companion<SingleDayAssignment> {
                    public val defaultInstance: SingleDayAssignment by lazy { SingleDayAssignment() }

                    override fun decodeWith(u: MessageDecoder): SingleDayAssignment = SingleDayAssignment.decodeWithImpl(u)

                    override val descriptor: MessageDescriptor<SingleDayAssignment> = MessageDescriptor(
                        fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment",
                        messageClass = SingleDayAssignment::class,
                        messageCompanion = this,
                        fields = buildList(0) {
                        }
                    )
                }

                /**
                 * Has no fields, so an instance carries only what arrived as unknown fields.
                 */
                public data class WithNoPayload(override val unknownFields: Map<Int, UnknownField> = mapOf()) : Message {
                    override val protoSize: Int by lazy { super.protoSize }

                    override operator fun plus(other: Message?): WithNoPayload = protoMergeImpl(other)

                    override val descriptor: MessageDescriptor<WithNoPayload>
                        get() = Companion.descriptor

                    public companion object : Message.Companion<WithNoPayload> {
                        public val defaultInstance: WithNoPayload by lazy { WithNoPayload() }

                        override fun decodeWith(u: MessageDecoder): WithNoPayload = WithNoPayload.decodeWithImpl(u)

                        public override val descriptor: MessageDescriptor<WithNoPayload> = MessageDescriptor(
                            fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithNoPayload",
                            messageClass = WithNoPayload::class,
                            messageCompanion = this,
                            fields = buildList(0) {
                            }
                        )
                    }
                }

                /**
                 * Like WithNoPayload, this declares no fields; any water logging data on the wire
                 * is kept only in unknownFields.
                 */
                public data class WithWaterLoggingPayload(override val unknownFields: Map<Int, UnknownField> = mapOf()) : Message {
                    override val protoSize: Int by lazy { super.protoSize }

                    override operator fun plus(other: Message?): WithWaterLoggingPayload = protoMergeImpl(other)

                    override val descriptor: MessageDescriptor<WithWaterLoggingPayload>
                        get() = Companion.descriptor

                    public companion object : Message.Companion<WithWaterLoggingPayload> {
                        public val defaultInstance: WithWaterLoggingPayload by lazy { WithWaterLoggingPayload() }

                        override fun decodeWith(u: MessageDecoder): WithWaterLoggingPayload = WithWaterLoggingPayload.decodeWithImpl(u)

                        public override val descriptor: MessageDescriptor<WithWaterLoggingPayload> = MessageDescriptor(
                            fullName = "noom_contracts.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithWaterLoggingPayload",
                            messageClass = WithWaterLoggingPayload::class,
                            messageCompanion = this,
                            fields = buildList(0) {
                            }
                        )
                    }
                }
            }
        }
    }

}
