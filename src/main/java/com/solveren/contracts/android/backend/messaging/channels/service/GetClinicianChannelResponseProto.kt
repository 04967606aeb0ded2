/*
 * A message with one string field, channelId, plus any fields the decoder did not recognise, which
 * are kept in unknownFields so they are not lost. The companion's descriptor tells pbandk how to
 * read and write the field, and decodeWith passes decoding to decodeWithImpl.
 */
package com.solveren.contracts.android.backend.messaging.channels.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetClinicianChannelResponseProto(
  public val channelId: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Merging with + goes through protoMergeImpl and keeps this class as the result type.
   */
  override operator fun plus(other: Message?): GetClinicianChannelResponseProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<GetClinicianChannelResponseProto>
    get() = Companion.descriptor

  /**
   * Computed on first read and then reused; every property is a val, so the size stays fixed.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<GetClinicianChannelResponseProto> {
    /**
     * Built once on first use with all defaults: an empty channelId and no unknown fields.
     */
    public val defaultInstance: GetClinicianChannelResponseProto by lazy { GetClinicianChannelResponseProto() }

    override fun decodeWith(u: MessageDecoder): GetClinicianChannelResponseProto =
        GetClinicianChannelResponseProto.decodeWithImpl(u)

    override val descriptor: MessageDescriptor<GetClinicianChannelResponseProto> = MessageDescriptor(
      fullName = "noom_contracts.backend.messaging.channels.service.GetClinicianChannelResponseProto",
      messageClass = GetClinicianChannelResponseProto::class,
      messageCompanion = this,
      fields = buildList(1) {
        // Tag 1 is the wire identity and channelId the JSON name; changing either breaks data
        // already encoded. The descriptor is referenced, not read, since it is still under
        // construction here.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "channel_id",
            number = 1,
            type = FieldDescriptor.Type.Primitive.String(),
            jsonName = "channelId",
            value = GetClinicianChannelResponseProto::channelId
          )
        )
      }
    )
  }
}
