/*
 * Wraps one optional credit note as a protobuf request message for the pbandk runtime. The
 * companion's descriptor binds field number 1 (credit_note on the wire, creditNote in JSON) to the
 * creditNote property. Decoding enters through decodeWith, merging through plus, and fields the
 * descriptor does not know are kept in unknownFields.
 */
package com.solveren.contracts.android.billing.bms.invoices

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CreateCreditNoteRequestProto(
    val creditNote: CreditNoteProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once on first read; every property is a val, so an instance's encoded size cannot
     * change afterwards.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<CreateCreditNoteRequestProto> {
        val defaultInstance by lazy { CreateCreditNoteRequestProto() }

        override fun decodeWith(u: MessageDecoder) = CreateCreditNoteRequestProto.decodeWithImpl(u)

        /**
         * messageDescriptor takes a property reference rather than a value, so the field can point
         * back at this descriptor while it is still being built.
         */
        override val descriptor: MessageDescriptor<CreateCreditNoteRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.invoices.CreateCreditNoteRequestProto",
                messageClass = CreateCreditNoteRequestProto::class,
                messageCompanion = this@Companion,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "credit_note",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = CreditNoteProto),
                        value = CreateCreditNoteRequestProto::creditNote,
                        jsonName = "creditNote"
                    )
                )
            )
    }
}
