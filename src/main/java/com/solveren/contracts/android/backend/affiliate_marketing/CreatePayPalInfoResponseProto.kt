/*
 * Defines an immutable message with one string field, id, that pbandk encodes and decodes through
 * the descriptor built in its companion. decodeWith turns a decoder into an instance and plus
 * merges two instances. Both rely on the one shared descriptor, whose field list maps tag 1 to the
 * id property.
 */
package com.solveren.contracts.android.backend.affiliate_marketing

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CreatePayPalInfoResponseProto(
  public val id: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Merging with another message is handed to protoMergeImpl, and the signature accepts a null
   * argument.
   */
  override operator fun plus(other: Message?): CreatePayPalInfoResponseProto = protoMergeImpl(other)
  override val descriptor: MessageDescriptor<CreatePayPalInfoResponseProto> get() = Companion.descriptor
  /**
   * The size is computed on first read and cached, so later reads do not recompute it.
   */
  override val protoSize: Int by lazy { super.protoSize }
  public companion object : Message.Companion<CreatePayPalInfoResponseProto> {
    public val defaultInstance: CreatePayPalInfoResponseProto by lazy { CreatePayPalInfoResponseProto() }
    override fun decodeWith(u: MessageDecoder): CreatePayPalInfoResponseProto = CreatePayPalInfoResponseProto.decodeWithImpl(u)

    override val descriptor: MessageDescriptor<CreatePayPalInfoResponseProto> =
        MessageDescriptor<CreatePayPalInfoResponseProto>(
      fullName = "noom_contracts.backend.affiliate_marketing.CreatePayPalInfoResponseProto",
      messageClass = CreatePayPalInfoResponseProto::class,
      messageCompanion = this,
      fields = buildList(1) {
        // Number 1 is the field's tag on the wire, and value reads the property from an instance
        // when encoding.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "id",
            number = 1,
            type = FieldDescriptor.Type.Primitive.String(),
            jsonName = "id",
            value = CreatePayPalInfoResponseProto::id
          )
        )
      }
    )
  }
}
