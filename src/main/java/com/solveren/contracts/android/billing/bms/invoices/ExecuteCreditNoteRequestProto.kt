/*
 * Describes a protobuf message holding one string, the credit note ID, as an immutable pbandk data
 * class. The companion's descriptor ties field number 1 and JSON name creditNoteId to that
 * property, and pbandk's generic encoding walks this descriptor. Decoding and merging are handed
 * to decodeWithImpl and protoMergeImpl. A field that was never set stays the empty string.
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
data class ExecuteCreditNoteRequestProto(
    val creditNoteId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ExecuteCreditNoteRequestProto>
        get() = Companion.descriptor
    /**
     * Worked out on first access and then cached; this stays valid only because both properties
     * are read-only, so the encoded size cannot change.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ExecuteCreditNoteRequestProto> {
        /**
         * Created once on first use, with an empty creditNoteId and no unknown fields.
         */
        val defaultInstance by lazy { ExecuteCreditNoteRequestProto() }
        override fun decodeWith(u: MessageDecoder) = ExecuteCreditNoteRequestProto.decodeWithImpl(u)

        /**
         * The field's messageDescriptor is the reference this::descriptor rather than a value, so
         * the field can point back at a descriptor that is still being built. The field's options
         * carry one entry kept only as a raw unknown field, which nothing here reads.
         */
        override val descriptor: MessageDescriptor<ExecuteCreditNoteRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.invoices.ExecuteCreditNoteRequestProto",
                messageClass = ExecuteCreditNoteRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        type = FieldDescriptor.Type.Primitive.String(),
                        name = "credit_note_id",
                        number = 1,
                        jsonName = "creditNoteId",
                        value = ExecuteCreditNoteRequestProto::creditNoteId,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(
                                    1052,
                                    listOf(UnknownField.Value(0, byteArrayOf(2)))
                                )
                            )
                        )
                    )
                )
            )
    }
}
