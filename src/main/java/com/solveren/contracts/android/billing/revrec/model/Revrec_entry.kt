/*
 * Decodes and merges the protobuf messages behind a revenue-recognition entry. A top-level
 * RevRecEntryProto carries an id, a type, an effective time and a oneof `entry` that holds at most
 * one of eight event payloads, and several payloads nest RevRecTransactionProto, TaxEntryProto or
 * invoice and credit-note line items. Each decodeWithImpl reads fields through
 * MessageDecoder.readMessage, which hands nested messages over already built, and then calls the
 * message constructor with the collected locals and the decoder's result. Each protoMergeImpl
 * starts from a copy of the right-hand message, so its scalars win; it then recombines nested
 * messages, appends repeated lists and keeps nullable strings from whichever side has them,
 * preferring the right.
 */
package com.solveren.contracts.android.billing.revrec.model

import com.solveren.contracts.android.backend.billing.plan_switch.PlanSwitchProto
import com.solveren.contracts.android.billing.address.AddressProto
import com.solveren.contracts.android.billing.free_products.FreeProductProto
import com.solveren.contracts.android.billing.payment_method.PaymentMethodProto
import com.solveren.contracts.android.billing.psp.PspMetadataProto
import com.solveren.contracts.android.lib.MoneyProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Locals start at proto3 defaults, so a field absent from the bytes leaves its default in the
 * built message. Each occurrence of a field number overwrites the previous value, and this
 * includes message fields such as effectiveTime, which are replaced here rather than merged.
 */
internal fun RevRecEntryProto.Companion.decodeWithImpl(u: MessageDecoder): RevRecEntryProto {
    var id: String = ""
    // Zero is the enum number used when field 2 never appears, and the field gets whatever Type
    // constant fromValue returns for it.
    var type: RevRecEntryProto.Type = RevRecEntryProto.Type.fromValue(0)
    var effectiveTime: Timestamp? = null
    // The oneof is held in one nullable slot, which stays null when none of fields 3, 4, 5, 7, 8,
    // 9, 10 or 11 is present.
    var entry: RevRecEntryProto.Entry<*>? = null

    // readMessage invokes the lambda for each decoded field with its number and a typed value, and
    // its result is stored as the message's unknownFields. Each `as` cast throws
    // ClassCastException if the value has another type, and numbers with no branch fall through
    // the when without touching any local.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> id = fieldValue as String
            2 -> type = fieldValue as RevRecEntryProto.Type
            // Every oneof branch writes the same `entry` slot, so the last payload wins. If the
            // bytes carry field 3 and then field 8, only the SubscriptionEnded payload is kept.
            3 -> entry = RevRecEntryProto.Entry.SubscriptionCreated(fieldValue as SubscriptionCreatedProto)
            4 -> entry = RevRecEntryProto.Entry.TransactionCreated(fieldValue as TransactionCreatedProto)
            5 -> entry = RevRecEntryProto.Entry.SubscriptionCharged(fieldValue as SubscriptionChargedProto)
            // effectiveTime uses number 6 among the oneof members, but it is a plain field and not
            // part of `entry`.
            6 -> effectiveTime = fieldValue as Timestamp
            7 -> entry = RevRecEntryProto.Entry.FreeProductGiven(fieldValue as FreeProductGivenProto)
            8 -> entry = RevRecEntryProto.Entry.SubscriptionEnded(fieldValue as SubscriptionEndedProto)
            9 -> entry = RevRecEntryProto.Entry.SubscriptionModified(fieldValue as SubscriptionModifiedProto)
            10 -> entry = RevRecEntryProto.Entry.InvoiceFirstPaymentCollected(fieldValue as InvoiceFirstPaymentCollectedProto)
            11 -> entry = RevRecEntryProto.Entry.CreditNoteFinalized(fieldValue as CreditNoteFinalizedProto)
        }
    }

    // Arguments follow the constructor order (id, type, effectiveTime, entry), not the field
    // numbers.
    return RevRecEntryProto(id, type, effectiveTime, entry, unknownFields)
}
/**
 * A null receiver yields the shared `defaultInstance`, never null. Every overload below is
 * exported to JS under its own name.
 */
@Export
@JsName("orDefaultRevRecEntryProto")
public fun RevRecEntryProto?.orDefault(): RevRecEntryProto = this ?: RevRecEntryProto.defaultInstance
/**
 * Returns the receiver unchanged when `plus` is null or another message type. Otherwise the copy
 * starts from the right-hand message, so fields not named below, such as id and type, take the
 * right-hand values outright, even where those are defaults.
 */
internal fun RevRecEntryProto.protoMergeImpl(plus: Message?): RevRecEntryProto = (plus as? RevRecEntryProto)?.let {
    it.copy(
        timestamp = timestamp?.plus(plus.timestamp) ?: plus.timestamp,
        entry = when {
            // When both sides hold the same payload kind, the two payloads are merged with `+`
            // into a new wrapper of that kind. When the kinds differ or one side is empty, the
            // right-hand payload wins if it is set, and otherwise the left one survives. For
            // example, left SubscriptionCreated with right TransactionCreated gives
            // TransactionCreated, while left SubscriptionCharged with a null right keeps
            // SubscriptionCharged.
            this.entry is RevRecEntryProto.Entry.SubscriptionCreated && plus.entry is RevRecEntryProto.Entry.SubscriptionCreated ->
                RevRecEntryProto.Entry.SubscriptionCreated((this.entry as RevRecEntryProto.Entry.SubscriptionCreated).value + (plus.entry as RevRecEntryProto.Entry.SubscriptionCreated).value)
            this.entry is RevRecEntryProto.Entry.TransactionCreated && plus.entry is RevRecEntryProto.Entry.TransactionCreated ->
                RevRecEntryProto.Entry.TransactionCreated((this.entry as RevRecEntryProto.Entry.TransactionCreated).value + (plus.entry as RevRecEntryProto.Entry.TransactionCreated).value)
            this.entry is RevRecEntryProto.Entry.SubscriptionCharged && plus.entry is RevRecEntryProto.Entry.SubscriptionCharged ->
                RevRecEntryProto.Entry.SubscriptionCharged((this.entry as RevRecEntryProto.Entry.SubscriptionCharged).value + (plus.entry as RevRecEntryProto.Entry.SubscriptionCharged).value)
            this.entry is RevRecEntryProto.Entry.FreeProductGiven && plus.entry is RevRecEntryProto.Entry.FreeProductGiven ->
                RevRecEntryProto.Entry.FreeProductGiven((this.entry as RevRecEntryProto.Entry.FreeProductGiven).value + (plus.entry as RevRecEntryProto.Entry.FreeProductGiven).value)
            this.entry is RevRecEntryProto.Entry.SubscriptionEnded && plus.entry is RevRecEntryProto.Entry.SubscriptionEnded ->
                RevRecEntryProto.Entry.SubscriptionEnded((this.entry as RevRecEntryProto.Entry.SubscriptionEnded).value + (plus.entry as RevRecEntryProto.Entry.SubscriptionEnded).value)
            this.entry is RevRecEntryProto.Entry.SubscriptionModified && plus.entry is RevRecEntryProto.Entry.SubscriptionModified ->
                RevRecEntryProto.Entry.SubscriptionModified((this.entry as RevRecEntryProto.Entry.SubscriptionModified).value + (plus.entry as RevRecEntryProto.Entry.SubscriptionModified).value)
            this.entry is RevRecEntryProto.Entry.InvoiceFirstPaymentCollected && plus.entry is RevRecEntryProto.Entry.InvoiceFirstPaymentCollected ->
                RevRecEntryProto.Entry.InvoiceFirstPaymentCollected((this.entry as RevRecEntryProto.Entry.InvoiceFirstPaymentCollected).value + (plus.entry as RevRecEntryProto.Entry.InvoiceFirstPaymentCollected).value)
            this.entry is RevRecEntryProto.Entry.CreditNoteFinalized && plus.entry is RevRecEntryProto.Entry.CreditNoteFinalized ->
                RevRecEntryProto.Entry.CreditNoteFinalized((this.entry as RevRecEntryProto.Entry.CreditNoteFinalized).value + (plus.entry as RevRecEntryProto.Entry.CreditNoteFinalized).value)
            else -> plus.entry ?: this.entry
        },
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
/**
 * Decodes a subscription-creation payload. Strings default to empty and message fields to null,
 * but referralCode stays null unless field 12 arrives, so a later merge can tell an unset code
 * from an empty one.
 */
internal fun SubscriptionCreatedProto.Companion.decodeWithImpl(u: MessageDecoder): SubscriptionCreatedProto {
    var id: String = ""
    var name: String = ""
    var paymentMethod: PaymentMethodProto? = null
    var homeAddress: AddressProto? = null
    var totalAmount: MoneyProto? = null
    var discountInfo: DiscountInfoProto? = null
    // The tax builder is created lazily on the first field-7 occurrence and stays null if no tax
    // appears.
    var taxes: ListWithSize.Builder<TaxEntryProto>? = null
    var couponCode: String = ""
    var promoCode: String = ""
    var planSwitchDetails: SubscriptionCreatedProto.PlanSwitchDetails? = null
    var startDateInEt: CivilDateProto? = null
    var referralCode: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> id = fieldValue as String
            2 -> name = fieldValue as String
            3 -> paymentMethod = fieldValue as PaymentMethodProto
            4 -> homeAddress = fieldValue as AddressProto
            5 -> totalAmount = fieldValue as MoneyProto
            6 -> discountInfo = fieldValue as DiscountInfoProto
            // Each occurrence delivers a Sequence that is appended, so taxes spread over several
            // field-7 records accumulate in wire order instead of replacing one another.
            7 -> taxes = (taxes ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<TaxEntryProto> }
            8 -> couponCode = fieldValue as String
            9 -> promoCode = fieldValue as String
            10 -> planSwitchDetails = fieldValue as SubscriptionCreatedProto.PlanSwitchDetails
            11 -> startDateInEt = fieldValue as CivilDateProto
            12 -> referralCode = fieldValue as String
        }
    }

    // ListWithSize.Builder.fixed turns the builder, which may still be null, into the list value
    // the constructor takes. The argument order here is the constructor's, with taxes seventh.
    return SubscriptionCreatedProto(id, name, paymentMethod, homeAddress, totalAmount, discountInfo, ListWithSize.Builder.fixed(taxes), couponCode, promoCode, planSwitchDetails, startDateInEt, referralCode, unknownFields)
}

@Export
@JsName("orDefaultSubscriptionCreatedProto")
public fun SubscriptionCreatedProto?.orDefault(): SubscriptionCreatedProto = this ?: SubscriptionCreatedProto.defaultInstance

@Export
@JsName("orDefaultSubscriptionCreatedProtoPlanSwitchDetails")
public fun SubscriptionCreatedProto.PlanSwitchDetails?.orDefault(): SubscriptionCreatedProto.PlanSwitchDetails = this ?: SubscriptionCreatedProto.PlanSwitchDetails.defaultInstance

@Export
@JsName("orDefaultTransactionCreatedProto")
public fun TransactionCreatedProto?.orDefault(): TransactionCreatedProto = this ?: TransactionCreatedProto.defaultInstance

@Export
@JsName("orDefaultSubscriptionChargedProto")
public fun SubscriptionChargedProto?.orDefault(): SubscriptionChargedProto = this ?: SubscriptionChargedProto.defaultInstance

@Export
@JsName("orDefaultSubscriptionEndedProto")
public fun SubscriptionEndedProto?.orDefault(): SubscriptionEndedProto = this ?: SubscriptionEndedProto.defaultInstance

@Export
@JsName("orDefaultTaxEntryProto")
public fun TaxEntryProto?.orDefault(): TaxEntryProto = this ?: TaxEntryProto.defaultInstance

@Export
@JsName("orDefaultTaxEntryProtoTaxProcessorMetadataProto")
public fun TaxEntryProto.TaxProcessorMetadataProto?.orDefault(): TaxEntryProto.TaxProcessorMetadataProto = this ?: TaxEntryProto.TaxProcessorMetadataProto.defaultInstance

@Export
@JsName("orDefaultRevRecTransactionProto")
public fun RevRecTransactionProto?.orDefault(): RevRecTransactionProto = this ?: RevRecTransactionProto.defaultInstance

@Export
@JsName("orDefaultFreeProductGivenProto")
public fun FreeProductGivenProto?.orDefault(): FreeProductGivenProto = this ?: FreeProductGivenProto.defaultInstance

@Export
@JsName("orDefaultSubscriptionModifiedProto")
public fun SubscriptionModifiedProto?.orDefault(): SubscriptionModifiedProto = this ?: SubscriptionModifiedProto.defaultInstance

@Export
@JsName("orDefaultRevrecInvoiceLineItemProto")
public fun RevrecInvoiceLineItemProto?.orDefault(): RevrecInvoiceLineItemProto = this ?: RevrecInvoiceLineItemProto.defaultInstance

@Export
@JsName("orDefaultInvoiceFirstPaymentCollectedProto")
public fun InvoiceFirstPaymentCollectedProto?.orDefault(): InvoiceFirstPaymentCollectedProto = this ?: InvoiceFirstPaymentCollectedProto.defaultInstance

@Export
@JsName("orDefaultRevrecCreditNoteLineItemProto")
public fun RevrecCreditNoteLineItemProto?.orDefault(): RevrecCreditNoteLineItemProto = this ?: RevrecCreditNoteLineItemProto.defaultInstance

@Export
@JsName("orDefaultCreditNoteFinalizedProto")
public fun CreditNoteFinalizedProto?.orDefault(): CreditNoteFinalizedProto = this ?: CreditNoteFinalizedProto.defaultInstance
/**
 * A nullable message field is merged with `+` when the left side has it and is taken from the
 * right otherwise. Taxes are concatenated left then right, so [A, B] plus [C] gives [A, B, C], and
 * referralCode takes the right value when it is non-null. id, name, couponCode and promoCode come
 * from the right message through the copy.
 */
internal fun SubscriptionCreatedProto.protoMergeImpl(plus: Message?): SubscriptionCreatedProto = (plus as? SubscriptionCreatedProto)?.let {
    it.copy(
        paymentMethod = paymentMethod?.plus(plus.paymentMethod) ?: plus.paymentMethod,
        homeAddress = homeAddress?.plus(plus.homeAddress) ?: plus.homeAddress,
        totalAmount = totalAmount?.plus(plus.totalAmount) ?: plus.totalAmount,
        discountInfo = discountInfo?.plus(plus.discountInfo) ?: plus.discountInfo,
        taxes = this.taxes + plus.taxes,
        planSwitchDetails = planSwitchDetails?.plus(plus.planSwitchDetails) ?: plus.planSwitchDetails,
        startDateInEt = startDateInEt?.plus(plus.startDateInEt) ?: plus.startDateInEt,
        referralCode = plus.referralCode ?: this.referralCode,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
/**
 * Decodes the plan-switch details, with id as field 1 and reason as field 2. reason falls back to
 * whatever PlanSwitchReason.fromValue(0) returns.
 */
internal fun SubscriptionCreatedProto.PlanSwitchDetails.Companion.decodeWithImpl(u: MessageDecoder): SubscriptionCreatedProto.PlanSwitchDetails {
    var id: String = ""
    var reason: PlanSwitchProto.PlanSwitchReason = PlanSwitchProto.PlanSwitchReason.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> id = fieldValue as String
            2 -> reason = fieldValue as PlanSwitchProto.PlanSwitchReason
        }
    }

    return SubscriptionCreatedProto.PlanSwitchDetails(id, reason, unknownFields)
}

/**
 * Only field 1 is read. A repeated occurrence replaces the earlier transaction instead of merging
 * into it.
 */
internal fun TransactionCreatedProto.Companion.decodeWithImpl(u: MessageDecoder): TransactionCreatedProto {
    var revrecTransaction: RevRecTransactionProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> revrecTransaction = fieldValue as RevRecTransactionProto
        }
    }

    return TransactionCreatedProto(revrecTransaction, unknownFields)
}

/**
 * Decodes a charge over a period. startTime and endTime stay null when absent, and invoiceId stays
 * null unless field 7 arrives.
 */
internal fun SubscriptionChargedProto.Companion.decodeWithImpl(u: MessageDecoder): SubscriptionChargedProto {
    var id: String = ""
    var startTime: Timestamp? = null
    var endTime: Timestamp? = null
    var revrecTransaction: RevRecTransactionProto? = null
    var invoiceId: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> id = fieldValue as String
            2 -> startTime = fieldValue as Timestamp
            3 -> endTime = fieldValue as Timestamp
            4 -> revrecTransaction = fieldValue as RevRecTransactionProto
            // Numbers 5 and 6 have no branch here, so this callback ignores any value reported for
            // them.
            7 -> invoiceId = fieldValue as String
        }
    }

    return SubscriptionChargedProto(id, startTime, endTime, revrecTransaction, invoiceId, unknownFields)
}
/**
 * Only unknown fields are combined. id and reason come wholly from the right-hand details because
 * the copy starts from it.
 */
internal fun SubscriptionCreatedProto.PlanSwitchDetails.protoMergeImpl(plus: Message?): SubscriptionCreatedProto.PlanSwitchDetails = (plus as? SubscriptionCreatedProto.PlanSwitchDetails)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
/**
 * The nested transaction is merged with `+` when the left side has one, and the right one is taken
 * otherwise. A null or foreign `plus` returns the receiver as it is.
 */
internal fun TransactionCreatedProto.protoMergeImpl(plus: Message?): TransactionCreatedProto = (plus as? TransactionCreatedProto)?.let {
    it.copy(
        revrecTransaction = revrecTransaction?.plus(plus.revrecTransaction) ?: plus.revrecTransaction,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
/**
 * saleItemId is nullable, so an absent field 4 stays distinct from an empty string. The other
 * strings default to empty.
 */
internal fun SubscriptionEndedProto.Companion.decodeWithImpl(u: MessageDecoder): SubscriptionEndedProto {
    var id: String = ""
    var name: String = ""
    var endTime: Timestamp? = null
    var saleItemId: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> id = fieldValue as String
            2 -> name = fieldValue as String
            3 -> endTime = fieldValue as Timestamp
            4 -> saleItemId = fieldValue as String
        }
    }

    return SubscriptionEndedProto(id, name, endTime, saleItemId, unknownFields)
}
/**
 * Both period bounds and the transaction merge the nested-message way. invoiceId keeps the left
 * value only when the right one is null, and id comes from the right message.
 */
internal fun SubscriptionChargedProto.protoMergeImpl(plus: Message?): SubscriptionChargedProto = (plus as? SubscriptionChargedProto)?.let {
    it.copy(
        startTime = startTime?.plus(plus.startTime) ?: plus.startTime,
        endTime = endTime?.plus(plus.endTime) ?: plus.endTime,
        revrecTransaction = revrecTransaction?.plus(plus.revrecTransaction) ?: plus.revrecTransaction,
        invoiceId = plus.invoiceId ?: this.invoiceId,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
internal fun TaxEntryProto.Companion.decodeWithImpl(u: MessageDecoder): TaxEntryProto {
    var id: String = ""
    var name: String = ""
    var code: String = ""
    var totalCollectedAmount: MoneyProto? = null
    var taxCalculationBaseAmount: MoneyProto? = null
    var taxAmount: MoneyProto? = null
    // taxRate defaults to 0.0 and inclusive to false when fields 6 and 7 are absent. The casts
    // expect the decoder to yield a Double and a Boolean for those numbers.
    var taxRate: Double = 0.0
    var inclusive: Boolean = false
    var taxProcessorMetadata: TaxEntryProto.TaxProcessorMetadataProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> id = fieldValue as String
            2 -> name = fieldValue as String
            3 -> code = fieldValue as String
            4 -> totalCollectedAmount = fieldValue as MoneyProto
            5 -> taxCalculationBaseAmount = fieldValue as MoneyProto
            6 -> taxRate = fieldValue as Double
            7 -> inclusive = fieldValue as Boolean
            8 -> taxProcessorMetadata = fieldValue as TaxEntryProto.TaxProcessorMetadataProto
            // taxAmount arrives as field 9, after all the others, yet it is the sixth constructor
            // argument, between taxCalculationBaseAmount and taxRate. Keep wire numbers and
            // argument positions apart when editing.
            9 -> taxAmount = fieldValue as MoneyProto
        }
    }

    return TaxEntryProto(id, name, code, totalCollectedAmount, taxCalculationBaseAmount, taxAmount, taxRate, inclusive, taxProcessorMetadata, unknownFields)
}
/**
 * endTime merges the nested-message way, and saleItemId keeps the right value when it is set. id
 * and name come from the right message.
 */
internal fun SubscriptionEndedProto.protoMergeImpl(plus: Message?): SubscriptionEndedProto = (plus as? SubscriptionEndedProto)?.let {
    it.copy(
        endTime = endTime?.plus(plus.endTime) ?: plus.endTime,
        saleItemId = plus.saleItemId ?: this.saleItemId,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
/**
 * The three amount fields and the processor metadata each merge with `+` when present on the left.
 * id, name, code, taxRate and inclusive come from the right entry, so a right-hand taxRate of 0.0
 * replaces a left-hand 4.5.
 */
internal fun TaxEntryProto.protoMergeImpl(plus: Message?): TaxEntryProto = (plus as? TaxEntryProto)?.let {
    it.copy(
        totalCollectedAmount = totalCollectedAmount?.plus(plus.totalCollectedAmount) ?: plus.totalCollectedAmount,
        taxCalculationBaseAmount = taxCalculationBaseAmount?.plus(plus.taxCalculationBaseAmount) ?: plus.taxCalculationBaseAmount,
        taxAmount = taxAmount?.plus(plus.taxAmount) ?: plus.taxAmount,
        taxProcessorMetadata = taxProcessorMetadata?.plus(plus.taxProcessorMetadata) ?: plus.taxProcessorMetadata,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
/**
 * Only unknown fields are combined. processor, processorId and processorRef are taken from the
 * right-hand metadata as they stand.
 */
internal fun TaxEntryProto.TaxProcessorMetadataProto.protoMergeImpl(plus: Message?): TaxEntryProto.TaxProcessorMetadataProto = (plus as? TaxEntryProto.TaxProcessorMetadataProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
/**
 * All three fields are strings that default to empty when absent.
 */
internal fun TaxEntryProto.TaxProcessorMetadataProto.Companion.decodeWithImpl(u: MessageDecoder): TaxEntryProto.TaxProcessorMetadataProto {
    var processor: String = ""
    var processorId: String = ""
    var processorRef: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> processor = fieldValue as String
            2 -> processorId = fieldValue as String
            3 -> processorRef = fieldValue as String
        }
    }

    return TaxEntryProto.TaxProcessorMetadataProto(processor, processorId, processorRef, unknownFields)
}
/**
 * Payment method, addresses, amount, discount and PSP metadata merge the nested-message way. Taxes
 * are concatenated left then right, and baseSubscriptionId comes from the right unless it is null.
 * id, name and promoCode come from the right transaction.
 */
internal fun RevRecTransactionProto.protoMergeImpl(plus: Message?): RevRecTransactionProto = (plus as? RevRecTransactionProto)?.let {
    it.copy(
        paymentMethod = paymentMethod?.plus(plus.paymentMethod) ?: plus.paymentMethod,
        shippingAddress = shippingAddress?.plus(plus.shippingAddress) ?: plus.shippingAddress,
        homeAddress = homeAddress?.plus(plus.homeAddress) ?: plus.homeAddress,
        totalAmount = totalAmount?.plus(plus.totalAmount) ?: plus.totalAmount,
        discountInfo = discountInfo?.plus(plus.discountInfo) ?: plus.discountInfo,
        taxes = this.taxes + plus.taxes,
        pspMetadata = pspMetadata?.plus(plus.pspMetadata) ?: plus.pspMetadata,
        baseSubscriptionId = plus.baseSubscriptionId ?: this.baseSubscriptionId,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
/**
 * Decodes the transaction record that the TransactionCreated, SubscriptionCharged and
 * FreeProductGiven payloads embed.
 */
internal fun RevRecTransactionProto.Companion.decodeWithImpl(u: MessageDecoder): RevRecTransactionProto {
    var id: String = ""
    var name: String = ""
    var paymentMethod: PaymentMethodProto? = null
    var shippingAddress: AddressProto? = null
    var homeAddress: AddressProto? = null
    var totalAmount: MoneyProto? = null
    var discountInfo: DiscountInfoProto? = null
    var taxes: ListWithSize.Builder<TaxEntryProto>? = null
    var promoCode: String = ""
    var pspMetadata: PspMetadataProto? = null
    var baseSubscriptionId: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> id = fieldValue as String
            2 -> name = fieldValue as String
            3 -> paymentMethod = fieldValue as PaymentMethodProto
            4 -> shippingAddress = fieldValue as AddressProto
            5 -> homeAddress = fieldValue as AddressProto
            // baseSubscriptionId uses number 6 but is the last constructor argument before
            // unknownFields. The two addresses take numbers 4 and 5.
            6 -> baseSubscriptionId = fieldValue as String
            7 -> totalAmount = fieldValue as MoneyProto
            8 -> discountInfo = fieldValue as DiscountInfoProto
            // Tax entries accumulate across field-9 occurrences in a lazily built list, in wire
            // order.
            9 -> taxes = (taxes ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<TaxEntryProto> }
            10 -> promoCode = fieldValue as String
            11 -> pspMetadata = fieldValue as PspMetadataProto
        }
    }

    return RevRecTransactionProto(id, name, paymentMethod, shippingAddress, homeAddress, totalAmount, discountInfo, ListWithSize.Builder.fixed(taxes), promoCode, pspMetadata, baseSubscriptionId, unknownFields)
}
/**
 * Every message field merges with `+` when present on the left, and taxes are concatenated with
 * the left entries first. No scalars are carried over apart from unknown fields.
 */
internal fun FreeProductGivenProto.protoMergeImpl(plus: Message?): FreeProductGivenProto = (plus as? FreeProductGivenProto)?.let {
    it.copy(
        freeProduct = freeProduct?.plus(plus.freeProduct) ?: plus.freeProduct,
        billingAddress = billingAddress?.plus(plus.billingAddress) ?: plus.billingAddress,
        shippingAddress = shippingAddress?.plus(plus.shippingAddress) ?: plus.shippingAddress,
        homeAddress = homeAddress?.plus(plus.homeAddress) ?: plus.homeAddress,
        taxes = this.taxes + plus.taxes,
        revrecTransaction = revrecTransaction?.plus(plus.revrecTransaction) ?: plus.revrecTransaction,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
/**
 * Wire order differs from constructor order here: revrecTransaction is field 5 and taxes is field
 * 6, while the constructor takes taxes before revrecTransaction.
 */
internal fun FreeProductGivenProto.Companion.decodeWithImpl(u: MessageDecoder): FreeProductGivenProto {
    var freeProduct: FreeProductProto? = null
    var billingAddress: AddressProto? = null
    var shippingAddress: AddressProto? = null
    var homeAddress: AddressProto? = null
    var taxes: ListWithSize.Builder<TaxEntryProto>? = null
    var revrecTransaction: RevRecTransactionProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> freeProduct = fieldValue as FreeProductProto
            2 -> billingAddress = fieldValue as AddressProto
            3 -> shippingAddress = fieldValue as AddressProto
            4 -> homeAddress = fieldValue as AddressProto
            5 -> revrecTransaction = fieldValue as RevRecTransactionProto
            6 -> taxes = (taxes ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<TaxEntryProto> }
        }
    }

    return FreeProductGivenProto(freeProduct, billingAddress, shippingAddress, homeAddress, ListWithSize.Builder.fixed(taxes), revrecTransaction, unknownFields)
}
/**
 * Only unknown fields are combined. id, name, note and reason all come from the right-hand
 * message.
 */
internal fun SubscriptionModifiedProto.protoMergeImpl(plus: Message?): SubscriptionModifiedProto = (plus as? SubscriptionModifiedProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
/**
 * amount, discountInfo and tax merge the nested-message way, while id and description come from
 * the right line item.
 */
internal fun RevrecInvoiceLineItemProto.protoMergeImpl(plus: Message?): RevrecInvoiceLineItemProto = (plus as? RevrecInvoiceLineItemProto)?.let {
    it.copy(
        amount = amount?.plus(plus.amount) ?: plus.amount,
        discountInfo = discountInfo?.plus(plus.discountInfo) ?: plus.discountInfo,
        tax = tax?.plus(plus.tax) ?: plus.tax,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
/**
 * All four fields are strings defaulting to empty, so none of them is ever null in the decoded
 * message.
 */
internal fun SubscriptionModifiedProto.Companion.decodeWithImpl(u: MessageDecoder): SubscriptionModifiedProto {
    var id: String = ""
    var name: String = ""
    var note: String = ""
    var reason: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> id = fieldValue as String
            2 -> name = fieldValue as String
            3 -> note = fieldValue as String
            4 -> reason = fieldValue as String
        }
    }

    return SubscriptionModifiedProto(id, name, note, reason, unknownFields)
}
/**
 * Amounts, times and addresses merge the nested-message way. Line items are concatenated left then
 * right, so merging invoices with 2 and 3 items gives 5. id, currency, invoiceNumber, memo, source
 * and paymentReference come from the right message.
 */
internal fun InvoiceFirstPaymentCollectedProto.protoMergeImpl(plus: Message?): InvoiceFirstPaymentCollectedProto = (plus as? InvoiceFirstPaymentCollectedProto)?.let {
    it.copy(
        totalAmount = totalAmount?.plus(plus.totalAmount) ?: plus.totalAmount,
        createTime = createTime?.plus(plus.createTime) ?: plus.createTime,
        lineItems = this.lineItems + plus.lineItems,
        periodStartTime = periodStartTime?.plus(plus.periodStartTime) ?: plus.periodStartTime,
        periodEndTime = periodEndTime?.plus(plus.periodEndTime) ?: plus.periodEndTime,
        billingAddress = billingAddress?.plus(plus.billingAddress) ?: plus.billingAddress,
        shippingAddress = shippingAddress?.plus(plus.shippingAddress) ?: plus.shippingAddress,
        homeAddress = homeAddress?.plus(plus.homeAddress) ?: plus.homeAddress,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
/**
 * tax holds a single TaxEntryProto (field 5), not a list, so a repeated field 5 keeps only its
 * last entry.
 */
internal fun RevrecInvoiceLineItemProto.Companion.decodeWithImpl(u: MessageDecoder): RevrecInvoiceLineItemProto {
    var id: String = ""
    var amount: MoneyProto? = null
    var description: String = ""
    var discountInfo: DiscountInfoProto? = null
    var tax: TaxEntryProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> id = fieldValue as String
            2 -> amount = fieldValue as MoneyProto
            3 -> description = fieldValue as String
            4 -> discountInfo = fieldValue as DiscountInfoProto
            5 -> tax = fieldValue as TaxEntryProto
        }
    }

    return RevrecInvoiceLineItemProto(id, amount, description, discountInfo, tax, unknownFields)
}
internal fun RevrecCreditNoteLineItemProto.protoMergeImpl(plus: Message?): RevrecCreditNoteLineItemProto = (plus as? RevrecCreditNoteLineItemProto)?.let {
    it.copy(
        amount = amount?.plus(plus.amount) ?: plus.amount,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
/**
 * Decodes the invoice event. Line items accumulate across field-6 occurrences, and source defaults
 * to whatever PaymentMethodProto.Source.fromValue(0) returns.
 */
internal fun InvoiceFirstPaymentCollectedProto.Companion.decodeWithImpl(u: MessageDecoder): InvoiceFirstPaymentCollectedProto {
    var id: String = ""
    var totalAmount: MoneyProto? = null
    var currency: String = ""
    var invoiceNumber: String = ""
    var createTime: Timestamp? = null
    var lineItems: ListWithSize.Builder<RevrecInvoiceLineItemProto>? = null
    var periodStartTime: Timestamp? = null
    var periodEndTime: Timestamp? = null
    var billingAddress: AddressProto? = null
    var shippingAddress: AddressProto? = null
    var homeAddress: AddressProto? = null
    var memo: String = ""
    var source: PaymentMethodProto.Source = PaymentMethodProto.Source.fromValue(0)
    var paymentReference: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> id = fieldValue as String
            2 -> totalAmount = fieldValue as MoneyProto
            3 -> currency = fieldValue as String
            4 -> invoiceNumber = fieldValue as String
            5 -> createTime = fieldValue as Timestamp
            6 -> lineItems = (lineItems ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<RevrecInvoiceLineItemProto> }
            7 -> periodStartTime = fieldValue as Timestamp
            8 -> periodEndTime = fieldValue as Timestamp
            9 -> billingAddress = fieldValue as AddressProto
            10 -> shippingAddress = fieldValue as AddressProto
            11 -> homeAddress = fieldValue as AddressProto
            12 -> memo = fieldValue as String
            13 -> source = fieldValue as PaymentMethodProto.Source
            14 -> paymentReference = fieldValue as String
        }
    }

    // fixed converts the line-item builder, which is null when field 6 never appears, into the
    // list the constructor stores.
    return InvoiceFirstPaymentCollectedProto(id, totalAmount, currency, invoiceNumber, createTime, ListWithSize.Builder.fixed(lineItems), periodStartTime, periodEndTime, billingAddress, shippingAddress, homeAddress, memo, source, paymentReference, unknownFields)
}
/**
 * lineItems are concatenated left then right, and userAccessCode keeps the right value unless it
 * is null. id, currency and reference come from the right message.
 */
internal fun CreditNoteFinalizedProto.protoMergeImpl(plus: Message?): CreditNoteFinalizedProto = (plus as? CreditNoteFinalizedProto)?.let {
    it.copy(
        totalAmount = totalAmount?.plus(plus.totalAmount) ?: plus.totalAmount,
        createTime = createTime?.plus(plus.createTime) ?: plus.createTime,
        lineItems = this.lineItems + plus.lineItems,
        userAccessCode = plus.userAccessCode ?: this.userAccessCode,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
/**
 * Constructor order is id, description, amount, which matches field numbers 1 to 3.
 */
internal fun RevrecCreditNoteLineItemProto.Companion.decodeWithImpl(u: MessageDecoder): RevrecCreditNoteLineItemProto {
    var id: String = ""
    var description: String = ""
    var amount: MoneyProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> id = fieldValue as String
            2 -> description = fieldValue as String
            3 -> amount = fieldValue as MoneyProto
        }
    }

    return RevrecCreditNoteLineItemProto(id, description, amount, unknownFields)
}
/**
 * userAccessCode is field 3 yet is passed after lineItems, as the seventh constructor argument. It
 * stays null when absent, while the other strings default to empty.
 */
internal fun CreditNoteFinalizedProto.Companion.decodeWithImpl(u: MessageDecoder): CreditNoteFinalizedProto {
    var id: String = ""
    var totalAmount: MoneyProto? = null
    var createTime: Timestamp? = null
    var currency: String = ""
    var reference: String = ""
    var lineItems: ListWithSize.Builder<RevrecCreditNoteLineItemProto>? = null
    var userAccessCode: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> id = fieldValue as String
            2 -> totalAmount = fieldValue as MoneyProto
            3 -> userAccessCode = fieldValue as String
            4 -> createTime = fieldValue as Timestamp
            5 -> currency = fieldValue as String
            6 -> reference = fieldValue as String
            // Credit-note line items accumulate across field-7 occurrences into a lazily created
            // builder.
            7 -> lineItems = (lineItems ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<RevrecCreditNoteLineItemProto> }
        }
    }

    return CreditNoteFinalizedProto(id, totalAmount, createTime, currency, reference, ListWithSize.Builder.fixed(lineItems), userAccessCode, unknownFields)
}
