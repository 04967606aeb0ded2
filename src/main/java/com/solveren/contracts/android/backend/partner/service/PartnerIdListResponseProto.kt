/*
 * Carries a list of integer partner ids, with an empty list as the default. The single field is
 * declared as packed repeated int32 in the companion's descriptor, which drives encoding,
 * decoding, merging and size.
 */
package com.solveren.contracts.android.backend.partner.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PartnerIdListResponseProto(
  val partnerIds: List<Int> = emptyList(),
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): PartnerIdListResponseProto = protoMergeImpl(
      other)
  /**
   * Cached on first read, which relies on the immutable list and unknown fields.
   */
  override val protoSize by lazy { super.protoSize }
  override val descriptor: MessageDescriptor<PartnerIdListResponseProto>
    get() = Companion.descriptor

  companion object : Message.Companion<PartnerIdListResponseProto> {
    val defaultInstance by lazy { PartnerIdListResponseProto() }

    /**
     * Packed means the ids share one length-delimited entry. For example, [3, 7] is written as one
     * tag, a length of 2, then the bytes 3 and 7, rather than as two tagged entries. In JSON the
     * field is named partnerIds.
     */
    override val descriptor: MessageDescriptor<PartnerIdListResponseProto> =
        MessageDescriptor(
      fullName = "noom_contracts.backend.partner.service.PartnerIdListResponseProto",
      messageClass = PartnerIdListResponseProto::class,
      messageCompanion = this,
      fields = listOf(
        FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "partner_ids",
          number = 1,
          type = FieldDescriptor.Type.Repeated(
            valueType=FieldDescriptor.Type.Primitive.Int32(),
            packed=true
          ),
          value = PartnerIdListResponseProto::partnerIds,
          jsonName = "partnerIds"
        )
      )
    )

    /**
     * Fills partnerIds from entries with field number 1. Other field numbers go to unknownFields.
     */
    override fun decodeWith(u: MessageDecoder): PartnerIdListResponseProto = decodeWithImpl(u)
  }
}
