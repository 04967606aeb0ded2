/*
 * Defines an immutable protobuf message holding one string credit note identifier, built on
 * pbandk. Equality, hashing and text output cover that field plus any unknown fields kept from
 * decoding, while the companion's descriptor lets the library decode, merge and serialize it.
 */
package com.solveren.contracts.android.billing.bms.invoices

		@pbandk.Export
data class SkipCreditNoteRequestProto (
    val creditNoteId: String = "",
	override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): SkipCreditNoteRequestProto = protoMergeImpl(other)
	/**
	 * Computed once on first access, then reused.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	/**
	 * Adding a field means updating equals, hashCode and toString together.
	 */
	override fun equals(other: Any?): Boolean = this === other || other is SkipCreditNoteRequestProto &&
        creditNoteId == other.creditNoteId &&
		unknownFields == other.unknownFields

	override fun hashCode(): Int {
        // Combines both parts with the usual multiply-by-31 pattern, matching the fields equals
        // compares.
        var result = creditNoteId.hashCode()
        result = 31 * result + unknownFields.hashCode()
		return result
	}
	override fun toString(): String = "SkipCreditNoteRequestProto(${
	    ""
        }creditNoteId=$creditNoteId${
        ", unknownFields=$unknownFields"})"

	companion object : pbandk.Message.Companion<SkipCreditNoteRequestProto> {
		/**
		 * Shared instance with every field at its default, created lazily.
		 */
		val defaultInstance: SkipCreditNoteRequestProto by lazy { SkipCreditNoteRequestProto() }
		override fun decodeWith(u: pbandk.MessageDecoder) = SkipCreditNoteRequestProto.decodeWithImpl(u)

		/**
		 * Binds field number 1 to the property. The field options keep raw data under tag 1052 as
		 * an unknown field.
		 */
		override val descriptor: pbandk.MessageDescriptor<SkipCreditNoteRequestProto> = pbandk.MessageDescriptor(
			fullName = "noom_contracts.billing.bms.invoices.SkipCreditNoteRequestProto",
			messageClass = SkipCreditNoteRequestProto::class,
			messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                	messageDescriptor = this::descriptor,
                    name = "credit_note_id",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName =  "creditNoteId",
                    value = SkipCreditNoteRequestProto::creditNoteId,
					options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))))
                )
            )
		)

	}
}
