package com.solveren.contracts.android.events.buyflow

/**
 * Declared type is String?, so callers of get() handle an unset field as null.
 */
internal val sharedPropertiesBuyflowGitSha: kotlin.reflect.KProperty1<NoomBuyflowEventProto.SharedPropertiesProto, kotlin.String?> =
      NoomBuyflowEventProto.SharedPropertiesProto::buyflowGitSha
