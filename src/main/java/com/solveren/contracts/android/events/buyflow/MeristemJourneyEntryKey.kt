/*
 * Reflective reference that reads a MeristemJourneyEntry's key, typed as a non-null String.
 */
package com.solveren.contracts.android.events.buyflow

internal val meristemJourneyEntryKey: kotlin.reflect.KProperty1<NoomBuyflowEventProto.SharedPropertiesProto.MeristemJourneyEntry, kotlin.String> =
      NoomBuyflowEventProto.SharedPropertiesProto.MeristemJourneyEntry::key
