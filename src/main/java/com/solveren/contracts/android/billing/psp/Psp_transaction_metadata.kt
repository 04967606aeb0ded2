/*
 * Protobuf message code, built on pbandk, for payment service provider metadata: PspMetadataProto
 * carries a provider enum and an optional oneof that can hold a BraintreeMetadataProto. The
 * companion's decodeWith hands decoding to decodeWithImpl, which reads fields by number into an
 * immutable instance, and plus hands merging to protoMergeImpl. Field numbers in the descriptor
 * must match the cases in decodeWithImpl, so the two change together. The orDefault helpers turn
 * null into a shared, lazily built default instance.
 */
package com.solveren.contracts.android.billing.psp

import com.solveren.contracts.android.billing.payment_method.PaymentMethodProto

@pbandk.Export
public data class PspMetadataProto(
	/**
	 * Payment service provider
	 */
	@pbandk.JsName(name = "psp")
	public val psp: PaymentMethodProto.Source = PaymentMethodProto.Source.fromValue(0),
	public val transactionMetadata: TransactionMetadata<*>? = null,
	override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
	override operator fun plus(other: pbandk.Message?): PspMetadataProto = protoMergeImpl(this, other)
	override val descriptor: pbandk.MessageDescriptor<PspMetadataProto>
		get() = PspMetadataProto.descriptor
	/**
	 * Computed on first access and then reused, which holds because every field is a val.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	@pbandk.JsName(name = "braintreeMetadata")
	val braintreeMetadata: BraintreeMetadataProto? get() = (transactionMetadata as? TransactionMetadata.BraintreeMetadata)?.value
	/**
	 * Sealed, so a new case also needs handling in decodeWithImpl, protoMergeImpl and the
	 * descriptor.
	 */
	public sealed class TransactionMetadata<V>(value: V) : pbandk.Message.OneOf<V>(value) {
		public class BraintreeMetadata(braintreeMetadata: BraintreeMetadataProto) : TransactionMetadata<BraintreeMetadataProto>(braintreeMetadata)
	}

	public companion object : pbandk.Message.Companion<PspMetadataProto> {
		public val defaultInstance: PspMetadataProto by lazy { PspMetadataProto() }
		override fun decodeWith(u: pbandk.MessageDecoder): PspMetadataProto = decodeWithImpl(this, u)
		override val descriptor: pbandk.MessageDescriptor<PspMetadataProto> =
			pbandk.MessageDescriptor(
				fullName = "noom_contracts.billing.psp.PspMetadataProto",
				messageClass = PspMetadataProto::class,
				messageCompanion = this,
				fields = listOf(
					pbandk.FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "psp",
						number = 1,
						type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = PaymentMethodProto.Source),
						jsonName = "psp",
						value = PspMetadataProto::psp
					),
					pbandk.FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "braintree_metadata",
						number = 2,
						type = pbandk.FieldDescriptor.Type.Message(messageCompanion = BraintreeMetadataProto),
						jsonName = "braintreeMetadata",
						value = PspMetadataProto::braintreeMetadata,
						oneofMember = true
					)
				)
			)
	}
}

@pbandk.Export
@pbandk.JsName(name = "orDefaultPspMetadataProto")
public fun PspMetadataProto?.orDefault(): PspMetadataProto = this ?: PspMetadataProto.defaultInstance

private fun decodeWithImpl(companion: PspMetadataProto.Companion, u: pbandk.MessageDecoder): PspMetadataProto {
	var psp: PaymentMethodProto.Source = PaymentMethodProto.Source.fromValue(0)
	var transactionMetadata: PspMetadataProto.TransactionMetadata<*>? = null
	// The lambda runs once per field read, and a repeated number overwrites the earlier value.
	// Fields with numbers this when does not handle come back as unknownFields.
	val unknownFields = u.readMessage(companion) { fieldNum: Int, fieldValue: Any ->
		when (fieldNum) {
			1 -> psp = fieldValue as PaymentMethodProto.Source
			2 -> transactionMetadata = PspMetadataProto.TransactionMetadata.BraintreeMetadata(fieldValue as BraintreeMetadataProto)
		}
	}
	return PspMetadataProto(psp, transactionMetadata, unknownFields)
}

/**
 * Values from plus are kept, and a null or non-PspMetadataProto argument returns the receiver
 * unchanged.
 */
private fun protoMergeImpl(receiver: PspMetadataProto, plus: pbandk.Message?): PspMetadataProto = (plus as? PspMetadataProto)?.let {
	it.copy(
		transactionMetadata = when {
			// Both sides Braintree: the nested messages merge through their own plus. Otherwise
			// the argument's case wins unless it is null, so receiver Braintree plus an unset
			// argument keeps the receiver's.
			receiver.transactionMetadata is PspMetadataProto.TransactionMetadata.BraintreeMetadata && it.transactionMetadata is PspMetadataProto.TransactionMetadata.BraintreeMetadata ->
            PspMetadataProto.TransactionMetadata.BraintreeMetadata((receiver.transactionMetadata as PspMetadataProto.TransactionMetadata.BraintreeMetadata).value + (it.transactionMetadata as PspMetadataProto.TransactionMetadata.BraintreeMetadata).value)
        else -> it.transactionMetadata ?: receiver.transactionMetadata
		},
		unknownFields = receiver.unknownFields + it.unknownFields
	)
} ?: receiver

@pbandk.Export
@pbandk.JsName(name = "orDefaultBraintreeMetadataProto")
public fun BraintreeMetadataProto?.orDefault(): BraintreeMetadataProto = this ?: BraintreeMetadataProto.defaultInstance

internal fun decodeWithImpl(companion: BraintreeMetadataProto.Companion, u: pbandk.MessageDecoder): BraintreeMetadataProto {
	// Keeps this start value when field 1 is absent.
	var stringField = ""
	val unknownFields = u.readMessage(companion) { fieldNum: Int, fieldValue: Any ->
		when (fieldNum) {
			1 -> stringField = fieldValue as String
		}
	}
	return BraintreeMetadataProto(stringField, unknownFields)
}

/**
 * stringField comes from plus, so only unknown fields combine, with plus winning on shared keys.
 */
internal fun protoMergeImpl(receiver: BraintreeMetadataProto, plus: pbandk.Message?): BraintreeMetadataProto = (plus as? BraintreeMetadataProto)?.let {
	it.copy(
		unknownFields = receiver.unknownFields + it.unknownFields
	)
} ?: receiver
