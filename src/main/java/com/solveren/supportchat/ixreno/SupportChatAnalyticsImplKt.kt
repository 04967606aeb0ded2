/*
 * Maps Vendor and Source values to fixed analytics strings. Because each `when` is exhaustive, any
 * new enum value must be given a name here before the code compiles.
 */
package com.solveren.supportchat.ixreno

internal fun Vendor.vendorAnalyticsName() =
    when (this) {
        Vendor.Zendesk -> "Zendesk"
        Vendor.Ixreno -> "Ixreno"
        Vendor.Decagon -> "Decagon"
    }

internal fun Source.sourceAnalyticsName() =
    when (this) {
        Source.Help -> "sideMenuHelp"
        Source.Chat -> "button"
    }
