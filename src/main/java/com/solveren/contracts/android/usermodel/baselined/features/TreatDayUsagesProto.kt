/*
 * Models a protobuf message for pbandk: a list of usages, a last-updated timestamp and an optional
 * balance. Each usage holds start and end dates, a creation time and a list of date-to-state
 * entries. Each message type keeps a companion descriptor that ties wire field numbers and JSON
 * names to its Kotlin properties. Decoding, merging and sizing all run through that descriptor:
 * decodeWith hands off to decodeWithImpl, plus hands off to protoMergeImpl, and protoSize reads
 * the size from the base Message. State is an open enum, so unknown wire numbers are kept rather
 * than rejected.
 */
package com.solveren.contracts.android.usermodel.baselined.features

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
 * Constructor order differs from wire numbering: treatDayBalance is field 1, usages is 2 and
 * lastUpdated is 3, so a reorder here does not change the encoding.
 */
@Export
@Suppress("ArrayInDataClass")
public data class TreatDayUsagesProto(
  public val usages: List<TreatDayUsagesProto.TreatDayUsage> = emptyList(),
  public val lastUpdated: Timestamp? = null,
  public val treatDayBalance: Int? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Hands merging to protoMergeImpl, which combines this message with other and returns the result
   * typed as TreatDayUsagesProto.
   */
  override operator fun plus(other: Message?): TreatDayUsagesProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<TreatDayUsagesProto>
    get() = Companion.descriptor

  /**
   * The size is computed on first access and then cached for the instance, which relies on every
   * property being a val.
   */
  public override val protoSize: Int by lazy { super.protoSize }

  /**
   * value is the wire number, and name is null only for UNRECOGNIZED, which toString relies on.
   */
  public sealed class State(
    override val value: Int,
    override val name: String? = null
  ) : Message.Enum {
    public object UNKNOWN : State(0, "UNKNOWN")
    public object SCHEDULED : State(1, "SCHEDULED")
    public object CONSUMED : State(2, "CONSUMED")
    public object CANCELED : State(3, "CANCELED")

    /**
     * Keeps a wire number that matches no known constant, so fromValue(7) yields UNRECOGNIZED(7)
     * and the number survives a re-encode.
     */
    public class UNRECOGNIZED(value: Int) : State(value)

    /**
     * Equality compares only the wire number, so UNRECOGNIZED(2) equals CONSUMED and has the same
     * hash.
     */
    override fun equals(other: Any?): Boolean = other is State && other.value == value

    override fun hashCode(): Int = value.hashCode()

    /**
     * For example CONSUMED prints as TreatDayUsagesProto.State.CONSUMED(value=2), and
     * UNRECOGNIZED(9) prints with UNRECOGNIZED(value=9).
     */
    override fun toString(): String = "TreatDayUsagesProto.State.${name ?: "UNRECOGNIZED"}(value=$value)"

    public companion object : Message.Enum.Companion<State> {
      /**
       * Lists only the four named constants; both lookups below search this list in order.
       */
      public val values: List<State> by lazy { listOf(UNKNOWN, SCHEDULED, CONSUMED, CANCELED) }

      /**
       * Never throws, because any number missing from values falls back to UNRECOGNIZED.
       */
      override fun fromValue(value: Int): State = values.find { it.value == value } ?: UNRECOGNIZED(value)

      /**
       * Throws for any name not in values, including "UNRECOGNIZED", whose name is null.
       */
      override fun fromName(name: String): State = values.find { it.name == name } ?:
          throw IllegalArgumentException("No State with name: $name")
    }
  }

  /**
   * Pairs one date with one state; stored as a list in TreatDayUsage.states, so nothing here stops
   * two entries from sharing a date.
   */
  public data class StateMapEntry(
    public val date: CivilDateProto? = null,
    public val state: TreatDayUsagesProto.State? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    override operator fun plus(other: Message?): StateMapEntry = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<StateMapEntry>
      get() = Companion.descriptor

    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<StateMapEntry> {
      /**
       * Built on first use with both fields null and no unknown fields.
       */
      public val defaultInstance: StateMapEntry by lazy { StateMapEntry() }

      /**
       * state is an enum with presence, so a null state (absent) stays distinct from UNKNOWN,
       * which has wire value 0.
       */
      override val descriptor: MessageDescriptor<StateMapEntry> =
          MessageDescriptor(
              fullName =
                  "noom_contracts.usermodel.baselined.features.TreatDayUsagesProto.StateMapEntry",
              messageClass = StateMapEntry::class,
              messageCompanion = this,
              fields = listOf(
                  FieldDescriptor(
                      messageDescriptor = { descriptor },
                      name = "date",
                      number = 1,
                      type =
                      FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                      value = StateMapEntry::date,
                      jsonName = "date",
                      options =
                      FieldOptions(
                          unknownFields =
                          mapOf(20210608 to UnknownField(20210608,
                                  listOf(UnknownField.Value(2, byteArrayOf())))))),
                  FieldDescriptor(
                      messageDescriptor = { descriptor },
                      name = "state",
                      number = 2,
                      type =
                      FieldDescriptor.Type.Enum(enumCompanion = State,
                          hasPresence = true),
                      value = StateMapEntry::state,
                      jsonName = "state",
                      options =
                      FieldOptions(
                          unknownFields =
                          mapOf(20210608 to UnknownField(20210608,
                                  listOf(UnknownField.Value(2, byteArrayOf()))))))
                  )
              )

      /**
       * Hands decoding to decodeWithImpl, which reads fields according to the descriptor above.
       */
      override fun decodeWith(u: MessageDecoder): StateMapEntry = StateMapEntry.decodeWithImpl(u)
    }
  }

  /**
   * Both dates and the creation timestamp are nullable, so a missing field decodes as null rather
   * than as a default message.
   */
  public data class TreatDayUsage(
    public val startDate: CivilDateProto? = null,
    public val endDate: CivilDateProto? = null,
    public val creationDate: Timestamp? = null,
    public val states: List<TreatDayUsagesProto.StateMapEntry> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    override operator fun plus(other: Message?): TreatDayUsage = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<TreatDayUsage>
      get() = Companion.descriptor

    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<TreatDayUsage> {
      /**
       * Built on first use with every field null or empty.
       */
      public val defaultInstance: TreatDayUsage by lazy { TreatDayUsage() }

      /**
       * start_date, end_date and creation_date are fields 1 to 3 and carry the same custom option;
       * states is repeated field 4 of StateMapEntry and has no options.
       */
      override val descriptor: MessageDescriptor<TreatDayUsage> =
          MessageDescriptor(
              fullName =
                  "noom_contracts.usermodel.baselined.features.TreatDayUsagesProto.TreatDayUsage",
              messageClass = TreatDayUsage::class,
              messageCompanion = this,
              fields = listOf(
                  FieldDescriptor(
                      messageDescriptor = { descriptor },
                      name = "start_date",
                      number = 1,
                      type =
                      FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                      value = TreatDayUsage::startDate,
                      jsonName = "startDate",
                      options =
                      FieldOptions(
                          unknownFields =
                          mapOf(20210608 to UnknownField(20210608,
                                  listOf(UnknownField.Value(2, byteArrayOf())))))),
                  FieldDescriptor(
                      messageDescriptor = { descriptor },
                      name = "end_date",
                      number = 2,
                      type =
                      FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                      value = TreatDayUsage::endDate,
                      jsonName = "endDate",
                      options =
                      FieldOptions(
                          unknownFields =
                          mapOf(20210608 to UnknownField(20210608,
                                  listOf(UnknownField.Value(2, byteArrayOf())))))),
                  FieldDescriptor(
                      messageDescriptor = { descriptor },
                      name = "creation_date",
                      number = 3,
                      type =
                      FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                      value = TreatDayUsage::creationDate,
                      jsonName = "creationDate",
                      options =
                      FieldOptions(
                          unknownFields =
                          mapOf(20210608 to UnknownField(20210608,
                                  listOf(UnknownField.Value(2, byteArrayOf())))))),
                  FieldDescriptor(
                      messageDescriptor = { descriptor },
                      name = "states",
                      number = 4,
                      type =
                      FieldDescriptor.Type.Repeated(valueType =
                          FieldDescriptor.Type.Message(messageCompanion =
                          TreatDayUsagesProto.StateMapEntry.Companion)),
                      value = TreatDayUsage::states,
                      jsonName = "states")
                  )
              )

      /**
       * Hands decoding to decodeWithImpl, which uses this descriptor's field list.
       */
      override fun decodeWith(u: MessageDecoder): TreatDayUsage = TreatDayUsage.decodeWithImpl(u)
    }
  }

  /**
   * Holds the top-level descriptor, the default instance and the decoder entry point.
   */
  public companion object : Message.Companion<TreatDayUsagesProto> {
    /**
     * Built on first use with an empty usages list, a null timestamp and a null balance.
     */
    public val defaultInstance: TreatDayUsagesProto by lazy { TreatDayUsagesProto() }

    /**
     * Each messageDescriptor is passed as a lambda because descriptor is still being assigned
     * while this field list is built; the lambda reads it only later, once it is set.
     */
    override val descriptor: MessageDescriptor<TreatDayUsagesProto> = MessageDescriptor(
      fullName = "noom_contracts.usermodel.baselined.features.TreatDayUsagesProto",
      messageClass = TreatDayUsagesProto::class,
      messageCompanion = this,
      fields = listOf(
        FieldDescriptor(
          messageDescriptor = { descriptor },
          name = "treat_day_balance",
          number = 1,
          type = FieldDescriptor.Type.Primitive.Int32(
            hasPresence = true
          ),
          value = TreatDayUsagesProto::treatDayBalance,
          jsonName = "treatDayBalance"
        ),
        FieldDescriptor(
          messageDescriptor = { descriptor },
          name = "usages",
          number = 2,
          type = FieldDescriptor.Type.Repeated(
            valueType = FieldDescriptor.Type.Message(
              messageCompanion = TreatDayUsagesProto.TreatDayUsage.Companion
            )
          ),
          value = TreatDayUsagesProto::usages,
          jsonName = "usages"
        ),
        FieldDescriptor(
          messageDescriptor = { descriptor },
          name = "last_updated",
          number = 3,
          type = FieldDescriptor.Type.Message(
            messageCompanion = Timestamp.Companion
          ),
          value = TreatDayUsagesProto::lastUpdated,
          jsonName = "lastUpdated",
          options = FieldOptions(
            unknownFields = mapOf(
              20210608 to UnknownField(20210608,
                  listOf(UnknownField.Value(2, byteArrayOf())))
            )
          )
        )
      ))

    /**
     * Hands decoding to decodeWithImpl, which fills treatDayBalance, usages and lastUpdated from
     * fields 1, 2 and 3.
     */
    override fun decodeWith(u: MessageDecoder): TreatDayUsagesProto = decodeWithImpl(u)
  }
}
