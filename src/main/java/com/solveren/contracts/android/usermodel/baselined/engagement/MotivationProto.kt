/*
 * Defines the immutable message with one optional enum field, plus its enum type and descriptor.
 * Decoding and merging go to the Impl functions. The descriptor links field number 1, its JSON
 * name and the property to the Consistency companion.
 */
package com.solveren.contracts.android.usermodel.baselined.engagement

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
  data class MotivationProto(
    val weightLossMotivationConsistency: MotivationProto.Consistency? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MotivationProto> get() = Companion.descriptor
    /**
     * Computed once on first access per instance; all fields are vals, so the cached size stays
     * valid.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Equality and hashing use only the numeric value, so CONSISTENT equals any Consistency with
     * value 1, and two UNRECOGNIZED(5) are equal.
     */
    sealed class Consistency(override val value: Int, override val name: String? = null) : Message.Enum {
      override fun equals(other: kotlin.Any?) = other is MotivationProto.Consistency && other.value == value
      override fun hashCode() = value.hashCode()
      /**
       * UNRECOGNIZED has a null name, so it prints e.g.
       * "MotivationProto.Consistency.UNRECOGNIZED(value=7)".
       */
      override fun toString() = "MotivationProto.Consistency.${name ?: "UNRECOGNIZED"}(value=$value)"

      object UNKNOWN : Consistency(0, "UNKNOWN")
      object CONSISTENT : Consistency(1, "CONSISTENT")
      object INCONSISTENT : Consistency(2, "INCONSISTENT")
      /**
       * Carries numbers with no named constant, so values outside 0–2 keep their number.
       */
      class UNRECOGNIZED(value: Int) : Consistency(value)

      companion object : Message.Enum.Companion<Consistency> {
        val values: List<Consistency> by lazy {
          listOf(
            UNKNOWN,
            CONSISTENT,
            INCONSISTENT
          )
        }

        /**
         * fromValue(1) gives CONSISTENT, and fromValue(9) builds a new UNRECOGNIZED(9). fromName
         * has no fallback and throws for any name not in values.
         */
        override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
        override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Consistency with name: $name")
      }
    }

  companion object : Message.Companion<MotivationProto> {
    /**
     * Created on first use with a null field and no unknown fields; orDefault returns it for null.
     */
    val defaultInstance: MotivationProto by lazy { MotivationProto() }
    override fun decodeWith(u: MessageDecoder): MotivationProto = decodeWithImpl(u)

    override val descriptor: MessageDescriptor<MotivationProto> = MessageDescriptor(
      fullName = "noom_contracts.usermodel.baselined.engagement.MotivationProto",
      messageClass = MotivationProto::class,
      messageCompanion = this,
      fields = listOf(
        FieldDescriptor(
          // Passed as a reference because the descriptor is still being built here
          messageDescriptor = this@Companion::descriptor,
          name = "weight_loss_motivation_consistency",
          number = 1,
          type = FieldDescriptor.Type.Enum(enumCompanion = Consistency, hasPresence = true),
          jsonName = "weightLossMotivationConsistency",
          value = MotivationProto::weightLossMotivationConsistency
        )
      )
    )
  }
}
