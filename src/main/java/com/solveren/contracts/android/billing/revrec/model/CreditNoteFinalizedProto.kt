/*
 * Defines the protobuf message carried when a credit note is finalized, as an immutable pbandk
 * data class. Its companion supplies the descriptor that ties each property to a wire field
 * number, type and JSON name, and the pbandk runtime uses it to encode, decode and merge
 * instances. Decoding enters through the companion's decodeWith, and merging through plus.
 * Constructor defaults mean a default instance has empty strings, null messages, an empty
 * line-item list and no unknown fields.
 */
package com.solveren.contracts.android.billing.revrec.model

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/** The payload from a credit note being finalized */
@Export
data class CreditNoteFinalizedProto(
    /** The id of the credit note */
    val creditNoteId: String = "",
    /** The total amount for the credit */
    val totalAmount: com.solveren.contracts.android.lib.MoneyProto? = null,
    /** The create time for the credit */
    val createTime: pbandk.wkt.Timestamp? = null,
    /** Invoice corresponding to this credit note */
    val invoiceId: String = "",
    /** The subscription ID for this credit */
    val subscriptionId: String = "",
    /** The line items for the credit */
    val lineItems: List<com.solveren.contracts.android.billing.revrec.model.RevrecCreditNoteLineItemProto> = emptyList(),
    /** Optional user access code */
    val userAccessCode: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Lets two messages combine as a + b and return this type, handing the actual merge rules to
     * protoMergeImpl.
     */
    override operator fun plus(other: Message?): CreditNoteFinalizedProto = protoMergeImpl(other)
    /**
     * The encoded size is computed on first read and then reused by that instance instead of being
     * recalculated on each encode.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Serves as the Message.Companion for this type, so runtime calls that need to build or
     * describe a CreditNoteFinalizedProto reach it through this object.
     */
    companion object : Message.Companion<CreditNoteFinalizedProto> {
        /**
         * The runtime calls this with a decoder positioned on this message's bytes or JSON; the
         * field-by-field reading is delegated to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): CreditNoteFinalizedProto =
            CreditNoteFinalizedProto.decodeWithImpl(u)

        /**
         * Field numbers do not follow constructor order: userAccessCode is number 3 but declared
         * after lineItems, so wire numbers must be changed here and not inferred from the class.
         * Each entry refers to the descriptor through this::descriptor, a property reference read
         * later, so it can point back at an object that is still being built. Only
         * user_access_code has hasPresence = true, which is why it is the only nullable string
         * that keeps null apart from "". line_items is an unpacked repeated message, so each item
         * is its own length-delimited record.
         */
        override val descriptor: MessageDescriptor<CreditNoteFinalizedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.revrec.model.CreditNoteFinalizedProto",
                messageClass = CreditNoteFinalizedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "credit_note_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        jsonName = "creditNoteId",
                        value = CreditNoteFinalizedProto::creditNoteId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "total_amount",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = com.solveren.contracts.android.lib.MoneyProto
                        ),
                        jsonName = "totalAmount",
                        value = CreditNoteFinalizedProto::totalAmount
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "userAccessCode",
                        value = CreditNoteFinalizedProto::userAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "create_time",
                        number = 4,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = pbandk.wkt.Timestamp
                        ),
                        jsonName = "createTime",
                        value = CreditNoteFinalizedProto::createTime
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "invoice_id",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        jsonName = "invoiceId",
                        value = CreditNoteFinalizedProto::invoiceId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_id",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        jsonName = "subscriptionId",
                        value = CreditNoteFinalizedProto::subscriptionId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "line_items",
                        number = 7,
                        type = FieldDescriptor.Type.Repeated<com.solveren.contracts.android.billing.revrec.model.RevrecCreditNoteLineItemProto>(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = com.solveren.contracts.android.billing.revrec.model.RevrecCreditNoteLineItemProto
                            ),
                            packed = false
                        ),
                        jsonName = "lineItems",
                        value = CreditNoteFinalizedProto::lineItems
                    )
                )
            )

        /**
         * Built once on first use from the constructor defaults, giving a shared empty message
         * instead of a new allocation per call.
         */
        val defaultInstance: CreditNoteFinalizedProto by lazy { CreditNoteFinalizedProto() }
    }
}
