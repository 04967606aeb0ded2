/*
 * Defines a protobuf message, built on the pbandk runtime, that records a setting key and a
 * boolean value. The companion's descriptor maps wire field 1 to settingKey as an enum and wire
 * field 2 to value as a bool. Decoding and merging are handed to decodeWithImpl and protoMergeImpl
 * in Welli_settings.kt. SettingKey keeps known numbers as singleton objects and wraps any other
 * number in UNRECOGNIZED, so that number is kept rather than lost.
 */
package com.solveren.contracts.android.events.app.welli_settings

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class WelliSettingToggledProto(
  public val settingKey: WelliSettingToggledProto.SettingKey = WelliSettingToggledProto.SettingKey.fromValue(0),
  public val value: Boolean = false,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): WelliSettingToggledProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<WelliSettingToggledProto> 
    get() = WelliSettingToggledProto.descriptor

  /**
   * Computed on first read and then cached; the instance is immutable, so the cached size cannot
   * go stale.
   */
  public override val protoSize: Int by lazy { super<Message>.protoSize }

  public companion object : Message.Companion<WelliSettingToggledProto> {
    public val defaultInstance: WelliSettingToggledProto by lazy { WelliSettingToggledProto() }

    override val descriptor: MessageDescriptor<WelliSettingToggledProto> = MessageDescriptor(
      fullName = "noom_contracts.events.app.welli_settings.WelliSettingToggledProto",
      messageClass = WelliSettingToggledProto::class,
      messageCompanion = this,
      fields = listOf(
        FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "setting_key",
          number = 1,
          type = FieldDescriptor.Type.Enum(SettingKey),
          jsonName = "settingKey",
          value = WelliSettingToggledProto::settingKey
        ),
        FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "value",
          number = 2,
          type = FieldDescriptor.Type.Primitive.Bool(),
          jsonName = "value",
          value = WelliSettingToggledProto::value
        )
      )
    )

    public override fun decodeWith(u: MessageDecoder): WelliSettingToggledProto =
        decodeWithImpl(u)
  }

  public sealed class SettingKey(
    public override val value: Int,
    override val name: String? = null
  ) : Message.Enum {
    /**
     * Equality and hashing go by number alone, so two separate UNRECOGNIZED(5) instances are
     * equal.
     */
    override fun equals(other: Any?): Boolean = other is WelliSettingToggledProto.SettingKey && other.value == value

    override fun hashCode(): Int = value.hashCode()

    /**
     * An UNRECOGNIZED key has no name, so UNRECOGNIZED(7) prints as
     * WelliSettingToggledProto.SettingKey.UNRECOGNIZED(value=7).
     */
    override fun toString(): String = "WelliSettingToggledProto.SettingKey.${name ?: "UNRECOGNIZED"}(value=$value)"

    public object UNKNOWN : SettingKey(0, "UNKNOWN")

    public object MEAL_INSIGHT_ENABLED : SettingKey(1, "MEAL_INSIGHT_ENABLED")

    public class UNRECOGNIZED(
      value: Int
    ) : SettingKey(value)

    public companion object : Message.Enum.Companion<WelliSettingToggledProto.SettingKey> {
      public val values: List<WelliSettingToggledProto.SettingKey> by lazy { listOf(UNKNOWN, MEAL_INSIGHT_ENABLED) }

      /**
       * Never throws: fromValue(1) gives MEAL_INSIGHT_ENABLED, while fromValue(9) gives a new
       * UNRECOGNIZED(9).
       */
      public override fun fromValue(value: Int): WelliSettingToggledProto.SettingKey = values.find { it.value == value } ?: UNRECOGNIZED(value)

      /**
       * Unlike fromValue, this throws on any unlisted name, including "UNRECOGNIZED", because only
       * the two listed constants are searched.
       */
      public override fun fromName(name: String): WelliSettingToggledProto.SettingKey = values.find { it.name == name } ?: throw IllegalArgumentException("No SettingKey with name: ${name}")
    }
  }
}
