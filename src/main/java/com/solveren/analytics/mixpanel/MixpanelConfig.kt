/*
 * Supplies the Mixpanel token and a per-event enabled check.
 */
package com.solveren.analytics.mixpanel

interface MixpanelConfig {
    val mixpanelToken: String
    fun isEventEnabled(event: MixpanelEvent): Boolean
}
