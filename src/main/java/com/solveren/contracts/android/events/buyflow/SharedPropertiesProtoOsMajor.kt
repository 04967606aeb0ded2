package com.solveren.contracts.android.events.buyflow

/**
 * Reads osMajor, which this reference types as a String?.
 */
internal val sharedPropertiesOsMajor: kotlin.reflect.KProperty1<NoomBuyflowEventProto.SharedPropertiesProto, kotlin.String?> =
      NoomBuyflowEventProto.SharedPropertiesProto::osMajor
