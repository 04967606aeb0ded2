/*
 * Declares a protobuf message with no fields of its own that holds the nested Value enum of
 * migration kinds. Value has two known constants plus UNRECOGNIZED, which wraps any other number.
 * The Value companion maps numbers and names to these constants.
 */
package com.solveren.contracts.android.billing.bms.orders

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MigrationTypeProto(
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): MigrationTypeProto = protoMergeImpl(other)
  override val descriptor: MessageDescriptor<MigrationTypeProto>
    get() = Companion.descriptor
  override val protoSize: Int by lazy { super.protoSize }

  sealed class Value(override val value: Int, override val name: String?) : Message.Enum {
    /**
     * Equality and hashing use only the number, so UNRECOGNIZED(1) equals
     * MED_3_MONTH_TO_WEEKLY_PLAN.
     */
    override fun equals(other: Any?): Boolean = other is Value && other.value == value

    override fun hashCode(): Int = value.hashCode()

    /**
     * A null name prints as UNRECOGNIZED; for example, UNRECOGNIZED(7) gives
     * MigrationTypeProto.Value.UNRECOGNIZED(value=7).
     */
    override fun toString(): String = "MigrationTypeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

    object UNKNOWN : Value(0, "UNKNOWN")

    object MED_3_MONTH_TO_WEEKLY_PLAN : Value(1, "MED_3_MONTH_TO_WEEKLY_PLAN")

    class UNRECOGNIZED(value: Int) : Value(value, null)

    companion object : Message.Enum.Companion<Value> {
      /**
       * UNRECOGNIZED is left out of this list, so lookups only match the two declared constants.
       */
      val values: List<Value> by lazy { listOf(UNKNOWN, MED_3_MONTH_TO_WEEKLY_PLAN) }

      /**
       * Never fails: fromValue(5) returns UNRECOGNIZED(5).
       */
      override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)

      /**
       * An unknown name throws IllegalArgumentException, and so does "UNRECOGNIZED" itself,
       * because it is not in values.
       */
      override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
    }
  }

  companion object : Message.Companion<MigrationTypeProto> {
    val defaultInstance: MigrationTypeProto by lazy { MigrationTypeProto() }
    override fun decodeWith(u: MessageDecoder): MigrationTypeProto = MigrationTypeProto.decodeWithImpl(u)

    override val descriptor: MessageDescriptor<MigrationTypeProto> = MessageDescriptor(
      fullName = "noom_contracts.billing.bms.orders.MigrationTypeProto",
      messageClass = MigrationTypeProto::class,
      messageCompanion = this,
      fields = listOf(
      )
    )
  }
}
