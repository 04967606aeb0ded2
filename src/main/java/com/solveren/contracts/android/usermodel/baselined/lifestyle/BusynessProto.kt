/*
 * Declares an immutable message type whose descriptor lists no fields, so its whole content is its
 * unknownFields map. It also declares a nested enum type that the message does not use as a field.
 * Decoding and merging are handed to the top-level helper functions, and the companion supplies
 * the descriptor and a lazily built default instance.
 */
package com.solveren.contracts.android.usermodel.baselined.lifestyle

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class BusynessProto(
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  override operator fun plus(other: Message?): BusynessProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<BusynessProto>
    get() = Companion.descriptor

  /**
   * Computed on first access and then cached per instance, which holds because the single field
   * never changes.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public sealed class Value private constructor(
    override val value: Int,
    override val name: String? = null,
  ) : Message.Enum {
    /**
     * Equality looks only at the number, so UNRECOGNIZED(1) equals BUSY.
     */
    override operator fun equals(other: Any?): Boolean {
      if (other !is Value) return false
      return other.value == this.value
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String =
        "BusynessProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

    public object UNKNOWN : Value(0, "UNKNOWN")

    public object BUSY : Value(1, "BUSY")

    public object NOT_BUSY : Value(2, "NOT_BUSY")

    public class UNRECOGNIZED(value: Int) : Value(value)

    public companion object : Message.Enum.Companion<Value> {
      public val values: List<Value> by lazy { listOf(UNKNOWN, BUSY, NOT_BUSY) }

      /**
       * An unlisted number builds a new UNRECOGNIZED each call; for example, fromValue(7) gives
       * one with value 7 and a null name.
       */
      override fun fromValue(value: Int): Value = values.find { it.value == value } ?:
          UNRECOGNIZED(value)

      /**
       * Only the three listed names resolve, and anything else, including "UNRECOGNIZED", throws.
       */
      override fun fromName(name: String): Value = values.find { it.name == name } ?:
          throw IllegalArgumentException("No Value with name: $name")
    }
  }

  public companion object : Message.Companion<BusynessProto> {
    override val descriptor: MessageDescriptor<BusynessProto> =
        MessageDescriptor(
      "noom_contracts.usermodel.baselined.lifestyle.BusynessProto",
      BusynessProto::class,
      this,
      buildList<FieldDescriptor<BusynessProto, *>>(0) { }
    )

    public val defaultInstance: BusynessProto by lazy { BusynessProto() }

    override fun decodeWith(u: MessageDecoder): BusynessProto = decodeWithImpl(u)
  }
}
