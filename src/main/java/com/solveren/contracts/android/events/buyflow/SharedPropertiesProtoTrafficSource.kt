/*
 * Reflective reference to trafficSource on SharedPropertiesProto; its String? type leaves null
 * handling to callers.
 */
package com.solveren.contracts.android.events.buyflow

internal val sharedPropertiesTrafficSource: kotlin.reflect.KProperty1<NoomBuyflowEventProto.SharedPropertiesProto, kotlin.String?> =
      NoomBuyflowEventProto.SharedPropertiesProto::trafficSource
