/*
 * Defines a pbandk protobuf message that carries a repeated list of sale items with their taxes,
 * and keeps unrecognised fields so they survive a round trip. Decoding and merging are handed to
 * shared implementation functions, which rely on the companion's descriptor to map wire field 1 to
 * saleItems.
 */
package com.solveren.contracts.android.billing.tax

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CalculateTaxesResponseProto(
    val saleItems: List<SaleItemWithTaxesProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): CalculateTaxesResponseProto = protoMergeImpl(other)
  override val descriptor: MessageDescriptor<CalculateTaxesResponseProto>
      get() = Companion.descriptor
  /**
   * Worked out on first access and then cached for this instance, so it assumes the fields do not
   * change afterwards.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object : Message.Companion<CalculateTaxesResponseProto> {
    /**
     * Built once on first use, with no sale items and no unknown fields.
     */
    val defaultInstance: CalculateTaxesResponseProto by lazy { CalculateTaxesResponseProto() }

    override fun decodeWith(u: MessageDecoder): CalculateTaxesResponseProto = CalculateTaxesResponseProto.decodeWithImpl(u)

    override val descriptor: MessageDescriptor<CalculateTaxesResponseProto> = MessageDescriptor(
        fullName = "noom_contracts.billing.tax.CalculateTaxesResponseProto",
        messageClass = CalculateTaxesResponseProto::class,
        messageCompanion = this,
        fields = listOf(
            FieldDescriptor(
                messageDescriptor = ::descriptor,
                name = "sale_items",
                number = 1,
                type = FieldDescriptor.Type.Repeated<SaleItemWithTaxesProto>(FieldDescriptor.Type.Message(SaleItemWithTaxesProto), packed = false),
                jsonName = "saleItems",
                value = CalculateTaxesResponseProto::saleItems
            )
        )
    )
  }
}
