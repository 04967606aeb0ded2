/*
 * Defines a protobuf message that has no fields of its own and serves as the enclosing type for
 * the Value enum. Its descriptor lists no fields, so every decoded field ends up in unknownFields.
 * Value maps wire integers to three named constants, and fromValue falls back to UNRECOGNIZED so
 * integers not in that list are kept.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class WriteAwayConversationTypeProto(
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): WriteAwayConversationTypeProto = protoMergeImpl(other)

  override val protoSize: Int by lazy { super.protoSize }

  override val descriptor: MessageDescriptor<WriteAwayConversationTypeProto> get() = Companion.descriptor

  sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
    /**
     * Equality uses only the integer, so UNRECOGNIZED(1) equals GUIDE_WITH_WELLI, and hashCode
     * matches that rule.
     */
    override fun equals(other: Any?): Boolean = other is Value &&
        other.value == value

    override fun hashCode(): Int = value.hashCode()

    /**
     * A constant without a name prints as UNRECOGNIZED, for example UNRECOGNIZED(7) gives
     * WriteAwayConversationTypeProto.Value.UNRECOGNIZED(value=7).
     */
    override fun toString(): String = "WriteAwayConversationTypeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

    object UNKNOWN : Value(0, "UNKNOWN")

    object GUIDE_WITH_WELLI : Value(1, "GUIDE_WITH_WELLI")

    object COACH_ONLY : Value(2, "COACH_ONLY")

    /**
     * Carries an integer that is not among the named constants and has a null name.
     */
    class UNRECOGNIZED(value: Int) : Value(value)

    companion object : Message.Enum.Companion<Value>  {
      val values: List<Value> by lazy { listOf(UNKNOWN, GUIDE_WITH_WELLI, COACH_ONLY) }

      /**
       * Searches the three known constants in order, so 2 returns COACH_ONLY while 5 returns a new
       * UNRECOGNIZED(5).
       */
      override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?:
          UNRECOGNIZED(value)

      /**
       * Only exact names of the three listed constants match, so passing "UNRECOGNIZED" also
       * throws.
       */
      override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw
          IllegalArgumentException("No Value with name: ${name}")
    }
  }

  companion object : Message.Companion<WriteAwayConversationTypeProto> {
    val defaultInstance: WriteAwayConversationTypeProto by lazy { WriteAwayConversationTypeProto() }

    override fun decodeWith(u: MessageDecoder): WriteAwayConversationTypeProto = decodeWithImpl(u)

    /**
     * The empty field list means the runtime has no known fields to decode into properties.
     */
    override val descriptor: MessageDescriptor<WriteAwayConversationTypeProto> =
        MessageDescriptor(
            fullName = "noom_contracts.data_eng.ml_platform.WriteAwayConversationTypeProto",
            messageClass = WriteAwayConversationTypeProto::class,
            messageCompanion = this,
            fields = listOf(
            )
        )
  }
}
