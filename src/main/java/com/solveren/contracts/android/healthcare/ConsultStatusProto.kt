/*
 * Defines a protobuf message type, built on the pbandk runtime, that declares no fields and holds
 * the nested Value enum of consult statuses. The message carries only unknownFields, and
 * decodeWith and plus pass to the pbandk helpers. Value numbers run from 0 to 6. Lookup by number
 * never fails because unknown numbers become UNRECOGNIZED, but lookup by name throws for any name
 * not in the list.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ConsultStatusProto(
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override val protoSize by lazy { super.protoSize }

  override operator fun plus(other: Message?): ConsultStatusProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<ConsultStatusProto> get() = Companion.descriptor

  companion object : Message.Companion<ConsultStatusProto> {
    override val descriptor: MessageDescriptor<ConsultStatusProto> =
        MessageDescriptor(
        fullName = "noom_contracts.healthcare.ConsultStatusProto",
        messageClass = ConsultStatusProto::class,
        messageCompanion = this,
        fields = buildList(0) {
        }
        )

    override fun decodeWith(u: MessageDecoder): ConsultStatusProto = decodeWithImpl(u)

    val defaultInstance: ConsultStatusProto by lazy { ConsultStatusProto() }
  }

  sealed class Value private constructor(override val value: Int, override val name: String? = null) : Message.Enum {
    /**
     * Equality checks the number only, so UNRECOGNIZED(4) compares equal to FINISHED.
     */
    override fun equals(other: Any?): Boolean = other is Value && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = "ConsultStatusProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

    object UNKNOWN : Value(0, "UNKNOWN")

    object PLANNED : Value(1, "PLANNED")

    object IN_PROGRESS : Value(2, "IN_PROGRESS")

    object CANCELLED : Value(3, "CANCELLED")

    object FINISHED : Value(4, "FINISHED")

    object NULL : Value(5, "NULL")

    object ENTERED_IN_ERROR : Value(6, "ENTERED_IN_ERROR")
    class UNRECOGNIZED(value: Int) : Value(value)

    companion object : Message.Enum.Companion<Value> {
      /**
       * Both lookups scan this list, so a new status object must also be added here, or it decodes
       * as UNRECOGNIZED and cannot be found by name.
       */
      val values: List<Value> by lazy { listOf(UNKNOWN, PLANNED, IN_PROGRESS, CANCELLED, FINISHED, NULL, ENTERED_IN_ERROR) }
      override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
      /**
       * Names must match exactly and case counts, so "finished" throws IllegalArgumentException.
       */
      override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
    }
  }
}
