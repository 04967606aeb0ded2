/*
 * Describes a credit note message and its line items as immutable Kotlin data classes that the
 * pbandk library encodes, decodes, sizes and merges as protobuf messages. Each message class pairs
 * its properties with a companion whose descriptor maps every property to a field number, wire
 * type and JSON name, and pbandk walks that descriptor to do its work. Decoding enters through
 * each companion's decodeWith, and merging goes through plus. Status values travel as integers and
 * are mapped back through Status.fromValue, so numbers outside the known set come back as
 * UNRECOGNIZED instead of failing.
 */
package com.solveren.contracts.android.billing.bms.invoices

import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export

/**
 * Every property has a default, so CreditNoteProto() is the all-default message: message fields
 * stay null, repeated fields stay empty lists. Constructor order differs from field numbers
 * (userAccessCode is last here but is field 3). The wire format follows the descriptor numbers, so
 * reordering parameters leaves encoding unchanged, while renumbering a descriptor does not.
 */
@Export
data class CreditNoteProto(
	val creditNoteId: String = "",
	val totalAmount: MoneyProto? = null,
	val invoiceId: String = "",
	val createTime: pbandk.wkt.Timestamp? = null,
	val status: Status = Status.fromValue(0),
	val lineItems: kotlin.collections.List<CreditNoteLineItemProto> = emptyList(),
	val refundIds: kotlin.collections.List<String> = emptyList(),
	val userAccessCode: String? = null,
	override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
	/**
	 * A Status is identified by its integer value alone. Its name is null only for UNRECOGNIZED
	 * instances, and toString's fallback relies on that.
	 */
	sealed class Status(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
		/**
		 * Because equality uses only the value, an UNRECOGNIZED built directly with a known
		 * number, such as UNRECOGNIZED(3), equals SUCCEEDED. fromValue never builds such a case
		 * because it checks known values first. hashCode uses the same value, so maps and sets
		 * stay consistent with equals.
		 */
		override fun equals(other: Any?): Boolean = other is Status && other.value == value
		override fun hashCode(): Int = value.hashCode()
		/**
		 * For example, SUCCEEDED prints CreditNoteProto.Status.SUCCEEDED(value=3), and
		 * fromValue(9) prints CreditNoteProto.Status.UNRECOGNIZED(value=9).
		 */
		override fun toString(): String = "CreditNoteProto.Status.${name ?: "UNRECOGNIZED"}(value=$value)"

		object UNKNOWN : Status(0, "UNKNOWN")
		object PENDING : Status(1, "PENDING")
		object REFUNDS_PENDING : Status(2, "REFUNDS_PENDING")
		object SUCCEEDED : Status(3, "SUCCEEDED")
		object FAILED : Status(4, "FAILED")
		object CANCELED : Status(5, "CANCELED")
		object SKIPPED : Status(6, "SKIPPED")
		/**
		 * Carries any integer not matched by the objects above, so an unknown number does not
		 * throw. A new constant must also be added to values, or it keeps arriving as
		 * UNRECOGNIZED.
		 */
		class UNRECOGNIZED(value: Int) : Status(value)

		companion object : pbandk.Message.Enum.Companion<Status> {
			/**
			 * Built on first lookup, and its order is the search order for both lookups below.
			 */
			val values: List<Status> by lazy { listOf(UNKNOWN, PENDING, REFUNDS_PENDING, SUCCEEDED, FAILED, CANCELED, SKIPPED) }
			/**
			 * Scans the seven known values in order; for example, 4 gives FAILED and -1 gives
			 * UNRECOGNIZED(-1). The status default also uses this, so a new message starts at
			 * UNKNOWN.
			 */
			override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
			/**
			 * Unlike fromValue, there is no fallback here. The name must match exactly, case
			 * included, so "pending" throws IllegalArgumentException.
			 */
			override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Status with name: $name")
		}
	}

	override operator fun plus(other: pbandk.Message?): CreditNoteProto = protoMergeImpl(other)
	/**
	 * The base implementation computes the encoded size on first access, and the result is then
	 * cached for this instance. That holds because every property is a val, and copy() yields
	 * another instance with its own cache.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	companion object : pbandk.Message.Companion<CreditNoteProto> {
		override fun decodeWith(u: pbandk.MessageDecoder): CreditNoteProto = CreditNoteProto.decodeWithImpl(u)
		/**
		 * One shared all-default message, created on first use.
		 */
		val defaultInstance: CreditNoteProto by lazy { CreditNoteProto() }
		/**
		 * messageDescriptor is passed as a property reference rather than a value because
		 * descriptor is still being built here, and pbandk reads it later through the reference.
		 * buildList(8) only presizes the list for the eight fields that follow.
		 */
		override val descriptor: pbandk.MessageDescriptor<CreditNoteProto> = pbandk.MessageDescriptor(
			fullName = "noom_contracts.billing.bms.invoices.CreditNoteProto",
			messageClass = CreditNoteProto::class,
			messageCompanion = this,
			fields = buildList(8) {
				add(
					pbandk.FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "credit_note_id",
						number = 1,
						type = pbandk.FieldDescriptor.Type.Primitive.String(),
						jsonName = "creditNoteId",
						value = CreditNoteProto::creditNoteId,
						options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052,listOf(pbandk.UnknownField.Value(0,byteArrayOf(3)))))),
					)
				)
				add(
					pbandk.FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "total_amount",
						number = 2,
						type = pbandk.FieldDescriptor.Type.Message(MoneyProto.Companion),
						jsonName = "totalAmount",
						value = CreditNoteProto::totalAmount,
						options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052,listOf(pbandk.UnknownField.Value(0,byteArrayOf(3)))))),
					)
				)
				// Listed third to match field number 3, even though the property sits last in the
				// constructor. The true argument gives the string presence, matching the nullable
				// property: null means not set, while "" is a set, empty value.
				add(
					pbandk.FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "user_access_code",
						number = 3,
						type = pbandk.FieldDescriptor.Type.Primitive.String(true),
						jsonName = "userAccessCode",
						value = CreditNoteProto::userAccessCode,
						options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052,listOf(pbandk.UnknownField.Value(0,byteArrayOf(1)))))),
					)
				)
				add(
					pbandk.FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "invoice_id",
						number = 4,
						type = pbandk.FieldDescriptor.Type.Primitive.String(),
						jsonName = "invoiceId",
						value = CreditNoteProto::invoiceId,
						options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052,listOf(pbandk.UnknownField.Value(0,byteArrayOf(2)))))),
					)
				)
				add(
					pbandk.FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "create_time",
						number = 5,
						type = pbandk.FieldDescriptor.Type.Message(pbandk.wkt.Timestamp.Companion),
						jsonName = "createTime",
						value = CreditNoteProto::createTime,
						options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052,listOf(pbandk.UnknownField.Value(0,byteArrayOf(3)))))),
					)
				)
				add(
					pbandk.FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "status",
						number = 6,
						type = pbandk.FieldDescriptor.Type.Enum(Status.Companion),
						jsonName = "status",
						value = CreditNoteProto::status,
						options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052,listOf(pbandk.UnknownField.Value(0,byteArrayOf(3)))))),
					)
				)
				// Each element is encoded as its own CreditNoteLineItemProto, and the list order
				// is kept.
				add(
					pbandk.FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "line_items",
						number = 7,
						type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Message(CreditNoteLineItemProto.Companion)),
						jsonName = "lineItems",
						value = CreditNoteProto::lineItems,
						options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052,listOf(pbandk.UnknownField.Value(0,byteArrayOf(2)))))),
					)
				)
				// An empty list and an absent field are the same here, so refundIds never needs a
				// null check.
				add(
					pbandk.FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "refund_ids",
						number = 8,
						type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Primitive.String()),
						jsonName = "refundIds",
						value = CreditNoteProto::refundIds,
						options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052,listOf(pbandk.UnknownField.Value(0,byteArrayOf(3)))))),
					)
				)
			}
		)
	}

	/**
	 * A wrapper that holds only a list of line items and has its own descriptor under the
	 * CreditNoteProto name path. CreditNoteProto itself has no field of this type; its lineItems
	 * holds the items directly.
	 */
	data class CreditNoteLineItemListProto(
		val items: kotlin.collections.List<CreditNoteLineItemProto> = emptyList(),
		override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
	) : pbandk.Message {
		override operator fun plus(other: pbandk.Message?): CreditNoteLineItemListProto = protoMergeImpl(other)
		override val protoSize: Int by lazy { super.protoSize }

		companion object : pbandk.Message.Companion<CreditNoteLineItemListProto> {
			override fun decodeWith(u: pbandk.MessageDecoder): CreditNoteLineItemListProto = CreditNoteLineItemListProto.decodeWithImpl(u)
			val defaultInstance: CreditNoteLineItemListProto by lazy { CreditNoteLineItemListProto() }
			override val descriptor: pbandk.MessageDescriptor<CreditNoteLineItemListProto> = pbandk.MessageDescriptor(
				fullName = "noom_contracts.billing.bms.invoices.CreditNoteProto.CreditNoteLineItemListProto",
				messageClass = CreditNoteLineItemListProto::class,
				messageCompanion = this,
				fields = buildList(1) {
					// Unlike the other fields in this file, this one passes no options.
					add(
						pbandk.FieldDescriptor(
							messageDescriptor = this@Companion::descriptor,
							name = "items",
							number = 1,
							type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Message(CreditNoteLineItemProto.Companion)),
							jsonName = "items",
							value = CreditNoteLineItemListProto::items
						)
					)
				}
			)
		}
	}

	/**
	 * One credited line, holding its own id, the invoice line it credits and the amount. The
	 * amount is null when not set, as with totalAmount above.
	 */
	data class CreditNoteLineItemProto(
		val id: String = "",
		val invoiceLineItemId: String = "",
		val amount: MoneyProto? = null,
		override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
	) : pbandk.Message {
		override operator fun plus(other: pbandk.Message?): CreditNoteLineItemProto = protoMergeImpl(other)
		override val protoSize: Int by lazy { super.protoSize }

		companion object : pbandk.Message.Companion<CreditNoteLineItemProto> {
			override fun decodeWith(u: pbandk.MessageDecoder): CreditNoteLineItemProto = CreditNoteLineItemProto.decodeWithImpl(u)
			val defaultInstance: CreditNoteLineItemProto by lazy { CreditNoteLineItemProto() }
			override val descriptor: pbandk.MessageDescriptor<CreditNoteLineItemProto> = pbandk.MessageDescriptor(
				fullName = "noom_contracts.billing.bms.invoices.CreditNoteProto.CreditNoteLineItemProto",
				messageClass = CreditNoteLineItemProto::class,
				messageCompanion = this,
				fields = buildList(3) {
					// Field numbers restart at 1 because they are scoped to this message, not to
					// CreditNoteProto.
					add(
						pbandk.FieldDescriptor(
							messageDescriptor = this@Companion::descriptor,
							name = "id",
							number = 1,
							type = pbandk.FieldDescriptor.Type.Primitive.String(),
							jsonName = "id",
							value = CreditNoteLineItemProto::id,
							options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052,listOf(pbandk.UnknownField.Value(0,byteArrayOf(3)))))),
						)
					)
					add(
						pbandk.FieldDescriptor(
							messageDescriptor = this@Companion::descriptor,
							name = "invoice_line_item_id",
							number = 2,
							type = pbandk.FieldDescriptor.Type.Primitive.String(),
							jsonName = "invoiceLineItemId",
							value = CreditNoteLineItemProto::invoiceLineItemId,
							options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052,listOf(pbandk.UnknownField.Value(0,byteArrayOf(2)))))),
						)
					)
					add(
						pbandk.FieldDescriptor(
							messageDescriptor = this@Companion::descriptor,
							name = "amount",
							number = 3,
							type = pbandk.FieldDescriptor.Type.Message(MoneyProto.Companion),
							jsonName = "amount",
							value = CreditNoteLineItemProto::amount,
							options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052,listOf(pbandk.UnknownField.Value(0,byteArrayOf(2)))))),
						)
					)
				}
			)
		}
	}
}
