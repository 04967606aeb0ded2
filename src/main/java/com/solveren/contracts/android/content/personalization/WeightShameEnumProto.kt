package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * @generated from message noom_contracts.content.personalization.WeightShameEnumProto
 */
@Export
public data class WeightShameEnumProto(
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  public override operator fun plus(other: Message?): WeightShameEnumProto = protoMergeImpl(other)

  public override val descriptor: MessageDescriptor<WeightShameEnumProto> get() = Companion.descriptor

  /**
   * @suppress
   */
  public override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<WeightShameEnumProto> {
    public override val descriptor: MessageDescriptor<WeightShameEnumProto> =
        MessageDescriptor("noom_contracts.content.personalization.WeightShameEnumProto",
        WeightShameEnumProto::class, Companion, listOf())

    public override fun decodeWith(u: MessageDecoder): WeightShameEnumProto =
        decodeWithImpl(u)

    public val defaultInstance: WeightShameEnumProto by lazy { WeightShameEnumProto() }
  }

  /**
   * @generated from enum noom_contracts.content.personalization.WeightShameEnumProto.Value
   */
  public sealed class Value(
    public override val value: Int,
    public override val name: String? = null
  ) : Message.Enum {
    /**
     * @generated from enum value `UNKNOWN(0) = 0;
     */
    public object UNKNOWN : Value(0, "UNKNOWN")

    /**
     * @generated from enum value `SHAME(1) = 1;
     */
    public object SHAME : Value(1, "SHAME")

    /**
     * @generated from enum value `NO_SHAME(2) = 2;
     */
    public object NO_SHAME : Value(2, "NO_SHAME")

    /**
     * An unrecognized [Value] if [WeightShameEnumProto] is given an unrecognized value.
     *
     * @property value The raw value received for the enum.
     */
    public class UNRECOGNIZED(value: Int) : Value(value)

    public companion object : Message.Enum.Companion<Value> {
      public val values: List<Value> by lazy {
        listOf(UNKNOWN, SHAME, NO_SHAME)
      }

      public override fun fromValue(value: Int): Value = values.find { it.value == value }
          ?: UNRECOGNIZED(value)

      public override fun fromName(name: String): Value = values.find { it.name == name }
          ?: throw IllegalArgumentException("No Value with name: $name")
    }

    public override fun equals(other: Any?): Boolean = other is Value && other.value == value

    public override fun hashCode(): Int = value.hashCode()

    public override fun toString(): String =
        "WeightShameEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"
  }
}
