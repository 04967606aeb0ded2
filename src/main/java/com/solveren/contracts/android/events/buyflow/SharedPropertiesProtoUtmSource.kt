package com.solveren.contracts.android.events.buyflow

/**
 * Declared type is String?, so get(proto) gives callers null for an unset field.
 */
internal val sharedPropertiesUtmSource: kotlin.reflect.KProperty1<NoomBuyflowEventProto.SharedPropertiesProto, kotlin.String?> =
      NoomBuyflowEventProto.SharedPropertiesProto::utmSource
