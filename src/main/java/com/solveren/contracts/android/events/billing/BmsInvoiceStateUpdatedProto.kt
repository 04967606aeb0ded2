/*
 * Defines a protobuf message that pairs an invoice id with two invoice snapshots and an invoice
 * event. The pbandk runtime reads the companion's descriptor to map each Kotlin property to its
 * wire number and JSON name. Decoding enters through decodeWith and merging through plus.
 */
package com.solveren.contracts.android.events.billing

import com.solveren.contracts.android.billing.bms.invoices.InvoiceEventProto
import com.solveren.contracts.android.billing.bms.invoices.InvoiceProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class BmsInvoiceStateUpdatedProto(
	public val invoiceId: String = "", // TAG: 1
	public val invoiceFromState: InvoiceProto? = null, // TAG: 2
	public val invoiceToState: InvoiceProto? = null, // TAG: 3
	public val invoiceEvent: InvoiceEventProto? = null, // TAG: 4
	public override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
	/**
	 * Delegates to protoMergeImpl, and other may be null.
	 */
	public override operator fun plus(other: Message?): BmsInvoiceStateUpdatedProto = protoMergeImpl(other)
	/**
	 * The size is cached once, which holds only because every property is a val and cannot change
	 * after construction.
	 */
	public override val protoSize: Int by lazy { super.protoSize }

	public companion object : Message.Companion<BmsInvoiceStateUpdatedProto> {
		/**
		 * Built on first access with every property at its default.
		 */
		public val defaultInstance: BmsInvoiceStateUpdatedProto by lazy { BmsInvoiceStateUpdatedProto() }

		public override fun decodeWith(u: MessageDecoder): BmsInvoiceStateUpdatedProto = BmsInvoiceStateUpdatedProto.decodeWithImpl(u)

		/**
		 * Each number here must match the TAG noted on the constructor property of the same field.
		 */
		override val descriptor: MessageDescriptor<BmsInvoiceStateUpdatedProto> = MessageDescriptor(
			fullName = "noom_contracts.events.billing.BmsInvoiceStateUpdatedProto",
			messageClass = BmsInvoiceStateUpdatedProto::class,
			messageCompanion = this,
			fields = buildList(4) {
				add(
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "invoice_id",
						number = 1,
						type = FieldDescriptor.Type.Primitive.String(),
						jsonName = "invoiceId",
						value = BmsInvoiceStateUpdatedProto::invoiceId
					)
				)
				add(
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "invoice_from_state",
						number = 2,
						type = FieldDescriptor.Type.Message(InvoiceProto.Companion),
						jsonName = "invoiceFromState",
						value = BmsInvoiceStateUpdatedProto::invoiceFromState
					)
				)
				add(
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "invoice_to_state",
						number = 3,
						type = FieldDescriptor.Type.Message(InvoiceProto.Companion),
						jsonName = "invoiceToState",
						value = BmsInvoiceStateUpdatedProto::invoiceToState
					)
				)
				add(
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "invoice_event",
						number = 4,
						type = FieldDescriptor.Type.Message(InvoiceEventProto.Companion),
						jsonName = "invoiceEvent",
						value = BmsInvoiceStateUpdatedProto::invoiceEvent
					)
				)
			}
		)
	}
}
