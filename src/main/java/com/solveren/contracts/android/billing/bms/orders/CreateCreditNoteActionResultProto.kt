/*
 * Holds the result of a create-credit-note action, the credit note id, as a pbandk protobuf
 * message with one string field. The companion's descriptor drives encoding, decoding, JSON naming
 * and merging, and each instance returns that same descriptor.
 */
package com.solveren.contracts.android.billing.bms.orders

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CreateCreditNoteActionResultProto(
    val creditNoteId: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
    @Suppress("UNCHECKED_CAST")
    override operator fun plus(other: Message?): CreateCreditNoteActionResultProto = protoMergeImpl(other)
    /**
     * Computed once on first read and then cached, which holds because the data class is
     * immutable; a copy() gets its own fresh cache.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<CreateCreditNoteActionResultProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<CreateCreditNoteActionResultProto> {
        public val defaultInstance: CreateCreditNoteActionResultProto by lazy { CreateCreditNoteActionResultProto() }

        override fun decodeWith(u: MessageDecoder): CreateCreditNoteActionResultProto = decodeWithImpl(u)

        /**
         * Field 1 is the only field, and its wire number and proto name must match the peer's
         * schema. this::descriptor is passed as a reference so the field can point back at a
         * descriptor that is still being built.
         */
        override val descriptor: MessageDescriptor<CreateCreditNoteActionResultProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.orders.CreateCreditNoteActionResultProto",
                messageClass = CreateCreditNoteActionResultProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "credit_note_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "creditNoteId",
                        value = CreateCreditNoteActionResultProto::creditNoteId
                    )
                ),
            )
    }
}
