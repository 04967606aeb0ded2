/*
 * Defines a protobuf message type, built on the pbandk runtime, that declares no fields and serves
 * as the holder for the nested Value enum of consult dispositions. An instance carries only
 * unknownFields, so decoding keeps any wire data as unknown fields, and plus merges through
 * protoMergeImpl. Value maps wire integers to singleton objects. fromValue falls back to a new
 * UNRECOGNIZED instance for numbers missing from the values list, while fromName throws instead.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ConsultDispositionProto(
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * The size is computed on first read and then reused, which holds because the only constructor
   * property is read-only.
   */
  override val protoSize by lazy { super.protoSize }

  override operator fun plus(other: Message?): ConsultDispositionProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<ConsultDispositionProto> get() = Companion.descriptor

  companion object : Message.Companion<ConsultDispositionProto> {
    override val descriptor: MessageDescriptor<ConsultDispositionProto> =
        MessageDescriptor(
        fullName = "noom_contracts.healthcare.ConsultDispositionProto",
        messageClass = ConsultDispositionProto::class,
        messageCompanion = this,
        fields = buildList(0) {
        }
        )

    override fun decodeWith(u: MessageDecoder): ConsultDispositionProto = decodeWithImpl(u)

    val defaultInstance: ConsultDispositionProto by lazy { ConsultDispositionProto() }
  }

  sealed class Value private constructor(override val value: Int, override val name: String? = null) : Message.Enum {
    /**
     * Equality and hashing use only the number, so UNRECOGNIZED(6) equals NULL, and two
     * UNRECOGNIZED(42) instances equal each other.
     */
    override fun equals(other: Any?): Boolean = other is Value && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = "ConsultDispositionProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

    object UNKNOWN : Value(0, "UNKNOWN")

    object DIAGNOSED : Value(1, "DIAGNOSED")

    object PATIENT_CANCELLATION : Value(2, "PATIENT_CANCELLATION")

    object OTHER_CANCELLATION : Value(3, "OTHER_CANCELLATION")

    object PATIENT_NO_SHOW : Value(4, "PATIENT_NO_SHOW")

    object REFERRED_OUT : Value(5, "REFERRED_OUT")

    object NULL : Value(6, "NULL")

    object AUTO_REFERRED_OUT : Value(7, "AUTO_REFERRED_OUT")

    object INSUFFICIENT_PATIENT_ID : Value(8, "INSUFFICIENT_PATIENT_ID")

    object PROVIDER_CANCELLATION : Value(9, "PROVIDER_CANCELLATION")

    object PROVIDER_NO_SHOW : Value(10, "PROVIDER_NO_SHOW")
    /**
     * UNRECOGNIZED has no name, so toString shows "UNRECOGNIZED" and fromName can never return
     * one.
     */
    class UNRECOGNIZED(value: Int) : Value(value)

    companion object : Message.Enum.Companion<Value> {
      val values: List<Value> by lazy { listOf(UNKNOWN, DIAGNOSED, PATIENT_CANCELLATION, OTHER_CANCELLATION, PATIENT_NO_SHOW, REFERRED_OUT, NULL, AUTO_REFERRED_OUT, INSUFFICIENT_PATIENT_ID, PROVIDER_CANCELLATION, PROVIDER_NO_SHOW) }
      /**
       * This is a linear search, so fromValue(3) gives OTHER_CANCELLATION, while fromValue(42)
       * builds a fresh UNRECOGNIZED(42) on each call.
       */
      override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
      override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
    }
  }
}
