package com.solveren.contracts.android.events.buyflow

import com.solveren.contracts.android.billing.BillingIntervalProto
import kotlin.jvm.internal.Ref
import pbandk.ListWithSize

// Private callbacks that set decoded field values on holder refs while a buyflow message is decoded.

private fun decodeWithImplLambda212(
  _fieldNum: Int,
  tierTypeEvent_tierType: Ref.ObjectRef<TierTypeEnumProto.TierType?>,
  tierTypeEvent_previousTierType: Ref.ObjectRef<TierTypeEnumProto.TierType?>,
  _fieldValue: Any,
): Unit {
  // Field numbers with no branch are silently dropped, and a repeated scalar field overwrites the
  // earlier value, so the last one wins. A value of the wrong runtime type throws
  // ClassCastException from the cast.
  when (_fieldNum) {
    1 -> tierTypeEvent_tierType.element = _fieldValue as TierTypeEnumProto.TierType
    2 -> tierTypeEvent_previousTierType.element = _fieldValue as TierTypeEnumProto.TierType
  }
}

private fun decodeWithImplLambda214(
  _fieldNum: Int,
  tierTypeChangeEvent_tierType: Ref.ObjectRef<TierTypeEnumProto.TierType?>,
  tierTypeChangeEvent_previousTierType: Ref.ObjectRef<TierTypeEnumProto.TierType?>,
  _fieldValue: Any,
): Unit {
  when (_fieldNum) {
    // This has the same field layout as the tierTypeEvent decoder above. The two differ only in
    // which holders they fill.
    1 -> tierTypeChangeEvent_tierType.element = _fieldValue as TierTypeEnumProto.TierType
    2 -> tierTypeChangeEvent_previousTierType.element = _fieldValue as TierTypeEnumProto.TierType
  }
}

private fun decodeWithImplLambda216(
  _fieldNum: Int,
  clickToOtherBuyflowV3PageEvent_buyingPricePerInterval: Ref.ObjectRef<Double?>,
  clickToOtherBuyflowV3PageEvent_itemsCount: Ref.ObjectRef<Double?>,
  clickToOtherBuyflowV3PageEvent_currencyISOCode: Ref.ObjectRef<String?>,
  _fieldValue: Any,
): Unit {
  when (_fieldNum) {
    1 -> clickToOtherBuyflowV3PageEvent_buyingPricePerInterval.element = _fieldValue as Double
    2 -> clickToOtherBuyflowV3PageEvent_itemsCount.element = _fieldValue as Double
    3 -> clickToOtherBuyflowV3PageEvent_currencyISOCode.element = _fieldValue as String
  }
}

private fun decodeWithImplLambda218(
  _fieldNum: Int,
  clickToContinueFromPlansEvent_skuId: Ref.ObjectRef<String?>,
  clickToContinueFromPlansEvent_buyingPricePerInterval: Ref.ObjectRef<Double?>,
  clickToContinueFromPlansEvent_productId: Ref.ObjectRef<String?>,
  clickToContinueFromPlansEvent_priceDiscountPercentage: Ref.ObjectRef<Double?>,
  clickToContinueFromPlansEvent_billingIntervalUnit: Ref.ObjectRef<BillingIntervalProto.Unit?>,
  _fieldValue: Any,
): Unit {
  when (_fieldNum) {
    1 -> clickToContinueFromPlansEvent_skuId.element = _fieldValue as String
    2 -> clickToContinueFromPlansEvent_buyingPricePerInterval.element = _fieldValue as Double
    3 -> clickToContinueFromPlansEvent_productId.element = _fieldValue as String
    4 -> clickToContinueFromPlansEvent_priceDiscountPercentage.element = _fieldValue as Double
    // The two plan-click decoders share this five-field layout, so a numbering change must be made
    // in both.
    5 -> clickToContinueFromPlansEvent_billingIntervalUnit.element = _fieldValue as BillingIntervalProto.Unit
  }
}

private fun decodeWithImplLambda220(
  _fieldNum: Int,
  developerSkuIdClickEvent_skuId: Ref.ObjectRef<String?>,
  developerSkuIdClickEvent_buyingPricePerInterval: Ref.ObjectRef<Double?>,
  developerSkuIdClickEvent_productId: Ref.ObjectRef<String?>,
  developerSkuIdClickEvent_priceDiscountPercentage: Ref.ObjectRef<Double?>,
  developerSkuIdClickEvent_billingIntervalUnit: Ref.ObjectRef<BillingIntervalProto.Unit?>,
  _fieldValue: Any,
): Unit {
  when (_fieldNum) {
    1 -> developerSkuIdClickEvent_skuId.element = _fieldValue as String
    2 -> developerSkuIdClickEvent_buyingPricePerInterval.element = _fieldValue as Double
    3 -> developerSkuIdClickEvent_productId.element = _fieldValue as String
    4 -> developerSkuIdClickEvent_priceDiscountPercentage.element = _fieldValue as Double
    5 -> developerSkuIdClickEvent_billingIntervalUnit.element = _fieldValue as BillingIntervalProto.Unit
  }
}

private fun decodeWithImplLambda222(
  _fieldNum: Int,
  planBoxLayoutViewedEvent_pageId: Ref.ObjectRef<String?>,
  planBoxLayoutViewedEvent_boxLayout: Ref.ObjectRef<String?>,
  _fieldValue: Any,
): Unit {
  when (_fieldNum) {
    1 -> planBoxLayoutViewedEvent_pageId.element = _fieldValue as String
    2 -> planBoxLayoutViewedEvent_boxLayout.element = _fieldValue as String
  }
}

private fun decodeWithImplLambda224(
  _fieldNum: Int,
  planBoxLayoutClickEvent_pageId: Ref.ObjectRef<String?>,
  planBoxLayoutClickEvent_boxLayout: Ref.ObjectRef<String?>,
  _fieldValue: Any,
): Unit {
  when (_fieldNum) {
    1 -> planBoxLayoutClickEvent_pageId.element = _fieldValue as String
    2 -> planBoxLayoutClickEvent_boxLayout.element = _fieldValue as String
  }
}

private fun decodeWithImplLambda226(
  _fieldNum: Int,
  clickToContinueFromMedDiscountEvent_priceDiscountPercentage: Ref.ObjectRef<Double?>,
  clickToContinueFromMedDiscountEvent_buyingPricePerInterval: Ref.ObjectRef<Double?>,
  _fieldValue: Any,
): Unit {
  when (_fieldNum) {
    1 -> clickToContinueFromMedDiscountEvent_priceDiscountPercentage.element = _fieldValue as Double
    2 -> clickToContinueFromMedDiscountEvent_buyingPricePerInterval.element = _fieldValue as Double
  }
}

private fun decodeWithImplLambda228(
  _fieldNum: Int,
  matchPopUpViewEvent_buyingPricePerInterval: Ref.ObjectRef<Double?>,
  _fieldValue: Any,
): Unit {
  when (_fieldNum) {
    1 -> matchPopUpViewEvent_buyingPricePerInterval.element = _fieldValue as Double
  }
}

private fun decodeWithImplLambda23(
  _fieldNum: Int,
  enterBuyFlowEvent_pageId: Ref.ObjectRef<String?>,
  enterBuyFlowEvent_is18OrOlderBucket: Ref.ObjectRef<Boolean?>,
  _fieldValue: Any,
): Unit {
  when (_fieldNum) {
    1 -> enterBuyFlowEvent_pageId.element = _fieldValue as String
    2 -> enterBuyFlowEvent_is18OrOlderBucket.element = _fieldValue as Boolean
  }
}

private fun decodeWithImplLambda230(
  _fieldNum: Int,
  medConsentScreenViewedEvent_buyflowPageId: Ref.ObjectRef<String?>,
  medConsentScreenViewedEvent_matchRequestId: Ref.ObjectRef<String?>,
  medConsentScreenViewedEvent_matchTypeId: Ref.IntRef,
  medConsentScreenViewedEvent_matchSubscriptionPlan: Ref.ObjectRef<String?>,
  _fieldValue: Any,
): Unit {
  when (_fieldNum) {
    1 -> medConsentScreenViewedEvent_buyflowPageId.element = _fieldValue as String
    2 -> medConsentScreenViewedEvent_matchRequestId.element = _fieldValue as String
    // matchTypeId is held in an IntRef, which has no null state. When field 3 is absent, the value
    // the holder started with is kept, and nothing marks it as missing.
    3 -> medConsentScreenViewedEvent_matchTypeId.element = _fieldValue as Int
    4 -> medConsentScreenViewedEvent_matchSubscriptionPlan.element = _fieldValue as String
  }
}

private fun decodeWithImplLambda232(
  _fieldNum: Int,
  buyingSessionStartEvent_matchRequestId: Ref.ObjectRef<String?>,
  buyingSessionStartEvent_isProCoach: Ref.BooleanRef,
  buyingSessionStartEvent_vertical: Ref.ObjectRef<String?>,
  buyingSessionStartEvent_buyingTierType: Ref.ObjectRef<Int?>,
  buyingSessionStartEvent_subscriptionPlan: Ref.ObjectRef<String?>,
  _fieldValue: Any,
): Unit {
  when (_fieldNum) {
    1 -> buyingSessionStartEvent_matchRequestId.element = _fieldValue as String
    // isProCoach uses a BooleanRef, so an absent field is indistinguishable from the holder's
    // starting value. The neighbouring Int and String fields use nullable ObjectRefs.
    2 -> buyingSessionStartEvent_isProCoach.element = _fieldValue as Boolean
    3 -> buyingSessionStartEvent_vertical.element = _fieldValue as String
    // buyingTierType is kept as a raw Int, while the tier fields elsewhere in this file are enum
    // values.
    4 -> buyingSessionStartEvent_buyingTierType.element = _fieldValue as Int
    5 -> buyingSessionStartEvent_subscriptionPlan.element = _fieldValue as String
  }
}

private fun decodeWithImplLambda234(
  _fieldNum: Int,
  buyingSessionStartEvent_hasOwnCoach: Ref.ObjectRef<Boolean?>,
  buyingSessionStartEvent_vertical: Ref.ObjectRef<String?>,
  buyingSessionStartEvent_subscriptionPlan: Ref.ObjectRef<String?>,
  _fieldValue: Any,
): Unit {
  when (_fieldNum) {
    // This buyingSessionStartEvent layout differs from the one above: vertical is field 2 here but
    // field 3 there, and subscriptionPlan is field 3 here but field 5 there. Keep each decoder
    // paired with its own message.
    1 -> buyingSessionStartEvent_hasOwnCoach.element = _fieldValue as Boolean
    2 -> buyingSessionStartEvent_vertical.element = _fieldValue as String
    3 -> buyingSessionStartEvent_subscriptionPlan.element = _fieldValue as String
  }
}

private fun decodeWithImplLambda236(
  _fieldNum: Int,
  exitBuyFlowEvent_pageId: Ref.ObjectRef<String?>,
  exitBuyFlowEvent_isPurchaseClicked: Ref.BooleanRef,
  _fieldValue: Any,
): Unit {
  when (_fieldNum) {
    1 -> exitBuyFlowEvent_pageId.element = _fieldValue as String
    2 -> exitBuyFlowEvent_isPurchaseClicked.element = _fieldValue as Boolean
  }
}

private fun decodeWithImplLambda238(
  _fieldNum: Int,
  exitBuyFlowEvent_is18OrOlderBucket: Ref.BooleanRef,
  _fieldValue: Any,
): Unit {
  when (_fieldNum) {
    // In this message is18OrOlderBucket is field 1 and held in a non-null BooleanRef. In the other
    // exitBuyFlowEvent decoder, field 1 is pageId. In enterBuyFlowEvent it is field 2 and
    // nullable.
    1 -> exitBuyFlowEvent_is18OrOlderBucket.element = _fieldValue as Boolean
  }
}

private fun decodeWithImplLambda241(
  _fieldNum: Int,
  chooseDurationEvent_productIds: Ref.ObjectRef<ListWithSize.Builder<String>?>,
  chooseDurationEvent_pageId: Ref.ObjectRef<String?>,
  _fieldValue: Any,
): Unit {
  when (_fieldNum) {
    // Each occurrence of field 1 appends to the same builder rather than replacing it, so values
    // split across several chunks keep their arrival order. The builder is created only on the
    // first occurrence, so the ref stays null when the field never appears.
    1 -> {
      // Repeated field: append the decoded values to the list built so far
      val builder = chooseDurationEvent_productIds.element ?: ListWithSize.Builder<String>()
      // The cast only checks that the value is a Sequence. Its elements are not checked until
      // addAll iterates them, so a wrong element type fails there instead of at this line.
      @Suppress("UNCHECKED_CAST")
      builder.addAll(_fieldValue as Sequence<String>)
      // Writing the builder back is what makes a newly created one visible to the caller. On later
      // occurrences it is the same object.
      chooseDurationEvent_productIds.element = builder
    }
    2 -> chooseDurationEvent_pageId.element = _fieldValue as String
  }
}

private fun decodeWithImplLambda243(
  _fieldNum: Int,
  medTierViewEvent_flowType: Ref.ObjectRef<FlowTypeEnumProto.FlowType?>,
  medTierViewEvent_medTierType: Ref.ObjectRef<MedTierTypeEnumProto.MedTierType?>,
  medTierViewEvent_isSelected: Ref.ObjectRef<Boolean?>,
  _fieldValue: Any,
): Unit {
  when (_fieldNum) {
    1 -> medTierViewEvent_flowType.element = _fieldValue as FlowTypeEnumProto.FlowType
    2 -> medTierViewEvent_medTierType.element = _fieldValue as MedTierTypeEnumProto.MedTierType
    3 -> medTierViewEvent_isSelected.element = _fieldValue as Boolean
  }
}

private fun decodeWithImplLambda245(
  _fieldNum: Int,
  subscribeClickEvent_pageId: Ref.ObjectRef<String?>,
  subscribeClickEvent_productId: Ref.ObjectRef<String?>,
  _fieldValue: Any,
): Unit {
  when (_fieldNum) {
    1 -> subscribeClickEvent_pageId.element = _fieldValue as String
    2 -> subscribeClickEvent_productId.element = _fieldValue as String
  }
}
