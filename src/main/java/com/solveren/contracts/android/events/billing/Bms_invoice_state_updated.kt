package com.solveren.contracts.android.events.billing

import com.solveren.contracts.android.billing.bms.invoices.InvoiceEventProto
import com.solveren.contracts.android.billing.bms.invoices.InvoiceProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
public data class BmsInvoiceStateUpdatedProto(
    val foreignInvoiceId: String = "",
    val invoiceFromState: InvoiceProto? = null,
    val invoiceToState: InvoiceProto? = null,
    val invoiceEvent: InvoiceEventProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    override val descriptor: pbandk.MessageDescriptor<BmsInvoiceStateUpdatedProto>
        get() = Companion.descriptor

    override operator fun plus(other: Message?): BmsInvoiceStateUpdatedProto = protoMergeImpl(other)

    /**
     * Computed at most once per instance, on first access.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<BmsInvoiceStateUpdatedProto> {
        public val defaultInstance: BmsInvoiceStateUpdatedProto by lazy { BmsInvoiceStateUpdatedProto() }

        override fun decodeWith(u: MessageDecoder): BmsInvoiceStateUpdatedProto = decodeWithImpl(u)

        /**
         * The numbers and types here must stay in step with decodeWithImpl and with data already
         * encoded.
         */
        override val descriptor: pbandk.MessageDescriptor<BmsInvoiceStateUpdatedProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.billing.BmsInvoiceStateUpdatedProto",
            messageClass = BmsInvoiceStateUpdatedProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "foreign_invoice_id",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "foreignInvoiceId",
                    value = BmsInvoiceStateUpdatedProto::foreignInvoiceId
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "invoice_from_state",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = InvoiceProto),
                    jsonName = "invoiceFromState",
                    value = BmsInvoiceStateUpdatedProto::invoiceFromState
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "invoice_to_state",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = InvoiceProto),
                    jsonName = "invoiceToState",
                    value = BmsInvoiceStateUpdatedProto::invoiceToState
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "invoice_event",
                    number = 4,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = InvoiceEventProto),
                    jsonName = "invoiceEvent",
                    value = BmsInvoiceStateUpdatedProto::invoiceEvent
                )
            )
        )
    }
}

@Export
@JsName("orDefaultForBmsInvoiceStateUpdatedProto")
public fun BmsInvoiceStateUpdatedProto?.orDefault(): BmsInvoiceStateUpdatedProto =
    this ?: BmsInvoiceStateUpdatedProto.defaultInstance

// Nested messages are merged recursively; the id is taken from the other message.
internal fun BmsInvoiceStateUpdatedProto.protoMergeImpl(plus: Message?): BmsInvoiceStateUpdatedProto =
    (plus as? BmsInvoiceStateUpdatedProto)?.let {
        // A null or non-matching other returns this unchanged. Because the copy starts from the
        // other message, an empty foreignInvoiceId there replaces a non-empty one here. Each
        // nested field falls back to the other's value when this side is null. On shared keys in
        // unknownFields the other's entry replaces this one's.
        it.copy(
            invoiceFromState = invoiceFromState?.plus(plus.invoiceFromState) ?: plus.invoiceFromState,
            invoiceToState = invoiceToState?.plus(plus.invoiceToState) ?: plus.invoiceToState,
            invoiceEvent = invoiceEvent?.plus(plus.invoiceEvent) ?: plus.invoiceEvent,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun BmsInvoiceStateUpdatedProto.Companion.decodeWithImpl(u: MessageDecoder): BmsInvoiceStateUpdatedProto {
    // These match the constructor defaults, so missing fields decode the same as defaultInstance.
    var foreignInvoiceId = ""
    var invoiceFromState: InvoiceProto? = null
    var invoiceToState: InvoiceProto? = null
    var invoiceEvent: InvoiceEventProto? = null

    // The last occurrence of a field number wins. Numbers the when does not list are not assigned
    // here.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> foreignInvoiceId = _fieldValue as String
            // Each cast assumes the decoder yields the type the descriptor gives for that number;
            // any other type throws ClassCastException.
            2 -> invoiceFromState = _fieldValue as InvoiceProto
            3 -> invoiceToState = _fieldValue as InvoiceProto
            4 -> invoiceEvent = _fieldValue as InvoiceEventProto
        }
    }
    return BmsInvoiceStateUpdatedProto(foreignInvoiceId, invoiceFromState, invoiceToState, invoiceEvent, unknownFields)
}
