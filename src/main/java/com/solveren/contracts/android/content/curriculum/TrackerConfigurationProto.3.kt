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

          override fun decodeWith(u: MessageDecoder): UniqueCadencePayload = decodeWithImpl(this, u)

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
        override fun plus(other: Message?): UniqueCadencePayload = protoMergeImpl(this, other)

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

          override fun decodeWith(u: MessageDecoder): DayIntervalCadencePayload = decodeWithImpl(this, u)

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

        override fun plus(other: Message?): DayIntervalCadencePayload = protoMergeImpl(this, other)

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

          override fun decodeWith(u: MessageDecoder): DayOfWeekCadencePayload = decodeWithImpl(this, u)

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

        override fun plus(other: Message?): DayOfWeekCadencePayload = protoMergeImpl(this, other)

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

          override fun decodeWith(u: MessageDecoder): Type = decodeWithImpl(this, u)

          override val descriptor: MessageDescriptor<Type> = MessageDescriptor(
            fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Cadence.Type",
            messageClass = Type::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<Type, *>>(0) { }
          )
        }

        override fun plus(other: Message?): Type = protoMergeImpl(this, other)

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

        override fun decodeWith(u: MessageDecoder): Cadence = decodeWithImpl(this, u)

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

      override fun plus(other: Message?): Cadence = protoMergeImpl(this, other)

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

        override fun decodeWith(u: MessageDecoder): BodyScanTrackerPayload = decodeWithImpl(this, u)

        override val descriptor: MessageDescriptor<BodyScanTrackerPayload> = MessageDescriptor(
          fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.BodyScanTrackerPayload",
          messageClass = BodyScanTrackerPayload::class,
          messageCompanion = this,
          fields = buildList<FieldDescriptor<BodyScanTrackerPayload, *>>(0) { }
        )
      }

      override fun plus(other: Message?): BodyScanTrackerPayload = protoMergeImpl(this, other)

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

        override fun decodeWith(u: MessageDecoder): BloodGlucoseTrackerPayload = decodeWithImpl(this, u)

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

      override fun plus(other: Message?): BloodGlucoseTrackerPayload = protoMergeImpl(this, other)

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

      companion object : Message.Companion<Type> {
        val defaultInstance: Type by lazy { Type() }

        override fun decodeWith(u: MessageDecoder): Type = decodeWithImpl(this, u)

        override val descriptor: MessageDescriptor<Type> = MessageDescriptor(
          fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Type",
          messageClass = Type::class,
          messageCompanion = this,
          fields = buildList<FieldDescriptor<Type, *>>(0) { }
        )
      }

      override fun plus(other: Message?): Type = protoMergeImpl(this, other)

      override val descriptor: MessageDescriptor<Type>
        get() = Companion.descriptor

      override val protoSize: Int by lazy { super.protoSize }
    }

    /**
     * Tracker() with no arguments has a null type, no payload and no unknown fields.
     */
    companion object : Message.Companion<Tracker> {
      val defaultInstance: Tracker by lazy { Tracker() }

      override fun decodeWith(u: MessageDecoder): Tracker = decodeWithImpl(this, u)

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

    override fun plus(other: Message?): Tracker = protoMergeImpl(this, other)

    override val descriptor: MessageDescriptor<Tracker>
      get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }
  }

  /**
   * This message declares no fields, so every field found in its input is kept in unknownFields.
   */
  companion object : Message.Companion<TrackerConfigurationProto> {
    val defaultInstance: TrackerConfigurationProto by lazy { TrackerConfigurationProto() }

    override fun decodeWith(u: MessageDecoder): TrackerConfigurationProto = decodeWithImpl(this, u)

    override val descriptor: MessageDescriptor<TrackerConfigurationProto> = MessageDescriptor(
      fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto",
      messageClass = TrackerConfigurationProto::class,
      messageCompanion = this,
      fields = buildList<FieldDescriptor<TrackerConfigurationProto, *>>(0) { }
    )
  }

  override fun plus(other: Message?): TrackerConfigurationProto = protoMergeImpl(this, other)

  override val descriptor: MessageDescriptor<TrackerConfigurationProto>
    get() = Companion.descriptor

  // Computed once on first access.
  override val protoSize: Int by lazy { super.protoSize }
}
