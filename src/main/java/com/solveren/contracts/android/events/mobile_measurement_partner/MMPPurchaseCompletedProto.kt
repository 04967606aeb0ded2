/*
 * Describes a purchase-completed event message for the pbandk protobuf runtime, holding an
 * optional money amount and four optional string fields. The companion's descriptor maps each
 * Kotlin property to its protobuf name, wire number, type and JSON name. Decoding and merging are
 * delegated to the helpers decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.events.mobile_measurement_partner

import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MMPPurchaseCompletedProto(
	val amount: MoneyProto? = null,
	val purchaseReceipt: String? = null,
	val receiptSignature: String? = null,
	val purchaseProductId: String? = null,
	val purchaseTransactionId: String? = null,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()

) : Message {
	/**
	 * Combines this message with other through protoMergeImpl; other may be null.
	 */
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	/**
	 * Computed once per instance on first access, which holds because every property is a val, so
	 * the encoded size cannot change afterwards.
	 */
	override val protoSize: Int by lazy { super.protoSize }


	companion object : Message.Companion<MMPPurchaseCompletedProto> {
		/**
		 * An instance with every field null and no unknown fields, created on first use and then
		 * shared.
		 */
		val defaultInstance: MMPPurchaseCompletedProto by lazy { MMPPurchaseCompletedProto() }

		
		/**
		 * Wire numbers must stay fixed, since changing one breaks decoding of data encoded under
		 * the old number; number 2 is assigned to no property. The string fields declare presence,
		 * so null means unset and stays distinct from an empty string.
		 */
		override val descriptor: MessageDescriptor<MMPPurchaseCompletedProto> = MessageDescriptor(
			fullName = "noom_contracts.events.mobile_measurement_partner.MMPPurchaseCompletedProto",
			messageClass = MMPPurchaseCompletedProto::class, messageCompanion = this,
			fields = listOf(
				FieldDescriptor(
					messageDescriptor = this::descriptor, name = "amount", number = 1,
					type = FieldDescriptor.Type.Message(MoneyProto.Companion),
					value = MMPPurchaseCompletedProto::amount, jsonName = "amount"
				),
				FieldDescriptor(
					messageDescriptor = this::descriptor, name = "purchase_receipt", number = 3,
					type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
					value = MMPPurchaseCompletedProto::purchaseReceipt, jsonName = "purchaseReceipt"
				),
				FieldDescriptor(
					messageDescriptor = this::descriptor, name = "receipt_signature", number = 4,
					type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
					value = MMPPurchaseCompletedProto::receiptSignature, jsonName = "receiptSignature"
				),
				FieldDescriptor(
					messageDescriptor = this::descriptor, name = "purchase_product_id", number = 5,
					type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
					value = MMPPurchaseCompletedProto::purchaseProductId, jsonName = "purchaseProductId"
				),
				FieldDescriptor(
					messageDescriptor = this::descriptor, name = "purchase_transaction_id", number = 6,
					type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
					value = MMPPurchaseCompletedProto::purchaseTransactionId, jsonName = "purchaseTransactionId"
				)
			)
		)
		/**
		 * Entry point for building an instance from a decoder; the work is done by decodeWithImpl.
		 */
		override fun decodeWith(u: MessageDecoder): MMPPurchaseCompletedProto = MMPPurchaseCompletedProto.decodeWithImpl(u)
	}
}
