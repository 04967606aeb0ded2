/*
 * Defines an immutable pbandk protobuf message with one optional string field, invoice_id, plus
 * any unrecognised wire fields kept in unknownFields. The companion's descriptor drives encoding,
 * decoding, JSON naming and merging. decodeWith passes the decoder to the generated
 * decodeWithImpl, and plus merges another message through protoMergeImpl.
 */
package com.solveren.contracts.android.billing.bms.invoices

import kotlin.collections.emptyMap
import kotlin.collections.mapOf
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class SearchCreditNotesRequestProto(
	val invoiceId: String? = null,
	override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
	override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
	override val descriptor: MessageDescriptor<SearchCreditNotesRequestProto> get() = Companion.descriptor
	/**
	 * The size is computed once on first read and then reused, which holds because every
	 * constructor property is a read-only val.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	companion object : pbandk.Message.Companion<SearchCreditNotesRequestProto> {
		val defaultInstance: SearchCreditNotesRequestProto by lazy { SearchCreditNotesRequestProto() }
		override val descriptor: MessageDescriptor<SearchCreditNotesRequestProto> = MessageDescriptor(
			fullName = "noom_contracts.billing.bms.invoices.SearchCreditNotesRequestProto",
			messageClass = SearchCreditNotesRequestProto::class,
			messageCompanion = this,
			fields = buildList<FieldDescriptor<SearchCreditNotesRequestProto, *>>(1) {
				add(
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "invoice_id",
						number = 1,
						type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
						jsonName = "invoiceId",
						// custom field option 1052, kept as a raw unknown field
						options = FieldOptions(
							unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(1)))))
						),
						value = SearchCreditNotesRequestProto::invoiceId
					)
				)
			}
		)
		override fun decodeWith(u: pbandk.MessageDecoder) = SearchCreditNotesRequestProto.decodeWithImpl(u)
	}
}
