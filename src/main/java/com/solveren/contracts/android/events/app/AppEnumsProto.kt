/*
 * Defines a protobuf message with no fields for the pbandk runtime, which serves as the holder of
 * the Platform enum. The companion's descriptor and decode hook, together with the merge and size
 * overrides, connect it to pbandk's generic encoding and decoding, and its only state is the map
 * of unknown fields. Platform maps the wire integers 0 to 2 to named cases and wraps every other
 * integer in UNRECOGNIZED.
 */
package com.solveren.contracts.android.events.app

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class AppEnumsProto(
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override fun plus(other: Message?): AppEnumsProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<AppEnumsProto>
    get() = Companion.descriptor

  /**
   * The size is computed once, on first access, which holds because the only property cannot
   * change.
   */
  override val protoSize: Int by lazy { super<Message>.protoSize }

  public companion object : Message.Companion<AppEnumsProto> {
    override val descriptor: MessageDescriptor<AppEnumsProto> =
        MessageDescriptor(
      fullName = "noom_contracts.events.app.AppEnumsProto",
      messageClass = AppEnumsProto::class,
      messageCompanion = this,
      fields = listOf()
    )

    public val defaultInstance: AppEnumsProto by lazy { AppEnumsProto() }

    override fun decodeWith(u: MessageDecoder): AppEnumsProto = decodeWithImpl(u)
  }

  public sealed class Platform(
    override val `value`: Int,
    override val name: String? = null
  ) : Message.Enum {
    public object UNKNOWN : AppEnumsProto.Platform(0, "PLATFORM_UNKNOWN")

    public object IOS : AppEnumsProto.Platform(1, "IOS")

    public object ANDROID : AppEnumsProto.Platform(2, "ANDROID")

    public class UNRECOGNIZED(
      `value`: Int
    ) : AppEnumsProto.Platform(value)

    /**
     * Equality and the hash use only value, so UNRECOGNIZED(1) equals IOS.
     */
    public override fun equals(other: Any?): Boolean = other is AppEnumsProto.Platform && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "AppEnumsProto.Platform.${name ?: "UNRECOGNIZED"}(value=$value)"

    public companion object : Message.Enum.Companion<AppEnumsProto.Platform> {
      public val values: List<AppEnumsProto.Platform> by lazy {
        listOf(
          UNKNOWN,
          IOS,
          ANDROID
        )
      }

      /**
       * Throws for any name that is not listed, including UNRECOGNIZED, whose name is null.
       */
      override fun fromName(name: String): AppEnumsProto.Platform = values.firstOrNull { it.name == name }
          ?: throw IllegalArgumentException("No Platform with name: $name")

      /**
       * An unknown number such as 5 returns a new UNRECOGNIZED(5) instead of failing.
       */
      override fun fromValue(`value`: Int): AppEnumsProto.Platform = values.firstOrNull { it.value == value } ?:
          UNRECOGNIZED(value)
    }
  }
}
