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

@Export
public data class TrackerConfigurationProto(
    public val trackers: List<Tracker> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges another message into this one and returns a new instance. Neither this message nor
     * other is changed.
     */
    override operator fun plus(other: Message?): TrackerConfigurationProto =
        protoMergeImpl(other)

    /**
     * Computed once on first access and cached. This relies on the instance not changing
     * afterwards, which holds for a data class with only val properties.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<TrackerConfigurationProto> {
        override val descriptor: MessageDescriptor<TrackerConfigurationProto> =
            MessageDescriptor(
                fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto",
                messageClass = TrackerConfigurationProto::class,
                messageCompanion = this,
                fields = buildList(1) {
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

        override fun decodeWith(u: MessageDecoder): TrackerConfigurationProto =
            decodeWithImpl(u)

        /**
         * Every field at its default: an empty trackers list and no unknown fields. Built on first
         * use and shared afterwards.
         */
        public val defaultInstance: TrackerConfigurationProto by lazy { TrackerConfigurationProto() }
    }

    public data class Tracker(
        public val startTriggers: List<Trigger> = emptyList(),
        public val endTriggers: List<Trigger> = emptyList(),
        public val cadence: Cadence? = null,
        public val type: Type.Value? = null,
        public val order: Int? = null,
        public val payload: Payload<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Tracker =
            protoMergeImpl(other)

        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Null both when payload is unset and when it holds another variant, so null alone does
         * not tell these cases apart.
         */
        public val payloadActivityDefault: ActivityDefaultPayload?
            get() = (payload as? Payload.PayloadActivityDefault)?.value

        public companion object : Message.Companion<Tracker> {
            override val descriptor: MessageDescriptor<Tracker> =
                MessageDescriptor(
                    fullName =
                        "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker",
                    messageClass = Tracker::class,
                    messageCompanion = this,
                    fields = buildList(12) {
                        // Decoding matches fields by number, not by position in this list, so the
                        // list order may differ from the constructor order. Changing a number
                        // breaks reading data already encoded with the old one.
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
                        // Fields 6 through 12 form one oneof stored in the single payload
                        // property, so a Tracker carries at most one payload variant. Setting one
                        // replaces any other, and each variant's accessor returns null while a
                        // different variant is held.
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

            override fun decodeWith(u: MessageDecoder): Tracker = decodeWithImpl(u)

            /**
             * Every optional field null, both trigger lists empty, and no payload set.
             */
            public val defaultInstance: Tracker by lazy { Tracker() }
        }
    }

}

@Export
data class TrackerConfigurationProto(
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Cached on first access. This works because the data class is immutable, so its encoded size
     * cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<TrackerConfigurationProto> {
        /**
         * Built once on first use. Every field is absent and unknownFields is empty.
         */
        val defaultInstance: TrackerConfigurationProto by lazy { TrackerConfigurationProto() }

        override fun decodeWith(u: MessageDecoder): TrackerConfigurationProto = TrackerConfigurationProto.decodeWithImpl(u)

        /**
         * The descriptor declares no fields, so every field read from the wire is kept in
         * unknownFields and written back out unchanged.
         */
        override val descriptor: MessageDescriptor<TrackerConfigurationProto> = MessageDescriptor(
            fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto",
            messageClass = TrackerConfigurationProto::class,
            messageCompanion = this,
            fields = buildList(0) {
            }
        )
    }

    data class Tracker(
        val startTriggers: List<Trigger> = listOf(),
        val endTriggers: List<Trigger> = listOf(),
        val cadence: Cadence? = null,
        val type: Type.Value? = null,
        val order: Int? = null,
        val payload: Payload<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        /**
         * Each payload accessor returns null unless payload holds that exact oneof case, so at
         * most one of them is non-null at a time.
         */
        val payloadBloodGlucose: BloodGlucoseTrackerPayload? get() = (payload as? Payload.PayloadBloodGlucose)?.value

        val payloadBodyScan: BodyScanTrackerPayload? get() = (payload as? Payload.PayloadBodyScan)?.value

        val payloadDailySteps: DailyStepsPayload? get() = (payload as? Payload.PayloadDailySteps)?.value

        val payloadLogMeals: LogMealsTrackerPayload? get() = (payload as? Payload.PayloadLogMeals)?.value

        val payloadMedication: MedicationPayload? get() = (payload as? Payload.PayloadMedication)?.value

        val payloadWaterLogging: WaterLoggingPayload? get() = (payload as? Payload.PayloadWaterLogging)?.value

        override val protoSize: Int by lazy { super.protoSize }

        override fun plus(other: Message?): Tracker = protoMergeImpl(other)

        companion object : Message.Companion<Tracker> {
            val defaultInstance: Tracker by lazy { Tracker() }

            override fun decodeWith(u: MessageDecoder): Tracker = Tracker.decodeWithImpl(u)
        }

        /**
         * targetActionCount tracks presence, so null (unset) stays distinct from an explicit 0.
         */
        data class ActivityDefaultPayload(
            val keywords: List<String> = listOf(),
            val targetActionCount: Int? = null,
            override val unknownFields: Map<Int, UnknownField> = mapOf()
        ) : Message {
            override fun plus(other: Message?): ActivityDefaultPayload = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<ActivityDefaultPayload> get() = Companion.descriptor

            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<ActivityDefaultPayload> {
                val defaultInstance: ActivityDefaultPayload by lazy { ActivityDefaultPayload() }

                override fun decodeWith(u: MessageDecoder): ActivityDefaultPayload = ActivityDefaultPayload.decodeWithImpl(u)

                override val descriptor: MessageDescriptor<ActivityDefaultPayload> = MessageDescriptor(
                    fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.ActivityDefaultPayload",
                    messageClass = ActivityDefaultPayload::class,
                    messageCompanion = this,
                    fields = buildList(2) {
                        // Fields are listed by wire number, not constructor order:
                        // target_action_count is field 1 even though keywords is declared first.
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
                        // Each keyword is written as its own tagged element rather than one packed
                        // block. An empty list writes nothing.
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
    }
}

@Export
data class TrackerConfigurationProto(
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  data class Tracker(
    val type: Type.Value? = null,
    val payload: Payload<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    /**
     * Cadence has a type plus at most one of three payloads. Nothing here checks that the chosen
     * payload agrees with type.
     */
    data class Cadence(
      val type: Type.Value? = null,
      val payload: Payload<*>? = null,
      override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
      // Oneof accessors: non-null only when the matching payload case is set.
      val uniqueCadencePayload: UniqueCadencePayload?
        get() = (payload as? Payload.UniqueCadencePayload)?.value

      val dayIntervalCadencePayload: DayIntervalCadencePayload?
        get() = (payload as? Payload.DayIntervalCadencePayload)?.value

      val dayOfWeekCadencePayload: DayOfWeekCadencePayload?
        get() = (payload as? Payload.DayOfWeekCadencePayload)?.value

      /**
       * An absent start_date reads back as LocalDate.defaultInstance, so absence cannot be told
       * apart from a default date. lastCompletedDate below is nullable and keeps that distinction.
       */
      data class UniqueCadencePayload(
        val startDate: LocalDate = LocalDate.defaultInstance,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
      ) : Message {
        companion object : Message.Companion<UniqueCadencePayload> {
          /**
           * Built on first access and then shared. The class is immutable, so one instance serves
           * every caller.
           */
          val defaultInstance: UniqueCadencePayload by lazy { UniqueCadencePayload() }

          override fun decodeWith(u: MessageDecoder): UniqueCadencePayload = decodeWithImpl(u)

          override val descriptor: MessageDescriptor<UniqueCadencePayload> = MessageDescriptor(
            fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Cadence.UniqueCadencePayload",
            messageClass = UniqueCadencePayload::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<UniqueCadencePayload, *>>(1) {
              // This passes a reference to descriptor, not its value, because descriptor is still
              // being built while this list is filled. The reference is only read later.
              add(FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "start_date",
                number = 1,
                type = FieldDescriptor.Type.Message(messageCompanion = LocalDate.Companion),
                value = UniqueCadencePayload::startDate,
                jsonName = "startDate"
              ))
            }
          )
        }

        /**
         * Merges other into this by protobuf merge rules and returns a new instance. Both operands
         * stay unchanged, since all fields are vals.
         */
        override fun plus(other: Message?): UniqueCadencePayload = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<UniqueCadencePayload>
          get() = Companion.descriptor

        /**
         * Lazy caching holds because every field is a val. A copy() is a new instance and computes
         * its own size.
         */
        override val protoSize: Int by lazy { super.protoSize }
      }

      /**
       * dayInterval is a plain Int32 with no range check here, so zero or negative values decode
       * as given.
       */
      data class DayIntervalCadencePayload(
        val lastCompletedDate: LocalDate? = null,
        val dayInterval: Int = 0,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
      ) : Message {
        companion object : Message.Companion<DayIntervalCadencePayload> {
          val defaultInstance: DayIntervalCadencePayload by lazy { DayIntervalCadencePayload() }

          override fun decodeWith(u: MessageDecoder): DayIntervalCadencePayload = decodeWithImpl(u)

          override val descriptor: MessageDescriptor<DayIntervalCadencePayload> = MessageDescriptor(
            fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Cadence.DayIntervalCadencePayload",
            messageClass = DayIntervalCadencePayload::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<DayIntervalCadencePayload, *>>(2) {
              add(FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "last_completed_date",
                number = 1,
                type = FieldDescriptor.Type.Message(messageCompanion = LocalDate.Companion),
                value = DayIntervalCadencePayload::lastCompletedDate,
                jsonName = "lastCompletedDate"
              ))
              // This Int32 has no presence. A value of 0 is not written, and an absent field reads
              // back as 0.
              add(FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "day_interval",
                number = 2,
                type = FieldDescriptor.Type.Primitive.Int32(),
                value = DayIntervalCadencePayload::dayInterval,
                jsonName = "dayInterval"
              ))
            }
          )
        }

        override fun plus(other: Message?): DayIntervalCadencePayload = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<DayIntervalCadencePayload>
          get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }
      }

      /**
       * The bitmap is carried as-is. Nothing in this class interprets its bits.
       */
      data class DayOfWeekCadencePayload(
        val completedDaysBitmap: Int = 0,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
      ) : Message {
        companion object : Message.Companion<DayOfWeekCadencePayload> {
          val defaultInstance: DayOfWeekCadencePayload by lazy { DayOfWeekCadencePayload() }

          override fun decodeWith(u: MessageDecoder): DayOfWeekCadencePayload = decodeWithImpl(u)

          override val descriptor: MessageDescriptor<DayOfWeekCadencePayload> = MessageDescriptor(
            fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Cadence.DayOfWeekCadencePayload",
            messageClass = DayOfWeekCadencePayload::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<DayOfWeekCadencePayload, *>>(1) {
              // The bitmap is stored as a signed Int32. With the top bit set it is negative, and
              // as a protobuf int32 it then takes ten bytes on the wire.
              add(FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "completed_days_bitmap",
                number = 1,
                type = FieldDescriptor.Type.Primitive.Int32(),
                value = DayOfWeekCadencePayload::completedDaysBitmap,
                jsonName = "completedDaysBitmap"
              ))
            }
          )
        }

        override fun plus(other: Message?): DayOfWeekCadencePayload = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<DayOfWeekCadencePayload>
          get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }
      }

      /**
       * This message has no fields of its own and holds only the Value enum. It encodes to nothing
       * beyond its unknownFields.
       */
      data class Type(
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
      ) : Message {
        sealed class Value(
          override val value: Int,
          override val name: String? = null
        ) : Message.Enum {
          /**
           * NONE is value 0. It differs from a type left null only because the type field has
           * presence.
           */
          object NONE : Value(0, "NONE")
          object UNIQUE : Value(1, "UNIQUE")
          object DAY_INTERVAL : Value(2, "DAY_INTERVAL")
          object DAY_OF_WEEK : Value(3, "DAY_OF_WEEK")
          class UNRECOGNIZED(value: Int) : Value(value)

          companion object : Message.Enum.Companion<Value> {
            /**
             * The order here only decides which entry a scan meets first. The numbers themselves
             * come from each object.
             */
            val values: List<Value> by lazy { listOf(NONE, UNIQUE, DAY_INTERVAL, DAY_OF_WEEK) }

            /**
             * Same rule as the tracker enum: an unmatched number becomes UNRECOGNIZED instead of
             * failing the decode.
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            override fun fromName(name: String): Value =
              values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
          }
        }

        companion object : Message.Companion<Type> {
          val defaultInstance: Type by lazy { Type() }

          override fun decodeWith(u: MessageDecoder): Type = decodeWithImpl(u)

          override val descriptor: MessageDescriptor<Type> = MessageDescriptor(
            fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Cadence.Type",
            messageClass = Type::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<Type, *>>(0) { }
          )
        }

        override fun plus(other: Message?): Type = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<Type>
          get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }
      }

      /**
       * Each case is its own subclass, so a when over Payload is exhaustive. The case stays known
       * even if two cases were to wrap the same message type.
       */
      sealed class Payload<V>(value: V) : Message.OneOf<V>(value) {
        class UniqueCadencePayload(uniqueCadencePayload: Cadence.UniqueCadencePayload) :
          Payload<Cadence.UniqueCadencePayload>(uniqueCadencePayload)

        class DayIntervalCadencePayload(dayIntervalCadencePayload: Cadence.DayIntervalCadencePayload) :
          Payload<Cadence.DayIntervalCadencePayload>(dayIntervalCadencePayload)

        class DayOfWeekCadencePayload(dayOfWeekCadencePayload: Cadence.DayOfWeekCadencePayload) :
          Payload<Cadence.DayOfWeekCadencePayload>(dayOfWeekCadencePayload)
      }

      companion object : Message.Companion<Cadence> {
        val defaultInstance: Cadence by lazy { Cadence() }

        override fun decodeWith(u: MessageDecoder): Cadence = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<Cadence> = MessageDescriptor(
          fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Cadence",
          messageClass = Cadence::class,
          messageCompanion = this,
          fields = buildList<FieldDescriptor<Cadence, *>>(4) {
            // With presence, a null type (unset) differs from an explicit NONE.
            add(FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "type",
              number = 1,
              type = FieldDescriptor.Type.Enum(enumCompanion = Type.Value.Companion, hasPresence = true),
              value = Cadence::type,
              jsonName = "type"
            ))
            // oneofMember makes tags 2, 3 and 4 mutually exclusive, and Cadence stores only one
            // payload. When several appear in the input, the last one decoded wins.
            add(FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "unique_cadence_payload",
              number = 2,
              type = FieldDescriptor.Type.Message(messageCompanion = UniqueCadencePayload.Companion),
              value = Cadence::uniqueCadencePayload,
              oneofMember = true,
              jsonName = "uniqueCadencePayload"
            ))
            add(FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "day_interval_cadence_payload",
              number = 3,
              type = FieldDescriptor.Type.Message(messageCompanion = DayIntervalCadencePayload.Companion),
              value = Cadence::dayIntervalCadencePayload,
              oneofMember = true,
              jsonName = "dayIntervalCadencePayload"
            ))
            add(FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "day_of_week_cadence_payload",
              number = 4,
              type = FieldDescriptor.Type.Message(messageCompanion = DayOfWeekCadencePayload.Companion),
              value = Cadence::dayOfWeekCadencePayload,
              oneofMember = true,
              jsonName = "dayOfWeekCadencePayload"
            ))
          }
        )
      }

      override fun plus(other: Message?): Cadence = protoMergeImpl(other)

      override val descriptor: MessageDescriptor<Cadence>
        get() = Companion.descriptor

      override val protoSize: Int by lazy { super.protoSize }
    }

    /**
     * An empty message whose only role is to mark the body-scan case of Tracker.Payload.
     */
    data class BodyScanTrackerPayload(
      override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
      companion object : Message.Companion<BodyScanTrackerPayload> {
        val defaultInstance: BodyScanTrackerPayload by lazy { BodyScanTrackerPayload() }

        override fun decodeWith(u: MessageDecoder): BodyScanTrackerPayload = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<BodyScanTrackerPayload> = MessageDescriptor(
          fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.BodyScanTrackerPayload",
          messageClass = BodyScanTrackerPayload::class,
          messageCompanion = this,
          fields = buildList<FieldDescriptor<BodyScanTrackerPayload, *>>(0) { }
        )
      }

      override fun plus(other: Message?): BodyScanTrackerPayload = protoMergeImpl(other)

      override val descriptor: MessageDescriptor<BodyScanTrackerPayload>
        get() = Companion.descriptor

      override val protoSize: Int by lazy { super.protoSize }
    }

    /**
     * title and subTitle use plain String without presence, so an unset value and the default read
     * back the same.
     */
    data class BloodGlucoseTrackerPayload(
      val minGlucoseReadingsCountAchieved: Boolean = false,
      val title: String = "",
      val subTitle: String = "",
      override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
      companion object : Message.Companion<BloodGlucoseTrackerPayload> {
        val defaultInstance: BloodGlucoseTrackerPayload by lazy { BloodGlucoseTrackerPayload() }

        override fun decodeWith(u: MessageDecoder): BloodGlucoseTrackerPayload = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<BloodGlucoseTrackerPayload> = MessageDescriptor(
          fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.BloodGlucoseTrackerPayload",
          messageClass = BloodGlucoseTrackerPayload::class,
          messageCompanion = this,
          fields = buildList<FieldDescriptor<BloodGlucoseTrackerPayload, *>>(3) {
            // This Bool has no presence, so false and absent encode the same way.
            add(FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "min_glucose_readings_count_achieved",
              number = 1,
              type = FieldDescriptor.Type.Primitive.Bool(),
              value = BloodGlucoseTrackerPayload::minGlucoseReadingsCountAchieved,
              jsonName = "minGlucoseReadingsCountAchieved"
            ))
            add(FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "title",
              number = 2,
              type = FieldDescriptor.Type.Primitive.String(),
              value = BloodGlucoseTrackerPayload::title,
              jsonName = "title"
            ))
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

      override fun plus(other: Message?): BloodGlucoseTrackerPayload = protoMergeImpl(other)

      override val descriptor: MessageDescriptor<BloodGlucoseTrackerPayload>
        get() = Companion.descriptor

      override val protoSize: Int by lazy { super.protoSize }
    }

    // Oneof accessors: non-null only when the matching payload case is set.
    val bloodGlucosePayload: BloodGlucoseTrackerPayload?
      get() = (payload as? Payload.BloodGlucosePayload)?.value

    val bodyScanPayload: BodyScanTrackerPayload?
      get() = (payload as? Payload.BodyScanPayload)?.value

    /**
     * The accessors above use as?, so each one returns null both when payload is null and when the
     * other case is set.
     */
    sealed class Payload<V>(value: V) : Message.OneOf<V>(value) {
      class BloodGlucosePayload(bloodGlucoseData: BloodGlucoseTrackerPayload) :
        Payload<BloodGlucoseTrackerPayload>(bloodGlucoseData)

      class BodyScanPayload(bodyScanData: BodyScanTrackerPayload) :
        Payload<BodyScanTrackerPayload>(bodyScanData)
    }

    /**
     * This message has no fields of its own and serves as a namespace for Value. It encodes to
     * nothing beyond its unknownFields.
     */
    data class Type(
      override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
      sealed class Value(
        override val value: Int,
        override val name: String? = null
      ) : Message.Enum {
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
        object BODY_SCAN : Value(17, "BODY_SCAN")
        /**
         * Its name is null, so fromName can never return it.
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
          /**
           * Every named object must appear here, because both fromValue and fromName search only
           * this list.
           */
          val values: List<Value> by lazy {
            listOf(
              NONE, READY_CHECKIN, ACTIVITY_CHECKIN, PREMIUM_PLACES_TO_GO, ACTIVITY_PROGRAM_RECOMMENDATION,
              WEIGHT, WATER, WEEK_SUMMARY, CHALLENGE_WEEK, CHALLENGE_PARTICIPANT_STATS, MEALS, ACTIVITIES,
              ACTIVITY_CHECKIN_TOTAL, STEPS, ONBOARDING_PHOTO, BLOOD_GLUCOSE_READINGS, VITALS, BODY_SCAN
            )
          }

          /**
           * A number with no matching object decodes to UNRECOGNIZED carrying the raw number, so
           * values added to the schema later still decode and re-encode unchanged. A new object
           * must also be listed in values, or it will decode as UNRECOGNIZED.
           */
          override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

          /**
           * Unlike fromValue, an unknown name throws IllegalArgumentException instead of yielding
           * UNRECOGNIZED.
           */
          override fun fromName(name: String): Value =
            values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
      }

      companion object : Message.Companion<Type<*>> {
        val defaultInstance: Type by lazy { Type() }

        override fun decodeWith(u: MessageDecoder): Type = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<Type> = MessageDescriptor(
          fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Type",
          messageClass = Type::class,
          messageCompanion = this,
          fields = buildList<FieldDescriptor<Type, *>>(0) { }
        )
      }

      override fun plus(other: Message?): Type = protoMergeImpl(other)

      override val descriptor: MessageDescriptor<Type>
        get() = Companion.descriptor

      override val protoSize: Int by lazy { super.protoSize }
    }

    /**
     * Tracker() with no arguments has a null type, no payload and no unknown fields.
     */
    companion object : Message.Companion<Tracker> {
      val defaultInstance: Tracker by lazy { Tracker() }

      override fun decodeWith(u: MessageDecoder): Tracker = decodeWithImpl(u)

      /**
       * fullName must match the schema's fully qualified message name, because it identifies the
       * type outside Kotlin. It can only change together with the schema.
       */
      override val descriptor: MessageDescriptor<Tracker> = MessageDescriptor(
        fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker",
        messageClass = Tracker::class,
        messageCompanion = this,
        fields = buildList<FieldDescriptor<Tracker, *>>(3) {
          // hasPresence keeps a null type (never set) distinct from an explicit NONE. A type set
          // to value 0 is still written on the wire.
          add(FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "type",
            number = 1,
            type = FieldDescriptor.Type.Enum(enumCompanion = Type.Value.Companion, hasPresence = true),
            value = Tracker::type,
            jsonName = "type"
          ))
          // Field numbers 9 and 10 are the wire tags of the two payload cases. Renumbering them
          // would make already encoded trackers decode their payload into unknownFields instead.
          // Tags 2 to 8 are not declared here, so any such field in the input lands in
          // unknownFields.
          add(FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "blood_glucose_payload",
            number = 9,
            type = FieldDescriptor.Type.Message(messageCompanion = BloodGlucoseTrackerPayload.Companion),
            value = Tracker::bloodGlucosePayload,
            oneofMember = true,
            jsonName = "bloodGlucosePayload"
          ))
          // BodyScanTrackerPayload has no fields. Choosing this case is carried by the tag alone,
          // followed by an empty body.
          add(FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "body_scan_payload",
            number = 10,
            type = FieldDescriptor.Type.Message(messageCompanion = BodyScanTrackerPayload.Companion),
            value = Tracker::bodyScanPayload,
            oneofMember = true,
            jsonName = "bodyScanPayload"
          ))
        }
      )
    }

    override fun plus(other: Message?): Tracker = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<Tracker>
      get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }
  }

  /**
   * This message declares no fields, so every field found in its input is kept in unknownFields.
   */
  companion object : Message.Companion<TrackerConfigurationProto> {
    val defaultInstance: TrackerConfigurationProto by lazy { TrackerConfigurationProto() }

    override fun decodeWith(u: MessageDecoder): TrackerConfigurationProto = decodeWithImpl(u)

    override val descriptor: MessageDescriptor<TrackerConfigurationProto> = MessageDescriptor(
      fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto",
      messageClass = TrackerConfigurationProto::class,
      messageCompanion = this,
      fields = buildList<FieldDescriptor<TrackerConfigurationProto, *>>(0) { }
    )
  }

  override fun plus(other: Message?): TrackerConfigurationProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<TrackerConfigurationProto>
    get() = Companion.descriptor

  // Computed once on first access.
  override val protoSize: Int by lazy { super.protoSize }
}

// Members declared in other parts that this code uses:
//   class Type : Message (in Tracker and in Cadence)
//   abstract class Payload<V> : Message.OneOf<V> (in Tracker and in Cadence)
//   class UniqueCadencePayload : Message
@Export
data class TrackerConfigurationProto(
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    companion object : Message.Companion<TrackerConfigurationProto> {
        /**
         * Built on first use and then shared, because instances are immutable.
         */
        val defaultInstance: TrackerConfigurationProto by lazy { TrackerConfigurationProto() }
        /**
         * No fields are declared, so every field read from the wire lands in unknownFields and is
         * written back unchanged on re-encode. The full name must match the schema's package path,
         * because JSON and Any type URLs identify the type by it.
         */
        override val descriptor: MessageDescriptor<TrackerConfigurationProto> = MessageDescriptor(
            "noom_contracts.content.curriculum.TrackerConfigurationProto",
            TrackerConfigurationProto::class,
            this,
            emptyList()
        )

        override fun decodeWith(u: MessageDecoder): TrackerConfigurationProto = decodeWithImpl(u)
    }

    data class Tracker(
        val type: Type.Value? = null,
        val payload: Payload<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        companion object : Message.Companion<Tracker> {
            val defaultInstance: Tracker by lazy { Tracker() }
            /**
             * Only type is described here, so JSON and reflection see field 1 alone for Tracker.
             */
            override val descriptor: MessageDescriptor<Tracker> = MessageDescriptor(
                "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker",
                Tracker::class,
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
                        Tracker::type,
                        jsonName = "type"
                    )
                )
            )

            override fun decodeWith(u: MessageDecoder): Tracker = decodeWithImpl(u)
        }

        data class Cadence(
            val type: Type.Value? = null,
            val payload: Payload<*>? = null,
            override val unknownFields: Map<Int, UnknownField> = mapOf()
        ) : Message {
            /**
             * Payload is a oneof, so at most one of these three getters returns non-null. Each one
             * yields null when payload holds another case or is unset.
             */
            val dayIntervalCadencePayload: DayIntervalCadencePayload?
                get() = (payload as? Payload.DayIntervalCadencePayload)?.value
            val dayOfWeekCadencePayload: DayOfWeekCadencePayload?
                get() = (payload as? Payload.DayOfWeekCadencePayload)?.value
            val uniqueCadencePayload: UniqueCadencePayload?
                get() = (payload as? Payload.UniqueCadencePayload)?.value

            /**
             * Follows protobuf merge rules: scalars set in other replace these values, nested
             * messages merge, and repeated fields append.
             */
            override operator fun plus(other: Message?): Cadence = protoMergeImpl(other)
            /**
             * Every instance returns the companion's single descriptor instead of building its
             * own.
             */
            override val descriptor: MessageDescriptor<Cadence> get() = Companion.descriptor
            /**
             * Computed once on first access. This holds because the data class is immutable, so
             * the encoded size cannot change after construction.
             */
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<TrackerConfigurationProto.Tracker.Cadence> {
                val defaultInstance: TrackerConfigurationProto.Tracker.Cadence by lazy { TrackerConfigurationProto.Tracker.Cadence() }
                /**
                 * Field numbers 1 to 4 are the wire identity, and renumbering or reusing them
                 * breaks decoding of already-encoded Cadence data. Fields 2 to 4 share the payload
                 * oneof, and if several arrive, the last one read wins.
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
                 * Fields are routed by number through the descriptor above. Unrecognised numbers
                 * are kept in unknownFields rather than dropped.
                 */
                override fun decodeWith(u: MessageDecoder): Cadence = decodeWithImpl(u)
            }

            data class DayIntervalCadencePayload(
                val dayInterval: Int? = null,
                override val unknownFields: Map<Int, UnknownField> = mapOf()
            ) : Message {
                override operator fun plus(other: Message?): DayIntervalCadencePayload = protoMergeImpl(other)
                override val descriptor: MessageDescriptor<DayIntervalCadencePayload> get() = Companion.descriptor
                override val protoSize: Int by lazy { super.protoSize }

                companion object : Message.Companion<TrackerConfigurationProto.Tracker.Cadence.DayIntervalCadencePayload> {
                    val defaultInstance: TrackerConfigurationProto.Tracker.Cadence.DayIntervalCadencePayload by lazy { TrackerConfigurationProto.Tracker.Cadence.DayIntervalCadencePayload() }
                    /**
                     * hasPresence keeps dayInterval null when absent, so an unset interval stays
                     * distinct from an explicit 0. Only non-null values are written.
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

                    override fun decodeWith(u: MessageDecoder): DayIntervalCadencePayload = decodeWithImpl(u)
                }
            }

            data class DayOfWeekCadencePayload(
                val dayOfWeek: List<Int> = emptyList(),
                override val unknownFields: Map<Int, UnknownField> = mapOf()
            ) : Message {
                override operator fun plus(other: Message?): DayOfWeekCadencePayload = protoMergeImpl(other)
                override val descriptor: MessageDescriptor<DayOfWeekCadencePayload> get() = Companion.descriptor
                override val protoSize: Int by lazy { super.protoSize }

                companion object : Message.Companion<TrackerConfigurationProto.Tracker.Cadence.DayOfWeekCadencePayload> {
                    val defaultInstance: TrackerConfigurationProto.Tracker.Cadence.DayOfWeekCadencePayload by lazy { TrackerConfigurationProto.Tracker.Cadence.DayOfWeekCadencePayload() }
                    /**
                     * day_of_week is a packed repeated int32, so all values go out as one
                     * length-delimited field 1. For example, [1, 3, 5] encodes as tag 0x0A, length
                     * 3, then bytes 01 03 05. Protobuf decoders also accept the unpacked form, and
                     * merging concatenates lists, so duplicates are kept.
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

                    override fun decodeWith(u: MessageDecoder): DayOfWeekCadencePayload = decodeWithImpl(u)
                }
            }
        }
    }
}

@Export
data class TrackerConfigurationProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    data class Tracker(
        val type: Type.Value? = null,
        val payload: Payload<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        data class Cadence(
            val type: Type.Value? = null,
            val payload: Payload<*>? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {

            /**
             * Oneof wrapper: a Cadence holds at most one of these payloads, or none when null.
             * Each wrapper shares its name with the message it holds, so the held type is written
             * as Cadence.X.
             */
            sealed class Payload<V>(value: V) : Message.OneOf<V>(value) {

                class UniqueCadencePayload(uniqueCadencePayload: Cadence.UniqueCadencePayload) : Payload<Cadence.UniqueCadencePayload>(uniqueCadencePayload)

                class DayIntervalCadencePayload(dayIntervalCadencePayload: Cadence.DayIntervalCadencePayload) : Payload<Cadence.DayIntervalCadencePayload>(dayIntervalCadencePayload)

                class DayOfWeekCadencePayload(dayOfWeekCadencePayload: Cadence.DayOfWeekCadencePayload) : Payload<Cadence.DayOfWeekCadencePayload>(dayOfWeekCadencePayload)
            }

            data class UniqueCadencePayload(
                val trackerId: String? = null,
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                /**
                 * Merges other into this and returns a new message, leaving both operands
                 * unchanged.
                 */
                override operator fun plus(other: Message?): UniqueCadencePayload {
                    return protoMergeImpl(other)
                }

                override val descriptor: MessageDescriptor<UniqueCadencePayload> get() = Companion.descriptor

                /**
                 * Computed once per instance on first use. Every field is a val, so the cached
                 * size stays valid.
                 */
                override val protoSize: Int by lazy { super.protoSize }

                companion object : Message.Companion<UniqueCadencePayload> {
                    val defaultInstance: UniqueCadencePayload by lazy { UniqueCadencePayload() }

                    override fun decodeWith(u: MessageDecoder): UniqueCadencePayload = decodeWithImpl(u)

                    override val descriptor: MessageDescriptor<UniqueCadencePayload> = MessageDescriptor(
                        fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Cadence.UniqueCadencePayload",
                        messageClass = UniqueCadencePayload::class,
                        messageCompanion = this,
                        fields = buildList(1) {
                            // With presence tracked, a null trackerId is left off the wire, while
                            // an empty string is still written.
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
            }

            /**
             * Carries no fields of its own. It only serves as the scope for the Value enum below.
             */
            data class Type(
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                override operator fun plus(other: Message?): Type {
                    return protoMergeImpl(other)
                }

                override val descriptor: MessageDescriptor<Type> get() = Companion.descriptor

                override val protoSize: Int by lazy { super.protoSize }

                companion object : Message.Companion<Type> {
                    val defaultInstance: Type by lazy { Type() }

                    override fun decodeWith(u: MessageDecoder): Type = decodeWithImpl(u)

                    override val descriptor: MessageDescriptor<Type> = MessageDescriptor(
                        fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Cadence.Type",
                        messageClass = Type::class,
                        messageCompanion = this,
                        fields = buildList<FieldDescriptor<Type, *>>(0) {
                        }
                    )
                }

                sealed class Value(
                    override val value: Int,
                    override val name: String? = null
                ) : Message.Enum {
                    /**
                     * Equality uses only the number, so UNRECOGNIZED(2) equals DAY_INTERVAL.
                     * hashCode uses the same number to stay consistent with this.
                     */
                    override fun equals(other: Any?): Boolean = other is Value && other.value == value

                    override fun hashCode(): Int = value.hashCode()

                    /**
                     * A null name, which only UNRECOGNIZED has, is printed as UNRECOGNIZED.
                     */
                    override fun toString(): String = "TrackerConfigurationProto.Tracker.Cadence.Type.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

                    companion object : Message.Enum.Companion<Value> {
                        /**
                         * Built lazily so the list is not formed while Value and its nested
                         * objects are still being initialized.
                         */
                        val values: List<Value> by lazy { listOf(UNKNOWN, UNIQUE, DAY_INTERVAL, DAY_OF_WEEK) }

                        /**
                         * Never throws: an unlisted number becomes UNRECOGNIZED holding that
                         * number, so decoding a value this list lacks keeps it for re-encoding.
                         * fromName, by contrast, throws IllegalArgumentException for an unknown
                         * name.
                         */
                        override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
                        override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
                    }

                    object UNKNOWN : Value(0, "UNKNOWN")
                    object UNIQUE : Value(1, "UNIQUE")
                    object DAY_INTERVAL : Value(2, "DAY_INTERVAL")
                    object DAY_OF_WEEK : Value(3, "DAY_OF_WEEK")
                    /**
                     * Only values missing from the list above are created here, and their name is
                     * left null.
                     */
                    class UNRECOGNIZED(value: Int) : Value(value)
                }
            }

            companion object : Message.Companion<Cadence> {
                val defaultInstance: Cadence by lazy { Cadence() }

                override fun decodeWith(u: MessageDecoder): Cadence = decodeWithImpl(u)

                override val descriptor: MessageDescriptor<Cadence>
            }
        }

        companion object : Message.Companion<Tracker> {
            val defaultInstance: Tracker by lazy { Tracker() }

            override fun decodeWith(u: MessageDecoder): Tracker = decodeWithImpl(u)

            override val descriptor: MessageDescriptor<Tracker>
        }
    }
    companion object : Message.Companion<TrackerConfigurationProto> {
        val defaultInstance: TrackerConfigurationProto by lazy { TrackerConfigurationProto() }

        override fun decodeWith(u: MessageDecoder): TrackerConfigurationProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<TrackerConfigurationProto>
    }
}

/**
 * Holds no declared fields, so only unknown fields survive a decode and re-encode round trip.
 */
@Export
data class TrackerConfigurationProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging follows protobuf merge rules, so fields set in the other message take precedence
     * over this one's.
     */
    override operator fun plus(other: Message?): TrackerConfigurationProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<TrackerConfigurationProto>
        get() = TrackerConfigurationProto.descriptor

    /**
     * Computed once on first access; the data class is immutable, so the cached size stays valid.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<TrackerConfigurationProto> {
        val defaultInstance: TrackerConfigurationProto by lazy { TrackerConfigurationProto() }

        override fun decodeWith(u: MessageDecoder): TrackerConfigurationProto =
            TrackerConfigurationProto.decodeWithImpl(u)

        /**
         * Assigned in init rather than inline, matching Tracker, whose descriptor is set up the
         * same way.
         */
        override val descriptor: MessageDescriptor<TrackerConfigurationProto>

        init {
            // The full name uses the proto package, not the Kotlin package, and must match the
            // schema for type lookups by name.
            descriptor = MessageDescriptor(
                fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto",
                messageClass = TrackerConfigurationProto::class,
                messageCompanion = this@Companion,
                fields = listOf()
            )
        }
    }

    data class Tracker(
        val payload: Payload<*>?,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Base for the oneof variants; payload holds at most one variant, and null means none is
         * set.
         */
        abstract class Payload<V>(value: V) : Message.OneOf<V>(value)

        override operator fun plus(other: Message?): Tracker = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<Tracker>
            get() = Tracker.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Target is nullable because the field tracks presence, so null means "not sent", which
         * differs from 0.
         */
        data class DailyStepsPayload(
            val target: Int? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): DailyStepsPayload = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<DailyStepsPayload>
                get() = DailyStepsPayload.descriptor

            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<DailyStepsPayload> {
                val defaultInstance: DailyStepsPayload by lazy { DailyStepsPayload() }

                /**
                 * The field refers to its parent through a property reference, so the descriptor
                 * is not read while it is still being built.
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

                override fun decodeWith(u: MessageDecoder): DailyStepsPayload =
                    DailyStepsPayload.decodeWithImpl(u)
            }
        }

        /**
         * Carries no fields and acts as a marker; equal instances differ only by unknown fields.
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
         * Field numbers on the wire do not follow constructor order. Food color is field 1, and
         * the two calorie floats are 2 and 3.
         */
        data class FoodCalorieBar(
            val valueInCals: Float = 0f,
            val goalInCals: Float = 0f,
            val foodColor: FoodColorProto.Value? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): FoodCalorieBar = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<FoodCalorieBar>
                get() = FoodCalorieBar.descriptor

            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<FoodCalorieBar> {
                val defaultInstance: FoodCalorieBar by lazy { FoodCalorieBar() }

                /**
                 * The calorie floats lack presence, so a value of 0f is indistinguishable from
                 * unset and is left out on encode. The color is nullable and tracks presence.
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

                override fun decodeWith(u: MessageDecoder): FoodCalorieBar =
                    FoodCalorieBar.decodeWithImpl(u)
            }
        }

        companion object : Message.Companion<Tracker> {
            /**
             * The default has no payload, which is the same as an empty oneof.
             */
            val defaultInstance: Tracker by lazy { Tracker(payload = null) }

            override val descriptor: MessageDescriptor<Tracker>

            init {
                // The field list is empty, so the payload oneof has no field descriptors here.
                descriptor = MessageDescriptor(
                    fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker",
                    messageClass = Tracker::class,
                    messageCompanion = this@Companion,
                    fields = listOf()
                )
            }

            override fun decodeWith(u: MessageDecoder): Tracker =
                Tracker.decodeWithImpl(u)
        }
    }
}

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

/**
 * No fields are declared, so unknownFields is the only state.
 */
@Export
data class TrackerConfigurationProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): TrackerConfigurationProto {
        return protoMergeImpl(other)
    }

    override val descriptor: MessageDescriptor<TrackerConfigurationProto>
        get() = Companion.descriptor

    /**
     * The size is computed once per instance. That is sound only because every property is an
     * immutable val.
     */
    override val protoSize: Int by lazy {
        super.protoSize
    }

    companion object : Message.Companion<TrackerConfigurationProto> {
        override fun decodeWith(u: MessageDecoder): TrackerConfigurationProto {
            return TrackerConfigurationProto.decodeWithImpl(u)
        }

        /**
         * One shared empty instance, created on first access.
         */
        val defaultInstance: TrackerConfigurationProto by lazy {
            TrackerConfigurationProto()
        }

        /**
         * Nothing here assigns this. Reading it before it is set throws
         * UninitializedPropertyAccessException.
         */
        override lateinit var descriptor: MessageDescriptor<TrackerConfigurationProto>
    }

    data class Tracker(
        val payload: Payload<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Tracker {
            return protoMergeImpl(other)
        }

        override val descriptor: MessageDescriptor<Tracker>
            get() = Companion.descriptor

        override val protoSize: Int by lazy {
            super.protoSize
        }

        companion object : Message.Companion<Tracker> {
            override fun decodeWith(u: MessageDecoder): Tracker {
                return Tracker.decodeWithImpl(u)
            }

            val defaultInstance: Tracker by lazy {
                Tracker()
            }

            /**
             * Same as the outer descriptor: it must be assigned before first use.
             */
            override lateinit var descriptor: MessageDescriptor<Tracker>
        }

        /**
         * The default dose status, fromValue(0), resolves to UNKNOWN.
         */
        data class MedicationTrackerPayload(
            val doseStatus: DoseStatus = DoseStatus.fromValue(0),
            val title: String = "",
            val subTitle: String = "",
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): MedicationTrackerPayload {
                return protoMergeImpl(other)
            }

            override val descriptor: MessageDescriptor<MedicationTrackerPayload>
                get() = Companion.descriptor

            override val protoSize: Int by lazy {
                super.protoSize
            }

            companion object : Message.Companion<MedicationTrackerPayload> {
                override fun decodeWith(u: MessageDecoder): MedicationTrackerPayload {
                    return MedicationTrackerPayload.decodeWithImpl(u)
                }

                val defaultInstance: MedicationTrackerPayload by lazy {
                    MedicationTrackerPayload()
                }

                override val descriptor: MessageDescriptor<MedicationTrackerPayload>

                init {
                    // The field descriptors take a property reference to descriptor instead of its
                    // value, so they can be built before this assignment completes.
                    descriptor = MessageDescriptor(
                        fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.MedicationTrackerPayload",
                        messageClass = MedicationTrackerPayload::class,
                        messageCompanion = this,
                        fields = buildList(3) {
                            // Field numbers 1 to 3 are the wire tags. Renumbering or reusing one
                            // breaks decoding of already encoded data.
                            this += FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "dose_status",
                                number = 1,
                                type = FieldDescriptor.Type.Enum(DoseStatus.Companion),
                                jsonName = "doseStatus",
                                value = MedicationTrackerPayload::doseStatus
                            )
                            this += FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "title",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "title",
                                value = MedicationTrackerPayload::title
                            )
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

            sealed class DoseStatus(
                override val value: Int, override val name: String? = null
            ) : Message.Enum {
                /**
                 * Equality and hashing use only the numeric value, so UNRECOGNIZED(1) equals
                 * LAST_DOSE_TAKEN and both land in the same hash bucket.
                 */
                override fun equals(other: Any?): Boolean {
                    return other is DoseStatus && other.value == value
                }

                override fun hashCode(): Int {
                    return value.hashCode()
                }

                override fun toString(): String {
                    // UNRECOGNIZED has a null name, so it prints as
                    // DoseStatus.UNRECOGNIZED(value=7) for the number 7.
                    return  "TrackerConfigurationProto.Tracker.MedicationTrackerPayload.DoseStatus.${name ?: "UNRECOGNIZED"}(value=$value)"
                }

                object UNKNOWN : DoseStatus(0, "UNKNOWN")

                object LAST_DOSE_TAKEN : DoseStatus(1, "LAST_DOSE_TAKEN")

                object LAST_DOSE_MISSED : DoseStatus(2, "LAST_DOSE_MISSED")

                class UNRECOGNIZED(value: Int) : DoseStatus(value)

                companion object : Message.Enum.Companion<DoseStatus> {
                    override fun fromValue(value: Int): DoseStatus {
                        // This never throws. A number outside the known three becomes a new
                        // UNRECOGNIZED that keeps that number in value, e.g. fromValue(7).value ==
                        // 7.
                        return values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
                    }

                    override fun fromName(name: String): DoseStatus {
                        // Unlike fromValue, this throws on an unknown name. UNRECOGNIZED is absent
                        // from values and has a null name, so the string "UNRECOGNIZED" is
                        // rejected too.
                        return values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No DoseStatus with name: $name")
                    }

                    val values: List<DoseStatus> by lazy { listOf(UNKNOWN, LAST_DOSE_TAKEN, LAST_DOSE_MISSED) }
                }
            }
        }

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

                override val descriptor: MessageDescriptor<MoodTrackerPayload>

                init {
                    // This message declares no fields, so only unknownFields can hold data.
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
         * This is a oneof, so a Tracker holds at most one payload variant, and a null payload
         * means none is set. The variant names shadow the payload message types, which is why
         * those types are qualified with Tracker.
         */
        sealed class Payload<V>(value: V) : Message.OneOf<V>(value) {
            class MedicationTrackerPayload(medicationTrackerPayload: Tracker.MedicationTrackerPayload) : Payload<Tracker.MedicationTrackerPayload>(medicationTrackerPayload)

            class MoodTrackerPayload(moodTrackerPayload: Tracker.MoodTrackerPayload) : Payload<Tracker.MoodTrackerPayload>(moodTrackerPayload)
        }
    }
}

@Export
data class TrackerConfigurationProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Returns a new merged message and leaves this one unchanged, since all properties are vals.
     */
    override fun plus(other: Message?): TrackerConfigurationProto = protoMergeImpl(other)

    /**
     * Computed once per instance on first access. This holds only because every property is a val;
     * a mutable property would leave the cached size stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Every instance reports the one descriptor held by the companion rather than building its
     * own.
     */
    override val descriptor: MessageDescriptor<TrackerConfigurationProto> get() = Companion.descriptor

    companion object : Message.Companion<TrackerConfigurationProto> {
        /**
         * One shared empty message, created on first use. It equals any instance with no unknown
         * fields, because data class equality compares unknownFields.
         */
        val defaultInstance: TrackerConfigurationProto by lazy { TrackerConfigurationProto() }
        /**
         * Entry point used when this type is decoded from bytes or nested inside another message.
         */
        override fun decodeWith(u: MessageDecoder): TrackerConfigurationProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<TrackerConfigurationProto> =
            MessageDescriptor(
                fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto",
                messageClass = TrackerConfigurationProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }

    /**
     * At most one tracker payload is carried, through the single payload property.
     */
    data class Tracker(
        val payload: Payload<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        override fun plus(other: Message?): Tracker = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<Tracker> get() = Companion.descriptor

        // Holds whichever one of the tracker payloads is set.
        sealed class Payload<V> private constructor(value: V) : Message.OneOf<V>(value) {
            /**
             * The private constructor on the sealed parent means these nested classes are the only
             * variants, so a `when` over Payload can be exhaustive without an else branch. A null
             * payload means no variant is set.
             */
            class PayloadLogMeals(payloadLogMeals: LogMealsTrackerPayload) : Payload<LogMealsTrackerPayload>(payloadLogMeals)
            class PayloadDailySteps(payloadDailySteps: DailyStepsPayload) : Payload<DailyStepsPayload>(payloadDailySteps)
            class PayloadBodyScan(payloadBodyScan: BodyScanTrackerPayload) : Payload<BodyScanTrackerPayload>(payloadBodyScan)
            class PayloadWaterLogging(payloadWaterLogging: WaterLoggingPayload) : Payload<WaterLoggingPayload>(payloadWaterLogging)
            class PayloadBloodGlucose(payloadBloodGlucose: BloodGlucoseTrackerPayload) : Payload<BloodGlucoseTrackerPayload>(payloadBloodGlucose)
            class PayloadMedication(payloadMedication: MedicationPayload) : Payload<MedicationPayload>(payloadMedication)
            class PayloadActivityDefault(payloadActivityDefault: ActivityDefaultPayload) : Payload<ActivityDefaultPayload>(payloadActivityDefault)
        }

        /**
         * An empty message: two instances differ only by the unknown fields they carry.
         */
        data class SleepTrackerPayload(
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override fun plus(other: Message?): SleepTrackerPayload = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<SleepTrackerPayload> get() = Companion.descriptor

            /**
             * Cached for the same reason as the outer protoSize: all properties are immutable.
             */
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
         * An empty message: two instances differ only by the unknown fields they carry.
         */
        data class StressTrackerPayload(
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override fun plus(other: Message?): StressTrackerPayload = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<StressTrackerPayload> get() = Companion.descriptor

            /**
             * Cached once per instance; valid only while every property stays a val.
             */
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
         * A null type means the field was absent. Because the enum field has presence, an explicit
         * zero value stays distinct from absent.
         */
        data class Trigger(
            val type: Type.Value? = null,
            val payload: Payload<*>? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {

            override fun plus(other: Message?): Trigger = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<Trigger> get() = Companion.descriptor

            companion object : Message.Companion<Trigger> {
                /**
                 * One shared Trigger with no type and no payload set.
                 */
                val defaultInstance: Trigger by lazy { Trigger() }
                override fun decodeWith(u: MessageDecoder): Trigger = decodeWithImpl(u)

                /**
                 * Field numbers 1 to 8 are the wire identity of each field, so renumbering or
                 * reusing one breaks decoding of already-encoded data. Fields 2 to 8 are oneof
                 * members: at most one of them is set on a decoded Trigger, and setting another
                 * replaces the previous one.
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
             * Cached after first use. This relies on type, payload and unknownFields never
             * changing after construction.
             */
            override val protoSize: Int by lazy { super.protoSize }
        }

        companion object : Message.Companion<Tracker> {
            /**
             * One shared Tracker with no payload set.
             */
            val defaultInstance: Tracker by lazy { Tracker() }
            override fun decodeWith(u: MessageDecoder): Tracker = decodeWithImpl(u)

            override val descriptor: MessageDescriptor<Tracker> =
                MessageDescriptor(
                    fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker",
                    messageClass = Tracker::class,
                    messageCompanion = this,
                    fields = listOf()
                )
        }

        /**
         * Cached once per instance; valid only while every property stays a val.
         */
        override val protoSize: Int by lazy { super.protoSize }
    }
}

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

@Export
data class TrackerConfigurationProto constructor(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    data class Tracker constructor(
        val payload: Payload<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Payload holds the oneof, so at most one of day_of_program or days_passed is set. Under
         * protobuf oneof rules, a wire message that carries both keeps whichever was read last.
         */
        data class Trigger constructor(
            val payload: Payload<*>? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            data class DayOfProgramTriggerPayload constructor(
                val `dayOfProgram`: Int? = null,
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                /**
                 * Merging follows the descriptor's field list. Values that are set in other take
                 * precedence over the ones in this.
                 */
                override fun plus(other: Message?): DayOfProgramTriggerPayload = this.protoMergeImpl(other)

                override val descriptor: MessageDescriptor<DayOfProgramTriggerPayload>
                    get() = DayOfProgramTriggerPayload.descriptor

                /**
                 * The size is computed once on first access and then reused. This is sound only
                 * because every property is a val and never changes after construction.
                 */
                override val protoSize by lazy { super.protoSize }

                /**
                 * A null field adds nothing to the hash. For dayOfProgram = 5 with an empty
                 * unknownFields map (hash 0), the result is 5 * 31 + 0 = 155. With dayOfProgram
                 * null, the result is 0.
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
                    override fun decodeWith(u: MessageDecoder): DayOfProgramTriggerPayload = decodeWithImpl(u)

                    /**
                     * fullName, the field names and the field numbers are the identity on the wire
                     * and in JSON. Renumbering a field makes data that was already encoded decode
                     * into the wrong field or into unknownFields.
                     */
                    override val descriptor: MessageDescriptor<DayOfProgramTriggerPayload> = MessageDescriptor(
                        fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Trigger.DayOfProgramTriggerPayload",
                        messageClass = DayOfProgramTriggerPayload::class,
                        messageCompanion = this,
                        fields = buildList<FieldDescriptor<DayOfProgramTriggerPayload, *>>(1) {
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
                     * The default instance has every field null and no unknown fields. It is built
                     * on first use and shared from then on.
                     */
                    val defaultInstance: DayOfProgramTriggerPayload by lazy { DayOfProgramTriggerPayload() }
                }
            }

            data class DaysPassedTriggerPayload constructor(
                val `numberOfDays`: Int? = null,
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                override fun plus(other: Message?): DaysPassedTriggerPayload = this.protoMergeImpl(other)

                override val descriptor: MessageDescriptor<DaysPassedTriggerPayload>
                    get() = DaysPassedTriggerPayload.descriptor

                override val protoSize by lazy { super.protoSize }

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

            @Export
            sealed class Payload<V>(value: V) : Message.OneOf<V>(value) {

                /**
                 * Wrapping a DayOfProgramTriggerPayload in this class marks field 1 as the active
                 * oneof case. DaysPassed below does the same for field 2.
                 */
                class DayOfProgram(dayOfProgram: DayOfProgramTriggerPayload) : Payload<DayOfProgramTriggerPayload>(dayOfProgram)

                class DaysPassed(daysPassed: DaysPassedTriggerPayload) : Payload<DaysPassedTriggerPayload>(daysPassed)
            }

            override fun plus(other: Message?): Trigger = this.protoMergeImpl(other)

            override val descriptor: MessageDescriptor<Trigger>
                get() = Trigger.descriptor

            override val protoSize by lazy { super.protoSize }

            /**
             * The hash covers the oneof wrapper and unknownFields only. Which case is set comes
             * through the wrapper's own hashCode.
             */
            override fun hashCode(): Int {
                var result = 0
                payload?.let {
                    result = result * 31 + it.hashCode()
                }
                result = result * 31 + unknownFields.hashCode()
                return result
            }

            companion object : Message.Companion<Trigger> {
                override fun decodeWith(u: MessageDecoder): Trigger = decodeWithImpl(u)

                override val descriptor: MessageDescriptor<Trigger> = MessageDescriptor(
                    fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Trigger",
                    messageClass = Trigger::class,
                    messageCompanion = this,
                    fields = buildList<FieldDescriptor<Trigger, *>>(2) {
                        // Both oneof descriptors read the same payload property. The Payload
                        // subclass held there decides which field number, 1 or 2, is written; the
                        // other field then reads as absent.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "day_of_program",
                                number = 1,
                                type = FieldDescriptor.Type.Message(messageCompanion = TrackerConfigurationProto.Tracker.Trigger.DayOfProgramTriggerPayload.Companion),
                                oneofMember = true,
                                jsonName = "dayOfProgram",
                                value = Trigger::`payload`
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "days_passed",
                                number = 2,
                                type = FieldDescriptor.Type.Message(messageCompanion = TrackerConfigurationProto.Tracker.Trigger.DaysPassedTriggerPayload.Companion),
                                oneofMember = true,
                                jsonName = "daysPassed",
                                value = Trigger::`payload`
                            )
                        )
                    }
                )

                val defaultInstance: Trigger by lazy { Trigger() }
            }
        }

        sealed class Payload<V>(value: V) : Message.OneOf<V>(value)

        override fun plus(other: Message?): Tracker = this.protoMergeImpl(other)

        override val descriptor: MessageDescriptor<Tracker>
            get() = Tracker.descriptor

        override val protoSize by lazy { super.protoSize }

        override fun hashCode(): Int {
            var result = 0
            payload?.let {
                result = result * 31 + it.hashCode()
            }
            result = result * 31 + unknownFields.hashCode()
            return result
        }

        companion object : Message.Companion<Tracker> {
            override fun decodeWith(u: MessageDecoder): Tracker = decodeWithImpl(u)

            override val descriptor: MessageDescriptor<Tracker> = MessageDescriptor(
                fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker",
                messageClass = Tracker::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<Tracker, *>>(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "trigger",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = TrackerConfigurationProto.Tracker.Trigger.Companion),
                            jsonName = "trigger",
                            value = Tracker::`payload`
                        )
                    )
                }
            )

            val defaultInstance: Tracker by lazy { Tracker() }
        }
    }

    override fun plus(other: Message?): TrackerConfigurationProto = this.protoMergeImpl(other)

    override val descriptor: MessageDescriptor<TrackerConfigurationProto>
        get() = TrackerConfigurationProto.descriptor

    override val protoSize by lazy { super.protoSize }

    /**
     * Only unknownFields feeds the hash, so an empty instance hashes to 0 * 31 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = 0
        result = result * 31 + unknownFields.hashCode()
        return result
    }

    companion object : Message.Companion<TrackerConfigurationProto> {
        override fun decodeWith(u: MessageDecoder): TrackerConfigurationProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<TrackerConfigurationProto> = MessageDescriptor(
            fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto",
            messageClass = TrackerConfigurationProto::class,
            messageCompanion = this,
            fields = emptyList()
        )

        /**
         * Equal to TrackerConfigurationProto(), because the data class compares only
         * unknownFields.
         */
        val defaultInstance: TrackerConfigurationProto by lazy { TrackerConfigurationProto() }
    }
}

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

/**
 * For example:
 * ```
 * tracker = TrackerConfiguration(
 *
 *  type = TrackerType(...)
 *
 *  form = ComponentLibraryFormProto(...)
 *
 *  // when do we show the tracker?
 *  triggers = [ // schedule
 *      Trigger(...),
 *      Trigger(...),
 *      ...
 *  ]
 *
 * )
 * ```
 */
@Export
data class TrackerConfigurationProto(
    val tracker: Tracker? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    companion object : Message.Companion<TrackerConfigurationProto> {
    }

    data class Tracker(
        val type: Type.Value? = null,
        val form: ComponentLibraryFormProto? = null,
        val trigger: List<Trigger> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        companion object : Message.Companion<Tracker> {
        }

        data class Trigger(
            val type: Type.Value? = null,
            val offsetDays: Int? = null,
            val trackerCompleted: TrackerCompleted? = null,
            val trackerRemoved: TrackerRemoved? = null,
            val finalDayOfModuleIsActive: FinalDayOfModuleIsActive? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            data class Type(
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                /**
                 * Merges other into this message and returns the combined Type.
                 */
                override operator fun plus(other: Message?): Type = protoMergeImpl(other)
                override val descriptor: MessageDescriptor<Type> get() = Companion.descriptor
                /**
                 * Computed once per instance on first use. This holds because every field is a
                 * val.
                 */
                override val protoSize: Int by lazy { super.protoSize }

                companion object : Message.Companion<Type<*>> {
                    /**
                     * Built only on first access, then shared.
                     */
                    val defaultInstance: Type by lazy { Type() }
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

                sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
                    companion object : Message.Enum.Companion<Value> {
                        /**
                         * Never throws: a number with no matching constant becomes UNRECOGNIZED
                         * holding that number, so values added on the wire later still decode and
                         * keep their number. fromName, by contrast, throws on an unknown name.
                         */
                        override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
                        override fun fromName(name: String): Value = values.firstOrNull { it.name == name }
                            ?: throw IllegalArgumentException("No Value with name: $name")
                        /**
                         * Every constant must be listed here, or fromValue maps its number to
                         * UNRECOGNIZED and fromName rejects its name. Lookup scans this list in
                         * order.
                         */
                        val values: List<Value> by lazy { listOf(UNKNOWN, DAY_OF_PROGRAM, DAYS_PASSED, ARTICLE_COMPLETED, TRACKER_COMPLETED, TRACKER_REMOVED, MODULE_STARTED, MODULE_ENDED) }
                    }

                    /**
                     * Equality and hash use only the number, so UNRECOGNIZED(3) equals
                     * ARTICLE_COMPLETED, and a decoded constant matches its object.
                     */
                    override fun equals(other: Any?): Boolean = other is Value && other.value == value
                    override fun hashCode(): Int = value.hashCode()
                    override fun toString(): String =
                        "TrackerConfigurationProto.Tracker.Trigger.Type.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

                    /**
                     * Zero is the proto3 default, so an unset type field reads as UNKNOWN.
                     */
                    object UNKNOWN : Value(0, "UNKNOWN")
                    object DAY_OF_PROGRAM : Value(1, "DAY_OF_PROGRAM")
                    object DAYS_PASSED : Value(2, "DAYS_PASSED")
                    object ARTICLE_COMPLETED : Value(3, "ARTICLE_COMPLETED")
                    object TRACKER_COMPLETED : Value(4, "TRACKER_COMPLETED")
                    object TRACKER_REMOVED : Value(5, "TRACKER_REMOVED")
                    object MODULE_STARTED : Value(6, "MODULE_STARTED")
                    object MODULE_ENDED : Value(7, "MODULE_ENDED")
                    /**
                     * Has no name, so toString prints "UNRECOGNIZED" and fromName can never return
                     * it.
                     */
                    class UNRECOGNIZED(value: Int) : Value(value)
                }
            }

            @Export data class TrackerCompleted(
                val typeId: TrackerTypeProto.Value? = null,
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                companion object : Message.Companion<TrackerCompleted> {
                }
            }

            @Export data class TrackerRemoved(
                val typeId: TrackerTypeProto.Value? = null,
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                companion object : Message.Companion<TrackerRemoved> {
                }
            }

            @Export data class FinalDayOfModuleIsActive(
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                companion object : Message.Companion<FinalDayOfModuleIsActive> {
                }
            }
        }
    }
}

@pbandk.Export
data class TrackerConfigurationProto(
    
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    companion object : pbandk.Message.Companion<TrackerConfigurationProto> {
		val defaultInstance: TrackerConfigurationProto by lazy { TrackerConfigurationProto() }
		override fun decodeWith(u: pbandk.MessageDecoder): TrackerConfigurationProto = TrackerConfigurationProto.decodeWithImpl(u)

		override val descriptor: pbandk.MessageDescriptor<TrackerConfigurationProto> = pbandk.MessageDescriptor(
			fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto",
			messageClass = TrackerConfigurationProto::class,
			messageCompanion = this,
			fields = buildList(0) {
			}
		)
        
    }

	/**
	 * Merges other into this message and returns a new instance. A null other is accepted.
	 */
	override operator fun plus(other: pbandk.Message?): TrackerConfigurationProto = protoMergeImpl(other)
	/**
	 * Instances are immutable, so the encoded size is computed once and then cached.
	 */
	override val protoSize: Int by lazy { super.protoSize }

    
    data class Tracker(
        val type: TrackerConfigurationProto.Tracker.Type.Value? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        companion object : pbandk.Message.Companion<TrackerConfigurationProto.Tracker> {
            val defaultInstance: TrackerConfigurationProto.Tracker by lazy { TrackerConfigurationProto.Tracker() }
            override fun decodeWith(u: pbandk.MessageDecoder): TrackerConfigurationProto.Tracker = TrackerConfigurationProto.Tracker.decodeWithImpl(u)

            override val descriptor: pbandk.MessageDescriptor<TrackerConfigurationProto.Tracker> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker",
                messageClass = TrackerConfigurationProto.Tracker::class,
                messageCompanion = this,
				fields = listOf(
					pbandk.FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "type",
						number = 1,
						type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = TrackerConfigurationProto.Tracker.Type.Value.Companion),
						jsonName = "type",
						value = TrackerConfigurationProto.Tracker::type
					)
				)
            )
            
        }

		override operator fun plus(other: pbandk.Message?): TrackerConfigurationProto.Tracker = protoMergeImpl(other)
		override val protoSize: Int by lazy { super.protoSize }

        
        /**
         * This message has no fields of its own and only scopes the Value enum.
         */
        data class Type(
            
            override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
        ) : pbandk.Message {
            companion object : pbandk.Message.Companion<TrackerConfigurationProto.Tracker.Type> {
				val defaultInstance: TrackerConfigurationProto.Tracker.Type by lazy { TrackerConfigurationProto.Tracker.Type() }
				override fun decodeWith(u: pbandk.MessageDecoder): TrackerConfigurationProto.Tracker.Type = TrackerConfigurationProto.Tracker.Type.decodeWithImpl(u)

				override val descriptor: pbandk.MessageDescriptor<TrackerConfigurationProto.Tracker.Type> = pbandk.MessageDescriptor(
					fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Type",
					messageClass = TrackerConfigurationProto.Tracker.Type::class,
					messageCompanion = this,
					fields = buildList(0) {
					}
				)
                
            }

			override operator fun plus(other: pbandk.Message?): TrackerConfigurationProto.Tracker.Type = protoMergeImpl(other)
			override val protoSize: Int by lazy { super.protoSize }

            
            sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
                /**
                 * Zero is the proto3 default for enum fields.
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
                object BODY_SCAN : Value(27, "BODY_SCAN")
                object MEDICATION_TRACKER : Value(28, "MEDICATION_TRACKER")
                object BLOOD_GLUCOSE_TRACKER : Value(29, "BLOOD_GLUCOSE_TRACKER")
                class UNRECOGNIZED(value: Int) : Value(value)

                companion object : pbandk.Message.Enum.Companion<Value> {
                    // Every named object must appear in this list. fromValue and fromName search
                    // only this list, so an object left out would decode as UNRECOGNIZED.
                    val values: List<Value> by lazy { listOf(UNKNOWN, LOG_MEALS, WEIGH_IN, DAILY_STEPS, MEDICATION, BLOOD_GLUCOSE, BLOOD_PRESSURE, WATER_LOGGING, MOOD, ACTIVITY_BRAIN_DUMP, ACTIVITY_CREATE_POSITIVE_EXPERIENCES, ACTIVITY_CREATE_SPACE, ACTIVITY_DEFUSE_THOUGHTS, ACTIVITY_FEEL_FEELINGS, ACTIVITY_FREE_FEELINGS, ACTIVITY_GAMETIME, ACTIVITY_GET_GROUNDED, ACTIVITY_GRATITUDE_REMIX, ACTIVITY_MOVE, ACTIVITY_REFRAME, ACTIVITY_RIDE_WAVES, ACTIVITY_SELF_COMPASSION_BREAK, ACTIVITY_SHARPEN_TOOLKIT, ACTIVITY_SLEEP, ACTIVITY_SOOTHE, STRESS, SLEEP, BODY_SCAN, MEDICATION_TRACKER, BLOOD_GLUCOSE_TRACKER) }
                    // Numbers with no matching object become UNRECOGNIZED and keep their number
                    // rather than failing, so values from a newer schema survive decoding and
                    // re-encoding. For example, 42 gives UNRECOGNIZED(42).
                    override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
                    // Lookup by name has no fallback. UNRECOGNIZED has a null name and is not in
                    // the values list, so any name not listed here throws
                    // IllegalArgumentException.
                    override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
                }

                /**
                 * Equality uses only the number, so UNRECOGNIZED(3) equals DAILY_STEPS. hashCode
                 * below matches this rule.
                 */
                override fun equals(other: Any?) = other is Value && other.value == value
                override fun hashCode() = value.hashCode()
                /**
                 * UNRECOGNIZED has a null name, so it prints with that label plus its number, e.g.
                 * "…Value.UNRECOGNIZED(value=42)".
                 */
                override fun toString() = "TrackerConfigurationProto.Tracker.Type.Value.${name ?: "UNRECOGNIZED"}(value=$value)"
            }
        }
    }
}

@Export
public data class TrackerConfigurationProto(
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * A null payload means neither oneof case is set. Only one variant can be held at a time.
     */
    public data class Tracker(
        public val payload: Payload<*>? = null,
        public override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        public data class WaterLoggingPayload(
            public val targetInLiters: Double? = null,
            public override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Merges other into this message as a new copy and leaves both operands unchanged.
             */
            public override operator fun plus(other: Message?): WaterLoggingPayload = protoMergeImpl(plus = other)

            public override val descriptor: MessageDescriptor<WaterLoggingPayload> get() = WaterLoggingPayload.descriptor

            /**
             * Computed once per instance on first access. The data class is immutable, so the
             * cached size cannot go stale.
             */
            public override val protoSize: Int by lazy { super.protoSize }

            public companion object : Message.Companion<WaterLoggingPayload> {
                private fun defaultInstanceLambda(): WaterLoggingPayload = WaterLoggingPayload()

                public override fun decodeWith(u: MessageDecoder): WaterLoggingPayload = decodeWithImpl(u)

                public val defaultInstance: WaterLoggingPayload by lazy { defaultInstanceLambda() }

                public override val descriptor: MessageDescriptor<WaterLoggingPayload> = MessageDescriptor(
                    "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.WaterLoggingPayload",
                    WaterLoggingPayload::class,
                    this,
                    buildList<FieldDescriptor<WaterLoggingPayload, *>>(1) {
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

        public data class WeighInTrackerPayload(
            public override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            public override operator fun plus(other: Message?): WeighInTrackerPayload = protoMergeImpl(plus = other)

            public override val descriptor: MessageDescriptor<WeighInTrackerPayload> get() = WeighInTrackerPayload.descriptor

            public override val protoSize: Int by lazy { super.protoSize }

            public companion object : Message.Companion<WeighInTrackerPayload> {
                private fun defaultInstanceLambda(): WeighInTrackerPayload = WeighInTrackerPayload()

                public override fun decodeWith(u: MessageDecoder): WeighInTrackerPayload = decodeWithImpl(u)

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

        // Oneof holding the payload variant of a tracker.
        public sealed class Payload<V>(value: V) : Message.OneOf<V>(value) {
            /**
             * The Tracker.WaterLoggingPayload qualification is required because this oneof case
             * has the same simple name as the message it wraps.
             */
            public class WaterLoggingPayload(value: Tracker.WaterLoggingPayload) : Payload<Tracker.WaterLoggingPayload>(value)

            public class WeighInTrackerPayload(value: Tracker.WeighInTrackerPayload) : Payload<Tracker.WeighInTrackerPayload>(value)
        }

        public override operator fun plus(other: Message?): Tracker = protoMergeImpl(plus = other)

        public override val descriptor: MessageDescriptor<Tracker> get() = Tracker.descriptor

        public override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<Tracker> {
            /**
             * The default has no payload and no unknown fields, the same as Tracker().
             */
            private fun defaultInstanceLambda(): Tracker = Tracker(null,
                    emptyMap<Int, UnknownField>())

            public override fun decodeWith(u: MessageDecoder): Tracker = decodeWithImpl(u)

            public val defaultInstance: Tracker by lazy { defaultInstanceLambda() }

            /**
             * Not built here. Reading descriptor, including through the instance getter, before it
             * is assigned throws UninitializedPropertyAccessException.
             */
            public override lateinit var descriptor: MessageDescriptor<Tracker>
        }
    }

    public override operator fun plus(other: Message?): TrackerConfigurationProto = protoMergeImpl(plus = other)

    public override val descriptor: MessageDescriptor<TrackerConfigurationProto> get() = TrackerConfigurationProto.descriptor

    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<TrackerConfigurationProto> {
        private fun defaultInstanceLambda(): TrackerConfigurationProto = TrackerConfigurationProto(emptyMap<Int, UnknownField>())

        public override fun decodeWith(u: MessageDecoder): TrackerConfigurationProto = decodeWithImpl(u)

        public val defaultInstance: TrackerConfigurationProto by lazy { defaultInstanceLambda() }

        /**
         * Same rule as Tracker.descriptor: it must be assigned before any instance's descriptor is
         * read.
         */
        public override lateinit var descriptor: MessageDescriptor<TrackerConfigurationProto>
    }
}
