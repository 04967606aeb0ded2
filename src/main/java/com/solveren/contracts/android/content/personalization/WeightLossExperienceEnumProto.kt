/*
 * Wraps a three-value enum (0 UNKNOWN, 1 HAS_EXPERIENCE, 2 NO_EXPERIENCE) in a pbandk message that
 * declares no fields of its own. Value turns wire integers into singleton objects and keeps any
 * other number as an UNRECOGNIZED instance rather than failing. The companion supplies the
 * descriptor, default instance and decoder that the instance members delegate to.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class WeightLossExperienceEnumProto(
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
    /**
     * Equality and hashing use only the number, so UNRECOGNIZED(1) equals HAS_EXPERIENCE.
     */
    override fun equals(other: Any?): Boolean = other is Value && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = "WeightLossExperienceEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

    companion object : Message.Enum.Companion<Value> {
      /**
       * Unknown numbers never throw: fromValue(7) returns UNRECOGNIZED(7), whose null name prints
       * as UNRECOGNIZED.
       */
      override fun fromValue(value: Int): Value = Value.values.find { it.value == value } ?: UNRECOGNIZED(value)
      /**
       * Unlike fromValue, an unmatched name throws, and UNRECOGNIZED never matches because its
       * name is null.
       */
      override fun fromName(name: String): Value = Value.values.find { it.name == name } ?: throw IllegalArgumentException(
          "No Value with name: $name")
      val values: List<Value> by lazy { listOf(UNKNOWN, HAS_EXPERIENCE, NO_EXPERIENCE) }
    }

    object UNKNOWN : Value(0, "UNKNOWN")

    object HAS_EXPERIENCE : Value(1, "HAS_EXPERIENCE")

    object NO_EXPERIENCE : Value(2, "NO_EXPERIENCE")

    class UNRECOGNIZED(value: Int) : Value(value)
  }

  override val descriptor: MessageDescriptor<WeightLossExperienceEnumProto>
    get() = WeightLossExperienceEnumProto.descriptor

  /**
   * Computed once on first access; the data class is immutable, so the cached size stays valid.
   */
  override val protoSize: Int by lazy { super.protoSize }

  override operator fun plus(other: Message?): WeightLossExperienceEnumProto = protoMergeImpl(other)

  companion object : Message.Companion<WeightLossExperienceEnumProto> {
    val defaultInstance: WeightLossExperienceEnumProto by lazy { WeightLossExperienceEnumProto() }

    override val descriptor: MessageDescriptor<WeightLossExperienceEnumProto> =
        MessageDescriptor<WeightLossExperienceEnumProto>(
      fullName = "noom_contracts.content.personalization.WeightLossExperienceEnumProto", messageClass =
          WeightLossExperienceEnumProto::class, messageCompanion = this,
          fields = buildList(0) {
          })

    override fun decodeWith(u: MessageDecoder): WeightLossExperienceEnumProto = WeightLossExperienceEnumProto.decodeWithImpl(u)
  }
}
