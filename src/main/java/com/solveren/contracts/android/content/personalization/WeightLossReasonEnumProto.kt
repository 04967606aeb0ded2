package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * @generated from message noom_contracts.content.personalization.WeightLossReasonEnumProto
 */
@Export
public data class WeightLossReasonEnumProto(
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  public override operator fun plus(other: Message?): WeightLossReasonEnumProto = protoMergeImpl(other)

  public override val descriptor: MessageDescriptor<WeightLossReasonEnumProto> get() = Companion.descriptor

  /**
   * @suppress
   */
  public override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<WeightLossReasonEnumProto> {
    public override val descriptor: MessageDescriptor<WeightLossReasonEnumProto> =
        MessageDescriptor("noom_contracts.content.personalization.WeightLossReasonEnumProto",
        WeightLossReasonEnumProto::class, Companion, listOf())

    public override fun decodeWith(u: MessageDecoder): WeightLossReasonEnumProto =
        decodeWithImpl(u)

    public val defaultInstance: WeightLossReasonEnumProto by lazy { WeightLossReasonEnumProto() }
  }

  /**
   * @generated from enum noom_contracts.content.personalization.WeightLossReasonEnumProto.Value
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
     * @generated from enum value `APPEARANCE(1) = 1;
     */
    public object APPEARANCE : Value(1, "APPEARANCE")

    /**
     * @generated from enum value `FAMILY(2) = 2;
     */
    public object FAMILY : Value(2, "FAMILY")

    /**
     * @generated from enum value `HEALTH(3) = 3;
     */
    public object HEALTH : Value(3, "HEALTH")

    /**
     * @generated from enum value `FEEL_BETTER(4) = 4;
     */
    public object FEEL_BETTER : Value(4, "FEEL_BETTER")

    /**
     * An unrecognized [Value] if [WeightLossReasonEnumProto] is given an unrecognized value.
     *
     * @property value The raw value received for the enum.
     */
    public class UNRECOGNIZED(value: Int) : Value(value)

    public companion object : Message.Enum.Companion<Value> {
      public val values: List<Value> by lazy {
        listOf(UNKNOWN, APPEARANCE, FAMILY, HEALTH, FEEL_BETTER)
      }

      public override fun fromValue(value: Int): Value = values.find { it.value == value }
          ?: UNRECOGNIZED(value)

      public override fun fromName(name: String): Value = values.find { it.name == name }
          ?: throw IllegalArgumentException("No Value with name: $name")
    }

    public override fun equals(other: Any?): Boolean = other is Value && other.value == value

    public override fun hashCode(): Int = value.hashCode()

    public override fun toString(): String =
        "WeightLossReasonEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"
  }
}
