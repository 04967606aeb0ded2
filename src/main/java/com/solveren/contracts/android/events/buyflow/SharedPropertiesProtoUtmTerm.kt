/*
 * Reflective reference to utmTerm on SharedPropertiesProto; its String? type leaves null handling
 * to callers.
 */
package com.solveren.contracts.android.events.buyflow

internal val sharedPropertiesUtmTerm: kotlin.reflect.KProperty1<NoomBuyflowEventProto.SharedPropertiesProto, kotlin.String?> =
      NoomBuyflowEventProto.SharedPropertiesProto::utmTerm
