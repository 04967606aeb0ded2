/*
 * Defines an immutable pbandk protocol buffer request message with one string field,
 * user_access_code, numbered 1 and named userAccessCode in JSON. Decoding goes through the
 * companion's decodeWith. Merging with another message through plus goes to a helper function. The
 * companion's descriptor is the one shared by all instances.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetNotificationSettingsRequestProto(
  val userAccessCode: String = "",
  override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
  override operator fun plus(other: Message?) = protoMergeImpl(other)
  /**
   * Cached on first read, since the fields of this data class cannot change afterward.
   */
  override val protoSize by lazy { super.protoSize }

  override val descriptor: MessageDescriptor<GetNotificationSettingsRequestProto>
    get() = Companion.descriptor
  companion object : Message.Companion<GetNotificationSettingsRequestProto> {
    /**
     * A lazily built instance whose userAccessCode is empty.
     */
    val defaultInstance by lazy { GetNotificationSettingsRequestProto() }
    override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
    override val descriptor: MessageDescriptor<GetNotificationSettingsRequestProto> =
        MessageDescriptor(
      "noom_contracts.backend.community.api.GetNotificationSettingsRequestProto",
        GetNotificationSettingsRequestProto::class, this,
        listOf(
        FieldDescriptor(
        this::descriptor, "user_access_code", 1,
        FieldDescriptor.Type.Primitive.String(false), GetNotificationSettingsRequestProto::userAccessCode,
        jsonName = "userAccessCode")
      ))
  }
}
