/*
 * Defines BusinessTypeProto, a pbandk message whose descriptor lists no fields, so an instance
 * carries only its unknownFields map. It also defines the nested Value enum, which maps integers
 * to the named constants UNKNOWN, B2B, B2C and TEST. Numbers outside that set become UNRECOGNIZED
 * instances instead of failing.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class BusinessTypeProto(
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?) = protoMergeImpl(other)
  override val descriptor get() = Companion.descriptor
  /**
   * The size is computed once per instance, which holds only because every property is a val.
   */
  override val protoSize by lazy { super.protoSize }
  companion object : Message.Companion<BusinessTypeProto> {
    val defaultInstance by lazy { BusinessTypeProto() }
    override val descriptor: MessageDescriptor<BusinessTypeProto> =
        MessageDescriptor(
            "noom_contracts.backend.enrollment.deployments.BusinessTypeProto", BusinessTypeProto::class,
            Companion,
            listOf(
            )
        )
    override fun decodeWith(u: MessageDecoder): BusinessTypeProto = decodeWithImpl(u)
}

  /**
   * Equality and hashing use the number alone, so UNRECOGNIZED(2) equals B2C.
   */
  abstract class Value(override val value: Int, override val name: String? = null) : Message.Enum {
    override fun equals(other: Any?): kotlin.Boolean = other is Value && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = "BusinessTypeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"
    object UNKNOWN : Value(0, "UNKNOWN")
    object B2B : Value(1, "B2B")
    object B2C : Value(2, "B2C")
    object TEST : Value(3, "TEST")
    /**
     * With no name, toString prints for example "BusinessTypeProto.Value.UNRECOGNIZED(value=7)".
     */
    class UNRECOGNIZED(value: Int) : Value(value)

    companion object : Message.Enum.Companion<Value> {
      val values: List<Value> by lazy { listOf(UNKNOWN, B2B, B2C, TEST) }
      /**
       * For example, fromValue(2) returns B2C and fromValue(9) returns UNRECOGNIZED(9), so it
       * never throws, while fromName throws on any name without an exact, case-sensitive match.
       */
      override fun fromValue(value: Int) = values.find { it.value == value } ?: Value.UNRECOGNIZED(value)
      override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
    }
  }
}
