/*
 * Defines a pbandk protobuf message for one invoice line item, holding an id, a money amount, a
 * sale item id, optional discount and tax sub-messages, and any unrecognized fields. The
 * companion's descriptor lists the five fields with wire numbers 1 to 5 and their JSON names, and
 * both the instance descriptor and the cached size rely on it. Decoding and merging are delegated
 * to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.billing.revrec.model

import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Unset string fields default to empty and unset message fields to null, so a missing sub-message
 * can be told apart from an empty one.
 */
@Export
data class RevrecInvoiceLineItemProto(
    val id: String = "",
    val amount: MoneyProto? = null,
    val saleItemId: String =
        "",
    val discountInfo:
        DiscountInfoProto? =
        null,
    val tax: TaxEntryProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Merging is delegated to protoMergeImpl; other is nullable, and the result is typed as this
   * message class.
   */
  override operator fun plus(other: Message?): RevrecInvoiceLineItemProto = protoMergeImpl(other)

  /**
   * Returns the shared companion descriptor rather than building one per instance.
   */
  override val descriptor: MessageDescriptor<RevrecInvoiceLineItemProto>
    get() = Companion.descriptor

  /**
   * The size is computed once on first access and then cached, which holds because every property
   * is a val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object Companion : Message.Companion<RevrecInvoiceLineItemProto> {
    /**
     * An instance with every field at its default: empty strings, null sub-messages and no unknown
     * fields.
     */
    val defaultInstance: RevrecInvoiceLineItemProto by lazy { RevrecInvoiceLineItemProto() }

    override fun decodeWith(u: MessageDecoder): RevrecInvoiceLineItemProto =
        RevrecInvoiceLineItemProto.decodeWithImpl(u)

    /**
     * Field numbers and names here must stay in step with the constructor properties, and each
     * value getter reads the matching one; the proto name differs from jsonName only for
     * sale_item_id and discount_info.
     */
    override val descriptor: MessageDescriptor<RevrecInvoiceLineItemProto> =
        MessageDescriptor(
            fullName = "noom_contracts.billing.revrec.model.RevrecInvoiceLineItemProto",
            messageClass = RevrecInvoiceLineItemProto::class, messageCompanion = Companion,
                fields =
            listOf(FieldDescriptor(
                messageDescriptor = Companion::descriptor,
                name = "id",
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "id",
                value = RevrecInvoiceLineItemProto::id
            ),
            FieldDescriptor(
                messageDescriptor = Companion::descriptor,
                name = "amount",
                number = 2,
                type = FieldDescriptor.Type.Message(messageCompanion =
            MoneyProto.Companion),
                jsonName = "amount",
                value = RevrecInvoiceLineItemProto::amount
            ),
            FieldDescriptor(
                messageDescriptor = Companion::descriptor,
                name = "sale_item_id",
                number = 3,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "saleItemId",
                value = RevrecInvoiceLineItemProto::saleItemId
            ),
            FieldDescriptor(
                messageDescriptor = Companion::descriptor,
                name = "discount_info",
                number = 4,
                type = FieldDescriptor.Type.Message(messageCompanion =
            DiscountInfoProto.Companion),
                jsonName = "discountInfo",
                value = RevrecInvoiceLineItemProto::discountInfo
            ),
            FieldDescriptor(
                messageDescriptor = Companion::descriptor,
                name = "tax",
                number = 5,
                type = FieldDescriptor.Type.Message(messageCompanion = TaxEntryProto.Companion),
                jsonName = "tax",
                value = RevrecInvoiceLineItemProto::tax
            ))
        )
  }
}
