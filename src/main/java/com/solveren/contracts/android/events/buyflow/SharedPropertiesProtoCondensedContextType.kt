/*
 * Reflective reference to condensedContextType on SharedPropertiesProto; get() yields String?, so
 * callers must handle null.
 */
package com.solveren.contracts.android.events.buyflow

internal val sharedPropertiesCondensedContextType: kotlin.reflect.KProperty1<NoomBuyflowEventProto.SharedPropertiesProto, kotlin.String?> =
      NoomBuyflowEventProto.SharedPropertiesProto::condensedContextType
