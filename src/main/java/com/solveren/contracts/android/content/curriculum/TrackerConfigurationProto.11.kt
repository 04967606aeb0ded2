package com.solveren.contracts.android.content.curriculum

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
class TrackerConfigurationProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Type and payload are both nullable, so a decoded Tracker may carry neither.
     */
    data class Tracker(
        val type: Type.Value? = null,
        val payload: Payload<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Payload is a oneof, so at most one member is set; it is null when none is.
         */
        data class Trigger(
            val type: Type.Value? = null,
            val payload: Payload<*>? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {

            /**
             * Both fields have presence: null means absent, so an explicit "" or 0 is still
             * encoded and stays distinct from unset after a round trip.
             */
            data class ArticleCompletedTriggerPayload(
                val contentId: String? = null,
                val dayOffset: Int? = null,
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                override operator fun plus(other: Message?) = protoMergeImpl(other)
                /**
                 * Messages are immutable, so the encoded size is computed once per instance on
                 * first use and then reused; copy() yields a new instance that computes its own.
                 */
                override val protoSize: Int by lazy { super.protoSize }
                override val descriptor get() = Companion.descriptor

                companion object : Message.Companion<ArticleCompletedTriggerPayload> {
                    /**
                     * One shared instance with every field null and no unknown fields.
                     */
                    val defaultInstance: ArticleCompletedTriggerPayload by lazy { ArticleCompletedTriggerPayload() }
                    override fun decodeWith(u: MessageDecoder): ArticleCompletedTriggerPayload = ArticleCompletedTriggerPayload.decodeWithImpl(u)

                    /**
                     * fullName follows the schema's proto package, not the Kotlin package, so it
                     * must keep matching the schema when the Kotlin class is renamed or moved.
                     */
                    override val descriptor: MessageDescriptor<ArticleCompletedTriggerPayload> = MessageDescriptor(
                        fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Trigger.ArticleCompletedTriggerPayload",
                        messageClass = ArticleCompletedTriggerPayload::class,
                        messageCompanion = this,
                        fields = buildList(2) {
                            // The descriptor is passed as a property reference, not read directly,
                            // because it is still being built while this list runs and has no
                            // value yet.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "content_id",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                    jsonName = "contentId",
                                    value = ArticleCompletedTriggerPayload::contentId
                                )
                            )
                            // Field numbers are the wire tags; renumbering makes data already
                            // encoded decode into the wrong field or into unknownFields.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "day_offset",
                                    number = 2,
                                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                                    jsonName = "dayOffset",
                                    value = ArticleCompletedTriggerPayload::dayOffset
                                )
                            )
                        }
                    )
                }
            }

            companion object : Message.Companion<Trigger> {
                val defaultInstance: Trigger by lazy { Trigger() }
                override fun decodeWith(u: MessageDecoder): Trigger = Trigger.decodeWithImpl(u)
            }

            override operator fun plus(other: Message?) = protoMergeImpl(other)
            override val protoSize: Int by lazy { super.protoSize }

            // Typed accessors for the payload oneof; each is null when another member is set.
            val articleCompletedTriggerPayload: TrackerConfigurationProto.Tracker.Trigger.ArticleCompletedTriggerPayload?
                get() = (payload as? Payload.ArticleCompletedTriggerPayload)?.value
            val dayOfProgramTriggerPayload: TrackerConfigurationProto.Tracker.Trigger.DayOfProgramTriggerPayload?
                get() = (payload as? Payload.DayOfProgramTriggerPayload)?.value
            val daysPassedTriggerPayload: TrackerConfigurationProto.Tracker.Trigger.DaysPassedTriggerPayload?
                get() = (payload as? Payload.DaysPassedTriggerPayload)?.value
            val moduleEndedTriggerPayload: TrackerConfigurationProto.Tracker.Trigger.ModuleEndedTriggerPayload?
                get() = (payload as? Payload.ModuleEndedTriggerPayload)?.value
            val moduleStartedTriggerPayload: TrackerConfigurationProto.Tracker.Trigger.ModuleStartedTriggerPayload?
                get() = (payload as? Payload.ModuleStartedTriggerPayload)?.value
            val trackerCompletedTriggerPayload: TrackerConfigurationProto.Tracker.Trigger.TrackerCompletedTriggerPayload?
                get() = (payload as? Payload.TrackerCompletedTriggerPayload)?.value
            val trackerRemovedTriggerPayload: TrackerConfigurationProto.Tracker.Trigger.TrackerRemovedTriggerPayload?
                get() = (payload as? Payload.TrackerRemovedTriggerPayload)?.value
            override val descriptor get() = Companion.descriptor

        }

        companion object : Message.Companion<Tracker> {
            val defaultInstance: Tracker by lazy { Tracker() }
            override fun decodeWith(u: MessageDecoder): Tracker = Tracker.decodeWithImpl(u)
        }

        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }
        override val descriptor get() = Companion.descriptor

    }

    companion object : Message.Companion<TrackerConfigurationProto> {
        val defaultInstance: TrackerConfigurationProto by lazy { TrackerConfigurationProto() }
        override fun decodeWith(u: MessageDecoder): TrackerConfigurationProto = TrackerConfigurationProto.decodeWithImpl(u)
    }

    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor

}
