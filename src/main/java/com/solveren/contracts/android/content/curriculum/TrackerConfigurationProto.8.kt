package com.solveren.contracts.android.content.curriculum

import kotlin.collections.emptyMap
import kotlin.lazy

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDescriptor
import pbandk.MessageDecoder
import pbandk.UnknownField

/**
 * This message has no declared fields, so anything decoded into it lands in unknownFields and is
 * kept when re-encoded.
 */
@Export
data class TrackerConfigurationProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {

    /**
     * Merging goes through the descriptor-driven helper, so the result type stays this message.
     */
    override operator fun plus(other: Message?): TrackerConfigurationProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<TrackerConfigurationProto>
        get() = Companion.descriptor

    companion object Companion : Message.Companion<TrackerConfigurationProto> {
        override val descriptor: MessageDescriptor<TrackerConfigurationProto> =
            MessageDescriptor(
                fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto",
                messageClass = TrackerConfigurationProto::class,
                messageCompanion = this,
                fields = emptyList(),
            )
        override fun decodeWith(u: MessageDecoder): TrackerConfigurationProto = TrackerConfigurationProto.decodeWithImpl(u)
        /**
         * Built lazily so that creating the companion never constructs an instance while the
         * descriptor is still initializing.
         */
        val defaultInstance: TrackerConfigurationProto by lazy { TrackerConfigurationProto() }
    }

    data class Tracker(
        val payload: Payload<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {

        override operator fun plus(other: Message?): Tracker = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<Tracker>
            get() = Companion.descriptor

        /**
         * Fields are immutable vals, so the encoded size is computed once on first use and then
         * reused.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object Companion : Message.Companion<Tracker> {
            override val descriptor: MessageDescriptor<Tracker> =
                MessageDescriptor(
                    fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker",
                    messageClass = Tracker::class,
                    messageCompanion = this,
                    fields = emptyList(),
                )
            override fun decodeWith(u: MessageDecoder): Tracker = Tracker.decodeWithImpl(u)
            val defaultInstance: Tracker by lazy { Tracker() }
        }

        data class MealLoggingTrackerBar(
            val bar: Bar<*>? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap(),
        ) : Message {

            /**
             * Each oneof member is a subclass holding its value; a new member needs both a
             * subclass here and its own FieldDescriptor with oneofMember set.
             */
            sealed class Bar<V> constructor(value: V) : Message.OneOf<V>(value) {
                class CalorieBar constructor(calorieBar: FoodCalorieBar) : Bar<FoodCalorieBar>(calorieBar)
            }

            /**
             * Returns null both when bar is unset and when it holds another member; the field
             * descriptor reads the value through this getter when encoding.
             */
            val calorieBar: FoodCalorieBar? get() = (bar as? Bar.CalorieBar)?.value

            override operator fun plus(other: Message?): MealLoggingTrackerBar = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<MealLoggingTrackerBar>
                get() = Companion.descriptor

            /**
             * Cached for the same reason: every field is a val, so the size cannot change after
             * construction.
             */
            override val protoSize: Int by lazy { super.protoSize }

            companion object Companion : Message.Companion<MealLoggingTrackerBar> {
                override val descriptor: MessageDescriptor<MealLoggingTrackerBar> =
                    MessageDescriptor(
                        fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.MealLoggingTrackerBar",
                        messageClass = MealLoggingTrackerBar::class,
                        messageCompanion = this,
                        fields = buildList(1) {
                            // The descriptor is passed as a property reference, not a value,
                            // because it is still being built while this list runs; reading it
                            // here directly would see it uninitialized.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "calorie_bar",
                                    number = 1,
                                    type = FieldDescriptor.Type.Message(messageCompanion = FoodCalorieBar.Companion),
                                    oneofMember = true,
                                    jsonName = "calorieBar",
                                    value = MealLoggingTrackerBar::calorieBar,
                                )
                            )
                        },
                    )
                override fun decodeWith(u: MessageDecoder): MealLoggingTrackerBar = MealLoggingTrackerBar.decodeWithImpl(u)
                val defaultInstance: MealLoggingTrackerBar by lazy { MealLoggingTrackerBar() }
            }
        }

        data class MealLoggingTrackerPage(
            val page: Page<*>? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap(),
        ) : Message {

            sealed class Page<V> constructor(value: V) : Message.OneOf<V>(value) {
                class ProgressBarPage constructor(progressBarPage: MealLoggingProgressBarPage) : Page<MealLoggingProgressBarPage>(progressBarPage)
            }

            override operator fun plus(other: Message?): MealLoggingTrackerPage = protoMergeImpl(other)

            override val protoSize: Int by lazy { super.protoSize }

            companion object Companion : Message.Companion<MealLoggingTrackerPage> {
                override val descriptor: MessageDescriptor<MealLoggingTrackerPage> =
                    MessageDescriptor(
                        fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.MealLoggingTrackerPage",
                        messageClass = MealLoggingTrackerPage::class,
                        messageCompanion = this,
                        fields = buildList(1) {
                            // Field number 1 is scoped to this message, so it does not clash with
                            // number 1 in sibling messages; changing it breaks wire compatibility
                            // with already-encoded data.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "progress_bar_page",
                                    number = 1,
                                    type = FieldDescriptor.Type.Message(messageCompanion = MealLoggingProgressBarPage.Companion),
                                    oneofMember = true,
                                    jsonName = "progressBarPage",
                                    value = MealLoggingTrackerPage::progressBarPage,
                                )
                            )
                        },
                    )
                override fun decodeWith(u: MessageDecoder): MealLoggingTrackerPage = MealLoggingTrackerPage.decodeWithImpl(u)
                val defaultInstance: MealLoggingTrackerPage by lazy { MealLoggingTrackerPage() }
            }

            /**
             * Returns null when page is unset or holds another member; the progress_bar_page
             * descriptor reads through this getter.
             */
            val progressBarPage: MealLoggingProgressBarPage? get() = (page as? Page.ProgressBarPage)?.value

            override val descriptor: MessageDescriptor<MealLoggingTrackerPage>
                get() = Companion.descriptor
        }

        data class MedicationPayload(
            val medicationName: String? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap(),
        ) : Message {

            override operator fun plus(other: Message?): MedicationPayload = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<MedicationPayload>
                get() = Companion.descriptor

            override val protoSize: Int by lazy { super.protoSize }

            companion object Companion : Message.Companion<MedicationPayload> {
                override val descriptor: MessageDescriptor<MedicationPayload> =
                    MessageDescriptor(
                        fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.MedicationPayload",
                        messageClass = MedicationPayload::class,
                        messageCompanion = this,
                        fields = buildList(1) {
                            // With hasPresence set, a null medicationName means the field is
                            // absent and is not encoded, which is tracked separately from any
                            // string value.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "medication_name",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                    jsonName = "medicationName",
                                    value = MedicationPayload::medicationName,
                                )
                            )
                        },
                    )
                override fun decodeWith(u: MessageDecoder): MedicationPayload = MedicationPayload.decodeWithImpl(u)
                val defaultInstance: MedicationPayload by lazy { MedicationPayload() }
            }
        }
    }
}
