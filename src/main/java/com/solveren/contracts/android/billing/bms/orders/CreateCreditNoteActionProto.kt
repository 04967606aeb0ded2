/*
 * Carries one credit note as an immutable protobuf message handled by pbandk. The companion's
 * descriptor ties field 1 to creditNote under the JSON key creditNote, and every instance returns
 * that same descriptor. Decoding through decodeWith and merging through plus both follow it.
 */
package com.solveren.contracts.android.billing.bms.orders

import com.solveren.contracts.android.billing.bms.invoices.CreditNoteProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CreateCreditNoteActionProto(
    val creditNote: CreditNoteProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Accepts other as a general Message, and the merge logic itself lives in protoMergeImpl.
     */
    override operator fun plus(other: Message?): CreateCreditNoteActionProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CreateCreditNoteActionProto> get() = Companion.descriptor

    override val protoSize by lazy { super.protoSize }

    public companion object : Message.Companion<CreateCreditNoteActionProto> {
        /**
         * Built once on first use, with creditNote null and no unknown fields.
         */
        public val defaultInstance: CreateCreditNoteActionProto by lazy { CreateCreditNoteActionProto() }

        override fun decodeWith(u: MessageDecoder): CreateCreditNoteActionProto =
            CreateCreditNoteActionProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CreateCreditNoteActionProto> =
            MessageDescriptor(
                "noom_contracts.billing.bms.orders.CreateCreditNoteActionProto", 
                CreateCreditNoteActionProto::class, 
                this, 
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "credit_note",
                        number = 1,
                        type = FieldDescriptor.Type.Message<CreditNoteProto>(CreditNoteProto),
                        value = CreateCreditNoteActionProto::creditNote,
                        jsonName = "creditNote"
                    )
                ),
            )
    }
}
