/*
 * Defines an immutable pbandk protobuf message whose repeated field 1 holds CreditNoteProto
 * entries, with unrecognised wire fields kept in unknownFields. The companion descriptor drives
 * encoding, decoding and JSON mapping under the name creditNotes. decodeWith delegates to the
 * generated decodeWithImpl, and plus merges another message through protoMergeImpl.
 */
package com.solveren.contracts.android.billing.bms.invoices

import kotlin.collections.emptyList
import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

@Export
data class SearchCreditNotesResponseProto(
	val creditNotes: List<CreditNoteProto> = emptyList(),
	override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
	override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
	override val descriptor: MessageDescriptor<SearchCreditNotesResponseProto> get() = Companion.descriptor
	/**
	 * The size is cached on first read, and it cannot go stale because all properties are vals.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	companion object : pbandk.Message.Companion<SearchCreditNotesResponseProto> {
		val defaultInstance: SearchCreditNotesResponseProto by lazy { SearchCreditNotesResponseProto() }
		override val descriptor: MessageDescriptor<SearchCreditNotesResponseProto> = MessageDescriptor(
			fullName = "noom_contracts.billing.bms.invoices.SearchCreditNotesResponseProto",
			messageClass = SearchCreditNotesResponseProto::class,
			messageCompanion = this,
			fields = buildList<FieldDescriptor<SearchCreditNotesResponseProto, *>>(1) {
				add(
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "credit_notes",
						number = 1,
						type = FieldDescriptor.Type.Repeated<CreditNoteProto>(
							valueType = FieldDescriptor.Type.Message(messageCompanion = CreditNoteProto.Companion)
						),
						jsonName = "creditNotes",
						value = SearchCreditNotesResponseProto::creditNotes
					)
				)
			}
		)
		override fun decodeWith(u: pbandk.MessageDecoder) = SearchCreditNotesResponseProto.decodeWithImpl(u)
	}
}
