package com.solveren.contracts.android.events.buyflow

/**
 * Typed String? like the other shared property references, keeping them interchangeable.
 */
internal val sharedPropertiesTrafficType: kotlin.reflect.KProperty1<NoomBuyflowEventProto.SharedPropertiesProto, kotlin.String?> =
      NoomBuyflowEventProto.SharedPropertiesProto::trafficType
