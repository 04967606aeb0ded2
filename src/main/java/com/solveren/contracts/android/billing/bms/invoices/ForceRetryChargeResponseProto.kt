/*
 * Defines a response message holding an optional nested invoice, wired into pbandk through the
 * companion's descriptor for encoding, decoding and merging. The invoice defaults to null, and
 * that is what defaultInstance holds.
 */
package com.solveren.contracts.android.billing.bms.invoices

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ForceRetryChargeResponseProto (
    val invoice: InvoiceProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * The size is computed once, on first access, and cached. This is valid because the message's
     * vals cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Merges another message into a new instance through protoMergeImpl. The result is a copy, and
     * this object is left unchanged.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = ForceRetryChargeResponseProto.descriptor

    companion object : Message.Companion<ForceRetryChargeResponseProto> {

        val defaultInstance by lazy { ForceRetryChargeResponseProto() }

        /**
         * Field 1 is typed as a message through InvoiceProto's companion, so the nested invoice is
         * encoded and decoded with that type's own descriptor rather than as raw bytes.
         */
        override val descriptor: MessageDescriptor<ForceRetryChargeResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.invoices.ForceRetryChargeResponseProto",
                messageClass = ForceRetryChargeResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "invoice",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = InvoiceProto.Companion),
                        jsonName = "invoice",
                        value = ForceRetryChargeResponseProto::invoice
                    )
                )
            )

        /**
         * Entry point pbandk uses to build this response from a MessageDecoder.
         */
        override fun decodeWith(u: MessageDecoder): ForceRetryChargeResponseProto =
            decodeWithImpl(u)
    }
}
