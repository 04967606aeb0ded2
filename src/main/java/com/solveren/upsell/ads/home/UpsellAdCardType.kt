/*
 * Maps exact lowercase card-type strings to enum values; any other string, including a differently
 * cased one, gives null.
 */
package com.solveren.upsell.ads.home

enum class UpsellAdCardType {

    CHATLOBBY_MED_UPGRADE,
    CHATLOBBY_PREMIUM_UPGRADE;

    companion object {
        fun fromString(type: String): UpsellAdCardType? = when (type) {
            "chatlobby_med_upgrade" -> CHATLOBBY_MED_UPGRADE
            "chatlobby_premium_upgrade" -> CHATLOBBY_PREMIUM_UPGRADE
            else -> null
        }
    }
}
