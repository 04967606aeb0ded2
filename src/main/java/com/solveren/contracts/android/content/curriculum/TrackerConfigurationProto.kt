/*
 * Models a tracker configuration as protobuf messages on the pbandk runtime: a root message holds
 * a repeated list of Tracker messages, and each Tracker carries start and end Trigger lists, an
 * optional Cadence, a type enum, an order, and a oneof payload drawn from seven payload messages.
 * Every message pairs an immutable data class with a companion that builds a MessageDescriptor, a
 * table of wire number, JSON name, type and property getter for each field, and decodeWith and
 * plus hand that work to decodeWithImpl and protoMergeImpl. Oneofs are sealed wrapper classes with
 * one subclass per case, read back through nullable accessors that the descriptors also use as
 * field getters. Enums are sealed Value classes whose companions map numbers and names to objects,
 * with an UNRECOGNIZED fallback for unlisted numbers. Each descriptor is built inside its own
 * initializer, so field descriptors point back at it through property references instead of the
 * value.
 */
@file:OptIn(pbandk.PublicForGeneratedCode::class)
package com.solveren.contracts.android.content.curriculum

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import com.solveren.contracts.android.food.FoodColorProto
import com.solveren.contracts.android.food.FoodEnumsProto
import pbandk.FieldDescriptor.Type
import kotlin.collections.emptyMap
import kotlin.lazy

/**
 * Root message with one field: wire field 1 holds the repeated Tracker entries, decoded in the
 * order they appear. The list defaults to empty, so a decoded message with no field 1 equals
 * TrackerConfigurationProto(). unknownFields keeps field numbers the descriptor does not declare,
 * and it also takes part in the data-class equality.
 */
@Export
public data class TrackerConfigurationProto(
    public val trackers: List<Tracker> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * a + b is handed to protoMergeImpl. The return type is narrowed from Message to this class,
     * so chained merges such as a + b + c need no casts.
     */
    override operator fun plus(other: Message?): TrackerConfigurationProto = protoMergeImpl(other)

    /**
     * The size comes from the Message interface's default calculation, runs once on first read,
     * and is then cached for this instance. Every property is a val, so nothing can change after
     * caching; an instance made by copy() or plus gets its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The companion is this type's Message.Companion. It owns the single descriptor and the decode
     * entry point, and the instance-level descriptor override at the end of the class reads from
     * here.
     */
    public companion object : Message.Companion<TrackerConfigurationProto> {
        /**
         * fullName is the protobuf type name in the schema's own package, not the Kotlin package.
         * The fields list is built with capacity 1 for its one entry.
         */
        override val descriptor: MessageDescriptor<TrackerConfigurationProto> =
            MessageDescriptor(
                fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto",
                messageClass = TrackerConfigurationProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // Declared as Repeated of Message, so the field is decoded through
                    // Tracker.Companion. messageDescriptor is passed as a property reference
                    // because descriptor is still being assigned while this list is built; reading
                    // the value here would see it unset.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "trackers",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated<Tracker>(valueType = FieldDescriptor.Type.Message(
                                        messageCompanion = Tracker.Companion)),
                            jsonName = "trackers",
                            value = TrackerConfigurationProto::trackers
                        )
                    )
                }
            )

        /**
         * Decoding entry point for this type. decodeWithImpl does the reading, and the descriptor
         * above decides which field numbers map to which properties.
         */
        override fun decodeWith(u: MessageDecoder): TrackerConfigurationProto =
            decodeWithImpl(u)

        /**
         * Shared empty instance, created on first access and equal to TrackerConfigurationProto().
         * Callers can reuse it instead of allocating a fresh default each time.
         */
        public val defaultInstance: TrackerConfigurationProto by lazy { TrackerConfigurationProto() }
    }

    /**
     * One configured tracker. The constructor order does not follow the wire: the descriptor gives
     * type 1, order 2, start_triggers 3, end_triggers 4, cadence 5, and payload cases 6 to 12.
     * Nullable scalars and messages stand for fields with presence, so null means the field was
     * not sent. The two trigger lists default to empty.
     */
    public data class Tracker(
        public val startTriggers: List<Trigger> = emptyList(),
        public val endTriggers: List<Trigger> = emptyList(),
        public val cadence: Cadence? = null,
        public val type: Type.Value? = null,
        public val order: Int? = null,
        public val payload: Payload<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        /**
         * Typed merge for Tracker, handed to protoMergeImpl like the other messages in this file.
         */
        override operator fun plus(other: Message?): Tracker {
            return protoMergeImpl(other)
        }

        /**
         * Cached encoded size, computed by the Message default on first read and kept for the life
         * of the instance.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Typed view of oneof case 6. The safe cast yields null when payload is null or holds any
         * other case. Field 6 in the descriptor reads through this getter.
         */
        public val payloadActivityDefault: ActivityDefaultPayload?
            get() = (payload as? Payload.PayloadActivityDefault)?.value

        /**
         * The companion holds Tracker's descriptor, decoder and default instance. Nested payload,
         * trigger and enum classes refer to it through this@Companion in their own descriptors.
         */
        public companion object : Message.Companion<Tracker> {
            /**
             * The twelve field descriptors are added in wire-number order. fullName nests Tracker
             * under the root message's protobuf name.
             */
            override val descriptor: MessageDescriptor<Tracker> =
                MessageDescriptor(
                    fullName =
                        "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker",
                    messageClass = Tracker::class,
                    messageCompanion = this,
                    fields = buildList(12) {
                        // Enum field with presence, which matches the nullable type property.
                        // enumCompanion is Type.Value's companion, whose fromValue maps 27 to
                        // BODY_SCAN and an unlisted number such as 99 to UNRECOGNIZED(99), with no
                        // exception.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "type",
                                number = 1,
                                type = FieldDescriptor.Type.Enum(enumCompanion = Type.Value.Companion, hasPresence = true),
                                jsonName = "type",
                                value = Tracker::type
                            )
                        )
                        // Int32 with presence backs the nullable order, so a tracker sent without
                        // an order keeps null rather than 0.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "order",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                                jsonName = "order",
                                value = Tracker::order
                            )
                        )
                        // start_triggers and end_triggers (field 4) both hold Trigger messages.
                        // Only their field numbers keep the two lists apart on the wire and in
                        // JSON.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "start_triggers",
                                number = 3,
                                type = FieldDescriptor.Type.Repeated<Trigger>(valueType = FieldDescriptor.Type.Message(
                                        messageCompanion = Trigger.Companion)),
                                jsonName = "startTriggers",
                                value = Tracker::startTriggers
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "end_triggers",
                                number = 4,
                                type = FieldDescriptor.Type.Repeated<Trigger>(valueType = FieldDescriptor.Type.Message(
                                        messageCompanion = Trigger.Companion)),
                                jsonName = "endTriggers",
                                value = Tracker::endTriggers
                            )
                        )
                        // A singular message field outside any oneof. A missing cadence leaves the
                        // property null, and Cadence.Companion decodes the nested bytes when the
                        // field is present.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "cadence",
                                number = 5,
                                type = FieldDescriptor.Type.Message(
                                        messageCompanion = Cadence.Companion),
                                jsonName = "cadence",
                                value = Tracker::cadence
                            )
                        )
                        // Fields 6 through 12 are all marked oneofMember, and each reads through
                        // the accessor of the same case. At most one of them is non-null for a
                        // given Tracker. Adding a case means adding a Payload subclass, an
                        // accessor and an entry here with an unused number.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "payload_activity_default",
                                number = 6,
                                type = FieldDescriptor.Type.Message(
                                        messageCompanion = ActivityDefaultPayload.Companion),
                                jsonName = "payloadActivityDefault",
                                oneofMember = true,
                                value = Tracker::payloadActivityDefault
                            )
                        )
                        // Field 7 carries DailyStepsPayload, the variant with an optional target,
                        // not the field-less DailyStepsTrackerPayload declared further down.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "payload_daily_steps",
                                number = 7,
                                type = FieldDescriptor.Type.Message(
                                        messageCompanion = DailyStepsPayload.Companion),
                                jsonName = "payloadDailySteps",
                                oneofMember = true,
                                value = Tracker::payloadDailySteps
                            )
                        )
                        // Field 8 wraps WaterLoggingPayload, whose only field is a Double target
                        // with presence.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "payload_water_logging",
                                number = 8,
                                type = FieldDescriptor.Type.Message(
                                        messageCompanion = WaterLoggingPayload.Companion),
                                jsonName = "payloadWaterLogging",
                                oneofMember = true,
                                value = Tracker::payloadWaterLogging
                            )
                        )
                        // Field 9 wraps MedicationPayload, which holds only an optional name;
                        // MedicationTrackerPayload, with a dose status, is a separate message that
                        // no Tracker field declares.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "payload_medication",
                                number = 9,
                                type = FieldDescriptor.Type.Message(
                                        messageCompanion = MedicationPayload.Companion),
                                jsonName = "payloadMedication",
                                oneofMember = true,
                                value = Tracker::payloadMedication
                            )
                        )
                        // Field 10 wraps BloodGlucoseTrackerPayload, whose three fields have no
                        // presence and so always decode to a value, false or a string.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "payload_blood_glucose",
                                number = 10,
                                type = FieldDescriptor.Type.Message(
                                        messageCompanion = BloodGlucoseTrackerPayload.Companion),
                                jsonName = "payloadBloodGlucose",
                                oneofMember = true,
                                value = Tracker::payloadBloodGlucose
                            )
                        )
                        // BodyScanTrackerPayload has no fields, so choosing case 11 records only
                        // which case was picked, plus any unknown fields.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "payload_body_scan",
                                number = 11,
                                type = FieldDescriptor.Type.Message(
                                        messageCompanion = BodyScanTrackerPayload.Companion),
                                jsonName = "payloadBodyScan",
                                oneofMember = true,
                                value = Tracker::payloadBodyScan
                            )
                        )
                        // Field 12 is the deepest case: LogMealsTrackerPayload holds pages, each
                        // page holds a oneof of progress-bar pages, and those hold bars with
                        // calorie data.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "payload_log_meals",
                                number = 12,
                                type = FieldDescriptor.Type.Message(
                                        messageCompanion = LogMealsTrackerPayload.Companion),
                                jsonName = "payloadLogMeals",
                                oneofMember = true,
                                value = Tracker::payloadLogMeals
                            )
                        )
                    }
                )

            /**
             * Tracker's decoding entry point, handed to decodeWithImpl.
             */
            override fun decodeWith(u: MessageDecoder): Tracker = decodeWithImpl(u)

            /**
             * Shared default Tracker, with empty trigger lists and every nullable field null,
             * created on first access.
             */
            public val defaultInstance: Tracker by lazy { Tracker() }
        }


        /**
         * Case 10 accessor, read by the descriptor for field 10. For example, payload =
         * Payload.PayloadBloodGlucose(x) makes this return x and the six sibling accessors return
         * null.
         */
        val payloadBloodGlucose: BloodGlucoseTrackerPayload? get() = (payload as? Payload.PayloadBloodGlucose)?.value

        /**
         * Case 11 accessor. Because BodyScanTrackerPayload has no fields, a non-null result
         * carries only its unknownFields.
         */
        val payloadBodyScan: BodyScanTrackerPayload? get() = (payload as? Payload.PayloadBodyScan)?.value

        /**
         * Case 7 accessor, the getter behind field 7 in the descriptor.
         */
        val payloadDailySteps: DailyStepsPayload? get() = (payload as? Payload.PayloadDailySteps)?.value

        /**
         * Case 12 accessor, the getter behind field 12.
         */
        val payloadLogMeals: LogMealsTrackerPayload? get() = (payload as? Payload.PayloadLogMeals)?.value

        /**
         * Case 9 accessor, the getter behind field 9.
         */
        val payloadMedication: MedicationPayload? get() = (payload as? Payload.PayloadMedication)?.value

        /**
         * Case 8 accessor, the getter behind field 8.
         */
        val payloadWaterLogging: WaterLoggingPayload? get() = (payload as? Payload.PayloadWaterLogging)?.value

        /**
         * Payload for case 6. targetActionCount is field 1 with presence, so null means absent.
         * keywords is field 2, a repeated string kept in wire order; duplicates are kept as sent.
         */
        data class ActivityDefaultPayload(
            val keywords: List<String> = listOf(),
            val targetActionCount: Int? = null,
            override val unknownFields: Map<Int, UnknownField> = mapOf()
        ) : Message {
            /**
             * Merge handed to protoMergeImpl, returning this payload type.
             */
            override fun plus(other: Message?): ActivityDefaultPayload = protoMergeImpl(other)

            /**
             * Each instance returns the companion's descriptor, so all instances share one
             * descriptor object.
             */
            override val descriptor: MessageDescriptor<ActivityDefaultPayload> get() = Companion.descriptor

            /**
             * Encoded size, computed once on first read.
             */
            override val protoSize: Int by lazy { super.protoSize }

            /**
             * The companion supplies the default instance, the decoder and the two-field
             * descriptor.
             */
            companion object : Message.Companion<ActivityDefaultPayload> {
                /**
                 * Lazily created empty payload, with no keywords and a null target.
                 */
                val defaultInstance: ActivityDefaultPayload by lazy { ActivityDefaultPayload() }

                /**
                 * Decoding is handed to decodeWithImpl. The receiver is written out, while most
                 * siblings call it unqualified.
                 */
                override fun decodeWith(u: MessageDecoder): ActivityDefaultPayload = ActivityDefaultPayload.decodeWithImpl(u)

                /**
                 * The descriptor lists target_action_count first to follow wire order, which is
                 * the reverse of the constructor order.
                 */
                override val descriptor: MessageDescriptor<ActivityDefaultPayload> = MessageDescriptor(
                    fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.ActivityDefaultPayload",
                    messageClass = ActivityDefaultPayload::class,
                    messageCompanion = this,
                    fields = buildList(2) {
                        // Int32 with presence, matching targetActionCount: Int?. An absent field
                        // stays null instead of reading as 0.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "target_action_count",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                                jsonName = "targetActionCount",
                                value = ActivityDefaultPayload::targetActionCount
                            )
                        )
                        // packed = false because strings are length-delimited and protobuf cannot
                        // pack them, so each keyword is written as its own tag-and-length record.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "keywords",
                                number = 2,
                                type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String(), packed = false),
                                jsonName = "keywords",
                                value = ActivityDefaultPayload::keywords
                            )
                        )
                    }
                )
            }
        }


    /**
     * Schedule for a tracker. type is an enum with presence, and payload is a oneof of unique
     * (field 4), day interval (field 2) and day of week (field 3). The code decodes type and
     * payload on their own; nothing here requires them to agree.
     */
    data class Cadence(
      val type: Type.Value? = null,
      val payload: Payload<*>? = null,
      override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

      // Oneof accessors: non-null only when the matching payload case is set.
      val uniqueCadencePayload: UniqueCadencePayload?
        get() = (payload as? Payload.UniqueCadencePayload)?.value


            /**
             * Getter behind Cadence field 2. When present, it yields the message carrying
             * dayInterval.
             */
            val dayIntervalCadencePayload: DayIntervalCadencePayload?
                get() = (payload as? Payload.DayIntervalCadencePayload)?.value

            /**
             * Getter behind Cadence field 3. When present, it yields the message carrying the
             * packed day list.
             */
            val dayOfWeekCadencePayload: DayOfWeekCadencePayload?
                get() = (payload as? Payload.DayOfWeekCadencePayload)?.value

            /**
             * Cadence case for a single run, holding one optional tracker_id string at field 1.
             * null means the field was absent on the wire.
             */
            data class UniqueCadencePayload(
                val trackerId: String? = null,
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                /**
                 * The companion provides the default instance, the decoder and the one-field
                 * descriptor.
                 */
                companion object : Message.Companion<UniqueCadencePayload> {
                    /**
                     * Empty instance with a null trackerId, created on first access.
                     */
                    val defaultInstance: UniqueCadencePayload by lazy { UniqueCadencePayload() }

                    /**
                     * Decoding entry point, handed to decodeWithImpl.
                     */
                    override fun decodeWith(u: MessageDecoder): UniqueCadencePayload = decodeWithImpl(u)

                    /**
                     * The fields list holds only tracker_id. Anything else sent inside this
                     * message is kept in unknownFields by the runtime.
                     */
                    override val descriptor: MessageDescriptor<UniqueCadencePayload> = MessageDescriptor(
                        fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Cadence.UniqueCadencePayload",
                        messageClass = UniqueCadencePayload::class,
                        messageCompanion = this,
                        fields = buildList(1) {
                            // String with presence, matching trackerId: String?. It reads through
                            // the property reference when encoding.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "tracker_id",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                    jsonName = "trackerId",
                                    value = UniqueCadencePayload::trackerId
                                )
                            )
                        }
                    )
                }


                /**
                 * Typed merge, handed to protoMergeImpl.
                 */
                override operator fun plus(other: Message?): UniqueCadencePayload {
                    return protoMergeImpl(other)
                }

        /**
         * Returns the companion's descriptor so every instance shares it.
         */
        override val descriptor: MessageDescriptor<UniqueCadencePayload>
          get() = Companion.descriptor

                /**
                 * Encoded size, computed once on first read.
                 */
                override val protoSize: Int by lazy { super.protoSize }
}

            /**
             * Cadence case with a single optional Int32, dayInterval, at field 1. A null value
             * means the interval was not sent.
             */
            data class DayIntervalCadencePayload(
                val dayInterval: Int? = null,
                override val unknownFields: Map<Int, UnknownField> = mapOf()
            ) : Message {
                /**
                 * Fully qualified names here and plain DayIntervalCadencePayload elsewhere both
                 * resolve to this nested message class, not to the Payload wrapper of the same
                 * short name.
                 */
                companion object : Message.Companion<TrackerConfigurationProto.Tracker.Cadence.DayIntervalCadencePayload> {
                    /**
                     * Empty payload with a null interval, created on first access.
                     */
                    val defaultInstance: TrackerConfigurationProto.Tracker.Cadence.DayIntervalCadencePayload by lazy { TrackerConfigurationProto.Tracker.Cadence.DayIntervalCadencePayload() }
                    /**
                     * Arguments are positional in MessageDescriptor's parameter order: fullName,
                     * messageClass, messageCompanion, fields. this::descriptor is the companion's
                     * own property, the same target as this@Companion::descriptor in other
                     * classes.
                     */
                    override val descriptor: MessageDescriptor<TrackerConfigurationProto.Tracker.Cadence.DayIntervalCadencePayload> = MessageDescriptor(
                        "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Cadence.DayIntervalCadencePayload",
                        DayIntervalCadencePayload::class,
                        this,
                        listOf(
                            FieldDescriptor(
                                this::descriptor,
                                "day_interval",
                                1,
                                FieldDescriptor.Type.Primitive.Int32(
                                    hasPresence = true
                                ),
                                DayIntervalCadencePayload::dayInterval,
                                jsonName = "dayInterval"
                            )
                        )
                    )

                    /**
                     * Decoding entry point, handed to decodeWithImpl.
                     */
                    override fun decodeWith(u: MessageDecoder): DayIntervalCadencePayload = decodeWithImpl(u)
                }


                /**
                 * Typed merge, handed to protoMergeImpl.
                 */
                override operator fun plus(other: Message?): DayIntervalCadencePayload = protoMergeImpl(other)

        /**
         * Returns the companion's shared descriptor.
         */
        override val descriptor: MessageDescriptor<DayIntervalCadencePayload>
          get() = Companion.descriptor

                /**
                 * Encoded size, computed once on first read.
                 */
                override val protoSize: Int by lazy { super.protoSize }
}

            /**
             * Cadence case listing days as plain Ints in field 1. No range is checked here, so any
             * Int32 the sender wrote is kept.
             */
            data class DayOfWeekCadencePayload(
                val dayOfWeek: List<Int> = emptyList(),
                override val unknownFields: Map<Int, UnknownField> = mapOf()
            ) : Message {
                /**
                 * The companion gives the default instance, the decoder and a descriptor for the
                 * single packed list.
                 */
                companion object : Message.Companion<TrackerConfigurationProto.Tracker.Cadence.DayOfWeekCadencePayload> {
                    /**
                     * Empty payload with no days, created on first access.
                     */
                    val defaultInstance: TrackerConfigurationProto.Tracker.Cadence.DayOfWeekCadencePayload by lazy { TrackerConfigurationProto.Tracker.Cadence.DayOfWeekCadencePayload() }
                    /**
                     * The element type has no presence because list items cannot be absent. packed
                     * = true writes the whole list as one length-delimited run: for example, [1,
                     * 3, 5] becomes one tag, a length of 3, and three one-byte varints.
                     */
                    override val descriptor: MessageDescriptor<TrackerConfigurationProto.Tracker.Cadence.DayOfWeekCadencePayload> = MessageDescriptor(
                        "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Cadence.DayOfWeekCadencePayload",
                        DayOfWeekCadencePayload::class,
                        this,
                        listOf(
                            FieldDescriptor(
                                this::descriptor,
                                "day_of_week",
                                1,
                                FieldDescriptor.Type.Repeated(
                                    FieldDescriptor.Type.Primitive.Int32(
                                        hasPresence = false
                                    ),
                                    packed = true
                                ),
                                DayOfWeekCadencePayload::dayOfWeek,
                                jsonName = "dayOfWeek"
                            )
                        )
                    )

                    /**
                     * Decoding entry point, handed to decodeWithImpl.
                     */
                    override fun decodeWith(u: MessageDecoder): DayOfWeekCadencePayload = decodeWithImpl(u)
                }


                /**
                 * Typed merge, handed to protoMergeImpl.
                 */
                override operator fun plus(other: Message?): DayOfWeekCadencePayload = protoMergeImpl(other)

        /**
         * Returns the companion's shared descriptor.
         */
        override val descriptor: MessageDescriptor<DayOfWeekCadencePayload>
          get() = Companion.descriptor

                /**
                 * Encoded size, computed once on first read.
                 */
                override val protoSize: Int by lazy { super.protoSize }
}

            /**
             * An empty message that only serves as a namespace for the cadence Value enum. Its own
             * descriptor has no fields, so an encoded Type carries only unknownFields.
             */
            data class Type(
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                /**
                 * Cadence kind enum. Each object stores its wire number and name. UNRECOGNIZED
                 * keeps a number that matched no listed entry so the value is not lost.
                 */
                sealed class Value(
                    override val value: Int,
                    override val name: String? = null
                ) : Message.Enum {

          object NONE : Value(0, "NONE")

                    object UNIQUE : Value(1, "UNIQUE")

                    object DAY_INTERVAL : Value(2, "DAY_INTERVAL")

                    object DAY_OF_WEEK : Value(3, "DAY_OF_WEEK")

                    /**
                     * UNRECOGNIZED leaves name null, so toString prints UNRECOGNIZED and fromName
                     * can never return it; a new instance is built on every miss.
                     */
                    class UNRECOGNIZED(value: Int) : Value(value)

                    /**
                     * The companion is the enum table the Cadence descriptor passes as
                     * enumCompanion.
                     */
                    companion object : Message.Enum.Companion<Value> {
                        /**
                         * Lookup table for both fromValue and fromName, built on first use. Order
                         * matters because both searches return the first match.
                         */
                        val values: List<Value> by lazy { listOf(UNKNOWN, NONE, UNIQUE, DAY_INTERVAL, DAY_OF_WEEK) }

                        /**
                         * Linear search by number that never throws. fromValue(2) gives
                         * DAY_INTERVAL, while fromValue(9) builds a fresh UNRECOGNIZED(9).
                         */
                        override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
                        /**
                         * Exact, case-sensitive name match. fromName("UNIQUE") returns UNIQUE;
                         * fromName("unique") throws IllegalArgumentException.
                         */
                        override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
                    }


                    /**
                     * Equality compares numbers only, so two separate UNRECOGNIZED(9) instances
                     * are equal, and UNRECOGNIZED(2) equals DAY_INTERVAL.
                     */
                    override fun equals(other: Any?): Boolean = other is Value && other.value == value

                    /**
                     * Hashing the number alone keeps hashCode consistent with the number-based
                     * equals.
                     */
                    override fun hashCode(): Int = value.hashCode()

                    /**
                     * DAY_INTERVAL prints as
                     * TrackerConfigurationProto.Tracker.Cadence.Type.Value.DAY_INTERVAL(value=2),
                     * and UNRECOGNIZED(9) prints UNRECOGNIZED in the name slot.
                     */
                    override fun toString(): String = "TrackerConfigurationProto.Tracker.Cadence.Type.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

                    object UNKNOWN : Value(0, "UNKNOWN")
}

                /**
                 * The companion of the namespace message, not of the enum; the enum's companion is
                 * Value.Companion above.
                 */
                companion object : Message.Companion<Type> {
                    /**
                     * Shared empty Type instance, created on first access.
                     */
                    val defaultInstance: Type by lazy { Type() }

                    /**
                     * Decoding entry point, handed to decodeWithImpl.
                     */
                    override fun decodeWith(u: MessageDecoder): Type = decodeWithImpl(u)

                    /**
                     * The explicit element type on buildList is needed because an empty builder
                     * gives Kotlin nothing to infer FieldDescriptor<Type, *> from.
                     */
                    override val descriptor: MessageDescriptor<Type> = MessageDescriptor(
                        fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Cadence.Type",
                        messageClass = Type::class,
                        messageCompanion = this,
                        fields = buildList<FieldDescriptor<Type, *>>(0) {
                        }
                    )
                }


                /**
                 * Typed merge, handed to protoMergeImpl.
                 */
                override operator fun plus(other: Message?): Type {
                    return protoMergeImpl(other)
                }

        /**
         * Returns the companion's descriptor.
         */
        override val descriptor: MessageDescriptor<Type>
          get() = Companion.descriptor

                /**
                 * Encoded size, computed once on first read.
                 */
                override val protoSize: Int by lazy { super.protoSize }
}



            /**
             * Oneof holder for Cadence. For example, payload =
             * Payload.DayIntervalCadencePayload(DayIntervalCadencePayload(dayInterval = 3)) makes
             * dayIntervalCadencePayload return that message and the other two accessors return
             * null.
             */
            sealed class Payload<V>(value: V) : Message.OneOf<V>(value) {

        /**
         * Inside Payload, the bare name would mean this wrapper class itself, so the wrapped
         * message type is written Cadence.UniqueCadencePayload.
         */
        class UniqueCadencePayload(uniqueCadencePayload: Cadence.UniqueCadencePayload) :
          Payload<Cadence.UniqueCadencePayload>(uniqueCadencePayload)

        /**
         * Wrapper for the day-interval case. Its constructor argument is the message, and OneOf
         * exposes it as value.
         */
        class DayIntervalCadencePayload(dayIntervalCadencePayload: Cadence.DayIntervalCadencePayload) :
          Payload<Cadence.DayIntervalCadencePayload>(dayIntervalCadencePayload)

                /**
                 * Wrapper for the day-of-week case, read back by dayOfWeekCadencePayload.
                 */
                class DayOfWeekCadencePayload(dayOfWeekCadencePayload: Cadence.DayOfWeekCadencePayload) : Payload<Cadence.DayOfWeekCadencePayload>(dayOfWeekCadencePayload)
}

            /**
             * Cadence's companion, holding the default instance, the descriptor and the decoder.
             */
            companion object : Message.Companion<TrackerConfigurationProto.Tracker.Cadence> {
                /**
                 * Default Cadence with a null type and no payload case, created on first access.
                 */
                val defaultInstance: TrackerConfigurationProto.Tracker.Cadence by lazy { TrackerConfigurationProto.Tracker.Cadence() }
                /**
                 * The three oneof members read through the accessors, so only the case currently
                 * held contributes a field. Their listing order (2, 3, 4) differs from the Payload
                 * subclass order, which has no effect on the wire.
                 */
                override val descriptor: MessageDescriptor<TrackerConfigurationProto.Tracker.Cadence> = MessageDescriptor(
                    "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Cadence",
                    Cadence::class,
                    this,
                    listOf(
                        FieldDescriptor(
                            this::descriptor,
                            "type",
                            1,
                            FieldDescriptor.Type.Enum(
                                enumCompanion = Type.Value.Companion,
                                hasPresence = true
                            ),
                            Cadence::type,
                            jsonName = "type"
                        ),
                        FieldDescriptor(
                            this::descriptor,
                            "day_interval_cadence_payload",
                            2,
                            FieldDescriptor.Type.Message(messageCompanion = DayIntervalCadencePayload.Companion),
                            Cadence::dayIntervalCadencePayload,
                            oneofMember = true,
                            jsonName = "dayIntervalCadencePayload"
                        ),
                        FieldDescriptor(
                            this::descriptor,
                            "day_of_week_cadence_payload",
                            3,
                            FieldDescriptor.Type.Message(messageCompanion = DayOfWeekCadencePayload.Companion),
                            Cadence::dayOfWeekCadencePayload,
                            oneofMember = true,
                            jsonName = "dayOfWeekCadencePayload"
                        ),
                        FieldDescriptor(
                            this::descriptor,
                            "unique_cadence_payload",
                            4,
                            FieldDescriptor.Type.Message(messageCompanion = UniqueCadencePayload.Companion),
                            Cadence::uniqueCadencePayload,
                            oneofMember = true,
                            jsonName = "uniqueCadencePayload"
                        )
                    )
                )

                /**
                 * Decoding entry point, handed to decodeWithImpl.
                 */
                override fun decodeWith(u: MessageDecoder): Cadence = decodeWithImpl(u)
            }

            /**
             * Typed merge, handed to protoMergeImpl.
             */
            override operator fun plus(other: Message?): Cadence = protoMergeImpl(other)

            /**
             * Returns the companion's shared descriptor.
             */
            override val descriptor: MessageDescriptor<Cadence> get() = Companion.descriptor

            /**
             * Encoded size, computed once on first read.
             */
            override val protoSize: Int by lazy { super.protoSize }
}

    /**
     * Payload for Tracker case 11. It declares no fields, so an instance differs from the default
     * only through unknownFields.
     */
    data class BodyScanTrackerPayload(
      override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
      /**
       * The companion supplies the default instance, the decoder and an empty descriptor.
       */
      companion object : Message.Companion<BodyScanTrackerPayload> {
        val defaultInstance: BodyScanTrackerPayload by lazy { BodyScanTrackerPayload() }

        override fun decodeWith(u: MessageDecoder): BodyScanTrackerPayload = decodeWithImpl(u)

        /**
         * The typed empty buildList gives the compiler the element type it cannot infer from an
         * empty block.
         */
        override val descriptor: MessageDescriptor<BodyScanTrackerPayload> = MessageDescriptor(
          fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.BodyScanTrackerPayload",
          messageClass = BodyScanTrackerPayload::class,
          messageCompanion = this,
          fields = buildList<FieldDescriptor<BodyScanTrackerPayload, *>>(0) { }
        )
      }

      /**
       * Typed merge, handed to protoMergeImpl.
       */
      override fun plus(other: Message?): BodyScanTrackerPayload = protoMergeImpl(other)

      override val descriptor: MessageDescriptor<BodyScanTrackerPayload>
        get() = Companion.descriptor

      override val protoSize: Int by lazy { super.protoSize }
    }

    /**
     * Payload for Tracker case 10. All three fields lack presence, so they are non-null with
     * defaults false and "". A sender that writes the default cannot be told apart from one that
     * leaves the field out.
     */
    data class BloodGlucoseTrackerPayload(
      val minGlucoseReadingsCountAchieved: Boolean = false,
      val title: String = "",
      val subTitle: String = "",
      override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
      /**
       * The companion supplies the default instance, the decoder and the three-field descriptor.
       */
      companion object : Message.Companion<BloodGlucoseTrackerPayload> {
        val defaultInstance: BloodGlucoseTrackerPayload by lazy { BloodGlucoseTrackerPayload() }

        override fun decodeWith(u: MessageDecoder): BloodGlucoseTrackerPayload = decodeWithImpl(u)

        /**
         * Fields are listed in wire order 1 to 3, which also matches the constructor order here.
         */
        override val descriptor: MessageDescriptor<BloodGlucoseTrackerPayload> = MessageDescriptor(
          fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.BloodGlucoseTrackerPayload",
          messageClass = BloodGlucoseTrackerPayload::class,
          messageCompanion = this,
          fields = buildList<FieldDescriptor<BloodGlucoseTrackerPayload, *>>(3) {
            // Bool with no presence argument, matching the non-null Boolean property.
            add(FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "min_glucose_readings_count_achieved",
              number = 1,
              type = FieldDescriptor.Type.Primitive.Bool(),
              value = BloodGlucoseTrackerPayload::minGlucoseReadingsCountAchieved,
              jsonName = "minGlucoseReadingsCountAchieved"
            ))
            // Plain String field 2 with no presence argument; it pairs with the non-null title.
            add(FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "title",
              number = 2,
              type = FieldDescriptor.Type.Primitive.String(),
              value = BloodGlucoseTrackerPayload::title,
              jsonName = "title"
            ))
            // sub_title is field 3 on the wire and subTitle in JSON and in Kotlin.
            add(FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "sub_title",
              number = 3,
              type = FieldDescriptor.Type.Primitive.String(),
              value = BloodGlucoseTrackerPayload::subTitle,
              jsonName = "subTitle"
            ))
          }
        )
      }

      /**
       * Typed merge, handed to protoMergeImpl.
       */
      override fun plus(other: Message?): BloodGlucoseTrackerPayload = protoMergeImpl(other)

      override val descriptor: MessageDescriptor<BloodGlucoseTrackerPayload>
        get() = Companion.descriptor

      /**
       * Encoded size, computed once on first read.
       */
      override val protoSize: Int by lazy { super.protoSize }
    }

    // Holds whichever one of the tracker payloads is set (fields 6 to 12).
    sealed class Payload<V>(value: V) : Message.OneOf<V>(value) {
        /**
         * Case 6 wrapper. The getter payloadActivityDefault returns the wrapped message only while
         * this case is held.
         */
        class PayloadActivityDefault(payloadActivityDefault: ActivityDefaultPayload) : Payload<ActivityDefaultPayload>(payloadActivityDefault)
        /**
         * Case 7 wrapper. For example, Tracker(payload =
         * Payload.PayloadDailySteps(DailyStepsPayload(target = 8000))) makes payloadDailySteps
         * return that message, with a target of 8000.
         */
        class PayloadDailySteps(payloadDailySteps: DailyStepsPayload) : Payload<DailyStepsPayload>(payloadDailySteps)
        /**
         * Case 8 wrapper around the water target message.
         */
        class PayloadWaterLogging(payloadWaterLogging: WaterLoggingPayload) : Payload<WaterLoggingPayload>(payloadWaterLogging)
        /**
         * Case 9 wrapper around MedicationPayload.
         */
        class PayloadMedication(payloadMedication: MedicationPayload) : Payload<MedicationPayload>(payloadMedication)
        /**
         * Case 10 wrapper around the blood glucose message.
         */
        class PayloadBloodGlucose(payloadBloodGlucose: BloodGlucoseTrackerPayload) : Payload<BloodGlucoseTrackerPayload>(payloadBloodGlucose)
        /**
         * Case 11 wrapper around the field-less body scan message.
         */
        class PayloadBodyScan(payloadBodyScan: BodyScanTrackerPayload) : Payload<BodyScanTrackerPayload>(payloadBodyScan)
        /**
         * Case 12 wrapper around the meal logging message.
         */
        class PayloadLogMeals(payloadLogMeals: LogMealsTrackerPayload) : Payload<LogMealsTrackerPayload>(payloadLogMeals)
    }

        /**
         * An empty message that acts as a namespace for the tracker kind enum used by Tracker
         * field 1.
         */
        data class Type(
            
            override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
        ) : pbandk.Message {
            /**
             * Tracker kind enum. Objects carry a number and a name, and lookups go through the
             * values list in the companion below.
             */
            sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {

        object NONE : Value(0, "NONE")

        object READY_CHECKIN : Value(1, "READY_CHECKIN")

        object ACTIVITY_CHECKIN : Value(2, "ACTIVITY_CHECKIN")

        object PREMIUM_PLACES_TO_GO : Value(3, "PREMIUM_PLACES_TO_GO")

        object ACTIVITY_PROGRAM_RECOMMENDATION : Value(4, "ACTIVITY_PROGRAM_RECOMMENDATION")

        object WEIGHT : Value(5, "WEIGHT")

        object WATER : Value(6, "WATER")

        object WEEK_SUMMARY : Value(7, "WEEK_SUMMARY")

        object CHALLENGE_WEEK : Value(8, "CHALLENGE_WEEK")

        object CHALLENGE_PARTICIPANT_STATS : Value(9, "CHALLENGE_PARTICIPANT_STATS")

        object MEALS : Value(10, "MEALS")

        object ACTIVITIES : Value(11, "ACTIVITIES")

        object ACTIVITY_CHECKIN_TOTAL : Value(12, "ACTIVITY_CHECKIN_TOTAL")

        object STEPS : Value(13, "STEPS")

        object ONBOARDING_PHOTO : Value(14, "ONBOARDING_PHOTO")

        object BLOOD_GLUCOSE_READINGS : Value(15, "BLOOD_GLUCOSE_READINGS")

        object VITALS : Value(16, "VITALS")

                /**
                 * BODY_SCAN has number 27 and sits in values between SLEEP (26) and
                 * MEDICATION_TRACKER (28).
                 */
                object BODY_SCAN : Value(27, "BODY_SCAN")

        /**
         * A number absent from values becomes a fresh UNRECOGNIZED with a null name, keeping the
         * number.
         */
        class UNRECOGNIZED(value: Int) : Value(value)

                /**
                 * Enum table passed as enumCompanion by Tracker's type field.
                 */
                companion object : pbandk.Message.Enum.Companion<Value> {
                    /**
                     * Built on first use, with one entry for each number from 0 to 29 and no gaps.
                     * fromValue therefore names every number in that range and wraps anything
                     * else.
                     */
                    val values: List<Value> by lazy { listOf(UNKNOWN, LOG_MEALS, WEIGH_IN, DAILY_STEPS, MEDICATION, BLOOD_GLUCOSE, BLOOD_PRESSURE, WATER_LOGGING, MOOD, ACTIVITY_BRAIN_DUMP, ACTIVITY_CREATE_POSITIVE_EXPERIENCES, ACTIVITY_CREATE_SPACE, ACTIVITY_DEFUSE_THOUGHTS, ACTIVITY_FEEL_FEELINGS, ACTIVITY_FREE_FEELINGS, ACTIVITY_GAMETIME, ACTIVITY_GET_GROUNDED, ACTIVITY_GRATITUDE_REMIX, ACTIVITY_MOVE, ACTIVITY_REFRAME, ACTIVITY_RIDE_WAVES, ACTIVITY_SELF_COMPASSION_BREAK, ACTIVITY_SHARPEN_TOOLKIT, ACTIVITY_SLEEP, ACTIVITY_SOOTHE, STRESS, SLEEP, BODY_SCAN, MEDICATION_TRACKER, BLOOD_GLUCOSE_TRACKER) }
                    /**
                     * First match by number; for example, fromValue(7) is WATER_LOGGING and
                     * fromValue(30) is UNRECOGNIZED(30). It never throws.
                     */
                    override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
                    /**
                     * Name lookup is exact. fromName("MOOD") returns MOOD, and an unlisted or
                     * differently cased name throws IllegalArgumentException.
                     */
                    override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
                }


                /**
                 * Number 0 and the first entry in values.
                 */
                object UNKNOWN : Value(0, "UNKNOWN")

                object LOG_MEALS : Value(1, "LOG_MEALS")

                object WEIGH_IN : Value(2, "WEIGH_IN")

                object DAILY_STEPS : Value(3, "DAILY_STEPS")

                object MEDICATION : Value(4, "MEDICATION")

                object BLOOD_GLUCOSE : Value(5, "BLOOD_GLUCOSE")

                object BLOOD_PRESSURE : Value(6, "BLOOD_PRESSURE")

                object WATER_LOGGING : Value(7, "WATER_LOGGING")

                object MOOD : Value(8, "MOOD")

                object ACTIVITY_BRAIN_DUMP : Value(9, "ACTIVITY_BRAIN_DUMP")

                object ACTIVITY_CREATE_POSITIVE_EXPERIENCES : Value(10, "ACTIVITY_CREATE_POSITIVE_EXPERIENCES")

                object ACTIVITY_CREATE_SPACE : Value(11, "ACTIVITY_CREATE_SPACE")

                object ACTIVITY_DEFUSE_THOUGHTS : Value(12, "ACTIVITY_DEFUSE_THOUGHTS")

                object ACTIVITY_FEEL_FEELINGS : Value(13, "ACTIVITY_FEEL_FEELINGS")

                object ACTIVITY_FREE_FEELINGS : Value(14, "ACTIVITY_FREE_FEELINGS")

                object ACTIVITY_GAMETIME : Value(15, "ACTIVITY_GAMETIME")

                object ACTIVITY_GET_GROUNDED : Value(16, "ACTIVITY_GET_GROUNDED")

                object ACTIVITY_GRATITUDE_REMIX : Value(17, "ACTIVITY_GRATITUDE_REMIX")

                object ACTIVITY_MOVE : Value(18, "ACTIVITY_MOVE")

                object ACTIVITY_REFRAME : Value(19, "ACTIVITY_REFRAME")

                object ACTIVITY_RIDE_WAVES : Value(20, "ACTIVITY_RIDE_WAVES")

                object ACTIVITY_SELF_COMPASSION_BREAK : Value(21, "ACTIVITY_SELF_COMPASSION_BREAK")

                object ACTIVITY_SHARPEN_TOOLKIT : Value(22, "ACTIVITY_SHARPEN_TOOLKIT")

                object ACTIVITY_SLEEP : Value(23, "ACTIVITY_SLEEP")

                object ACTIVITY_SOOTHE : Value(24, "ACTIVITY_SOOTHE")

                object STRESS : Value(25, "STRESS")

                object SLEEP : Value(26, "SLEEP")

                /**
                 * MEDICATION_TRACKER (28) and BLOOD_GLUCOSE_TRACKER (29) are distinct values from
                 * MEDICATION (4) and BLOOD_GLUCOSE (5).
                 */
                object MEDICATION_TRACKER : Value(28, "MEDICATION_TRACKER")

                object BLOOD_GLUCOSE_TRACKER : Value(29, "BLOOD_GLUCOSE_TRACKER")

                /**
                 * Equality by number only, so UNRECOGNIZED(3) equals DAILY_STEPS.
                 */
                override fun equals(other: Any?) = other is Value && other.value == value

                /**
                 * Hashing the number keeps hashCode consistent with equals.
                 */
                override fun hashCode() = value.hashCode()

                /**
                 * MOOD prints as TrackerConfigurationProto.Tracker.Type.Value.MOOD(value=8).
                 */
                override fun toString() = "TrackerConfigurationProto.Tracker.Type.Value.${name ?: "UNRECOGNIZED"}(value=$value)"
}


            /**
             * The namespace message's companion, separate from Value's companion.
             */
            companion object : pbandk.Message.Companion<TrackerConfigurationProto.Tracker.Type> {
				/**
				 * Shared empty Type instance, created on first access.
				 */
				val defaultInstance: TrackerConfigurationProto.Tracker.Type by lazy { TrackerConfigurationProto.Tracker.Type() }
				/**
				 * Decoding entry point, handed to decodeWithImpl.
				 */
				override fun decodeWith(u: pbandk.MessageDecoder): TrackerConfigurationProto.Tracker.Type = TrackerConfigurationProto.Tracker.Type.decodeWithImpl(u)

				/**
				 * No fields are declared here. The enum reaches the wire only through fields that
				 * reference Value.Companion.
				 */
				override val descriptor: pbandk.MessageDescriptor<TrackerConfigurationProto.Tracker.Type> = pbandk.MessageDescriptor(
					fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Type",
					messageClass = TrackerConfigurationProto.Tracker.Type::class,
					messageCompanion = this,
					fields = buildList(0) {
					}
				)
                
            }

			/**
			 * Typed merge, handed to protoMergeImpl.
			 */
			override operator fun plus(other: pbandk.Message?): TrackerConfigurationProto.Tracker.Type = protoMergeImpl(other)

      /**
       * Returns the companion's descriptor.
       */
      override val descriptor: MessageDescriptor<Type>
        get() = Companion.descriptor

			/**
			 * Encoded size, computed once on first read.
			 */
			override val protoSize: Int by lazy { super.protoSize }
}

        /**
         * Tracker's instance descriptor points at the companion's, so all trackers share it.
         */
        override val descriptor: MessageDescriptor<Tracker>
            get() = Companion.descriptor

        /**
         * Payload for Tracker case 7: an optional Int32 target at field 1, null when absent.
         */
        data class DailyStepsPayload(
            val target: Int? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Typed merge, handed to protoMergeImpl.
             */
            override operator fun plus(other: Message?): DailyStepsPayload = protoMergeImpl(other)

            /**
             * DailyStepsPayload used as an expression names its companion, so this reads the
             * companion's descriptor.
             */
            override val descriptor: MessageDescriptor<DailyStepsPayload>
                get() = DailyStepsPayload.descriptor

            /**
             * Encoded size, computed once on first read.
             */
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<DailyStepsPayload> {
                /**
                 * Default with a null target, created on first access.
                 */
                val defaultInstance: DailyStepsPayload by lazy { DailyStepsPayload() }

                /**
                 * this@Companion and plain this are the same object here; the field descriptor
                 * still takes a property reference so it can read descriptor later.
                 */
                override val descriptor: MessageDescriptor<DailyStepsPayload> = MessageDescriptor(
                    fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.DailyStepsPayload",
                    messageClass = DailyStepsPayload::class,
                    messageCompanion = this@Companion,
                    fields = listOf(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "target",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "target",
                        value = DailyStepsPayload::target
                    ))
                )

                /**
                 * Decoding entry point, handed to decodeWithImpl.
                 */
                override fun decodeWith(u: MessageDecoder): DailyStepsPayload =
                    DailyStepsPayload.decodeWithImpl(u)
            }
        }

        /**
         * A field-less message whose descriptor declares nothing, so only unknownFields can vary
         * between instances.
         */
        data class DailyStepsTrackerPayload(
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): DailyStepsTrackerPayload = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<DailyStepsTrackerPayload>
                get() = DailyStepsTrackerPayload.descriptor

            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<DailyStepsTrackerPayload> {
                val defaultInstance: DailyStepsTrackerPayload by lazy { DailyStepsTrackerPayload() }

                /**
                 * listOf() with no arguments infers its element type from the expected fields
                 * parameter type.
                 */
                override val descriptor: MessageDescriptor<DailyStepsTrackerPayload> = MessageDescriptor(
                    fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.DailyStepsTrackerPayload",
                    messageClass = DailyStepsTrackerPayload::class,
                    messageCompanion = this@Companion,
                    fields = listOf()
                )

                override fun decodeWith(u: MessageDecoder): DailyStepsTrackerPayload =
                    DailyStepsTrackerPayload.decodeWithImpl(u)
            }
        }

        /**
         * One calorie bar. valueInCals and goalInCals are Floats without presence that default to
         * 0f. foodColor is an enum with presence from FoodColorProto, and null means it was not
         * sent.
         */
        data class FoodCalorieBar(
            val valueInCals: Float = 0f,
            val goalInCals: Float = 0f,
            val foodColor: FoodColorProto.Value? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Typed merge, handed to protoMergeImpl.
             */
            override operator fun plus(other: Message?): FoodCalorieBar = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<FoodCalorieBar>
                get() = FoodCalorieBar.descriptor

            /**
             * Encoded size, computed once on first read.
             */
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<FoodCalorieBar> {
                /**
                 * Shared default bar with 0f values and a null color.
                 */
                val defaultInstance: FoodCalorieBar by lazy { FoodCalorieBar() }

                /**
                 * Wire order puts food_color first (1), then value_in_cals (2) and goal_in_cals
                 * (3), which differs from the constructor order.
                 */
                override val descriptor: MessageDescriptor<FoodCalorieBar> = MessageDescriptor(
                    fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.FoodCalorieBar",
                    messageClass = FoodCalorieBar::class,
                    messageCompanion = this@Companion,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "food_color",
                            number = 1,
                            type = FieldDescriptor.Type.Enum(
                                enumCompanion = FoodColorProto.Value.Companion,
                                hasPresence = true
                            ),
                            jsonName = "foodColor",
                            value = FoodCalorieBar::foodColor
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "value_in_cals",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Float(hasPresence = false),
                            jsonName = "valueInCals",
                            value = FoodCalorieBar::valueInCals
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "goal_in_cals",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.Float(hasPresence = false),
                            jsonName = "goalInCals",
                            value = FoodCalorieBar::goalInCals
                        )
                    )
                )

                /**
                 * Decoding entry point, handed to decodeWithImpl.
                 */
                override fun decodeWith(u: MessageDecoder): FoodCalorieBar =
                    FoodCalorieBar.decodeWithImpl(u)
            }
        }

        /**
         * Payload for Tracker case 12. title and subtitle are optional strings. pages is a
         * repeated message. variant is an enum without presence, so it is never null and defaults
         * to whatever FoodEnumsProto.MealLoggingTrackerVariant.fromValue(0) returns.
         */
        data class LogMealsTrackerPayload(
            val pages: List<MealLoggingTrackerPage> = emptyList(),
            val variant: FoodEnumsProto.MealLoggingTrackerVariant = FoodEnumsProto.MealLoggingTrackerVariant.fromValue(0),
            val title: String? = null,
            val subtitle: String? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Typed merge, handed to protoMergeImpl.
             */
            override operator fun plus(other: Message?): LogMealsTrackerPayload = protoMergeImpl(other)
            /**
             * Returns the companion's descriptor.
             */
            override val descriptor: MessageDescriptor<LogMealsTrackerPayload> get() = Companion.descriptor
            /**
             * Encoded size, computed once on first read.
             */
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<LogMealsTrackerPayload> {
                /**
                 * Default with no pages, null strings and the number-0 variant.
                 */
                val defaultInstance: LogMealsTrackerPayload by lazy { LogMealsTrackerPayload() }

                /**
                 * Decoding entry point, handed to decodeWithImpl.
                 */
                override fun decodeWith(u: MessageDecoder): LogMealsTrackerPayload =
                    LogMealsTrackerPayload.decodeWithImpl(u)

                /**
                 * Field numbers: title 1, subtitle 2, pages 3, variant 4. The variant enum is
                 * declared without hasPresence, which fits its non-null property.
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
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "title",
                                value = LogMealsTrackerPayload::title
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "subtitle",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "subtitle",
                                value = LogMealsTrackerPayload::subtitle
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "pages",
                                number = 3,
                                type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(MealLoggingTrackerPage.Companion)),
                                jsonName = "pages",
                                value = LogMealsTrackerPayload::pages
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "variant",
                                number = 4,
                                type = FieldDescriptor.Type.Enum(FoodEnumsProto.MealLoggingTrackerVariant.Companion),
                                jsonName = "variant",
                                value = LogMealsTrackerPayload::variant
                            )
                        )
                    )
            }
        }

        /**
         * One page of bars. Field 1 is a repeated MealLoggingTrackerBar list kept in wire order.
         */
        data class MealLoggingProgressBarPage(
            val bars: List<MealLoggingTrackerBar> = emptyList(),
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Typed merge, handed to protoMergeImpl.
             */
            override operator fun plus(other: Message?): MealLoggingProgressBarPage = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<MealLoggingProgressBarPage> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<MealLoggingProgressBarPage> {
                /**
                 * Default page with no bars, created on first access.
                 */
                val defaultInstance: MealLoggingProgressBarPage by lazy { MealLoggingProgressBarPage() }

                override fun decodeWith(u: MessageDecoder): MealLoggingProgressBarPage =
                    MealLoggingProgressBarPage.decodeWithImpl(u)

                /**
                 * A single repeated message field, decoded one bar at a time through
                 * MealLoggingTrackerBar.Companion.
                 */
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
                                type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(MealLoggingTrackerBar.Companion)),
                                jsonName = "bars",
                                value = MealLoggingProgressBarPage::bars
                            )
                        )
                    )
            }
        }

        /**
         * A bar whose content sits in a oneof that currently has one case, a calorie bar at field
         * 1. A null bar means no case was sent.
         */
        data class MealLoggingTrackerBar(
            val bar: Bar<*>? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap(),
        ) : Message {

            /**
             * Sealed oneof holder. Adding a bar kind means adding a subclass here, an accessor and
             * a descriptor entry.
             */
            sealed class Bar<V> constructor(value: V) : Message.OneOf<V>(value) {
                /**
                 * The single case, wrapping a FoodCalorieBar.
                 */
                class CalorieBar constructor(calorieBar: FoodCalorieBar) : Bar<FoodCalorieBar>(calorieBar)
            }

            /**
             * Returns the calorie bar only while that case is held. The descriptor for field 1
             * reads through it.
             */
            val calorieBar: FoodCalorieBar? get() = (bar as? Bar.CalorieBar)?.value

            /**
             * Typed merge, handed to protoMergeImpl.
             */
            override operator fun plus(other: Message?): MealLoggingTrackerBar = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<MealLoggingTrackerBar>
                get() = Companion.descriptor

            /**
             * Encoded size, computed once on first read.
             */
            override val protoSize: Int by lazy { super.protoSize }

            /**
             * Naming the companion Companion explicitly matches the default name, so
             * this@Companion works as elsewhere.
             */
            companion object Companion : Message.Companion<MealLoggingTrackerBar> {
                override val descriptor: MessageDescriptor<MealLoggingTrackerBar> =
                    MessageDescriptor(
                        fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.MealLoggingTrackerBar",
                        messageClass = MealLoggingTrackerBar::class,
                        messageCompanion = this,
                        fields = buildList(1) {
                            // oneofMember marks field 1 as part of the bar oneof, so its value
                            // comes from calorieBar.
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
                /**
                 * Decoding entry point, handed to decodeWithImpl.
                 */
                override fun decodeWith(u: MessageDecoder): MealLoggingTrackerBar = MealLoggingTrackerBar.decodeWithImpl(u)
                /**
                 * Default bar with no case set, created on first access.
                 */
                val defaultInstance: MealLoggingTrackerBar by lazy { MealLoggingTrackerBar() }
            }
        }

        /**
         * One page of the meal logging payload. Its content is a oneof whose only case is a
         * progress-bar page at field 1.
         */
        data class MealLoggingTrackerPage(
            val page: Page<*>? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap(),
        ) : Message {

            /**
             * Sealed oneof holder for page kinds.
             */
            sealed class Page<V> constructor(value: V) : Message.OneOf<V>(value) {
                /**
                 * Progress-bar case, wrapping a MealLoggingProgressBarPage.
                 */
                class ProgressBarPage constructor(progressBarPage: MealLoggingProgressBarPage) : Page<MealLoggingProgressBarPage>(progressBarPage)
            }

            /**
             * Typed merge, handed to protoMergeImpl.
             */
            override operator fun plus(other: Message?): MealLoggingTrackerPage = protoMergeImpl(other)

            /**
             * Encoded size, computed once on first read.
             */
            override val protoSize: Int by lazy { super.protoSize }

            companion object Companion : Message.Companion<MealLoggingTrackerPage> {
                override val descriptor: MessageDescriptor<MealLoggingTrackerPage> =
                    MessageDescriptor(
                        fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.MealLoggingTrackerPage",
                        messageClass = MealLoggingTrackerPage::class,
                        messageCompanion = this,
                        fields = buildList(1) {
                            // The oneof member for field 1 reads through progressBarPage, declared
                            // after the companion; the property reference resolves regardless of
                            // that order.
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
                /**
                 * Decoding entry point, handed to decodeWithImpl.
                 */
                override fun decodeWith(u: MessageDecoder): MealLoggingTrackerPage = MealLoggingTrackerPage.decodeWithImpl(u)
                /**
                 * Default page with no case set.
                 */
                val defaultInstance: MealLoggingTrackerPage by lazy { MealLoggingTrackerPage() }
            }

            /**
             * Returns the wrapped page only when page holds ProgressBarPage; otherwise it returns
             * null.
             */
            val progressBarPage: MealLoggingProgressBarPage? get() = (page as? Page.ProgressBarPage)?.value

            override val descriptor: MessageDescriptor<MealLoggingTrackerPage>
                get() = Companion.descriptor
        }

        /**
         * Payload for Tracker case 9, holding one optional medication name at field 1.
         */
        data class MedicationPayload(
            val medicationName: String? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap(),
        ) : Message {

            /**
             * Typed merge, handed to protoMergeImpl.
             */
            override operator fun plus(other: Message?): MedicationPayload = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<MedicationPayload>
                get() = Companion.descriptor

            /**
             * Encoded size, computed once on first read.
             */
            override val protoSize: Int by lazy { super.protoSize }

            companion object Companion : Message.Companion<MedicationPayload> {
                override val descriptor: MessageDescriptor<MedicationPayload> =
                    MessageDescriptor(
                        fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.MedicationPayload",
                        messageClass = MedicationPayload::class,
                        messageCompanion = this,
                        fields = buildList(1) {
                            // String with presence, matching medicationName: String?.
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
                /**
                 * Decoding entry point, handed to decodeWithImpl.
                 */
                override fun decodeWith(u: MessageDecoder): MedicationPayload = MedicationPayload.decodeWithImpl(u)
                /**
                 * Default with a null name, created on first access.
                 */
                val defaultInstance: MedicationPayload by lazy { MedicationPayload() }
            }
        }

        /**
         * A message with a dose status enum (field 1) and two non-null strings (fields 2 and 3).
         * doseStatus defaults to DoseStatus.fromValue(0), which is UNKNOWN because UNKNOWN is the
         * first entry in values with number 0.
         */
        data class MedicationTrackerPayload(
            val doseStatus: DoseStatus = DoseStatus.fromValue(0),
            val title: String = "",
            val subTitle: String = "",
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Typed merge, handed to protoMergeImpl.
             */
            override operator fun plus(other: Message?): MedicationTrackerPayload {
                return protoMergeImpl(other)
            }

            override val descriptor: MessageDescriptor<MedicationTrackerPayload>
                get() = Companion.descriptor

            /**
             * Encoded size, computed once on first read.
             */
            override val protoSize: Int by lazy {
                super.protoSize
            }

            companion object : Message.Companion<MedicationTrackerPayload> {
                /**
                 * Decoding entry point, handed to decodeWithImpl.
                 */
                override fun decodeWith(u: MessageDecoder): MedicationTrackerPayload {
                    return MedicationTrackerPayload.decodeWithImpl(u)
                }

                /**
                 * Default with UNKNOWN status and empty strings, created on first access.
                 */
                val defaultInstance: MedicationTrackerPayload by lazy {
                    MedicationTrackerPayload()
                }

                /**
                 * Declared without an initializer; Kotlin allows a val to be assigned once in an
                 * init block, which is done just below.
                 */
                override val descriptor: MessageDescriptor<MedicationTrackerPayload>

                init {
                    // The field descriptors capture this@Companion::descriptor as a reference, so
                    // they can be built before this assignment completes.
                    descriptor = MessageDescriptor(
                        fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.MedicationTrackerPayload",
                        messageClass = MedicationTrackerPayload::class,
                        messageCompanion = this,
                        fields = buildList(3) {
                            // Inside buildList, this is the MutableList being filled, so +=
                            // appends the descriptor just as add would.
                            this += FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "dose_status",
                                number = 1,
                                type = FieldDescriptor.Type.Enum(DoseStatus.Companion),
                                jsonName = "doseStatus",
                                value = MedicationTrackerPayload::doseStatus
                            )
                            // Field 2 is a plain String with no presence, fitting the non-null
                            // title.
                            this += FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "title",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "title",
                                value = MedicationTrackerPayload::title
                            )
                            // Field 3 is sub_title in the schema and subTitle in JSON and in
                            // Kotlin.
                            this += FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "sub_title",
                                number = 3,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "subTitle",
                                value = MedicationTrackerPayload::subTitle
                            )
                        }
                    )
                }
            }

            /**
             * Dose state enum. It compares and hashes by number and falls back to UNRECOGNIZED for
             * any number it does not list.
             */
            sealed class DoseStatus(
                override val value: Int, override val name: String? = null
            ) : Message.Enum {
                /**
                 * Number-only equality: UNRECOGNIZED(1) equals LAST_DOSE_TAKEN.
                 */
                override fun equals(other: Any?): Boolean {
                    return other is DoseStatus && other.value == value
                }

                override fun hashCode(): Int {
                    return value.hashCode()
                }

                /**
                 * LAST_DOSE_MISSED prints as
                 * TrackerConfigurationProto.Tracker.MedicationTrackerPayload.DoseStatus.LAST_DOSE_MISSED(value=2).
                 */
                override fun toString(): String {
                    return  "TrackerConfigurationProto.Tracker.MedicationTrackerPayload.DoseStatus.${name ?: "UNRECOGNIZED"}(value=$value)"
                }

                object UNKNOWN : DoseStatus(0, "UNKNOWN")

                object LAST_DOSE_TAKEN : DoseStatus(1, "LAST_DOSE_TAKEN")

                object LAST_DOSE_MISSED : DoseStatus(2, "LAST_DOSE_MISSED")

                /**
                 * Holds a number outside 0 to 2 with a null name; fromName never returns it.
                 */
                class UNRECOGNIZED(value: Int) : DoseStatus(value)

                companion object : Message.Enum.Companion<DoseStatus> {
                    /**
                     * Search by number; fromValue(2) is LAST_DOSE_MISSED and fromValue(5) is a new
                     * UNRECOGNIZED(5).
                     */
                    override fun fromValue(value: Int): DoseStatus {
                        return values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
                    }

                    /**
                     * Exact name match that throws IllegalArgumentException on a miss.
                     */
                    override fun fromName(name: String): DoseStatus {
                        return values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No DoseStatus with name: $name")
                    }

                    /**
                     * Built on first lookup rather than when the companion loads. It covers
                     * numbers 0, 1 and 2.
                     */
                    val values: List<DoseStatus> by lazy { listOf(UNKNOWN, LAST_DOSE_TAKEN, LAST_DOSE_MISSED) }
                }
            }
        }

        /**
         * A field-less message; only unknownFields can differ between instances.
         */
        data class MoodTrackerPayload(
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): MoodTrackerPayload {
                return protoMergeImpl(other)
            }

            override val descriptor: MessageDescriptor<MoodTrackerPayload>
                get() = Companion.descriptor

            override val protoSize: Int by lazy {
                super.protoSize
            }

            companion object : Message.Companion<MoodTrackerPayload> {
                override fun decodeWith(u: MessageDecoder): MoodTrackerPayload {
                    return MoodTrackerPayload.decodeWithImpl(u)
                }

                val defaultInstance: MoodTrackerPayload by lazy {
                    MoodTrackerPayload()
                }

                /**
                 * Assigned in the init block below, in the same way as MedicationTrackerPayload's
                 * descriptor.
                 */
                override val descriptor: MessageDescriptor<MoodTrackerPayload>

                init {
                    // An empty field list, so decoding fills only unknownFields.
                    descriptor = MessageDescriptor(
                        fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.MoodTrackerPayload",
                        messageClass = MoodTrackerPayload::class,
                        messageCompanion = this,
                        fields = buildList(0) {
                        }
                    )
                }
            }
        }

        /**
         * A field-less message with a descriptor that lists no fields.
         */
        data class SleepTrackerPayload(
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override fun plus(other: Message?): SleepTrackerPayload = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<SleepTrackerPayload> get() = Companion.descriptor

            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<SleepTrackerPayload> {
                val defaultInstance: SleepTrackerPayload by lazy { SleepTrackerPayload() }
                override fun decodeWith(u: MessageDecoder): SleepTrackerPayload = decodeWithImpl(u)

                override val descriptor: MessageDescriptor<SleepTrackerPayload> =
                    MessageDescriptor(
                        fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.SleepTrackerPayload",
                        messageClass = SleepTrackerPayload::class,
                        messageCompanion = this,
                        fields = listOf()
                    )
            }
        }

        /**
         * A field-less message with a descriptor that lists no fields.
         */
        data class StressTrackerPayload(
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override fun plus(other: Message?): StressTrackerPayload = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<StressTrackerPayload> get() = Companion.descriptor

            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<StressTrackerPayload> {
                val defaultInstance: StressTrackerPayload by lazy { StressTrackerPayload() }
                override fun decodeWith(u: MessageDecoder): StressTrackerPayload = decodeWithImpl(u)

                override val descriptor: MessageDescriptor<StressTrackerPayload> =
                    MessageDescriptor(
                        fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.StressTrackerPayload",
                        messageClass = StressTrackerPayload::class,
                        messageCompanion = this,
                        fields = listOf()
                    )
            }
        }

        /**
         * A trigger is a type enum (field 1) plus a oneof payload with seven cases in fields 2 to
         * 8. The code keeps type and payload independent, so a trigger can carry either one, both
         * or neither.
         */
        data class Trigger(
            val type: Type.Value? = null,
            val payload: Payload<*>? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {

            /**
             * Typed merge, handed to protoMergeImpl.
             */
            override operator fun plus(other: Message?): Trigger = protoMergeImpl(other)

            /**
             * Trigger used as an expression names its companion, so this reads the shared
             * descriptor.
             */
            override val descriptor: MessageDescriptor<Trigger>
                get() = Trigger.descriptor

            companion object : Message.Companion<Trigger> {
                /**
                 * Default trigger with no type and no payload.
                 */
                val defaultInstance: Trigger by lazy { Trigger() }
                /**
                 * Decoding entry point, handed to decodeWithImpl.
                 */
                override fun decodeWith(u: MessageDecoder): Trigger = decodeWithImpl(u)

                /**
                 * enumCompanion = Type.Value and messageCompanion = DayOfProgramTriggerPayload use
                 * class names as expressions, which Kotlin resolves to those classes' companions.
                 */
                override val descriptor: MessageDescriptor<Trigger> =
                    MessageDescriptor(
                        fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Trigger",
                        messageClass = Trigger::class,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "type",
                                number = 1,
                                type = FieldDescriptor.Type.Enum(enumCompanion = Type.Value, hasPresence = true),
                                jsonName = "type",
                                value = Trigger::type
                            ),
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "day_of_program_trigger_payload",
                                number = 2,
                                type = FieldDescriptor.Type.Message(messageCompanion = DayOfProgramTriggerPayload),
                                jsonName = "dayOfProgramTriggerPayload",
                                value = Trigger::dayOfProgramTriggerPayload,
                                oneofMember = true
                            ),
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "days_passed_trigger_payload",
                                number = 3,
                                type = FieldDescriptor.Type.Message(messageCompanion = DaysPassedTriggerPayload),
                                jsonName = "daysPassedTriggerPayload",
                                value = Trigger::daysPassedTriggerPayload,
                                oneofMember = true
                            ),
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "article_completed_trigger_payload",
                                number = 4,
                                type = FieldDescriptor.Type.Message(messageCompanion = ArticleCompletedTriggerPayload),
                                jsonName = "articleCompletedTriggerPayload",
                                value = Trigger::articleCompletedTriggerPayload,
                                oneofMember = true
                            ),
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "tracker_completed_trigger_payload",
                                number = 5,
                                type = FieldDescriptor.Type.Message(messageCompanion = TrackerCompletedTriggerPayload),
                                jsonName = "trackerCompletedTriggerPayload",
                                value = Trigger::trackerCompletedTriggerPayload,
                                oneofMember = true
                            ),
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "tracker_removed_trigger_payload",
                                number = 6,
                                type = FieldDescriptor.Type.Message(messageCompanion = TrackerRemovedTriggerPayload),
                                jsonName = "trackerRemovedTriggerPayload",
                                value = Trigger::trackerRemovedTriggerPayload,
                                oneofMember = true
                            ),
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "module_started_trigger_payload",
                                number = 7,
                                type = FieldDescriptor.Type.Message(messageCompanion = ModuleStartedTriggerPayload),
                                jsonName = "moduleStartedTriggerPayload",
                                value = Trigger::moduleStartedTriggerPayload,
                                oneofMember = true
                            ),
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "module_ended_trigger_payload",
                                number = 8,
                                type = FieldDescriptor.Type.Message(messageCompanion = ModuleEndedTriggerPayload),
                                jsonName = "moduleEndedTriggerPayload",
                                value = Trigger::moduleEndedTriggerPayload,
                                oneofMember = true
                            )
                        )
                    )
            }

            /**
             * Encoded size, computed once on first read.
             */
            override val protoSize: Int by lazy { super.protoSize }



            /**
             * Trigger case at field 4: an optional content id string (1) and an optional day
             * offset Int32 (2).
             */
            data class ArticleCompletedTriggerPayload(
                val contentId: String? = null,
                val dayOffset: Int? = null,
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                /**
                 * The return type is inferred from protoMergeImpl rather than written out.
                 */
                override operator fun plus(other: Message?) = protoMergeImpl(other)
                override val protoSize: Int by lazy { super.protoSize }
                /**
                 * Inferred type, equal to the companion's MessageDescriptor for this class.
                 */
                override val descriptor get() = Companion.descriptor

                companion object : Message.Companion<ArticleCompletedTriggerPayload> {
                    val defaultInstance: ArticleCompletedTriggerPayload by lazy { ArticleCompletedTriggerPayload() }
                    /**
                     * Decoding entry point, handed to decodeWithImpl.
                     */
                    override fun decodeWith(u: MessageDecoder): ArticleCompletedTriggerPayload = ArticleCompletedTriggerPayload.decodeWithImpl(u)

                    override val descriptor: MessageDescriptor<ArticleCompletedTriggerPayload> = MessageDescriptor(
                        fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Trigger.ArticleCompletedTriggerPayload",
                        messageClass = ArticleCompletedTriggerPayload::class,
                        messageCompanion = this,
                        fields = buildList(2) {
                            // String with presence for contentId; null means it was not sent.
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
                            // Int32 with presence for dayOffset. No range is enforced here, so
                            // negative offsets decode as sent.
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

            // Typed accessors for the payload oneof; each is null when another member is set.
            val articleCompletedTriggerPayload: TrackerConfigurationProto.Tracker.Trigger.ArticleCompletedTriggerPayload?
                get() = (payload as? Payload.ArticleCompletedTriggerPayload)?.value

            /**
             * The fully qualified return type names the message class, since
             * Payload.DayOfProgramTriggerPayload is the wrapper with the same short name.
             */
            val dayOfProgramTriggerPayload: TrackerConfigurationProto.Tracker.Trigger.DayOfProgramTriggerPayload?
                get() = (payload as? Payload.DayOfProgramTriggerPayload)?.value

            /**
             * Getter behind Trigger field 3.
             */
            val daysPassedTriggerPayload: TrackerConfigurationProto.Tracker.Trigger.DaysPassedTriggerPayload?
                get() = (payload as? Payload.DaysPassedTriggerPayload)?.value

            /**
             * Getter behind Trigger field 8.
             */
            val moduleEndedTriggerPayload: TrackerConfigurationProto.Tracker.Trigger.ModuleEndedTriggerPayload?
                get() = (payload as? Payload.ModuleEndedTriggerPayload)?.value

            /**
             * Getter behind Trigger field 7.
             */
            val moduleStartedTriggerPayload: TrackerConfigurationProto.Tracker.Trigger.ModuleStartedTriggerPayload?
                get() = (payload as? Payload.ModuleStartedTriggerPayload)?.value

            /**
             * Getter behind Trigger field 5.
             */
            val trackerCompletedTriggerPayload: TrackerConfigurationProto.Tracker.Trigger.TrackerCompletedTriggerPayload?
                get() = (payload as? Payload.TrackerCompletedTriggerPayload)?.value

            /**
             * Getter behind Trigger field 6.
             */
            val trackerRemovedTriggerPayload: TrackerConfigurationProto.Tracker.Trigger.TrackerRemovedTriggerPayload?
                get() = (payload as? Payload.TrackerRemovedTriggerPayload)?.value


            /**
             * Trigger case at field 2 with one optional Int32. The backticks around the name do
             * not change the identifier.
             */
            data class DayOfProgramTriggerPayload constructor(
                val `dayOfProgram`: Int? = null,
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                /**
                 * Typed merge, handed to protoMergeImpl.
                 */
                override fun plus(other: Message?): DayOfProgramTriggerPayload = this.protoMergeImpl(other)

                override val descriptor: MessageDescriptor<DayOfProgramTriggerPayload>
                    get() = DayOfProgramTriggerPayload.descriptor

                /**
                 * Encoded size, computed once on first read.
                 */
                override val protoSize by lazy { super.protoSize }

                /**
                 * Custom hash over dayOfProgram and unknownFields. With dayOfProgram = 3 and no
                 * unknown fields, result = (0 * 31 + 3) * 31 + 0 = 93. A null value skips the
                 * first term, so the result is just unknownFields.hashCode().
                 */
                override fun hashCode(): Int {
                    var result = 0
                    `dayOfProgram`?.let {
                        result = result * 31 + it.hashCode()
                    }
                    result = result * 31 + unknownFields.hashCode()
                    return result
                }

                companion object : Message.Companion<DayOfProgramTriggerPayload> {
                    /**
                     * Decoding entry point, handed to decodeWithImpl.
                     */
                    override fun decodeWith(u: MessageDecoder): DayOfProgramTriggerPayload = decodeWithImpl(u)

                    override val descriptor: MessageDescriptor<DayOfProgramTriggerPayload> = MessageDescriptor(
                        fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Trigger.DayOfProgramTriggerPayload",
                        messageClass = DayOfProgramTriggerPayload::class,
                        messageCompanion = this,
                        fields = buildList<FieldDescriptor<DayOfProgramTriggerPayload, *>>(1) {
                            // Int32 with presence, matching the nullable dayOfProgram.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "day_of_program",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                                    jsonName = "dayOfProgram",
                                    value = DayOfProgramTriggerPayload::`dayOfProgram`
                                )
                            )
                        }
                    )

                    /**
                     * Default with a null day, created on first access.
                     */
                    val defaultInstance: DayOfProgramTriggerPayload by lazy { DayOfProgramTriggerPayload() }
                }
            }

            /**
             * Trigger case at field 3 with one optional Int32 day count.
             */
            data class DaysPassedTriggerPayload constructor(
                val `numberOfDays`: Int? = null,
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                override fun plus(other: Message?): DaysPassedTriggerPayload = this.protoMergeImpl(other)

                override val descriptor: MessageDescriptor<DaysPassedTriggerPayload>
                    get() = DaysPassedTriggerPayload.descriptor

                override val protoSize by lazy { super.protoSize }

                /**
                 * Same hashing scheme as DayOfProgramTriggerPayload: numberOfDays = 7 with no
                 * unknown fields gives 7 * 31 + 0 = 217. A null count and a count of 0 both hash
                 * to 0, while equals still tells them apart.
                 */
                override fun hashCode(): Int {
                    var result = 0
                    `numberOfDays`?.let {
                        result = result * 31 + it.hashCode()
                    }
                    result = result * 31 + unknownFields.hashCode()
                    return result
                }

                companion object : Message.Companion<DaysPassedTriggerPayload> {
                    override fun decodeWith(u: MessageDecoder): DaysPassedTriggerPayload = decodeWithImpl(u)

                    override val descriptor: MessageDescriptor<DaysPassedTriggerPayload> = MessageDescriptor(
                        fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Trigger.DaysPassedTriggerPayload",
                        messageClass = DaysPassedTriggerPayload::class,
                        messageCompanion = this,
                        fields = buildList<FieldDescriptor<DaysPassedTriggerPayload, *>>(1) {
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "number_of_days",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                                    jsonName = "numberOfDays",
                                    value = DaysPassedTriggerPayload::`numberOfDays`
                                )
                            )
                        }
                    )

                    val defaultInstance: DaysPassedTriggerPayload by lazy { DaysPassedTriggerPayload() }
                }
            }

            /**
             * Oneof for a trigger's payload. A Trigger holds at most one variant at a time, and a
             * null `payload` means none is set. Each variant wraps the nested message of the same
             * name.
             */
      // The trigger kind (fields 2 to 8); each case wraps the message of the same name.
      sealed class Payload<V : Any>(value: V) : Message.OneOf<V>(value) {
        /**
         * The constructor argument is typed Trigger.DayOfProgramTriggerPayload because the bare
         * name inside Payload would mean this wrapper class.
         */
        class DayOfProgramTriggerPayload(value: Trigger.DayOfProgramTriggerPayload) : Payload<Trigger.DayOfProgramTriggerPayload>(value)
        /**
         * Wrapper for the field 3 case.
         */
        class DaysPassedTriggerPayload(value: Trigger.DaysPassedTriggerPayload) : Payload<Trigger.DaysPassedTriggerPayload>(value)
        /**
         * Wrapper for the field 4 case.
         */
        class ArticleCompletedTriggerPayload(value: Trigger.ArticleCompletedTriggerPayload) : Payload<Trigger.ArticleCompletedTriggerPayload>(value)
        /**
         * Wrapper for the field 5 case.
         */
        class TrackerCompletedTriggerPayload(value: Trigger.TrackerCompletedTriggerPayload) : Payload<Trigger.TrackerCompletedTriggerPayload>(value)
        /**
         * Wrapper for the field 6 case.
         */
        class TrackerRemovedTriggerPayload(value: Trigger.TrackerRemovedTriggerPayload) : Payload<Trigger.TrackerRemovedTriggerPayload>(value)
        /**
         * Wrapper for the field 7 case.
         */
        class ModuleStartedTriggerPayload(value: Trigger.ModuleStartedTriggerPayload) : Payload<Trigger.ModuleStartedTriggerPayload>(value)
        /**
         * Wrapper for the field 8 case.
         */
        class ModuleEndedTriggerPayload(value: Trigger.ModuleEndedTriggerPayload) : Payload<Trigger.ModuleEndedTriggerPayload>(value)
      }

            /**
             * Trigger's hash uses only payload and unknownFields; type does not take part. With a
             * payload hash of h and no unknown fields, result = h * 31. Equal triggers still hash
             * alike because the data-class equals compares type as well.
             */
            override fun hashCode(): Int {
                var result = 0
                payload?.let {
                    result = result * 31 + it.hashCode()
                }
                result = result * 31 + unknownFields.hashCode()
                return result
            }

            /**
             * Trigger case at field 7 with an optional module id string.
             */
            data class ModuleStartedTriggerPayload(
                val moduleId: String? = null,
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                /**
                 * Typed merge, handed to protoMergeImpl.
                 */
                override operator fun plus(other: Message?): ModuleStartedTriggerPayload = protoMergeImpl(other)
                override val descriptor: MessageDescriptor<ModuleStartedTriggerPayload> get() = Companion.descriptor
                override val protoSize: Int by lazy { super.protoSize }

                companion object : Message.Companion<ModuleStartedTriggerPayload> {
                    val defaultInstance: ModuleStartedTriggerPayload by lazy { ModuleStartedTriggerPayload() }
                    override fun decodeWith(u: MessageDecoder): ModuleStartedTriggerPayload =
                        ModuleStartedTriggerPayload.decodeWithImpl(u)

                    /**
                     * Named arguments let messageCompanion come before messageClass without
                     * changing meaning.
                     */
                    override val descriptor: MessageDescriptor<ModuleStartedTriggerPayload> =
                        MessageDescriptor(
                            fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Trigger.ModuleStartedTriggerPayload",
                            messageCompanion = this,
                            messageClass = ModuleStartedTriggerPayload::class,
                            fields = buildList(1) {
                                // String with presence for moduleId.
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
             * Same shape as ModuleStartedTriggerPayload. The two are told apart only by their
             * Trigger field numbers, 8 here and 7 there.
             */
            data class ModuleEndedTriggerPayload(
                val moduleId: String? = null,
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                /**
                 * Typed merge, handed to protoMergeImpl.
                 */
                override operator fun plus(other: Message?): ModuleEndedTriggerPayload = protoMergeImpl(other)
                override val descriptor: MessageDescriptor<ModuleEndedTriggerPayload> get() = Companion.descriptor
                override val protoSize: Int by lazy { super.protoSize }

                companion object : Message.Companion<ModuleEndedTriggerPayload> {
                    val defaultInstance: ModuleEndedTriggerPayload by lazy { ModuleEndedTriggerPayload() }
                    override fun decodeWith(u: MessageDecoder): ModuleEndedTriggerPayload =
                        ModuleEndedTriggerPayload.decodeWithImpl(u)

                    override val descriptor: MessageDescriptor<ModuleEndedTriggerPayload> =
                        MessageDescriptor(
                            fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Trigger.ModuleEndedTriggerPayload",
                            messageCompanion = this,
                            messageClass = ModuleEndedTriggerPayload::class,
                            fields = buildList(1) {
                                // String with presence for moduleId.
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
             * Trigger case at field 5 with an optional tracker id (1) and an optional day offset
             * (2).
             */
            public data class TrackerCompletedTriggerPayload(
                val trackerId: String? = null,
                val dayOffset: Int? = null,
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {

                /**
                 * Typed merge, handed to protoMergeImpl.
                 */
                override fun plus(other: Message?): TrackerCompletedTriggerPayload = protoMergeImpl(other)

                override val descriptor: MessageDescriptor<TrackerCompletedTriggerPayload> get() = Companion.descriptor

                /**
                 * super<Message> names the Message interface's protoSize default explicitly; the
                 * result is the same as the unqualified form since Message is the only supertype.
                 */
                override val protoSize: Int by lazy { super<Message>.protoSize }

                public companion object : Message.Companion<TrackerCompletedTriggerPayload> {

                    /**
                     * Default with both fields null.
                     */
                    public val defaultInstance: TrackerCompletedTriggerPayload by lazy { TrackerCompletedTriggerPayload() }

                    /**
                     * Decoding entry point, handed to decodeWithImpl.
                     */
                    override fun decodeWith(u: MessageDecoder): TrackerCompletedTriggerPayload = decodeWithImpl(u)

                    override val descriptor: MessageDescriptor<TrackerCompletedTriggerPayload> = MessageDescriptor(
                        fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Trigger.TrackerCompletedTriggerPayload",
                        messageClass = TrackerCompletedTriggerPayload::class,
                        messageCompanion = this,
                        fields = buildList(2) {
                            // String with presence for trackerId.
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
                            // Int32 with presence for dayOffset; its value is not range-checked
                            // here.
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

            /**
             * Trigger case at field 6, with the same two fields as TrackerCompletedTriggerPayload.
             */
            public data class TrackerRemovedTriggerPayload(
                val trackerId: String? = null,
                val dayOffset: Int? = null,
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {

                /**
                 * Typed merge, handed to protoMergeImpl.
                 */
                override fun plus(other: Message?): TrackerRemovedTriggerPayload = protoMergeImpl(other)

                override val descriptor: MessageDescriptor<TrackerRemovedTriggerPayload> get() = Companion.descriptor

                /**
                 * Explicit super<Message> call for the cached size, as in the completed-trigger
                 * payload.
                 */
                override val protoSize: Int by lazy { super<Message>.protoSize }

                public companion object : Message.Companion<TrackerRemovedTriggerPayload> {

                    public val defaultInstance: TrackerRemovedTriggerPayload by lazy { TrackerRemovedTriggerPayload() }

                    /**
                     * Decoding entry point, handed to decodeWithImpl.
                     */
                    override fun decodeWith(u: MessageDecoder): TrackerRemovedTriggerPayload = decodeWithImpl(u)

                    override val descriptor: MessageDescriptor<TrackerRemovedTriggerPayload> = MessageDescriptor(
                        fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Trigger.TrackerRemovedTriggerPayload",
                        messageClass = TrackerRemovedTriggerPayload::class,
                        messageCompanion = this,
                        fields = buildList(2) {
                            // String with presence for trackerId.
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
                            // Int32 with presence for dayOffset.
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
             * Namespace message for the trigger type enum; it holds only unknownFields.
             */
            data class Type(
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                /**
                 * Typed merge, handed to protoMergeImpl.
                 */
                override operator fun plus(other: Message?): Type = protoMergeImpl(other)
                override val descriptor: MessageDescriptor<Type> get() = Companion.descriptor
                override val protoSize: Int by lazy { super.protoSize }

                companion object : Message.Companion<Type> {
                    /**
                     * Shared empty Type instance.
                     */
                    val defaultInstance: Type by lazy { Type() }
                    /**
                     * Decoding entry point, handed to decodeWithImpl.
                     */
                    override fun decodeWith(u: MessageDecoder): Type = Type.decodeWithImpl(u)

                    // Type carries no fields of its own
                    override val descriptor: MessageDescriptor<Type> = MessageDescriptor(
                        fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Trigger.Type",
                        messageClass = Type::class,
                        messageCompanion = this,
                        fields = buildList(0) {
                        }
                    )
                }

                /**
                 * Trigger kind enum, compared and hashed by number, with UNRECOGNIZED as the
                 * fallback for unlisted numbers.
                 */
                sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
                    companion object : Message.Enum.Companion<Value> {
                        /**
                         * fromValue(5) is TRACKER_REMOVED, and fromValue(8) is a new
                         * UNRECOGNIZED(8).
                         */
                        override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
                        /**
                         * Exact, case-sensitive name match that throws IllegalArgumentException on
                         * a miss.
                         */
                        override fun fromName(name: String): Value = values.firstOrNull { it.name == name }
                            ?: throw IllegalArgumentException("No Value with name: $name")
                        /**
                         * Covers numbers 0 through 7 with no gaps, built on first use.
                         */
                        val values: List<Value> by lazy { listOf(UNKNOWN, DAY_OF_PROGRAM, DAYS_PASSED, ARTICLE_COMPLETED, TRACKER_COMPLETED, TRACKER_REMOVED, MODULE_STARTED, MODULE_ENDED) }
                    }

                    /**
                     * Number-only equality: UNRECOGNIZED(4) equals TRACKER_COMPLETED.
                     */
                    override fun equals(other: Any?): Boolean = other is Value && other.value == value
                    override fun hashCode(): Int = value.hashCode()
                    /**
                     * MODULE_STARTED prints as
                     * TrackerConfigurationProto.Tracker.Trigger.Type.Value.MODULE_STARTED(value=6).
                     */
                    override fun toString(): String =
                        "TrackerConfigurationProto.Tracker.Trigger.Type.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

                    object UNKNOWN : Value(0, "UNKNOWN")
                    /**
                     * Each named trigger type number is one below the field number of the payload
                     * case with the matching name (DAY_OF_PROGRAM is 1, its payload is field 2),
                     * but no code links the two.
                     */
                    object DAY_OF_PROGRAM : Value(1, "DAY_OF_PROGRAM")
                    object DAYS_PASSED : Value(2, "DAYS_PASSED")
                    object ARTICLE_COMPLETED : Value(3, "ARTICLE_COMPLETED")
                    object TRACKER_COMPLETED : Value(4, "TRACKER_COMPLETED")
                    object TRACKER_REMOVED : Value(5, "TRACKER_REMOVED")
                    object MODULE_STARTED : Value(6, "MODULE_STARTED")
                    object MODULE_ENDED : Value(7, "MODULE_ENDED")
                    /**
                     * Keeps an unlisted number with a null name.
                     */
                    class UNRECOGNIZED(value: Int) : Value(value)
                }
            }



}

        /**
         * Tracker's hash uses only payload and unknownFields. Trackers that differ only in type,
         * order, triggers or cadence get the same hash, while the data-class equals still compares
         * every property.
         */
        override fun hashCode(): Int {
            var result = 0
            payload?.let {
                result = result * 31 + it.hashCode()
            }
            result = result * 31 + unknownFields.hashCode()
            return result
        }


        /**
         * Payload for Tracker case 8: one optional Double target at field 1, null when absent.
         */
        public data class WaterLoggingPayload(
            public val targetInLiters: Double? = null,
            public override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * The named argument plus = other is passed to protoMergeImpl; the call is the same as
             * the positional form used elsewhere.
             */
            public override operator fun plus(other: Message?): WaterLoggingPayload = protoMergeImpl(plus = other)

            /**
             * Returns the companion's shared descriptor.
             */
            public override val descriptor: MessageDescriptor<WaterLoggingPayload> get() = WaterLoggingPayload.descriptor

            /**
             * Encoded size, computed once on first read.
             */
            public override val protoSize: Int by lazy { super.protoSize }

            public companion object : Message.Companion<WaterLoggingPayload> {
                /**
                 * Private factory that the lazy defaultInstance calls once.
                 */
                private fun defaultInstanceLambda(): WaterLoggingPayload = WaterLoggingPayload()

                /**
                 * Decoding entry point, handed to decodeWithImpl.
                 */
                public override fun decodeWith(u: MessageDecoder): WaterLoggingPayload = decodeWithImpl(u)

                /**
                 * Created through defaultInstanceLambda on first access and then reused.
                 */
                public val defaultInstance: WaterLoggingPayload by lazy { defaultInstanceLambda() }

                /**
                 * Positional MessageDescriptor arguments; the typed buildList fixes the element
                 * type for the one-field list.
                 */
                public override val descriptor: MessageDescriptor<WaterLoggingPayload> = MessageDescriptor(
                    "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.WaterLoggingPayload",
                    WaterLoggingPayload::class,
                    this,
                    buildList<FieldDescriptor<WaterLoggingPayload, *>>(1) {
                        // Double(true) passes hasPresence positionally, matching targetInLiters:
                        // Double?.
                        add(
                            FieldDescriptor(
                                this@Companion::descriptor,
                                "target_in_liters",
                                1,
                                FieldDescriptor.Type.Primitive.Double(true),
                                WaterLoggingPayload::targetInLiters,
                                jsonName = "targetInLiters"
                            )
                        )
                    }
                )
            }
        }

        /**
         * A field-less message; its descriptor lists nothing, so only unknownFields can vary.
         */
        public data class WeighInTrackerPayload(
            public override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Named-argument merge, handed to protoMergeImpl.
             */
            public override operator fun plus(other: Message?): WeighInTrackerPayload = protoMergeImpl(plus = other)

            public override val descriptor: MessageDescriptor<WeighInTrackerPayload> get() = WeighInTrackerPayload.descriptor

            public override val protoSize: Int by lazy { super.protoSize }

            public companion object : Message.Companion<WeighInTrackerPayload> {
                /**
                 * Private factory behind the lazy default.
                 */
                private fun defaultInstanceLambda(): WeighInTrackerPayload = WeighInTrackerPayload()

                public override fun decodeWith(u: MessageDecoder): WeighInTrackerPayload = decodeWithImpl(u)

                /**
                 * Empty instance, created on first access.
                 */
                public val defaultInstance: WeighInTrackerPayload by lazy { defaultInstanceLambda() }

                // This message has no fields of its own.
                public override val descriptor: MessageDescriptor<WeighInTrackerPayload> = MessageDescriptor(
                    "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.WeighInTrackerPayload",
                    WeighInTrackerPayload::class,
                    this,
                    buildList<FieldDescriptor<WeighInTrackerPayload, *>>(0) { }
                )
            }
        }
}

    /**
     * The root's instance descriptor is the companion's, shared by all instances.
     */
    override val descriptor: MessageDescriptor<TrackerConfigurationProto> get() = Companion.descriptor

    /**
     * The root hash uses only unknownFields: result = 0 * 31 + unknownFields.hashCode().
     * Configurations with different trackers but the same unknown fields hash alike, while equals
     * still compares the trackers list.
     */
    override fun hashCode(): Int {
        var result = 0
        result = result * 31 + unknownFields.hashCode()
        return result
    }
}
