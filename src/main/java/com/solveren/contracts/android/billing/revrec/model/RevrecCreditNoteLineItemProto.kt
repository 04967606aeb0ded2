/*
 * Holds one credit note line item as an immutable pbandk protobuf message with a string id, a
 * string invoice line item id and an optional money amount. The companion's descriptor ties field
 * numbers 1 to 3 and their JSON names to the properties, and pbandk reads that descriptor to size,
 * encode and convert the message. Unknown fields found while decoding are kept in unknownFields,
 * so they survive a round trip.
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
 * The defaults follow proto3: a string field missing from the wire reads as empty, and amount is
 * nullable because a message field can be unset.
 */
@Export
data class RevrecCreditNoteLineItemProto(
    val id: String = "",
    val invoiceLineItemId: String = "",
    val amount: MoneyProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging is handed to protoMergeImpl, and the result keeps this message type, so callers need
     * no cast.
     */
    override operator fun plus(other: Message?): RevrecCreditNoteLineItemProto = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor

    /**
     * The size is computed once, on first access, and then reused, which holds because every
     * property is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override fun toString(): String = "RevrecCreditNoteLineItemProto(id=$id, invoiceLineItemId=$invoiceLineItemId, amount=$amount, unknownFields=$unknownFields)"

    companion object : Message.Companion<RevrecCreditNoteLineItemProto> {
        /**
         * One shared all-default instance, built on first use.
         */
        val defaultInstance by lazy { RevrecCreditNoteLineItemProto() }

        override fun decodeWith(u: MessageDecoder): RevrecCreditNoteLineItemProto = RevrecCreditNoteLineItemProto.decodeWithImpl(u)

        /**
         * Each number is a wire tag, so changing one breaks reading of data already encoded. The
         * name field keeps the snake_case proto name, while jsonName gives the camelCase JSON key.
         * messageDescriptor is passed as a property reference because descriptor is still being
         * built at this point.
         */
        override val descriptor: MessageDescriptor<RevrecCreditNoteLineItemProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.revrec.model.RevrecCreditNoteLineItemProto",
                messageClass = RevrecCreditNoteLineItemProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "id",
                        value = RevrecCreditNoteLineItemProto::id
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "invoice_line_item_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "invoiceLineItemId",
                        value = RevrecCreditNoteLineItemProto::invoiceLineItemId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "amount",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = MoneyProto.Companion),
                        jsonName = "amount",
                        value = RevrecCreditNoteLineItemProto::amount
                    )
                )
            )
    }
}
