/*
 * Carries one boolean answer, whether to forward, as a pbandk protobuf message whose companion
 * descriptor maps field 1 to shouldForward.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ShouldForwardChatResponseProto(
  public val shouldForward: Boolean = false,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override val descriptor: MessageDescriptor<ShouldForwardChatResponseProto>
    get() = ShouldForwardChatResponseProto.descriptor

  /**
   * Computed once on first access and reused, which holds because every field is a val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * Merging with another message is passed to protoMergeImpl, and the result is typed as this
   * class.
   */
  override operator fun plus(other: Message?): ShouldForwardChatResponseProto =
      (protoMergeImpl(other))

  public companion object : Message.Companion<ShouldForwardChatResponseProto> {
    // Built when the companion loads; the instance descriptor getter returns this same object.
    override val descriptor: MessageDescriptor<ShouldForwardChatResponseProto> =
        MessageDescriptor(
        fullName = "noom_contracts.healthcare.ShouldForwardChatResponseProto",
        messageClass = ShouldForwardChatResponseProto::class,
        messageCompanion = this,
        fields = buildList(1) {
        add(
        FieldDescriptor(
          messageDescriptor = this@Companion::descriptor,
          name = "should_forward",
          number = 1,
          type =
              FieldDescriptor.Type.Primitive.Bool(),
          jsonName = "shouldForward",
          value = ShouldForwardChatResponseProto::shouldForward
        )
        )
        }
        )

    // Built on first use as the all-default message, with shouldForward false and no unknown
    // fields.
    public val defaultInstance: ShouldForwardChatResponseProto by lazy {
        ShouldForwardChatResponseProto() }

    // Hands the decoder to decodeWithImpl, which builds the message from the fields it reads.
    override fun decodeWith(u: MessageDecoder): ShouldForwardChatResponseProto =
        (ShouldForwardChatResponseProto.decodeWithImpl(u))
  }
}
