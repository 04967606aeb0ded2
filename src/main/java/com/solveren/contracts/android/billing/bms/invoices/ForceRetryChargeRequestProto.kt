/*
 * Defines a request message carrying one invoice ID as a string, with pbandk encoding, sizing,
 * merging and JSON handling all driven by the companion's descriptor. Decoding goes through
 * decodeWith, and the empty-string ID is the default.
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
data class ForceRetryChargeRequestProto (
    val invoiceId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * The size is worked out on first access and then reused, which holds because every property
     * of this data class is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = ForceRetryChargeRequestProto.descriptor

    companion object : Message.Companion<ForceRetryChargeRequestProto> {

        val defaultInstance by lazy { ForceRetryChargeRequestProto() }

        /**
         * Field number 1 fixes the wire tag and jsonName the JSON key. The descriptor is handed to
         * its field as a property reference because it is still being built when the field is
         * created.
         */
        override val descriptor: MessageDescriptor<ForceRetryChargeRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.invoices.ForceRetryChargeRequestProto",
                messageClass = ForceRetryChargeRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "invoice_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "invoiceId",
                        value = ForceRetryChargeRequestProto::invoiceId
                    )
                )
            )

        /**
         * pbandk calls this to read the message from a MessageDecoder.
         */
        override fun decodeWith(u: MessageDecoder): ForceRetryChargeRequestProto =
            decodeWithImpl(u)
    }
}
