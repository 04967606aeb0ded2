package com.solveren.contracts.android.content.curriculum

import com.solveren.contracts.android.food.FoodEnumsProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The descriptor lists no fields, so every field read from the wire for this message is kept in
 * unknownFields.
 */
@Export
data class TrackerConfigurationProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): TrackerConfigurationProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<TrackerConfigurationProto> get() = Companion.descriptor

    data class Tracker(
        val payload: Payload<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Tracker = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Tracker> get() = Companion.descriptor

        data class LogMealsTrackerPayload(
            val pages: List<MealLoggingTrackerPage> = emptyList(),
            val variant: FoodEnumsProto.MealLoggingTrackerVariant = FoodEnumsProto.MealLoggingTrackerVariant.fromValue(0),
            val title: String? = null,
            val subtitle: String? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): LogMealsTrackerPayload = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<LogMealsTrackerPayload> get() = Companion.descriptor
            /**
             * Lazy is enough here because the data class is immutable, so the encoded size is
             * computed once and reused.
             */
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<LogMealsTrackerPayload> {
                val defaultInstance: LogMealsTrackerPayload by lazy { LogMealsTrackerPayload() }

                override fun decodeWith(u: MessageDecoder): LogMealsTrackerPayload =
                    LogMealsTrackerPayload.decodeWithImpl(u)

                /**
                 * Field numbers 1 to 4 are the wire contract and do not follow the constructor
                 * order. Renumbering or reusing a number breaks decoding of existing payloads.
                 */
                override val descriptor: MessageDescriptor<LogMealsTrackerPayload> =
                    MessageDescriptor(
                        fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.LogMealsTrackerPayload",
                        messageClass = LogMealsTrackerPayload::class,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "title",
                                number = 1,
                                type = Type.Primitive.String(hasPresence = true),
                                jsonName = "title",
                                value = LogMealsTrackerPayload::title
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "subtitle",
                                number = 2,
                                type = Type.Primitive.String(hasPresence = true),
                                jsonName = "subtitle",
                                value = LogMealsTrackerPayload::subtitle
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "pages",
                                number = 3,
                                type = Type.Repeated(valueType = Type.Message(MealLoggingTrackerPage.Companion)),
                                jsonName = "pages",
                                value = LogMealsTrackerPayload::pages
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "variant",
                                number = 4,
                                type = Type.Enum(FoodEnumsProto.MealLoggingTrackerVariant.Companion),
                                jsonName = "variant",
                                value = LogMealsTrackerPayload::variant
                            )
                        )
                    )
            }
        }

        /**
         * Like pages in LogMealsTrackerPayload, its only field is a repeated message list, so
         * empty means no bars were sent.
         */
        data class MealLoggingProgressBarPage(
            val bars: List<MealLoggingTrackerBar> = emptyList(),
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): MealLoggingProgressBarPage = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<MealLoggingProgressBarPage> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<MealLoggingProgressBarPage> {
                val defaultInstance: MealLoggingProgressBarPage by lazy { MealLoggingProgressBarPage() }

                override fun decodeWith(u: MessageDecoder): MealLoggingProgressBarPage =
                    MealLoggingProgressBarPage.decodeWithImpl(u)

                override val descriptor: MessageDescriptor<MealLoggingProgressBarPage> =
                    MessageDescriptor(
                        fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.MealLoggingProgressBarPage",
                        messageClass = MealLoggingProgressBarPage::class,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "bars",
                                number = 1,
                                type = Type.Repeated(valueType = Type.Message(MealLoggingTrackerBar.Companion)),
                                jsonName = "bars",
                                value = MealLoggingProgressBarPage::bars
                            )
                        )
                    )
            }
        }

        /**
         * Tracker declares no fields in its descriptor, so payload is not reached through this
         * descriptor, and decoded fields go to unknownFields.
         */
        companion object : Message.Companion<Tracker> {
            val defaultInstance: Tracker by lazy { Tracker() }

            override fun decodeWith(u: MessageDecoder): Tracker = Tracker.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<Tracker> = MessageDescriptor(
                fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker",
                messageClass = Tracker::class,
                messageCompanion = this,
                fields = listOf()
            )
        }
    }

    companion object : Message.Companion<TrackerConfigurationProto> {
        /**
         * Lazily built shared instance with every field at its default, used instead of allocating
         * empty messages.
         */
        val defaultInstance: TrackerConfigurationProto by lazy { TrackerConfigurationProto() }

        override fun decodeWith(u: MessageDecoder): TrackerConfigurationProto =
            TrackerConfigurationProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<TrackerConfigurationProto> = MessageDescriptor(
            fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto",
            messageClass = TrackerConfigurationProto::class,
            messageCompanion = this,
            fields = listOf()
        )
    }
}
