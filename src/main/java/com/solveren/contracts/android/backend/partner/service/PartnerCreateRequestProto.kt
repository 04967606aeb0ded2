/*
 * Holds an optional partner message as the body of a create request. The companion's descriptor
 * maps protobuf field 1, named body in JSON, to the body property. Both encoding and decodeWith
 * work from that descriptor, so its field number and type must match the schema the other side
 * uses.
 */
package com.solveren.contracts.android.backend.partner.service

import com.solveren.contracts.android.backend.partner.model.PartnerProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PartnerCreateRequestProto(
  val body: PartnerProto? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): PartnerCreateRequestProto = protoMergeImpl(
      other)
  /**
   * Computed on first read and then cached, which relies on every property being a val that never
   * changes after construction.
   */
  override val protoSize by lazy { super.protoSize }
  override val descriptor: MessageDescriptor<PartnerCreateRequestProto>
    get() = Companion.descriptor

  companion object : Message.Companion<PartnerCreateRequestProto> {
    /**
     * Shared empty instance built on first use, with a null body and no unknown fields.
     */
    val defaultInstance by lazy { PartnerCreateRequestProto() }

    override val descriptor: MessageDescriptor<PartnerCreateRequestProto> =
        MessageDescriptor(
      fullName = "noom_contracts.backend.partner.service.PartnerCreateRequestProto",
      messageClass = PartnerCreateRequestProto::class,
      messageCompanion = this,
      fields = listOf(
        FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "body",
          number = 1,
          type = FieldDescriptor.Type.Message(messageCompanion =
              com.solveren.contracts.android.backend.partner.model.PartnerProto),
          value = PartnerCreateRequestProto::body,
          jsonName = "body"
        )
      )
    )

    /**
     * Decoding is driven by the descriptor above. Field numbers it does not list are kept in
     * unknownFields rather than dropped.
     */
    override fun decodeWith(u: MessageDecoder): PartnerCreateRequestProto = decodeWithImpl(u)
  }
}
