/*
 * Wraps one optional MobileConfigProto as field 1 of an immutable pbandk message. The companion's
 * descriptor maps field number 1 and JSON name "config" to the config property, and pbandk reads
 * that descriptor to encode, decode and size the message. decodeWith hands off to decodeWithImpl
 * and plus hands off to protoMergeImpl.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetMobileConfigResponseProto(
  public val config: MobileConfigProto? = null,
  public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  public override operator fun plus(other: Message?): GetMobileConfigResponseProto =
      protoMergeImpl(other)

  public override val descriptor: MessageDescriptor<GetMobileConfigResponseProto>
    get() = Companion.descriptor

  // Size is computed once and reused, since the message is immutable.
  public override val protoSize: Int by lazy { super.protoSize }

  /**
   * Equality covers only config and unknownFields. A message with a null config equals another
   * only when that one's config is also null and the unknown fields match. The lazily cached
   * protoSize plays no part.
   */
  override fun equals(other: Any?): Boolean {
    return other is GetMobileConfigResponseProto && config == other.config &&
        unknownFields == other.unknownFields
  }

  public override fun toString(): String = "GetMobileConfigResponseProto(config=$config, unknownFields=$unknownFields)"

  public companion object Companion : Message.Companion<GetMobileConfigResponseProto> {
    public val defaultInstance: GetMobileConfigResponseProto by lazy { GetMobileConfigResponseProto() }

    public override fun decodeWith(u: MessageDecoder): GetMobileConfigResponseProto =
        GetMobileConfigResponseProto.decodeWithImpl(u)

    public override val descriptor: MessageDescriptor<GetMobileConfigResponseProto> =
        MessageDescriptor(
            fullName =
                "noom_contracts.noom_configuration.GetMobileConfigResponseProto",
            messageClass = GetMobileConfigResponseProto::class,
            messageCompanion = this
            , fields = buildList(1) {
      // Adds the only field, wire number 1, whose message type is tied to
      // MobileConfigProto.Companion. The descriptor is passed as a property reference because the
      // companion's descriptor is still being assigned at this point.
      add(
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "config",
                number = 1,
                type = FieldDescriptor.Type.Message(
          messageCompanion = MobileConfigProto.Companion
        ),
                value = GetMobileConfigResponseProto::config,
                jsonName = "config"
      )
      )
      }
        )
  }
}
