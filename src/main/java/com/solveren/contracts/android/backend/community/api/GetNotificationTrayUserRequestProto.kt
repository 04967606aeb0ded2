/*
 * Defines an immutable pbandk request message with a single string field, access_code, at field
 * number 1, plus any unknown fields kept from decoding. The companion descriptor drives encoding,
 * decoding and JSON names, while plus and decodeWith delegate to protoMergeImpl and
 * decodeWithImpl.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetNotificationTrayUserRequestProto(
  val accessCode: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?) = protoMergeImpl(other)
  /**
   * Cached on first access, since no property of the message can change after construction.
   */
  override val protoSize by lazy { super.protoSize }
  override val descriptor: MessageDescriptor<GetNotificationTrayUserRequestProto>
    get() = Companion.descriptor

  companion object : Message.Companion<GetNotificationTrayUserRequestProto> {
    override fun decodeWith(u: MessageDecoder): GetNotificationTrayUserRequestProto =
        GetNotificationTrayUserRequestProto.decodeWithImpl(u)
    override val descriptor: MessageDescriptor<GetNotificationTrayUserRequestProto> =
        MessageDescriptor(
            fullName = "noom_contracts.backend.community.api.GetNotificationTrayUserRequestProto",
            messageClass = GetNotificationTrayUserRequestProto::class,
            messageCompanion =
                this,
            fields = listOf(FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "access_code",
            number = 1,
            type =
                FieldDescriptor.Type.Primitive.String(),
            jsonName = "accessCode",
            value = GetNotificationTrayUserRequestProto::accessCode))
        )
    /**
     * Shared default with accessCode set to the empty string and no unknown fields, created lazily
     * on first use.
     */
    val defaultInstance: GetNotificationTrayUserRequestProto by lazy {
      GetNotificationTrayUserRequestProto()
    }
  }
}
