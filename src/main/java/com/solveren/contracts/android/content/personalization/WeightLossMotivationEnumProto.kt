/*
 * Wraps a three-value enum (0 UNKNOWN, 1 HIGH, 2 LOW) in a pbandk message with no declared fields,
 * so an instance holds only its unknown fields. Value maps wire integers to singleton objects and
 * keeps unlisted numbers as UNRECOGNIZED. The companion provides the descriptor, default instance
 * and decoding entry point.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class WeightLossMotivationEnumProto(
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
    override fun equals(other: Any?): Boolean = other is Value && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = "WeightLossMotivationEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

    companion object : Message.Enum.Companion<Value> {
      /**
       * Linear search over the listed values; a number such as 5 yields UNRECOGNIZED(5) instead of
       * an error.
       */
      override fun fromValue(value: Int): Value = Value.values.find { it.value == value } ?: UNRECOGNIZED(value)
      override fun fromName(name: String): Value = Value.values.find { it.name == name } ?: throw IllegalArgumentException(
          "No Value with name: $name")
      /**
       * fromValue and fromName search only this list, so a new Value object must also be added
       * here to be found.
       */
      val values: List<Value> by lazy { listOf(UNKNOWN, HIGH, LOW) }
    }

    object UNKNOWN : Value(0, "UNKNOWN")

    object HIGH : Value(1, "HIGH")

    object LOW : Value(2, "LOW")

    class UNRECOGNIZED(value: Int) : Value(value)
  }

  override val descriptor: MessageDescriptor<WeightLossMotivationEnumProto>
    get() = WeightLossMotivationEnumProto.descriptor

  override val protoSize: Int by lazy { super.protoSize }

  override operator fun plus(other: Message?): WeightLossMotivationEnumProto = protoMergeImpl(other)

  companion object : Message.Companion<WeightLossMotivationEnumProto> {
    // Built once on first use; it equals any instance without unknown fields, since data class
    // equality compares unknownFields.
    val defaultInstance: WeightLossMotivationEnumProto by lazy { WeightLossMotivationEnumProto() }

    override val descriptor: MessageDescriptor<WeightLossMotivationEnumProto> =
        MessageDescriptor<WeightLossMotivationEnumProto>(
      fullName = "noom_contracts.content.personalization.WeightLossMotivationEnumProto", messageClass =
          WeightLossMotivationEnumProto::class, messageCompanion = this,
          fields = buildList(0) {
          })

    override fun decodeWith(u: MessageDecoder): WeightLossMotivationEnumProto =
        WeightLossMotivationEnumProto.decodeWithImpl(u)
  }
}
