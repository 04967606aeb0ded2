/*
 * Defines a protobuf request message, built on pbandk, that carries a community id and an optional
 * nested body holding a list of access codes. Each message class pairs with a companion whose
 * descriptor lists field names, numbers, types and JSON names, which pbandk reads when encoding,
 * decoding and merging. Merging goes through plus and decoding through decodeWith, which delegate
 * to protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Request to add users to an Amity community.
 */
@Export
data class AddUsersToAmityCommunityRequestProto(
  val communityId: String = "",
  val body: Body? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Delegates to protoMergeImpl and returns this class's own type, so callers need no cast.
   */
  override operator fun plus(other: Message?): AddUsersToAmityCommunityRequestProto =
      protoMergeImpl(other)

  override val descriptor: MessageDescriptor<AddUsersToAmityCommunityRequestProto>
      get() = Companion.descriptor

  /**
   * Computed on first read and then reused; this relies on every field being a read-only val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * Nested message for outer field 2; when absent, body stays null rather than becoming an empty
   * Body.
   */
  @Export
  data class Body(
    val accessCodes: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    override operator fun plus(other: Message?): Body = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<Body>
        get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<Body> {
      /**
       * Created on first use, with an empty access code list and no unknown fields.
       */
      val defaultInstance: Body by lazy { Body() }

      /**
       * Field numbers are scoped per message, so access_codes is number 1 here even though
       * community_id is also number 1 in the outer message.
       */
      override val descriptor: MessageDescriptor<Body> =
          MessageDescriptor(
              fullName = "noom_contracts.backend.community.api.AddUsersToAmityCommunityRequestProto.Body",
              messageClass = Body::class,
              messageCompanion = this,
              fields = listOf(
                  FieldDescriptor(
                      messageDescriptor = this::descriptor,
                      name = "access_codes",
                      number = 1,
                      type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()),
                      jsonName = "accessCodes",
                      value = Body::accessCodes
                  )
              )
          )

      override fun decodeWith(u: MessageDecoder): Body = decodeWithImpl(u)
    }
  }

  companion object :
      Message.Companion<AddUsersToAmityCommunityRequestProto> {
    val defaultInstance: AddUsersToAmityCommunityRequestProto by lazy { AddUsersToAmityCommunityRequestProto() }

    /**
     * The fields point back through this::descriptor, a property reference, so they can name the
     * descriptor while it is still being built.
     */
    override val descriptor: MessageDescriptor<AddUsersToAmityCommunityRequestProto> =
        MessageDescriptor(
            fullName = "noom_contracts.backend.community.api.AddUsersToAmityCommunityRequestProto",
            messageClass = AddUsersToAmityCommunityRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "community_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "communityId",
                    value = AddUsersToAmityCommunityRequestProto::communityId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "body",
                    number = 2,
                    type = FieldDescriptor.Type.Message(AddUsersToAmityCommunityRequestProto.Body.Companion),
                    jsonName = "body",
                    value = AddUsersToAmityCommunityRequestProto::body
                )
            )
        )

    /**
     * Reads the fields from the decoder through decodeWithImpl.
     */
    override fun decodeWith(u: MessageDecoder): AddUsersToAmityCommunityRequestProto =
        decodeWithImpl(u)
  }
}
