package com.solveren.contracts.android.events.buyflow

/**
 * Reads currentPlanBraintreeId, which this reference types as a String?.
 */
internal val sharedPropertiesCurrentPlanBraintreeId: kotlin.reflect.KProperty1<NoomBuyflowEventProto.SharedPropertiesProto, kotlin.String?> =
      NoomBuyflowEventProto.SharedPropertiesProto::currentPlanBraintreeId
