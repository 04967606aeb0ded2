/*
 * Reflective reference that reads a MeristemJourneyEntry's value, typed as a non-null String like
 * the key.
 */
package com.solveren.contracts.android.events.buyflow

internal val meristemJourneyEntryValue: kotlin.reflect.KProperty1<NoomBuyflowEventProto.SharedPropertiesProto.MeristemJourneyEntry, kotlin.String> =
      NoomBuyflowEventProto.SharedPropertiesProto.MeristemJourneyEntry::value
