package com.solveren.contracts.android.content.curriculum

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public class TrackerConfigurationProto public constructor(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Returns a new merged instance; this instance's vals are never changed.
     */
    override fun plus(other: Message?): TrackerConfigurationProto = protoMergeImpl(other)

    /**
     * Delegates to the companion so every instance shares one descriptor.
     */
    override val descriptor: MessageDescriptor<TrackerConfigurationProto> get() = Companion.descriptor

    public companion object : Message.Companion<TrackerConfigurationProto> {

        /**
         * A shared empty instance, created on first access.
         */
        public val defaultInstance: TrackerConfigurationProto by lazy { TrackerConfigurationProto() }

        override fun decodeWith(u: MessageDecoder): TrackerConfigurationProto = decodeWithImpl(u)

        /**
         * No declared fields, so any fields read while decoding are kept only in unknownFields.
         */
        override val descriptor: MessageDescriptor<TrackerConfigurationProto> = MessageDescriptor(
            fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto",
            messageClass = TrackerConfigurationProto::class,
            messageCompanion = this,
            fields = emptyList()
        )
    }

    public class Tracker public constructor(
        private val payload: Payload<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        override fun plus(other: Message?): Tracker = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<Tracker> get() = Companion.descriptor

        public companion object : Message.Companion<Tracker> {

            public val defaultInstance: Tracker by lazy { Tracker() }

            override fun decodeWith(u: MessageDecoder): Tracker = decodeWithImpl(u)

            override val descriptor: MessageDescriptor<Tracker> = MessageDescriptor(
                fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker",
                messageClass = Tracker::class,
                messageCompanion = this,
                fields = emptyList()
            )
        }

        public class Trigger(
            private val payload: Payload<*>? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {

            override fun plus(other: Message?): Trigger = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<Trigger> get() = Companion.descriptor

            public companion object : Message.Companion<Trigger> {

                public val defaultInstance: Trigger by lazy { Trigger() }

                override fun decodeWith(u: MessageDecoder): Trigger = decodeWithImpl(u)

                override val descriptor: MessageDescriptor<Trigger> = MessageDescriptor(
                    fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Trigger",
                    messageClass = Trigger::class,
                    messageCompanion = this,
                    fields = emptyList()
                )
            }

            /**
             * As a data class, equality and hashing cover trackerId, dayOffset and unknownFields.
             */
            public data class TrackerCompletedTriggerPayload(
                val trackerId: String? = null,
                val dayOffset: Int? = null,
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {

                override fun plus(other: Message?): TrackerCompletedTriggerPayload = protoMergeImpl(other)

                override val descriptor: MessageDescriptor<TrackerCompletedTriggerPayload> get() = Companion.descriptor

                /**
                 * Computed once per instance and then reused, so this relies on the instance not
                 * changing after construction.
                 */
                override val protoSize: Int by lazy { super<Message>.protoSize }

                public companion object : Message.Companion<TrackerCompletedTriggerPayload> {

                    public val defaultInstance: TrackerCompletedTriggerPayload by lazy { TrackerCompletedTriggerPayload() }

                    override fun decodeWith(u: MessageDecoder): TrackerCompletedTriggerPayload = decodeWithImpl(u)

                    override val descriptor: MessageDescriptor<TrackerCompletedTriggerPayload> = MessageDescriptor(
                        fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Trigger.TrackerCompletedTriggerPayload",
                        messageClass = TrackerCompletedTriggerPayload::class,
                        messageCompanion = this,
                        fields = buildList(2) {
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "tracker_id",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                    jsonName = "trackerId",
                                    value = TrackerCompletedTriggerPayload::trackerId
                                )
                            )
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "day_offset",
                                    number = 2,
                                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                                    jsonName = "dayOffset",
                                    value = TrackerCompletedTriggerPayload::dayOffset
                                )
                            )
                        }
                    )
                }
            }

            public data class TrackerRemovedTriggerPayload(
                val trackerId: String? = null,
                val dayOffset: Int? = null,
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {

                override fun plus(other: Message?): TrackerRemovedTriggerPayload = protoMergeImpl(other)

                override val descriptor: MessageDescriptor<TrackerRemovedTriggerPayload> get() = Companion.descriptor

                override val protoSize: Int by lazy { super<Message>.protoSize }

                public companion object : Message.Companion<TrackerRemovedTriggerPayload> {

                    public val defaultInstance: TrackerRemovedTriggerPayload by lazy { TrackerRemovedTriggerPayload() }

                    override fun decodeWith(u: MessageDecoder): TrackerRemovedTriggerPayload = decodeWithImpl(u)

                    override val descriptor: MessageDescriptor<TrackerRemovedTriggerPayload> = MessageDescriptor(
                        fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Trigger.TrackerRemovedTriggerPayload",
                        messageClass = TrackerRemovedTriggerPayload::class,
                        messageCompanion = this,
                        fields = buildList(2) {
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "tracker_id",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                    jsonName = "trackerId",
                                    value = TrackerRemovedTriggerPayload::trackerId
                                )
                            )
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "day_offset",
                                    number = 2,
                                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                                    jsonName = "dayOffset",
                                    value = TrackerRemovedTriggerPayload::dayOffset
                                )
                            )
                        }
                    )
                }
            }

            /**
             * Oneof holder. At most one variant is set at a time, and a null payload means neither
             * is set.
             */
            public sealed class Payload<V>(value: V) : Message.OneOf<V>(value) {

                public data class TrackerCompleted(val v: TrackerConfigurationProto.Tracker.Trigger.TrackerCompletedTriggerPayload) : TrackerConfigurationProto.Tracker.Trigger.Payload<TrackerConfigurationProto.Tracker.Trigger.TrackerCompletedTriggerPayload>(v)
                public data class TrackerRemoved(val v: TrackerConfigurationProto.Tracker.Trigger.TrackerRemovedTriggerPayload) : TrackerConfigurationProto.Tracker.Trigger.Payload<TrackerConfigurationProto.Tracker.Trigger.TrackerRemovedTriggerPayload>(v)
            }
        }

        public sealed class Payload<V>(value: V) : Message.OneOf<V>(value) {

        }
    }
}
