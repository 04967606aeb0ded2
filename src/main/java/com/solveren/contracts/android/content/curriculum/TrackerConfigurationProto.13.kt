package com.solveren.contracts.android.content.curriculum

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class TrackerConfigurationProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * `+` merges another message into this one and returns a new instance. The receiver is left as
     * it is, since all properties are `val`.
     */
    override operator fun plus(other: Message?): TrackerConfigurationProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<TrackerConfigurationProto> get() = Companion.descriptor
    /**
     * Instances are immutable data classes, so the encoded size is computed once on first access
     * and cached per instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<TrackerConfigurationProto> {
        /**
         * Built lazily on first use. All fields are null and `unknownFields` is empty.
         */
        val defaultInstance: TrackerConfigurationProto by lazy { TrackerConfigurationProto() }
        override fun decodeWith(u: MessageDecoder): TrackerConfigurationProto = TrackerConfigurationProto.decodeWithImpl(u)

        /**
         * This descriptor lists no fields, so this message declares no fields of its own.
         */
        override val descriptor: MessageDescriptor<TrackerConfigurationProto> =
            MessageDescriptor(
                fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto",
                messageCompanion = this,
                messageClass = TrackerConfigurationProto::class,
                fields = listOf())
    }

    data class Tracker(
        val id: String? = null,
        val trigger: Trigger? = null,
        val task: Task? = null,
        val payload: Payload<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Tracker = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Tracker> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * A Trigger has an id and at most one payload variant. Every property defaults to null, so
         * `Trigger()` is the empty message.
         */
        data class Trigger(
            val id: String? = null,
            val payload: Payload<*>? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): Trigger = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<Trigger> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            /**
             * Carries the id of the module whose start fires the trigger. Null means the field was
             * not set.
             */
            data class ModuleStartedTriggerPayload(
                val moduleId: String? = null,
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                override operator fun plus(other: Message?): ModuleStartedTriggerPayload = protoMergeImpl(other)
                override val descriptor: MessageDescriptor<ModuleStartedTriggerPayload> get() = Companion.descriptor
                override val protoSize: Int by lazy { super.protoSize }

                companion object : Message.Companion<ModuleStartedTriggerPayload> {
                    /**
                     * Built lazily on first use. With `moduleId` null, the field counts as absent.
                     */
                    val defaultInstance: ModuleStartedTriggerPayload by lazy { ModuleStartedTriggerPayload() }
                    override fun decodeWith(u: MessageDecoder): ModuleStartedTriggerPayload =
                        ModuleStartedTriggerPayload.decodeWithImpl(u)

                    override val descriptor: MessageDescriptor<ModuleStartedTriggerPayload> =
                        MessageDescriptor(
                            fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Trigger.ModuleStartedTriggerPayload",
                            messageCompanion = this,
                            messageClass = ModuleStartedTriggerPayload::class,
                            fields = buildList(1) {
                                // The descriptor is passed as a property reference rather than a
                                // value, because this field descriptor is built while the
                                // enclosing descriptor is still being initialised. Reading it
                                // directly here would see it unset.
                                add(
                                    FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "module_id",
                                        number = 1,
                                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                        jsonName = "moduleId",
                                        value = ModuleStartedTriggerPayload::moduleId
                                    )
                                )
                            })
                }
            }

            /**
             * Same shape and field number as ModuleStartedTriggerPayload. The two differ only in
             * their full name and in which Payload variant wraps them.
             */
            data class ModuleEndedTriggerPayload(
                val moduleId: String? = null,
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                override operator fun plus(other: Message?): ModuleEndedTriggerPayload = protoMergeImpl(other)
                override val descriptor: MessageDescriptor<ModuleEndedTriggerPayload> get() = Companion.descriptor
                override val protoSize: Int by lazy { super.protoSize }

                companion object : Message.Companion<ModuleEndedTriggerPayload> {
                    /**
                     * Built lazily on first use. With `moduleId` null, the field counts as absent.
                     */
                    val defaultInstance: ModuleEndedTriggerPayload by lazy { ModuleEndedTriggerPayload() }
                    override fun decodeWith(u: MessageDecoder): ModuleEndedTriggerPayload =
                        ModuleEndedTriggerPayload.decodeWithImpl(u)

                    override val descriptor: MessageDescriptor<ModuleEndedTriggerPayload> =
                        MessageDescriptor(
                            fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Trigger.ModuleEndedTriggerPayload",
                            messageCompanion = this,
                            messageClass = ModuleEndedTriggerPayload::class,
                            fields = buildList(1) {
                                // The descriptor is passed as a property reference rather than a
                                // value, because this field descriptor is built while the
                                // enclosing descriptor is still being initialised.
                                add(
                                    FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "module_id",
                                        number = 1,
                                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                        jsonName = "moduleId",
                                        value = ModuleEndedTriggerPayload::moduleId
                                    )
                                )
                            })
                }
            }

            /**
             * Oneof for a trigger's payload. A Trigger holds at most one variant at a time, and a
             * null `payload` means none is set. Each variant wraps the nested message of the same
             * name.
             */
            sealed class Payload<V : Any>(value: V) : Message.OneOf<V>(value) {
                class TrackerCompletedTriggerPayload(trackerCompletedTriggerPayload: Trigger.TrackerCompletedTriggerPayload) :
                   Tracker.Trigger.Payload<Trigger.TrackerCompletedTriggerPayload>(trackerCompletedTriggerPayload)


                class ArticleCompletedTriggerPayload(articleCompletedTriggerPayload: Trigger.ArticleCompletedTriggerPayload) :
                   Tracker.Trigger.Payload<Trigger.ArticleCompletedTriggerPayload>(articleCompletedTriggerPayload)


                class TrackerRemovedTriggerPayload(trackerRemovedTriggerPayload: Trigger.TrackerRemovedTriggerPayload) :
                   Tracker.Trigger.Payload<Trigger.TrackerRemovedTriggerPayload>(trackerRemovedTriggerPayload)


                class DaysPassedTriggerPayload(daysPassedTriggerPayload: Trigger.DaysPassedTriggerPayload) :
                   Tracker.Trigger.Payload<Trigger.DaysPassedTriggerPayload>(daysPassedTriggerPayload)


                class DayOfProgramTriggerPayload(dayOfProgramTriggerPayload: Trigger.DayOfProgramTriggerPayload) :
                   Tracker.Trigger.Payload<Trigger.DayOfProgramTriggerPayload>(dayOfProgramTriggerPayload)


                /**
                 * Inside Payload this variant shares its simple name with the nested message. The
                 * `Trigger.` prefix is what makes the type argument the message and not this
                 * wrapper class, and the same holds for every other variant here.
                 */
                class ModuleStartedTriggerPayload(moduleStartedTriggerPayload: Trigger.ModuleStartedTriggerPayload) :
                   Tracker.Trigger.Payload<Trigger.ModuleStartedTriggerPayload>(moduleStartedTriggerPayload)


                class ModuleEndedTriggerPayload(moduleEndedTriggerPayload: Trigger.ModuleEndedTriggerPayload) :
                   Tracker.Trigger.Payload<Trigger.ModuleEndedTriggerPayload>(moduleEndedTriggerPayload)
            }

            companion object : Message.Companion<Trigger> {
                /**
                 * Built lazily on first use. All fields are null and `unknownFields` is empty.
                 */
                val defaultInstance: Trigger by lazy { Trigger() }
                override fun decodeWith(u: MessageDecoder): Trigger = Trigger.decodeWithImpl(u)

                override val descriptor: MessageDescriptor<Trigger> =
                    MessageDescriptor(
                        fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Trigger",
                        messageCompanion = this,
                        messageClass = Trigger::class,
                        fields = listOf(
                    idAccessor.descriptor))
            }
        }

        companion object : Message.Companion<Tracker> {
            /**
             * Built lazily on first use. All fields are null and `unknownFields` is empty.
             */
            val defaultInstance: Tracker by lazy { Tracker() }
            override fun decodeWith(u: MessageDecoder): Tracker = Tracker.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<Tracker> =
                MessageDescriptor(
                    fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker",
                    messageCompanion = this,
                    messageClass = Tracker::class,
                    fields = listOf(
                trackerIdAccessor.descriptor,
                triggerAccessor.descriptor,
                taskAccessor.descriptor))
        }
    }

}
