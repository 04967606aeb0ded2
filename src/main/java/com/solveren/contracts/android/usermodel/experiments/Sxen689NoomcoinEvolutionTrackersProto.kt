/*
 * Defines an immutable protobuf message that holds a list of unlocked trackers and an optional
 * last-updated timestamp, built on pbandk's Message contract. Each nested UnlockedTracker records
 * which Tracker enum value was unlocked, when it was unlocked, and a civil date from which it is
 * displayed. Encoding, decoding and merging are driven by the companion descriptors, which map
 * each Kotlin property to its wire field number and JSON name. Decoding goes through decodeWith,
 * and the plus operator merges two instances. Enum values read off the wire that are not listed
 * are kept as UNRECOGNIZED rather than dropped.
 */
package com.solveren.contracts.android.usermodel.experiments

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

@Export
public data class Sxen689NoomcoinEvolutionTrackersProto(
    public val trackers: List<Sxen689NoomcoinEvolutionTrackersProto.UnlockedTracker> = emptyList(),
    public val lastUpdated: Timestamp? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Delegates to protoMergeImpl, so the fields of other are combined into a new instance and this
   * one is left unchanged.
   */
  public override operator fun plus(other: Message?): Sxen689NoomcoinEvolutionTrackersProto =
      protoMergeImpl(other)

  public override val descriptor: MessageDescriptor<Sxen689NoomcoinEvolutionTrackersProto>
      get() = Companion.descriptor

  /**
   * Lazy caching works because every property is a val, so the encoded size cannot change after
   * construction.
   */
  public override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<Sxen689NoomcoinEvolutionTrackersProto> {
    /**
     * An all-defaults instance with an empty trackers list, a null lastUpdated and no unknown
     * fields, created on first access.
     */
    public val defaultInstance: Sxen689NoomcoinEvolutionTrackersProto by lazy {
        Sxen689NoomcoinEvolutionTrackersProto() }

    public override fun decodeWith(u: MessageDecoder): Sxen689NoomcoinEvolutionTrackersProto =
        decodeWithImpl(u)

    /**
     * Field numbers here, not constructor order, set the wire layout: trackers is field 1 and
     * last_updated is field 2. Renumbering either field breaks compatibility with already-encoded
     * data.
     */
    public override val descriptor: MessageDescriptor<Sxen689NoomcoinEvolutionTrackersProto> =
        MessageDescriptor(
      fullName =
          "noom_contracts.usermodel.experiments.Sxen689NoomcoinEvolutionTrackersProto", messageClass
          = Sxen689NoomcoinEvolutionTrackersProto::class, messageCompanion = this, fields =
          listOf(FieldDescriptor(messageDescriptor = this::descriptor, name = "trackers", number =
          1, type = FieldDescriptor.Type.Repeated(valueType =
          FieldDescriptor.Type.Message(messageCompanion = UnlockedTracker)), jsonName = "trackers",
          value = Sxen689NoomcoinEvolutionTrackersProto::trackers),
          
              FieldDescriptor(messageDescriptor = this::descriptor, name = "last_updated", number =
          2, type = FieldDescriptor.Type.Message(messageCompanion = Timestamp), jsonName =
          "lastUpdated", value = Sxen689NoomcoinEvolutionTrackersProto::lastUpdated,
          options =
              FieldOptions(unknownFields=mapOf(20210608 to UnknownField(fieldNum=20210608,
          values=listOf(UnknownField.Value(wireType=2, rawBytes=byteArrayOf())))))))
    )
  }

  /**
   * Each constant pairs a wire number with its proto name. Value 0 is UNKNOWN, the proto3 default
   * for an enum.
   */
  public sealed class Tracker(
    public override val value: Int,
    public override val name: String?
  ) : Message.Enum {
    public object UNKNOWN : Sxen689NoomcoinEvolutionTrackersProto.Tracker(0, "UNKNOWN")

    public object READING_GOAL : Sxen689NoomcoinEvolutionTrackersProto.Tracker(1, "READING_GOAL")

    public object MEAL_LOGGING : Sxen689NoomcoinEvolutionTrackersProto.Tracker(2, "MEAL_LOGGING")

    public object WEIGH_IN : Sxen689NoomcoinEvolutionTrackersProto.Tracker(3, "WEIGH_IN")

    public object STEPS : Sxen689NoomcoinEvolutionTrackersProto.Tracker(4, "STEPS")

    public object WATER : Sxen689NoomcoinEvolutionTrackersProto.Tracker(5, "WATER")

    public object EXERCISE : Sxen689NoomcoinEvolutionTrackersProto.Tracker(6, "EXERCISE")

    /**
     * Keeps a numeric value that matches no listed constant so it survives a decode and re-encode.
     * Its name is null.
     */
    public class UNRECOGNIZED(
      value: Int
    ) : Sxen689NoomcoinEvolutionTrackersProto.Tracker(value, null)

    /**
     * Equality compares only value, so UNRECOGNIZED(3) equals WEIGH_IN and the two share a
     * hashCode.
     */
    public override fun equals(other: Any?): Boolean = other is Sxen689NoomcoinEvolutionTrackersProto.Tracker &&
        other.value == value

    public override fun hashCode(): Int = value.hashCode()

    /**
     * A null name prints as UNRECOGNIZED, so fromValue(9) renders as
     * Sxen689NoomcoinEvolutionTrackersProto.Tracker.UNRECOGNIZED(value=9).
     */
    public override fun toString(): String = "Sxen689NoomcoinEvolutionTrackersProto.Tracker.${name ?: "UNRECOGNIZED"}(value=$value)"

    public companion object : Message.Enum.Companion<Sxen689NoomcoinEvolutionTrackersProto.Tracker> {
      /**
       * Lookup order for fromValue and fromName. A new constant must be added here, or it decodes
       * as UNRECOGNIZED.
       */
      public val values: List<Sxen689NoomcoinEvolutionTrackersProto.Tracker> by lazy {
          listOf(UNKNOWN, READING_GOAL, MEAL_LOGGING, WEIGH_IN, STEPS, WATER, EXERCISE)
          }

      /**
       * Linear scan over values. For example, 4 returns STEPS, and 42 returns a new
       * UNRECOGNIZED(42) instead of failing.
       */
      public override fun fromValue(`value`: Int): Sxen689NoomcoinEvolutionTrackersProto.Tracker =
          values.firstOrNull { it.value == value } ?:
          UNRECOGNIZED(value)

      /**
       * Names match exactly and are case-sensitive, so "STEPS" resolves but "steps" throws.
       * UNRECOGNIZED can never be returned, because its name is null.
       */
      public override fun fromName(name: String): Sxen689NoomcoinEvolutionTrackersProto.Tracker =
          values.firstOrNull { it.name == name } ?: throw
          IllegalArgumentException("No Tracker with name: $name")
    }
  }

  /**
   * Every field is nullable with a null default, so an absent field and a present default value
   * can be told apart.
   */
  public data class UnlockedTracker(
    public val unlockTimestamp: Timestamp? = null,
    public val displayStartDate: CivilDateProto? = null,
    public val tracker: Sxen689NoomcoinEvolutionTrackersProto.Tracker? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    /**
     * Same merge path as the outer message, applied to a single tracker entry.
     */
    public override operator fun plus(other: Message?): Sxen689NoomcoinEvolutionTrackersProto.UnlockedTracker =
        protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<Sxen689NoomcoinEvolutionTrackersProto.UnlockedTracker>
        get() = Companion.descriptor

    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<Sxen689NoomcoinEvolutionTrackersProto.UnlockedTracker>
        {
      public val defaultInstance: Sxen689NoomcoinEvolutionTrackersProto.UnlockedTracker by lazy {
          UnlockedTracker() }

      public override fun decodeWith(u: MessageDecoder): Sxen689NoomcoinEvolutionTrackersProto.UnlockedTracker =
          decodeWithImpl(u)

      /**
       * The tracker enum is field 1 even though it is declared last in the constructor.
       * hasPresence = true keeps an unset tracker as null, distinct from an explicit UNKNOWN (0).
       */
      public override val descriptor: MessageDescriptor<Sxen689NoomcoinEvolutionTrackersProto.UnlockedTracker> =
          MessageDescriptor(
        fullName =
            "noom_contracts.usermodel.experiments.Sxen689NoomcoinEvolutionTrackersProto.UnlockedTracker",
            messageClass =
            Sxen689NoomcoinEvolutionTrackersProto.UnlockedTracker::class, messageCompanion =
            this, fields =
            listOf(FieldDescriptor(messageDescriptor = this::descriptor, name = "tracker", number =
            1, type = FieldDescriptor.Type.Enum(enumCompanion =
            Sxen689NoomcoinEvolutionTrackersProto.Tracker, hasPresence = true), jsonName = "tracker", value =
            Sxen689NoomcoinEvolutionTrackersProto.UnlockedTracker::tracker, options =
                FieldOptions(unknownFields=mapOf(20210608 to
            UnknownField(fieldNum=20210608, values=listOf(UnknownField.Value(wireType=2,
            rawBytes=byteArrayOf())))))),
                
                FieldDescriptor(messageDescriptor = this::descriptor, name = "unlock_timestamp",
            number = 2, type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
            jsonName = "unlockTimestamp", value =
            Sxen689NoomcoinEvolutionTrackersProto.UnlockedTracker::unlockTimestamp, options =
                FieldOptions(unknownFields=mapOf(20210608 to
            UnknownField(fieldNum=20210608, values=listOf(UnknownField.Value(wireType=2,
            rawBytes=byteArrayOf())))))),
                
                FieldDescriptor(messageDescriptor = this::descriptor, name = "display_start_date",
            number = 3, type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto),
            jsonName = "displayStartDate", value =
            Sxen689NoomcoinEvolutionTrackersProto.UnlockedTracker::displayStartDate))
        )
    }
  }
}
