/*
 * Defines a flat request message whose only field is a string access code at field number 1. It
 * uses the same pbandk plumbing as GetChatChannelsRequestProto: the companion descriptor drives
 * encoding, decoding and merging.
 */
package com.solveren.contracts.android.backend.messaging.channels.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetClinicianChannelRequestProto(
  public val accessCode: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): GetClinicianChannelRequestProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<GetClinicianChannelRequestProto>
    get() = Companion.descriptor

  override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<GetClinicianChannelRequestProto> {
    /**
     * Built lazily and then reused, so callers share one empty instance whose accessCode is "".
     */
    public val defaultInstance: GetClinicianChannelRequestProto by lazy { GetClinicianChannelRequestProto() }

    override fun decodeWith(u: MessageDecoder): GetClinicianChannelRequestProto =
        GetClinicianChannelRequestProto.decodeWithImpl(u)

    override val descriptor: MessageDescriptor<GetClinicianChannelRequestProto> = MessageDescriptor(
      fullName = "noom_contracts.backend.messaging.channels.service.GetClinicianChannelRequestProto",
      messageClass = GetClinicianChannelRequestProto::class,
      messageCompanion = this,
      fields = buildList(1) {
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "access_code",
            number = 1,
            type = FieldDescriptor.Type.Primitive.String(),
            jsonName = "accessCode",
            value = GetClinicianChannelRequestProto::accessCode
          )
        )
      }
    )
  }
}
