/*
 * Carries one string access code as a pbandk protobuf message, whose companion descriptor maps
 * field 1 to accessCode for binary and JSON coding.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ShouldForwardChatRequestProto(
  public val accessCode: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override val descriptor: MessageDescriptor<ShouldForwardChatRequestProto>
    get() = ShouldForwardChatRequestProto.descriptor

  /**
   * Computed on first read and then cached, which holds because every field is a val and cannot
   * change.
   */
  override val protoSize: Int by lazy { super.protoSize }

  override operator fun plus(other: Message?): ShouldForwardChatRequestProto =
      (protoMergeImpl(other))

  public companion object : Message.Companion<ShouldForwardChatRequestProto> {
    override val descriptor: MessageDescriptor<ShouldForwardChatRequestProto> =
        MessageDescriptor(
        fullName = "noom_contracts.healthcare.ShouldForwardChatRequestProto",
        messageClass = ShouldForwardChatRequestProto::class,
        messageCompanion = this,
        fields = buildList(1) {
        // Field number 1 and the wire name access_code must match the other side's schema, and
        // value is the getter used to read the field when encoding.
        add(
        FieldDescriptor(
          messageDescriptor = this@Companion::descriptor,
          name = "access_code",
          number = 1,
          type =
              FieldDescriptor.Type.Primitive.String(),
          jsonName = "accessCode",
          value = ShouldForwardChatRequestProto::accessCode
        )
        )
        }
        )

    public val defaultInstance: ShouldForwardChatRequestProto by lazy {
        ShouldForwardChatRequestProto() }

    override fun decodeWith(u: MessageDecoder): ShouldForwardChatRequestProto =
        (ShouldForwardChatRequestProto.decodeWithImpl(u))
  }
}
