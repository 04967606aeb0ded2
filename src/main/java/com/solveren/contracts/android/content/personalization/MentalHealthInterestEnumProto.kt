/*
 * Declares a protobuf message with no fields and a nested enum with the cases UNKNOWN, INTERESTED
 * and NOT_INTERESTED. Because the descriptor's field list is empty, a decoded instance carries
 * nothing but unknownFields, and merging with plus or decoding with decodeWith goes through the
 * library's generated helpers. Value is a sealed class rather than a Kotlin enum, so it can hold
 * wire numbers outside the three known cases as UNRECOGNIZED instances. The companion lookups turn
 * numbers or names into cases.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class MentalHealthInterestEnumProto(
  public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  public override operator fun plus(other: Message?): MentalHealthInterestEnumProto =
      protoMergeImpl(other)

  public override val descriptor: MessageDescriptor<MentalHealthInterestEnumProto>
    get() = Companion.descriptor

  /**
   * The size is computed lazily once per instance; the data class is immutable, so the cached
   * value stays correct.
   */
  public override val protoSize: Int by lazy { super.protoSize }

  override fun toString(): String =
      "MentalHealthInterestEnumProto(unknownFields=$unknownFields)"

  public companion object : Message.Companion<MentalHealthInterestEnumProto> {
    public override val descriptor: MessageDescriptor<MentalHealthInterestEnumProto> =
      MessageDescriptor(
        "noom_contracts.content.personalization.MentalHealthInterestEnumProto",
        MentalHealthInterestEnumProto::class,
        this,
        emptyList()
      )

    public override fun decodeWith(u: MessageDecoder): MentalHealthInterestEnumProto =
        decodeWithImpl(u)

    /**
     * A single shared empty instance, built on first access.
     */
    public val defaultInstance: MentalHealthInterestEnumProto by lazy {
      MentalHealthInterestEnumProto()
    }
  }

  public sealed class Value(
    public override val value: Int,
    public override val name: String? = null,
  ) : Message.Enum {
    /**
     * Equality and hashing use only the number, so an UNRECOGNIZED(2) equals NOT_INTERESTED and
     * lands in the same hash bucket.
     */
    override fun equals(other: Any?): Boolean = other is Value && other.value == value

    override fun hashCode(): Int = value.hashCode()

    /**
     * The name is null only for UNRECOGNIZED, which prints, for example,
     * "MentalHealthInterestEnumProto.Value.UNRECOGNIZED(value=5)".
     */
    override fun toString(): String =
        "MentalHealthInterestEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

    public object UNKNOWN : Value(0, "UNKNOWN")

    public object INTERESTED : Value(1, "INTERESTED")

    public object NOT_INTERESTED : Value(2, "NOT_INTERESTED")

    public class UNRECOGNIZED(
      value: Int,
    ) : Value(value)

    public companion object : Message.Enum.Companion<Value> {
      public val values: List<Value> by lazy { listOf(UNKNOWN, INTERESTED, NOT_INTERESTED) }

      /**
       * An unmatched number is wrapped rather than rejected: fromValue(1) gives INTERESTED, and
       * fromValue(5) gives a new UNRECOGNIZED(5).
       */
      public override fun fromValue(`value`: Int): Value = values.firstOrNull { it.value == value }
          ?: UNRECOGNIZED(value)

      /**
       * Unlike fromValue, an unmatched name throws IllegalArgumentException, and the comparison is
       * case-sensitive.
       */
      public override fun fromName(`name`: String): Value = values.firstOrNull { it.name == name }
          ?: throw IllegalArgumentException("No Value with name: $name")
    }
  }
}
