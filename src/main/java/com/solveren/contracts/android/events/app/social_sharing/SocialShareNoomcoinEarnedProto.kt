/*
 * Defines an immutable protobuf message on the pbandk runtime that carries a surface string and an
 * integer count. The companion's descriptor maps each property to its wire number and type, and
 * the runtime uses it to encode, decode and size instances. Decoding enters through decodeWith and
 * merging through plus, each handing off to an extension function, while fields the decoder does
 * not recognise are kept in unknownFields.
 */
package com.solveren.contracts.android.events.app.social_sharing

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class SocialShareNoomcoinEarnedProto(
  public val surface: String = "",
  public val count: Int = 0,
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  /**
   * Computed on first read and then reused, which stays correct because no property can change
   * after construction.
   */
  override val protoSize: Int by lazy { super.protoSize }

  override operator fun plus(other: Message?): SocialShareNoomcoinEarnedProto = protoMergeImpl(other)
  override val descriptor: MessageDescriptor<SocialShareNoomcoinEarnedProto> get() = Companion.descriptor

  public companion object : Message.Companion<SocialShareNoomcoinEarnedProto> {
    /**
     * Each field passes this::descriptor as a reference rather than a value, so it can point back
     * to the descriptor while that descriptor is still being built. With hasPresence = false, an
     * empty surface or a count of 0 cannot be told apart from an unset field.
     */
    override val descriptor: MessageDescriptor<SocialShareNoomcoinEarnedProto> =
      MessageDescriptor(
        fullName = "noom_contracts.events.app.social_sharing.SocialShareNoomcoinEarnedProto",
        messageClass = SocialShareNoomcoinEarnedProto::class,
        messageCompanion = this,
        fields = listOf(
          FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "surface",
            number = 1,
            type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
            jsonName = "surface",
            value = SocialShareNoomcoinEarnedProto::surface
          ),
          FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "count",
            number = 2,
            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
            jsonName = "count",
            value = SocialShareNoomcoinEarnedProto::count
          )
        )
      )

    public val defaultInstance: SocialShareNoomcoinEarnedProto by lazy { SocialShareNoomcoinEarnedProto() }

    override fun decodeWith(u: MessageDecoder): SocialShareNoomcoinEarnedProto =
        SocialShareNoomcoinEarnedProto.decodeWithImpl(u)
  }
}
