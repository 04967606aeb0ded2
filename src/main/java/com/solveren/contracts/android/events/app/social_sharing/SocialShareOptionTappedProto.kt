/*
 * Defines an immutable protobuf message on the pbandk runtime with a surface string, a channel
 * string and a completed flag. The companion's descriptor ties each property to wire numbers 1 to
 * 3 and a type, and the runtime relies on it to encode, decode and size instances. Decoding enters
 * through decodeWith and merging through plus, each handing off to an extension function, and
 * fields the decoder does not recognise stay in unknownFields.
 */
package com.solveren.contracts.android.events.app.social_sharing

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class SocialShareOptionTappedProto(
  public val surface: String = "",
  public val channel: String = "",
  public val completed: Boolean = false,
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  /**
   * Cached after the first read; no property can change afterwards, so the size never goes stale.
   */
  override val protoSize: Int by lazy { super.protoSize }

  override val descriptor: MessageDescriptor<SocialShareOptionTappedProto> get() = Companion.descriptor

  override operator fun plus(other: Message?): SocialShareOptionTappedProto = protoMergeImpl(other)

  public companion object : Message.Companion<SocialShareOptionTappedProto> {
    // Decoding matches fields by number rather than by name, so renumbering one would misread data
    // that was already encoded. Because hasPresence is false, empty strings and completed = false
    // read the same as unset fields.
    override val descriptor: MessageDescriptor<SocialShareOptionTappedProto> =
      MessageDescriptor(
        fullName = "noom_contracts.events.app.social_sharing.SocialShareOptionTappedProto",
        messageClass = SocialShareOptionTappedProto::class,
        messageCompanion = this,
        fields = listOf(
          FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "surface",
            number = 1,
            type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
            jsonName = "surface",
            value = SocialShareOptionTappedProto::surface
          ),
          FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "channel",
            number = 2,
            type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
            jsonName = "channel",
            value = SocialShareOptionTappedProto::channel
          ),
          FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "completed",
            number = 3,
            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
            jsonName = "completed",
            value = SocialShareOptionTappedProto::completed
          )
        )
      )

    // Holds every field at its default value: empty strings and completed set to false.
    public val defaultInstance: SocialShareOptionTappedProto by lazy { SocialShareOptionTappedProto() }

    override fun decodeWith(u: MessageDecoder): SocialShareOptionTappedProto =
        SocialShareOptionTappedProto.decodeWithImpl(u)
  }
}
