/*
 * Holds the repeated string field number 1 of a protobuf response message as the accessCodes list.
 * The pbandk runtime handles decoding, merging and sizing through the descriptor in the companion
 * object. That descriptor ties field number 1 and its JSON name to the property, so encoders and
 * decoders read and write the list through it.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class AddUsersToAmityCommunityResponseProto(
  val accessCodes: List<String> = emptyList(),
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): AddUsersToAmityCommunityResponseProto = protoMergeImpl(other)
  /**
   * Lazy, so the encoded size of this immutable instance is computed once and reused.
   */
  override val protoSize: Int by lazy { super.protoSize }
  override val descriptor: MessageDescriptor<AddUsersToAmityCommunityResponseProto> get() = Companion.descriptor
  companion object : Message.Companion<AddUsersToAmityCommunityResponseProto> {
    /**
     * One shared instance, created lazily on first use, with an empty list and no unknown fields.
     */
    val defaultInstance: AddUsersToAmityCommunityResponseProto by lazy { AddUsersToAmityCommunityResponseProto() }
    override fun decodeWith(u: MessageDecoder): AddUsersToAmityCommunityResponseProto = decodeWithImpl(u)
    override val descriptor: MessageDescriptor<AddUsersToAmityCommunityResponseProto> =
        MessageDescriptor(
            fullName = "noom_contracts.backend.community.api.AddUsersToAmityCommunityResponseProto",
            messageClass = AddUsersToAmityCommunityResponseProto::class,
            messageCompanion = this,
            fields = listOf(FieldDescriptor(
        messageDescriptor = this::descriptor,
        name = "access_codes",
        number = 1,
        type = FieldDescriptor.Type.Repeated(
          valueType = FieldDescriptor.Type.Primitive.String()
        ),
        jsonName = "accessCodes",
        value = AddUsersToAmityCommunityResponseProto::accessCodes
      ))
        )
  }
}
