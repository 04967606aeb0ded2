/*
 * Targets that a finished post-purchase step can point to: home or the post-purchase flow.
 */
package com.solveren.ui.upsell.reducer

sealed interface Destination {
    data object Home : Destination

    data object PostPurchaseFlow : Destination
}
