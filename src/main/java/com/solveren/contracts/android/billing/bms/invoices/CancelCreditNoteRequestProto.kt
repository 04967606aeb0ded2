/*
 * Defines an immutable protobuf message carrying one string, field number 1, plus the pbandk hooks
 * to decode, merge and size it. The companion's descriptor ties the Kotlin property to its wire
 * name, number, JSON name and field options. Each instance's descriptor getter returns that one
 * shared object.
 */
package com.solveren.contracts.android.billing.bms.invoices

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class CancelCreditNoteRequestProto(
    val creditNoteId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    companion object : Message.Companion<CancelCreditNoteRequestProto> {
        /**
         * Built on first access only, with every property at its constructor default.
         */
        val defaultInstance: CancelCreditNoteRequestProto by lazy { CancelCreditNoteRequestProto() }

        override fun decodeWith(u: MessageDecoder): CancelCreditNoteRequestProto =
            CancelCreditNoteRequestProto.decodeWithImpl(u)

        /**
         * run lets the options object be built as a local before the descriptor that uses it; only
         * the credit_note_id field gets these options.
         */
        override val descriptor: MessageDescriptor<CancelCreditNoteRequestProto> = run {
            // Custom field option 1052 carried as a raw varint unknown field
            val optsNoteableStatusExtension = FieldOptions(
                unknownFields = mapOf(
                    1052 to UnknownField(
                        1052,
                        listOf(UnknownField.Value(0, byteArrayOf(2)))
                    )
                )
            )
            // The field's messageDescriptor is a property reference rather than a read, since this
            // descriptor is still being built at that point.
            MessageDescriptor(
                "noom_contracts.billing.bms.invoices.CancelCreditNoteRequestProto",
                CancelCreditNoteRequestProto::class, CancelCreditNoteRequestProto.Companion,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = CancelCreditNoteRequestProto.Companion::descriptor,
                        name = "credit_note_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(
                            
                        ),
                        value = CancelCreditNoteRequestProto::creditNoteId,
                        jsonName = "creditNoteId",
                        options = optsNoteableStatusExtension
                    )
                )
            )
        }
    }

    override fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed once per instance on first use; the constructor properties are read-only, so the
     * cached size stays valid.
     */
    override val protoSize by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<CancelCreditNoteRequestProto>
        get() = CancelCreditNoteRequestProto.descriptor
}
