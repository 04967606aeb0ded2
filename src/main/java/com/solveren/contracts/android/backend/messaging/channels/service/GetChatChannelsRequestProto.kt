/*
 * Defines a request message with one optional nested Body message, and Body carries a single
 * string access code. Both are pbandk messages. Encoding, decoding and merging go through the
 * generic pbandk helpers, which walk the field lists built in each companion's descriptor.
 */
package com.solveren.contracts.android.backend.messaging.channels.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetChatChannelsRequestProto(
  public val body: GetChatChannelsRequestProto.Body? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Delegates to the generated merge helper, so merging follows the descriptor's field list rather
   * than code written here.
   */
  override operator fun plus(other: Message?): GetChatChannelsRequestProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<GetChatChannelsRequestProto>
    get() = Companion.descriptor

  /**
   * Computed once per instance on first use. Caching is sound only because every property is a
   * val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public data class Body(
    public val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    override operator fun plus(other: Message?): Body = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<Body>
      get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<Body> {
      public val defaultInstance: Body by lazy { Body() }

      override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

      /**
       * Field number 1 and the string type decide the wire format. Changing either breaks
       * compatibility with data that is already encoded. jsonName sets the key used for JSON.
       */
      override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
        fullName = "noom_contracts.backend.messaging.channels.service.GetChatChannelsRequestProto.Body",
        messageClass = Body::class,
        messageCompanion = this,
        fields = buildList(1) {
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "access_code",
              number = 1,
              type = FieldDescriptor.Type.Primitive.String(),
              jsonName = "accessCode",
              value = Body::accessCode
            )
          )
        }
      )
    }
  }

  public companion object : Message.Companion<GetChatChannelsRequestProto> {
    public val defaultInstance: GetChatChannelsRequestProto by lazy { GetChatChannelsRequestProto() }

    override fun decodeWith(u: MessageDecoder): GetChatChannelsRequestProto =
        GetChatChannelsRequestProto.decodeWithImpl(u)

    override val descriptor: MessageDescriptor<GetChatChannelsRequestProto> = MessageDescriptor(
      fullName = "noom_contracts.backend.messaging.channels.service.GetChatChannelsRequestProto",
      messageClass = GetChatChannelsRequestProto::class,
      messageCompanion = this,
      fields = buildList(1) {
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "body",
            number = 1,
            type = FieldDescriptor.Type.Message(messageCompanion = GetChatChannelsRequestProto.Body.Companion),
            jsonName = "body",
            value = GetChatChannelsRequestProto::body
          )
        )
      }
    )
  }
}
