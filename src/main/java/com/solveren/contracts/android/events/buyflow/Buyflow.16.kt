package com.solveren.contracts.android.events.buyflow

import com.solveren.contracts.android.billing.BillingIntervalProto
import pbandk.ListWithSize
import kotlin.collections.addAll
import kotlin.jvm.internal.Ref
import kotlin.sequences.Sequence

// Field-value handlers used while decoding messages: each one stores an incoming
// value into the matching holder, appending sequences into list builders.

private fun decodeSavingsField(
    savings: Ref.ObjectRef<String?>,
    fieldNumber: Int,
    fieldValue: Any
) {
    if (fieldNumber == 1) {
        savings.element = fieldValue as String?
    }
}

// Handler for messages whose fields are all ignored.
private fun ignoreField(
    fieldNumber: Int,
    fieldValue: Any
) {
}

private fun decodeIntroTitleField(
    renewTitle: Ref.ObjectRef<String?>,
    fieldNumber: Int,
    fieldValue: Any
) {
    if (fieldNumber == 1) {
        renewTitle.element = fieldValue as String?
    }
}

private fun decodePricingFields(
    title: Ref.ObjectRef<String?>,
    totalPrice: Ref.ObjectRef<Double?>,
    currencyCode: Ref.ObjectRef<String?>,
    monthlyPrice: Ref.ObjectRef<Double?>,
    discountDescription: Ref.ObjectRef<String?>,
    focusedPlan: Ref.ObjectRef<Boolean?>,
    commitmentMonths: Ref.ObjectRef<Int?>,
    commitmentInterval: Ref.ObjectRef<BillingIntervalProto.Unit?>,
    fieldNumber: Int,
    fieldValue: Any
) {
    // Field numbers outside 1 to 8 are ignored, and a later value for the same number overwrites
    // the earlier one.
    when (fieldNumber) {
        // A value of the wrong type makes the cast throw ClassCastException instead of being
        // skipped.
        1 -> title.element = fieldValue as String?
        2 -> totalPrice.element = fieldValue as Double?
        3 -> currencyCode.element = fieldValue as String?
        4 -> monthlyPrice.element = fieldValue as Double?
        5 -> discountDescription.element = fieldValue as String?
        6 -> focusedPlan.element = fieldValue as Boolean?
        7 -> commitmentMonths.element = fieldValue as Int?
        8 -> commitmentInterval.element = fieldValue as BillingIntervalProto.Unit?
    }
}

/**
 * Repeated fields may arrive in several chunks, so each chunk is appended to the existing builder
 * rather than replacing it. A builder is created on first sight, so a field that never appears
 * leaves its holder untouched.
 */
private fun decodePriceAndLists(
    price: Ref.ObjectRef<Double?>,
    firstList: Ref.ObjectRef<ListWithSize.Builder<Any?>?>,
    secondList: Ref.ObjectRef<ListWithSize.Builder<Any?>?>,
    fieldNumber: Int,
    fieldValue: Any
) {
    when (fieldNumber) {
        1 -> price.element = fieldValue as Double?
        2 -> firstList.element = (firstList.element
            ?: pbandk.ListWithSize.Builder()).also { list -> list.addAll(fieldValue as Sequence<Any?>) }
        3 -> secondList.element = (secondList.element
            ?: pbandk.ListWithSize.Builder()).also { list -> list.addAll(fieldValue as Sequence<Any?>) }
    }
}

private fun decodeFlagAndLists(
    is14DayPurchase: Ref.ObjectRef<Boolean?>,
    pricing: Ref.ObjectRef<ListWithSize.Builder<Any?>?>,
    savings: Ref.ObjectRef<ListWithSize.Builder<Any?>?>,
    priceOffers: Ref.ObjectRef<ListWithSize.Builder<Any?>?>,
    fieldNumber: Int,
    fieldValue: Any
) {
    // Numbers 2 to 4 accumulate like the lists in decodePriceAndLists; any other number is
    // silently dropped.
    when (fieldNumber) {
        1 -> is14DayPurchase.element = fieldValue as Boolean?
        2 -> pricing.element = (pricing.element
            ?: pbandk.ListWithSize.Builder()).also { list -> list.addAll(fieldValue as Sequence<Any?>) }
        3 -> savings.element = (savings.element
            ?: pbandk.ListWithSize.Builder()).also { list -> list.addAll(fieldValue as Sequence<Any?>) }
        4 -> priceOffers.element = (priceOffers.element
            ?: pbandk.ListWithSize.Builder()).also { list -> list.addAll(fieldValue as Sequence<Any?>) }
    }
}
