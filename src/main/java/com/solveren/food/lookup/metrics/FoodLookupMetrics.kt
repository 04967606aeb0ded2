/*
 * Extension functions on MixpanelClient that report food lookup activity, each building its event
 * properties inside a track block. Food colors pass through a private mapping to their reported
 * names, and types without a mapping send a null color. Tap, details and barcode events take their
 * values directly from the caller's arguments.
 */
package com.solveren.food.lookup.metrics

import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.track
import com.solveren.food.FoodType
import com.solveren.food.lookup.FoodLookupType

private fun FoodLookupType.getMixpanelName(): String? =
    when (this) {
        is FoodLookupType.Color -> foodType.getMixpanelName()
        is FoodLookupType.Other.HighProtein -> "protein"
    }

/**
 * Only Green, Yellow and Red have reported names; every other FoodType becomes null.
 */
private fun FoodType.getMixpanelName(): String? =
    when (this) {
        FoodType.Green -> "green"
        FoodType.Yellow -> "yellow"
        //Red is reported as orange
        FoodType.Red -> "orange"
        else -> null
    }

fun MixpanelClient.foodLookupSearchStarted() = track("FoodLookupSearchStarted") { }

fun MixpanelClient.foodLookupSearchCleared(searchTerm: String?) =
    track("FoodLookupSearchCleared") {
        property("term", searchTerm)
    }

fun MixpanelClient.foodLookupClosed(
    searchTerm: String?,
    anyResults: Boolean,
) = track("FoodLookupClosed") {
    property("term", searchTerm)
    // The flag is inverted: anyResults true sends "n" and false sends "y".
    property("noresults", if (anyResults) "n" else "y")
}

fun MixpanelClient.foodLookupResultTapped(
    foodName: String,
    color: FoodType,
) = track("FoodLookupResultTapped") {
    property("foodname", foodName)
    property("color", color.getMixpanelName())
}

fun MixpanelClient.foodLookupDetailsViewed(
    foodName: String,
    color: FoodType,
    searchTerm: String?,
    swapsFoodNames: List<String>,
) = track("FoodLookupDetailsViewed") {
    property("foodname", foodName)
    property("color", color.getMixpanelName())
    property("term", searchTerm)
    // Swap names are joined with commas and no spaces, so ["a","b"] sends "a,b".
    property("swaps", swapsFoodNames.joinToString(","))
}

fun MixpanelClient.foodLookupScannedBarcode(
    barcode: String,
    barcodeType: String,
    barcodeSuccess: Boolean,
) = track("ScannedBarcode") {
    // The event name has no lookup prefix, so this constant source marks where the scan came from.
    property("source", "FoodLookupTool")
    property("barcode", barcode)
    property("barcodeType", barcodeType)
    // Unlike noresults, this flag is sent as a Boolean rather than a y/n string.
    property("barcodeSuccess", barcodeSuccess) //bool
}
