/*
 * Protobuf messages, built on pbandk, describe one step of a streak state machine. The outer
 * message holds an access code string and a oneof whose only case is a daily freezable streak
 * transition. That inner message holds an event timestamp, a target civil date and a second oneof
 * that picks one of four field-less marker messages: increased, frozen, broken or ended. Every
 * message's companion holds a MessageDescriptor listing field names, wire numbers and JSON names,
 * and pbandk's decode, merge and size routines walk that list, so each oneof getter must stay
 * paired with its descriptor entry.
 */
package com.solveren.contracts.android.streaks.state_machine

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Immutable message; a different transition or access code means building a new instance with
 * copy() or the constructor.
 */
@Export
public data class StreakTransitionProto(
  public val accessCode: String = "",
  public val transition: Transition<*>? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Every instance returns the single descriptor owned by the companion.
   */
  override val descriptor: MessageDescriptor<StreakTransitionProto>
    get() = Companion.descriptor

  /**
   * Computed on first read and then cached for this instance. This stays correct because all
   * properties are vals; copy() yields a new instance with its own cache.
   */
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * Combines this message with another under protobuf merge semantics through pbandk's
   * protoMergeImpl, returning a new instance.
   */
  public override operator fun plus(other: Message?): StreakTransitionProto =
      protoMergeImpl(other)

  /**
   * Inside this class the bare name DailyFreezableStreakTransition means the nested data class, so
   * the oneof wrapper has to be fully qualified. Returns null when transition is null; since the
   * oneof has one case, it is non-null exactly when transition is set.
   */
  public val dailyFreezableStreakTransition: DailyFreezableStreakTransition?
    get() = (transition as?
        StreakTransitionProto.Transition.DailyFreezableStreakTransition)?.value

  public companion object : Message.Companion<StreakTransitionProto> {
    /**
     * Every field is at its default: an empty access code, no transition and no unknown fields.
     */
    public val defaultInstance: StreakTransitionProto by lazy { StreakTransitionProto() }

    /**
     * access_code (1) has no presence, so an empty string is left out when encoding.
     * daily_freezable_streak_transition (2) is read through its getter, so the encoder sees null
     * unless that oneof case is set.
     */
    override val descriptor: MessageDescriptor<StreakTransitionProto> =
        MessageDescriptor(
      fullName = "noom_contracts.streaks.state_machine.StreakTransitionProto",
      messageClass = StreakTransitionProto::class, messageCompanion = this,
    fields = listOf(
    FieldDescriptor(
      messageDescriptor = this::descriptor,
      name = "access_code",
      number = 1,
      type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
      jsonName = "accessCode",
      value = StreakTransitionProto::accessCode
    ),
    FieldDescriptor(
      messageDescriptor = this::descriptor,
      name = "daily_freezable_streak_transition",
      number = 2,
      type = FieldDescriptor.Type.Message(messageCompanion = DailyFreezableStreakTransition
          ),
      jsonName = "dailyFreezableStreakTransition",
      value = StreakTransitionProto::dailyFreezableStreakTransition,
      oneofMember = true
    )
  )
        )

    /**
     * Delegates to pbandk, which matches incoming field numbers against the descriptor and keeps
     * unrecognised ones in unknownFields.
     */
    override fun decodeWith(u: MessageDecoder): StreakTransitionProto = decodeWithImpl(u)
  }

  /**
   * Sealed wrapper for the oneof, so at most one case can be set at a time; Message.OneOf stores
   * the wrapped value.
   */
  public sealed class Transition<V>(
    value: V
  ) : Message.OneOf<V>(value) {
    /**
     * Shares its simple name with the nested data class it wraps, hence the qualified type in the
     * constructor.
     */
    public class DailyFreezableStreakTransition(
      dailyFreezableStreakTransition: StreakTransitionProto.DailyFreezableStreakTransition
    ) : Transition<StreakTransitionProto.DailyFreezableStreakTransition>(dailyFreezableStreakTransition)
  }

  /**
   * Holds when the change happened (eventTime) and which calendar day it applies to (targetDate),
   * plus the kind of change in the oneof. Either message field may be null when it is absent on
   * the wire.
   */
  public data class DailyFreezableStreakTransition(
    public val eventTime: Timestamp? = null,
    public val targetDate: CivilDateProto? = null,
    public val transition: Transition<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    /**
     * Shared companion descriptor, as in the outer message.
     */
    override val descriptor: MessageDescriptor<DailyFreezableStreakTransition>
      get() = Companion.descriptor

    /**
     * Cached size, valid for the same reason as in the outer message: all properties are vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Merges through pbandk and returns a new instance; neither operand is changed.
     */
    public override operator fun plus(other: Message?): DailyFreezableStreakTransition =
        protoMergeImpl(other)

    /**
     * Each of these four getters casts the oneof to its own case. For example, with transition =
     * Transition.Frozen(StreakFrozenTransition()), frozen returns that instance while broken,
     * ended and increased return null.
     */
    public val broken: StreakBrokenTransition?
      get() = (transition as? DailyFreezableStreakTransition.Transition.Broken)?.value

    public val ended: StreakEndedTransition?
      get() = (transition as? DailyFreezableStreakTransition.Transition.Ended)?.value

    public val frozen: StreakFrozenTransition?
      get() = (transition as? DailyFreezableStreakTransition.Transition.Frozen)?.value

    public val increased: StreakIncreasedTransition?
      get() = (transition as?
          DailyFreezableStreakTransition.Transition.Increased)?.value

    /**
     * Supplies the descriptor and decoder that pbandk uses for this nested type.
     */
    public companion object : Message.Companion<DailyFreezableStreakTransition> {
      /**
       * Default has no event time, no target date and no transition case.
       */
      public val defaultInstance: DailyFreezableStreakTransition by lazy {
          DailyFreezableStreakTransition() }

      /**
       * Fields 1 and 2 are plain message fields. Fields 3 to 6 form the oneof in the order
       * increased, frozen, broken, ended. The getters above are declared in a different order, but
       * the wire form depends only on these numbers.
       */
      override val descriptor: MessageDescriptor<DailyFreezableStreakTransition> =
          MessageDescriptor(
        fullName =
            "noom_contracts.streaks.state_machine.StreakTransitionProto.DailyFreezableStreakTransition",
        messageClass = DailyFreezableStreakTransition::class, messageCompanion = this,
      fields = listOf(
      FieldDescriptor(
        messageDescriptor = this::descriptor,
        name = "event_time",
        number = 1,
        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion
            ),
        jsonName = "eventTime",
        value = DailyFreezableStreakTransition::eventTime
      ),
      FieldDescriptor(
        messageDescriptor = this::descriptor,
        name = "target_date",
        number = 2,
        type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion
            ),
        jsonName = "targetDate",
        value = DailyFreezableStreakTransition::targetDate
      ),
      FieldDescriptor(
        messageDescriptor = this::descriptor,
        name = "increased",
        number = 3,
        type = FieldDescriptor.Type.Message(messageCompanion = StreakIncreasedTransition
            ),
        jsonName = "increased",
        value = DailyFreezableStreakTransition::increased,
        oneofMember = true
      ),
      FieldDescriptor(
        messageDescriptor = this::descriptor,
        name = "frozen",
        number = 4,
        type = FieldDescriptor.Type.Message(messageCompanion = StreakFrozenTransition
            ),
        jsonName = "frozen",
        value = DailyFreezableStreakTransition::frozen,
        oneofMember = true
      ),
      FieldDescriptor(
        messageDescriptor = this::descriptor,
        name = "broken",
        number = 5,
        type = FieldDescriptor.Type.Message(messageCompanion = StreakBrokenTransition
            ),
        jsonName = "broken",
        value = DailyFreezableStreakTransition::broken,
        oneofMember = true
      ),
      FieldDescriptor(
        messageDescriptor = this::descriptor,
        name = "ended",
        number = 6,
        type = FieldDescriptor.Type.Message(messageCompanion = StreakEndedTransition
            ),
        jsonName = "ended",
        value = DailyFreezableStreakTransition::ended,
        oneofMember = true
      )
    )
          )

      /**
       * Decoding a second oneof case replaces the first, because transition holds one wrapper.
       */
      override fun decodeWith(u: MessageDecoder): DailyFreezableStreakTransition =
          decodeWithImpl(u)
    }

    /**
     * One wrapper per oneof case; the wrapper's class is what the typed getters test against.
     */
    public sealed class Transition<V>(
      value: V
    ) : Message.OneOf<V>(value) {
      public class Increased(
        increased: DailyFreezableStreakTransition.StreakIncreasedTransition
      ) : Transition<DailyFreezableStreakTransition.StreakIncreasedTransition>(increased)

      public class Frozen(
        frozen: DailyFreezableStreakTransition.StreakFrozenTransition
      ) : Transition<DailyFreezableStreakTransition.StreakFrozenTransition>(frozen)

      public class Broken(
        broken: DailyFreezableStreakTransition.StreakBrokenTransition
      ) : Transition<DailyFreezableStreakTransition.StreakBrokenTransition>(broken)

      public class Ended(
        ended: DailyFreezableStreakTransition.StreakEndedTransition
      ) : Transition<DailyFreezableStreakTransition.StreakEndedTransition>(ended)
    }

    /**
     * Has no fields; only the choice of this oneof case carries meaning, and it encodes as an
     * empty nested message. unknownFields keeps any fields a sender adds that this schema does not
     * know.
     */
    public data class StreakBrokenTransition(
      override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
      override val descriptor: MessageDescriptor<StreakBrokenTransition>
        get() = Companion.descriptor

      override val protoSize: Int by lazy { super.protoSize }

      public override operator fun plus(other: Message?): StreakBrokenTransition =
          protoMergeImpl(other)

      public companion object : Message.Companion<StreakBrokenTransition> {
        public val defaultInstance: StreakBrokenTransition by lazy { StreakBrokenTransition() }

        // The empty field list means decoding stores every field it meets in unknownFields.
        override val descriptor: MessageDescriptor<StreakBrokenTransition> = MessageDescriptor(
          fullName =
              "noom_contracts.streaks.state_machine.StreakTransitionProto.DailyFreezableStreakTransition.StreakBrokenTransition",
          messageClass = StreakBrokenTransition::class, messageCompanion = this,
        fields = listOf(
          )
        )

        override fun decodeWith(u: MessageDecoder): StreakBrokenTransition = decodeWithImpl(u)
      }
    }

    /**
     * Field-less marker for the ended case; it follows the same layout as the broken marker.
     */
    public data class StreakEndedTransition(
      override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
      override val descriptor: MessageDescriptor<StreakEndedTransition>
        get() = Companion.descriptor

      override val protoSize: Int by lazy { super.protoSize }

      public override operator fun plus(other: Message?): StreakEndedTransition =
          protoMergeImpl(other)

      public companion object : Message.Companion<StreakEndedTransition> {
        public val defaultInstance: StreakEndedTransition by lazy { StreakEndedTransition() }

        // The empty list makes size and encoding depend only on unknownFields.
        override val descriptor: MessageDescriptor<StreakEndedTransition> = MessageDescriptor(
          fullName =
              "noom_contracts.streaks.state_machine.StreakTransitionProto.DailyFreezableStreakTransition.StreakEndedTransition",
          messageClass = StreakEndedTransition::class, messageCompanion = this,
        fields = listOf(
          )
        )

        override fun decodeWith(u: MessageDecoder): StreakEndedTransition = decodeWithImpl(u)
      }
    }

    /**
     * Field-less marker for the frozen case, with the same layout as the other markers.
     */
    public data class StreakFrozenTransition(
      override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
      override val descriptor: MessageDescriptor<StreakFrozenTransition>
        get() = Companion.descriptor

      override val protoSize: Int by lazy { super.protoSize }

      public override operator fun plus(other: Message?): StreakFrozenTransition =
          protoMergeImpl(other)

      public companion object : Message.Companion<StreakFrozenTransition> {
        public val defaultInstance: StreakFrozenTransition by lazy { StreakFrozenTransition() }

        // As with the other markers, the descriptor lists no fields.
        override val descriptor: MessageDescriptor<StreakFrozenTransition> = MessageDescriptor(
          fullName =
              "noom_contracts.streaks.state_machine.StreakTransitionProto.DailyFreezableStreakTransition.StreakFrozenTransition",
          messageClass = StreakFrozenTransition::class, messageCompanion = this,
        fields = listOf(
          )
        )

        override fun decodeWith(u: MessageDecoder): StreakFrozenTransition = decodeWithImpl(u)
      }
    }

    /**
     * Field-less marker for the increased case, the oneof member with number 3.
     */
    public data class StreakIncreasedTransition(
      override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
      override val descriptor: MessageDescriptor<StreakIncreasedTransition>
        get() = Companion.descriptor

      override val protoSize: Int by lazy { super.protoSize }

      public override operator fun plus(other: Message?): StreakIncreasedTransition =
          protoMergeImpl(other)

      public companion object : Message.Companion<StreakIncreasedTransition> {
        public val defaultInstance: StreakIncreasedTransition by lazy {
            StreakIncreasedTransition() }

        // The empty descriptor matches the other three markers; only the fullName tells them
        // apart.
        override val descriptor: MessageDescriptor<StreakIncreasedTransition> = MessageDescriptor(
          fullName =
              "noom_contracts.streaks.state_machine.StreakTransitionProto.DailyFreezableStreakTransition.StreakIncreasedTransition",
          messageClass = StreakIncreasedTransition::class, messageCompanion = this,
        fields = listOf(
          )
        )

        // Decoding never fails on content here, since every field goes to unknownFields.
        override fun decodeWith(u: MessageDecoder): StreakIncreasedTransition = decodeWithImpl(u)
      }
    }
  }
}
