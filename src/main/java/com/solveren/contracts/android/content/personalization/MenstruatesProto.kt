/*
 * Models a protobuf message with no declared fields, whose only state is the unknown fields kept
 * from decoding, plus a nested enum of UNKNOWN, YES and NO. The descriptor lists no fields, so
 * decodeWith and plus route through the library helpers with only unknownFields to carry. The
 * Value companion maps numbers back to cases and keeps numbers it does not recognise instead of
 * failing.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class MenstruatesProto(
  public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  public override operator fun plus(other: Message?): MenstruatesProto = protoMergeImpl(other)

  public override val descriptor: MessageDescriptor<MenstruatesProto>
    get() = Companion.descriptor

  /**
   * The size is computed once per instance, on first read, and never changes after that.
   */
  public override val protoSize: Int by lazy { super.protoSize }

  override fun toString(): String = "MenstruatesProto(unknownFields=$unknownFields)"

  public companion object : Message.Companion<MenstruatesProto> {
    public override val descriptor: MessageDescriptor<MenstruatesProto> =
      MessageDescriptor(
        "noom_contracts.content.personalization.MenstruatesProto",
        MenstruatesProto::class,
        this,
        emptyList()
      )

    public override fun decodeWith(u: MessageDecoder): MenstruatesProto = decodeWithImpl(u)

    public val defaultInstance: MenstruatesProto by lazy { MenstruatesProto() }
  }

  public sealed class Value(
    public override val value: Int,
    public override val name: String? = null,
  ) : Message.Enum {
    /**
     * Equality compares only the number, so UNRECOGNIZED(1) is equal to YES.
     */
    override fun equals(other: Any?): Boolean = other is Value && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "MenstruatesProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

    public object UNKNOWN : Value(0, "UNKNOWN")

    public object YES : Value(1, "YES")

    public object NO : Value(2, "NO")

    public class UNRECOGNIZED(
      value: Int,
    ) : Value(value)

    public companion object : Message.Enum.Companion<Value> {
      public val values: List<Value> by lazy { listOf(UNKNOWN, YES, NO) }

      /**
       * Scans the three known cases in order: fromValue(2) gives NO, and fromValue(7) gives
       * UNRECOGNIZED(7).
       */
      public override fun fromValue(`value`: Int): Value = values.firstOrNull { it.value == value }
          ?: UNRECOGNIZED(value)

      /**
       * The match is exact and case-sensitive, so fromName("yes") throws.
       */
      public override fun fromName(`name`: String): Value = values.firstOrNull { it.name == name }
          ?: throw IllegalArgumentException("No Value with name: $name")
    }
  }
}
