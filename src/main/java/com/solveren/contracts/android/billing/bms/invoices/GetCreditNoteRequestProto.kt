/*
 * Defines a request message that names one credit note by its ID, described to pbandk through the
 * companion's descriptor. Its single string field also carries a field option in that descriptor,
 * held as raw bytes in the unknownFields of FieldOptions.
 */
package com.solveren.contracts.android.billing.bms.invoices

import kotlin.collections.emptyMap
import kotlin.collections.mapOf
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class GetCreditNoteRequestProto (
    val creditNoteId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * The size is cached after its first computation, relying on the message being immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Merging with another message, which may be null, is done by protoMergeImpl and returns a new
     * instance.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = GetCreditNoteRequestProto.descriptor

    companion object : Message.Companion<GetCreditNoteRequestProto> {

        val defaultInstance by lazy { GetCreditNoteRequestProto() }

        /**
         * The field option lives only in the field's descriptor. It describes the schema and adds
         * nothing to the bytes of an encoded message, which still hold just field 1.
         */
        override val descriptor: MessageDescriptor<GetCreditNoteRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.invoices.GetCreditNoteRequestProto",
                messageClass = GetCreditNoteRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "credit_note_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "creditNoteId",
                        value = GetCreditNoteRequestProto::creditNoteId,
                        // Custom field option 1052, kept as a raw varint unknown field
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                            )
                        )
                    )
                )
            )

        /**
         * pbandk calls this to decode the message from a MessageDecoder.
         */
        override fun decodeWith(u: MessageDecoder): GetCreditNoteRequestProto =
            decodeWithImpl(u)
    }
}
