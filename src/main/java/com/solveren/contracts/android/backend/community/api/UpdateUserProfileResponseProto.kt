/*
 * Defines a protobuf message, via the pbandk library, that carries one optional user profile as
 * field 1. Callers decode it through the companion's decodeWith and combine instances with plus.
 * The descriptor maps the property to its wire number and JSON name.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class UpdateUserProfileResponseProto(
  public val userProfile: UserProfileProto? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): UpdateUserProfileResponseProto = protoMergeImpl(other)

  /**
   * The size is computed once on first access and then cached; all properties are vals, so the
   * cached value stays valid.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object :
    Message.Companion<UpdateUserProfileResponseProto> {
    /**
     * Created on first use, with a null profile and no unknown fields.
     */
    public val defaultInstance: UpdateUserProfileResponseProto by lazy { UpdateUserProfileResponseProto()
        }

    override fun decodeWith(u: MessageDecoder): UpdateUserProfileResponseProto =
        decodeWithImpl(u)

    /**
     * Field number 1 is what appears on the wire, so changing it breaks decoding of existing
     * payloads.
     */
    override val descriptor: MessageDescriptor<UpdateUserProfileResponseProto> =
        MessageDescriptor(
      fullName =
          "noom_contracts.backend.community.api.UpdateUserProfileResponseProto",
      messageClass = UpdateUserProfileResponseProto::class,
      messageCompanion = this,
      fields = listOf(
        FieldDescriptor(
          messageDescriptor =
              UpdateUserProfileResponseProto.Companion::descriptor,
          name = "user_profile",
          number = 1,
          type =
              FieldDescriptor.Type.Message(messageCompanion =
              UserProfileProto.Companion),
          value = UpdateUserProfileResponseProto::userProfile,
          jsonName = "userProfile"
        )
      )
        )
  }
}
