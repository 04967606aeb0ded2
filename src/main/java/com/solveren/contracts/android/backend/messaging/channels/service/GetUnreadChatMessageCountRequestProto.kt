/*
 * An outer pbandk message whose only field, number 1, wraps a nested Body holding a single string.
 * Both classes follow the same pattern: immutable values in the data class, and a companion with
 * the one descriptor that instances and pbandk share, a decodeWith entry point and a lazily built
 * default. A caller builds a Body and wraps it; leaving body null keeps field 1 off the wire
 * entirely.
 */
package com.solveren.contracts.android.backend.messaging.channels.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * body is nullable, so an absent field stays distinct from a Body whose string is empty.
 */
@Export
public data class GetUnreadChatMessageCountRequestProto(
  public val body: Body? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): GetUnreadChatMessageCountRequestProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<GetUnreadChatMessageCountRequestProto>
    get() = Companion.descriptor

  /**
   * Computed once per request on first access. A new request built with copy() gets its own value.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<GetUnreadChatMessageCountRequestProto> {
    public val defaultInstance: GetUnreadChatMessageCountRequestProto by lazy { GetUnreadChatMessageCountRequestProto() }

    override fun decodeWith(u: MessageDecoder): GetUnreadChatMessageCountRequestProto =
        GetUnreadChatMessageCountRequestProto.decodeWithImpl(u)

    override val descriptor: MessageDescriptor<GetUnreadChatMessageCountRequestProto> = MessageDescriptor(
      fullName = "noom_contracts.backend.messaging.channels.service.GetUnreadChatMessageCountRequestProto",
      messageClass = GetUnreadChatMessageCountRequestProto::class,
      messageCompanion = this,
      fields = buildList(1) {
        // The type names Body's companion, which is how the nested bytes of field 1 are read back
        // as a Body.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "body",
            number = 1,
            type = FieldDescriptor.Type.Message(messageCompanion = Body.Companion),
            jsonName = "body",
            value = GetUnreadChatMessageCountRequestProto::body
          )
        )
      }
    )
  }

  /**
   * coachAccessCode has no presence tracking, so an empty string and a missing field decode to the
   * same value.
   */
  @Export
  public data class Body(
    public val coachAccessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    override operator fun plus(other: Message?): Body = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<Body>
      get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<Body> {
      /**
       * Holds an empty code and encodes to no bytes.
       */
      public val defaultInstance: Body by lazy { Body() }

      override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

      override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
        fullName = "noom_contracts.backend.messaging.channels.service.GetUnreadChatMessageCountRequestProto.Body",
        messageClass = Body::class,
        messageCompanion = this,
        fields = buildList(1) {
          // Number 1 here is independent of number 1 in the outer message, because each message
          // numbers its own fields.
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "coach_access_code",
              number = 1,
              type = FieldDescriptor.Type.Primitive.String(),
              jsonName = "coachAccessCode",
              value = Body::coachAccessCode
            )
          )
        }
      )
    }
  }
}
