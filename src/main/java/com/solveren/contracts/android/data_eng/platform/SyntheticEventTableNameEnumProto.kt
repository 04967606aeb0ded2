/*
 * A protobuf message with no fields that wraps the SyntheticEventTableName enum. The message only
 * keeps unknown fields, and it hands decoding and merging to decodeWithImpl and protoMergeImpl.
 * The enum is a sealed class. Its known cases are singleton objects, and any other wire value
 * becomes an UNRECOGNIZED instance, so unseen numbers are kept when the message is decoded and
 * encoded again.
 */
package com.solveren.contracts.android.data_eng.platform

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class SyntheticEventTableNameEnumProto(
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  override operator fun plus(other: Message?): SyntheticEventTableNameEnumProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<SyntheticEventTableNameEnumProto> get() = Companion.descriptor

  @Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR")
  override val protoSize by lazy { super<Message>.protoSize }

  public companion object : Message.Companion<SyntheticEventTableNameEnumProto> {
    @Suppress("EXPERIMENTAL_API_USAGE_ERROR")
    override val descriptor: MessageDescriptor<SyntheticEventTableNameEnumProto> = MessageDescriptor(
      fullName = "noom_contracts.data_eng.platform.SyntheticEventTableNameEnumProto",
      messageClass = SyntheticEventTableNameEnumProto::class,
      messageCompanion = this,
      fields = listOf()
    )

    public val defaultInstance: SyntheticEventTableNameEnumProto by lazy { SyntheticEventTableNameEnumProto() }

    override fun decodeWith(u: MessageDecoder): SyntheticEventTableNameEnumProto = decodeWithImpl(u)
  }

  public sealed class SyntheticEventTableName(override val value: Int, override val name: String? = null) :
      Message.Enum {
    /**
     * Equality and hashing use only the number, so UNRECOGNIZED(1) equals ALL_ITERABLE_EVENTS, and
     * two separate UNRECOGNIZED(5) instances are equal.
     */
    override fun equals(other: Any?): Boolean = other is SyntheticEventTableName && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String =
        "SyntheticEventTableNameEnumProto.SyntheticEventTableName.${name ?: "UNRECOGNIZED"}(value=$value)"

    public object UNKNOWN : SyntheticEventTableName(0, "UNKNOWN")

    public object ALL_ITERABLE_EVENTS : SyntheticEventTableName(1, "ALL_ITERABLE_EVENTS")

    public class UNRECOGNIZED(value: Int) : SyntheticEventTableName(value)

    public companion object : Message.Enum.Companion<SyntheticEventTableName> {
      public val values: List<SyntheticEventTableName> by lazy { listOf(
        UNKNOWN,
        ALL_ITERABLE_EVENTS
      ) }

      /**
       * Scans the two known cases: 1 gives ALL_ITERABLE_EVENTS, while 7 allocates a new
       * UNRECOGNIZED(7) on each call.
       */
      override fun fromValue(value: Int): SyntheticEventTableName =
          values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

      /**
       * Matching is exact and case-sensitive against the two listed names, so "UNRECOGNIZED" also
       * throws, because that case is not in values and has a null name.
       */
      override fun fromName(name: String): SyntheticEventTableName =
          values.firstOrNull { it.name == name } ?: throw
          IllegalArgumentException("No SyntheticEventTableName with name: $name")
    }
  }
}
