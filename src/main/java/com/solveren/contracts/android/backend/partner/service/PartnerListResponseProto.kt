/*
 * Returns a list of partner messages, each decoded through the partner model's own companion. The
 * descriptor declares field 1 as repeated messages. Encoding, decoding, merging and size all read
 * it, so the list order is kept on the wire.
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
data class PartnerListResponseProto(
  val partners: List<PartnerProto> = emptyList(),
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Combines two responses by walking the descriptor's fields, so partners from both messages end
   * up in the result.
   */
  override operator fun plus(other: Message?): PartnerListResponseProto = protoMergeImpl(other)
  override val protoSize by lazy { super.protoSize }
  override val descriptor: MessageDescriptor<PartnerListResponseProto>
    get() = Companion.descriptor

  companion object : Message.Companion<PartnerListResponseProto> {
    val defaultInstance by lazy { PartnerListResponseProto() }

    /**
     * Each partner is written as its own tagged, length-delimited entry. Three partners therefore
     * produce three entries, all with field number 1.
     */
    override val descriptor: MessageDescriptor<PartnerListResponseProto> = MessageDescriptor(
      fullName = "noom_contracts.backend.partner.service.PartnerListResponseProto",
      messageClass = PartnerListResponseProto::class,
      messageCompanion = this,
      fields = listOf(
        FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "partners",
          number = 1,
          type = FieldDescriptor.Type.Repeated(
            valueType=FieldDescriptor.Type.Message(messageCompanion =
                com.solveren.contracts.android.backend.partner.model.PartnerProto)
          ),
          value = PartnerListResponseProto::partners,
          jsonName = "partners"
        )
      )
    )

    /**
     * Each entry with field number 1 is decoded as one partner and added in the order read.
     */
    override fun decodeWith(u: MessageDecoder): PartnerListResponseProto = decodeWithImpl(u)
  }
}
