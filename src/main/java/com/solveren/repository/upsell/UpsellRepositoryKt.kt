/*
 * Holds the parameter keys that gate and configure the upsell, plus the preference key names the
 * repository reads, watches and writes. Renaming a key leaves values stored under the old name
 * unread.
 */
package com.solveren.repository.upsell

import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.JsonParameterKey
import com.solveren.program.config.UpsellServiceConfig

internal val canShowUpsellButton790 = BooleanParameterKey("canShowUpsellButton790")
internal val upsellStoreConfig = JsonParameterKey("upsellStoreConfig", UpsellServiceConfig::class.java)

internal const val UPSELL_BUTTON_SHOWN_ON_DAY_KEY = "UPSELL_BUTTON_SHOWN_ON_DAY"

internal const val UPSELL_HINT_SHOWN_ON_DAY_KEY = "UPSELL_HINT_SHOWN_ON_DAY"

internal const val UPSELL_OPENED_KEY = "UPSELL_OPENED"
