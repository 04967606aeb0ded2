/*
 * Models a protobuf message that holds one day-of-week enum field, built on the pbandk runtime.
 * The message carries the enum and any unknown fields, and its companion supplies the descriptor
 * pbandk uses to encode and decode it. Decoding goes through decodeWith into decodeWithImpl, and
 * merging goes through plus into protoMergeImpl. The nested Value type maps wire numbers 0 to 7 to
 * names and keeps any other number as UNRECOGNIZED.
 */
package com.solveren.contracts.android.lib.time

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export data class CivilDayOfWeekProto(
  val value: Value = Value.fromValue(0),
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
): Message {
  override operator fun plus(other: Message?): CivilDayOfWeekProto = protoMergeImpl(other)
  /**
   * Computed on first read and reused for later reads.
   */
  override val protoSize by lazy { super.protoSize }
  override fun equals(other: Any?) = other is CivilDayOfWeekProto &&
      other.value == value &&
      other.unknownFields == unknownFields
  override fun hashCode(): Int = 31 * value.hashCode() + unknownFields.hashCode()
  override fun toString(): String = "CivilDayOfWeekProto(value=$value, unknownFields=$unknownFields)"
  override val descriptor: MessageDescriptor<CivilDayOfWeekProto> get() = Companion.descriptor

  companion object: Message.Companion<CivilDayOfWeekProto> {
    val defaultInstance: CivilDayOfWeekProto by lazy { CivilDayOfWeekProto() }
    override fun decodeWith(u: MessageDecoder): CivilDayOfWeekProto = CivilDayOfWeekProto.decodeWithImpl(u)

    override val descriptor: MessageDescriptor<CivilDayOfWeekProto> = MessageDescriptor(
        fullName = "noom_contracts.lib.time.CivilDayOfWeekProto",
        messageClass = CivilDayOfWeekProto::class,
        messageCompanion = this,
        fields = listOf(
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "value",
                number = 1,
                type = FieldDescriptor.Type.Enum(enumCompanion = Value),
                jsonName = "value",
                value = CivilDayOfWeekProto::value
            )
        )
    )
  }

  sealed class Value(override val value: Int, override val name: String? = null): Message.Enum {
    /**
     * Equality uses only the number, so an UNRECOGNIZED built with 3 equals WEDNESDAY.
     */
    override fun equals(other: Any?) = other is Value && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = "CivilDayOfWeekProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"
    companion object: Message.Enum.Companion<Value> {
      val values: List<Value> by lazy { listOf(UNKNOWN, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY) }
      /**
       * Unmatched numbers keep their value: fromValue(9) returns UNRECOGNIZED(9), printed as
       * CivilDayOfWeekProto.Value.UNRECOGNIZED(value=9).
       */
      override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
      /**
       * UNRECOGNIZED has a null name and is not in values, so any name other than the eight listed
       * ones throws.
       */
      override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
    }
    object UNKNOWN: Value(0, "UNKNOWN")
    object MONDAY: Value(1, "MONDAY")
    object TUESDAY: Value(2, "TUESDAY")
    object WEDNESDAY: Value(3, "WEDNESDAY")
    object THURSDAY: Value(4, "THURSDAY")
    object FRIDAY: Value(5, "FRIDAY")
    object SATURDAY: Value(6, "SATURDAY")
    object SUNDAY: Value(7, "SUNDAY")
    class UNRECOGNIZED(value: Int): Value(value)
  }
}
