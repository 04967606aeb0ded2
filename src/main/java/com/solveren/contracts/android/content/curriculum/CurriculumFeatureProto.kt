/*
 * Defines a protobuf message with an empty field list, so it holds only unknown fields, plus a
 * nested enum naming curriculum features by wire number. The companion supplies decoding, the
 * descriptor and a lazily built default instance. The instance's descriptor property returns the
 * companion's. The enum resolves numbers to singletons or wraps unlisted ones.
 */
package com.solveren.contracts.android.content.curriculum

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CurriculumFeatureProto(override val unknownFields: Map<Int, UnknownField> = emptyMap()) :
  Message {
  override fun plus(other: Message?): CurriculumFeatureProto = protoMergeImpl(other)

  companion object : Message.Companion<CurriculumFeatureProto> {
    override fun decodeWith(u: MessageDecoder): CurriculumFeatureProto = decodeWithImpl(u)

    override val descriptor: MessageDescriptor<CurriculumFeatureProto> =
      MessageDescriptor<CurriculumFeatureProto>(
        fullName = "noom_contracts.content.curriculum.CurriculumFeatureProto",
        messageClass = CurriculumFeatureProto::class, messageCompanion = this,
        fields = listOf()
      )

    val defaultInstance: CurriculumFeatureProto by lazy { CurriculumFeatureProto() }
  }

  sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
    /**
     * Equality and hashing use only the number, so UNRECOGNIZED(2) equals EXERCISE.
     */
    override fun equals(other: Any?): Boolean = other is Value && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "CurriculumFeatureProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

    companion object : Message.Enum.Companion<Value> {
      val values: List<Value> by lazy { listOf(UNKNOWN, LESSONS, EXERCISE, MOVE) }

      /**
       * UNRECOGNIZED carries no name, so only the four listed names resolve and anything else
       * throws.
       */
      override fun fromName(name: String): Value = values.firstOrNull { it.name == name }
        ?: throw IllegalArgumentException("No Value with name: $name")

      /**
       * Unlisted numbers don't fail: fromValue(7) yields UNRECOGNIZED(7), printed as
       * CurriculumFeatureProto.Value.UNRECOGNIZED(value=7).
       */
      override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value }
        ?: UNRECOGNIZED(value)
    }

    object LESSONS : Value(1, "LESSONS")

    object EXERCISE : Value(2, "EXERCISE")

    object MOVE : Value(3, "MOVE")

    object UNKNOWN : Value(0, "UNKNOWN")

    class UNRECOGNIZED(value: Int) : Value(value)
  }

  override val descriptor: MessageDescriptor<CurriculumFeatureProto>
    get() = Companion.descriptor

  /**
   * The size is computed on first read and then cached for this instance.
   */
  override val protoSize: Int by lazy { super.protoSize }
}
