/*
 * Reflective reference to utmContent on SharedPropertiesProto; its String? type leaves null
 * handling to callers.
 */
package com.solveren.contracts.android.events.buyflow

internal val sharedPropertiesUtmContent: kotlin.reflect.KProperty1<NoomBuyflowEventProto.SharedPropertiesProto, kotlin.String?> =
      NoomBuyflowEventProto.SharedPropertiesProto::utmContent
