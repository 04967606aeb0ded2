/*
 * A pbandk response message holding one 64-bit count at field 1. Its companion supplies the shared
 * descriptor, the decoding hook and a default whose count is 0.
 */
package com.solveren.contracts.android.backend.messaging.channels.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * count is a Long to match Int64. A count of 0 is also what a response without the field decodes
 * to.
 */
@Export
public data class GetUnreadChatMessageCountResponseProto(
  public val count: Long = 0L,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): GetUnreadChatMessageCountResponseProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<GetUnreadChatMessageCountResponseProto>
    get() = Companion.descriptor

  override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<GetUnreadChatMessageCountResponseProto> {
    public val defaultInstance: GetUnreadChatMessageCountResponseProto by lazy { GetUnreadChatMessageCountResponseProto() }

    override fun decodeWith(u: MessageDecoder): GetUnreadChatMessageCountResponseProto =
        GetUnreadChatMessageCountResponseProto.decodeWithImpl(u)

    override val descriptor: MessageDescriptor<GetUnreadChatMessageCountResponseProto> = MessageDescriptor(
      fullName = "noom_contracts.backend.messaging.channels.service.GetUnreadChatMessageCountResponseProto",
      messageClass = GetUnreadChatMessageCountResponseProto::class,
      messageCompanion = this,
      fields = buildList(1) {
        // Int64 is written as a plain varint. Switching the type to SInt64 would change the
        // encoding, so bytes already written would decode to different numbers.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "count",
            number = 1,
            type = FieldDescriptor.Type.Primitive.Int64(),
            jsonName = "count",
            value = GetUnreadChatMessageCountResponseProto::count
          )
        )
      }
    )
  }
}
