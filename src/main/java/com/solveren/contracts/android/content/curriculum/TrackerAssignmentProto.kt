/*
 * Defines an immutable protobuf message on the pbandk runtime that describes one tracker
 * assignment: an optional multi-day window, an enable date, a tracker type, two titles and at most
 * one type-specific payload. Values come in through the companion's decodeWith, which passes a
 * MessageDecoder to decodeWithImpl. They go out through pbandk encoding, which walks the companion
 * descriptor's field list and reads each value through the property reference stored there. The
 * payload choice is held in a single sealed Payload property, and the per-variant accessors at the
 * bottom unwrap it. MultiDayAssignment is a nested message with its own companion and descriptor,
 * referenced from the outer descriptor as field 4.
 */
package com.solveren.contracts.android.content.curriculum

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * Every property is a nullable val that defaults to null, so a message built with no arguments
 * equals defaultInstance, and changes go through the data class copy(). The constructor order does
 * not follow wire numbers. The descriptor list below pairs each property with its number, so
 * reordering parameters here affects positional calls but not the encoding.
 */
@Export
@Suppress("DUPLICATE_LABEL_IN_WHEN")
public data class TrackerAssignmentProto(
    public val multiDayAssignment: MultiDayAssignment? = null,
    public val enabledOn: CivilDateProto? = null,
    public val type: TrackerConfigurationProto.Tracker.Type.Value? = null,
    public val title: String? = null,
    public val titleCompleted: String? = null,
    public val payload: Payload<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and the result comes back as a new
     * TrackerAssignmentProto. The receiver is not modified, since all of its properties are vals.
     */
    override operator fun plus(other: Message?): TrackerAssignmentProto = protoMergeImpl(other)
    /**
     * The encoded size is computed by the Message default on first read and then cached for this
     * instance. A changed message is a new instance made by copy(), with its own cache, so the
     * cached size belongs to the values it was computed from.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Models the protobuf oneof. The message stores a single payload property, so at most one
     * variant can be set at a time, and setting another variant replaces that property and drops
     * the previous one. Each subclass only wraps a value and fixes its type. The wire number for
     * each variant lives in the descriptor, running from 5 to 18 with 9 skipped, because 9 is
     * enabled_on.
     */
    public sealed class Payload<V>(value: V) : Message.OneOf<V>(value) {
        /**
         * Wraps the payload carried in field 5; it is read back through payloadActivityDefault.
         */
        public class PayloadActivityDefault(payloadActivityDefault: TrackerConfigurationProto.Tracker.ActivityDefaultPayload) : Payload<TrackerConfigurationProto.Tracker.ActivityDefaultPayload>(payloadActivityDefault)
        public class PayloadDailySteps(payloadDailySteps: TrackerConfigurationProto.Tracker.DailyStepsPayload) : Payload<TrackerConfigurationProto.Tracker.DailyStepsPayload>(payloadDailySteps)
        public class PayloadWaterLogging(payloadWaterLogging: TrackerConfigurationProto.Tracker.WaterLoggingPayload) : Payload<TrackerConfigurationProto.Tracker.WaterLoggingPayload>(payloadWaterLogging)
        /**
         * The variant for field 8 can still be decoded and set, but Kotlin reports a warning
         * wherever it is used, matching the deprecated flag in its descriptor entry.
         */
        @Deprecated(message = "Field marked deprecated in noom_contracts/content/curriculum/assignment.proto", level = DeprecationLevel.WARNING)
        public class PayloadMedication(payloadMedication: TrackerConfigurationProto.Tracker.MedicationPayload) : Payload<TrackerConfigurationProto.Tracker.MedicationPayload>(payloadMedication)
        /**
         * Field 10. Each variant from here through PayloadWeighInTracker pairs with field numbers
         * 10 to 18 in declaration order.
         */
        public class PayloadMedicationTracker(payloadMedicationTracker: TrackerConfigurationProto.Tracker.MedicationTrackerPayload) : Payload<TrackerConfigurationProto.Tracker.MedicationTrackerPayload>(payloadMedicationTracker)
        public class PayloadBloodGlucoseTracker(payloadBloodGlucoseTracker: TrackerConfigurationProto.Tracker.BloodGlucoseTrackerPayload) : Payload<TrackerConfigurationProto.Tracker.BloodGlucoseTrackerPayload>(payloadBloodGlucoseTracker)
        public class PayloadBodyScanTracker(payloadBodyScanTracker: TrackerConfigurationProto.Tracker.BodyScanTrackerPayload) : Payload<TrackerConfigurationProto.Tracker.BodyScanTrackerPayload>(payloadBodyScanTracker)
        public class PayloadLogMealsTracker(payloadLogMealsTracker: TrackerConfigurationProto.Tracker.LogMealsTrackerPayload) : Payload<TrackerConfigurationProto.Tracker.LogMealsTrackerPayload>(payloadLogMealsTracker)
        /**
         * Distinct from PayloadDailySteps on field 6. The two wrap different payload types and are
         * matched by class, so a value set as one is never returned by the other's accessor.
         */
        public class PayloadDailyStepsTracker(payloadDailyStepsTracker: TrackerConfigurationProto.Tracker.DailyStepsTrackerPayload) : Payload<TrackerConfigurationProto.Tracker.DailyStepsTrackerPayload>(payloadDailyStepsTracker)
        public class PayloadMoodTracker(payloadMoodTracker: TrackerConfigurationProto.Tracker.MoodTrackerPayload) : Payload<TrackerConfigurationProto.Tracker.MoodTrackerPayload>(payloadMoodTracker)
        public class PayloadSleepTracker(payloadSleepTracker: TrackerConfigurationProto.Tracker.SleepTrackerPayload) : Payload<TrackerConfigurationProto.Tracker.SleepTrackerPayload>(payloadSleepTracker)
        public class PayloadStressTracker(payloadStressTracker: TrackerConfigurationProto.Tracker.StressTrackerPayload) : Payload<TrackerConfigurationProto.Tracker.StressTrackerPayload>(payloadStressTracker)
        public class PayloadWeighInTracker(payloadWeighInTracker: TrackerConfigurationProto.Tracker.WeighInTrackerPayload) : Payload<TrackerConfigurationProto.Tracker.WeighInTrackerPayload>(payloadWeighInTracker)
    }

    /**
     * Nested message for an assignment that spans several days. It carries two forms of the
     * window: Timestamp start/end and civil-date startDate/endDate. This class does not relate or
     * check one pair against the other, so a reader must choose which pair to use and handle
     * either pair being null.
     */
    public data class MultiDayAssignment(
        @Deprecated(message = "Field marked deprecated in noom_contracts/content/curriculum/assignment.proto", level = DeprecationLevel.WARNING)
        public val start: Timestamp? = null,
        @Deprecated(message = "Field marked deprecated in noom_contracts/content/curriculum/assignment.proto", level = DeprecationLevel.WARNING)
        public val end: Timestamp? = null,
        public val startDate: CivilDateProto? = null,
        public val endDate: CivilDateProto? = null,
        public val uuid: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Uses the same merge delegation as the outer message and returns a new
         * MultiDayAssignment.
         */
        override operator fun plus(other: Message?): MultiDayAssignment = protoMergeImpl(other)
        /**
         * Caches the size for this instance, as the outer message does.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Companion that supplies the default instance, the decoder entry point and the descriptor
         * used when this type appears as field 4 of the outer message.
         */
        public companion object : Message.Companion<MultiDayAssignment> {
            /**
             * Built on first access, with every field null and no unknown fields. Because it is
             * lazy, referring to the companion does not allocate it.
             */
            public val defaultInstance: MultiDayAssignment by lazy { MultiDayAssignment() }
            /**
             * Decoding is delegated to decodeWithImpl, which reads from the supplied decoder.
             */
            override fun decodeWith(u: MessageDecoder): MultiDayAssignment = MultiDayAssignment.decodeWithImpl(u)

            /**
             * Lists fields in wire-number order, so uuid is number 1 even though it is declared
             * last in the constructor. The numbers are what encoded data carries, and changing one
             * would make existing bytes decode into a different field. Each entry refers back
             * through this::descriptor, a property reference that is only read later, so entries
             * can be created while the descriptor itself is still being built. The options on uuid
             * and start carry an entry held as unknown fields, which this class stores but does
             * not read.
             */
            override val descriptor: MessageDescriptor<MultiDayAssignment> =
                MessageDescriptor(
                    fullName = "noom_contracts.content.curriculum.TrackerAssignmentProto.MultiDayAssignment",
                    messageClass = MultiDayAssignment::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "uuid",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "uuid",
                            value = MultiDayAssignment::uuid,
                            options = FieldOptions(
                                unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf()))))
                            )
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "start",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                            jsonName = "start",
                            value = MultiDayAssignment::start,
                            options = FieldOptions(
                                deprecated = true,
                                unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf()))))
                            )
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "end",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                            jsonName = "end",
                            value = MultiDayAssignment::end,
                            options = FieldOptions(
                                deprecated = true
                            )
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "start_date",
                            number = 4,
                            type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                            jsonName = "startDate",
                            value = MultiDayAssignment::startDate
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "end_date",
                            number = 5,
                            type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                            jsonName = "endDate",
                            value = MultiDayAssignment::endDate
                        )
                    )
                )
        }
    }

    /**
     * Companion for the top-level message, mirroring the nested one with a default instance, a
     * decoder entry point and a descriptor.
     */
    public companion object : Message.Companion<TrackerAssignmentProto> {
        /**
         * Lazily built empty message with no payload, so every payload accessor on it returns
         * null.
         */
        public val defaultInstance: TrackerAssignmentProto by lazy { TrackerAssignmentProto() }
        /**
         * Entry point that pbandk calls to build a message from encoded input; it delegates to
         * decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): TrackerAssignmentProto = TrackerAssignmentProto.decodeWithImpl(u)

        /**
         * Fields are listed by wire number, 1 to 18. The type, title and title_completed entries
         * use hasPresence, so null means the field was not set, which keeps an unset title
         * distinct from an empty string. The oneof entries set oneofMember and each names one
         * accessor as its value, so reading a field that is not the active variant yields null.
         * For example, with payload set to PayloadMoodTracker, only field 15 has a value. jsonName
         * gives the camelCase name used in JSON form.
         */
        override val descriptor: MessageDescriptor<TrackerAssignmentProto> =
            MessageDescriptor(
                fullName = "noom_contracts.content.curriculum.TrackerAssignmentProto",
                messageClass = TrackerAssignmentProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "type",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = TrackerConfigurationProto.Tracker.Type.Value.Companion, hasPresence = true),
                        jsonName = "type",
                        value = TrackerAssignmentProto::type,
                        options = FieldOptions(
                            unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf()))))
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "title",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "title",
                        value = TrackerAssignmentProto::title,
                        options = FieldOptions(
                            unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf()))))
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "title_completed",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "titleCompleted",
                        value = TrackerAssignmentProto::titleCompleted
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "multi_day_assignment",
                        number = 4,
                        type = FieldDescriptor.Type.Message(messageCompanion = MultiDayAssignment.Companion),
                        jsonName = "multiDayAssignment",
                        value = TrackerAssignmentProto::multiDayAssignment
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payload_activity_default",
                        number = 5,
                        type = FieldDescriptor.Type.Message(messageCompanion = TrackerConfigurationProto.Tracker.ActivityDefaultPayload.Companion),
                        jsonName = "payloadActivityDefault",
                        oneofMember = true,
                        value = TrackerAssignmentProto::payloadActivityDefault
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payload_daily_steps",
                        number = 6,
                        type = FieldDescriptor.Type.Message(messageCompanion = TrackerConfigurationProto.Tracker.DailyStepsPayload.Companion),
                        jsonName = "payloadDailySteps",
                        oneofMember = true,
                        value = TrackerAssignmentProto::payloadDailySteps
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payload_water_logging",
                        number = 7,
                        type = FieldDescriptor.Type.Message(messageCompanion = TrackerConfigurationProto.Tracker.WaterLoggingPayload.Companion),
                        jsonName = "payloadWaterLogging",
                        oneofMember = true,
                        value = TrackerAssignmentProto::payloadWaterLogging
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payload_medication",
                        number = 8,
                        type = FieldDescriptor.Type.Message(messageCompanion = TrackerConfigurationProto.Tracker.MedicationPayload.Companion),
                        jsonName = "payloadMedication",
                        oneofMember = true,
                        value = TrackerAssignmentProto::payloadMedication,
                        options = FieldOptions(
                            deprecated = true
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "enabled_on",
                        number = 9,
                        type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                        jsonName = "enabledOn",
                        value = TrackerAssignmentProto::enabledOn
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payload_medication_tracker",
                        number = 10,
                        type = FieldDescriptor.Type.Message(messageCompanion = TrackerConfigurationProto.Tracker.MedicationTrackerPayload.Companion),
                        jsonName = "payloadMedicationTracker",
                        oneofMember = true,
                        value = TrackerAssignmentProto::payloadMedicationTracker
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payload_blood_glucose_tracker",
                        number = 11,
                        type = FieldDescriptor.Type.Message(messageCompanion = TrackerConfigurationProto.Tracker.BloodGlucoseTrackerPayload.Companion),
                        jsonName = "payloadBloodGlucoseTracker",
                        oneofMember = true,
                        value = TrackerAssignmentProto::payloadBloodGlucoseTracker
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payload_body_scan_tracker",
                        number = 12,
                        type = FieldDescriptor.Type.Message(messageCompanion = TrackerConfigurationProto.Tracker.BodyScanTrackerPayload.Companion),
                        jsonName = "payloadBodyScanTracker",
                        oneofMember = true,
                        value = TrackerAssignmentProto::payloadBodyScanTracker
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payload_log_meals_tracker",
                        number = 13,
                        type = FieldDescriptor.Type.Message(messageCompanion = TrackerConfigurationProto.Tracker.LogMealsTrackerPayload.Companion),
                        jsonName = "payloadLogMealsTracker",
                        oneofMember = true,
                        value = TrackerAssignmentProto::payloadLogMealsTracker
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payload_daily_steps_tracker",
                        number = 14,
                        type = FieldDescriptor.Type.Message(messageCompanion = TrackerConfigurationProto.Tracker.DailyStepsTrackerPayload.Companion),
                        jsonName = "payloadDailyStepsTracker",
                        oneofMember = true,
                        value = TrackerAssignmentProto::payloadDailyStepsTracker
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payload_mood_tracker",
                        number = 15,
                        type = FieldDescriptor.Type.Message(messageCompanion = TrackerConfigurationProto.Tracker.MoodTrackerPayload.Companion),
                        jsonName = "payloadMoodTracker",
                        oneofMember = true,
                        value = TrackerAssignmentProto::payloadMoodTracker
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payload_sleep_tracker",
                        number = 16,
                        type = FieldDescriptor.Type.Message(messageCompanion = TrackerConfigurationProto.Tracker.SleepTrackerPayload.Companion),
                        jsonName = "payloadSleepTracker",
                        oneofMember = true,
                        value = TrackerAssignmentProto::payloadSleepTracker
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payload_stress_tracker",
                        number = 17,
                        type = FieldDescriptor.Type.Message(messageCompanion = TrackerConfigurationProto.Tracker.StressTrackerPayload.Companion),
                        jsonName = "payloadStressTracker",
                        oneofMember = true,
                        value = TrackerAssignmentProto::payloadStressTracker
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payload_weigh_in_tracker",
                        number = 18,
                        type = FieldDescriptor.Type.Message(messageCompanion = TrackerConfigurationProto.Tracker.WeighInTrackerPayload.Companion),
                        jsonName = "payloadWeighInTracker",
                        oneofMember = true,
                        value = TrackerAssignmentProto::payloadWeighInTracker
                    )
                )
            )
    }

    /**
     * Returns the wrapped value only when payload is a PayloadActivityDefault. The as? cast yields
     * null for any other variant and for a null payload, so a null here does not tell which
     * variant, if any, is set.
     */
    public val payloadActivityDefault: TrackerConfigurationProto.Tracker.ActivityDefaultPayload?
        get() = (payload as? Payload.PayloadActivityDefault)?.value

    /**
     * Checked by class, not by the type field. A message whose type names one tracker can still
     * carry a payload of another variant, and this accessor reports only what payload holds.
     */
    public val payloadDailySteps: TrackerConfigurationProto.Tracker.DailyStepsPayload?
        get() = (payload as? Payload.PayloadDailySteps)?.value

    public val payloadWaterLogging: TrackerConfigurationProto.Tracker.WaterLoggingPayload?
        get() = (payload as? Payload.PayloadWaterLogging)?.value

    /**
     * Kept for the deprecated field 8. Reading it raises a deprecation warning at the call site,
     * but it otherwise works like the other accessors.
     */
    @Deprecated(message = "Field marked deprecated in noom_contracts/content/curriculum/assignment.proto", level = DeprecationLevel.WARNING)
    public val payloadMedication: TrackerConfigurationProto.Tracker.MedicationPayload?
        get() = (payload as? Payload.PayloadMedication)?.value

    /**
     * For field 10. Like every accessor here, it reads payload on each call and computes nothing
     * else, so each call costs one type check.
     */
    public val payloadMedicationTracker: TrackerConfigurationProto.Tracker.MedicationTrackerPayload?
        get() = (payload as? Payload.PayloadMedicationTracker)?.value

    public val payloadBloodGlucoseTracker: TrackerConfigurationProto.Tracker.BloodGlucoseTrackerPayload?
        get() = (payload as? Payload.PayloadBloodGlucoseTracker)?.value

    public val payloadBodyScanTracker: TrackerConfigurationProto.Tracker.BodyScanTrackerPayload?
        get() = (payload as? Payload.PayloadBodyScanTracker)?.value

    public val payloadLogMealsTracker: TrackerConfigurationProto.Tracker.LogMealsTrackerPayload?
        get() = (payload as? Payload.PayloadLogMealsTracker)?.value

    public val payloadDailyStepsTracker: TrackerConfigurationProto.Tracker.DailyStepsTrackerPayload?
        get() = (payload as? Payload.PayloadDailyStepsTracker)?.value

    public val payloadMoodTracker: TrackerConfigurationProto.Tracker.MoodTrackerPayload?
        get() = (payload as? Payload.PayloadMoodTracker)?.value

    public val payloadSleepTracker: TrackerConfigurationProto.Tracker.SleepTrackerPayload?
        get() = (payload as? Payload.PayloadSleepTracker)?.value

    public val payloadStressTracker: TrackerConfigurationProto.Tracker.StressTrackerPayload?
        get() = (payload as? Payload.PayloadStressTracker)?.value

    /**
     * Last accessor, for field 18. Adding a new oneof variant takes three matching edits: a
     * Payload subclass, a descriptor entry with oneofMember set and a new number, and an accessor
     * like this one for that entry's value reference.
     */
    public val payloadWeighInTracker: TrackerConfigurationProto.Tracker.WeighInTrackerPayload?
        get() = (payload as? Payload.PayloadWeighInTracker)?.value
}
